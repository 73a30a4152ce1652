/*
 * Shows the server's challenge list as a pull-to-refresh list built from a vlayout
 * DelegateAdapter. initViews creates the adapter with 20 Broccoli placeholder rows. initListeners
 * wires refresh to loadRank and starts an automatic refresh, and onResume calls loadRank again.
 * loadRank stores rank and count, keeps only "APP" challenges, renumbers them and hands them to
 * the adapter, whose rows open a challenge screen chosen by the challenge number. initViews must
 * run before any loadRank callback arrives, since the callbacks use the adapter and binding
 * fields.
 */
package com.dordadex.match2022.fragment.home;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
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
import com.xuexiang.xui.widget.textview.label.LabelTextView;
import com.dordadex.challenge.databinding.FragmentHomeBinding;
import com.dordadex.match2022.R;
import com.dordadex.match2022.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.dordadex.match2022.core.http.entity.ChallengeBean;
import com.dordadex.match2022.fragment.challenge.ChallengeEightFragment;
import com.dordadex.match2022.fragment.challenge.ChallengeFiveFragment;
import com.dordadex.match2022.fragment.challenge.ChallengeFourFragment;
import com.dordadex.match2022.fragment.challenge.ChallengeNineFragment;
import com.dordadex.match2022.fragment.challenge.ChallengeOneFragment;
import com.dordadex.match2022.fragment.challenge.ChallengeSevenFragment;
import com.dordadex.match2022.fragment.challenge.ChallengeSixFragment;
import com.dordadex.match2022.fragment.challenge.ChallengeThreeFragment;
import com.dordadex.match2022.fragment.challenge.ChallengeTwoFragment;
import com.dordadex.match2022.ten.ChallengeTenActivity;

import java.util.ArrayList;
import java.util.List;

import home.HiltHomeFragmentBase;

import me.samlss.broccoli.Broccoli;

import callback.ApiCallback;

import app.api.FormApi;

import app.bean.ChallengeResponse;

import app.util3.BroccoliDataProvider;

import app.util3.MmkvStore;

import app.util3.TokenManager;

import com.xuexiang.xhttp2.request.CustomRequest;

/**
 * 主页
 */
@Page(anim = CoreAnim.none)
public class HomeFragment extends HiltHomeFragmentBase<FragmentHomeBinding> {

    /**
     * Builds the FormApi service and executes its calls. It must be non-null before loadRank first
     * runs, which may happen through autoRefresh or onResume.
     */
    public CustomRequest requestManager;

    /**
     * Assigned in initViews. loadRank's success callback replaces its contents, so it must exist
     * before a response arrives.
     */
    public BroccoliSimpleDelegateAdapter<ChallengeBean> adapter;

    /**
     * @return 返回为 null意为不需要导航栏
     */
    @Override
    public TitleBar initTitle() {
        return null;
    }

    /**
     * 布局的实例化方法，仅需将布局加载成 ViewBinding 即可，简单的事情交给框架做
     *
     * @param inflater  LayoutInflater
     * @param container ViewGroup
     * @return ViewBinding
     */
    @NonNull
    @Override
    public FragmentHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    /**
     * Fetches the challenge list for the current token and shows only "APP" entries. Both the
     * success and the error path call binding.refreshLayout.finishRefresh(), so that step runs however
     * the request ends.
     */
    public void loadRank() {
        // The create call builds a FormApi proxy, fetchList builds the request with the current
        // token, and execute runs it and reports to the anonymous callback.
        requestManager
                .execute(requestManager
                        .create(FormApi.class)
                        .fetchList(TokenManager.getToken()),
                        new ApiCallback<ChallengeResponse>() {
                            @Override
                            public void onSuccess(ChallengeResponse response) {
                                // Rank and count are saved from the whole response under the keys
                                // "RANK" and "COUNT" before any filtering.
                                MmkvStore.put("RANK", response.getRank());
                                MmkvStore.put("COUNT", response.getCount());
                                List<ChallengeBean> list = new ArrayList<>();
                                // The server score is overwritten with a 1-based position among
                                // APP entries only. For example, categories [APP, WEB, APP] get
                                // scores 1 and 2. The order badge in onBindItem draws this number.
                                int i = 1;
                                for (ChallengeBean bean : response.getChallengeList()) {
                                    if ("APP".equals(bean.getCategory())) {
                                        bean.setScore(i++);
                                        list.add(bean);
                                    }
                                }
                                // Replaces the placeholder or previous rows with the filtered
                                // list. If the response has no APP entries, the list is emptied.
                                adapter.refresh(list);
                                binding.refreshLayout.finishRefresh();
                            }

                            @Override
                            public void onError(ApiException e) {
                                // The base callback's error handling runs first, then the refresh
                                // indicator is stopped.
                                super.onError(e);
                                binding.refreshLayout.finishRefresh();
                            }

                        });

    }

    @Override
    public void initArgs() {
        super.initArgs();
    }

    @Override
    public void initViews() {
        // Pixel size of the order badge drawable built in onBindItem. It is read once here and
        // captured by the adapter.
        int with = getResources().getDimensionPixelSize(R.dimen.drawable_utils_common_shape_size);

        // The same layout manager instance must be given to the DelegateAdapter below, which lays
        // out its sub-adapters through it.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views for view type 0 in this RecyclerView's own pool.
        viewPool.setMaxRecycledViews(0, 10);

        int count = 20;
        // The list starts with count (20) placeholder beans so rows show at once.
        // onBindPlaceholders masks tv_value with a Broccoli placeholder until real data replaces
        // them.
        adapter = new BroccoliSimpleDelegateAdapter<ChallengeBean>(R.layout.adapter_home_view_list_item, new LinearLayoutHelper(), BroccoliDataProvider.getList(ChallengeBean.class, count)) {
            @Override
            public void onBindPlaceholders(RecyclerViewHolder holder, Broccoli holders) {
                holders.addPlaceholders(holder.findViewById(R.id.tv_value));
            }

            @Override
            public void onBindItem(RecyclerViewHolder helper, ChallengeBean model, int position) {
                // A row whose model is null is left unbound.
                if (model != null) {
                    // The badge is a circle of pixel size with in theme color 6, showing the score
                    // from loadRank as white 20sp text. For example, the second APP entry shows
                    // "2".
                    BitmapDrawable drawable = DrawableUtils.createCircleDrawableWithText(getResources(), with, ContextCompat.getColor(getContext(), R.color.app_color_theme_6), String.valueOf(model.getScore()), DensityUtils.sp2px(getContext(), 20f), Color.WHITE);

                    AppCompatImageView order = helper.findViewById(R.id.order);
                    order.setImageDrawable(drawable);

                    helper.text(R.id.title, model.getTitle());
                    // R.id.title is a LabelTextView, so the same view carries both the title text
                    // and the difficulty label.
                    LabelTextView labelTextView = helper.findView(R.id.title);
                    labelTextView.setLabelText(model.getDifficulty());
                    // Each of the three known difficulty strings picks its own label color (theme
                    // 4, 3 or 1). Any other value, including null, falls to theme 10 because
                    // equals on a literal returns false for null.
                    if ("简单".equals(model.getDifficulty())) {
                        labelTextView.setLabelBackgroundColor(getResources().getColor(R.color.app_color_theme_4));
                    } else if ("中等".equals(model.getDifficulty())) {
                        labelTextView.setLabelBackgroundColor(getResources().getColor(R.color.app_color_theme_3));
                    } else if ("困难".equals(model.getDifficulty())) {
                        labelTextView.setLabelBackgroundColor(getResources().getColor(R.color.app_color_theme_1));
                    } else {
                        labelTextView.setLabelBackgroundColor(getResources().getColor(R.color.app_color_theme_10));
                    }

                    // getSuccess is a Boolean, and the null check comes before unboxing, so null
                    // counts as not passed. Both branches set the background and the visibility of
                    // the status row, because a recycled row from a passed item would otherwise
                    // keep its status shown.
                    if (model.getSuccess() != null && model.getSuccess()) {
                        labelTextView.setBackgroundColor(getResources().getColor(R.color.challenge_success));
                        helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
                        helper.text(R.id.tv_status, "已通关");
                        helper.getTextView(R.id.tv_status).setTextColor(getResources().getColor(R.color.xui_btn_green_normal_color));
                    } else {
                        labelTextView.setBackgroundColor(getResources().getColor(R.color.challenge_not_success));
                        helper.getView(R.id.ll_status).setVisibility(View.GONE);
                    }

                    // The listener is set again on every bind, so a recycled row opens its current
                    // model and not the one it showed before.
                    helper.click(R.id.ll_container, view -> openChallenge(model, view));
                }
            }

            private void openChallenge(ChallengeBean model, View view) {
                // Numbers 1 to 9 open the matching fragment page with the bean under the
                // "challenge_data" key. Any number outside 1 to 10 does nothing.
                switch (model.getNumber()) {
                    case 1:
                        openNewPage(ChallengeOneFragment.class, "challenge_data", model);
                        break;
                    case 2:
                        openNewPage(ChallengeTwoFragment.class, "challenge_data", model);
                        break;
                    case 3:
                        openNewPage(ChallengeThreeFragment.class, "challenge_data", model);
                        break;
                    case 4:
                        openNewPage(ChallengeFourFragment.class, "challenge_data", model);
                        break;
                    case 5:
                        openNewPage(ChallengeFiveFragment.class, "challenge_data", model);
                        break;
                    case 6:
                        openNewPage(ChallengeSixFragment.class, "challenge_data", model);
                        break;
                    case 7:
                        openNewPage(ChallengeSevenFragment.class, "challenge_data", model);
                        break;
                    case 8:
                        openNewPage(ChallengeEightFragment.class, "challenge_data", model);
                        break;
                    case 9:
                        openNewPage(ChallengeNineFragment.class, "challenge_data", model);
                        break;
                    case 10:
                        // Challenge 10 launches an activity, and the bean is not passed to it.
                        Intent intent = new Intent(getActivity(), ChallengeTenActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        };

        // The DelegateAdapter wraps the single challenge adapter, which LinearLayoutHelper lays
        // out as a one-column list.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(adapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void initListeners() {
        // A pull-to-refresh triggers loadRank, and its callbacks call finishRefresh.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadRank());
        // Load-more is finished at once without fetching anything.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.finishLoadMore());
        // The listeners are registered first, because autoRefresh fires the refresh listener and
        // that listener is what calls loadRank.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 页面恢复
     */
    @Override
    public void onResume() {
        super.onResume();
        // The list, including each challenge's success flag, is fetched again every time the page
        // returns to the foreground.
        loadRank();
    }
}
