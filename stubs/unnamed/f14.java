// Stand-in for Compose runtime's SlotTable (obfuscated name): the flat group table, five ints per group (offset 3
// is the group's size in groups), its version (modCount, bumped by each edit) and whether a writer is open (frozen).
package unnamed;

public final class f14 {
    public int[] slots;
    public int modCount;
    public boolean frozen;

    public f14(int[] slots) {
        this.slots = slots;
    }

}
