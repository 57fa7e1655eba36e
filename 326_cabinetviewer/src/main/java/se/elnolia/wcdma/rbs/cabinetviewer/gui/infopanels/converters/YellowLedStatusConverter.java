package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class YellowLedStatusConverter.
 */
public class YellowLedStatusConverter extends EnumerationConverter {

	/** The Constant ON. */
	private static final String ON = "Locked   (Steady light)";
	
	/** The Constant OFF. */
	private static final String OFF = "Unlocked   (Out)";
	
	/** The Constant FLICKERING. */
	private static final String FLICKERING = "Busy   (Flickering 16 Hz)";

	/** The Constant FAST_BLINK. */
	private static final String FAST_BLINK = "Fast blinking   (2 Hz)";
	
	/** The Constant SLOW_BLINK. */
	private static final String SLOW_BLINK = "Shutdown in progress   (Slow blinking 0.5 Hz)";
	
	/**
	 * Instantiates a new yellow led status converter.
	 */
	public YellowLedStatusConverter() {
		// Each state is keyed by its name and by its numeric code (2 to 6) to the same text. So
		// "3" and "ON" both show Locked.
		super(new String[][] { 
				{ "ON", ON },
				{ "3", ON },
				{ "OFF", OFF },
				{ "2", OFF },
				{ "FLICKERING", FLICKERING },
				{ "6", FLICKERING },
				{ "FAST_BLINK", FAST_BLINK },
				{ "5", FAST_BLINK },
				{ "SLOW_BLINK", SLOW_BLINK },
				{ "4", SLOW_BLINK }, 
		});
	}

}
