/*
 * Passes each event to the delegate after converting the event number and payload to their
 * platform forms.
 */
package unnamed;

public class ChannelEventForwarder extends EventForwarderBase {
   public ChannelEventForwarder() {
   }

   public ChannelEventForwarder(EventContext eventContext) {
      super(eventContext);
   }

   @Override
   public void onEvent(int number, EventPayload payload) {
      EventSink.forward(this.delegate, EventTypes.toPlatformType(number), payload.toPlatform());
   }
}
