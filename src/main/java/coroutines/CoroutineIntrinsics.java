/*
 * Exposes the Kotlin coroutine library's COROUTINE_SUSPENDED marker through a static getter.
 */
package coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineIntrinsics extends CoroutineIntrinsicsBase {

    public static final Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
