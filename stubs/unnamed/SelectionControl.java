// Stand-in for the second parameter's type of the lost text-field decoration composable that LayoutWrapper re-runs (TextLayoutContent.show), renamed; nothing of it is read.
package unnamed;

public interface SelectionControl {
}
