/*
 * Immutable pair of a view intent and the launch options bundle later passed to startActivity.
 */
package com.vallelia.skinfree.luluboxguide;

import android.content.Intent;
import android.os.Bundle;

public final class TabIntentHolder {

    public final Intent intent;
    public final Bundle extras;

    public TabIntentHolder(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }
}
