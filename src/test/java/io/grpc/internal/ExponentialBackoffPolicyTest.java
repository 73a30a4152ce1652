/*
 * Checks gRPC's default exponential backoff over 20 steps. Starting from one second, each delay
 * must lie within 20% below or above the expected value. The expected value grows by a factor of
 * 1.6 per step and is capped at two minutes.
 */
package io.grpc.internal;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

public class ExponentialBackoffPolicyTest {

    @Test
    public void delaysGrowBySixtyPercentWithinTwentyPercentJitterUpToTwoMinutes() {
        BackoffPolicy policy = new ExponentialBackoffPolicy.Provider().get();
        double expected = TimeUnit.SECONDS.toNanos(1);
        for (int i = 0; i < 20; i++) {
            long delay = policy.nextBackoffNanos();
            // The minus one allows for rounding at the lower bound. For example, step 1 expects
            // 1.6 s, so anything from 1.28 s to 1.92 s passes.
            assertTrue(i + ": " + delay, delay >= expected * 0.8 - 1 && delay <= expected * 1.2);
            expected = Math.min(expected * 1.6, TimeUnit.MINUTES.toNanos(2));
        }
    }
}
