// Stand-in for com.xuexiang.xui.widget.textview.label.LabelTextView (XUI), only the members this app calls.
package com.xuexiang.xui.widget.textview.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view with a small label drawn in its top right corner.
 */
public class LabelTextView extends TextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String labelText;
    private int labelBackgroundColor = Color.GRAY;

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelText(String text) {
        labelText = text;
        invalidate();
    }

    public void setLabelBackgroundColor(int color) {
        labelBackgroundColor = color;
        invalidate();
    }

    /**
     * The label is drawn as a flat box in the top right corner; XUI's LabelTextView draws it as a
     * slanted band across the corner it is set to.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (labelText == null || labelText.isEmpty()) {
            return;
        }
        paint.setTextSize(getTextSize() * 0.7f);
        float width = paint.measureText(labelText) + 16;
        float height = paint.getTextSize() + 8;
        paint.setColor(labelBackgroundColor);
        canvas.drawRect(getWidth() - width, 0, getWidth(), height, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(labelText, getWidth() - width + 8, height - 6, paint);
    }
}
