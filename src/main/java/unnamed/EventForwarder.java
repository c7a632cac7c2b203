/*
 * Event receiver that passes each received event unchanged to the listener given at construction.
 */
package unnamed;

public final class EventForwarder extends AbstractAction implements EventReceiver {
  public final OneArgFunction listener;

  public EventForwarder(OneArgFunction listener) {
    super();
    this.listener = listener;
  }

  @Override
  public final void onEvent(Event event) {
    this.listener.invoke(event);
  }
}
