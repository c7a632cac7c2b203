// Stand-in for Compose foundation's SelectionManager, renamed: a selection container's registrar, its selection and
// the container's layout coordinates.
package unnamed;

public final class SelectionController {
    public final SelectableRegistry registry;
    public final MutableStateHolder selection = new MutableStateHolder(null);
    /** containerLayoutCoordinates, once the container is laid out. */
    public LayoutPosition containerPosition;

    public SelectionController(SelectableRegistry registry) {
        this.registry = registry;
    }

    public TextSelection getSelection() {
        return (TextSelection) selection.getValue();
    }

    public LayoutPosition requireContainerPosition() {
        if (containerPosition == null) {
            throw new IllegalArgumentException("null coordinates");
        }
        return containerPosition;
    }

    /** Offset.Unspecified: both halves NaN. */
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;
    /** The handle being dragged (a HandleKind), or null. */
    public final MutableStateHolder draggingHandle = new MutableStateHolder(null);
    /** Where the dragged handle is, in the container (an Offset2), or null. */
    public final MutableStateHolder dragPosition = new MutableStateHolder(null);
    /** Where the start and end handles are, in the container (Offset2), or null while not shown. */
    public final MutableStateHolder startHandlePosition = new MutableStateHolder(null);
    public final MutableStateHolder endHandlePosition = new MutableStateHolder(null);
    /** Whether the floating toolbar (copy, select all) shows. */
    public boolean showToolbar;
    /** The raw offsets (start in the upper 32 bits) of the last selection update; -1 before the first. */
    private long previousRawOffsets = -1L;

    public LayoutPosition getContainerPosition() {
        return containerPosition;
    }

    public void setShowToolbar(boolean show) {
        showToolbar = show;
    }

    /** The selectable the anchor is in, or null when it is not registered. */
    public SelectableText getAnchorSelectable(SelectionAnchor anchor) {
        return registry.selectablesById.get(anchor.selectableId);
    }

    /**
     * updateSelection(position, previousHandlePosition, isStartHandle, adjustment): the dragged handle moves to the text
     * offset under the position (in the container) of the selectable it is in; the adjustment snaps the range and a
     * new selection is stored and told to onSelectionChange. False (nothing taken) when there is no position,
     * selection or laid-out text, or the raw offsets are those of the last update.
     */
    public boolean updateSelection(long position, long previousHandlePosition, boolean isStartHandle, SelectionAdjust adjustment) {
        TextSelection current = getSelection();
        if ((position & 0x7FFFFFFF7FFFFFFFL) == UNSPECIFIED || current == null) {
            return false;
        }
        SelectionAnchor moved = isStartHandle ? current.start : current.end;
        SelectableText selectable = getAnchorSelectable(moved);
        TextLayoutSnapshot layout = selectable == null ? null : selectable.textLayoutResult();
        LayoutPosition coordinates = selectable == null ? null : selectable.getLayoutPosition();
        if (layout == null || coordinates == null) {
            return false;
        }
        int offset = layout.offsetForPosition(coordinates.localPositionOf(requireContainerPosition(), position));
        int start = isStartHandle ? offset : current.start.offset;
        int end = isStartHandle ? current.end.offset : offset;
        long raw = ((long) start << 32) | (end & 0xFFFFFFFFL);
        if (raw == previousRawOffsets) {
            return false;
        }
        previousRawOffsets = raw;
        long range = adjustment.adjust(layout, raw, isStartHandle);
        int newStart = (int) (range >> 32);
        int newEnd = (int) range;
        TextSelection next = new TextSelection(
                new SelectionAnchor(layout.bidiRunDirection(newStart), newStart, current.start.selectableId),
                new SelectionAnchor(layout.bidiRunDirection(newEnd), newEnd, current.end.selectableId), newStart > newEnd);
        if (!next.start.equals(current.start) || !next.end.equals(current.end) || next.handlesCrossed != current.handlesCrossed) {
            selection.setValue(next);
            if (onSelectionChange != null) {
                onSelectionChange.invoke(next);
            }
        }
        return true;
    }


    /** The smart-selection suggester, if one is set (a DefaultSelectionSuggester). */
    public Object suggester;


    /** The selection before the last change, while a gesture runs; cleared when a suggestion is applied. */
    public TextSelection previousSelection;


    /** onSelectionChange: the container's callback for a new selection (told each new one); by default it becomes this selection. */
    public OneArgFunction onSelectionChange = value -> {
        selection.setValue(value);
        return kotlin.Unit.INSTANCE;
    };


    /** SelectionManager.selectionRegistrar: the registry. */
    public SelectableRegistry getRegistrar() {
        return registry;
    }

    /** isInTouchMode: whether the selection was last changed by touch (not a mouse). */
    public boolean isInTouchMode = true;

    /** isInTouchMode's setter as the drag-start callback names it. */
    public void setEnabled(boolean inTouchMode) {
        isInTouchMode = inTouchMode;
    }

    /** previousSelectionLayout: the selection layout of the last update; a new selection starts without one. */
    public Object pendingJob;

    /** The container's focusRequester, asked for focus when a selection starts. */
    public FocusRequestHandle holder = new FocusRequestHandle();

    /** Set once a selection was started by the drag-start callback. */
    public boolean started;

    /** convertToContainerCoordinates(layoutCoordinates, offset): the offset in the container; Unspecified before it is laid out. */
    public long computeTarget(LayoutPosition layoutCoordinates, long offset) {
        if (containerPosition == null) {
            return UNSPECIFIED;
        }
        return containerPosition.localPositionOf(layoutCoordinates, offset);
    }

    /** updateSelection(position, previousHandlePosition, isStartHandle, adjustment) as the drag-start callback names it. */
    public boolean animateTo(long position, long previousHandlePosition, boolean isStartHandle, SelectionAdjust adjustment) {
        return updateSelection(position, previousHandlePosition, isStartHandle, adjustment);
    }

    /** showToolbar's setter as the drag-start callback names it. */
    public void setDragging(boolean show) {
        setShowToolbar(show);
    }
}
