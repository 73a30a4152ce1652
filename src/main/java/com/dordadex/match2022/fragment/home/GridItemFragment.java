/*
 * Shows a page titled by the "title_name" argument: initArgs has XRouter inject it into titleName,
 * which getPageTitle returns.
 */
package com.dordadex.match2022.fragment.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xuexiang.xpage.annotation.Page;
import com.dordadex.challenge.databinding.FragmentGridItemBinding;
import com.dordadex.match2022.core.BaseFragment;

import com.xuexiang.xrouter.launcher.XRouter;

@Page
public class GridItemFragment extends BaseFragment<FragmentGridItemBinding> {

    public String titleName;

    @Override
    @NonNull
    public FragmentGridItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGridItemBinding.inflate(inflater, container, false);
    }

    @Override
    public String getPageTitle() {
        // This is null until initArgs has injected the field, and stays null if the argument was
        // absent.
        return titleName;
    }

    @Override
    public void initArgs() {
        // The XRouter-generated injector for this class runs here and copies the bundle value into
        // titleName.
        XRouter.getInstance().inject(this);
    }

    @Override
    public void initViews() {
    }

}
