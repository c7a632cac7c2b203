/*
 * Immutable value holding five strings, any of which may be null, with field-by-field equality and
 * a matching hash code.
 */
package unnamed;

import java.util.Objects;

public final class StringQuintet {
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;

    public StringQuintet(String str, String str2, String str3, String str4, String str5) {
        firstValue = str;
        secondValue = str2;
        thirdValue = str3;
        fourthValue = str4;
        fifthValue = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StringQuintet)) {
                return false;
            }
            StringQuintet other = (StringQuintet) obj;
            // Objects.equals treats two nulls as equal, so null fields compare without throwing.
            if (!Objects.equals(firstValue, other.firstValue) || !Objects.equals(secondValue, other.secondValue) || !Objects.equals(thirdValue, other.thirdValue) || !Objects.equals(fourthValue, other.fourthValue) || !Objects.equals(fifthValue, other.fifthValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = firstValue;
        int i = 0;
        // Starts from 17 * 31 = 527 and folds each field in as hash * 31, with null counting as 0.
        // For five nulls the result is 527 * 31^4 = 486695567.
        int hashCode = ((str != null ? str.hashCode() : 0) + 527) * 31;
        String str2 = secondValue;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = thirdValue;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = fourthValue;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = fifthValue;
        if (str5 != null) {
            i = str5.hashCode();
        }
        // The last field is added without a final multiplication by 31.
        return hashCode4 + i;
    }
}
