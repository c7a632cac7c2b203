// Stand-in for Compose UI's DeleteAllCommand, renamed: removes all text, the selection and composition going with it.
package unnamed;

public final class DeleteAllAction implements EditOperation {
    @Override
    public void apply(EditingBuffer buffer) {
        buffer.replace(0, ((TextBuffer) buffer.buffer).getLength(), "");
    }
}
