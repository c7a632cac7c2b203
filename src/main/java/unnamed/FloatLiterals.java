/*
 * Checks a string against Java's floating-point literal grammar before handing it to
 * Float.parseFloat, so that parseFloatOrNull returns null instead of throwing for rejected or
 * unparsable input. isFloatLiteral skips leading and trailing characters at or below space and
 * accepts an optional sign. It then takes either a hexadecimal significand with a required p
 * exponent, or a decimal significand, NaN or Infinity, followed by an optional exponent and an f
 * or d suffix.
 */
package unnamed;

public abstract class FloatLiterals extends StringParserBase {
    // Checks whether the string has the form of a float literal accepted by Float.parseFloat.
    public static final boolean isFloatLiteral(String str) {
        int end = str.length() - 1;
        int pos;
        for (pos = 0; pos <= end && str.charAt(pos) <= ' '; pos++) {}
        if (pos > end) {
            return false;
        }
        // Trailing characters at or below space are trimmed the same way; end never drops below
        // pos, so a single remaining character is kept.
        for (; end > pos && str.charAt(end) <= ' '; end--) {}
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        int hex;
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > end) {
                // A lone 0, signed or not, is accepted at once.
                return true;
            }
            // Or-ing with 0x20 lowercases ASCII letters, so this matches x or X, since 120 is x.
            if ((str.charAt(next) | 0x20) == 120) {
                pos += 2;
                int cursor;
                for (cursor = pos; cursor <= end; cursor++) {
                    char ch = str.charAt(cursor);
                    // Subtracting and masking to 16 bits turns each range test into one unsigned
                    // compare; the loop stops at the first character that is neither 0-9 nor a-f
                    // in either case.
                    if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int hasIntDigits = pos != cursor ? 1 : 0;
                if (cursor <= end) {
                    int hasFracDigits;
                    if (str.charAt(cursor) == '.') {
                        cursor++;
                        int fracEnd;
                        for (fracEnd = cursor; fracEnd <= end; fracEnd++) {
                            char ch = str.charAt(fracEnd);
                            if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFracDigits = cursor != fracEnd ? 1 : 0;
                        cursor = fracEnd;
                    } else {
                        hasFracDigits = 0;
                    }
                    if (hasIntDigits != 0 || hasFracDigits != 0) {
                        pos = cursor;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // A hex significand needs at least one digit before or after the point and must be
                // followed by more text, because the p exponent is required; 0x1A alone fails
                // here.
                if (pos == -1 || pos > end) {
                    return false;
                }
                hex = 1;
            } else {
                hex = 0;
            }
        } else {
            hex = 0;
        }
        if (hex == 0) {
            int digitEnd;
            for (digitEnd = pos; digitEnd <= end && (str.charAt(digitEnd) - 48 & 0xffff) < 10; digitEnd++) {}
            int hasIntDigits = pos != digitEnd ? 1 : 0;
            if (digitEnd > end) {
                pos = digitEnd;
            } else {
                int hasFracDigits;
                if (str.charAt(digitEnd) == '.') {
                    digitEnd++;
                    for (pos = digitEnd; pos <= end && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    if (digitEnd != pos) {
                        hasFracDigits = 1;
                    } else {
                        hasFracDigits = 0;
                    }
                } else {
                    pos = digitEnd;
                    hasFracDigits = 0;
                }
                // With no digits at all, only the words NaN or Infinity can fill the rest; the
                // checks end == pos + 2 and end == pos + 7 choose which word to look for.
                if (hasIntDigits == 0 && hasFracDigits == 0) {
                    String special;
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringSearch.indexOf(str, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        int expPos = pos + 1;
        int marker = str.charAt(pos) | 0x20;
        // 101 is e and 112 is p: a decimal literal takes an e exponent and a hex one takes p. Any
        // other character is accepted only as a final f or d after a decimal significand, as in
        // 5f.
        if (marker != (hex != 0 ? 112 : 101)) {
            return hex == 0 && (marker == 102 || marker == 100) && expPos > end;
        }
        if (expPos > end) {
            return false;
        }
        if (str.charAt(expPos) == '+' || str.charAt(expPos) == '-') {
            expPos = pos + 2;
            if (expPos > end) {
                return false;
            }
        }
        // Worked example 0x1.8p3: the significand stops at p (pos 5), the exponent digit 3 is
        // consumed, expPos passes end, and the string is accepted.
        for (; expPos <= end && (str.charAt(expPos) - 48 & 0xffff) < 10; expPos++) {}
        if (expPos > end) {
            return true;
        }
        // Exactly one character may follow the exponent digits, and it must be an f or d suffix,
        // as in 12.5e-3f.
        if (expPos == end) {
            int suffix = str.charAt(expPos) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }

    public static Float parseFloatOrNull(String arg2) {
        // getClass forces a NullPointerException on a null argument.
        arg2.getClass();
        try {
            if(isFloatLiteral(arg2)) {
                return Float.parseFloat(arg2);
            }
        }
        catch(NumberFormatException e) {
        }

        return null;
    }
}
