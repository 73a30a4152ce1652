/*
 * Hooks the login button and both protocol links to one click listener, whose static body
 * validates the two fields before logging in. login sends the credentials through the presenter's
 * FormApi call. When TokenManager accepts the returned token, it starts MainActivity and finishes
 * the hosting activity. Failed requests fall back to ApiCallback's toast of the error message.
 */
package com.dordadex.match2022.fragment.other;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.dordadex.challenge.databinding.FragmentLoginBinding;
import com.dordadex.match2022.R;
import com.dordadex.match2022.activity.MainActivity;

import other.HiltLoginFragmentBase;

import app.api.FormApi;
import app.bean.UserBean;
import app.util3.TokenManager;

import aspect.joinpoint.Continuation;

import callback.ApiCallback;

import com.xuexiang.xhttp2.request.CustomRequest;

/**
 * 登录页面
 */
@Page(anim = CoreAnim.none)
public class LoginFragment extends HiltLoginFragmentBase<FragmentLoginBinding> implements View.OnClickListener {

    /**
     * Must be assigned before a login click, since login calls it directly.
     */
    public CustomRequest presenter;

    @NonNull
    @Override
    public FragmentLoginBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginBinding.inflate(inflater, container, false);
    }

    @Override
    public TitleBar initTitle() {
        // Returns null without calling super, so the activity title is left unchanged.
        return null;
    }

    @Override
    public void initListeners() {
        binding.btnLogin.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The null Continuation is fine here because handleViewClick never reads it.
        handleViewClick(this, v, null);
    }

    /**
     * Body of onClick: the login button logs in once both fields are valid; the protocol links open
     * the protocol page.
     */
    public static void handleViewClick(LoginFragment fragment, View view, Continuation joinPoint) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            // && short-circuits, so the password's validate is not called when the username fails.
            if (fragment.binding.etUsername.validate() && fragment.binding.etPassword.validate()) {
                fragment.login(fragment.binding.etUsername.getEditValue(), fragment.binding.etPassword.getEditValue());
            }
        } else if (id == R.id.tv_user_protocol || id == R.id.tv_privacy_protocol) {
            // Both links open the same page, with no argument.
            fragment.openNewPage(ServiceProtocolFragment.class);
        }
    }

    /**
     * On success the token is stored and the main page replaces this one; a failure shows its
     * message.
     */
    public void login(String username, String password) {
        presenter.execute(presenter.create(FormApi.class).login(username, password), new ApiCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean user) {
                // If TokenManager.login returns false, the user stays on this page and no message
                // is shown here.
                if (TokenManager.login(user.getToken())) {
                    // getActivity is read when the response arrives, so the page must still be
                    // attached at that point.
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
                }
            }
        });
    }
}
