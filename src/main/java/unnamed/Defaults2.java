/*
 * Holds one static default, made by ComposeUtils.createLazy from a Provider2 built with 0.
 */
package unnamed;

public abstract class Defaults2 implements Scope2 {
  public static final Lazy2 defaultValue = ComposeUtils.createLazy(new Provider2(0));
}
