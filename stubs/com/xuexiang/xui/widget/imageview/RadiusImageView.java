// Stand-in for com.xuexiang.xui.widget.imageview.RadiusImageView (XUI), only the members this app calls (none: a layout view).
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadiusImageView extends ImageView {

    /**
     * The image keeps square corners here, where XUI's RadiusImageView clips it to the corner
     * radius or circle that its attributes set.
     */
    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
