// Stand-in for XUI's DrawableUtils (com.xuexiang.xui.utils); only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

public final class DrawableUtils {

    /** A size x size circle of bgColor with text centred on it. */
    public static BitmapDrawable createCircleDrawableWithText(Resources res, int size, int bgColor, String text, int textSize, int textColor) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(bgColor);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return new BitmapDrawable(res, bitmap);
    }
}
