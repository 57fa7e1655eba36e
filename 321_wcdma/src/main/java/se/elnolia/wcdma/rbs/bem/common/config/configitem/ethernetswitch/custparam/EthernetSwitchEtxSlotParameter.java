package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Class that handles EtxSlot parameter specially since it is possiible for the param to be written
 * with leading and trailing text on the format: text33-3
 */
public class EthernetSwitchEtxSlotParameter extends IntegerParameter {
    public EthernetSwitchEtxSlotParameter(String name, IntegerRange range) throws BemException {
        super(name, range);
    }
    
    /**
     * set value. check to see if the value is on the format text33-3. Then the etxslot value will be set to 3. Otherwise the
     * value is set as is. The part of the string that is not the etxslot is not checked in here.
     * 
     * @param value
     *            desired value of the etx slot
     */
    public void setValue(String value) {
        // A null value is ignored, and the previously set value stays.
        if (value != null) {
            // Single-character values are passed on unchanged.
            if (value.length() > 1) {
                // Only the text after the last '-' is kept. For example, "text33-3" becomes "3".
                // Values without '-' are passed on as is.
                int ind = value.lastIndexOf("-");
                if (ind != -1) {
                    value = value.substring(ind + 1);
                }
            }
            super.setValue(value);
        }
    }
}
