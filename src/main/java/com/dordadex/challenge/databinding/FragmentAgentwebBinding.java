/*
 * Binds a LinearLayout layout whose only required child is an included web toolbar, reached
 * through a nested IncludeToolbarWebBinding. inflate creates the tree from
 * R.layout.fragment_agentweb and passes it to bind, which finds the view with id include_title and
 * binds it before building the outer binding.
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

import com.dordadex.match2022.R;

/**
 * A view binding.
 */
public final class FragmentAgentwebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Built from the view with id include_title, not from an id named toolbar.
   */
  @NonNull
  public final IncludeToolbarWebBinding toolbar;

  public FragmentAgentwebBinding(@NonNull LinearLayout root, @NonNull IncludeToolbarWebBinding toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_agentweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentwebBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      IncludeToolbarWebBinding binding_toolbar = IncludeToolbarWebBinding.bind(include_title);

      return new FragmentAgentwebBinding((LinearLayout) rootView, binding_toolbar);
    }
    // Reached only when include_title is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
