/*
 * Checks that EventConverter maps a NetworkEvent to an equal MessageEvent and back, keeping id,
 * sizes and direction, and returns an event unchanged when it already has the requested type.
 */
package trace.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import io.opencensus.trace.MessageEvent;
import io.opencensus.trace.NetworkEvent;

public class EventConverterTest {

    @Test
    public void eventsConvertBothWaysKeepingIdSizesAndDirection() {
        NetworkEvent received = NetworkEvent.builder(NetworkEvent.Type.RECV, 7)
                .setUncompressedMessageSize(100).setCompressedMessageSize(40).build();
        // RECV with id 7 and sizes 100 and 40 should give RECEIVED with the same id and sizes.
        MessageEvent message = EventConverter.toMessageEvent(received);
        assertEquals(MessageEvent.builder(MessageEvent.Type.RECEIVED, 7)
                .setUncompressedMessageSize(100).setCompressedMessageSize(40).build(), message);
        assertSame(message, EventConverter.toMessageEvent(message));

        MessageEvent sent = MessageEvent.builder(MessageEvent.Type.SENT, 8).setUncompressedMessageSize(5).build();
        NetworkEvent network = EventConverter.toNetworkEvent(sent);
        assertEquals(NetworkEvent.builder(NetworkEvent.Type.SENT, 8).setUncompressedMessageSize(5).build(), network);
        assertSame(network, EventConverter.toNetworkEvent(network));
        // Converting the message back gives an event equal to the original received one.
        assertEquals(received, EventConverter.toNetworkEvent(message));
    }
}
