// Stand-in for Compose runtime's SlotWriter as ComposeUtils2.moveRange drives it, renamed: a plain gap-buffer writer (groups of five ints: key, flags, parent, size, data anchor; their slots; anchors into the groups; a cursor); the project's Composer keeps its own slots in a tree and does not use it.
package unnamed

class SlotTable {
    /** The groups, five ints each, with a gap of [gapLen] groups at [gapStart]. */
    @JvmField
    var groups = IntArray(0)

    /** The slots, with a gap of [gapEnd] slots at [gapSlotStart]; a slot after the gap is anchored from the end. */
    @JvmField
    var slots = arrayOfNulls<Any?>(0)

    @JvmField
    var gapStart = 0

    @JvmField
    var gapLen = 0

    @JvmField
    var gapSlotStart = 0

    /** The length of the slot gap. */
    @JvmField
    var gapEnd = 0

    /** The group the slot gap belongs to. */
    @JvmField
    var anchorCount = 0

    /** The cursor: the current group, its first slot, and the group it is in (the parent, -1 at the root). */
    @JvmField
    var current = 0

    @JvmField
    var currentSlot = 0

    @JvmField
    var version = -1

    /** The nodes counted in the parent so far. */
    @JvmField
    var dataIndex = 0

    /** The anchors handed out, in group order. */
    @JvmField
    val anchors = ArrayList<SlotMark>()

    /** Source information per anchor, when the table keeps it. */
    @JvmField
    var map: HashMap<SlotMark, Any?>? = null

    /** The number of groups. */
    fun allAnchors(): Int = groups.size / 5 - gapLen

    /** The address in [groups] of the group at index. */
    fun groupAnchor(index: Int): Int = if (index < gapStart) index else index + gapLen

    fun groupSize(index: Int): Int = groups[groupAnchor(index) * 5 + 3]

    /** The slot index where the group at address starts (the end of the slots for the address past the last group). */
    fun slotIndexOf(address: Int, groups: IntArray): Int =
        if (address * 5 >= groups.size) slots.size - gapEnd else slotIndexOfAnchor(groups[address * 5 + 4])

    private fun slotIndexOfAnchor(anchor: Int): Int = if (anchor < 0) slots.size - gapEnd + anchor + 1 else anchor

    /** The parent of the group at index (-1 for a root group). */
    fun indexOfAnchor(index: Int, groups: IntArray): Int = groups[groupAnchor(index) * 5 + 2]

    /** Moves the group gap to index. */
    fun moveGap(index: Int) {
        if (gapLen > 0 && index != gapStart) {
            if (index < gapStart) {
                System.arraycopy(groups, index * 5, groups, (index + gapLen) * 5, (gapStart - index) * 5)
            } else {
                System.arraycopy(groups, (gapStart + gapLen) * 5, groups, gapStart * 5, (index - gapStart) * 5)
            }
        }
        gapStart = index
    }

    /** Moves the slot gap to index (the gap then belongs to group); the data anchors follow their slots. */
    fun moveSlotGap(index: Int, group: Int) {
        val count = allAnchors()
        val starts = IntArray(count) { slotIndexOf(groupAnchor(it), groups) }
        if (gapEnd > 0 && index != gapSlotStart) {
            if (index < gapSlotStart) {
                System.arraycopy(slots, index, slots, index + gapEnd, gapSlotStart - index)
            } else {
                System.arraycopy(slots, gapSlotStart + gapEnd, slots, gapSlotStart, index - gapSlotStart)
            }
            java.util.Arrays.fill(slots, index, index + gapEnd, null)
        }
        gapSlotStart = index
        anchorCount = group
        for (i in 0 until count) {
            groups[groupAnchor(i) * 5 + 4] = computeSlotIndex(starts[i], gapSlotStart, gapEnd, slots.size)
        }
    }

    /** Makes room for count groups at the cursor: the anchors and parents after it move up, the enclosing groups grow. */
    fun prepareInsert(count: Int) {
        if (count <= 0) return
        moveGap(current)
        if (gapLen < count) {
            val size = allAnchors()
            val newGap = maxOf(count, size, 16)
            val grown = IntArray((size + newGap) * 5)
            System.arraycopy(groups, 0, grown, 0, gapStart * 5)
            System.arraycopy(groups, (gapStart + gapLen) * 5, grown, (gapStart + newGap) * 5, (size - gapStart) * 5)
            groups = grown
            gapLen = newGap
        }
        for (i in 0 until allAnchors()) {
            val parentField = groupAnchor(i) * 5 + 2
            if (groups[parentField] >= current) groups[parentField] += count
        }
        java.util.Arrays.fill(groups, current * 5, (current + count) * 5, 0)
        gapStart += count
        gapLen -= count
        for (anchor in anchors) {
            if (anchor.location >= current) anchor.location += count
        }
        var parent = version
        while (parent >= 0) {
            groups[groupAnchor(parent) * 5 + 3] += count
            parent = indexOfAnchor(parent, groups)
        }
    }

    /** Makes room for count slots at the current slot, owned by group. */
    fun prepareSlotInsert(count: Int, group: Int) {
        if (count <= 0) return
        moveSlotGap(currentSlot, group)
        if (gapEnd < count) {
            val size = slots.size - gapEnd
            val newGap = maxOf(count, size, 16)
            val grown = arrayOfNulls<Any?>(size + newGap)
            System.arraycopy(slots, 0, grown, 0, gapSlotStart)
            System.arraycopy(slots, gapSlotStart + gapEnd, grown, gapSlotStart + newGap, size - gapSlotStart)
            slots = grown
            gapEnd = newGap
        }
        gapSlotStart += count
        gapEnd -= count
    }

    /** Sets the group the cursor is in. */
    fun resetVersion(parent: Int) {
        version = parent
    }

    /** Enters the current group: it becomes the parent and the cursor moves to its first child. */
    fun beginRemove() {
        version = current
        current++
        currentSlot = slotIndexOf(groupAnchor(current), groups)
    }

    /** Moves the cursor by count groups. */
    fun advance(count: Int) {
        current += count
        currentSlot = slotIndexOf(groupAnchor(current), groups)
    }

    /** Leaves the parent group: the cursor moves past its end, into the group around it. */
    fun endGroup() {
        val parent = version
        if (parent < 0) return
        current = parent + groupSize(parent)
        version = indexOfAnchor(parent, groups)
        currentSlot = slotIndexOf(groupAnchor(current), groups)
    }

    /** Moves the cursor to the end of the parent group. */
    fun skipGroup() {
        current = if (version < 0) allAnchors() else version + groupSize(version)
        currentSlot = slotIndexOf(groupAnchor(current), groups)
    }

    /** Removes the group at the cursor with its slots; true if an anchor was removed with it. */
    fun removeGroup(): Boolean {
        val count = groupSize(current)
        val slotStart = slotIndexOf(groupAnchor(current), groups)
        val slotEnd = slotIndexOf(groupAnchor(current + count), groups)
        val removed = removeAnchored(current, count)
        recordRemove(slotStart, slotEnd - slotStart, current - 1)
        return removed
    }

    /** Removes count groups from index (the enclosing groups shrink); true if an anchor was removed with them. */
    fun removeAnchored(index: Int, count: Int): Boolean {
        if (count <= 0) return false
        var parent = indexOfAnchor(index, groups)
        while (parent >= 0) {
            groups[groupAnchor(parent) * 5 + 3] -= count
            parent = indexOfAnchor(parent, groups)
        }
        moveGap(index)
        gapLen += count
        for (i in 0 until allAnchors()) {
            val parentField = groupAnchor(i) * 5 + 2
            if (groups[parentField] >= index + count) groups[parentField] -= count
        }
        var removed = false
        val iterator = anchors.iterator()
        while (iterator.hasNext()) {
            val anchor = iterator.next()
            if (anchor.location >= index + count) {
                anchor.location -= count
            } else if (anchor.location >= index) {
                anchor.location = Int.MIN_VALUE
                iterator.remove()
                removed = true
            }
        }
        return removed
    }

    /** Removes count slots from start (they join the slot gap, which then belongs to group). */
    fun recordRemove(start: Int, count: Int, group: Int) {
        if (count <= 0) return
        moveSlotGap(start + count, group)
        gapSlotStart = start
        gapEnd += count
        java.util.Arrays.fill(slots, start, start + count, null)
        // Slot indexes stored after the gap count from the end and stay valid; those that pointed into the removed
        // slots, or just past them, now point at where the gap starts.
        for (i in 0 until allAnchors()) {
            val field = groupAnchor(i) * 5 + 4
            if (groups[field] > start) groups[field] = start
        }
    }

    /** Marks group and the groups around it as containing a mark. */
    fun updateContainsMark(group: Int) {
        var index = group
        while (index >= 0) {
            groups[groupAnchor(index) * 5 + 1] = groups[groupAnchor(index) * 5 + 1] or 0x4000000
            index = indexOfAnchor(index, groups)
        }
    }

    companion object {
        /** A slot index as a group stores it: after the gap, counted back from the end (-1 the last), so the gap can move. */
        @JvmStatic
        fun computeSlotIndex(index: Int, gapStart: Int, gapLen: Int, capacity: Int): Int =
            if (index > gapStart) -((capacity - gapLen) - index + 1) else index
    }
}
