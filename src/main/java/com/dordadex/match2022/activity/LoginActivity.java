/*
 * Gives the base activity an empty FrameLayout as its binding root and puts LoginFragment into the
 * window content on first creation only.
 */
package com.dordadex.match2022.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dordadex.match2022.fragment.other.LoginFragment;

import activity.InjectableBaseActivity;

/**
 * Hosts the login page.
 */
public class LoginActivity extends InjectableBaseActivity<ViewBinding> {

    @Override
    public ViewBinding viewBindingInflate(LayoutInflater inflater) {
        FrameLayout root = new FrameLayout(this);
        // ViewBinding has the single method getRoot, so a lambda that returns the new frame is
        // enough.
        return () -> root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing LoginFragment, and adding
        // another would stack a second copy.
        if (savedInstanceState == null) {
            // android.R.id.content is the window's content container, so the page is placed in the
            // window's content area.
            getFragmentManager().beginTransaction().add(android.R.id.content, new LoginFragment()).commit();
        }
    }
}
