// Stand-in for XHttp2's GsonDiskConverter.
package com.xuexiang.xhttp2.cache.converter;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import com.xuexiang.xhttp2.cache.converter.IDiskConverter;

/**
 * Stores cached values as Gson JSON in UTF-8.
 */
public class GsonDiskConverter implements IDiskConverter {

    /**
     * Malformed JSON throws here, whereas XHttp2's converter catches the error, returns null and
     * closes the stream.
     */
    private final Gson gson = new Gson();

    @Override
    public <T> T load(InputStream source, Type type) {
        return gson.fromJson(new InputStreamReader(source, StandardCharsets.UTF_8), type);
    }

    @Override
    public void write(OutputStream sink, Object data) throws IOException {
        Writer writer = new OutputStreamWriter(sink, StandardCharsets.UTF_8);
        gson.toJson(data, writer);
        writer.flush();
    }
}
