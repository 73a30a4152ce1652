/*
 * Caches data on disk or in memory behind CacheCore and exposes loads and saves as cold RxJava
 * Observables. A Builder gathers the settings, and build fills in the unset ones before handing
 * itself to the constructor. The constructor picks an LruDiskCache or an LruMemoryCache based on
 * diskEnabled. ResultEmitter runs compute on each subscribe and maps the value or throwable onto
 * the emitter. newBuilder turns an instance back into a Builder so a variant can be built.
 */
package net.dralafen;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import errors.ErrorReporter;

import com.xuexiang.xhttp2.cache.core.CacheCore;
import com.xuexiang.xhttp2.cache.core.LruDiskCache;
import com.xuexiang.xhttp2.cache.core.LruMemoryCache;

import com.xuexiang.xhttp2.cache.converter.SerializableDiskConverter;
import com.xuexiang.xhttp2.cache.converter.IDiskConverter;

import util.CheckUtils;

import logging.LogUtils;

public final class HttpCache {

    public final CacheCore cacheCore;
    public final Context context;
    public final File cacheDir;
    /**
     * Holds the builder's maxSize, which is at least -1 after build; the maxSize field below holds
     * the builder's diskCapacity.
     */
    public final long diskCapacity;
    public final String cacheName;
    public final int appVersion;
    public final long maxSize; //硬盘缓存的最大值
    public final IDiskConverter serializer;
    public boolean diskEnabled;
    public int memoryCapacity;

    public HttpCache(Builder builder) {
        this.context = builder.context;
        this.diskEnabled = builder.diskEnabled;
        this.memoryCapacity = builder.memoryCapacity;
        this.cacheName = builder.cacheName;
        this.diskCapacity = builder.maxSize;
        this.maxSize = builder.diskCapacity;
        this.cacheDir = builder.cacheDir;
        this.appVersion = builder.appVersion;
        this.serializer = builder.serializer;
        // The store is chosen once, here. Calling this constructor directly skips the defaults
        // that build fills in.
        if (diskEnabled) {
            this.cacheCore = new CacheCore(new LruDiskCache(serializer, cacheDir, appVersion, maxSize));
        } else {
            this.cacheCore = new CacheCore(new LruMemoryCache(builder.memoryCapacity));
        }
    }

    /**
     * Nothing is read until subscription, and each subscription calls cacheCore.load again with
     * the same type, key and time.
     */
    public <T> Observable<T> load(final Type type, final String key, final long time) {
        return Observable.create(new ResultEmitter<T>() {
            @Override
            public T compute() {
                return cacheCore.load(type, key, time);
            }
        });
    }

    /**
     * Emits true whenever cacheCore.save returns without throwing; a throw becomes an error
     * instead.
     */
    public <T> Observable<Boolean> save(final String key, final T value) {
        return Observable.create(new ResultEmitter<Boolean>() {
            @Override
            public Boolean compute() throws Throwable {
                cacheCore.save(key, value);
                return true;
            }
        });
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static abstract class ResultEmitter<T> implements ObservableOnSubscribe<T> {
        @Override
        public void subscribe(ObservableEmitter<T> emitter) throws Exception {
            try {
                T t = compute();
                if (!emitter.isDisposed()) {
                    // RxJava 2 does not accept null here: if compute returns null, the emitter
                    // signals a NullPointerException error instead of a value.
                    emitter.onNext(t);
                }
            } catch (Throwable throwable) {
                LogUtils.error(throwable);
                if (!emitter.isDisposed()) {
                    emitter.onError(throwable);
                }
                ErrorReporter.report(throwable);
                return;
            }
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }

        public abstract T compute() throws Throwable;
    }

    public static final class Builder {
        public Context context;
        public boolean diskEnabled = true;
        public IDiskConverter serializer = new SerializableDiskConverter();
        public File cacheDir;
        public int memoryCapacity;
        public long diskCapacity;
        public String cacheName;
        public long maxSize = -1L;
        public int appVersion = 1;

        public Builder() {
        }

        /**
         * The constructor stores builder.maxSize in diskCapacity and builder.diskCapacity in
         * maxSize, so reading them crosswise here restores the original builder values.
         */
        public Builder(HttpCache httpCache) {
            this.context = httpCache.context;
            this.diskEnabled = httpCache.diskEnabled;
            this.memoryCapacity = httpCache.memoryCapacity;
            this.appVersion = httpCache.appVersion;
            this.diskCapacity = httpCache.maxSize;
            this.cacheDir = httpCache.cacheDir;
            this.serializer = httpCache.serializer;
            this.cacheName = httpCache.cacheName;
            this.maxSize = httpCache.diskCapacity;
        }

        /**
         * Returns a disk cache size of 2% of the total space of {@code dir}.
         */
        public static long calculateDiskCapacity(File dir) {
            long size = 0;
            try {
                StatFs statFs = new StatFs(dir.getAbsolutePath());
                // Both factors are widened to long before multiplying, so volumes over 2 GiB do
                // not overflow. For example, a 32 GiB volume gives about 687 MB, which is clamped
                // to 50 MiB. A failed StatFs leaves 0, which is raised to 5 MiB.
                size = ((long) statFs.getBlockCount() * (long) statFs.getBlockSize()) / 50;
            } catch (IllegalArgumentException ignored) {
            }
            // Bound inside min/max size for disk cache.
            return Math.max(Math.min(size, 50 * 1024 * 1024), 5 * 1024 * 1024);
        }

        public HttpCache build() {
            if (diskEnabled) {
                if (cacheDir == null) {
                    if (context != null) {
                        // 未指定缓存目录时根据上下文计算
                        cacheDir = CheckUtils.getDiskCacheDir(context, "data-cache");
                    }
                }
                CheckUtils.checkNotNull(cacheDir, "diskDir == null");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                if (serializer == null) {
                    serializer = new SerializableDiskConverter();
                }
                // A value of zero or below counts as unset, so the disk bound falls back to a
                // share of the volume.
                if (diskCapacity <= 0) {
                    diskCapacity = calculateDiskCapacity(cacheDir);
                }
                appVersion = Math.max(1, appVersion);
            } else {
                if (memoryCapacity <= 0) {
                    // One eighth of the maximum heap, counted in KiB: a 256 MiB limit gives 262144
                    // / 8 = 32768.
                    memoryCapacity = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
                }
            }
            // Anything below -1 becomes -1. This value ends up in HttpCache.diskCapacity, not in
            // the LruDiskCache bound.
            maxSize = Math.max(-1, maxSize);
            return new HttpCache(this);
        }

        public Builder setCacheName(String value) {
            this.cacheName = value;
            return this;
        }

        /**
         * Becomes HttpCache.diskCapacity. The LruDiskCache bound comes from Builder.diskCapacity
         * instead.
         */
        public Builder setMaxSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /**
         * In build, a null serializer is replaced with SerializableDiskConverter, but only when
         * disk mode is on.
         */
        public Builder setSerializer(IDiskConverter serializer) {
            this.serializer = serializer;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }
    }
}
