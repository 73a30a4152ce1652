/*
 * Forwards each click to native code through a stored handle, and asks native code to release that
 * handle when the object is finalized.
 */
package com.dordadex.match2022.ten;

import android.view.View;

public class MyOnClickListener implements View.OnClickListener {

    private final long nativePeer;

    public MyOnClickListener(long peer) {
        nativePeer = peer;
    }

    @Override
    public void finalize() {
        Release(nativePeer);
    }

    @Override
    public void onClick(View v) {
        OnClick(nativePeer);
    }

    private static native void OnClick(long peer);

    private static native void Release(long peer);
}
