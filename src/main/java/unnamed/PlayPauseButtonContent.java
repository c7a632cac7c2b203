/*
 * Renders the play/pause button body as a two-argument composable call, taking a composer and a
 * changed-flags integer. The byte given at construction picks the branch. Both branches run the
 * same composer skip check and otherwise skip to the group end. The pause vector is built lazily
 * into the static IconCache, so every instance reuses one icon after the first playing render.
 */
package unnamed;

import com.xingyuan.xingmucast.R;
import kotlin.Unit;

/**
 * Composable content for the play/pause control. Variant 0 shows the playback icon; any other
 * variant shows a pause icon while playing and a play icon otherwise.
 */
public final class PlayPauseButtonContent implements TwoArgFunction {
    /**
     * Only 0 is matched explicitly; every other value takes the default branch.
     */
    public final byte $id;
    public final boolean isPlaying;

    public PlayPauseButtonContent(byte variant, boolean isPlaying) {
        this.$id = variant;
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.$id;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldExecute gets bit 0 of changed and whether its low two bits differ from 2.
                // When it returns false, skipToGroupEnd keeps the previously composed output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The remembered playback state is passed to playPauseIcon along with
                    // isPlaying.
                    PlaybackStateKey state = ComposeSupport.rememberPlaybackState(composer);
                    PlaybackIcons.playPauseIcon(isPlaying, null, false, state, composer, 48, 92);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    VectorIcon icon;
                    if (isPlaying) {
                        icon = IconCache.pauseIcon;
                        // The cache is static and stays null until the first render while playing,
                        // so the path below is built once and reused afterwards.
                        if (icon == null) {
                            // Built once and cached.
                            PathPainter builder = new PathPainter("Rounded.Pause", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            PaintStyle fill = new PaintStyle(Color.b);
                            // On the 24×24 viewport this draws two vertical bars, x 6–10 and x
                            // 14–18, each running from y 5 to y 19 with ends rounded by radius-2
                            // curves.
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(8.0F, 19.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(10.0F, 7.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(10.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.close();
                            path.moveTo(14.0F, 7.0F);
                            path.verticalLineToRelative(10.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(18.0F, 7.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.close();
                            PathPainter.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                            // Storing the built icon means later renders take the cached branch.
                            icon = builder.build();
                            IconCache.pauseIcon = icon;
                        }
                    } else {
                        icon = IconCache.playIcon();
                    }
                    // The icon is given the cd_play_pause string as its label and a 48 size on an
                    // empty modifier chain.
                    IconComposable.showIcon(icon, MapUtil.stringResource(R.string.cd_play_pause, composer),
                            SizeModifiers.size(ModifierChain.EMPTY, 48.0F), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
