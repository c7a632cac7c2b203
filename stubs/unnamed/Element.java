// Stand-in for Compose UI text's SpanStyle, renamed: the character style of a text span (as the link styles of Quadruple hold it); its callers only compare it.
package unnamed;

public class Element {
}
