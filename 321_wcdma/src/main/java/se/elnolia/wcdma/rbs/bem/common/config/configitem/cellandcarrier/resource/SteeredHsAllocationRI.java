/*
 * Writes the steeredHsAllocation customer parameter onto the NodeBFunction managed object during
 * the generic settings phase, and reads it back to report whether it is installed. The constructor
 * resolves the NodeBFunction LDN and the MO handler once from the Rbs, and install and isInstalled
 * both look up the same object through that LDN. isInstalled also records the value it reads as
 * "TRUE" or "FALSE" in a string field, which otherwise keeps its initial marker.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.resource;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.GenericSettingsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class SteeredHsAllocationRI extends AbstractResourceItem {

    public static final String name = "SteeredHsAllocation";

    /**
     * The only phase in which install does any work; calls for other phases return without writing
     * anything.
     */
    private static final String[] myInstallationPhases = { GenericSettingsPhase.name };

    private Rbs rbs = null;

    private String nodeBFunctionLdn = null;

    private MoHandler theMoHandler = null;

    private String sectorNumber;

    private String carrierNumber;

    /**
     * Keeps this marker until isInstalled reads a non-null attribute.
     */
    private String steeredHsAllocation = "##UNDEFINED";

    public SteeredHsAllocationRI(Rbs rbs) throws BemException {
        super(name, rbs, myInstallationPhases);
        this.rbs = rbs;
        theMoHandler = this.rbs.getMoHandler();
        // Runs after rbs is assigned, because createLdn reads the NodeBFunction object from that
        // field.
        createLdn();
    }

    private void createLdn() throws BemException {
        nodeBFunctionLdn = rbs.getNodeBFunctionMoi().getLdn();
    }

    public String getDisplayName() {
        return "";
    }

    @Override
    public String[] getInstallationPhases() {
        return myInstallationPhases;
    }

    public String getLdn() {
        return "";
    }

    @Override
    public String getLoadedValue(String key) throws BemException {
        return "";
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public void install(String phase) throws BemException {
        // Only a phase listed in the installation phases leads to a write.
        if (super.containsPhase(getInstallationPhases(), phase)) {

            try {
                installsteeredHsAlloction();
            } catch (BemException e) {
                throw new BemException(e.toString() + "Can not set attribute steeredHsAllocation at: " + "Sector = " + sectorNumber
                        + "Carrier = " + carrierNumber);
            }
        }
    }

    private void installsteeredHsAlloction() throws BemException {
        BemMo mo = theMoHandler.getMo(nodeBFunctionLdn);
        CustomerParameter cp = rbs.getCustomerParameterObject("steeredHsAllocation");
        // The attribute is written only when the parameter exists and its value has changed, so an
        // absent or unchanged parameter leaves the object as it is.
        if (cp != null && cp.hasValueChanged()) {
            String attrValue = cp.getValue();
            if (attrValue != null) {
                try {
                    // The Boolean string constructor gives true only for "true" in any letter
                    // case, so "TRUE" sets true while "yes" or "1" set false.
                    theMoHandler.setAttribute(mo, "steeredHsAllocation", new Boolean(attrValue));
                } catch (MoHandlerException e) {
                    throw new BemException(e.toString());
                }
            }
        }
    }

    @Override
    public boolean isInstalled() throws BemException {
        boolean installed = false;

        BemMo mo = theMoHandler.getMo(nodeBFunctionLdn);
        try {
            // The item counts as installed only when the object exists and the attribute reads
            // non-null; a missing object gives false without any read.
            if (mo.isExisting()) {
                Boolean result = (Boolean) theMoHandler.getAttribute(mo, "steeredHsAllocation");
                if (result != null) {
                    installed = true;
                    if (result.booleanValue()) {
                        setSteeredHsAllocation("TRUE");
                    } else {
                        setSteeredHsAllocation("FALSE");
                    }
                }
            }

        } catch (MoHandlerException e) {
            // Handler and NAL failures are both rethrown as BemException carrying only the
            // original exception's text.
            throw new BemException(e.toString());
        } catch (NalCmException e) {
            throw new BemException(e.toString());
        }

        return installed;
    }

    @Override
    public void registerCustomerParameter(CustomerParameter cp) {
        // The parameter is ignored here because installsteeredHsAlloction fetches it by name from
        // the Rbs at install time.
        return;

    }

    /**
     * Returns the initial marker until isInstalled has run and found the attribute.
     */
    public String getSteeredHsAllocation() {
        return steeredHsAllocation;
    }

    public void setSteeredHsAllocation(String steeredHsAllocation) {
        this.steeredHsAllocation = steeredHsAllocation;
    }

}
