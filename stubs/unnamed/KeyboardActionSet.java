// Stand-in for Compose foundation's KeyboardActions, renamed: the callbacks (taking the KeyboardActionScope) that
// run for each IME action; null where the field sets none.
package unnamed;

public final class KeyboardActionSet {
    public final OneArgFunction onDone;
    public final OneArgFunction onGo;
    public final OneArgFunction onNext;
    public final OneArgFunction onPrevious;
    public final OneArgFunction onSearch;
    public final OneArgFunction onSend;

    public KeyboardActionSet(OneArgFunction onDone, OneArgFunction onGo, OneArgFunction onNext,
            OneArgFunction onPrevious, OneArgFunction onSearch, OneArgFunction onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }
}
