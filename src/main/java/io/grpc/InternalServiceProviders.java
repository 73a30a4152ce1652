/*
 * Gives code outside the package a public entry point to the Android check in ServiceProviders.
 */
package io.grpc;

public final class InternalServiceProviders {
    /**
     * Returns exactly what ServiceProviders.isAndroid reports for the given loader.
     */
    public static boolean isAndroid(ClassLoader classLoader) {
        if (ServiceProviders.isAndroid(classLoader)) {
            return true;
        } else {
            return false;
        }
    }
}
