// Stand-in for an obfuscated Compose foundation type passed with the start of a text drag (TextDragObserver.onStart's
// second argument); no first-commit code reads it, so it has no members.
package unnamed;

public final class ws3 {
}
