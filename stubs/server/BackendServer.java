// Stand-in for the app's backend, which cannot be had here: its HTTP API and gRPC service on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import proto.challenge.ChallengeGrpc;
import proto.challenge.ChallengeItem;
import proto.challenge.ChallengeList;

/**
 * Settings (system properties): server.port (HTTP, default 8080), server.grpcPort (default 9901),
 * server.data (default stubs/server/data.json, relative to the working directory); port 0 = any free port.
 */
public final class BackendServer {

    private Backend backend;
    private HttpServer http;
    private Server grpc;

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer();
        s.start(Integer.getInteger("server.port", 8080), Integer.getInteger("server.grpcPort", 9901));
        System.out.println("base URL " + s.baseUrl());
        System.out.println("gRPC port " + s.grpcPort());
    }

    public void start(int httpPort, int grpcPort) throws IOException {
        backend = Backend.load(System.getProperty("server.data", "stubs/server/data.json"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::serve);
        http.start();
        ServerServiceDefinition service = ServerServiceDefinition.builder("challenge.Challenge")
                .addMethod(ChallengeGrpc.getSayHelloMethod(), ServerCalls.asyncUnaryCall((request, out) -> {
                    ChallengeList list = new ChallengeList();
                    list.items_ = list.items_.mutableCopyWithCapacity(10);
                    for (String v : backend.page(4, request.number_)) {
                        ChallengeItem item = new ChallengeItem();
                        item.value_ = v;
                        list.items_.add(item);
                    }
                    out.onNext(list);
                    out.onCompleted();
                }))
                .build();
        grpc = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", grpcPort)).addService(service).build().start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int grpcPort() {
        return grpc.getPort();
    }

    public void stop() {
        http.stop(0);
        grpc.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Backend.Reply r;
        try {
            r = backend.handle(ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), p, baseUrl());
        } catch (RuntimeException e) {
            r = new Backend.Reply(400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    /** Parses "a=1&b=x%20y" (a query or a form-encoded body). */
    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
