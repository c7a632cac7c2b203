// Stand-in for Compose UI's autofill value type, renamed: the data an autofill service fills a field with.
package unnamed;

public interface InputEvent {
}
