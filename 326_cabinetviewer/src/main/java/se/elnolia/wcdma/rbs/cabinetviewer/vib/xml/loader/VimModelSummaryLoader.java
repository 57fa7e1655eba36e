package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.loader;

import javax.swing.JPanel;

/**
 * Model Summary XML loader.
 * 
 */
public interface VimModelSummaryLoader {

	// Constants
	/** The path to the Summary xml. */
	public static final String SUMMARY_XML = "Summary.xml";

	/** The summary xml file path and name. */
	String SUMMARY_XML_FILE = VimModelLoader.PATH_TO_MODEL + SUMMARY_XML;

	/**
	 * Create and start separate thread to load Summary file.
	 */
	public void loadSummary();

	/**
	 * Wait for thread that loads summary file to finish.
	 * 
	 * @return <code>true</code> if the loading was successful, else <code>false</code>
	 * @throws InterruptedException
	 *             If the thread was interrupted
	 */
	public boolean waitForLoadingOfSummaryComplete() throws InterruptedException;

	/**
	 * Get error when loading Summary file.
	 * 
	 * @return The error or <code>null</code> if no error occurred
	 */
	public Exception getLoadingErrorForSummary();

	/**
	 * Gets the panels that can be added to the cabinet viewer
	 * 
	 * @return JPanel[] containing panels for the RBS
	 */
	public JPanel[] getSummaryPanels();
	
}
