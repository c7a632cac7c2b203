// Stand-in for Compose UI text's ResolvedTextDirection: the direction of the text run at an offset.
package unnamed;

public enum ResolvedTextDirection {
    Ltr,
    Rtl
}
