/*
 * Binds the fragment_rank layout, giving typed access to a LinearLayout root, a XUIFrameLayout
 * card, three TextViews, an image view, a RecyclerView and a SmartRefreshLayout. inflate creates
 * the tree and hands it to bind. bind resolves seven child ids in order and throws on the first
 * one missing, while the constructor only stores what bind found.
 */
package com.dordadex.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.dordadex.match2022.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  @NonNull
  public final TextView completeNumber;

  @NonNull
  public final TextView nick;

  @NonNull
  public final AppCompatImageView rank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView time;

  public FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull XUIFrameLayout cardView,
      @NonNull TextView completeNumber, @NonNull TextView nick, @NonNull AppCompatImageView rank,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.completeNumber = completeNumber;
    this.nick = nick;
    this.rank = rank;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The manual addView below runs only when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run top to bottom, and the first null leaves the block with id pointing at that
    // view. For example, a missing recyclerView after the first four lookups succeed is reported
    // as recyclerView.
    missingId: {
      id = R.id.card_view;
      XUIFrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.complete_number;
      TextView completeNumber = ViewBindings.findChildViewById(rootView, id);
      if (completeNumber == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatImageView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id constant comes from the androidx.media R class rather than the app's R used by the
      // other lookups, so the lookup succeeds only if the layout's view carries that same numeric
      // id.
      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a LinearLayout.
      return new FragmentRankBinding((LinearLayout) rootView, cardView, completeNumber, nick, rank,
          recyclerView, refreshLayout, time);
    }
    // Turns the numeric id back into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
