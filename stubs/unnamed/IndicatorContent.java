// Stand-in for the player screen's gesture indicator bodies (AnimatedVisibility content), renamed: kind 17 the volume's level, 18 the brightness's, as a percent label.
package unnamed;

public final class IndicatorContent implements Function3Like {
    public final byte kind;
    public final Object handler;

    public IndicatorContent(VolumeHandler volume, byte kind) {
        this.handler = volume;
        this.kind = kind;
    }

    public IndicatorContent(BrightnessHandler brightness, byte kind) {
        this.handler = brightness;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        MutableValue level = kind == 17 ? ((VolumeHandler) handler).level : ((BrightnessHandler) handler).level;
        return new ValueOverlayContent(((Number) level.getValue()).floatValue(), (byte) 1).invoke(scope, composer, changed);
    }
}
