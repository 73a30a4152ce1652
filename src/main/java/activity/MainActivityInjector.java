package activity;

import com.dordadex.match2022.activity.MainActivity;

import presenter.ActivityPresenter;

public final class MainActivityInjector {
  /**
   * Assigns the presenter straight to the field, so that field can't be private.
   */
  public static void inject(MainActivity instance, ActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
