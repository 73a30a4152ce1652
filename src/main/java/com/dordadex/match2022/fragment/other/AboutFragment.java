package com.dordadex.match2022.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xuexiang.xpage.annotation.Page;
import com.dordadex.challenge.databinding.FragmentAboutBinding;
import com.dordadex.match2022.R;
import com.dordadex.match2022.core.BaseFragment;

import java.util.Calendar;

import app.util2.CommonUtils;

/**
 * 关于
 */
@Page(name = "关于")
public class AboutFragment extends BaseFragment<FragmentAboutBinding> {

    @NonNull
    @Override
    public FragmentAboutBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAboutBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        // Example: version code 3 gives the text 版本号：3.
        binding.version.setText("版本号：" + CommonUtils.getVersionCode(getContext()));
        // The year comes from the device clock when the view is created, so the line shows the
        // current calendar year.
        binding.copyright.setText("© " + Calendar.getInstance().get(Calendar.YEAR) + " " + getString(R.string.app_name) + " All rights reserved.");
    }
}
