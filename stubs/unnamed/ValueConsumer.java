// Stand-in for the lost target of SwitchFunction kind 12, renamed: a consumer of ValueEvents; no first-commit file makes one.
package unnamed;

public interface ValueConsumer {
    void accept(ValueEvent event);
}
