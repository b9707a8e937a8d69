// Stand-in for the ShadowLayout container of the gigamole shadow-layout library (not served by Maven
// Central): the app only uses it as a FrameLayout (visibility, margins, animations).
package com.gigamole.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no shadow, unlike the library's ShadowLayout.
 */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) { super(context); }

    public ShadowLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
