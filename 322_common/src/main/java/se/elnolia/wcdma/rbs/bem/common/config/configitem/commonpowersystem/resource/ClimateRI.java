/*
 * Builds the Climate MO under the equipment support function and, in the common power system
 * creation phase, either creates it with a control domain reference or updates the existing one.
 * The two battery flags, set through setBatteryInfoForClimate, decide whether climateControlMode
 * is written as 1. If they are not both set before install, the mode attribute is left out.
 * isInstalled reads the mode back from the node and caches it as 0 or 1 for
 * getClimateControlModeValue, so that getter reflects the node only after isInstalled has found a
 * value.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerSystemUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimClimate;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Domain specific class responsible for creating the Climate MO and setting climateControlMode
 * according to the battery info. The climateControlMode is only set if the battery
 * is configured and supported.
 */
public class ClimateRI extends AbstractResourceItem {
    private static final String NAME = "Climate";
    /**
     * Single phase name; install does nothing in any other phase.
     */
    private static final String[] myInstallationPhases = new String[] { "CommonPowerSystemCreationPhase" };
    
    /**
     * Computed once in the constructor from the parent MO and the climate number and not changed
     * afterwards.
     */
    private String climateLdn = null;
    /**
     * Written only by isInstalled; stays 0 until isInstalled reads a non-null mode from the node.
     */
    private int climateControlModeAttributeValue;
    
    /**
     * Both flags default to false, so without a setBatteryInfoForClimate call the mode attribute
     * is never added.
     */
    private boolean isBatterySupported = false;
    private boolean isBatteryConfigured = false;
    
    // Number used both as the Climate RDN value and as the control domain number.
    private int climateNumber = 0;

    /**
     * The constructor.
     * 
     * @param rbs
     *            the Rbs.
     * @param climateNbr
     *            the Climate instance number.
     * @throws BemException
     */
    public ClimateRI(final Rbs rbs, int climateNbr) throws BemException {
        super(NAME, rbs, myInstallationPhases);
        climateNumber = climateNbr;
        MoInstance equipmentSupportFunctionMoi = rbs.getMoiRefs().getEquipmentSupportFunctionMoi();
        // The RDN value is the climate number as text, so climateNbr 1 gives a Climate RDN value
        // of "1" under the equipment support function.
        FixedRdnMoi climateMoi = new FixedRdnMoi(equipmentSupportFunctionMoi, MimClimate.MOTYPENAME, String.valueOf(climateNbr));
        climateLdn = climateMoi.getLdn();
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItemIfc#install(java.lang.String)
     */
    public void install(String installationPhase) throws BemException {
        if (super.containsPhase(myInstallationPhases, installationPhase)) {
            final BemMo climateMo = super.getMo(climateLdn);
            // Existence is read before the attributes are built; it alone decides between create
            // and update below.
            final boolean climateMoExists = climateMo.isExisting();
            try {
                final Vector attributes = new Vector();
                // The mode goes into the list first, so the same mode rule applies whether the MO
                // is created or updated.
                setClimateControlMode(attributes);
                if (!climateMoExists) {
                    final String rdn = "controlDomainRef";
                    // The control domain reference is added only on creation, using climateNumber
                    // as the domain number; an existing MO keeps its reference and only gets the
                    // mode.
                    PowerSystemUtil.addControlDomainRef(attributes, rdn, climateNumber, rbs);
                    super.createMoIfNotExisting(climateLdn, attributes);
                }
                else {
                    // When the battery flags are not both true, the list passed here is empty.
                    super.setAttributes(climateMo, attributes);
                }
            } catch (BemException e) {
                // Only the message text of the caught exception is kept, with the suffix appended.
                throw new BemException(e.toString() + ". Can not create Climate MO.");
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItemIfc#getDisplayName()
     */
    public String getDisplayName() {
        return NAME + ": " + getLdn();
    }

    public String getLdn() {
        return climateLdn;
    }

    public boolean isInstalled() throws BemException {
        boolean isInstalled = false;
        MoHandler moHandler = rbs.getMoHandler();
        BemMo climateMo = moHandler.getMo(climateLdn);
        try {
            if (climateMo.isExisting() ) {               
                    // The cast assumes the handler returns this attribute as an Integer.
                    final Integer climateModeValue = (Integer) moHandler.getAttribute(climateMo, "climateControlMode");
                    if (climateModeValue != null) { 
                    // Any value other than 1 is cached as 0: a node value of 1 gives 1, while 0 or
                    // 2 gives 0.
                    if (climateModeValue.compareTo(new Integer(1)) == 0) {
                        climateControlModeAttributeValue = 1;
                    } else {
                        climateControlModeAttributeValue = 0;
                    }
                    // Counts as installed only when the MO exists and has a mode. An existing MO
                    // without a mode returns false and leaves the cached value unchanged.
                    isInstalled = true;
                }
            }
        } catch (MoHandlerException e) {
            // Handler and NAL failures both become a BemException carrying only their text.
            throw new BemException(e.toString());
        } catch (NalCmException e) {
            throw new BemException(e.toString());
        }
        return isInstalled;
    }

    public int getClimateControlModeValue() {
        return climateControlModeAttributeValue;
    }
    
    /**
     * Only if both BatteryInfo is configured and Battery is supported, ClimateControlMode
     * is set. 
     */
    private void setClimateControlMode(final Vector attributes) throws BemException {
        // The mode is written only when both flags are true, and then always as 1; no branch
        // writes 0.
        if (isBatteryConfigured && isBatterySupported) {
            attributes.add(Nal.getFactory().getNameValue("climateControlMode", new Integer(1)));
        }        
    }
    
    /**
     * This method should be called before install. Otherwise the above setClimateControlMode is just skipped.
     * @param configured
     * @param supported
     */
    public void setBatteryInfoForClimate(boolean configured, boolean supported) {
        this.isBatteryConfigured = configured;
        this.isBatterySupported = supported;
    }

}
