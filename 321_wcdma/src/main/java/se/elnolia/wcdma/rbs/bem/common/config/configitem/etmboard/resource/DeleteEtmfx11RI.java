/*
 * Deletes an ET-MFX11 board together with its ethernet switch and seven switch ports when install
 * is called with the ET-MFX cleanup phase. It acts only in the cabinet step and only for slots 2
 * and 3. It first reads the product name from the slot MO and acts only when that name does not
 * start with "ET-MFX". MOs are deleted children first and the slot is then taken out of software
 * allocation. It works on the boardMoi, slotMoi and piuMoi fields inherited from AbstractEtmRI.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.resource;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.AbstractEtmRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoard;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EtmfxCleanupPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitch;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitchPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExchangeTerminalIp;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Delete ET-MFX11 resource.
 * 
 * Removes the ET-MFX11 board, its ethernet switch and switch ports during the ET-MFX cleanup
 * phase when the slot holds a board of another product.
 */
public class DeleteEtmfx11RI extends AbstractEtmRI implements EtmBoard {
	
	 public static final String name = ("ET-MFX11");

	    private static final String SWALLOC_ROLE = "RBS_ETMFX";

	    private static final String REPERTOIRE = "CPP_ETMFX11";

	    private static final String TRANSPORT_CAPABILTY = "IPv4";

	    private static final String MOTYPENAME = MimExchangeTerminalIp.MOTYPENAME;

	    /**
	     * This is the same type string that Etmfx11RI returns, so getType alone cannot tell the
	     * delete resource from the configuring one.
	     */
	    private static final String ETM_TYPE = "Etmfx11";

	    /**
	     * Uses the same name, ExchangeTerminalIp MO type, CPP_ETMFX11 repertoire and software
	     * allocation role as Etmfx11RI, so it targets the board that class configures.
	     */
	    public DeleteEtmfx11RI(final Rbs rbs, final int slotNo) {
	        super(name, rbs, slotNo, MOTYPENAME, TRANSPORT_CAPABILTY);
	        super.setRoleForSwAllocation(SWALLOC_ROLE);
	        super.setNameForRepertoire(REPERTOIRE);
	        super.createPiuAndBoard(true);
	    }

	    public String getType() {
	        return ETM_TYPE;
	    }

	    /**
	     * Any phase other than EtmfxCleanupPhase.name does nothing. The log line is written only
	     * after the cleanup has run.
	     */
	    public void install(String phase) throws BemException {
	        if (phase.equals(EtmfxCleanupPhase.name)) {
	        	cleanEtmfxFromBasicCv();
	            BemLog.log(7, "ET-MFX11" + "slotNo: " + getSlotNo() + " creating DeleteEtmfx11RIs");
	        }
	    }
	    
	    private void cleanEtmfxFromBasicCv() throws BemException { 
	    	
	    	// Both checks must pass. A different step, or any slot other than 2 or 3, leaves the
	    	// node untouched.
	    	if(rbs.getRbsStep().equals(RbsSteps.STEP_CABINET)   &&
    			(getSlotNo() == 2 || getSlotNo() == 3)){ 


	    		// These MO instances only supply LDNs for the existence checks and deletes. Switch
	    		// "1" sits under the board, and ports "1" to "7" sit under that switch.
	    		MoInstance ethernetSwitchMoi = new SingleChildMoi(boardMoi, MimEthernetSwitch.MOTYPENAME, "1");
	    		MoInstance ethernetSwitchPort1Moi = new FixedRdnMoi( ethernetSwitchMoi, MimEthernetSwitchPort.MOTYPENAME, "1");    		
	    		MoInstance ethernetSwitchPort2Moi = new FixedRdnMoi( ethernetSwitchMoi, MimEthernetSwitchPort.MOTYPENAME, "2");    		
	    		MoInstance ethernetSwitchPort3Moi = new FixedRdnMoi( ethernetSwitchMoi, MimEthernetSwitchPort.MOTYPENAME, "3");    		
	    		MoInstance ethernetSwitchPort4Moi = new FixedRdnMoi( ethernetSwitchMoi, MimEthernetSwitchPort.MOTYPENAME, "4");    		
	    		MoInstance ethernetSwitchPort5Moi = new FixedRdnMoi( ethernetSwitchMoi, MimEthernetSwitchPort.MOTYPENAME, "5");    		
	    		MoInstance ethernetSwitchPort6Moi = new FixedRdnMoi( ethernetSwitchMoi, MimEthernetSwitchPort.MOTYPENAME, "6");    		
	    		MoInstance ethernetSwitchPort7Moi = new FixedRdnMoi( ethernetSwitchMoi, MimEthernetSwitchPort.MOTYPENAME, "7");    		

	    		
	    		// productData is a struct attribute on the slot MO. If it has no productName
	    		// member, the NoSuchFieldException is rethrown as a BemException built from its
	    		// cause.
	    		NalStruct productDataStruct = (NalStruct) getMo(slotMoi.getLdn()).getAttribute("productData");
	    		String productNumber = null;
	    		try {
	    			productNumber = (String) productDataStruct.getMemberValue("productName");
	    		} catch (NoSuchFieldException e) {
	    			throw new BemException(e.getCause());
	    		}

	    		// Deletion needs all four conditions: a non-empty CBU slot string, an existing
	    		// PIU, a known product name, and a name not starting with "ET-MFX". For example, a
	    		// slot reporting "ET-MFX11" is skipped, while a slot reporting any other product
	    		// is cleaned.
	    		if(!rbs.getSlotsForCbu().equals("") && isExisting(piuMoi.getLdn()) && productNumber != null && !productNumber.startsWith("ET-MFX")) {

			        // The ports are deleted from 7 down to 1 before their parent switch.
			        // deleteMoIfExisting lets any missing port be passed over.
			        deleteMoIfExisting(ethernetSwitchPort7Moi.getLdn());	   			        
			        deleteMoIfExisting(ethernetSwitchPort6Moi.getLdn());	   			        
			        deleteMoIfExisting(ethernetSwitchPort5Moi.getLdn());	   			        
			        deleteMoIfExisting(ethernetSwitchPort4Moi.getLdn());	   			        
			        deleteMoIfExisting(ethernetSwitchPort3Moi.getLdn());	   			        
			        deleteMoIfExisting(ethernetSwitchPort2Moi.getLdn());	   			        
			        deleteMoIfExisting(ethernetSwitchPort1Moi.getLdn());	   			        

	    		// The rest of the teardown depends on the switch existing. If the switch is
	    		// absent, only the port deletes above are tried, and the board, the PIU and the
	    		// software allocation stay as they are.
	    		if (isExisting(ethernetSwitchMoi.getLdn()) ) {
	                deleteMoIfExisting(ethernetSwitchMoi.getLdn());	   		
	                // The PIU's administrativeState is set to 0 while the PIU still exists. After
	                // that, the board and then the PIU itself are deleted.
	                setAttribute(piuMoi.getLdn(), "administrativeState", new Integer(0));
	                deleteMoIfExisting(boardMoi.getLdn());
	                deleteMoIfExisting(piuMoi.getLdn());
	                // This comes last, after all MOs for the slot have been deleted.
	                removeSlotFromSwAllocation();
	    		}	    		

	    		
	    	}

	    	}
	    }
	    
	    

}
