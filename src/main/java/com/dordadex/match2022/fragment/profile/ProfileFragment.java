/*
 * Profile tab whose settings and about rows open SettingsFragment and AboutFragment as new pages.
 * Clicks reach one onClick through listeners registered in initListeners, and the fragment
 * supplies no title bar and sets up no views of its own.
 */
package com.dordadex.match2022.fragment.profile;

import com.xuexiang.xaop.annotation.DebugLog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.dordadex.challenge.databinding.FragmentProfileBinding;
import com.dordadex.match2022.R;
import com.dordadex.match2022.core.BaseFragment;
import com.dordadex.match2022.fragment.other.AboutFragment;
import com.dordadex.match2022.fragment.other.SettingsFragment;

/**
 * 个人中心
 */
@Page(anim = CoreAnim.none)
public class ProfileFragment extends BaseFragment<FragmentProfileBinding> implements SuperTextView.OnSuperTextViewClickListener {

    @Override
    @NonNull
    public FragmentProfileBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentProfileBinding.inflate(inflater, container, false);
    }

    @Override
    public TitleBar initTitle() {
        return null;
    }

    @Override
    public void initViews() {
    }


    @Override
    public void initListeners() {
        // Both rows share this fragment as listener, so a row added to the layout needs a call
        // here and a matching case in onClick.
        binding.settingsMenu.setOnSuperTextViewClickListener(this);
        binding.aboutMenu.setOnSuperTextViewClickListener(this);
    }

    @DebugLog
    @Override
    public void onClick(SuperTextView superTextView) {
        // Dispatch is by view id; ids other than the two menu rows fall to default and do nothing.
        switch (superTextView.getId()) {
            case R.id.menu_settings:
                openNewPage(SettingsFragment.class);
                break;
            case R.id.menu_about:
                openNewPage(AboutFragment.class);
                break;
            default:
                break;
        }
    }
}
