/*
 * Exposes Preset.DEFAULT as a constant to every implementer.
 */
package unnamed;

public interface DefaultConstants {
  Preset defaultValue = Preset.DEFAULT;
}
