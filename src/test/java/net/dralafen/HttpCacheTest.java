/*
 * Exercises the HttpCache returned by XHttpConfig.getRetrofit. Values are saved and loaded through
 * single-value Rx results, both on disk and in memory. The tests also cover how a missing key and
 * an unserialisable value fail, and how the builder sizes the disk cache from free space and
 * corrects bad settings.
 */
package net.dralafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.velmenia.XHttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HttpCacheTest {

    @Test
    public void appCacheSavesAndLoadsOnDisk() {
        HttpCache cache = XHttpConfig.getRetrofit();
        ArrayList<String> value = new ArrayList<>(Arrays.asList("9710", "5733"));
        // test() subscribes and records the signals; assertResult(true) requires exactly one true
        // value followed by completion.
        cache.save("page1", value).test().assertResult(true);
        cache.load(ArrayList.class, "page1", -1).test().assertResult(value);
        // A new cache on the same directory reads the stored value back from disk.
        cache.newBuilder().build().load(ArrayList.class, "page1", -1).test().assertResult(value);
    }

    @Test
    public void memoryBackendAndSaveFailure() {
        HttpCache.Builder builder = XHttpConfig.getRetrofit().newBuilder();
        // With disk turned off, build gives a cache backed only by memory.
        builder.diskEnabled = false;
        HttpCache memory = builder.build();
        // Memory capacity is an eighth of the maximum heap in KiB. For example, a 512 MiB heap
        // gives 524288 / 8 = 65536.
        assertEquals((int) (Runtime.getRuntime().maxMemory() / 1024) / 8, memory.memoryCapacity);
        Object notSerializable = new Object();
        // The memory back end keeps the object itself. Because Object compares by identity, the
        // load must return the very same instance.
        memory.save("k", notSerializable).test().assertResult(true);
        memory.load(Object.class, "k", -1).test().assertResult(notSerializable);
        // A missing key loads null, which RxJava refuses: the load ends in onError.
        memory.load(Object.class, "missing", -1).test().assertError(NullPointerException.class);
        // The disk back end cannot serialize it: the save ends in onError.
        XHttpConfig.getRetrofit().save("k", notSerializable).test().assertError(IllegalStateException.class);
    }

    @Test
    public void builderSizeRules() {
        File dir = new File(XHttpConfig.getApplicationContext().getCacheDir(), "sized");
        // Before any stats are registered for the directory, the result is the 5 MiB lower bound.
        assertEquals(5 * 1024 * 1024, HttpCache.Builder.calculateDiskCapacity(dir));
        ShadowStatFs.registerStats(dir, 100_000, 0, 0);
        // 100000 blocks of 4096 bytes, divided by 50, is 8192000 bytes. That lies between 5 MiB
        // and 50 MiB, so it is returned as is.
        assertEquals(100_000L * 4096 / 50, HttpCache.Builder.calculateDiskCapacity(dir));
        ShadowStatFs.registerStats(dir, 1_000_000, 0, 0);
        // 1000000 blocks would give 81920000 bytes, above the 50 MiB cap, so the cap is returned.
        assertEquals(50 * 1024 * 1024, HttpCache.Builder.calculateDiskCapacity(dir));

        HttpCache.Builder builder = new HttpCache.Builder().setContext(XHttpConfig.getApplicationContext()).setMaxSize(-7);
        builder.appVersion = 0;
        HttpCache cache = builder.build();
        // With a max size of -7, the built cache reports a diskCapacity of -1, and its maxSize
        // still falls within the 5 to 50 MiB range.
        assertEquals(-1, cache.diskCapacity);
        // An appVersion of 0 is raised to 1.
        assertEquals(1, cache.appVersion);
        assertTrue(cache.maxSize >= 5 * 1024 * 1024 && cache.maxSize <= 50 * 1024 * 1024);
        assertTrue(cache.cacheDir.isDirectory());
    }
}
