// Stand-in for the player screen's SurfaceView video surface composable, renamed (ActionToggle.show in callers): an AndroidView of a SurfaceView reporting its Surface.
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class ActionToggle {
    private ActionToggle() {}

    /**
     * A SurfaceView that hands its surface to onSurfaceCreated when made and to onSurfaceDestroyed when gone;
     * onTop puts it over the window (setZOrderOnTop; defaults bit 4: false).
     */
    public static void show(OneArgFunction onSurfaceCreated, OneArgFunction onSurfaceDestroyed, boolean onTop, ModifierChain modifier,
            Composer composer, int changed, int defaults) {
        boolean top = (defaults & 4) == 0 && onTop;
        AndroidViewHost.view(context -> {
            SurfaceView view = new SurfaceView((android.content.Context) context);
            view.setZOrderOnTop(top);
            view.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    onSurfaceCreated.invoke(holder.getSurface());
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    onSurfaceDestroyed.invoke(holder.getSurface());
                }
            });
            return view;
        }, modifier, null, composer);
    }
}
