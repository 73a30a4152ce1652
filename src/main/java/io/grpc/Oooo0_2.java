package io.grpc;

/**
 * Both fields refer to the existing Status keys rather than new ones, so they are identical by
 * reference.
 */
public final class Oooo0_2 {
    public static final o00Ooo_2.OooOO0O_2<String> OooO00o =
            Status.OooOoO0;
    public static final o00Ooo_2.OooOO0O_2<Status> OooO0O0 =
            Status.OooOo0o;
}
