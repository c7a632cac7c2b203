// Stand-in for Compose foundation's FlingCalculator, renamed: the fling friction with the density it works in.
package unnamed;

public final class DensityHolder {
    public final float friction;
    public final Density3 density;

    public DensityHolder(float friction, Density3 density) {
        this.friction = friction;
        this.density = density;
    }
}
