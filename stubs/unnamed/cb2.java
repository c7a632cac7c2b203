// Stand-in for Compose UI's Measurable (obfuscated name): a child that a parent measures under constraints.
package unnamed;

public interface cb2 extends IntrinsicMeasurable {
    /** measure(constraints): the child measured under the packed constraints (wb0). */
    Placeable e(long constraints);
}
