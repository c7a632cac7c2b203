// Stand-in for Compose UI text's FontFamily.Resolver, renamed (q71 in some callers): what turns a font family into a
// typeface for text layout; no member is called yet (no text is laid out here).
package unnamed;

public interface FontResolver {
}
