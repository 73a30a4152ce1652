/*
 * Assigns the given CustomRequest to a SplashActivity's presenter field, overwriting any earlier
 * value.
 */
package activity;

import com.dordadex.match2022.activity.SplashActivity;

import com.xuexiang.xhttp2.request.CustomRequest;

public final class SplashActivityInjector {
  public static void inject(SplashActivity instance, CustomRequest presenter) {
    instance.presenter = presenter;
  }
}
