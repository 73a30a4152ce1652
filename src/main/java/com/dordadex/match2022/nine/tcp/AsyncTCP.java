/*
 * Wraps one client socket to a single peer. connect opens it on the executor thread, writeData
 * queues writes behind it, and startRead starts a reader thread once earlier queued tasks have
 * run. Results are posted to the main looper. The callback fields are read only when a result is
 * delivered, so close, which nulls them, silences any result still pending.
 */
package com.dordadex.match2022.nine.tcp;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * TCP client on a plain socket. Connecting and writing run in order on one background thread,
 * reading on its own thread; the callbacks run on the main thread, until close. The connect
 * status is 0 on success and -1 on failure.
 */
public class AsyncTCP implements AsyncTCPInterface {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile because it is set on the executor thread and read by the reader thread and by close
     * on the caller's thread.
     */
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
            // Copied into an effectively final local so the posted lambda can capture it; status
            // itself is reassigned in the catch.
            int result = status;
            mainHandler.post(() -> {
                if (connectCallback != null) {
                    connectCallback.onConnect(this, result);
                }
            });
        });
        return true;
    }

    @Override
    public void close() {
        connectCallback = null;
        readCallback = null;
        // After shutdown the executor accepts no new tasks, so connect, writeData and startRead
        // cannot be used again on this object.
        executor.shutdown();
        Socket s = socket;
        if (s != null) {
            try {
                // Closing the socket also makes a read blocked in the reader thread throw, which
                // ends that thread without a callback.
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
     * Reads until the peer ends the stream, then hands the whole reply to the read callback.
     */
    @Override
    public void startRead() {
        // Queuing on the executor first means the reader starts only after an earlier connect has
        // set socket. The read itself runs on a fresh thread, so a long read never holds up later
        // writes.
        executor.execute(() -> new Thread(() -> {
            try {
                InputStream in = socket.getInputStream();
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    reply.write(buffer, 0, len);
                }
                mainHandler.post(() -> {
                    if (readCallback != null) {
                        readCallback.onRead(this, reply.toByteArray());
                    }
                });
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
