/*
 * Holds a mutable set of public settings: eight int limits, four boolean flags, eight immutable
 * lists, a default choice, a map and a set. The no-argument constructor fills in defaults.
 * copyFrom overwrites every field from a ConstraintsSource, so a builder can start from an
 * existing configuration and then be edited field by field.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.HashSet;

public class ConstraintsBuilder {
    public int firstLimit;
    public int secondLimit;
    public int thirdLimit;
    public int fourthLimit;
    public int fifthLimit;
    public int sixthLimit;
    public boolean firstFlag;
    public boolean secondFlag;

    public ImmutableList firstList;
    public ImmutableList secondList;
    public ImmutableList thirdList;
    public ImmutableList fourthList;
    public ImmutableList fifthList;

    public int seventhLimit;
    public int eighthLimit;

    public ImmutableList sixthList;
    public DefaultInstance defaultChoice;

    public ImmutableList seventhList;
    public boolean thirdFlag;
    public ImmutableList eighthList;

    public boolean fourthFlag;

    public HashMap mapping;
    public HashSet members;

    public ConstraintsBuilder() {
        // Every limit starts at Integer.MAX_VALUE and every list at the shared empty ImmutableList.
        this.firstLimit = Integer.MAX_VALUE;
        this.secondLimit = Integer.MAX_VALUE;
        this.thirdLimit = Integer.MAX_VALUE;
        this.fourthLimit = Integer.MAX_VALUE;
        this.fifthLimit = Integer.MAX_VALUE;
        this.sixthLimit = Integer.MAX_VALUE;
        this.firstFlag = true;
        this.secondFlag = true;

        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList empty = ImmutableList.of();
        this.firstList = empty;
        this.secondList = empty;
        this.thirdList = empty;
        this.fourthList = empty;
        this.fifthList = empty;

        this.seventhLimit = Integer.MAX_VALUE;
        this.eighthLimit = Integer.MAX_VALUE;

        this.sixthList = empty;
        this.defaultChoice = DefaultInstance.INSTANCE;

        this.seventhList = empty;
        this.thirdFlag = true;
        this.eighthList = empty;

        // fourthFlag is the one flag that starts false; the other three start true.
        this.fourthFlag = false;

        this.mapping = new HashMap();
        this.members = new HashSet();
    }

    /**
     * The lists and defaultChoice are shared with other by reference, and neither side can alter
     * those lists because an ImmutableList cannot change. members and mapping are copied into new
     * collections, so adding to the builder's set or map leaves other's untouched. These copies
     * are shallow: the elements themselves are shared.
     */
    public final void copyFrom(ConstraintsSource other) {
        this.firstLimit = other.firstLimit;
        this.secondLimit = other.secondLimit;
        this.thirdLimit = other.thirdLimit;
        this.fourthLimit = other.fourthLimit;
        this.fifthLimit = other.fifthLimit;
        this.sixthLimit = other.sixthLimit;
        this.firstFlag = other.firstFlag;
        this.secondFlag = other.secondFlag;

        this.secondList = other.secondList;
        this.firstList = other.firstList;
        this.thirdList = other.thirdList;
        this.fourthList = other.fourthList;
        this.fifthList = other.fifthList;

        this.seventhLimit = other.seventhLimit;
        this.eighthLimit = other.eighthLimit;

        this.sixthList = other.sixthList;
        this.defaultChoice = other.defaultChoice;

        this.seventhList = other.seventhList;
        this.thirdFlag = other.thirdFlag;
        this.eighthList = other.eighthList;

        this.fourthFlag = other.fourthFlag;

        this.members = new HashSet<>(other.members);
        this.mapping = new HashMap<>(other.mapping);
    }

    /**
     * Sets no field, so the limits are 0, the flags false, and the lists, defaultChoice, mapping
     * and members null until assigned.
     */
    public ConstraintsBuilder(int i) {}
}
