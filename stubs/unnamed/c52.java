// Stand-in for a text drag detector (obfuscated name): b is the observer told where a drag starts (a: position, selection adjustment).
package unnamed;

public final class c52 {
    public interface Observer {
        void a(long position, Object adjustment);
    }

    public final Observer b;

    public c52(Observer b) {
        this.b = b;
    }
}
