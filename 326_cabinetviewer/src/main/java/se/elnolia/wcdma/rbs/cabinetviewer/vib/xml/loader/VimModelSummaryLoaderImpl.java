package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.loader;

import java.io.IOException;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter.SummaryConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary.SummaryXmlSchemaInfo;

/**
 * This class loads Summary xml model file. This should be done in a separate thread together in parallel with the other
 * xml files that builds up the model
 * 
 */
public class VimModelSummaryLoaderImpl implements Runnable, VimModelSummaryLoader, SummaryXmlSchemaInfo {

	// Instance variables
	private VimModelLoader vimModelLoader;

	/** Root node for Summary. */
	Node nodeSummary;

	private JPanel[] panels;

	/**
	 * Set by loadSummary. While it is null, waitForLoadingOfSummaryComplete reports success.
	 */
	private Thread summaryThread;

	private boolean loadingOfSummaryCompleted = false;

	private Exception loadingOfSummaryException;

	private Hashtable valueConvertersHash;

	private boolean isMultiConfig;

	/**
	 * Create an instance of the VIM Model Summary Loader
	 * 
	 * @param vimModelLoader
	 *            the vimModelLoader to use when loading the summary xml
	 * @param valueConvertersHash the Hashtable which contains value converts from ValueConverter.xml
	 * @param isMultiConfig Whether is multi-RBS configuration or not.
	 */
	public VimModelSummaryLoaderImpl(VimModelLoader vimModelLoader, Hashtable valueConvertersHash, boolean isMultiConfig) {
		this.vimModelLoader = vimModelLoader;
		this.valueConvertersHash = valueConvertersHash;
		this.isMultiConfig = isMultiConfig;

	}

	/**
	 * Create and start separate thread to load Summary file.
	 * 
	 */
	public void loadSummary() {
		// A second call starts another thread, and the wait only joins the latest one.
		summaryThread = new Thread(this, "VimSummaryLoader");
		summaryThread.start();
	}

	/**
	 * Wait for thread that loads summary file to finish.
	 * 
	 * @return <code>true</code> if the loading was successful, else <code>false</code>
	 * @throws InterruptedException
	 *             If the thread was interrupted
	 */
	public boolean waitForLoadingOfSummaryComplete() throws InterruptedException {
		if (summaryThread == null) {
			// Nothing was started, so nothing can have failed; panels stay null.
			return true;
		}
		// join makes the loader thread's writes to panels, the flag and the error visible to this
		// thread.
		summaryThread.join();
		// False after any exception in run, with the cause available from
		// getLoadingErrorForSummary.
		return this.loadingOfSummaryCompleted;
	}

	/**
	 * Get error when loading Summary file.
	 * 
	 * @return The error or <code>null</code> if no error occurred
	 */
	public Exception getLoadingErrorForSummary() {
		return this.loadingOfSummaryException;
	}

	/**
	 * Set error when loading Summary file.
	 * 
	 * @param loadingOfSummaryException
	 *            The exception to set
	 */
	protected void setLoadingErrorForSummary(Exception loadingOfSummaryException) {
		this.loadingOfSummaryException = loadingOfSummaryException;
	}

	/**
	 * Gets the panels that can be added to the cabinet viewer
	 * 
	 * @return JPanel[] containing panels for the RBS
	 */
	public JPanel[] getSummaryPanels() {
		return panels;
	}

	/**
	 * Thread to load and validate Summary
	 * 
	 */
	public void run() {
		try {
			this.loadingOfSummaryCompleted = false;
			// Returns null when the file has no top-level "summary" element, and that null is
			// passed on to createSummary.
			nodeSummary = vimModelLoader.loadAndValidateXmlFile(VimModelSummaryLoader.SUMMARY_XML_FILE, "summary");
			this.panels = createSummary(nodeSummary, valueConvertersHash);
			this.loadingOfSummaryCompleted = true;
		} catch (SAXException e) {
			setLoadingErrorForSummary(e);
		} catch (ParserConfigurationException e) {
			setLoadingErrorForSummary(e);
		} catch (IOException e) {
			setLoadingErrorForSummary(e);
		} catch (ModelException e) {
			setLoadingErrorForSummary(e);
		} catch (Exception e) {
			// Runtime exceptions are caught too. An Error ends the thread with the flag false and
			// no error recorded.
			setLoadingErrorForSummary(e);
		}
	}

	/**
	 * Create summary from node
	 * 
	 * @param summaryNode the root Node for Summary
	 * @param valueConverters the Hashtable of ValueConverterInfo instances
	 * @return the JPanel[] that together represent the summary
	 */
	protected JPanel[] createSummary(Node summaryNode, Hashtable valueConverters) {
		SummaryConverter converter = new SummaryConverter();
		// A fresh empty table is passed on every call.
		converter.load(new Hashtable(), summaryNode, isMultiConfig);
		return converter.createSummaryPanels(valueConverters);
	}

}
