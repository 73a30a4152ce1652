/*
 * Abstract fragment component type that joins the home, login and rank fragment callbacks with
 * Hilt's fragment component and view-model entry point. AppComponent.FragmentComponentImpl
 * implements it.
 */
package app.inject;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedComponent;

import home.HomeFragmentCallback;

import other.LoginFragmentCallback;

import rank.RankFragmentCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FragmentComponentBase
        implements HomeFragmentCallback,
        LoginFragmentCallback,
        RankFragmentCallback,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
