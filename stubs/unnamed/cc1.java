// Stand-in for the value that the traversable node gc1 keeps, obfuscated name kept; its callers use no member of it.
package unnamed;

public interface cc1 {
}
