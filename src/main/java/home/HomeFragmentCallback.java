/*
 * Single injection method that the Hilt base casts its component to.
 */
package home;

import com.dordadex.match2022.fragment.home.HomeFragment;

public interface HomeFragmentCallback {
    void inject(HomeFragment homeFragment);
}
