/*
 * Wires the three tab buttons of the included content to one click listener, shows the home page
 * first, then runs the guide tip check and the update check. Clicks go through proceedOnClick,
 * which picks a page by view id. showPage swaps that page into fl_container without a back stack
 * entry, so back pops only pages opened on top of it.
 */
package com.dordadex.match2022.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.dordadex.challenge.databinding.ActivityMainBinding;
import com.dordadex.match2022.R;
import com.dordadex.match2022.fragment.home.HomeFragment;
import com.dordadex.match2022.fragment.profile.ProfileFragment;
import com.dordadex.match2022.fragment.rank.RankFragment;
import com.dordadex.match2022.widget.GuideTipsDialog;

import activity.InjectableBaseMainActivity;

import app.init.UpdateSetup;
import app.util.ExitGuard;

import aspect.joinpoint.Continuation;

import com.xuexiang.xhttp2.request.CustomRequest;

/**
 * Main page: a drawer with the navigation view around the content, which shows the home, rank or
 * profile page as picked by its tabs.
 */
public class MainActivity extends InjectableBaseMainActivity<ActivityMainBinding> implements View.OnClickListener {

    public CustomRequest presenter;

    @Override
    public ActivityMainBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.includeMain.tabHome.setOnClickListener(this);
        binding.includeMain.tabRank.setOnClickListener(this);
        binding.includeMain.tabProfile.setOnClickListener(this);
        // Skipped on recreation, so the restored page is not replaced by a new home page.
        if (savedInstanceState == null) {
            showPage(new HomeFragment());
        }
        GuideTipsDialog.checkTimeIfNeeded(this);
        UpdateSetup.checkUpdate(this, true);
    }

    @Override
    public void onClick(View v) {
        // The null Continuation is fine here because the body never reads it.
        proceedOnClick(this, v, null);
    }

    /**
     * Body of onClick: each tab shows its page.
     */
    public static void proceedOnClick(MainActivity activity, View view, Continuation joinPoint) {
        int id = view.getId();
        // Clicks on views with other ids fall through and do nothing.
        if (id == R.id.tab_home) {
            // Every click builds a new page instance, even for the tab already showing.
            activity.showPage(new HomeFragment());
        } else if (id == R.id.tab_rank) {
            activity.showPage(new RankFragment());
        } else if (id == R.id.tab_profile) {
            activity.showPage(new ProfileFragment());
        }
    }

    public void showPage(Fragment page) {
        // replace removes whatever page is currently in fl_container. Because nothing is added to
        // the back stack, back cannot undo a tab switch.
        getFragmentManager().beginTransaction().replace(R.id.fl_container, page).commit();
    }

    /**
     * Back closes an opened page first; on the main page two presses within 2 s exit.
     */
    @Override
    public void onBackPressed() {
        // Pages opened through BaseFragment.openNewPage are back stack entries, so they are popped
        // before the exit check.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            ExitGuard.confirmExit(2000, null);
        }
    }
}
