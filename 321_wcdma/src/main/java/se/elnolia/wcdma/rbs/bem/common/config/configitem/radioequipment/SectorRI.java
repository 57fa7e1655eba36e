/*
 * Manages one sector MO, identified by its LDN, during the sector creation and deletion phases,
 * and can set its radioBuildingBlock and lineRate attributes. install creates the MO if it is
 * absent, passing any configured values as initial attributes. It then compares each configured
 * value with what the MO holds and writes only the values that differ. uninstall deletes the MO in
 * the deletion phase. Reads go through getAttribute, which fetches the MO through the Rbs MO
 * handler on every call, and equality and hashing depend on the LDN alone.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.phase.SectorCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.SectorDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Represent a sector in RBS
 * 
 */

public class SectorRI extends AbstractResourceItem {

    public static final String name = "Sector";

    private String ldn;

    /**
     * Null means not configured; the value is set through setRadioBuildingBlock and written during
     * install.
     */
    private Integer rbbMomValue;

    private Integer momValueForLineRate;

    /**
     * Stays 0 when the two-argument constructor is used.
     */
    private int sectorNumber;

    /**
     * @param rbs
     * @param ldn
     */
    public SectorRI(Rbs rbs, String ldn) {
        super(name, rbs, new String[] { SectorCreationPhase.name, SectorDeletionPhase.name });
        this.ldn = ldn;
    }
    public SectorRI(Rbs rbs, String ldn, int sectorNumber) {
        super(name, rbs, new String[] { SectorCreationPhase.name, SectorDeletionPhase.name });
        this.ldn = ldn;
        this.sectorNumber = sectorNumber;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRI#install(java.lang.String)
     */
    @Override
    public void install(String phase) throws BemException {

        // Phases outside the list returned by getInstallationPhases are ignored.
        if (super.containsPhase(this.getInstallationPhases(), phase)) {

            // With neither value configured, the MO is created bare and no attribute is read or
            // written.
            if ((rbbMomValue == null) && (momValueForLineRate == null)) {
                this.createMoIfNotExisting(this.ldn);
            } else {

                // Both name-value pairs are built, but only those with a non-null value are added
                // below. For example, radioBuildingBlock 2 with no line rate yields a one-entry
                // list.
                NalNameValue radioBuildinBlockNameValue = Nal.getFactory().getNameValue("radioBuildingBlock", rbbMomValue);
                NalNameValue lineRateNameValue = Nal.getFactory().getNameValue("lineRate", momValueForLineRate);
                Vector<NalNameValue> nalNameValuesList = new Vector<NalNameValue>();

                if(rbbMomValue != null)
                {
                    nalNameValuesList.add(radioBuildinBlockNameValue);
                }
                
                if(momValueForLineRate != null)
                {
                    nalNameValuesList.add(lineRateNameValue);
                }
                
                this.createMoIfNotExisting(ldn, nalNameValuesList);
                // These calls run even when the MO was just created, so an existing MO with stale
                // values is brought into line. Each call skips a null value and skips the write
                // when the loaded value already matches.
                this.updateChangedIntegerAttribute("radioBuildingBlock", rbbMomValue);
                this.updateChangedIntegerAttribute("lineRate", momValueForLineRate);

            }

        }
    }
    
    /*
     * Checks if a value is set, and if it has been changed. In that case, it updates the MoAttribute in the Mo with the new value.
     * @param value - The value to be set
     */
    private void updateChangedIntegerAttribute(String attributeName, Integer value) throws BemException {
        if ((value != null) && ((Integer)this.getAttribute(attributeName)).intValue() != value.intValue() ) {
            super.setAttribute(this.ldn,attributeName,value);
        }
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRI#uninstall(java.lang.String)
     */
    @Override
    public void uninstall(String phase) throws BemException {
        // Deletion happens only in the sector deletion phase; every other phase does nothing.
        if (phase.equals(SectorDeletionPhase.name)) {
            this.deleteMoIfNotExisting(this.ldn);
        }
    }

    /**
     * @return the ldn
     */
    public String getLdn() {
        return this.ldn;
    }

    public int getSectorNumber() {
        return sectorNumber;
    }
    
    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigItem#getDisplayName()
     */
    public String getDisplayName() {
        return "Sector:" + this.ldn;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) {
            return true;
        }

        if (!(rhs instanceof SectorRI)) {
            return false;
        }

        SectorRI rhsSector = (SectorRI) rhs;
        return this.getLdn().equals(rhsSector.getLdn());
    }

    @Override
    public int hashCode() {
        // Derived from the LDN alone, matching equals, so two sectors with the same LDN hash alike
        // whatever their sector number or configured values.
        return (this.getLdn().hashCode() * 11);
    }

    public Object getAttribute(String s) throws BemException {

        MoHandler moHandler = rbs.getMoHandler();
        // The MO lookup sits outside the try, so its exceptions propagate unwrapped. Only failures
        // while reading the attribute are wrapped in a BemException naming this LDN.
        BemMo temp1 = moHandler.getMo(this.ldn);
        Object temp2 = null;
        try {
            temp2 = moHandler.getAttribute(temp1, s);
        } catch (Exception e) {
            throw new BemException("SectorRI.getAttribute()", "getAttribute()", this.ldn, null, e);
        }

        return temp2;
    }

    public void setRadioBuildingBlock(Integer rbbMomValue) {
        this.rbbMomValue = rbbMomValue;
    }

    public void setLineRate(Integer lineRate) {
        this.momValueForLineRate = lineRate;
    }

    public Integer getLoadedLineRate() throws BemException {
        return (Integer) getAttribute("lineRate");
    }

    public String getLoadedRadioBuildingBlockName() throws BemException {
        // The loaded integer is mapped to a name; for example, 5 gives "RBB22_1C" and 3 gives
        // "RBB24_1A". Any code without a branch returns the empty string.
        int rbb = (Integer) getAttribute("radioBuildingBlock");
        String rbbName = "";
        if(rbb == 1)
        {
            rbbName = "RBB12_1A";
        }
        else if(rbb == 2)
        {
            rbbName = "RBB22_1A";
        }
        else if(rbb == 5)
        {
            rbbName = "RBB22_1C";
        }
        else if(rbb == 4)
        {
            rbbName = "RBB22_2A";            
        }
        else if(rbb == 3)
        {
            rbbName = "RBB24_1A";            
        }
        else if(rbb == 6)
        {
            rbbName = "RBB10_1A";            
        }
        else if(rbb == 7)
        {
            rbbName = "RBB11_1A";            
        }
        else if(rbb == 8)
        {
            rbbName = "RBB22_1B";
        }
        return rbbName;
    }
}
