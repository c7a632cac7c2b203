// Stand-in for kotlin's compiler-generated string concatenation helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class StringHelper {
    // prefix followed by value, e.g. ("is ", 3) gives "is 3".
    public static String withInt(int value, String prefix) {
        return prefix + value;
    }

    // prefix, first, separator, second, e.g. (2, 5, "was ", " < ") gives "was 2 < 5".
    public static String withRange(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** prefix followed by index, e.g. "Index < 0: -1". */
    public static String formatIndex(int index, String prefix) {
        return prefix + index;
    }

    /** prefix, index, separator, length, e.g. "Index > length: 4, 4". */
    public static String formatIndexAndLength(int index, int length, String prefix, String separator) {
        return prefix + index + separator + length;
    }

    /** The template "a$first b$second c": e.g. ("Cmd(start=", 1, ", end=", 2, ")") gives "Cmd(start=1, end=2)". */
    public static String joinInts(String prefix, int first, String separator, int second, String suffix) {
        return prefix + first + separator + second + suffix;
    }

    /** first + second + third. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The element count places from the end of list (1 is the last). */
    public static Object fromEnd(int count, java.util.List list) {
        return list.get(list.size() - count);
    }

    /** ComposerUtils.setCompositeKeyHash as some callers name it. */
    public static void setCompositeKeyHash(int hash, Composer composer, TwoArgFunction setter, Composer sameComposer) {
        ComposerUtils.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** Five strings joined (kotlin's string template). */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** remember { FocusRequester() } as MotionPhotoUtils names it: its callers only call it when the slot is empty, so it remembers the new requester. */
    public static FocusRequestHandle c(Composer composer) {
        FocusRequestHandle requester = new FocusRequestHandle();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** kotlin's error as a compiled coroutine throws it when resumed past its only suspension point. */
    public static IllegalStateException illegalResume(Object result) {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
