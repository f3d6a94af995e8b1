/*
 * Stand-in for the Google Mobile Ads native templates, which no registry here serves: only the
 * members that the app calls.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** A plain frame that layouts inflate; what it shows comes from its layout. */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores styles, which the real template applies.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    /** The stand-in's native ad has no assets to lay out. */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
