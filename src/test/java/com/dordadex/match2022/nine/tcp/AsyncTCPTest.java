/*
 * Checks AsyncTCP against a loopback ServerSocket served from a background thread. open() routes
 * the connect callback into status[0] and the read callback into read and reads, then connects.
 * The connected case writes four bytes, starts reading and idles until the reply has arrived in
 * full. The refused case connects to a port that was just released and waits for the status to
 * leave its starting value. Each test gets fresh fields from its own instance.
 */
package com.dordadex.match2022.nine.tcp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class AsyncTCPTest {

    /**
     * Starts at 1, which neither outcome reports here, so idleUntil can tell when the connect
     * callback has fired: 0 means connected and -1 means refused.
     */
    private final int[] status = {1};
    private final StringBuilder read = new StringBuilder();
    private int reads;

    private AsyncTCP open(int port) throws Exception {
        AsyncTCP tcp = new AsyncTCP();
        tcp.setConnectCallback((sender, s) -> status[0] = s);
        tcp.setReadCallback((sender, data) -> {
            reads++;
            read.append(new String(data));
        });
        tcp.connect("127.0.0.1", port);
        return tcp;
    }

    @Test
    public void connectWriteAndReadReportThroughCallbacks() throws Exception {
        // Port 0 lets the system pick a free port, with a backlog of 1. It is bound to loopback to
        // match the address open() connects to.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                try (Socket s = server.accept()) {
                    byte[] b = new byte[4];
                    new DataInputStream(s.getInputStream()).readFully(b);
                    // the reply goes out in two parts
                    s.getOutputStream().write("re:".getBytes());
                    s.getOutputStream().flush();
                    // The pause puts time between "re:" and the echoed bytes. Even so, the final
                    // check that reads is 1 requires both writes to reach the read callback
                    // together.
                    Thread.sleep(200);
                    s.getOutputStream().write(b);
                } catch (IOException | InterruptedException ignored) {
                }
            }).start();
            AsyncTCP tcp = open(server.getLocalPort());
            tcp.writeData("ping".getBytes());
            // Reading starts after the write. The server replies only once it has read all four
            // bytes, so nothing can arrive earlier.
            tcp.startRead();
            TestBackend.idleUntil(() -> read.toString().equals("re:ping"));
            tcp.close();
        }
        assertEquals(0, status[0]);
        assertEquals("re:ping", read.toString());
        assertEquals(1, reads);
    }

    @Test
    public void refusedConnectionReportsMinusOne() throws Exception {
        int port;
        // Binding and then closing leaves a port with no listener, so the later connect is
        // refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        open(port);
        TestBackend.idleUntil(() -> status[0] != 1);
        assertEquals(-1, status[0]);
    }
}
