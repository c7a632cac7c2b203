/*
 * Immutable holder of four Element values with positional componentN accessors and value equality.
 * The one-argument constructor fills the last three slots with null. equals and hashCode treat
 * null slots as matching only null, and they hash null as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple {
    public final Element first;
    public final Element second;
    public final Element third;
    public final Element fourth;


    public Quadruple(Element element) {
        this(element, null, null, null);
    }

    public Quadruple(
            Element first,
            Element second,
            Element third,
            Element fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final Element component1() {
        return first;
    }

    public final Element component2() {
        return second;
    }

    public final Element component3() {
        return third;
    }

    public final Element component4() {
        return fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof Quadruple)) {
            return false;
        }
        Quadruple that = (Quadruple) other;
        // Intrinsics.areEqual compares null-safely, so two Quadruples whose slots are null in the
        // same places can be equal.
        return Intrinsics.areEqual(this.first, that.first) && Intrinsics.areEqual(second, that.second) && Intrinsics.areEqual(third, that.third) && Intrinsics.areEqual(fourth, that.fourth);
    }

    @Override
    public int hashCode() {
        Element firstElement = first;
        // Example: with only first set, hash h, the result is h*31*31*31 = h*29791. With all four
        // slots null, the result is 0.
        int result = (firstElement != null ? firstElement.hashCode() : 0) * 31;
        Element secondElement = second;
        int result2 = (result + (secondElement != null ? secondElement.hashCode() : 0)) * 31;
        Element thirdElement = third;
        int result3 = (result2 + (thirdElement != null ? thirdElement.hashCode() : 0)) * 31;
        Element fourthElement = fourth;
        return result3 + (fourthElement != null ? fourthElement.hashCode() : 0);
    }
}
