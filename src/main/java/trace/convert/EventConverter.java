package trace.convert;

import io.opencensus.trace.MessageEvent;
import io.opencensus.trace.NetworkEvent;

import trace.event.Event;
import trace.util.Checks;

/**
 * Converts between the two event types in both directions. An event already of the target type is
 * returned as the same instance, not copied.
 */
public final class EventConverter {

  /**
   * Converts a {@link Event} to {@link MessageEvent}.
   *
   * @param event the base event.
   * @return the {@code MessageEvent}.
   */
  public static MessageEvent toMessageEvent(Event event) {
    Checks.checkNotNull(event, "event");
    if (event instanceof MessageEvent) {
      return (MessageEvent) event;
    }
    // Any event that is not a MessageEvent is cast here, so an Event of some third type throws
    // ClassCastException.
    NetworkEvent networkEvent = (NetworkEvent) event;
    return MessageEvent.OooO00o(
            networkEvent.OooO0o0() == NetworkEvent.Type.RECV
                ? MessageEvent.Type.RECEIVED
                : MessageEvent.Type.SENT,
            networkEvent.OooO0Oo())
        .OooO0Oo(networkEvent.OooO0o())
        .OooO0O0(networkEvent.OooO0O0())
        .OooO00o();
  }

  /**
   * Converts a {@link Event} to {@link NetworkEvent}.
   *
   * @param event the base event.
   * @return the {@code NetworkEvent}.
   */
  public static NetworkEvent toNetworkEvent(Event event) {
    Checks.checkNotNull(event, "event");
    if (event instanceof NetworkEvent) {
      return (NetworkEvent) event;
    }
    MessageEvent messageEvent = (MessageEvent) event;
    return NetworkEvent.OooO00o(
            messageEvent.OooO0Oo() == MessageEvent.Type.RECEIVED
                ? NetworkEvent.Type.RECV
                : NetworkEvent.Type.SENT,
            messageEvent.OooO0OO())
        .OooO0Oo(messageEvent.OooO0o0())
        .OooO0O0(messageEvent.OooO0O0())
        .OooO00o();
  }
}
