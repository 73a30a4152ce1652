/*
 * Makes the Status metadata keys for message and code reachable as public constants.
 */
package io.grpc;

/**
 * Both fields refer to the existing Status keys rather than new ones, so they are identical by
 * reference.
 */
public final class InternalStatus {
    public static final Metadata.Key<String> MESSAGE_KEY =
            Status.MESSAGE_KEY;
    public static final Metadata.Key<Status> CODE_KEY =
            Status.CODE_KEY;
}
