/*
 * Creates and releases drawing layers for a ComposeHostView, choosing the layer backend by Android
 * version. On API 29 and above it uses RenderNodeLayer. Below that it tries LegacyLayer, and once
 * that fails it falls back to ViewLayer backed by a LayerContainerView added to the view. Creation
 * and release run under one lock object per instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class AttachedViewComposer implements LayerFactory {
  public final ConfigCallbacks configListener = new ConfigCallbacks();
  public final ComposeHostView view;
  public final Object lock;
  public boolean attached;
  public LayerContainerView fallbackView;

  /**
   * Static, so one LegacyLayer failure turns native composition off for every composer in the
   * process.
   */
  public static boolean useNativeComposition = true;

  @Override
  public final Layer createLayer() {
     Layer layer;
     synchronized(this.lock) {
        ComposeHostView composeView = this.view;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
           Api29Setup.apply(composeView);
        }
        LayerImpl impl;
        if (sdk >= 29) {
           impl = new RenderNodeLayer();
        } else if (useNativeComposition) {
        	try {
              Object companion = LegacyLayer.COMPANION;
              impl = new LegacyLayer(this.view);
           } catch (Throwable e) {
              useNativeComposition = false;
              Object companion = ViewLayer.COMPANION;
              LayerContainerView fallback = this.fallbackView;
              // The container is created once per composer, on first need, and reused for all
              // later ViewLayers.
              if (fallback == null) {
                 Context context = composeView.getContext();
                 fallback = new LayerContainerView(context);
                 composeView.addView(fallback, -1);
                 this.fallbackView = fallback;
              }
              impl = new ViewLayer(fallback);
           }
        } else {
           Object companion = ViewLayer.COMPANION;
           LayerContainerView fallback = this.fallbackView;
           if (fallback == null) {
              Context context = composeView.getContext();
              fallback = new LayerContainerView(context);
              composeView.addView(fallback, -1);
              this.fallbackView = fallback;
           }
           impl = new ViewLayer(fallback);
        }

        layer = new Layer(impl);
     }

     return layer;

  }

  @Override
  public final void releaseLayer(Layer composition) {
     synchronized(this.lock) {
        // The released flag makes release idempotent: a second call with the same layer does
        // nothing.
        if (!composition.released) {
           composition.released = true;
           composition.release();
        }

     }

  }

  public AttachedViewComposer(ComposeHostView view) {
     super();
     this.view = view;
     this.lock = new Object();
     // If the view is already attached, callbacks are registered now; the attach listener added
     // below only reacts to later attach changes.
     if (view.isAttachedToWindow()) {
        Context context = view.getContext();
        if (!this.attached) {
           context.getApplicationContext().registerComponentCallbacks(this.configListener);
           this.attached = true;
        }

     }
     view.addOnAttachStateChangeListener(new AttachStateListener(this, (byte)0));
  }
}
