/*
 * Exposes a LinearLayout as a view binding root, and getRoot returns whatever the public root
 * field currently holds.
 */
package com.dordadex.challenge.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding.
 */
public final class ActivityChallengeTenBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
