// Stand-in for Media3's FormatHolder: where a read hands over a new format.
package unnamed;

public final class FormatHolder {
    /** The Format read. */
    public Object value;
}
