// Stand-in for com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText (XUI), only the members this app calls.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An input whose value is valid when it is not empty.
 */
public class MaterialEditText extends EditText {

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows an error on the field and returns false when it is empty. */
    public boolean validate() {
        boolean valid = !TextUtils.isEmpty(getText());
        setError(valid ? null : "不能为空");
        return valid;
    }

    public String getEditValue() {
        return getText().toString();
    }
}
