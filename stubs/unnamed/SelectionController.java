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

    /** The smart-selection suggester, if one is set (a DefaultSelectionSuggester). */
    public Object suggester;

    /** The selection before the last change, while a gesture runs; cleared when a suggestion is applied. */
    public TextSelection previousSelection;

    /** onSelectionChange: the container's callback for a new selection; by default it becomes this selection. */
    public OneArgFunction onSelectionChange = value -> {
        selection.setValue(value);
        return kotlin.Unit.INSTANCE;
    };

    /** SelectionManager.selectionRegistrar: the registry. */
    public SelectableRegistry getRegistrar() {
        return registry;
    }
}
