// Stand-in for Compose UI's FinishComposingTextCommand, renamed: the composing text is committed as it stands (the
// composition is dropped, the text stays).
package unnamed;

public final class ClearAction implements EditOperation {
    @Override
    public void apply(EditingBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
