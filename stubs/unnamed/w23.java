// Stand-in for Media3's PlayerId, under its shrunk name w23: c is the unset id, a its name.
package unnamed;

public final class w23 {
    public static final w23 c = new w23("");
    public final String a;

    public w23(String name) {
        this.a = name;
    }
}
