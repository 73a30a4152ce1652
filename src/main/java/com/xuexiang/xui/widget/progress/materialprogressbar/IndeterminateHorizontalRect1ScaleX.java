/*
 * Builds one shared Interpolator from a fixed Bézier path, once, when the class loads.
 */
package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Timing curve whose output stays at 0 for the first 0.3665 of the input.
 */
public class IndeterminateHorizontalRect1ScaleX {

    // Timing curve: a flat start followed by two cubic segments up to (1, 1).
    public static final Path PATH = new Path();
    public static final Interpolator INSTANCE;

    static {

        PATH.moveTo(0, 0);
        // Inputs up to 0.3665 map to 0, and input 0.68325 maps to 0.5.
        PATH.lineTo(0.3665F, 0);
        PATH.cubicTo(0.4725262F, 0.06240991F, 0.6154161F, 0.5F, 0.68325F, 0.5F);
        // Its first control point keeps y at 0.5, as the previous segment's last control point
        // does. The two segments therefore join with a flat tangent at (0.68325, 0.5).
        PATH.cubicTo(0.7547506F, 0.5F, 0.7572583F, 0.8145101F, 1, 1);

        // create requires a path from (0, 0) to (1, 1) whose x never decreases.
        INSTANCE = PathInterpolatorCompat.create(PATH);
    }
}
