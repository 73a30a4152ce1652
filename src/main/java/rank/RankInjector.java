package rank;

import com.dordadex.match2022.fragment.rank.RankFragment;

import presenter.ActivityPresenter;

public final class RankInjector {

    public static void injectViewModel(RankFragment rankFragment, ActivityPresenter viewModel) {
        // The field is written from another package, so it must stay public.
        rankFragment.viewModel = viewModel;
    }
}
