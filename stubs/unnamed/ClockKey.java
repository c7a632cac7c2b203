// Stand-in for the lost key that SwitchFunction kind 10 matches items by (the product id of an order's owner), renamed.
package unnamed;

public final class ClockKey {
    public final long id;

    public ClockKey(long id) {
        this.id = id;
    }
}
