// Stand-in for Compose UI's ImeAction value class, renamed: the IME action of a text field by its value (Default 1,
// None 0, Go 2, Search 3, Send 4, Previous 5, Next 6, Done 7).
package unnamed;

public final class ImeAction {
    public final int value;

    public ImeAction(int value) {
        this.value = value;
    }
}
