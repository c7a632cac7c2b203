// Stand-in for the app's legacy-signature lookup lambda (PackageInfo.signatures as a set), renamed: invoke() gives the set.
package unnamed;

public interface SignatureLookup extends ZeroArgFunction {
}
