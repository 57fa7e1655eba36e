package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRruDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * <pre>
 * RRUW specific implementation.
 * physical devices:
 * </pre>
 * 
 * boards:
 * <pre>
 * 		AuxPlugInUnit - (AxC)
 * </pre>
 * 
 */
public class RruwRI extends AbstractRuRI {
	
    public static final String name = "RRUW";

    public static final String WIZARD_SWALLOC_ROLE_RRUW = "RBS_RRUW";

    public static final String WIZARD_REPERTOIRE_RRUW = "RBS_RRUW";

    public static final String piuTypeProductName = "RRUW";
    
    private String auxPiuLdn;
    
    private String auxPiuId;

    private final String deviceGroupLdn;

    private static final String RRU_DEVICE_GROUP_ID = "1";
    
    private static final int MAX_AUXPIU_RRUW_LDN_NUMBER = 40;
    
    // AuPlugInUnitType for RRUW
    public static final String AU_TYPE_RRUW = "RRUW";
    
    public static final String RRUW_RDN_PREFIX = "RRUW-";


    /**
     * Creates an instance of RruwRI with given role names and products.
     * 
     * @param rbs
     *            the rbs.
     * @param atfRole
     *            The AtfRole.
     * @param sectorNumber
     *            the sector number
     * @param ruNumber
     *            the number of the RU, which is displayed on the panel 1 or 2
     * @param deviceNumber
     *            the device number
     */
    public RruwRI(final Rbs rbs, final String atfRole, final int sectorNumber, String ruNumber, final int deviceNumber) {
        // Antenna index 1 adds a "-1" suffix to the SectorAntenna RDN. For example, sector 3 gives
        // SectorAntenna id 3-1.
        this(rbs, atfRole, sectorNumber, ruNumber, deviceNumber, 1);
    }
    
    /**
     * 
     * @param rbs
     * @param atfRole
     * @param sectorNumber
     * @param ruNumber
     * @param deviceNumber
     * @param antennaIndex Antenna index, a non-zero value is added to the SectorAntenna RDN of the AuxPlugInUnit
     */
    public RruwRI(final Rbs rbs, final String atfRole, final int sectorNumber, String ruNumber, final int deviceNumber, final int antennaIndex) {
        // The argument order differs from the target constructor: deviceNumber moves ahead of
        // sectorNumber. rbrHandle is false, so the AuxPlugInUnit is placed under a SectorAntenna.
        this(rbs, atfRole, deviceNumber, sectorNumber, ruNumber, antennaIndex, false);
    }

    /**
     * Creates an instance of RruwRI with given role names and products.
     *
     * @param rbs
     *            the rbs.
     * @param atfRole
     *            The AtfRole.
     * @param deviceNumber
     *            the device number
     * @param sectorNumber
     *            the sector number
     * @param ruNumber
     *            the number of the RU, 1 or 2
     * @param rbrHanle
     *            true to place the AuxPlugInUnit directly under Equipment
     */
    public RruwRI(Rbs rbs, String atfRole, final int deviceNumber, final int sectorNumber, String ruNumber, boolean rbrHanle) {
        // Antenna index 0 means no SectorAntenna suffix when rbrHanle is false. When it is true,
        // the index is not used at all.
        this(rbs, atfRole, deviceNumber, sectorNumber, ruNumber, 0, rbrHanle);
    }

    /**
     * Creates an instance of RruwRI and builds the LDNs of its AuxPlugInUnit and RruDeviceGroup.
     *
     * @param rbs
     * @param atfRole
     * @param deviceNumber
     * @param sectorNumber
     * @param ruNumber
     * @param antennaIndex
     * @param rbrHandle
     */
    public RruwRI(final Rbs rbs, final String atfRole, final int deviceNumber, final int sectorNumber, final String ruNumber, final int antennaIndex, final boolean rbrHandle) {
    	super(RruwRI.name, rbs, 20, RruwRI.piuTypeProductName, atfRole, deviceNumber);
        
        //If RRUW is in SWALLOC, it is SW loadable
        this.setSwLoadable(true);
        
        this.setRoleForSwAllocation(RruwRI.WIZARD_SWALLOC_ROLE_RRUW);
        this.addRepertoiresToInstall(RruwRI.WIZARD_REPERTOIRE_RRUW);
        String rdn;
        // Without rbrHandle, the id is always RRUW-<ruNumber> under a SectorAntenna. Only a
        // positive antennaIndex adds the suffix. For example, sector 2, index 1 and ruNumber "1"
        // give SectorAntenna id 2-1 and AuxPlugInUnit id RRUW-1.
        if (!rbrHandle) {           
        	auxPiuId = new StringBuffer().append(RRUW_RDN_PREFIX).append(ruNumber).toString();
        	if (antennaIndex > 0) {
        		rdn = new StringBuffer().append(BemLdn.LDN_EQUIPMENT).append(",").append(MimSectorAntenna.MOTYPENAME).append("=")
                    .append(sectorNumber).append("-").append(antennaIndex).append(",").append(MimAuxPlugInUnit.MOTYPENAME).append("=").append(auxPiuId).toString();                    
			} else {
				rdn = new StringBuffer().append(BemLdn.LDN_EQUIPMENT).append(",").append(MimSectorAntenna.MOTYPENAME).append("=")
						.append(sectorNumber).append(",").append(MimAuxPlugInUnit.MOTYPENAME).append("=").append(auxPiuId).toString();
			}            
        } else {
        	// auxPiuId is set here only when the LDN is built rather than taken from an existing
        	// list, so getDisplayName may show it as null.
        	rdn = generateLdnForRruwUnderEquipment(sectorNumber, ruNumber);      	
        }
        
        // create the ldn from we can get the MO
        auxPiuLdn = rdn;
        // The device group id is always 1, so this LDN is the AuxPlugInUnit LDN plus one
        // RruDeviceGroup RDN.
        deviceGroupLdn = new StringBuffer().append(rdn).append(",").append(MimRruDeviceGroup.MOTYPENAME).append("=")
                .append(RRU_DEVICE_GROUP_ID).toString();

    }

    /*
     * (non-Javadoc)
     * 
     * @see AbstractRuRI#install(String)
     */
    @Override
    public void install(String swVersion) throws BemException {
    	
    	super.install(swVersion);
    }

    /*
     * (non-Javadoc)
     * 
     * @see BemResourceItem#isInstalled()
     */
    @Override
    public boolean isInstalled() throws BemException {
        // Existence is checked on the AuxPlugInUnit, not on the device group LDN returned by
        // getLdn.
        return super.isExisting(auxPiuLdn);
    }

    @Override
    public String getLdn() {
        // This returns the RruDeviceGroup LDN; getAuxPiuLdn gives the board itself.
        return deviceGroupLdn;
    }
    
    public String getAuxPiuLdn() {
    	return auxPiuLdn;
    }

    @Override
    protected BemMo getAuxPiuMo() throws BemException {
        return super.getMo(auxPiuLdn);
    }
    
    @Override
    public String getDisplayName() {
        return new StringBuffer().append(auxPiuId).append(": ").append(this.getLdn()).toString();
    }
   
    @Override
    public int getSlotNumber() {
        // AuxPiu does not need slot number
        return 0;
    }
    
    /**
     * Generates the LDN of AuxPlugInUnit under RBS->EQUIPMENT, for the RRUW which is under EQUIPMENT
     * 
     * @param sectorNumber
     * @param ruNumber - 1 or 2
     * @return the LDN of AuxPlugInUnit
     */
    private String generateLdnForRruwUnderEquipment(final int sectorNumber, final String ruNumber) {
    	String[] rruLdns = null;
        
        // Without the provider, the LDNs come from what SectorUtil finds loaded for this RBS.
        RadioEquipmentProviderWithRbb rbbProvider = (RadioEquipmentProviderWithRbb) rbs.getProvider(RadioEquipmentProviderWithRbb.class);
        if (rbbProvider == null) {
			rruLdns = (String[]) SectorUtil.getLoadedRruLdnUnderEquipmentBySector(rbs, sectorNumber).toArray(new String[0]);
		} else {
			rruLdns = rbbProvider.getAllRruLdnUnderEquipmentBySector(sectorNumber);
		}
    	    	
    	// null means no RRUW LDN is known for this sector, so an id is either chosen or, for a
    	// radio-shared sector, taken from the equipped sector.
    	if (rruLdns == null) {		
			String[] ldns = null;
	        if (rbbProvider == null) {
	        	ldns = SectorUtil.getAllLoadedRruAuxPiuLdn(rbs);
			} else {
				if (rbbProvider.isRadioSharedSector(sectorNumber)) {
					rruLdns = rbbProvider.getRruLdnByRadioSharedEquippedSector(sectorNumber);
					// ruNumber is 1-based, so "1" takes element 0. It must parse as an integer no
					// larger than the array length.
					auxPiuLdn = rruLdns[Integer.valueOf(ruNumber).intValue() - 1];
					return auxPiuLdn;
				}
				ldns = rbbProvider.getAllRruLdnUnderEquipmentByEquippedSector();	
			}
			
	        // ldns is used without a null check. An empty array skips the search.
	        int ldnsNum = ldns.length;
	    	int i, j;
			if (ldnsNum > 0) {
				// find the lowest RRUW id not yet in use
				for (i = 1; i< MAX_AUXPIU_RRUW_LDN_NUMBER; i++) {
					boolean bFound = false;
					int candidateId = i + Integer.valueOf(ruNumber).intValue() - 1;
					for (j = 0; j< ldnsNum; j++) {
						// Each entry must end in RRUW-<digits>; any trailing text makes parseInt
						// throw.
						int index = ldns[j].indexOf(RruwRI.RRUW_RDN_PREFIX) + RruwRI.RRUW_RDN_PREFIX.length();
	            		int intRuId = Integer.parseInt(ldns[j].substring(index));
	            		if (intRuId == i || intRuId == candidateId) {
	                   		bFound = true;
	                   		break;
	           			}
	           		}
	
					if (!bFound) {	
	           			// i is the lowest id in 1..39 that is free together with its offset id,
	           			// and ruNumber is added as an offset. Both i and the offset id are checked
	           			// against the list. With RRUW-1 and RRUW-2 in use, "1" gives RRUW-3 and
	           			// "2" gives RRUW-4.
	           			auxPiuId = new StringBuffer().append(RruwRI.RRUW_RDN_PREFIX).append(candidateId).toString();
	           			break;
	           		}
				}
	        } else {
	        	auxPiuId = new StringBuffer().append(RruwRI.RRUW_RDN_PREFIX).append(ruNumber).toString();         
	        }
	        
	        // This form has no SectorAntenna: the AuxPlugInUnit sits directly under Equipment.
	        auxPiuLdn = new StringBuffer().append(BemLdn.LDN_EQUIPMENT).append(",").append(MimAuxPlugInUnit.MOTYPENAME)
	                .append("=").append(auxPiuId).toString();
		} else {
			// The list must hold at least ruNumber entries; "2" takes element 1.
			auxPiuLdn = rruLdns[Integer.valueOf(ruNumber).intValue() - 1];
		}
    	
    	return auxPiuLdn;
    }
    
}
