// Stand-in for the DLNA Play action's resume of the started media, with the requested speed (null for none).
package unnamed;

public final class ResumeTransition extends TransitionResult {
    public final Float speed;

    public ResumeTransition(Float speed) {
        this.speed = speed;
    }

    public Float getSpeed() {
        return speed;
    }
}
