// Stand-in for Compose animation-core's FloatSpringSpec, renamed: a damped spring (damping ratio, stiffness) that moves a
// float from its initial value to its target, done once it is within the visibility threshold and nearly at rest.
package unnamed;

public final class SpringFloatAnimation implements FloatAnimation {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringFloatAnimation(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01f);
    }

    public SpringFloatAnimation(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Displacement from the target and velocity after t seconds (closed-form damped harmonic oscillator). */
    private double[] state(double t, double x0, double v0) {
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x;
        double v;
        if (z > 1) {
            double s = w * Math.sqrt(z * z - 1);
            double r1 = -z * w + s;
            double r2 = -z * w - s;
            double c2 = (r1 * x0 - v0) / (r1 - r2);
            double c1 = x0 - c2;
            x = c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
            v = c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t);
        } else if (z == 1) {
            double c1 = x0;
            double c2 = v0 + w * x0;
            double e = Math.exp(-w * t);
            x = (c1 + c2 * t) * e;
            v = (c2 - w * (c1 + c2 * t)) * e;
        } else {
            double wd = w * Math.sqrt(1 - z * z);
            double c1 = x0;
            double c2 = (v0 + z * w * x0) / wd;
            double e = Math.exp(-z * w * t);
            x = e * (c1 * Math.cos(wd * t) + c2 * Math.sin(wd * t));
            v = -z * w * x + e * (-c1 * wd * Math.sin(wd * t) + c2 * wd * Math.cos(wd * t));
        }
        return new double[] {x, v};
    }

    @Override
    public float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return targetValue + (float) state(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[0];
    }

    @Override
    public float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) state(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[1];
    }

    /** The first millisecond at which the spring is within the threshold of its target and slower than it. */
    @Override
    public long endTimeNanos(float initialValue, float targetValue, float initialVelocity) {
        for (long ms = 0; ms < 60_000L; ms++) {
            double[] s = state(ms / 1000.0, initialValue - targetValue, initialVelocity);
            if (Math.abs(s[0]) < visibilityThreshold && Math.abs(s[1]) < visibilityThreshold) {
                return ms * 1_000_000L;
            }
        }
        return 60_000L * 1_000_000L;
    }
}
