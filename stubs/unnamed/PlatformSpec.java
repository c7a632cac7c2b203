// Stand-in for Compose UI text's PlatformParagraphStyle, renamed; its callers only compare it.
package unnamed;

public final class PlatformSpec {
}
