/*
 * Measure scope that forwards every density, unit-conversion and layout call to the given
 * SubcomposeScope, so its answers match that scope exactly. Construction also reads a direction
 * source from the item factory's provider, calls Init.ensureInitialized and creates an empty
 * IntObjectCache. The forwarding methods depend only on the density scope.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureScope implements MeasurePassScope {
  public final ItemContentFactory scope;
  public final SubcomposeScope density;
  /**
   * Read once in the constructor from scope.directionProvider, so later changes in that provider's
   * result are not seen through this field.
   */
  public final qx1 directionSource;
  public final IntObjectCache cache;

  public DelegatingMeasureScope(ItemContentFactory scope, SubcomposeScope density2) {
    this.scope = scope;
    this.density = density2;
    // The provider's result is cast to qx1, and a result of another type fails construction with
    // ClassCastException.
    this.directionSource = (qx1) scope.directionProvider.invoke();
    Init.ensureInitialized();
    this.cache = new IntObjectCache();
  }

  @Override
  public final float dpToPx(float f) {
    return this.density.dpToPx(f);
  }

  @Override
  public final int roundSpToPx(long j) {
    return this.density.roundSpToPx(j);
  }

  @Override
  public final float spToDp(long j) {
    return this.density.spToDp(j);
  }

  @Override
  public final SessionHost layoutWithRulers(int i, int i2, Map map, OneArgFunction oneArgFunction, OneArgFunction oneArgFunction2) {
    return this.density.layoutWithRulers(i, i2, map, oneArgFunction, oneArgFunction2);
  }

  @Override
  public final int roundDpToPx(float f) {
    return this.density.roundDpToPx(f);
  }

  @Override
  public final long dpSizeToSize(long j) {
    return this.density.dpSizeToSize(j);
  }

  @Override
  public final float spToPx(long j) {
    return this.density.spToPx(j);
  }

  @Override
  public final float getFontScale() {
    return this.density.getFontScale();
  }

  @Override
  public final SessionHost layout(int i, int i2, Map map, OneArgFunction oneArgFunction) {
    return this.density.layout(i, i2, map, oneArgFunction);
  }

  @Override
  public final long dpToSp(float f) {
    return this.density.dpToSp(f);
  }

  @Override
  public final boolean isLookingAhead() {
    return this.density.isLookingAhead();
  }

  @Override
  public final float getDensity() {
    return this.density.getDensity();
  }

  @Override
  public final LayoutDirection2 getLayoutDirection() {
    return this.density.getLayoutDirection();
  }

  @Override
  public final long floatToSp(float f) {
    return this.density.floatToSp(f);
  }

  @Override
  public final long sizeToDpSize(long j) {
    return this.density.sizeToDpSize(j);
  }

  @Override
  public final float intToDp(int i) {
    return this.density.intToDp(i);
  }

  @Override
  public final float floatToDp(float f) {
    return this.density.floatToDp(f);
  }
}
