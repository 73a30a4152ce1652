/*
 * Exposes a FrameLayout through the ViewBinding contract: getRoot returns whatever view the public
 * root field holds.
 */
package com.dordadex.challenge.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding.
 */
public final class ActivityAgentWebBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
