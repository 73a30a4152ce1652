/*
 * Callback handed the sending object and the bytes received by one read.
 */
package com.dordadex.match2022.nine.tcp;

public interface TCPReadCallback {
    void onRead(Object sender, byte[] data);
}
