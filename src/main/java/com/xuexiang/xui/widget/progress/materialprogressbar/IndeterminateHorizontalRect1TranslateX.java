/*
 * Builds one shared Interpolator from a fixed Bézier path, once, when the class loads.
 */
package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Timing curve whose output stays at 0 for the first fifth of the input.
 */
public class IndeterminateHorizontalRect1TranslateX {

    // Timing curve: a flat start followed by two cubic segments up to (1, 1).
    public static final Path PATH = new Path();
    public static final Interpolator INSTANCE;

    static {
        PATH.moveTo(0, 0);
        // Inputs up to 0.2 map to 0, and the first segment ends near (0.59, 0.42).
        PATH.lineTo(0.2F, 0);
        PATH.cubicTo(0.39583334F, 0, 0.47484508F, 0.20679761F, 0.59166664F, 0.41708294F);
        // Its first control point lies on the line through the previous segment's last control
        // point and (0.59166664, 0.41708294). The slope is about 1.8 on both sides, so the curve
        // joins without a corner.
        PATH.cubicTo(0.715161F, 0.6393796F, 0.81625F, 0.9745569F, 1, 1);
        // create requires a path from (0, 0) to (1, 1) whose x never decreases.
        INSTANCE = PathInterpolatorCompat.create(PATH);
    }
}
