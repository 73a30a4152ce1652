package app.inject;

import components.FragmentComponent;

import dagger.hilt.internal.GeneratedComponent;

import home.HomeFragmentCallback;

import other.LoginFragmentCallback;

import rank.RankFragmentCallback;

import viewmodel.HiltViewModelFactories;

/**
 * Base of FragmentComponentImpl, which implements one inject overload each for the Home, Login and
 * Rank fragments.
 */
public abstract class FragmentComponentBase
        implements HomeFragmentCallback,
        LoginFragmentCallback,
        RankFragmentCallback,
        FragmentComponent,
        HiltViewModelFactories.FragmentEntry,
        GeneratedComponent {
}
