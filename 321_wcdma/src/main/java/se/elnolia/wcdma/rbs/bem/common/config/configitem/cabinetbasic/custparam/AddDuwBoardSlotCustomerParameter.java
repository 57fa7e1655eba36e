/*
 * Defines an enumeration customer parameter whose only allowed value is "2", under a fixed pseudo
 * name. The no-argument constructor uses these defaults, and the other constructor lets a caller
 * pass its own name and range.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * DUW specific class, the supported slot number is 2
 * 
 */
public class AddDuwBoardSlotCustomerParameter extends Enumeration {
    public static final String PSEUDO_NAME = "AddDuwBoardslot";
    public static final String[] SUPPORTED_RANGE = { "2" };

    public AddDuwBoardSlotCustomerParameter(String pseudoName, String[] supportedRange) throws BemException {
        super(pseudoName, supportedRange);
    }

    public AddDuwBoardSlotCustomerParameter() throws BemException {
        super(PSEUDO_NAME, SUPPORTED_RANGE);
    }

}
