package grpc;

import io.grpc.ManagedChannelBuilder;

import channel.ChannelHandle;

public final class ChannelFactory {

    public static ChannelHandle createChannel(String schema, int port) {
        // schema is passed as the host to forAddress together with port.
        return ManagedChannelBuilder.forAddress(schema, port).OooO0OO().OooO00o();
    }
}
