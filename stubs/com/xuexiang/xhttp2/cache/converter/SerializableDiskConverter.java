// Stand-in for XHttp2's SerializableDiskConverter.
package com.xuexiang.xhttp2.cache.converter;

import com.xuexiang.xhttp2.cache.converter.IDiskConverter;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * Java serialization: the values must be Serializable.
 */
public class SerializableDiskConverter implements IDiskConverter {

    @Override
    @SuppressWarnings("unchecked")
    public <T> T load(InputStream source, Type type) throws IOException {
        // Failures throw IOException here, whereas XHttp2's converter returns null and closes the
        // stream.
        try {
            return (T) new ObjectInputStream(source).readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void write(OutputStream sink, Object data) throws IOException {
        ObjectOutputStream out = new ObjectOutputStream(sink);
        out.writeObject(data);
        out.flush();
    }
}
