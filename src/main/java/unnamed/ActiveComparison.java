/*
 * Maps an integer's sign to a ComparisonResult: a negative value gives LESS, a positive one
 * GREATER and zero SAME.
 */
package unnamed;

public final class ActiveComparison extends ComparisonResult {

    public static ComparisonResult fromSign(int n) {
        if (n < 0) {
            return ComparisonResult.LESS;
        }
        if (n > 0) {
            return ComparisonResult.GREATER;
        }
        return ComparisonResult.SAME;
    }

}
