// Stand-in for a media transfer's statistics (obfuscated name): a is the number of bytes moved.
package unnamed;

public final class km3 {
    public final long a;

    public km3(long a) {
        this.a = a;
    }
}
