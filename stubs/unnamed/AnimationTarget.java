// Stand-in for an R8-merged holder class under this name (kotlin's Ref.ObjectRef among others; the byte picks the form).
package unnamed;

public final class AnimationTarget {
    /** The mutable-cell form (kind 0), empty at first. */
    public AnimationTarget(byte kind) {
    }

    /** The previous child Job of a scoped (transform-latest) collection, or null. */
    public Object job;

    /** The kotlin Regex form: the compiled pattern (null in the holder forms). */
    public java.util.regex.Pattern pattern;

    public AnimationTarget(String pattern) {
        this.pattern = java.util.regex.Pattern.compile(pattern);
    }

    /** Regex.find(input): the first match, or null. */
    public static MatchResultPair match(AnimationTarget regex, CharSequence input) {
        java.util.regex.Matcher matcher = regex.pattern.matcher(input);
        return matcher.find(0) ? new MatchResultPair(matcher, input) : null;
    }

    /** Regex.replace(input, transform): each match replaced by the transform's text for its MatchResult. */
    public CharSequence replaceMatches(CharSequence input, OneArgFunction transform) {
        java.util.regex.Matcher matcher = pattern.matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(input, last, matcher.start());
            out.append((CharSequence) transform.invoke(matcher.toMatchResult()));
            last = matcher.end();
        }
        out.append(input, last, input.length());
        return out.toString();
    }

    /** The element of the mutable-cell form (kotlin's Ref.ObjectRef.element). */
    public Object value;
}
