/*
 * An enumeration parameter, loaded as "OK", that bundles the slot and line parameters of a
 * termination to uninstall. It registers itself as listener on both in the constructor, so its own
 * listeners hear about a change to either.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;

/**
 * A physical termination to uninstall: the slot of its board and its lines. Like TerminationParameterList it is a parameter
 * ("OK") that tells its listeners when the slot or the lines change.
 */
public class UninstallParameterList extends Enumeration implements CustomerParameterListener {

    private final EtbSlotParameter slotParameter;

    private final PhysicalLineParameter lineParameter;

    public UninstallParameterList(String name, EtbSlotParameter slotParameter, PhysicalLineParameter lineParameter) {
        super(name, new String[] { "OK", "NOT_OK" });
        // OK is the loaded value; NOT_OK is the only other allowed value.
        setLoadedValue("OK");
        this.slotParameter = slotParameter;
        this.slotParameter.addCustomerParameterListener(this);
        this.lineParameter = lineParameter;
        this.lineParameter.addCustomerParameterListener(this);
    }

    public EtbSlotParameter getSlotParameter() {
        return slotParameter;
    }

    public PhysicalLineParameter getLineParameter() {
        return lineParameter;
    }

    public void ParameterPropertiesChanged(CustomerParameter source, ParameterEvent event) {
        // Every event of either child is forwarded as it is, whatever property changed.
        notifyAllListeners(event);
    }
}
