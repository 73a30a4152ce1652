/*
 * Contract for a non-blocking TCP client whose connection results and incoming data reach
 * registered callbacks.
 */
package com.dordadex.match2022.nine.tcp;

public interface AsyncTCPInterface {
    boolean connect(String ip, int port);
    void close();
    void writeData(byte[] data);
    void startRead();
    void setReadCallback(TCPReadCallback callback);
    void setConnectCallback(TCPConnectCallback callback);
}
