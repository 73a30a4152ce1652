/*
 * Gives view binding access to an XUIFrameLayout root: getRoot returns the current value of the
 * public root field.
 */
package com.dordadex.challenge.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.layout.XUIFrameLayout;

/**
 * A view binding.
 */
public final class AdapterHomeViewListItemBinding implements ViewBinding {
  @NonNull
  public XUIFrameLayout root;

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return root;
  }
}
