/*
 * Looks up four views by id under a given root and keeps them as final fields. bind fails fast,
 * naming the resource of the first view it cannot find.
 */
package com.dordadex.challenge.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordadex.match2022.R;

/**
 * Binding for the main content included by activity_main: a page container and three tab buttons.
 * It has bind but no inflate, since the enclosing layout inflates it.
 */
public final class LayoutMainContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Button tabHome;

  @NonNull
  public final Button tabProfile;

  @NonNull
  public final Button tabRank;

  /**
   * Takes views that are already found; bind is the path that checks them first.
   */
  public LayoutMainContentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull Button tabHome, @NonNull Button tabProfile, @NonNull Button tabRank) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tabHome = tabHome;
    this.tabProfile = tabProfile;
    this.tabRank = tabRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutMainContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The lookups run in the fixed order fl_container, tab_home, tab_profile, tab_rank. The first
    // miss breaks out to the throw below, so only that one view is reported even if later ones are
    // missing too.
    missingId: {
      id = R.id.fl_container;
      // findChildViewById searches the root's child subtrees, so a view may sit anywhere below the
      // root but is not matched on the root itself.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tab_home;
      Button tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_profile;
      Button tabProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabProfile == null) {
        break missingId;
      }

      id = R.id.tab_rank;
      Button tabRank = ViewBindings.findChildViewById(rootView, id);
      if (tabRank == null) {
        break missingId;
      }

      // The included root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMainContentBinding((LinearLayout) rootView, flContainer, tabHome, tabProfile,
          tabRank);
    }
    // getResourceName gives the package:type/entry form, for example package:id/tab_rank when
    // tab_rank is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
