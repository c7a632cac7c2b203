// Stand-in for the type of the selection manager that CoreTextField's decoration lambda (ComposableRunner) hands to its inner text field (ContentBlock), renamed; the plain inner field reads nothing of it.
package unnamed;

public interface Colors {
}
