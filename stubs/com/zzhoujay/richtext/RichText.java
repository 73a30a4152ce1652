// Stand-in for com.zzhoujay.richtext.RichText (RichText), only the members this app calls: renders HTML into a TextView.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichText {
    // The TextViews rendered for each tag given to bind, until clear(tag).
    private static final Map<Object, List<TextView>> bound = new HashMap<>();

    public static Builder fromHtml(String source) {
        return new Builder(source);
    }

    public static synchronized void clear(Object tag) {
        bound.remove(tag);
    }

    public static class Builder {
        private final String source;
        private Object tag;

        Builder(String source) {
            this.source = source;
        }

        public Builder bind(Object tag) {
            this.tag = tag;
            return this;
        }

        public void into(TextView textView) {
            // No image getter is passed, so img tags show as the platform's placeholder icon
            // rather than the pictures that RichText downloads and sizes.
            textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
            if (tag != null) {
                synchronized (RichText.class) {
                    bound.computeIfAbsent(tag, k -> new ArrayList<>()).add(textView);
                }
            }
        }
    }
}
