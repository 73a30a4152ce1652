/*
 * Injection entry point for RankFragment, called by the Hilt base.
 */
package rank;

import com.dordadex.match2022.fragment.rank.RankFragment;

public interface RankFragmentCallback {
    void inject(RankFragment rankFragment);
}
