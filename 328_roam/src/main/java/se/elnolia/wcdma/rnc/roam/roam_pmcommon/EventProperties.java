package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

/**
 * properties held by an event
 *
 * IMMUTABLE!!!  
 * 
 */

public class EventProperties {
	
	/** name of the event */
	private String name = "not set"; 	
	
	/**
	 * These -1 and "not set" defaults are always overwritten by the constructor, the only way to
	 * build an instance.
	 */
	private int id = -1;
	
	private int actionLevelCTR = -1;
	
	private int actionLevelUETR = -1;
	
	private int actionLevelGPEH = -1;
	
	private boolean triggerPossible = false;


	/**
	 * Parameter order differs from field order: name comes last.
	 */
	public EventProperties (
			int  id,
			int  actionLevelCTR,
			int  actionLevelUETR,
			int  actionLevelGPEH,
			boolean triggerPossible,
			String name	) {
		
		this.name = name;
		this.id = id;  
		this.actionLevelCTR = actionLevelCTR;
		this.actionLevelUETR = actionLevelUETR;
		this.actionLevelGPEH = actionLevelGPEH;
		this.triggerPossible = triggerPossible;
	}
	
	/**
	 * 
	 * @return the event name
	 */
	public String getName() {
		return this.name;
	}
	
	/**
	 * 
	 * @return the event id
	 */
	public int getId() {
		return this.id;
	}
	
	/**
	 * 
	 * @return action level defined for scanner type CTR.
	 */
	public int getActionLevelForCTR() {
		return this.actionLevelCTR;
	}
	
	/**
	 * 
	 * @return action level defined for scanner type UETR.
	 */
	public int getActionLevelForUETR() {
		return this.actionLevelUETR;
	}
	
	/**
	 * 
	 * @return action level defined for scanner type GPEH.
	 */
	public int getActionLevelForGPEH() {
		return this.actionLevelGPEH;
	}
	
	/**
	 * 
	 * @return true if triggering is possible for this event
	 */
	public boolean isTriggerPossible() {
		return this.triggerPossible;
	}
	
	/**
	 * 
	 * @param scannerType scanner type code
	 * @return action level defined for scanner type scannerType, -1 if the type is illegal
	 */
	public int getActionLevelForScannerType(int scannerType) {
		// Scanner type codes are 0 for GPEH, 2 for UETR and 3 for CTR. Any other code, including
		// 1, is logged and gives -1, so callers must treat -1 as no level.
		switch (scannerType) {
		case 0: // GPEH
			return actionLevelGPEH;
		case 2: // UETR
			return actionLevelUETR;
		case 3: // CTR
			return actionLevelCTR;
		default:
			PmTrace.error(this.getClass(), "illegal scanner type used: "+ scannerType);
		}
		return -1;
	}
	
}
