package io.grpc;

public final class Oooo000_2 {
    /**
     * Returns exactly what ServiceProviders.isAndroid reports for the given loader.
     */
    public static boolean OooO00o(ClassLoader classLoader) {
        if (ServiceProviders.isAndroid(classLoader)) {
            return true;
        } else {
            return false;
        }
    }
}
