/*
 * Shows challenge seven as a paged list whose pages are requested by the native data method, with
 * each JSON reply handed to callback as a string. callback parses it and either replaces the list
 * with a fixed header row plus the rows, or appends the rows as a further page. The page field
 * links the two: the listeners set it before calling data, and callback reads it to choose the
 * branch.
 */
package com.dordadex.match2022.fragment.challenge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.bean.StatusListResponse;
import app.bean.ValueBean;
import app.convert.LongFormatter;
import net.velmenia.XHttpConfig;
import com.xuexiang.xhttp2.request.CustomRequest;

import com.blankj.utilcode.util.GsonUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.dordadex.challenge.databinding.FragmentChallengePageBinding;
import com.dordadex.match2022.adapter.RefreshHeadViewAdapter;
import com.dordadex.match2022.core.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@Page(name = "第七题")
public class ChallengeSevenFragment extends BaseFragment<FragmentChallengePageBinding> {

    public CustomRequest mRequest = XHttpConfig.createGsonRetrofit().create(true);

    static {
        // Runs once when the class is initialised, so the library behind data is loaded before any
        // instance can call it.
        System.loadLibrary(LongFormatter.formatLong(-271215900826161L));
    }

    private int page;
    private RefreshHeadViewAdapter mAdapter;

    @Override
    @NonNull
    public FragmentChallengePageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentChallengePageBinding.inflate(inflater, container, false);
    }

    @Override
    public void initArgs() {
        super.initArgs();
    }

    @Override
    public void initListeners() {
        // 刷新前回调
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Set to 1 before the request because callback treats page 1 as a full replacement.
            page = 1;
            data(page);
        });
        // 加载回调
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment sends the next number, 2 after a refresh, and leaves the field there
            // for callback to read.
            data(++page);
        });

        // Fires the refresh listener to load page 1, so it must follow both setOn calls.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViews() {
        WidgetUtils.initRecyclerView(binding.recyclerView);
        mAdapter = new RefreshHeadViewAdapter(7);
        binding.recyclerView.setAdapter(mAdapter);
    }

    // Receives the JSON result of the native data request
    public void callback(String str) {
        StatusListResponse response = GsonUtils.fromJson(str, StatusListResponse.class);
        List<ValueBean> list = new ArrayList<>();
        // Page 1 gets a leading row built from a fixed string ahead of the server rows, and
        // refresh drops whatever was listed before.
        if (page == 1) {
            list.add(new ValueBean(LongFormatter.formatLong(-271387699518001L)));
            list.addAll(response.getData());
            mAdapter.refresh(list);
            binding.refreshLayout.finishRefresh();
        } else {
            list.addAll(response.getData());
            // Later pages carry no header row and are appended after the rows already shown.
            mAdapter.loadMore(list);
            binding.refreshLayout.finishLoadMore();
        }
    }

    private native void data(int page);
}
