/*
 * Defines the yes/no customer parameter that decides whether the cell of a sector and carrier is
 * created.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;

/**
 * "YES" if the cell of a sector and carrier is to be used (created), otherwise "NO".
 */
public class UseCellParameter extends YesNoCustomerParameter {

    /**
     * Only the name varies; the yes/no values come from the superclass.
     */
    public UseCellParameter(final String name) {
        super(name);
    }
}
