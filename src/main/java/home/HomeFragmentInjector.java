/*
 * Static setter that stores the given CustomRequest in HomeFragment's requestManager field, with
 * no checks.
 */
package home;

import com.dordadex.match2022.fragment.home.HomeFragment;

import com.xuexiang.xhttp2.request.CustomRequest;

public final class HomeFragmentInjector {

    public static void injectViewModel(HomeFragment homeFragment, CustomRequest viewModel) {
        homeFragment.requestManager = viewModel;
    }
}
