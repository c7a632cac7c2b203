// Stand-in for Compose UI's EditCommand, renamed: one editing step applied to the text field's editing buffer.
package unnamed;

public interface EditOperation {
    void apply(EditingBuffer editingBuffer);
}
