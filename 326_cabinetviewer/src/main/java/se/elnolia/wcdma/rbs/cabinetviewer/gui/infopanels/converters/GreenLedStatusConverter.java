package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class GreenLedStatusConverter.
 */
public class GreenLedStatusConverter extends EnumerationConverter {

	/** The Constant ON. */
	private static final String ON = "Power present   (Steady light)";
	
	/** The Constant OFF. */
	private static final String OFF = "Power not present   (Out)";
	
	/** The Constant FLICKERING. */
	private static final String FLICKERING = "Initial boot test   (Flickering 16 Hz)";
	
	/** The Constant FAST_BLINK. */
	private static final String FAST_BLINK = "Load/test in progress   (Fast blinking 2 Hz)";
	
	/** The Constant SLOW_BLINK. */
	private static final String SLOW_BLINK = "Dependent resource missing   (Slow blinking 0.5 Hz)";
	
	/**
	 * Instantiates a new green led status converter.
	 */
	public GreenLedStatusConverter() {
		// Each state is keyed twice, by its name and by its numeric code, to the same text. So "3"
		// and "ON" both give steady light.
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
