package unnamed;

import java.util.Arrays;

public abstract class HexDigits {
    // Digit value of each ASCII character: '0'-'9' map to 0-9, 'A'-'Z' and 'a'-'z' to 10-35,
    // every other character to -1.
    public static final byte[] DIGIT_VALUES;

    static {
        // Covers ASCII only, so index with chars below 128.
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        int i = 0;
        for (int digit = 0; digit < 10; digit++) {
            table[digit + 48] = (byte) digit;
        }
        // 'g' maps to 16, so hex parsing must reject values of 16 and above.
        for (; i < 26; i++) {
            byte value = (byte) (i + 10);
            table[i + 65] = value;
            table[i + 97] = value;
        }
        DIGIT_VALUES = table;
    }
}
