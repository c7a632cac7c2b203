// Stand-in for Compose UI text's LinkAnnotation, renamed: what an AnnotatedItem range carries (TaggedLink, AddressLink).
package unnamed;

public abstract class ItemTag {
}
