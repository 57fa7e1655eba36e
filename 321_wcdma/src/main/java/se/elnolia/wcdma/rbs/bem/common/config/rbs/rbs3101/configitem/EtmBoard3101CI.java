/*
 * Exchange terminal board item for the RBS 3101, built on AbstractEtmBoardCI. Opening only sets a
 * flag, it needs no resource items, and it hands all its customer parameter names with the service
 * value to the base class.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3101.configitem;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.AbstractEtmBoardCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * The exchange terminal boards of the RBS 3101. The RBS 3000 configuration items that the
 * RBS 3101 builds on, and its product data, are not part of the program: this item has no customer parameters and no
 * RIs.
 */
public class EtmBoard3101CI extends AbstractEtmBoardCI {

    /**
     * getName returns this value, so the item is known as EtmBoardCI rather than by its class
     * name.
     */
    public static final String name = "EtmBoardCI";

    private boolean isOpen = false;

    public EtmBoard3101CI(Rbs rbs) {
        super(rbs);
    }

    public boolean open() throws BemException {
        // Opening cannot fail: it always marks the item open and reports success.
        isOpen = true;
        return true;
    }

    public boolean open(ServiceValue serviceValue) throws BemException {
        return open();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    public ArrayList getNeededRIs() throws BemException {
        // Returns a new empty list on every call, so a caller may change it freely.
        return new ArrayList();
    }

    public void setCustomerParameters(ServiceValue serviceValue) throws BemException {
        // Asks the base class to take every customer parameter name of this item from the service
        // value.
        setCustomerParametersFromSV(getAllCustomerParameterNames(), serviceValue);
    }
}
