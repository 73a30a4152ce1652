/*
 * Binds the main activity layout, a DrawerLayout holding an included content layout and a
 * NavigationView, to final typed fields. inflate builds the tree from R.layout.activity_main and
 * hands it to bind, which finds each required child by id and wraps the included layout in its own
 * LayoutMainContentBinding. A missing child stops binding with a NullPointerException naming the
 * first absent id.
 */
package com.dordadex.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.dordadex.match2022.R;

/**
 * A view binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout root;

  /**
   * Same object as root, because bind passes the one cast rootView for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;
  /**
   * Nested binding built by LayoutMainContentBinding.bind from the view with id include_main.
   */
  @NonNull
  public final LayoutMainContentBinding includeMain;
  @NonNull
  public final NavigationView navView;

  public ActivityMainBinding(@NonNull DrawerLayout root, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutMainContentBinding includeMain, @NonNull NavigationView navView) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.includeMain = includeMain;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while the view is added at most once; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.include_main;
      View includeMain = ViewBindings.findChildViewById(rootView, id);
      if (includeMain == null) {
        break missingId;
      }
      LayoutMainContentBinding binding_includeMain = LayoutMainContentBinding.bind(includeMain);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_includeMain,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
