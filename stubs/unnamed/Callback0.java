// Stand-in for kotlin's Function0 under another renamed name: a ZeroArgFunction.
package unnamed;

public interface Callback0 extends ZeroArgFunction {
}
