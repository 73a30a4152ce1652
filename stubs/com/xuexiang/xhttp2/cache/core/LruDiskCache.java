// Stand-in for XHttp2's LruDiskCache (com.xuexiang.xhttp2.cache.core).
package com.xuexiang.xhttp2.cache.core;

import com.xuexiang.xhttp2.cache.core.CacheCore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;

import com.xuexiang.xhttp2.cache.converter.IDiskConverter;

/**
 * One file per key under dir/v<appVersion> (a new app version starts empty); the oldest files go
 * once the files pass maxSize bytes.
 */
public class LruDiskCache implements CacheCore.Store {

    private final IDiskConverter serializer;
    private final File dir;
    private final long maxSize;

    public LruDiskCache(IDiskConverter serializer, File dir, int appVersion, long maxSize) {
        this.serializer = serializer;
        this.dir = new File(dir, "v" + appVersion);
        this.dir.mkdirs();
        this.maxSize = maxSize;
    }

    @Override
    public <T> T load(Type type, String key, long time) {
        File file = file(key);
        if (!file.exists() || CacheCore.isExpired(file.lastModified(), time)) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return serializer.load(in, type);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void save(String key, Object value) {
        try (OutputStream out = new FileOutputStream(file(key))) {
            serializer.write(out, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        File[] files = dir.listFiles();
        // Files are ordered by their last write, so reading a value never moves it back from
        // removal, unlike an LRU cache ordered by use.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private File file(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            return new File(dir, String.format("%032x", new BigInteger(1, md5)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
