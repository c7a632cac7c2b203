// Stand-in for Compose UI's text autofill value, renamed: autofill data that carries text.
package unnamed;

public interface TextCommit extends InputEvent {
    CharSequence getText();
}
