// Stand-in for com.xuexiang.xui.widget.textview.supertextview.SuperTextView (XUI), only the members this app calls.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A menu row: its left string is its text (android:text or app:sLeftTextString), its center
 * string app:sCenterTextString ("" when unset).
 */
public class SuperTextView extends TextView {

    private static final String APP = "http://schemas.android.com/apk/res-auto";

    public interface OnSuperTextViewClickListener {
        void onClick(SuperTextView superTextView);
    }

    private final String centerString;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String left = attrs == null ? null : attrs.getAttributeValue(APP, "sLeftTextString");
        if (left != null) {
            setText(left);
        }
        String center = attrs == null ? null : attrs.getAttributeValue(APP, "sCenterTextString");
        // The center string is only kept for getCenterString and is never drawn; XUI's
        // SuperTextView lays out its left, center and right strings in separate places in the row.
        centerString = center == null ? "" : center;
    }

    /** A click on the row calls listener.onClick(this). */
    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClick(this));
        return this;
    }

    public String getLeftString() {
        return getText().toString();
    }

    public String getCenterString() {
        return centerString;
    }
}
