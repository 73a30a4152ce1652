package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.LongSparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util3.BroccoliDataProvider;
import aspect.AspectFactory;
import aspect.joinpoint.Continuation;
import config.LogConfig;
import grpc.SimpleStreamObserver;
import util.boxing.PrimitiveBoxes;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void invocationOfGetListIsFormattedWithItsParameterNamesAndValues() {
        Continuation call = AspectFactory.makeJoinPoint(BroccoliDataProvider.staticPart, null, null,
                new String[]{"a\tb"}, PrimitiveBoxes.box(3));
        assertEquals("getList(cls=[\"a\\tb\"]|count=3)", CommonUtils.formatInvocation(call));
        assertEquals("BroccoliDataProvider->getList", CommonUtils.getMethodSignature(call));
        assertTrue(CommonUtils.hasReturnValue(call.getSignature()));
        assertFalse(CommonUtils.hasReturnValue(SimpleStreamObserver.onNextJoinPoint.getSignature()));
        LogConfig.formatter = o -> "<" + o + ">";
        try {
            assertEquals("getList(cls=<null>|count=<3>)",
                    CommonUtils.formatInvocation(AspectFactory.makeJoinPoint(BroccoliDataProvider.staticPart, null, null, null, 3)));
        } finally {
            LogConfig.formatter = null;
        }
    }

    @Test
    public void valuesAreQuotedEscapedHexedAndCyclesStop() {
        assertEquals("\"a\\nb\\u0001\"", ArrayFormatter.formatValue("a\nb\u0001"));
        assertEquals("0xFF", ArrayFormatter.formatValue((byte) -1));
        assertEquals("[0x01, 0x0A]", ArrayFormatter.formatValue(new byte[]{1, 10}));
        assertEquals("[1, 2]", ArrayFormatter.formatValue(new int[]{1, 2}));
        Object[] cycle = new Object[2];
        cycle[1] = cycle;
        assertEquals("[null, [...]]", ArrayFormatter.formatValue(cycle));
        Object[] twice = {1};
        assertEquals("[[1], [1]]", ArrayFormatter.formatValue(new Object[]{twice, twice}));
    }

    @Test
    public void emptinessVersionCodeAndQuietClosing() {
        for (Object empty : new Object[]{null, new int[0], "", Collections.emptyMap(), new ArrayList<>(),
                new SparseArray<>(), new LongSparseArray<>()}) {
            assertTrue(String.valueOf(empty), CommonUtils.isEmpty2(empty));
        }
        assertFalse(CommonUtils.isEmpty2(" "));
        assertFalse(CommonUtils.isEmpty2(new Object()));
        assertEquals(1, CommonUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        assertEquals(-1, CommonUtils.getVersionCode(null));
        List<String> closed = new ArrayList<>();
        Closeable failing = () -> {
            closed.add("first");
            throw new IOException("x");
        };
        CommonUtils.closeQuietly(failing, null, () -> closed.add("second"));
        assertEquals(2, closed.size());
    }

    @Test
    public void md5IsLowerHexOrNull() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Utils.md5(""));
        assertNull(Md5Utils.md5(null));
    }

    @Test
    public void clickFilterRejectsOnlyTheSameViewWithinTheInterval() throws InterruptedException {
        View a = new View(RuntimeEnvironment.getApplication());
        a.setId(1);
        View b = new View(RuntimeEnvironment.getApplication());
        b.setId(2);
        assertFalse(ViewClickFilter.isDoubleClick(a, 500));
        Thread.sleep(50); // the filter reads the wall clock, which the looper's clock does not move
        assertTrue(ViewClickFilter.isDoubleClick(a, 500));
        assertFalse(ViewClickFilter.isDoubleClick(b, 500));
        Thread.sleep(550);
        assertFalse(ViewClickFilter.isDoubleClick(b, 500));
    }

    @Test
    public void diskTasksRunInOrderOnOneThreadAndMainTasksWaitForTheLooper() throws Exception {
        AppExecutors executors = AppExecutors.getInstance();
        assertSame(executors, AppExecutors.getInstance());
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < 3; i++) {
            int n = i;
            executors.diskIO.execute(() -> order.add(n + Thread.currentThread().getName()));
        }
        executors.diskIO.submit(() -> null).get();
        String thread = order.get(0).substring(1);
        assertEquals(List.of("0" + thread, "1" + thread, "2" + thread), order);
        boolean[] ran = {false};
        executors.getMainThreadExecutor().execute(() -> ran[0] = true);
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
