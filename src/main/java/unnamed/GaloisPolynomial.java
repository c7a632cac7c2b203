/*
 * Represents a polynomial over a GaloisField as coefficients ordered from the highest degree down
 * to the constant term. The array is kept normalized so the leading coefficient is non-zero unless
 * the polynomial is zero. Addition is coefficient-wise XOR, and toString prints terms using the
 * field's log table to show coefficients as powers of a.
 */
package unnamed;

public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * Strips leading zero coefficients, and an array of all zeros collapses to {0}. Example: {0,
     * 0, 3, 5} becomes {3, 5}, degree 1. An empty array is rejected, and an input that is already
     * normalized is stored as given, not copied.
     */
    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            CloseHelper.throwIllegalArgument();
            throw null;
        }
        this.field = field;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[(length - firstNonZero)];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, firstNonZero, trimmed, 0, length - firstNonZero);
    }

    /**
     * Both operands must share one field. The shorter array is aligned at the low-degree end: for
     * {1, 2, 3} + {4, 5}, lengthDiff is 1, the leading 1 is copied and the rest gives {1, 2^4,
     * 3^5} = {1, 6, 6}. Terms that cancel at the top are removed by the constructor.
     */
    public final GaloisPolynomial add(GaloisPolynomial galoisPolynomial) {
        GaloisField other = galoisPolynomial.field;
        GaloisField field = this.field;
        if (field.equals(other)) {
            if (isZero()) {
                return galoisPolynomial;
            }
            if (galoisPolynomial.isZero()) {
                return this;
            }
            int[] coeffsLarger = galoisPolynomial.coefficients;
            int[] coeffsSmaller = this.coefficients;
            if (coeffsSmaller.length > coeffsLarger.length) {
                int[] temp = coeffsLarger;
                coeffsLarger = coeffsSmaller;
                coeffsSmaller = temp;
            }
            int[] sumDiff = new int[coeffsLarger.length];
            int lengthDiff = coeffsLarger.length - coeffsSmaller.length;
            System.arraycopy(coeffsLarger, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < coeffsLarger.length; i++) {
                sumDiff[i] = coeffsSmaller[i - lengthDiff] ^ coeffsLarger[i];
            }
            return new GaloisPolynomial(field, sumDiff);
        }
        Check.fail("GenericGFPolys do not have same GenericGF field");
        return null;
    }

    public final int getDegree() {
        return coefficients.length - 1;
    }

    /**
     * Relies on normalization: only the zero polynomial has 0 as its leading coefficient.
     */
    public final boolean isZero() {
        return coefficients[0] == 0;
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        // Walks from the highest degree down; the coefficient of degree d sits at index length - 1
        // - d.
        for (int degree = getDegree(); degree >= 0; degree--) {
            int[] coeffs = coefficients;
            int coefficient = coeffs[coeffs.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == getDegree()) {
                        sb.append("-");
                    } else {
                        sb.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is left out except on the constant term. Others print as a
                // power of a through the log table: log 0 prints '1', log 1 prints 'a' and log 3
                // prints 'a^3'.
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = field;
                    if (coefficient == 0) {
                        galoisField.getClass();
                        CloseHelper.throwIllegalArgument();
                        return null;
                    }
                    int logValue = galoisField.logTable[coefficient];
                    if (logValue == 0) {
                        sb.append('1');
                    } else if (logValue == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(logValue);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
