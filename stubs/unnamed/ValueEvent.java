// Stand-in for the lost event type that SwitchFunction kind 12 hands to a ValueConsumer, renamed; a marker.
package unnamed;

public interface ValueEvent {
}
