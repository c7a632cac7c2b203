// Stand-in for a Media3 static read only to initialise its class (the concatenated timeline's); its value has no use.
package unnamed;

public final class PeriodConstants {
    public static final int VALUE = 0;

    private PeriodConstants() {
    }
}
