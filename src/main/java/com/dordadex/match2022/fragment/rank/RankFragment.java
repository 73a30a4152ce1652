/*
 * Leaderboard tab that shows the user's own standing in a header and the full ranking list below
 * it. loadUserRank calls FormApi.fetchInfo with the stored token and fills the header with nick, a
 * coloured rank badge, total and finish time, while CommonApi.fetchRank feeds the list adapter;
 * both go through the shared viewModel. The header loads from initArgs and the list on
 * pull-to-refresh, which initListeners starts at once. Both load again whenever setUserVisibleHint
 * reports the tab visible.
 */
package com.dordadex.match2022.fragment.rank;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.dordadex.challenge.databinding.FragmentRankBinding;
import com.dordadex.match2022.R;
import com.dordadex.match2022.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;

import app.bean.RankItem;
import app.bean.RankingEntry;
import app.bean.RankingResponse;

import rank.HiltRankFragmentBase;

import me.samlss.broccoli.Broccoli;

import callback.ApiCallback;

import com.xuexiang.xhttp2.request.CustomRequest;

import app.api.CommonApi;
import app.api.FormApi;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import app.util3.BroccoliDataProvider;
import app.util3.TokenManager;

/**
 * 排行榜
 */
@Page(anim = CoreAnim.none)
public class RankFragment extends HiltRankFragmentBase<FragmentRankBinding> {

    /**
     * Request executor for both API calls; it is not assigned in this class, so it must already be
     * non-null when initArgs calls loadUserRank.
     */
    public CustomRequest viewModel;
    /**
     * Created in initViews and refilled by each fetchRank response through adapter.refresh.
     */
    public BroccoliSimpleDelegateAdapter<RankItem> adapter;

    @Override
    @NonNull
    public FragmentRankBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentRankBinding.inflate(inflater, container, false);
    }

    @Override
    public TitleBar initTitle() {
        return null;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        // The header request starts here; its callback writes into binding, so the view binding
        // has to exist when the response arrives.
        loadUserRank();
    }

    public void loadUserRank() {
        // Read once and captured by the callback as the size handed to each badge drawable.
        int shapeSize = getResources().getDimensionPixelSize(R.dimen.drawable_utils_common_shape_size);
        viewModel.execute(viewModel.create(FormApi.class)
                .fetchInfo(TokenManager.getToken()), new ApiCallback<RankingEntry>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(RankingEntry response) {
                binding.nick.setText(response.getNick());
                //rank
                BitmapDrawable d;
                // The rank arrives as a string and is compared with the literal first, so a null
                // rank reaches the last branch instead of throwing. For example "2" draws a
                // theme_2 circle labelled 2, while "15" draws a theme_6 circle labelled 15.
                if ("1".equals(response.getRank())) {
                    d = DrawableUtils.createCircleDrawableWithText(getResources(), shapeSize, ContextCompat.getColor(getContext(), R.color.app_color_theme_1), response.getRank(), DensityUtils.sp2px(getContext(), 20), Color.WHITE);
                } else if ("2".equals(response.getRank())) {
                    d = DrawableUtils.createCircleDrawableWithText(getResources(), shapeSize, ContextCompat.getColor(getContext(), R.color.app_color_theme_2), response.getRank(), DensityUtils.sp2px(getContext(), 20), Color.WHITE);
                } else if ("3".equals(response.getRank())) {
                    d = DrawableUtils.createCircleDrawableWithText(getResources(), shapeSize, ContextCompat.getColor(getContext(), R.color.app_color_theme_3), response.getRank(), DensityUtils.sp2px(getContext(), 20), Color.WHITE);
                } else {
                    d = DrawableUtils.createCircleDrawableWithText(getResources(), shapeSize, ContextCompat.getColor(getContext(), R.color.app_color_theme_6), response.getRank(), DensityUtils.sp2px(getContext(), 20), Color.WHITE);
                }
                binding.rank.setImageDrawable(d);
                // Appending an empty string hands setText a string, which keeps a numeric getter
                // result from picking the resource-id overload of setText.
                binding.completeNumber.setText(response.getTotal() + "");
                binding.time.setText(response.getFinishTime() + "");
            }

            @Override
            public void onError(ApiException e) {
                // Errors go only to the default ApiCallback handling; the header keeps whatever it
                // showed before.
                super.onError(e);
            }
        });
    }

    @Override
    public void initListeners() {
        // Success and error both call refresh.finishRefresh(), so the refresh ends the same way on
        // either path.
        binding.refreshLayout.setOnRefreshListener(refresh ->
                viewModel.execute(viewModel.create(CommonApi.class).fetchRank(), new ApiCallback<RankingResponse>() {
                    @Override
                    public void onSuccess(RankingResponse response) {
                        adapter.refresh(response.getRankings());
                        refresh.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        refresh.finishRefresh();
                    }
                }));
        // Load-more only finishes immediately and requests nothing; each refresh replaces the list
        // with the whole fetchRank result.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.finishLoadMore());

        // Starts a refresh on setup, which runs the listener above, so the list loads without the
        // user pulling.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViews() {
        int shapeSize = getResources().getDimensionPixelSize(R.dimen.drawable_utils_common_shape_size);


        // setup recyclerView
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // 获取视图池
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

        // The recycler gets its own pool, in which view type 0 keeps at most 10 spare holders.
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        // 设置复用RecyclerView.ViewHolder的个数
        recycledViewPool.setMaxRecycledViews(0, 10);

        // Seeded with 20 placeholder RankItems, so 20 skeleton rows show until the first refresh
        // replaces them; onBindPlaceholders covers the nick view of those rows.
        adapter = new BroccoliSimpleDelegateAdapter<RankItem>(R.layout.adapter_rank_view_list_item, new LinearLayoutHelper(), BroccoliDataProvider.getList(RankItem.class, 20)) {

            @Override
            public void onBindPlaceholders(RecyclerViewHolder holder, Broccoli placeholder) {
                placeholder.addPlaceholders(holder.findViewById(R.id.nick));
            }

            @Override
            public void onBindItem(RecyclerViewHolder holder, RankItem model, int position) {
                // A null item binds nothing, so the holder keeps what it last showed.
                if (model != null) {
                    BitmapDrawable d;
                    // Here the ranking is an int, unlike the header's string, but colours follow
                    // the same rule: 1, 2 and 3 map to theme colours 1 to 3 and any other value,
                    // including 0, to theme colour 6; ranking 7 gives a theme_6 circle labelled 7.
                    if (model.getRanking() == 1) {
                        d = DrawableUtils.createCircleDrawableWithText(getResources(), shapeSize, ContextCompat.getColor(getContext(), R.color.app_color_theme_1), String.valueOf(model.getRanking()), DensityUtils.sp2px(getContext(), 20), Color.WHITE);
                    } else if (model.getRanking() == 2) {
                        d = DrawableUtils.createCircleDrawableWithText(getResources(), shapeSize, ContextCompat.getColor(getContext(), R.color.app_color_theme_2), String.valueOf(model.getRanking()), DensityUtils.sp2px(getContext(), 20), Color.WHITE);
                    } else if (model.getRanking() == 3) {
                        d = DrawableUtils.createCircleDrawableWithText(getResources(), shapeSize, ContextCompat.getColor(getContext(), R.color.app_color_theme_3), String.valueOf(model.getRanking()), DensityUtils.sp2px(getContext(), 20), Color.WHITE);
                    } else {
                        d = DrawableUtils.createCircleDrawableWithText(getResources(), shapeSize, ContextCompat.getColor(getContext(), R.color.app_color_theme_6), String.valueOf(model.getRanking()), DensityUtils.sp2px(getContext(), 20), Color.WHITE);
                    }
                    ((AppCompatImageView) holder.findViewById(R.id.rank)).setImageDrawable(d);
                    holder.text(R.id.nick, model.getNick());
                    holder.text(R.id.time, model.getLastFinishTime() + "");
                    holder.text(R.id.complete_number, model.getCompleteNumber() + "");
                }
            }

        };

        // Built on the same layout manager the recycler uses, and wraps the single linear-list
        // adapter.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(adapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * fragment切换回调
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible reloads both header and list directly rather than through the refresh
        // listener, so the refresh layout is finished through binding instead of a callback
        // argument.
        if (isVisibleToUser) {
            loadUserRank();
            viewModel.execute(viewModel.create(CommonApi.class).fetchRank(), new ApiCallback<RankingResponse>() {
                @Override
                public void onSuccess(RankingResponse response) {
                    adapter.refresh(response.getRankings());
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    binding.refreshLayout.finishRefresh();
                }
            });
        }
        // The superclass is told of the change after the requests start, for both visible and
        // hidden.
        super.setUserVisibleHint(isVisibleToUser);
    }

}
