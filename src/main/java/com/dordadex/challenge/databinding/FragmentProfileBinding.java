/*
 * Binds the fragment_profile layout: a LinearLayout root with two SuperTextView rows and a
 * RadiusImageView. inflate inflates the layout and passes the tree to bind. bind resolves
 * menu_about, menu_settings and riv_head_pic in that order, and builds the binding only when all
 * three exist. Field names differ from the id names, for example aboutMenu comes from menu_about,
 * so search by id when tracing a view back to the layout.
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

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.dordadex.match2022.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView aboutMenu;

  @NonNull
  public final SuperTextView settingsMenu;

  @NonNull
  public final RadiusImageView headPicture;

  public FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView aboutMenu,
      @NonNull SuperTextView settingsMenu, @NonNull RadiusImageView headPicture) {
    this.rootView = rootView;
    this.aboutMenu = aboutMenu;
    this.settingsMenu = settingsMenu;
    this.headPicture = headPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only for layout params. addView then runs
    // only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out with id set to that view. For example, if only riv_head_pic is
    // missing, the first two lookups succeed and the exception names riv_head_pic.
    missingId: {
      id = R.id.menu_about;
      SuperTextView aboutMenu = ViewBindings.findChildViewById(rootView, id);
      if (aboutMenu == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      SuperTextView settingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenu == null) {
        break missingId;
      }

      id = R.id.riv_head_pic;
      RadiusImageView headPicture = ViewBindings.findChildViewById(rootView, id);
      if (headPicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, aboutMenu, settingsMenu,
          headPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
