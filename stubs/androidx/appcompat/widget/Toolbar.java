// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX AppCompat), only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout here, whereas the AndroidX Toolbar extends ViewGroup.
 */
public class Toolbar extends FrameLayout {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
