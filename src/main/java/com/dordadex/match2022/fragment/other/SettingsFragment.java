/*
 * Settings screen in which every menu row reports its clicks to one onClick that switches on the
 * row's view id. The common, privacy, push and helper rows only toast their left-hand text, and
 * the change-account row toasts its center text. Only the logout row acts: it opens a yes/no
 * confirmation whose yes branch closes the dialog, resets XUtil and then calls
 * TokenManager.logout().
 */
package com.dordadex.match2022.fragment.other;

import com.xuexiang.xaop.annotation.DebugLog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.dordadex.challenge.databinding.FragmentSettingsBinding;
import com.dordadex.match2022.R;
import com.dordadex.match2022.core.BaseFragment;

import com.xuexiang.xutil.XUtil;

import app.util3.TokenManager;
import toast.ToastUtils;

import com.xuexiang.xui.widget.dialog.DialogLoader;

/**
 * 系统设置
 */
@Page(name = "设置")
public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> implements SuperTextView.OnSuperTextViewClickListener {

    @Override
    @NonNull
    public FragmentSettingsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so inflation uses container only for layout parameters and does
        // not add the view to it.
        return FragmentSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        // Each row hands this fragment to setOnSuperTextViewClickListener, and onClick tells the rows apart by view id. A
        // new row needs both a call here and a case below, or its clicks are not handled.
        binding.commonMenu.setOnSuperTextViewClickListener(this);
        binding.privacyMenu.setOnSuperTextViewClickListener(this);
        binding.pushMenu.setOnSuperTextViewClickListener(this);
        binding.helperMenu.setOnSuperTextViewClickListener(this);
        binding.changeAccountMenu.setOnSuperTextViewClickListener(this);
        binding.logoutMenu.setOnSuperTextViewClickListener(this);
    }



    @DebugLog
    @Override
    public void onClick(SuperTextView superTextView) {
        switch (superTextView.getId()) {
            // These four ids fall through to one shared branch, so each just shows the text on its
            // row's left side as a short toast.
            case R.id.menu_common:
            case R.id.menu_privacy:
            case R.id.menu_push:
            case R.id.menu_helper:
                ToastUtils.showShort(superTextView.getLeftString());
                break;
            case R.id.menu_change_account:
                // This row is read through getCenterString rather than getLeftString, so its toast
                // shows the center label.
                ToastUtils.showShort(superTextView.getCenterString());
                break;
            // Logout happens only from the dialog's yes handler; the no handler just dismisses, so
            // cancelling changes nothing.
            case R.id.menu_logout:
                // 消息确认提示框
                DialogLoader.getInstance()
                        .confirm(getContext(), getString(R.string.lab_logout_confirm),
                                getString(R.string.lab_yes),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    // XUtil is reset before TokenManager.logout(), and this
                                    // order is kept.
                                    XUtil.getInstance().reset();
                                    TokenManager.logout();
                                },
                                getString(R.string.lab_no),
                                (dialog, which) -> dialog.dismiss());
                break;
            // Ids not listed above are ignored.
            default:
                break;
        }
    }
}
