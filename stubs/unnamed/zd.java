// Stand-in for kotlin's state-machine error helper under R8's holder name: i throws IllegalStateException with the message.
package unnamed;

public final class zd {
    private zd() {
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }
}
