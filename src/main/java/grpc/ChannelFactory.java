/*
 * Builds a gRPC channel to the address given by schema and port, using plaintext, so no TLS is set
 * up.
 */
package grpc;

import io.grpc.ManagedChannelBuilder;

import io.grpc.ManagedChannel;

public final class ChannelFactory {

    public static ManagedChannel createChannel(String schema, int port) {
        return ManagedChannelBuilder.forAddress(schema, port).usePlaintext().build();
    }
}
