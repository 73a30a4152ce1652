/*
 * Also offers openNewPage, which creates the target page by reflection, gives it one Parcelable
 * argument and shows it over the activity content with a back stack entry named after its class.
 */
package com.dordadex.match2022.core;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Base page: onCreateView inflates the binding, then runs initArgs, initTitle, initViews and
 * initListeners in that order.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    /**
     * Set in onCreateView; null before that, and never cleared here.
     */
    public B binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = viewBindingInflate(inflater, container);
        // initArgs runs after inflation, so it can already use binding.
        initArgs();
        initTitle();
        initViews();
        initListeners();
        return binding.getRoot();
    }

    @NonNull
    public abstract B viewBindingInflate(LayoutInflater inflater, ViewGroup container);

    public void initArgs() {
    }

    /**
     * Shows the page title in the activity's title; returns no title bar of its own.
     */
    public TitleBar initTitle() {
        // When getPageTitle returns null, the activity title is set to null.
        getActivity().setTitle(getPageTitle());
        return null;
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    /**
     * The name of the class's @Page annotation.
     */
    public String getPageTitle() {
        // Reads @Page from the runtime class, so each subclass reports its own name; without the
        // annotation the result is null.
        Page page = getClass().getAnnotation(Page.class);
        return page == null ? null : page.name();
    }

    public void openNewPage(Class<? extends Fragment> clazz) {
        openNewPage(clazz, null, null);
    }

    /**
     * Opens the page over the activity's content in place of this one (which comes back and resumes
     * on back) and adds it to the back stack; value is its argument under key.
     */
    public void openNewPage(Class<? extends Fragment> clazz, String key, Parcelable value) {
        Fragment fragment;
        try {
            // newInstance needs an accessible no-argument constructor; reflective failures are
            // rethrown as IllegalStateException.
            fragment = clazz.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Bundle args = new Bundle();
        // With the one-argument overload both key and value are null, so the bundle maps a null
        // key to null.
        args.putParcelable(key, value);
        fragment.setArguments(args);
        // The remove and the replace sit in one transaction that is added to the back stack, so a
        // single back press, handled by the activities' pop, reverses both and brings this page
        // back.
        getActivity().getFragmentManager().beginTransaction()
                .remove(this)
                .replace(android.R.id.content, fragment)
                .addToBackStack(clazz.getName())
                .commit();
    }
}
