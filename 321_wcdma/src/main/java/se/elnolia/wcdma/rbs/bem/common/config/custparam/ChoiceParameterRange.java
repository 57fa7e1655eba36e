package se.elnolia.wcdma.rbs.bem.common.config.custparam;

import java.util.List;

/**
 * A range made of a list of the values to choose from.
 */
public interface ChoiceParameterRange extends ParameterRange {

    /**
     * Returns the values of the range.
     */
    List getRangeValues();

}
