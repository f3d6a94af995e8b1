/*
 * Stand-in for the Google Mobile Ads native templates, which no registry here serves: only the
 * members that the app calls.
 */
package com.google.android.ads.nativetemplates;

public final class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static final class Builder {

        /**
         * Carries no style settings, unlike the library's builder.
         */
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
