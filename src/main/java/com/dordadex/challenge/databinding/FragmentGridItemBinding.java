/*
 * Binds a layout whose root is a LinearLayout with no required children: inflate builds
 * R.layout.fragment_grid_item and bind only wraps the root.
 */
package com.dordadex.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordadex.match2022.R;

/**
 * A view binding.
 */
public final class FragmentGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public FragmentGridItemBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridItemBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure here is a ClassCastException when rootView is not a
    // LinearLayout.
    return new FragmentGridItemBinding((LinearLayout) rootView);
  }
}
