// Stand-in for Compose runtime's SlotTableGroup, renamed: one group of a slot table (its index) as read at a table version.
package unnamed;

public final class TableEntry {
    public final f14 table;
    public final int group;
    public final int version;

    public TableEntry(f14 table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }

}
