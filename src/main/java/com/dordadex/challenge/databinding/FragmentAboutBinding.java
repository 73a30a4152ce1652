package com.dordadex.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.dordadex.match2022.R;

/**
 * A view binding.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final XUIGroupListView groupList;
  @NonNull
  public final TextView copyright;
  @NonNull
  public final TextView version;

  public FragmentAboutBinding(@NonNull LinearLayout root, @NonNull XUIGroupListView groupList,
      @NonNull TextView copyright, @NonNull TextView version) {
    this.root = root;
    this.groupList = groupList;
    this.copyright = copyright;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below, so a true attachToParent with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.about_list;
      XUIGroupListView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type with
      // every child present ends in ClassCastException.
      return new FragmentAboutBinding((LinearLayout) rootView, groupList, copyright, version);
    }
    // getResourceName gives the full name in package:id/entry form, for example ending in
    // id/tv_version when only the version view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
