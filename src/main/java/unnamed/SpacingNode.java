/*
 * Copies spacing and enabled onto a SpacingData, reusing and mutating the input when it is one and
 * otherwise creating a new one.
 */
package unnamed;

public final class SpacingNode extends AbstractAction implements ValueTransform {
  public boolean enabled;
  public float spacing;

  @Override
  public final Object transform(Object value) {
    SpacingData data;
    if (value instanceof SpacingData) {
      data = (SpacingData) value;
    } else {
      data = null;
    }

    SpacingData result = data;
    if (data == null) {
      result = new SpacingData();
    }

    result.spacing = this.spacing;
    result.enabled = this.enabled;
    return result;
  }
}
