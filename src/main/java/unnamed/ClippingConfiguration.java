/*
 * Immutable clip window holding start and end positions in microseconds plus a relative-to-default
 * flag. It is built from a ClippingConfigurationBuilder and can be turned back into one. equals
 * and hashCode both use exactly those three fields.
 */
package unnamed;

public class ClippingConfiguration {

    static {
        // Class loading builds one instance from a fresh builder and discards it, then makes the
        // n5 and Assertions2 calls, keeping none of their results.
        final ClippingConfigurationBuilder builder = new ClippingConfigurationBuilder();
        new ClippingConfiguration(builder);
        n5.ofAll(0, 1, 2, 3, 4);
        Assertions2.keyFor(5);
        Assertions2.keyFor(6);
        Assertions2.keyFor(7);
    }

    public ClippingConfiguration(final ClippingConfigurationBuilder builder) {
        // Both positions go through usToMs before anything is stored.
        Assertions2.usToMs(builder.startPositionUs);
        Assertions2.usToMs(builder.endPositionUs);
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
        this.relativeToDefaultPosition = builder.relativeToDefaultPosition;
    }

    public final ClippingConfigurationBuilder buildUpon() {
        // Copies all three fields onto a new builder, so building from it again gives an instance
        // equal to this one.
        final ClippingConfigurationBuilder builder = new ClippingConfigurationBuilder(0);
        builder.startPositionUs = this.startPositionUs;
        builder.endPositionUs = this.endPositionUs;
        builder.relativeToDefaultPosition = this.relativeToDefaultPosition;
        return builder;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if (this == o) {
            b = true;
        } else if (o instanceof ClippingConfiguration) {
            final ClippingConfiguration clippingConfiguration = (ClippingConfiguration)o;
            if (this.startPositionUs == clippingConfiguration.startPositionUs && this.endPositionUs == clippingConfiguration.endPositionUs && this.relativeToDefaultPosition == clippingConfiguration.relativeToDefaultPosition) {
                b = true;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Folds the high and low halves of each long into an int. For start 0, end 0 and the flag
        // set, this gives ((0*31+0)*29791+1)*31 = 31.
        return (((int)(this.startPositionUs ^ this.startPositionUs >>> 32) * 31 + (int)(this.endPositionUs >>> 32 ^ this.endPositionUs)) * 29791 + (this.relativeToDefaultPosition ? 1 : 0)) * 31;
    }

    public final long startPositionUs;
    public final long endPositionUs;
    public final boolean relativeToDefaultPosition;
}
