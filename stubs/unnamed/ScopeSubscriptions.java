// Stand-in for a manager of snapshot read subscriptions per owner, renamed: runAndWatch records what an owner's block
// reads through readObserverFor(owner), between begin(owner) and complete().
package unnamed;

public interface ScopeSubscriptions {
    OneArgFunction readObserverFor(Owner owner);

    void begin(Owner owner);

    void complete();
}
