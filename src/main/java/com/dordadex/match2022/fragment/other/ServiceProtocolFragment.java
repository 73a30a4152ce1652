/*
 * Shows the service protocol text from the app's assets in this page's text view. initViews passes
 * the fragment itself to reloadProtocol, which gets the text from loadProtocol and sets it on the
 * binding. The join point argument is carried along, but neither static method reads it.
 */
package com.dordadex.match2022.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xuexiang.xpage.annotation.Page;
import com.dordadex.challenge.databinding.FragmentServiceProtocolBinding;
import com.dordadex.match2022.core.BaseFragment;

import app.resources.AssetUtils;

import aspect.joinpoint.Continuation;

/**
 * 服务协议
 */
@Page(name = "服务协议")
public class ServiceProtocolFragment extends BaseFragment<FragmentServiceProtocolBinding> {

    public static final String PROTOCOL_ASSET = "service_protocol.txt";

    @NonNull
    @Override
    public FragmentServiceProtocolBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentServiceProtocolBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        reloadProtocol(this, null);
    }

    /**
     * The protocol text from the assets, "" when it cannot be read.
     */
    public static Object loadProtocol(ServiceProtocolFragment fragment, Continuation joinPoint) {
        return AssetUtils.readAssetText(PROTOCOL_ASSET);
    }

    /**
     * Reads the protocol text again and shows it.
     */
    public static Object reloadProtocol(ServiceProtocolFragment fragment, Continuation joinPoint) {
        // The cast is needed because loadProtocol returns Object. fragment.binding must already be
        // set when this runs, or the dereference throws.
        fragment.binding.tvProtocolText.setText((String) loadProtocol(fragment, joinPoint));
        return null;
    }
}
