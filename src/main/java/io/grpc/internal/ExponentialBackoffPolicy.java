/*
 * Produces retry delays that start at 1 second, grow by a factor of 1.6 per call and are capped at
 * 2 minutes, each returned with ±20% random jitter. Provider hands out a fresh instance on each
 * get(), so every caller starts again from the initial delay.
 */
package io.grpc.internal;

import com.google.common.base.Preconditions;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class ExponentialBackoffPolicy implements BackoffPolicy {

  public static final class Provider
      implements BackoffPolicy.Provider {

    @Override
    public BackoffPolicy get() {
      return new ExponentialBackoffPolicy();
    }
  }

  public Random random = new Random();

  public long initialBackoffNanos = TimeUnit.SECONDS.toNanos(1);
  public long maxBackoffNanos = TimeUnit.MINUTES.toNanos(2);
  public double multiplier = 1.6;
  public double jitter = .2;

  public long nextBackoffNanos = initialBackoffNanos;

  @Override
  public long nextBackoffNanos() {
    // The current delay is returned and the next one stored. For example, the first call returns
    // about 1 s (anywhere from 0.8 s to 1.2 s) and stores 1.6 s, and the call after that stores
    // 2.56 s.
    long val = nextBackoffNanos;
    nextBackoffNanos = Math.min(
        (long) (nextBackoffNanos * multiplier),
        maxBackoffNanos);

    double payloadJitter = val * jitter;
    return val + uniformRandom(-payloadJitter, payloadJitter);
  }

  public final long uniformRandom(double min, double max) {
    Preconditions.checkArgument(max >= min);
    // nextDouble() is in [0, 1), so the result falls in [min, max) before the cast to long
    // truncates toward zero.
    return (long) (random.nextDouble() * (max - min) + min);
  }
}
