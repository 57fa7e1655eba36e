package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.event.ItemListener;

import javax.swing.JTable;
import javax.swing.event.DocumentListener;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;

/**
 * View contract for the RET cascading page. The controller drives it, and getConfigFlags exposes
 * the array itself, which callers fill in.
 */
public interface RetCascadingViewer extends CustomerParameterViewer {

	/**
	 * Method used to change the on screen header text.
	 * 
	 * @param newHeader
	 *            A <code>String</code> object containing the new header text.
	 */
	void setHeaderText(String newHeader);

	/**
	 * Sets the parameter values for Sector Antenna Overview Table.
	 * 
	 * @param overviewSectorAntennaParameters
	 *            overviewSectorAntennaParameters.
	 * @param OVERVIEW_SECTOR_ANTENNA_HEADER
	 *            OVERVIEW_SECTOR_ANTENNA_HEADER.
	 */
	JTable setSectorAntennaOverviewParameters(Object[][] overviewSectorAntennaParameters,
			String[] OVERVIEW_SECTOR_ANTENNA_HEADER);

	/**
	 * Sets the parameter values for RET Overview Table.
	 * 
	 * @param overviewRetParameters
	 *            overviewRetParameters.
	 * @param OVERVIEW_RET_HEADER
	 *            OVERVIEW_RET_HEADER.
	 */
	JTable setRetOverviewParameters(Object[][] overviewRetParameters, String[] OVERVIEW_RET_HEADER);

	/**
	 * Sets the parameter values for RET Configuration Panel.
	 * 
	 * @param selectedSector
	 *            selectedSector.
	 * @param selectedAntenna
	 *            selectedAntenna.
	 * @param sequenceNumber
	 *            sequenceNumber.
	 * @param antennaType
	 *            antennaType.
	 * @param uniqueHardwareId
	 *            uniqueHardwareId.
	 * @param electricalTilt
	 *            electricalTilt.
	 * @param mechanicalTilt
	 *            mechanicalTilt.
	 */
	void setRetConfigurationParameters(int selectedSector, int selectedAntenna, String sequenceNumber, 
	        CustomerParameter antennaType, CustomerParameter uniqueHardwareId, CustomerParameter electricalTilt,
	        CustomerParameter mechanicalTilt, CustomerParameter userlabel, DocumentListener docListener);

	/**
	 * Returns the configuration flags.
	 * @return configuration flags
	 */
	int[][][] getConfigFlags();

    /**
     * Detaches the listener from the editable text fields built by setRetConfigurationParameters.
     * A read-only label or a combo box has no document listener.
     */
    void removeListenerOfTextField(DocumentListener docListener);

    /**
     * A unique hardware id shown as a combo box gets its listener here, not through the
     * DocumentListener. Call this after each rebuild, since every rebuild creates a new combo box.
     */
    void addListenerOfComboBox(ItemListener itemListener);

    void removeListenerOfComboBox (ItemListener itemListener);

}
