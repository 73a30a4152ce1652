// Stand-in for XHttp2's IDiskConverter (com.xuexiang.xhttp2.cache.converter), under the name this app uses.
package cache.serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * Turns cached values into bytes on disk and back.
 */
public interface Serializer {
    <T> T load(InputStream source, Type type) throws IOException;

    void write(OutputStream sink, Object data) throws IOException;
}
