/*
 * Calls the Challenge service's sayHello through a SimpleStreamObserver subclass. The subclass
 * records the values, whether onValue was reached through OnNextAspect, and any error. sayHello()
 * builds a channel, sends the request, idles until a value or an error arrives, and then shuts the
 * channel down. One test reads page 2 from TestBackend's gRPC port. The other uses a port with no
 * listener and expects an UNAVAILABLE status caused by ConnectException, plus an empty toast from
 * the base onError.
 */
package grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.xuexiang.xutil.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import aspects.OnNextAspect;
import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import proto.challenge.ChallengeGrpc;
import proto.challenge.ChallengeItem;
import proto.challenge.ChallengeList;
import proto.challenge.ChallengeRequest;
import testutil.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SimpleStreamObserverTest {

    private final List<String> values = new ArrayList<>();
    /**
     * Marked volatile because the observer callbacks may run on a thread other than the one
     * polling in idleUntil.
     */
    private volatile boolean done;
    private volatile boolean viaAspect;
    private volatile Throwable error;

    private void sayHello(int port, int page) throws Exception {
        ManagedChannel channel = ChannelFactory.createChannel("127.0.0.1", port);
        ChallengeRequest request = ChallengeRequest.newBuilder().setNumber(page).setName("sign").setNonce(1L).build();
        ChallengeGrpc.newStub(channel).sayHello(request, new SimpleStreamObserver<ChallengeList>() {
            @Override
            public void onValue(ChallengeList list) {
                // Looks for an OnNextAspect frame on the current stack, which shows that onValue
                // was entered through the aspect.
                viaAspect = Arrays.stream(Thread.currentThread().getStackTrace())
                        .anyMatch(f -> f.getClassName().equals(OnNextAspect.class.getName()));
                for (ChallengeItem item : list.getItemsList()) values.add(item.getValue());
                // Set only after the values are stored, so the wait cannot end with the list half
                // filled.
                done = true;
            }

            @Override
            public void onError(Throwable throwable) {
                // Calls the base onError so its toast still appears; the refused-connection test
                // asserts that toast.
                super.onError(throwable);
                error = throwable;
            }
        });
        TestBackend.idleUntil(() -> done || error != null);
        // shutdownNow releases the channel whether the call succeeded or failed.
        channel.shutdownNow();
    }

    @Test
    public void sayHelloBringsAPageOfChallengeFourToOnValueThroughTheAspect() throws Exception {
        TestBackend.start();
        sayHello(TestBackend.grpcPort(), 2);
        assertTrue(viaAspect);
        assertEquals(Arrays.asList("7385", "8414", "5528", "1515", "9826"), values);
    }

    @Test
    public void refusedChannelGivesErrorStatusToOnErrorWhichToastsItsNullDescriptionAsEmpty() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        sayHello(port, 1);
        // The cast requires the error to be a StatusRuntimeException; anything else fails here
        // with a ClassCastException.
        Status status = ((StatusRuntimeException) error).getStatus();
        assertEquals(Status.Code.UNAVAILABLE, status.getCode());
        assertTrue(status.getCause() instanceof ConnectException);
        TestBackend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_info);
        // The status carries no description, and the toast shows that as empty text.
        assertEquals("", text.getText().toString());
        assertTrue(values.isEmpty());
    }
}
