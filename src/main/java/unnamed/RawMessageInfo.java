/*
 * Holds a message's default instance, info string and objects, and reads an integer flags value
 * from the first chars of info.
 */
package unnamed;

public final class RawMessageInfo {
    public final MessageInstance defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(MessageInstance defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // An empty info string throws StringIndexOutOfBoundsException here.
        char first = info.charAt(0);
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        // Values of 0xD800 and above carry 13 bits each and continue into the next char.
        int mask = 8191;
        int shift = 13;
        int index = 1;
        int result = first & mask;
        while (true) {
            int i = index + 1;
            char c = info.charAt(index);
            if (c >= '\ud800') {
                int result2 = result | ((c & mask) << shift);
                shift += 13;
                index = i;
                result = result2;
            } else {
                // The terminating char is added whole at the current shift. For example, the chars
                // 0xD801 then 0x0005 give 1 | (5 << 13) = 40961.
                this.flags = result | (c << shift);
                return;
            }
        }
    }
}
