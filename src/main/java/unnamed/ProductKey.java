/* The numbered keys of the redeem screen's key set (RedeemScreenKt.allProductKeys), written for the missing class from its use: a key by its number, equal by number. */
package unnamed;

/**
 * Two keys with the same number are equal and hash alike, so they can serve as set or map keys.
 * The constructor accepts any int, not only the listed numbers.
 */
public final class ProductKey {
    /**
     * KEY_0 through KEY_26 are plain ints, 27 in all, not ProductKey instances. Wrap one as new
     * ProductKey(KEY_n) to get a key.
     */
    public static final int KEY_0 = 0;
    public static final int KEY_1 = 1;
    public static final int KEY_2 = 2;
    public static final int KEY_3 = 3;
    public static final int KEY_4 = 4;
    public static final int KEY_5 = 5;
    public static final int KEY_6 = 6;
    public static final int KEY_7 = 7;
    public static final int KEY_8 = 8;
    public static final int KEY_9 = 9;
    public static final int KEY_10 = 10;
    public static final int KEY_11 = 11;
    public static final int KEY_12 = 12;
    public static final int KEY_13 = 13;
    public static final int KEY_14 = 14;
    public static final int KEY_15 = 15;
    public static final int KEY_16 = 16;
    public static final int KEY_17 = 17;
    public static final int KEY_18 = 18;
    public static final int KEY_19 = 19;
    public static final int KEY_20 = 20;
    public static final int KEY_21 = 21;
    public static final int KEY_22 = 22;
    public static final int KEY_23 = 23;
    public static final int KEY_24 = 24;
    public static final int KEY_25 = 25;
    public static final int KEY_26 = 26;

    public final int value;

    public ProductKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        return other instanceof ProductKey && ((ProductKey) other).value == value;
    }

    @Override
    public int hashCode() {
        // The number itself is the hash, consistent with equals: two new ProductKey(5) both hash
        // to 5.
        return value;
    }
}
