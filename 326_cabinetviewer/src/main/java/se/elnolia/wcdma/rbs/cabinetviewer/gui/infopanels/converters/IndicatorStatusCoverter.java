package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class IndicatorStatusCoverter.
 */
public class IndicatorStatusCoverter extends EnumerationConverter {

	/** The Constant OFF. */
	private static final String OFF = "No power (Off)";
	
	/** The Constant STEADY_ON. */
	private static final String STEADY_ON = "Operational (Steady light)";
	
	/** The Constant SLOW_BLINK. */
	private static final String SLOW_BLINK = "Dependent resource missing (Slow Blink 0.5 Hz)";
	
	/** The Constant FAST_BLINK. */
	private static final String FAST_BLINK = "Transitory Activity (Fast Blink 16 Hz)";
	
	/** The Constant DOUBLE_FLASH_AND_STEADY_ON. */
	private static final String DOUBLE_FLASH_AND_STEADY_ON = "Loading SW - Operational (Double Flash + On)";
	
	/** The Constant DOUBLE_FLASH_AND_OFF. */
	private static final String DOUBLE_FLASH_AND_OFF = "Loading SW - Before Operational (Double Flash + Off)";
	
	/**
	 * Instantiates a new indicator status coverter.
	 */
	public IndicatorStatusCoverter() {
		// Each state is keyed by name and by code (2 to 4 and 6 to 8), and code 5 has no entry.
		// The name key for code 8 is "MIM_DOUBLE_FLASH_AND_OFF", not the constant's name.
		super(new String[][] { 
				{ "OFF", OFF },
				{ "2", OFF },
				{ "STEADY_ON", STEADY_ON },
				{ "3", STEADY_ON },
				{ "SLOW_BLINK", SLOW_BLINK },
				{ "4", SLOW_BLINK }, 
				{ "FAST_BLINK", FAST_BLINK },				
				{ "6", FAST_BLINK },
				{ "DOUBLE_FLASH_AND_STEADY_ON", DOUBLE_FLASH_AND_STEADY_ON },
				{ "7", DOUBLE_FLASH_AND_STEADY_ON },
				{ "MIM_DOUBLE_FLASH_AND_OFF", DOUBLE_FLASH_AND_OFF },
				{ "8", DOUBLE_FLASH_AND_OFF },
		});
	}
}
