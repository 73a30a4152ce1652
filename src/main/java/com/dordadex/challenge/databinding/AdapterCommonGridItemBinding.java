/*
 * Wraps an XUIAlphaLinearLayout as the binding root; getRoot simply returns the public,
 * reassignable root field.
 */
package com.dordadex.challenge.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

/**
 * A view binding.
 */
public final class AdapterCommonGridItemBinding implements ViewBinding {
  @NonNull
  public XUIAlphaLinearLayout root;

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return root;
  }
}
