// Stand-in for the text-style parameter's type of the lost text-field decoration composable that LayoutWrapper re-runs (TextLayoutContent.show), renamed; nothing of it is read.
package unnamed;

public interface TextStyleSpec {
}
