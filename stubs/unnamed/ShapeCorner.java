// Stand-in for Compose material3's ShapeKeyTokens, renamed: the corner roles a component token names.
package unnamed;

public enum ShapeCorner {
    CornerExtraLarge, CornerExtraLargeTop, CornerExtraSmall, CornerExtraSmallTop, CornerFull, CornerLarge,
    CornerLargeEnd, CornerLargeTop, CornerMedium, CornerNone, CornerSmall
}
