/*
 * Static URL string helpers plus a shared UTF-8 charset. Both helpers look for a '?' to find where
 * the query starts.
 */
package util;

import java.nio.charset.Charset;
import java.util.Map;

public final class UrlUtils {

    public static final Charset charset = Charset.forName("UTF-8");

    /**
     * Drops the query, e.g. "http://h/a?x=1" gives "http://h/a".
     */
    public static String parse(String url) {
        int i = url.indexOf('?');
        return i < 0 ? url : url.substring(0, i);
    }

    /**
     * Appends the params as "k=v" pairs after '?' or, when the url has a query, after '&'.
     */
    public static String appendParams(String url, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder(url);
        // E.g. "/a" with {x=1, y=2} gives "/a?x=1&y=2". With an empty map the url comes back
        // unchanged, and keys and values go in as their string form.
        char separator = url.indexOf('?') < 0 ? '?' : '&';
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            sb.append(separator).append(entry.getKey()).append('=').append(entry.getValue());
            separator = '&';
        }
        return sb.toString();
    }
}
