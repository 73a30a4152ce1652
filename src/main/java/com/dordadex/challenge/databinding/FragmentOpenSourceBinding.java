/*
 * Binds the fragment_open_source layout, whose LinearLayout root must contain one XUIGroupListView
 * with id open_source_list. inflate creates the tree and passes it to bind. bind performs the
 * single lookup and either builds the binding or throws an exception naming the missing id.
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

import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.dordadex.match2022.R;

public final class FragmentOpenSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XUIGroupListView openSourceList;

  public FragmentOpenSourceBinding(@NonNull LinearLayout rootView,
      @NonNull XUIGroupListView openSourceList) {
    this.rootView = rootView;
    this.openSourceList = openSourceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent by hand only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_open_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.open_source_list;
      XUIGroupListView openSourceList = ViewBindings.findChildViewById(rootView, id);
      if (openSourceList == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentOpenSourceBinding((LinearLayout) rootView, openSourceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
