/*
 * Checks that CoroutineIntrinsics hands out the very object the Kotlin runtime uses as its
 * suspension marker, compared by identity.
 */
package coroutines;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class CoroutineIntrinsicsTest {

    @Test
    public void suspendedMarkerIsKotlinsOwn() {
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineIntrinsics.getCoroutineSuspended());
    }
}
