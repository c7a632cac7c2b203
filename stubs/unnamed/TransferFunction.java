// Stand-in for Compose UI graphics' DoubleFunction (a color space's transfer function), renamed.
package unnamed;

public interface TransferFunction {
    double apply(double value);
}
