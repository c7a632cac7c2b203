// Stand-in for Compose UI's PlatformTextInputService update callback, renamed: told of a text field value change
// (the old value, or null, and the new one).
package unnamed;

public interface Callback2 {
    void onChange(TextFieldValueChange oldValue, TextFieldValueChange newValue);
}
