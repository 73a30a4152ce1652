/*
 * Declares an empty public class with no fields or methods.
 */
package coroutines;

public class CoroutineIntrinsicsBase {
}
