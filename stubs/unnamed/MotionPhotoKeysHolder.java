// Stand-in for the settings list's scrollbar modifier (Modifier.verticalScrollbar(listState, color)), renamed: a scrollbar is drawing only and the stand-in lazy list shows every item, so the modifier stays as given.
package unnamed;

public final class MotionPhotoKeysHolder {
    private MotionPhotoKeysHolder() {}

    public static ModifierChain h(ModifierChain modifier, cy1 listState, long color) {
        return modifier;
    }
}
