/*
 * Callback handed the sending object and an integer status for a connection event.
 */
package com.dordadex.match2022.nine.tcp;

public interface TCPConnectCallback {
    void onConnect(Object sender, int status);
}
