package trace.convert;

import io.opencensus.trace.MessageEvent;
import io.opencensus.trace.NetworkEvent;

import io.opencensus.trace.BaseMessageEvent;
import io.opencensus.internal.Utils;

/**
 * Converts between the two event types in both directions. An event already of the target type is
 * returned as the same instance, not copied.
 */
public final class EventConverter {

  /**
   * Converts a {@link BaseMessageEvent} to {@link MessageEvent}.
   *
   * @param event the base event.
   * @return the {@code MessageEvent}.
   */
  public static MessageEvent toMessageEvent(BaseMessageEvent event) {
    Utils.checkNotNull(event, "event");
    if (event instanceof MessageEvent) {
      return (MessageEvent) event;
    }
    // Any event that is not a MessageEvent is cast here, so a BaseMessageEvent of some third type throws
    // ClassCastException.
    NetworkEvent networkEvent = (NetworkEvent) event;
    return MessageEvent.builder(
            networkEvent.getType() == NetworkEvent.Type.RECV
                ? MessageEvent.Type.RECEIVED
                : MessageEvent.Type.SENT,
            networkEvent.getMessageId())
        .setUncompressedMessageSize(networkEvent.getUncompressedMessageSize())
        .setCompressedMessageSize(networkEvent.getCompressedMessageSize())
        .build();
  }

  /**
   * Converts a {@link BaseMessageEvent} to {@link NetworkEvent}.
   *
   * @param event the base event.
   * @return the {@code NetworkEvent}.
   */
  public static NetworkEvent toNetworkEvent(BaseMessageEvent event) {
    Utils.checkNotNull(event, "event");
    if (event instanceof NetworkEvent) {
      return (NetworkEvent) event;
    }
    MessageEvent messageEvent = (MessageEvent) event;
    return NetworkEvent.builder(
            messageEvent.getType() == MessageEvent.Type.RECEIVED
                ? NetworkEvent.Type.RECV
                : NetworkEvent.Type.SENT,
            messageEvent.getMessageId())
        .setUncompressedMessageSize(messageEvent.getUncompressedMessageSize())
        .setCompressedMessageSize(messageEvent.getCompressedMessageSize())
        .build();
  }
}
