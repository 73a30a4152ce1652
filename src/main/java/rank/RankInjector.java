/*
 * Static setter that writes the given CustomRequest into RankFragment's viewModel field directly.
 */
package rank;

import com.dordadex.match2022.fragment.rank.RankFragment;

import com.xuexiang.xhttp2.request.CustomRequest;

public final class RankInjector {

    public static void injectViewModel(RankFragment rankFragment, CustomRequest viewModel) {
        rankFragment.viewModel = viewModel;
    }
}
