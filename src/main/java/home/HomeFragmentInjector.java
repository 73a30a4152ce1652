package home;

import com.dordadex.match2022.fragment.home.HomeFragment;

import presenter.ActivityPresenter;

public final class HomeFragmentInjector {

    public static void injectViewModel(HomeFragment homeFragment, ActivityPresenter viewModel) {
        // The field is written from another package, so it must stay public.
        homeFragment.requestManager = viewModel;
    }
}
