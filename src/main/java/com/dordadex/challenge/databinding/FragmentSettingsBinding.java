/*
 * Binds the fragment_settings layout: a LinearLayout root with six SuperTextView menu rows.
 * inflate inflates the layout and hands the tree to bind. bind looks up menu_change_account,
 * menu_common, menu_helper, menu_logout, menu_privacy and menu_push in that order, and calls the
 * constructor only after all six are found. The constructor itself only copies references into
 * final fields.
 */
package com.dordadex.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.dordadex.match2022.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView changeAccountMenu;

  @NonNull
  public final SuperTextView commonMenu;

  @NonNull
  public final SuperTextView helperMenu;

  @NonNull
  public final SuperTextView logoutMenu;

  @NonNull
  public final SuperTextView privacyMenu;

  @NonNull
  public final SuperTextView pushMenu;

  /**
   * Stores references with no checks, so unlike bind it cannot detect a missing row; direct
   * callers pass views they already hold.
   */
  public FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView changeAccountMenu, @NonNull SuperTextView commonMenu,
      @NonNull SuperTextView helperMenu, @NonNull SuperTextView logoutMenu,
      @NonNull SuperTextView privacyMenu, @NonNull SuperTextView pushMenu) {
    this.rootView = rootView;
    this.changeAccountMenu = changeAccountMenu;
    this.commonMenu = commonMenu;
    this.helperMenu = helperMenu;
    this.logoutMenu = logoutMenu;
    this.privacyMenu = privacyMenu;
    this.pushMenu = pushMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. addView runs only when attachToParent is true, and
    // then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each null lookup breaks out with id set to that row. For example, if menu_logout is missing,
    // the first three lookups pass, id holds menu_logout, and menu_privacy and menu_push are never
    // searched.
    missingId: {
      id = R.id.menu_change_account;
      SuperTextView changeAccountMenu = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountMenu == null) {
        break missingId;
      }

      id = R.id.menu_common;
      SuperTextView commonMenu = ViewBindings.findChildViewById(rootView, id);
      if (commonMenu == null) {
        break missingId;
      }

      id = R.id.menu_helper;
      SuperTextView helperMenu = ViewBindings.findChildViewById(rootView, id);
      if (helperMenu == null) {
        break missingId;
      }

      id = R.id.menu_logout;
      SuperTextView logoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (logoutMenu == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      SuperTextView privacyMenu = ViewBindings.findChildViewById(rootView, id);
      if (privacyMenu == null) {
        break missingId;
      }

      id = R.id.menu_push;
      SuperTextView pushMenu = ViewBindings.findChildViewById(rootView, id);
      if (pushMenu == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, changeAccountMenu, commonMenu,
          helperMenu, logoutMenu, privacyMenu, pushMenu);
    }
    // Converts the numeric id to its resource name so the message names the absent row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
