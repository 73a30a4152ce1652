// Stand-in for XHttp2's IDiskConverter (com.xuexiang.xhttp2.cache.converter).
package com.xuexiang.xhttp2.cache.converter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * Turns cached values into bytes on disk and back.
 */
public interface IDiskConverter {
    <T> T load(InputStream source, Type type) throws IOException;

    void write(OutputStream sink, Object data) throws IOException;
}
