// Stand-in for Media3's TrackSelectionParameters: the limits, flags, preference lists, overrides and disabled track types a builder makes.
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * Unlike Media3's TrackSelectionParameters, no equals, hashCode or Bundle conversion is defined
 * here, so two instances built from the same values compare unequal, and none can be saved or
 * restored.
 */
public class ConstraintsSource {
    public final int firstLimit;
    public final int secondLimit;
    public final int thirdLimit;
    public final int fourthLimit;
    public final int fifthLimit;
    public final int sixthLimit;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ImmutableList firstList;
    public final ImmutableList secondList;
    public final ImmutableList thirdList;
    public final ImmutableList fourthList;
    public final ImmutableList fifthList;
    public final int seventhLimit;
    public final int eighthLimit;
    public final ImmutableList sixthList;
    public final DefaultInstance defaultChoice;
    public final ImmutableList seventhList;
    public final boolean thirdFlag;
    public final ImmutableList eighthList;
    public final boolean fourthFlag;
    public final ImmutableMap mapping;
    public final ImmutableSet members;

    public ConstraintsSource(ConstraintsBuilder builder) {
        this.firstLimit = builder.firstLimit;
        this.secondLimit = builder.secondLimit;
        this.thirdLimit = builder.thirdLimit;
        this.fourthLimit = builder.fourthLimit;
        this.fifthLimit = builder.fifthLimit;
        this.sixthLimit = builder.sixthLimit;
        this.firstFlag = builder.firstFlag;
        this.secondFlag = builder.secondFlag;
        this.firstList = builder.firstList;
        this.secondList = builder.secondList;
        this.thirdList = builder.thirdList;
        this.fourthList = builder.fourthList;
        this.fifthList = builder.fifthList;
        this.seventhLimit = builder.seventhLimit;
        this.eighthLimit = builder.eighthLimit;
        this.sixthList = builder.sixthList;
        this.defaultChoice = builder.defaultChoice;
        this.seventhList = builder.seventhList;
        this.thirdFlag = builder.thirdFlag;
        this.eighthList = builder.eighthList;
        this.fourthFlag = builder.fourthFlag;
        this.mapping = ImmutableMap.copyOf(builder.mapping);
        this.members = ImmutableSet.copyOf(builder.members);
    }
}
