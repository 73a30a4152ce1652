/*
 * Assigns the given CustomRequest to a MainActivity's presenter field, overwriting any earlier
 * value.
 */
package activity;

import com.dordadex.match2022.activity.MainActivity;

import com.xuexiang.xhttp2.request.CustomRequest;

public final class MainActivityInjector {
  public static void inject(MainActivity instance, CustomRequest presenter) {
    instance.presenter = presenter;
  }
}
