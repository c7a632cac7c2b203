// Stand-in for Compose material3's SwitchDefaults.colors(), under the name the play/pause content gives it: the 16 colours of a switch (PlaybackStateKey is SwitchColors) from the current colour scheme.
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /**
     * Thumb, track, border and icon colours when checked, unchecked, disabled and checked, disabled and unchecked: the
     * scheme's onPrimary/primary/transparent/onPrimaryContainer and outline/surfaceContainerHighest/outline/
     * surfaceContainerHighest; disabled ones are the onSurface or surface tones at the disabled alphas.
     */
    public static PlaybackStateKey rememberPlaybackState(Composer composer) {
        m60 s = (m60) composer.consume(ThemeColors.primaryKey);
        long transparent = Color.f;
        return new PlaybackStateKey(s.b, s.a, transparent, s.d, s.A, s.H, s.A, s.H,
                s.p, Color.b(s.q, 0.12F), transparent, Color.b(s.q, 0.38F),
                Color.b(s.q, 0.38F), Color.b(s.H, 0.12F), Color.b(s.q, 0.12F), Color.b(s.H, 0.38F));
    }
}
