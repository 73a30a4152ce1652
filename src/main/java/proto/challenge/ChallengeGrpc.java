package proto.challenge;

import rpcchannel.RpcChannel;
import rpcmarshal.LiteMarshallers;
import rpcstub.BaseStub;
import rpcstub.ResponseObserver;
import rpcstub.UnaryCalls;

public final class ChallengeGrpc {

  public static volatile io.grpc.MethodDescriptor<proto.challenge.ChallengeRequest,
      proto.challenge.ChallengeList> getSayHelloMethod;

  public static io.grpc.MethodDescriptor<proto.challenge.ChallengeRequest,
      proto.challenge.ChallengeList> getSayHelloMethod() {
    // Double-checked locking on the volatile field builds the descriptor once. The local copy
    // keeps the fast path to a single volatile read.
    io.grpc.MethodDescriptor<proto.challenge.ChallengeRequest, proto.challenge.ChallengeList> getSayHelloMethod;
    if ((getSayHelloMethod = ChallengeGrpc.getSayHelloMethod) == null) {
      synchronized (ChallengeGrpc.class) {
        if ((getSayHelloMethod = ChallengeGrpc.getSayHelloMethod) == null) {
          // The full name joins service and method as "challenge.Challenge/SayHello". The
          // marshallers parse using the default instances as prototypes.
          ChallengeGrpc.getSayHelloMethod = getSayHelloMethod =
              io.grpc.MethodDescriptor.<proto.challenge.ChallengeRequest, proto.challenge.ChallengeList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "challenge.Challenge", "SayHello"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(LiteMarshallers.marshaller(
                  proto.challenge.ChallengeRequest.getDefaultInstance()))
              .setResponseMarshaller(LiteMarshallers.marshaller(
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
  public static ChallengeStub newStub(RpcChannel channel) {
    return new ChallengeStub(channel);
  }

  public static final class ChallengeStub extends BaseStub<ChallengeStub> {
    public ChallengeStub(RpcChannel channel) {
      super(channel);
    }

    /**
     * The call is asynchronous, and the reply or error arrives through responseObserver.
     */
    public void sayHello(proto.challenge.ChallengeRequest request,
        ResponseObserver<proto.challenge.ChallengeList> responseObserver) {
      UnaryCalls.startUnaryCall(
          getChannel().newCall(getSayHelloMethod(), getCallOptions()), request, responseObserver);
    }
  }
}
