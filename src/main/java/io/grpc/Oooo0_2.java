package io.grpc;

/**
 * Both fields refer to the existing Status keys rather than new ones, so they are identical by
 * reference.
 */
public final class Oooo0_2 {
    public static final Metadata.Key<String> OooO00o =
            Status.MESSAGE_KEY;
    public static final Metadata.Key<Status> OooO0O0 =
            Status.CODE_KEY;
}
