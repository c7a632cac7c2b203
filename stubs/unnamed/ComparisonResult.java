// Stand-in for Guava's ComparisonChain, renamed: the three outcomes a comparison is classified into.
package unnamed;

public class ComparisonResult {
    public static final ComparisonResult LESS = new ComparisonResult();
    public static final ComparisonResult SAME = new ComparisonResult();
    public static final ComparisonResult GREATER = new ComparisonResult();
}
