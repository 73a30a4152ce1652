/*
 * Client-side gRPC binding for one unary call, challenge.Challenge/SayHello, which sends a
 * ChallengeRequest and receives a ChallengeList. The method descriptor is built lazily once and
 * cached in a volatile static. newStub wraps a Channel in a ChallengeStub. Its sayHello opens a
 * call on that channel with the stub's call options and passes the reply or error to the given
 * StreamObserver.
 */
package proto.challenge;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public final class ChallengeGrpc {

  public static volatile io.grpc.MethodDescriptor<proto.challenge.ChallengeRequest,
      proto.challenge.ChallengeList> getSayHelloMethod;

  public static io.grpc.MethodDescriptor<proto.challenge.ChallengeRequest,
      proto.challenge.ChallengeList> getSayHelloMethod() {
    io.grpc.MethodDescriptor<proto.challenge.ChallengeRequest, proto.challenge.ChallengeList> getSayHelloMethod;
    // Double-checked locking: the unsynchronized read keeps the usual path free of locks. The
    // second read under the class lock stops two threads from both building a descriptor, and
    // volatile makes the finished descriptor visible to other threads.
    if ((getSayHelloMethod = ChallengeGrpc.getSayHelloMethod) == null) {
      synchronized (ChallengeGrpc.class) {
        if ((getSayHelloMethod = ChallengeGrpc.getSayHelloMethod) == null) {
          // Both marshallers use the lite protobuf runtime and take each message's default
          // instance as the prototype for parsing and serializing.
          ChallengeGrpc.getSayHelloMethod = getSayHelloMethod =
              io.grpc.MethodDescriptor.<proto.challenge.ChallengeRequest, proto.challenge.ChallengeList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "challenge.Challenge", "SayHello"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  proto.challenge.ChallengeRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  proto.challenge.ChallengeList.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getSayHelloMethod;
  }

  /**
   * Creates a new async stub for the service
   */
  public static ChallengeStub newStub(Channel channel) {
    return new ChallengeStub(channel);
  }

  public static final class ChallengeStub extends AbstractStub<ChallengeStub> {
    public ChallengeStub(Channel channel) {
      super(channel);
    }

    public ChallengeStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ChallengeStub build(Channel channel, CallOptions callOptions) {
      return new ChallengeStub(channel, callOptions);
    }

    public void sayHello(proto.challenge.ChallengeRequest request,
        StreamObserver<proto.challenge.ChallengeList> responseObserver) {
      // Returns at once; the response or error arrives later on responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSayHelloMethod(), getCallOptions()), request, responseObserver);
    }
  }
}
