// Stand-in for a coroutine exception handler's block under its obfuscated name: invoke takes the uncaught Throwable.
package unnamed;

public interface ba2 {
    Object invoke(Object cause);
}
