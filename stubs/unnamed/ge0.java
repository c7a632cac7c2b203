// Stand-in for kotlin's CoroutineContext under its obfuscated name; no member is called through it yet.
package unnamed;

public interface ge0 {
}
