// Stand-in for Compose foundation-layout's ColumnScope (obfuscated name): a column's content scope; no member is called through it yet.
package unnamed;

public interface a70 {
    /** The scope the stand-in columns give their content. */
    a70 INSTANCE = new a70() {};
}
