/*
 * Exposes a SmartRefreshLayout root through getRoot; rootView is public and settable, and getRoot
 * returns null until a caller assigns it.
 */
package com.dordadex.challenge.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPulldownWebBinding implements ViewBinding {
  @NonNull
  public SmartRefreshLayout rootView;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
