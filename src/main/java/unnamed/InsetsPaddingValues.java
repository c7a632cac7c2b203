/*
 * Adapts an insets source to padding values. Each of the four accessors asks the insets for an
 * amount using the stored density, then converts that amount to dp with the same density. Equality
 * and hashing cover both the insets and the density.
 */
package unnamed;

public final class InsetsPaddingValues implements nv2 {
    public final Density3 density;
    public final wu4 insets;

    public InsetsPaddingValues(wu4 insets, Density3 density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float a(LayoutDirection2 direction) {
        wu4 insets = this.insets;
        Density3 density = this.density;
        return density.toDp(insets.d(density, direction));
    }

    @Override
    public final float b(LayoutDirection2 direction) {
        wu4 insets = this.insets;
        Density3 density = this.density;
        return density.toDp(insets.c(density, direction));
    }

    @Override
    public final float c() {
        wu4 insets = this.insets;
        Density3 density = this.density;
        return density.toDp(insets.a(density));
    }

    @Override
    public final float d() {
        wu4 insets = this.insets;
        Density3 density = this.density;
        return density.toDp(insets.b(density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        wu4 otherInsets = insetsPaddingValues.insets;
        return oq1.m(this.insets, otherInsets) && oq1.m(this.density, insetsPaddingValues.density);
    }

    @Override
    public final int hashCode() {
        // Adds the density hash to 31 times the insets hash, so both fields must be non-null.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
