// Stand-in for the type of the visual transformation that CoreTextField's decoration lambda (ComposableRunner) hands to its inner text field (ContentBlock), renamed; the plain inner field reads nothing of it.
package unnamed;

public interface FocusState {
}
