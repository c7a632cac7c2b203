/*
 * Value holder for the fade, slide and size-change parts of a transition, plus a hold flag and a
 * map of extra effects, with value equality over all five fields. The second constructor fills
 * defaults from a bit mask, and toString prints scale and veil as null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
   public final FadeSpec fade;
   public final SlideSpec slide;
   public final ChangeSizeSpec changeSize;
   public final boolean hold;
   public final Map effectsMap;

   public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, boolean hold, Map effectsMap) {
      this.fade = fade;
      this.slide = slide;
      this.changeSize = changeSize;
      this.hold = hold;
      this.effectsMap = effectsMap;
   }

   /**
    * Mask bits 1, 2 and 4 null out fade, slide and changeSize, bit 32 turns hold off, and bit 64
    * swaps in the empty map; for example, mask 33 gives a null fade and hold false, with the rest
    * as passed.
    */
   public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, LinkedHashMap effectsMap, int mask) {
      this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize, (mask & 32) == 0, (mask & 64) != 0 ? EmptyMapSingleton.INSTANCE : effectsMap);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransitionData)) {
         return false;
      } else {
         TransitionData that = (TransitionData)other;
         if (!ArgListsKt.areEqual(this.fade, that.fade)) {
            return false;
         } else if (!ArgListsKt.areEqual(this.slide, that.slide)) {
            return false;
         } else if (!ArgListsKt.areEqual(this.changeSize, that.changeSize)) {
             return false;
         } else if (this.hold != that.hold) {
             return false;
         } else {
             return ArgListsKt.areEqual(this.effectsMap, that.effectsMap);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each nullable spec adds 0 when null within the multiply-by-31 chain; hold is mixed in by
      // hashBoolean, and the map hash is added last.
      FadeSpec fade = this.fade;
      int hash = (fade == null ? 0 : fade.hashCode()) * 31;
      SlideSpec slide = this.slide;
      int hash2 = (hash + (slide == null ? 0 : slide.hashCode())) * 31;
      ChangeSizeSpec changeSize = this.changeSize;
      // 29791 is 31^3: the null scale and veil hash to zero.
      return InvalidComposerState.hashBoolean((hash2 + (changeSize != null ? changeSize.hashCode() : 0)) * 29791, 31, this.hold) + this.effectsMap.hashCode();
   }

   @Override
   public final String toString() {
      return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + null + ", veil=" + null + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
   }
}
