/*
 * Holds every argument of one PlayerActionsKt.PlayerBottomControls call so that the call can be
 * issued again later through the TwoArgFunction interface. The constructor stores the values
 * without checking them. Each invoke passes them back in the same order, together with the
 * Composer that invoke receives. The stored values are final, so repeated invocations always pass
 * the same arguments; only the Composer differs.
 */
package unnamed;

public final class ContentLambda3 implements TwoArgFunction {
   public final long $audioViewModel;
   public final long $isYouTubeAudio;
   public final float $adjacentDistance;
   public final BoxSizeMode $audioLabel;
   public final boolean $isYouTubeFullscreen;
   public final boolean $localVideoRender;
   public final String $currentVideoUrl;
   public final Integer $resolveYouTubeVideo;
   public final ZeroArgFunction $youTubeWrapper;
   public final ZeroArgFunction $baseUrls;
   public final ZeroArgFunction $playerMaxHeap;
   public final ZeroArgFunction $playinghelper;
   public final ZeroArgFunction $haltedObserver1;
   public final ZeroArgFunction $haltedObserver2;
   public final ZeroArgFunction $taskRemovedObserver;
   public final OneArgFunction $content;
   public final ZeroArgFunction $main;
   public final ModifierChain $mainHandler;
   public final ModifierChain $context;
   /**
    * First flags word for the call; invoke sets its lowest bit before passing it on.
    */
   public final int $unplayableReasons;
   /**
    * Second flags word, passed on without changes other than what ComposeUtils.updateChangedFlags
    * does to it.
    */
   public final int $$changed;

   public ContentLambda3(long $audioViewModel, long $isYouTubeAudio, float $adjacentDistance, BoxSizeMode $audioLabel, boolean $isYouTubeFullscreen, boolean $localVideoRender, String $currentVideoUrl, Integer $resolveYouTubeVideo, ZeroArgFunction $youTubeWrapper, ZeroArgFunction $baseUrls, ZeroArgFunction $playerMaxHeap, ZeroArgFunction $playinghelper, ZeroArgFunction $haltedObserver1, ZeroArgFunction $haltedObserver2, ZeroArgFunction $taskRemovedObserver, OneArgFunction $content, ZeroArgFunction $main, ModifierChain $mainHandler, ModifierChain $context, int $unplayableReasons, int $$changed) {
      this.$audioViewModel = $audioViewModel;
      this.$isYouTubeAudio = $isYouTubeAudio;
      this.$adjacentDistance = $adjacentDistance;
      this.$audioLabel = $audioLabel;
      this.$isYouTubeFullscreen = $isYouTubeFullscreen;
      this.$localVideoRender = $localVideoRender;
      this.$currentVideoUrl = $currentVideoUrl;
      this.$resolveYouTubeVideo = $resolveYouTubeVideo;
      this.$youTubeWrapper = $youTubeWrapper;
      this.$baseUrls = $baseUrls;
      this.$playerMaxHeap = $playerMaxHeap;
      this.$playinghelper = $playinghelper;
      this.$haltedObserver1 = $haltedObserver1;
      this.$haltedObserver2 = $haltedObserver2;
      this.$taskRemovedObserver = $taskRemovedObserver;
      this.$content = $content;
      this.$main = $main;
      this.$mainHandler = $mainHandler;
      this.$context = $context;
      this.$unplayableReasons = $unplayableReasons;
      this.$$changed = $$changed;
   }

   /**
    * The changedFlags argument is ignored; the flags come only from the two stored words. The
    * return value is always kotlin.Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer uiComposer = (Composer) composer;
      // The argument order here must match PlayerBottomControls exactly. Composer goes after
      // $context, and the two flag words go last. Reordering or dropping one would send a value
      // into the wrong parameter.
      PlayerActionsKt.PlayerBottomControls(
              this.$audioViewModel,
              this.$isYouTubeAudio,
              this.$adjacentDistance,
              this.$audioLabel,
              this.$isYouTubeFullscreen,
              this.$localVideoRender,
              this.$currentVideoUrl,
              this.$resolveYouTubeVideo,
              this.$youTubeWrapper,
              this.$baseUrls,
              this.$playerMaxHeap,
              this.$playinghelper,
              this.$haltedObserver1,
              this.$haltedObserver2,
              this.$taskRemovedObserver,
              this.$content,
              this.$main,
              this.$mainHandler,
              this.$context,
              uiComposer,
              ComposeUtils.updateChangedFlags(this.$unplayableReasons | 1),
              ComposeUtils.updateChangedFlags(this.$$changed)
      );
      return kotlin.Unit.INSTANCE;
   }
}
