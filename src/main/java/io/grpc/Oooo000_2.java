package io.grpc;

public final class Oooo000_2 {
    /**
     * Returns exactly what o0OOO0o_2.OooO0Oo reports for the given loader.
     */
    public static boolean OooO00o(ClassLoader classLoader) {
        if (o0OOO0o_2.OooO0Oo(classLoader)) {
            return true;
        } else {
            return false;
        }
    }
}
