// Stand-in for me.samlss.broccoli.Broccoli (Broccoli), only the members this app calls:
// shows a grey placeholder over the added views until they are removed.
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class Broccoli {
    private final Map<View, Drawable> backgrounds = new LinkedHashMap<>();

    public void addPlaceholders(View... views) {
        for (View view : views) {
            backgrounds.put(view, view.getBackground());
        }
    }

    public void show() {
        for (View view : backgrounds.keySet()) {
            view.setBackground(new ColorDrawable(Color.LTGRAY));
        }
    }

    public void removeAllPlaceholders() {
        for (Map.Entry<View, Drawable> entry : backgrounds.entrySet()) {
            entry.getKey().setBackground(entry.getValue());
        }
        backgrounds.clear();
    }
}
