/*
 * Shows a paged list read over a raw TCP connection: each refresh or load-more opens a new
 * connection, sends a query string holding the page number and reads one reply. The reply is split
 * on a separator into rows; page 1 replaces the list behind a padding row, and later pages are
 * appended. The connect and read callbacks share the page and tcp fields with the listeners, so
 * the page value at reply time decides between replacing and appending. A connection is closed
 * once its reply is handled, when the connect fails, before a new connect and in onDestroy.
 */
package com.dordadex.match2022.fragment.challenge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.bean.ValueBean;

import app.convert.LongFormatter;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.dordadex.challenge.databinding.FragmentChallengePageBinding;
import com.dordadex.match2022.adapter.RefreshHeadViewAdapter;
import com.dordadex.match2022.core.BaseFragment;
import com.dordadex.match2022.nine.tcp.AsyncTCP;
import com.dordadex.match2022.nine.tcp.AsyncTCPInterface;
import com.dordadex.match2022.nine.tcp.TCPConnectCallback;
import com.dordadex.match2022.nine.tcp.TCPReadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Page(name = "第九题")
public class ChallengeNineFragment extends BaseFragment<FragmentChallengePageBinding> {

    public static final String TAG = LongFormatter.formatLong(-277645466868273L);

    /**
     * Refresh resets it to 1, load-more increments it before connecting, and a failed connect on a
     * later page decrements it.
     */
    public int page = 1;

    public RefreshHeadViewAdapter adapter;

    @Override
    public void initArgs() {
        super.initArgs();
    }

    @Override
    public void initViews() {
        WidgetUtils.initRecyclerView(binding.recyclerView);

        // The header value is the constant 9; this fragment reads no arguments.
        adapter = new RefreshHeadViewAdapter(9);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            connect();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            connect();
        });

        // Fires the refresh listener, so page 1 is requested as soon as the listeners are set.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * This is non-null while a connection object is held. The read callback nulls it after
     * handling a reply, and a failed connect nulls it too.
     */
    public AsyncTCPInterface tcp;

    private void onConnectResult(Object sender, int errorCode) {
        // Any non-zero code means the connect failed. The socket is closed, no query is sent and
        // the indicator is ended; a failed load-more gives its page back.
        if (errorCode != 0) {
            tcp.close();
            tcp = null;
            // Page 1 means the failed connect came from a refresh; for example, a load-more for
            // page 3 that fails sets page back to 2.
            if (page == 1) {
                binding.refreshLayout.finishRefresh();
            } else {
                page -= 1;
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }

        // write data to tcp
        String query = String.format(LongFormatter.formatLong(-277666941704753L), page);
        // The query is encoded with the platform default charset, and reading starts only after
        // the write has been issued.
        byte[] queryBuffer = query.getBytes();
        tcp.writeData(queryBuffer);

        tcp.startRead();
    }

    public byte[] buffer = new byte[0];

    /**
     * If a connection object is still held, this call closes it first, then connects anew.
     */
    public final void connect() {
        // try to disconnect if exist
        if (tcp != null) {
            tcp.close();
        }

        // Each request gets a fresh object, and both callbacks are attached before connect is
        // called.
        tcp = new AsyncTCP();

        //region set callback
        TCPConnectCallback connectCallback = this::onConnectResult;

        TCPReadCallback readCallback = new TCPReadCallback() {
            @Override
            public void onRead(Object sender, byte[] buffer) {
                // An empty read returns early: tcp stays open, nothing is shown and no indicator
                // ends.
                if (buffer.length == 0) {
                    return;
                }

                // The whole reply is decoded with the default charset and split into one row per
                // piece; the regex split drops trailing empty pieces.
                List<String> list = Arrays.asList(new String(buffer).split(LongFormatter.formatLong(-277761430985265L)));

                // page is read when the reply arrives, so a value of 1 means the reply answers a
                // refresh.
                if (page == 1) {
                    List<ValueBean> data = new ArrayList<>();
                    ValueBean padding = new ValueBean(LongFormatter.formatLong(-277752841050673L));
                    data.add(padding);

                    for (String s : list) {
                        data.add(new ValueBean(s));
                    }
                    getAdapter(ChallengeNineFragment.this).refresh(data);

                    binding.refreshLayout.finishRefresh();
                    // The connection is closed and cleared once the reply is shown, so the next
                    // connect starts with no object held.
                    tcp.close();
                    tcp = null;
                } else {
                    List<ValueBean> data = new ArrayList<>();

                    for (String s : list) {
                        data.add(new ValueBean(s));
                    }
                    getAdapter(ChallengeNineFragment.this).loadMore(data);

                    binding.refreshLayout.finishLoadMore();
                    tcp.close();
                    tcp = null;
                }
            }
        };
        tcp.setConnectCallback(connectCallback);
        tcp.setReadCallback(readCallback);
        //endregion

        tcp.connect(LongFormatter.formatLong(-277855920265777L), 8088);
    }

    /**
     * Static accessors for the page, binding and adapter; the binding is returned by two methods
     * under different names.
     */
    public static int getPage(ChallengeNineFragment fragment) {
        return fragment.page;
    }

    public static ViewBinding getBinding(ChallengeNineFragment fragment) {
        return fragment.binding;
    }

    public static RefreshHeadViewAdapter getAdapter(ChallengeNineFragment fragment) {
        return fragment.adapter;
    }

    public static ViewBinding getBindingForLoadMore(ChallengeNineFragment fragment) {
        return fragment.binding;
    }

    @Override
    public void onDestroy() {
        // tcp is null once a reply was handled or a connect failed, so it is closed only while a
        // connection object is still held.
        if (tcp != null) {
            tcp.close();
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    public FragmentChallengePageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentChallengePageBinding.inflate(inflater, container, false);
    }
}
