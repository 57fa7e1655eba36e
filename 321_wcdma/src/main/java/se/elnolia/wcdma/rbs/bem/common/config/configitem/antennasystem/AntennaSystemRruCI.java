/*
 * Builds and maintains the per-sector resource items of an antenna system with remote radio units.
 * For each equipped sector it creates an RRU or RRUW unit item, antenna feeder cable items for
 * branches A and B, and optical interface link items for downlink and uplink. Sector numbers are
 * 1-based, while the per-sector arrays are indexed by sector - 1. The managed-object descriptions
 * built in initialiseMoiResources supply the LDNs that the create methods pass on. The install and
 * uninstall lists, the configuration check and the RDN lookup all read these shared arrays, and a
 * listener updates sector access levels and RRUW alarm settings when sector use changes.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.check.ConfigurationCheckReport;
import se.elnolia.wcdma.rbs.bem.common.config.check.ReportEntry;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AlarmConfigurationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CellAndCarrierListener;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsProduct;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAntFeederCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOpticalInterfaceLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRruDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.CableMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class AntennaSystemRruCI extends AbstractAntennaSystemCI {
	
	/**
	 * RDN given to the RRU device group created under each auxiliary plug-in unit.
	 */
	private static final String AUTO_CREATED_RDNID_1       = "1";
	
	/**
	 * Suffix of the default downlink link RDN; sector index 0 gives "1-DL".
	 */
	private static final String OIL_DL_DEFAULT_RDNID_1     = "-DL";
	private static final String OIL_UL_DEFAULT_RDNID_1     = "-UL";
	/**
	 * Taken from the Rbs at construction and used for every MO lookup in this class.
	 */
	private final MoHandler moHandler;

	public AntennaSystemRruCI(final Rbs rbs) {
		// Delegates with useDbFilter false, which also passes false for the use3420RdnId flag to
		// the superclass.
		this(rbs, false);
	}
	
	public AntennaSystemRruCI(final Rbs rbs, final boolean useDbFilter) {
		super(rbs, useDbFilter, false, true, true);
        this.moHandler = rbs.getMoHandler();
	}

	/**
	 * @param rbs
	 * @param use3420RdnId
	 * @param dbFilter
	 */
	public AntennaSystemRruCI(final Rbs rbs, final boolean use3420RdnId, final boolean dbFilter) {
		super(rbs, dbFilter, use3420RdnId, true, true);
        this.moHandler = rbs.getMoHandler();
	}
	
	@Override
	public boolean open() throws BemException {
		// Repeat calls return at once, so the per-sector items are built and the listener is
		// registered only on the first successful open.
		if (isOpen) {
			return true;
		}
		super.open();
		
		radioEP = rbs.getRadioEquipmentProvider();
		int[] equippedSectors = radioEP.getEquippedSectors();

		// The RRU item is created first because createAntennaFeederRI reads rru[sector - 1] on RBS
		// 3402. createRruRI may also replace rruAuxPiuMois, and createOilRI then reads the updated
		// LDN.
		for (int idx = 0;idx < equippedSectors.length; idx++) { 
			createRruRI(equippedSectors[idx]);
			createAntennaFeederRI(equippedSectors[idx]);
			createOilRI(equippedSectors[idx]);
		}
		cellCarrP.addCellAndCarrierListener(new SectorInUseListener());
		isOpen = true;
		return true;
	}

	private boolean rruw(final int sector) throws BemException {
		boolean rtt = false;
		
		String terminationObject = radioEP.getTerminationObject(sector, "A");
		// Takes the text after the last '=', so "a=b,c=d1" gives "d1". With no '=' present,
		// lastIndexOf returns -1 and the whole string is used.
		String rbsType = terminationObject.substring(terminationObject.lastIndexOf("=") + 1);
		if (rbsType.startsWith(RruwRI.name)) {
			rtt = true; 
		}
		return rtt;
	}
	
	/**
	 * @sharpen.ignore
	 */
	protected void createRruRI(final int sector) throws BemException {
		if (rru == null) {
			rru = new AbstractDbControlledAuxillaryUnitRI[maxNoOfSectors];
		}
		// The MOI descriptions are built on first use, so a sector can be created without a
		// separate initialisation call.
		if (rruMois[sector - 1] == null) {
			initialiseMoiResources(sector - 1);
		}
		
		if (rruw(sector)) {
			// Replacing the aux plug-in unit also replaces rruMois, so the item built next refers
			// to the RRUW device group LDN.
			if (rruAuxPiuMois[sector - 1].getLdn().endsWith("RRU")) {
				// The children were created for an RRU and must be recreated for an RRUW.
				initialiseRruwAuxPiuMoiResources(sector - 1);
			}
			
			// The controller table is indexed by the 1-based sector number, unlike the rru array,
			// which uses sector - 1.
			rru[sector - 1] = new RruwRI(rbs, rruMois[sector - 1].getLdn(), AtfProvider.ALL_CONTROLLERS_OF_RRU_INDEXED_BY_SECTOR[sector]);
		} else {
			rru[sector - 1] = new RruRI(rbs, rruMois[sector - 1].getLdn(), AtfProvider.ALL_CONTROLLERS_OF_RRU_INDEXED_BY_SECTOR[sector]);
		}		
	}
	
	/**
	 * @sharpen.ignore
	 * @param sector
	 * @throws BemException
	 */
	protected void createOilRI(final int sector) throws BemException {
		// Both arrays are allocated together, so checking oilDl alone is enough.
		if (oilDl == null) {
			oilDl = new OilRI[maxNoOfSectors];
			oilUl = new OilRI[maxNoOfSectors];
		}
		// Both links point at the same auxiliary plug-in unit LDN, which createRruRI may have just
		// switched between RRU and RRUW.
		oilDl[sector - 1] = new OilRI(rbs, sector - 1, new String("Dl"), optLinkDlMois[sector - 1].getLdn(), radioEP, rruAuxPiuMois[sector - 1].getLdn());
		oilUl[sector - 1] = new OilRI(rbs, sector - 1, new String("Ul"), optLinkUlMois[sector - 1].getLdn(), radioEP, rruAuxPiuMois[sector - 1].getLdn());
	}
	
	/**
	 * @sharpen.ignore
	 * @param sector
	 * @throws BemException
	 */
	protected void createAntennaFeederRI(final int sector) throws BemException {
		if (antennaFeederA == null) {
			antennaFeederA = new AntennaFeederRI[maxNoOfSectors];
			antennaFeederB = new AntennaFeederRI[maxNoOfSectors];
		}
		
		BemMo parent = null;
		// On RBS 3402 the feeder's parent is the parent of the RRU MO, so createRruRI must already
		// have run for this sector.
		if (rbs.getRbsType().equals(RbsProduct.RBS_3402.NAME)) {
			parent = moHandler.getMo(rru[sector - 1].getLdn()).getParent();
		} else {
			parent = moHandler.getMo(radioEP.getTerminationObject(sector, "A"));
		}
		BemMo antennaBranch = moHandler.getMo(antennaBranchA[sector - 1].getLdn());
		// Branch B's antenna branch MO is looked up just as branch A's is, by the LDN stored for
		// this sector.
		BemMo antennaBranchNonExisting = moHandler.getMo(antennaBranchB[sector - 1].getLdn());
			
		int rbsSector = sector;
		String rbsPrefix = getSectorPrefix(sector);
		if (antFeederMoisA[sector - 1] == null) {
			initialiseMoiResources(sector - 1);
		
		}
		antennaFeederA[sector - 1] = new AntennaFeederRI(
				rbs, 
				rbsPrefix, 
				rbsSector - 1, 
				"A", 
				parent, 
				radioEP.getTerminationConnector(sector, "A"),
				antennaBranch, 
				antFeederMoisA[sector - 1].getLdn());
		
		// When the type equals the literal "RBS3402", branch B keeps the parent chosen for branch
		// A. Otherwise it uses the termination object of branch B.
		if (!rbs.getRbsType().equals("RBS3402")) {
			parent = moHandler.getMo(radioEP.getTerminationObject(sector, "B"));
		}
		antennaFeederB[sector - 1] = new AntennaFeederRI(
				rbs, 
				rbsPrefix, 
				rbsSector - 1, 
				"B", 
				parent, 
				radioEP.getTerminationConnector(sector, "B"), 
				antennaBranchNonExisting, 
				antFeederMoisB[sector - 1].getLdn());
		
		// Loaded values are set only after both feeder items exist.
		antennaFeederA[sector - 1].setLoadedValues();
		antennaFeederB[sector - 1].setLoadedValues();
	}

	@Override
	protected void updateSectorParameters(final int sector) throws BemException {
		int boardSpecificSectorIndex = sector - 1;
		
		// A sector not yet present gets fresh MOI descriptions before its items are rebuilt.
		if (!sectorExist(sector)) {
			initialiseMoiResources(boardSpecificSectorIndex);
		}
			
		// Same order as in open(): RRU, then feeders, then links, with the RET item added last.
		createRruRI(sector);
		createAntennaFeederRI(sector);
		createOilRI(sector);
		retCic.createRetRI(sector);
		
		AlarmConfigurationProvider alarmConfigProvider = rbs.getAlarmConfigurationProvider();
		// The alarm provider's RRUW flag always matches the unit type found by rruw for this
		// sector.
		if (rruw(sector)) {
			alarmConfigProvider.setConfigureAlarmForRruw(sector, true);	
		} else {
			alarmConfigProvider.setConfigureAlarmForRruw(sector, false);
		}	
	}	
	
	
	@Override
	protected String[] getSectorRdns() throws BemException {
		// Default RDNs, one per sector index from 0 to 5. An entry is replaced only when a
		// matching link leads to an existing reserving MO.
		String[] rdns = new String[] {"1", "2", "3", "4", "5", "6"};
		
		try {
			BemMo equipmentMo = moHandler.getMo(rbs.getEquipmentMoi().getLdn());
	
			// If the equipment MO has no optical interface link children, the defaults are
			// returned unchanged.
			BemMo[] oils = moHandler.getChildren(equipmentMo, 1, MimOpticalInterfaceLink.MOTYPENAME, "");
			if (oils.length > 0) {
				for (int sector = 1; sector <= maxNoOfSectors; sector++) {
					Integer sectorConnectorDl = radioEP.getTerminationConnector(sector, "DL");
					String sectorObjectDl = radioEP.getTerminationObject(sector, "DL");
					// Sectors without both a DL connector and a DL termination object keep their
					// default RDN.
					if ((sectorConnectorDl != null) && (sectorObjectDl != null)) {
						BemMo sectorObjectDlMo = moHandler.getMo(sectorObjectDl);
						for (int i = 0; i < oils.length; i++) {
							Integer objectAConnector = (Integer) oils[i].getAttribute("objectAConnector");
							BemMo aRef = (BemMo) oils[i].getAttribute("connectedToObjectARef");
							// A link matches when its A-side connector equals the sector's DL
							// connector and its A-side reference has the same DN as the DL
							// termination object. For example, with DL connector 3, a link whose
							// objectAConnector is 3 and which references that object matches.
							if (objectAConnector.equals(sectorConnectorDl) && 
									aRef.getDN().equals(sectorObjectDlMo.getDN())) {
								BemMo objBRefPiu = (BemMo) oils[i].getAttribute("connectedToObjectBRef");
								if (objBRefPiu.getType().equals(MimAuxPlugInUnit.MOTYPENAME)) {									
									// The parent of the plug-in unit is checked, and the first MO
									// in its reservedBy list supplies the sector RDN.
									BemMo drg = objBRefPiu.getParent();
									if (drg.isExisting()) {
										BemMo[] reservedByArray = (BemMo[]) drg.getAttribute("reservedBy");									
										if (reservedByArray[0].isExisting()) {
											rdns[sector - 1] = reservedByArray[0].getId();
											// Stops at the first match, so later links cannot
											// override the RDN for this sector.
											break;										
										}		
									}													
								}
							}
						}						
					}
				}
			}			
			return rdns;		
    	} catch (MoHandlerException e) {
    		// Lookup failures are rethrown as BemException with the class and method name.
    		throw new BemException(getClass() + " getSectorRdns() ", e);
    	}
	}
	/**
	 * @sharpen.ignore
	 * @param sector
	 */
	private void initialiseRruwAuxPiuMoiResources(final int sector) {
		// Rebuilds the unit description for a 0-based sector index with auType 20 and "RRUW".
		// rruMois is rebuilt below because it hangs under the replaced plug-in unit.
		rruAuxPiuMois[sector] = new ChildWithAttributeValues(
				sectorAntennaMois[sector], 
				MimAuxPlugInUnit.MOTYPENAME, 
				"auType", 
				new Integer(20), 
				"RRUW");
		
		rruMois[sector] = new SingleChildMoi(
				rruAuxPiuMois[sector], 
				MimRruDeviceGroup.MOTYPENAME, 
				AUTO_CREATED_RDNID_1);			
	}
	
	@Override
	protected void initialiseMoiResources(final int sector) throws BemException {
		// The index here is 0-based, so rruw receives sector + 1. The RRU variant uses auType 10
		// and "RRU".
		if (rruw(sector + 1)) {
			rruAuxPiuMois[sector] = new ChildWithAttributeValues(
				sectorAntennaMois[sector], 
				MimAuxPlugInUnit.MOTYPENAME, 
				"auType", 
				new Integer(20), 
				"RRUW");								
		} else {
			rruAuxPiuMois[sector] = new ChildWithAttributeValues(
				sectorAntennaMois[sector], 
				MimAuxPlugInUnit.MOTYPENAME, 
				"auType", 
				new Integer(10), 
				"RRU");			
		}
		
		rruMois[sector] = new SingleChildMoi(
			rruAuxPiuMois[sector], 
			MimRruDeviceGroup.MOTYPENAME, 
			AUTO_CREATED_RDNID_1);
		
		retCic.initialiseMoiResources(sector);
		
		// Default optical interface link.
		Integer aConnector = radioEP.getTerminationConnector(sector + 1, "UL");
		Integer bConnector = radioEP.getTerminationConnector(sector + 1, "DL");
		String aRef = radioEP.getTerminationObject(sector + 1, "UL");
		BemMo aRefMo = moHandler.getMo(aRef);
		String bRef = radioEP.getTerminationObject(sector + 1, "DL");
		BemMo bRefMo = moHandler.getMo(bRef);	
		
		// The downlink link is described from its B side only, using the DL termination object and
		// connector. Index 0 gives the RDN "1-DL".
		optLinkDlMois[sector] = new CableMoi(
			MimOpticalInterfaceLink.MOTYPENAME, 
			"B", 
			null, null, null, null, 
			"connectedToObjectBRef", 
			bRefMo, 
			"objectBConnector", 
			bConnector, 
			(Integer.toString(sector + 1) + OIL_DL_DEFAULT_RDNID_1));
			
		// The uplink link is described from its A side only, using the UL termination object and
		// connector. Index 0 gives "1-UL".
		optLinkUlMois[sector] = new CableMoi(
			MimOpticalInterfaceLink.MOTYPENAME, 
			"A", 
			"connectedToObjectARef", 
			aRefMo,
			"objectAConnector", 
			aConnector,
			null, null, null, null,
			(Integer.toString(sector + 1) + OIL_UL_DEFAULT_RDNID_1));


		// Default antenna feeder cable.
		Integer csId = radioEP.getTerminationConnector(sector + 1, "A");
		Integer slot = new Integer(0);
		// The feeder connector value is a pair made of the termination connector of branch A and a
		// slot fixed at 0.
		Object[] objectAConnector = new Object[] { csId, slot };
		
		BemMo bRefPiuMo;
		// On RBS 3402 the feeder refers to the sector's auxiliary plug-in unit. Otherwise it
		// refers to the termination object of branch A.
		if (rbs.getRbsType().equals(RbsProduct.RBS_3402.NAME)) {
			bRefPiuMo = moHandler.getMo(rruAuxPiuMois[sector].getLdn());
		} else {
			bRefPiuMo = moHandler.getMo(radioEP.getTerminationObject(sector + 1, "A"));
		}
		
		antFeederMoisA[sector] = new CableMoi(
				MimAntFeederCable.MOTYPENAME, 
				"B", 
				null, null, null, null, 
				"connectedToObjectARef", 
				bRefPiuMo, 
				"objectAConnector", 
				objectAConnector, 
				(Integer.toString(sector + 1) + "A"));
		
		// On RBS 3402 branch B reuses the plug-in unit reference chosen for branch A.
		if (!rbs.getRbsType().equals(RbsProduct.RBS_3402.NAME)) {
			bRef = radioEP.getTerminationObject(sector + 1, "B");
			bRefPiuMo = moHandler.getMo(bRef);		
		}
		csId = radioEP.getTerminationConnector(sector + 1, "B");
		slot = new Integer(0);
		objectAConnector = new Object[] { csId, slot };
		// The branch B feeder RDN is the 1-based sector number followed by "B", for example "1B".
		antFeederMoisB[sector] = new CableMoi(
				MimAntFeederCable.MOTYPENAME, 
				"B", 
				null, null, null, null, 
				"connectedToObjectARef", 
				bRefPiuMo, 
				"objectAConnector", 
				objectAConnector, 
				(Integer.toString(sector + 1) + "B"));		
	}
	
    @Override
    public ArrayList getNeededRIs() throws BemException {
		ArrayList myRis = super.getNeededRIs();
		
		int[] equippedSectors = radioEP.getEquippedSectors();		
		for (int idx = 0; idx < equippedSectors.length; idx++) {
			// Sectors that are equipped but not in use add nothing beyond the superclass list.
			if (cellCarrP.isSectorInUse(equippedSectors[idx])) {
				// Needed for RBS3402.
				if (rbs.getRbsType().equals(RbsProduct.RBS_3402.NAME)) {
					// On RBS 3402 the items are added in the order downlink link, RRU, uplink
					// link.
					myRis.add(oilDl[equippedSectors[idx] - 1]);
					myRis.add(rru[equippedSectors[idx] - 1]);
					myRis.add(oilUl[equippedSectors[idx] - 1]);
				}
			}
		}		    	
		return myRis;
	}
    @Override
    public List getRIsToUninstall() throws BemException {
        List rIsToUninstall = super.getRIsToUninstall();
        for (int sectorNumber = 0; sectorNumber < maxNoOfSectors; sectorNumber++) {
            // Only sectors that exist but are no longer equipped are uninstalled. All five of
            // their items are added to the superclass list.
            if (sectorExist(sectorNumber + 1)) {
                if (!sectorEquipped(sectorNumber + 1)) {
                    rIsToUninstall.add(antennaFeederA[sectorNumber]);
                    rIsToUninstall.add(antennaFeederB[sectorNumber]);
                    rIsToUninstall.add(rru[sectorNumber]);
                    rIsToUninstall.add(oilDl[sectorNumber]);
                    rIsToUninstall.add(oilUl[sectorNumber]);
                }
            }
        }
        return rIsToUninstall;
    }
    
    @Override
    public ConfigurationCheckReport checkConfiguration(ConfigurationCheckReport report) throws BemException {
        
        int[] equippedSectors = radioEP.getEquippedSectors();
        for (int idx = 0; idx < equippedSectors.length; idx++) {
            
            String sectorRdnValue = sectorRdn[equippedSectors[idx] - 1];
            String equippedRdn = Integer.toString(equippedSectors[idx]);

            String ldn = antFeederMoisA[equippedSectors[idx] - 1].getLdn();
            // An error is reported only when the MO is missing and the sector RDN differs from the
            // sector number. For sector 2, a missing feeder reports nothing if the RDN is "2", but
            // it reports an error if the RDN is something else, such as "S2".
            if (!moHandler.getMo(ldn).isExisting() && (!sectorRdnValue.equals(equippedRdn)))
                report.addReportEntry(new ReportEntry(
                        "Error", "",
                        sectorRdnValue, equippedRdn,
                        "No antenna feeder cable found for this RDN"));

            ldn = antFeederMoisB[equippedSectors[idx] - 1].getLdn();
            if (!moHandler.getMo(ldn).isExisting() && (!sectorRdnValue.equals(equippedRdn)))
                report.addReportEntry(new ReportEntry(
                        "Error", "",
                        sectorRdnValue, equippedRdn,
                        "No antenna feeder cable found for this RDN"));                

            // The same rule applies to both optical interface links, with a different message
            // text.
            ldn = optLinkDlMois[equippedSectors[idx] - 1].getLdn();
            if (!moHandler.getMo(ldn).isExisting() && (!sectorRdnValue.equals(equippedRdn)))
                report.addReportEntry(new ReportEntry(
                        "Error", "",
                        sectorRdnValue, equippedRdn,
                        "No optical interface cable found for this RDN"));

            ldn = optLinkUlMois[equippedSectors[idx] - 1].getLdn();
            if (!moHandler.getMo(ldn).isExisting() && (!sectorRdnValue.equals(equippedRdn)))
                report.addReportEntry(new ReportEntry(
                        "Error", "",
                        sectorRdnValue, equippedRdn,
                        "No optical interface cable found for this RDN"));
        }

        return report;
    }
	
	@Override
	protected void createCustomerParameters(String customer, int rbsCarrierId) throws BemException {
    	// Only delegates, so customer parameters are created exactly as in the superclass.
    	super.createCustomerParameters(customer, rbsCarrierId);
	}
	

	private class SectorInUseListener implements CellAndCarrierListener {
		public void update(int sector) {
			// Called with a 1-based sector number. Access level 3 is set when the sector is in use
			// and level 1 when it is not.
			boolean used = cellCarrP.isSectorInUse(sector);
			int index = sector - 1;
			if (used) {
				sectorUsedRestriction[index].setAccessLevel(3);
			} else {
				sectorUsedRestriction[index].setAccessLevel(1);
				try {
					// An unused sector always has its RRUW alarm configuration turned off.
					rbs.getAlarmConfigurationProvider().setConfigureAlarmForRruw(sector, false);
				} catch (BemException e) {					
					// update declares no checked exception, so a failure is logged at level 2
					// instead of propagated, and the access level set above is kept.
					BemLog.log(2, "Exception when trying to disable RRUW alarms" + 
					                "on unused sector " + sector  + ".\nMessage: " + e.getMessage());
				}
			}
		}		
	}
}
