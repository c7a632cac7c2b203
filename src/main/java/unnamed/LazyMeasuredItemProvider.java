/*
 * Produces measured lazy-list items one index at a time. getItem looks up the item's key and type,
 * then takes its placeables from an index cache, or else subcomposes and measures them and caches
 * the result. It wraps them in a wx1 together with the layout direction, arrangement, paddings,
 * spacing, start offset and state.o. Measurables and placeables sit in two separate caches, both
 * keyed by index: the scope's cache holds measurables and the inherited field a holds measured
 * placeables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyMeasuredItemProvider extends o90 {
  public final DelegatingMeasureScope measurer;
  public final int itemCount;
  public final int spacing;
  public final su arrangement;
  public final int contentPaddingBefore;
  public final int contentPaddingAfter;
  public final long startOffset;
  public final cy1 state;
  public final qx1 itemProvider;
  public final DelegatingMeasureScope measureProvider;
  public final long childConstraints;

  public LazyMeasuredItemProvider(long constraints, qx1 itemProvider, DelegatingMeasureScope measurer, int itemCount, int spacing, su arrangement, int contentPaddingBefore, int contentPaddingAfter, long startOffset, cy1 state) {
    super((byte)1);
    this.measurer = measurer;
    this.itemCount = itemCount;
    this.spacing = spacing;
    this.arrangement = arrangement;
    this.contentPaddingBefore = contentPaddingBefore;
    this.contentPaddingAfter = contentPaddingAfter;
    this.startOffset = startOffset;
    this.state = state;
    this.itemProvider = itemProvider;
    // measureProvider is the same object as measurer, so both names reach the same density and
    // caches.
    this.measureProvider = measurer;
    this.childConstraints = xb0.b(0, wb0.h(constraints), 0, Integer.MAX_VALUE, 5);
  }

  public final wx1 getItem(int index, long itemConstraints) {
    qx1 itemProvider2 = itemProvider;
    Object key = itemProvider2.d(index);
    Object itemType = itemProvider2.b(index);
    // This cache is keyed by index only. A hit returns the placeables measured earlier without
    // using itemConstraints and skips subcomposition entirely.
    IntObjectCache cachedChildConstraints = (IntObjectCache) a;
    List childConstraints = (List) cachedChildConstraints.get(index);
    if (childConstraints == null) {
      DelegatingMeasureScope delegatingMeasureScope = measureProvider;
      qx1 value = delegatingMeasureScope.directionSource;
      IntObjectCache childConstraints2 = delegatingMeasureScope.cache;
      // Second cache level. On a miss, the scope builds slot content for the index, key and type
      // and subcomposes it under key2, and the measurables are stored for later misses on the
      // first cache.
      List constraints = (List) childConstraints2.get(index);
      if (constraints == null) {
        Object key2 = value.d(index);
        Object itemType2 = value.b(index);
        ia1 value3 = delegatingMeasureScope.scope.a(index, key2, itemType2);
        constraints = delegatingMeasureScope.density.subcompose(value3, key2);
        childConstraints2.put(index, constraints);
      }
      List measurables = constraints;
      ArrayList measureResults = new ArrayList(measurables.size());

      // Each measurable is measured with the same itemConstraints, so the placeable list keeps the
      // measurables' order and size.
      for (int constraintsList = 0; constraintsList < measurables.size(); constraintsList++) {
        cb2 constraints2 = (cb2) measurables.get(constraintsList);
        Placeable p = constraints2.e(itemConstraints);
        measureResults.add(p);
      }

      cachedChildConstraints.put(index, measureResults);
      childConstraints = measureResults;
    }

    int spacing;
    // The last item gets no trailing spacing. With itemCount 5 and spacing 8, indices 0 to 3 get 8
    // and index 4 gets 0.
    if (index == itemCount - 1) {
      spacing = 0;
    } else {
      spacing = this.spacing;
    }
    LayoutDirection2 layoutDirection = measurer.density.getLayoutDirection();
    qw1 o = state.o;
    su alignmentSpec = arrangement;
    int index2 = contentPaddingBefore;
    int itemOffset = contentPaddingAfter;
    long visibleItemIndex = startOffset;
    return new wx1(index, childConstraints, alignmentSpec, layoutDirection, index2, itemOffset, spacing, visibleItemIndex, key, itemType, o, itemConstraints);
  }
}
