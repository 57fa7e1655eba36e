/*
 * Describes a single AIR radio unit as a software-loadable resource item. The constructor derives
 * two LDNs from sector, antenna and unit name: an auxiliary plug-in unit under a sector antenna
 * RDN "sector-antenna", and a device group below it. getLdn reports the device group LDN, while
 * isInstalled checks the plug-in unit LDN. install may first copy a unique hardware id from
 * customer parameters and then defers to the base install.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AbstractAntennaSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.AIRUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Resource Item for an AIR unit.
 * 
 * 
 */
public class AirRI extends AbstractRuRI {

	public static final String name = "AIR";
	public static final String WIZARD_SWALLOC_ROLE_AIR = "RBS_AIR";
	public static final String WIZARD_REPERTOIRE_AIR = "RBS_AIR";
	public static final String piuTypeProductName = "AIR";

    private final String auxPiuLdn;
    private final String auxPiuId;
    private final String deviceGroupLdn;
    private final int sectorNumber;
    private final int sectorAntenna;
    public static final String AU_TYPE_AIR = "AIR";
    public static final String AIR_RDN_PREFIX = "AIR-";
    
	/**
	 * Constructs an Air Resource Item.
	 * 
	 * @param rbs the rbs object
	 * @param ruRdn the rdn for the rbb this ri belongs to
     * @param sectorNumber the sector number
	 * @param auxPiuName The name of the radio unit
	 * @param ruSequenceNumber the rbb sequence number for this ri
     * @param sectorAntenna the sector antenna id
	 */
    public AirRI(Rbs rbs, String ruRdn, int sectorNumber, String auxPiuName, int ruSequenceNumber, int sectorAntenna) {
        // Registers the unit as software loadable, with RBS_AIR as both the allocation role and
        // the repertoire to install.
        super(name, rbs, 26, AU_TYPE_AIR, ruRdn, ruSequenceNumber);
        this.setSwLoadable(true);
		setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_AIR);
		addRepertoiresToInstall(WIZARD_REPERTOIRE_AIR);
        
        auxPiuId = AIR_RDN_PREFIX + auxPiuName;
        // For example, sector 1, antenna 2 and name "1" give the id "AIR-1" and an LDN whose
        // sector antenna RDN value is "1-2" and whose plug-in unit RDN value is "AIR-1".
        auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimSectorAntenna.MOTYPENAME + "=" + sectorNumber + "-" + sectorAntenna + "," + MimAuxPlugInUnit.MOTYPENAME + "=" + auxPiuId; 
        deviceGroupLdn = auxPiuLdn + "," + MimDeviceGroup.MOTYPENAME + "=" + name;
        this.sectorNumber = sectorNumber;
        this.sectorAntenna = sectorAntenna;
    }

    
    /**
     * A hardware id is set only when AIR is configured for the sector and the typeOfRet parameter
     * for this antenna is supported. With "ARETU_CASCADE", the first sequence prefix is appended,
     * so the id is read from the cascaded RET's uniqueHwId parameter. The value is upper-cased
     * before use.
     */
    public void install(String ruLdn) throws BemException {
        String uniqueHwId = null; 
        if (AIRUtil.getInstance(rbs).isAirConfigured(sectorNumber)) {
            String prefix = AbstractAntennaSystemCI.getSectorPrefix(sectorNumber);
            String cpName = BemUtil.getCustomerParameterName(prefix, "typeOfRet", sectorAntenna);

            if (rbs.isParameterSupported(cpName)) {
                CustomerParameter cpTypeOfRet = rbs.getCustomerParameterObject(cpName);
                if ("ARETU_CASCADE".equals(cpTypeOfRet.getValue())) {
                    prefix += AbstractAntennaSystemCI.getSequencePrefix(1);
                }
            
                String cpHwId = prefix + "uniqueHwId";
                uniqueHwId = (rbs.getCustomerParameterObject(cpHwId).getValue()).toUpperCase();
                super.setUniqueHwId(uniqueHwId);
            }
        }
        
        super.install(ruLdn);
    }
    
    
    /**
     * Existence is tested on the plug-in unit LDN, not on the device group LDN returned by getLdn.
     */
    public boolean isInstalled() throws BemException {
        return super.isExisting(auxPiuLdn);
    }

    
	public String getLdn() {
		return deviceGroupLdn;
	}

	public String getAuxPiuLdn() {
		return auxPiuLdn;
	}

	public String getDisplayName() {
		return auxPiuId + ": " + getLdn();
	}

    /**
     * AIR units report slot 0 regardless of position.
     */
    public int getSlotNumber() {
        return 0;
    }

}
