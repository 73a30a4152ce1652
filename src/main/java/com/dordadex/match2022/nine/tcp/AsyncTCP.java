package com.dordadex.match2022.nine.tcp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * TCP client on a plain socket. Connecting and writing run in order on one background thread,
 * reading on its own thread; the callbacks run on the main thread. The connect status is 0 on
 * success and -1 on failure.
 */
public class AsyncTCP implements AsyncTCPInterface {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile Socket socket;
    public TCPReadCallback readCallback;
    public TCPConnectCallback connectCallback;

    /**
     * Starts connecting and returns true; the result arrives through the connect callback.
     */
    @Override
    public boolean connect(String ip, int port) {
        executor.execute(() -> {
            int status = 0;
            try {
                socket = new Socket(ip, port);
            } catch (IOException e) {
                status = -1;
            }
            int result = status;
            if (connectCallback != null) {
                mainHandler.post(() -> connectCallback.onConnect(this, result));
            }
        });
        return true;
    }

    @Override
    public void close() {
        executor.shutdown();
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void writeData(byte[] data) {
        executor.execute(() -> {
            try {
                socket.getOutputStream().write(data);
                socket.getOutputStream().flush();
            } catch (IOException ignored) {
            }
        });
    }

    /**
     * Reads until the peer or close ends the stream; each chunk read goes to the read callback.
     */
    @Override
    public void startRead() {
        executor.execute(() -> new Thread(() -> {
            try {
                InputStream in = socket.getInputStream();
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    byte[] chunk = Arrays.copyOf(buffer, len);
                    if (readCallback != null) {
                        mainHandler.post(() -> readCallback.onRead(this, chunk));
                    }
                }
            } catch (IOException ignored) {
            }
        }).start());
    }

    @Override
    public void setReadCallback(TCPReadCallback callback) {
        readCallback = callback;
    }

    @Override
    public void setConnectCallback(TCPConnectCallback callback) {
        connectCallback = callback;
    }
}
