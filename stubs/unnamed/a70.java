// Stand-in for Compose foundation-layout's ColumnScope (obfuscated name kept): the receiver of a column's content; nothing is called through it yet.
package unnamed;

public final class a70 {
    public static final a70 INSTANCE = new a70();
}
