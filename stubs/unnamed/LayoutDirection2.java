// Stand-in for Compose UI's LayoutDirection, renamed: left-to-right or right-to-left layout.
package unnamed;

public enum LayoutDirection2 {
    Ltr,
    Rtl
}
