package se.elnolia.wcdma.rbs.bem.common.config.custparam;

import java.util.ArrayList;
import java.util.List;

/**
 * A continuous range of integers.
 */
public class IntegerRange implements ParameterRange {

    /** stepValue with default value = 1. */
    private Integer stepValue;

    /** Min values. */
    private Integer[] minValues = null;

    /** Max values. */
    private Integer[] maxValues = null;

    /**
     * Create a range with allowed values in the ranges minValue[i]..maxValue[i]. Note that minValue[i] and maxValue[i] should have the same
     * length.
     */
    public IntegerRange(Integer[] minValue, Integer[] maxValue) {
        // Unequal lengths are cut to the shorter one. A null array or any null bound makes the
        // range empty, so no value is in range. Whether each min is at most its max is not
        // checked.
        stepValue = new Integer(1);
        this.minValues = minValue;
        this.maxValues = maxValue;

        // an initial validation.
        boolean valid = true;
        if ((minValue == null) || (maxValue == null)) {
            valid = false;
        } else {
            // adjust length.
            if (minValue.length < maxValue.length) {
                // e.g. mins {1, 10} and maxs {5} give the single interval [1..5].
                maxValues = new Integer[minValue.length];
                for (int i = 0; i < minValue.length; i++) {
                    maxValues[i] = maxValue[i];
                } // end for
            } else if (minValue.length > maxValue.length) {
                minValues = new Integer[maxValue.length];
                for (int i = 0; i < maxValue.length; i++) {
                    minValues[i] = minValue[i];
                } // end for
            } // end else if

            for (int i = 0; i < minValues.length; i++) {
                if ((minValues[i] == null) || (maxValues[i] == null)) {
                    valid = false;
                } // end if
            } // end for

        } // end else

        if (!valid) {
            minValues = new Integer[0];
            maxValues = new Integer[0];
        } // end if
    }

    /**
     * Step value.
     * 
     * @param stepValue
     */
    public IntegerRange(Integer[] minValue, Integer[] maxValue, Integer stepValue) {
        // A null step makes every value fail in isValueInRange(), because the modulo throws and
        // the exception is caught.
        this(minValue, maxValue);
        this.stepValue = stepValue;
    }

    /**
     * A range with the allowed values in minValue..maxValue.
     */
    public IntegerRange(Integer minValue, Integer maxValue) {
        this(new Integer[] { minValue }, new Integer[] { maxValue });
    }

    /**
     * A range with the allowed values in minValue..maxValue.
     */
    public IntegerRange(Integer minValue, Integer maxValue, Integer stepValue) {
        this(new Integer[] { minValue }, new Integer[] { maxValue }, stepValue);
    }

    /**
     * A range with the allowed values in minValue..maxValue.
     */
    public IntegerRange(int minValue, int maxValue) {
        this(toIntegerArr(minValue), toIntegerArr(maxValue));
    }

    /**
     * A range with the allowed values in minValue..maxValue.
     */
    public IntegerRange(int minValue, int maxValue, int stepValue) {
        this(toIntegerArr(minValue), toIntegerArr(maxValue), new Integer(stepValue));
    }

    /**
     * Create the largest range possible from an array of distinct values. Consecutive values are joined into one interval.
     * 
     * @param values
     */
    public IntegerRange(Integer[] values) {
        // values must be non-empty and sorted ascending to merge. {1, 2, 3, 7, 8} gives [1..3],
        // [7..8]; {3, 2} gives [3..3], [2..2]. A duplicate splits an interval, so {1, 1, 2} gives
        // [1..1], [1..2].
        stepValue = new Integer(1);

        List mins = new ArrayList();
        // will hold min values
        List maxs = new ArrayList();
        // will hold max values

        int nextMin = values[0].intValue();
        // set startpoint
        int nextMax = nextMin;
        // set innerEndpoint

        for (int i = 1; i < values.length; i++) {
            int value = values[i].intValue();

            if (value == nextMax + 1) {
                // the value extends the current range
                nextMax++;
            } else {
                // new range!

                // so last range finishes, lets add to list
                mins.add(new Integer(nextMin));
                maxs.add(new Integer(nextMax));

                // reset values and go on.
                nextMin = value;
                nextMax = value;

            } // end if else

        } // end for

        // last value should be added to the lists
        mins.add(new Integer(nextMin));
        maxs.add(new Integer(nextMax));

        // fill up arrays..
        minValues = (Integer[]) mins.toArray(new Integer[0]);
        maxValues = (Integer[]) maxs.toArray(new Integer[0]);

    }

    private static Integer[] toIntegerArr(int i) {
        return new Integer[] { new Integer(i) };
    }

    /**
     * This and getMaxValue() return null for a range with no intervals.
     */
    public Integer getMinValue() {
        return getSmallestMin();

    }

    public Integer getMaxValue() {
        return getLargestMax();
    }

    /**
     * These return the internal arrays themselves, not copies.
     */
    public Integer[] getMinValues() {
        return minValues;

    }

    public Integer[] getMaxValues() {
        return maxValues;

    }

    public void setStepValue(Integer stepValue) {
        this.stepValue = stepValue;
    }

    public Integer getStepValue() {
        return stepValue;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange#getDescription()
     */
    public String getDescription() {
        String desc = "";
        for (int i = 0; i < minValues.length; i++) {
            int minInt = minValues[i].intValue();
            int maxInt = maxValues[i].intValue();

            // An interval [0..0] is left out of the description.
            if ((minInt != 0) || (maxInt != 0)) {

                desc += "[" + minInt;
                // Handle the stepValue...
                if ((stepValue != null) && (stepValue.intValue() != 1)) {
                    // With a step, the second value is shown, e.g. [10..50] with step 5 gives
                    // "[10,15,..50] ".
                    desc += ("," + (minInt + stepValue.intValue()) + ",");
                }
                desc += ".." + maxInt + "] ";
            }

        } // end for

        return desc;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange#equals(ParameterRange)
     */
    public boolean equals(ParameterRange other) {
        // first check to see if it is of the correct type
        if (other instanceof IntegerRange) {
            // cast to IntegerRange
            IntegerRange otherIntRange = (IntegerRange) other;

            Integer[] otherMins = otherIntRange.getMinValues();
            Integer[] otherMaxs = otherIntRange.getMaxValues();

            // validate that they are of equal length
            if (this.minValues.length == otherMins.length) {

                // loop to validate that all intervals are okay
                for (int i = 0; i < this.minValues.length; i++) {
                    if (this.minValues[i].equals(otherMins[i]) && this.maxValues[i].equals(otherMaxs[i])) {
                        // correct
                    } else {
                        return false;
                    }

                } // end loop

                // after looping, all must have been OK
                return true;
            }
        }
        return false;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange#isValueInRange(Object)
     */
    public boolean isValueInRange(Object newValue) {
        boolean isValid = false;
        int val;
        try {
            // A non-String or unparsable value is out of range. The step is counted from zero, not
            // from the interval start, so [1..10] with step 3 accepts 3, 6 and 9 but not 1. A step
            // of 0 throws and makes every value fail.
            val = Integer.parseInt((String) newValue);
            for (int i = 0; i < minValues.length; i++) {
                if ((val >= minValues[i]) && (val <= maxValues[i])) {
                    if ((val % stepValue) == 0) {
                        isValid = true;
                    }
                    // Only the first interval that contains the value is tested against the step.
                    break; // break the loop as soon as we found our interval
                } // end if

            } // end loop

        } catch (Exception e) {
            // any unparsable value is out of range
        }
        return isValid;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange#copyAndRetainRange(ParameterRange)
     */
    public ParameterRange copyAndRetainRange(ParameterRange retainedRange) {
        return this.copyAndRetainRangePrivate(retainedRange);
    }

    /**
     * Private, built to handle unvalidated IntegerRanges
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange#copyAndRetainRange(ParameterRange)
     */
    private ParameterRange copyAndRetainRangePrivate(ParameterRange retainedRange) {
        // Every interval of this range is intersected with every interval of the other. Each
        // overlap becomes its own interval, unsorted and unmerged, and the result has step 1
        // whatever the inputs' steps. e.g. [1..10] with [5..20] gives [5..10].
        if (retainedRange instanceof IntegerRange) {

            IntegerRange otherIntRange = (IntegerRange) retainedRange;

            Integer[] otherMins = otherIntRange.getMinValues();
            Integer[] otherMaxs = otherIntRange.getMaxValues();

            List mins = new ArrayList();
            List maxs = new ArrayList();

            Integer[] newMin;
            Integer[] newMax;
            int i;
            // compare all this minValues with the otherMin::maxs, but only if
            // they are within the these minValues[i],maxValues[i]
            // do that as well for all the other Min:s and Max:s
            for (i = 0; i < this.minValues.length; i++) {
                for (int j = 0; j < otherMins.length; j++) {
                    Integer newMinint = null;
                    Integer newMaxint = null;
                    // If neither interval's min lies inside the other, they are disjoint and
                    // nothing is added.
                    if (isValueWithinRange(otherMins[j], this.minValues[i], this.maxValues[i])) {
                        newMinint = otherMins[j];
                        if (isValueWithinRange(otherMaxs[j], this.minValues[i], this.maxValues[i])) {
                            newMaxint = otherMaxs[j]; // both values within existing range?
                        } else {
                            newMaxint = this.maxValues[i];
                        } // end else
                    } else if (isValueWithinRange(this.minValues[i], otherMins[j], otherMaxs[j])) {
                        newMinint = this.minValues[i];
                        if (isValueWithinRange(this.maxValues[i], otherMins[j], otherMaxs[j])) {
                            newMaxint = this.maxValues[i]; // both values within existing range?
                        } else {
                            newMaxint = otherMaxs[j];
                        } // end else
                    } // end else if

                    if ((newMinint != null) && (newMaxint != null)) {
                        mins.add(newMinint);
                        maxs.add(newMaxint);
                    } // end if
                } // end for
            } // end for

            newMin = (Integer[]) mins.toArray(new Integer[0]);
            newMax = (Integer[]) maxs.toArray(new Integer[0]);

            return new IntegerRange(newMin, newMax);
        }
        throw new Error(" Unsupported type " + retainedRange);
    }

    private boolean isValueWithinRange(Integer val, Integer min, Integer max) {
        if ((val.intValue() >= min.intValue()) && (val.intValue() <= max.intValue())) {
            return true;
        } // end if
        return false;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange#copyAndRemove(ParameterRange)
     */
    public ParameterRange copyAndRemove(ParameterRange removedRange) {
        if (removedRange instanceof IntegerRange) {
            IntegerRange otherIntRange = this;

            Integer[] otherMins = ((IntegerRange) removedRange).getMinValues();
            Integer[] otherMaxs = ((IntegerRange) removedRange).getMaxValues();
            // removing a range is done by retaining everything
            // outside of it
            Integer firstMin = getSmallestMin();
            // An empty range makes these null; it has nothing to remove, so it is returned as is.
            Integer lastMax = getLargestMax();
            if (firstMin == null) {
                return otherIntRange;
            }
            int i;
            // for each removed interval, retain [firstMin, min-1] and [max+1, lastMax]

            IntegerRange newRange;

            // Each removed interval intersects the range so far with [firstMin..min-1] and
            // [max+1..lastMax], using bounds from the original range. e.g. [1..10] minus [4..6]
            // gives [1..3], [7..10]; removing [0..20] gives an empty range.
            for (i = 0; i < otherMins.length; i++) {
                List retainMins = new ArrayList();
                List retainMaxes = new ArrayList();

                // build new range
                if (firstMin.intValue() < otherMins[i].intValue()) {
                    // lets construct first part of the retained range
                    retainMins.add(firstMin);
                    // min-1 cannot overflow: it is computed only when otherMins[i] exceeds
                    // firstMin.
                    retainMaxes.add(new Integer(otherMins[i].intValue() - 1));
                } // end if

                // Likewise, max+1 is computed only when lastMax exceeds otherMaxs[i], so it cannot
                // overflow.
                if (lastMax.intValue() > otherMaxs[i].intValue()) {
                    // lets construct last part of the retained range
                    retainMins.add(new Integer(otherMaxs[i].intValue() + 1));
                    retainMaxes.add(lastMax);
                } // end if

                // make arrays from lists
                Integer[] rMins = (Integer[]) retainMins.toArray(new Integer[0]);
                Integer[] rMaxes = (Integer[]) retainMaxes.toArray(new Integer[0]);
                // retain the range that should be retained
                newRange = (IntegerRange) otherIntRange.copyAndRetainRangePrivate(new IntegerRange(rMins, rMaxes));
                otherIntRange = newRange;
            } // end for

            // The result has step 1, like every copyAndRetainRange result.
            return otherIntRange;
        }
        throw new Error(" unsupported type " + removedRange);
    }

    private Integer getSmallestMin() {
        Integer ret = null;
        for (int i = 0; i < minValues.length; i++) {
            // Returns null for a range with no intervals.
            if (((ret == null)) || (ret.intValue() > minValues[i].intValue())) {
                ret = minValues[i];
            }
        } // end for
        return ret;
    }

    private Integer getLargestMax() {
        Integer ret = null;
        for (int i = 0; i < maxValues.length; i++) {
            if (((ret == null)) || (ret.intValue() < maxValues[i].intValue())) {
                ret = maxValues[i];
            }
        } // end for
        return ret;
    }

    public String toString() {
        String str = "";
        // e.g. "[1..3], [7..10]"; the step is not shown.
        for (int i = 0; i < minValues.length; i++) { // for all values
            // e.g. [1..11]
            str = str + "[" + minValues[i] + ".." + maxValues[i] + "]";

            // padding with a comma
            if (i < (minValues.length - 1)) {
                str = str + ", ";
            }
        } // end for

        return str;
    }
}
