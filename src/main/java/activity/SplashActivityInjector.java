package activity;

import com.dordadex.match2022.activity.SplashActivity;

import presenter.ActivityPresenter;

public final class SplashActivityInjector {
  /**
   * Assigns the presenter straight to the field, so that field can't be private.
   */
  public static void inject(SplashActivity instance, ActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
