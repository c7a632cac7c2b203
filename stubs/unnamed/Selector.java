// Stand-in for kotlin's MatchResult::next function reference (the step of Regex.findAll), renamed.
package unnamed;

public final class Selector implements OneArgFunction {
    public static final Selector DEFAULT = new Selector();

    /** The next match after this one, or null. */
    @Override
    public Object invoke(Object match) {
        return ((MatchResultPair) match).next();
    }
}
