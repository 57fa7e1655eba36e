/*
 * Drives a wizard page for cascaded RET configuration. beforeVisible builds an overview table with
 * a Sequence Number column plus one column per sector whose typeOfRet is ARETU_CASCADE. It wires
 * the table's row and column selection to setRetConfiguration, which passes the selected sector
 * and sequence's parameters to the view and records their names. The view can call back through
 * checkInputValidation and getEquipedSectors. next checks the recorded parameters: empty
 * non-default values become ##UNDEFINED and the rest go to the AntennaSystemCI check. Then unique
 * hardware ids must all differ, and every active sector needs a valid sequence 1 plus at least one
 * more valid sequence.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.RetCascadingView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.RetCascadingViewer;

public class RetCascadingController extends BemWizardGuiController {
    /**
     * Results of checkInputValidation: nothing entered, every checked value acceptable, or some
     * value rejected.
     */
    public static final int NO_INPUT = 1;
    public static final int VALID_INPUT = 2;
    public static final int INVALID_INPUT = 3;

    private RetCascadingViewer myView = null;

    private WizardCIModel wizardCiModel;

    private Rbs rbs;

    /**
     * Names of the parameters shown for a selected table cell, each added at most once. next
     * checks only these, so a sequence that was never selected is not part of the AntennaSystemCI
     * check.
     */
    private final List customerParameterNames = new ArrayList();

    JTable retOverviewTable;

    /**
     * Selected table cell, both zero-based. Column 0 holds the sequence labels, so selectedColumn
     * 0 means no sector is chosen.
     */
    int selectedRow = 0;

    int selectedColumn = 0;

    /**
     * The cell selected in the view's sector antenna overview, which this page does not fill: -1
     * (none).
     */
    public int selectedRowSectorAntennaOverview = -1;

    public int selectedColSectorAntennaOverview = -1;

    /**
     * Sector numbers, as strings, of the sector columns in column order: column c shows
     * activeSectors.get(c - 1).
     */
    Vector activeSectors;

    /**
     * Initializes the view, the model and the page title, and registers this controller at the view.
     */
    @Override
    protected void init() {
        myView = (RetCascadingViewer) this.getView();
        wizardHelp = WizardHelp.getTheInstance();
        wizardCiModel = SiteCIModel.getInstance();
        this.setWindowTitle();

        ((RetCascadingView) this.getView()).setController(this);
    }

    @Override
    protected void beforeVisible() {
        this.rbs = wizardCiModel.getRbs();

        Vector headers = new Vector();
        activeSectors = new Vector();
        headers.add(new String("Sequence Number"));

        try {
            // Sectors are numbered from 1, and only those whose typeOfRet is exactly ARETU_CASCADE
            // get a column. If sectors 1 and 3 qualify, the columns are Sequence Number, Sector1
            // and Sector3, and activeSectors holds 1 and 3. A BemException stops the scan and is
            // only logged, so the sectors found before it keep their columns.
            for (int sectorIndex = 1; sectorIndex <= rbs.getMaxNumberOfSectors(); sectorIndex++) {
                String sectorString = (new Integer(sectorIndex)).toString();
                String sectorPrefix = MessageFormat.format("S{0}_", sectorString);
                String typeOfRetName = sectorPrefix + "typeOfRet";
                if (rbs.isParameterSupported(typeOfRetName)) {
                    if (rbs.getCustomerParameterObject(typeOfRetName).getValue().equals("ARETU_CASCADE")) {
                        headers.add(new String("Sector" + sectorString));
                        activeSectors.add(sectorString);
                    }
                }
            }
        } catch (BemException e) {
            BemLog.exceptionRaised(e);
        }
        String[] columnNames = (String[]) headers.toArray(new String[headers.size()]);
        // One row per possible sequence, labelled Sequence 1, Sequence 2 and so on. Sector cells
        // start out empty.
        Object[][] rows = new Object[rbs.getMaxNumberOfSequences()][columnNames.length];
        for (int sequenceIndex = 0; sequenceIndex < rbs.getMaxNumberOfSequences(); sequenceIndex++) {
            rows[sequenceIndex][0] = "Sequence " + (new Integer(sequenceIndex + 1)).toString();
            for (int column = 1; column < columnNames.length; column++) {
                rows[sequenceIndex][column] = "";
            }
        }
        retOverviewTable = myView.setRetOverviewParameters(rows, columnNames);
        // Runs before the listener is registered, using whatever selection the fields hold, so the
        // view shows a configuration as soon as the table exists.
        this.setRetConfiguration();

        ListSelectionModel selectionModel = retOverviewTable.getSelectionModel();
        // Single selection keeps the listener's rule true: at most one row and one column are
        // selected.
        selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        ListSelectionListener listener = new ListSelectionListener() {

            @Override
            public void valueChanged(final ListSelectionEvent e) {

                int[] selectedRows = retOverviewTable.getSelectedRows();
                int[] selectedColumns = retOverviewTable.getSelectedColumns();

                // There is always only one row and column selected (or 0 if nothing is selected).
                if ((selectedRows.length > 0) && (selectedColumns.length > 0)) {
                    selectedRow = selectedRows[0];
                    selectedColumn = selectedColumns[0];
                } else {
                    // An empty selection falls back to column 0, which shows the empty
                    // configuration.
                    selectedRow = 0;
                    selectedColumn = 0;
                }
                setRetConfiguration();
            }
        };
        selectionModel.addListSelectionListener(listener);

        // Registered on the column selection model as well, because moving to another column in
        // the same row does not change the row selection.
        retOverviewTable.getColumnModel().getSelectionModel().addListSelectionListener(listener);
    }

    public void setRetConfiguration() {

        CustomerParameter antennaType = null;
        CustomerParameter uniqueHwId = null;
        CustomerParameter electricalTilt = null;
        CustomerParameter mechanicalTilt = null;
        CustomerParameter userLabel = null;

        try {
            // Column 0 holds only sequence labels, so the view gets a '-' sequence and no
            // parameters.
            if (selectedColumn == 0) {
                myView.setRetConfigurationParameters(0, 0, "-", null, null, null, null, null, null);
            } else {
                // Maps the column back to its sector and the zero-based row to the 1-based
                // sequence. With activeSectors holding 1 and 3, column 2 and row 0 give the prefix
                // S3_SEQ1_.
                String sector = (String) activeSectors.get(selectedColumn - 1);
                String sequence = (new Integer(selectedRow + 1)).toString();
                String sectorPrefix = MessageFormat.format("S{0}_", sector);
                String sequencePrefix = sectorPrefix + MessageFormat.format("SEQ{0}_", sequence);

                String antennaTypeName = sequencePrefix + "antennaType";
                antennaType = this.rbs.getCustomerParameterObject(antennaTypeName);

                String userLabelName = sequencePrefix + "userLabel";
                userLabel = this.rbs.getCustomerParameterObject(userLabelName);
                if (!customerParameterNames.contains(userLabelName)) {
                    customerParameterNames.add(userLabelName);
                }

                String uniqueHwIdName = sequencePrefix + "uniqueHwId";
                uniqueHwId = this.rbs.getCustomerParameterObject(uniqueHwIdName);
                if (!customerParameterNames.contains(uniqueHwIdName)) {
                    customerParameterNames.add(uniqueHwIdName);
                }

                String electricalTiltName = sequencePrefix + "electricalTilt";
                electricalTilt = this.rbs.getCustomerParameterObject(electricalTiltName);
                if (!customerParameterNames.contains(electricalTiltName)) {
                    customerParameterNames.add(electricalTiltName);
                }

                // Only sequence 1 has a mechanical tilt. For other sequences, null is passed in
                // its place.
                if (sequence.equals("1")) {
                    String mechanicalTiltName = sequencePrefix + "mechanicalTilt";
                    mechanicalTilt = this.rbs.getCustomerParameterObject(mechanicalTiltName);
                    if (!customerParameterNames.contains(mechanicalTiltName)) {
                        customerParameterNames.add(mechanicalTiltName);
                    }
                }

                myView.setRetConfigurationParameters(Integer.parseInt(sector), 1, sequence, antennaType, uniqueHwId,
                        electricalTilt, mechanicalTilt, userLabel, null);
            }
        } catch (BemException e) {
            this.displayError(e);
        }
    }

    /**
     * @return the numbers of the sectors that have cascaded RETs, as the overview's columns
     */
    public int[] getEquipedSectors() {
        int[] sectors = new int[activeSectors.size()];
        for (int i = 0; i < sectors.length; i++) {
            sectors[i] = Integer.parseInt((String) activeSectors.get(i));
        }
        return sectors;
    }

    /** Verify the input - check that the display parameters has value or not. */
    public int checkInputValidation(final int sector, final int sequence) {
        // sector is a 1-based position in activeSectors, not a sector number, and 0 means no
        // sector column, which counts as no input. sequence is the 1-based sequence number.
        if (sector == 0) {
            return NO_INPUT;
        }

        String sectorString = (String) activeSectors.get(sector - 1);
        String sectorPrefix = MessageFormat.format("S{0}_", sectorString);
        String sequencePrefix = sectorPrefix + MessageFormat.format("SEQ{0}_", new Integer(sequence));

        String[] names = new String[5];
        // Sequence 1 also checks mechanicalTilt, matching the parameters that setRetConfiguration
        // shows for it.
        if (sequence == 1) {
            names[0] = sequencePrefix + "antennaType";
            names[1] = sequencePrefix + "uniqueHwId";
            names[2] = sequencePrefix + "electricalTilt";
            names[3] = sequencePrefix + "mechanicalTilt";
            names[4] = sequencePrefix + "userLabel";
        } else {
            names = new String[4];
            names[0] = sequencePrefix + "antennaType";
            names[1] = sequencePrefix + "uniqueHwId";
            names[2] = sequencePrefix + "electricalTilt";
            names[3] = sequencePrefix + "userLabel";
        }

        try {
            for (String name : names) {
                CustomerParameter parameter = this.rbs.getCustomerParameterObject(name);
                // A sequence counts as entered when any of its parameters is non-default and holds
                // neither an empty value nor ##UNDEFINED. Then every parameter of the sequence
                // must be valid and uniqueHwId must not be empty; otherwise the result is
                // INVALID_INPUT.
                if (!parameter.isDefault() && !parameter.getValue().equals("") && !parameter.getValue().equals("##UNDEFINED")) {
                    // This sequence has been changed, so all of its parameters are checked.
                    for (String checkedName : names) {
                        CustomerParameter checkedParameter = this.rbs.getCustomerParameterObject(checkedName);
                        if (!checkedParameter.isValidValue()) {
                            // The value is not valid
                            return INVALID_INPUT;
                        }
                        if ((checkedName.endsWith("uniqueHwId")) && (checkedParameter.getValue().equals(""))) {
                            // uniqueHWId is not valid
                            return INVALID_INPUT;
                        }
                    }

                    // The value is valid
                    return VALID_INPUT;
                }
            }

            // This sequence has no input
            return NO_INPUT;
        } catch (BemException e) {
            // A lookup failure is logged and reported as no input rather than as invalid input.
            BemLog.exceptionRaised(e);
            return NO_INPUT;
        }
    }

    /**
     * Walks every sequence of every active sector and stops at the first uniqueHwId value already
     * seen, after showing an error for that sector and sequence. Empty and ##UNDEFINED values are
     * never recorded, so they may repeat. For example, S1_SEQ1 = A and S3_SEQ2 = A fail at sector
     * 3, sequence 2.
     */
    public boolean checkUniqueHwIdConsistency() throws BemException {
        Vector uniqueHwIdVector = new Vector();
        CustomerParameter parameter = null;
        String uniqueHwId = null;
        int sector, sequence;
        for (int sectorPos = 0; sectorPos < activeSectors.size(); sectorPos++) {
            sector = new Integer((String) activeSectors.get(sectorPos)).intValue();
            for (sequence = 1; sequence <= rbs.getMaxNumberOfSequences(); sequence++) {
                String uniqueHwIdName = MessageFormat.format("S{0}_", new Integer(sector)) + MessageFormat.format("SEQ{0}_", new Integer(sequence)) + "uniqueHwId";
                parameter = rbs.getCustomerParameterObject(uniqueHwIdName);
                uniqueHwId = parameter.getValue();
                if (uniqueHwIdVector.contains(uniqueHwId)) {
                    displayErrorMessage("The unique hardware id for sector " + sector + ", sequence " + sequence + " allready exists."
                            + "\n All uniqueHwIds must be different.");
                    return false;
                }
                if ((!uniqueHwId.equals("##UNDEFINED")) && (!uniqueHwId.equals(""))) {
                    uniqueHwIdVector.add(parameter.getValue());
                }
            }
        }
        return true;
    }

    /**
     * For each active sector, sequence 1 must be entered and valid, no sequence may be invalid,
     * and at least one sequence above 1 must be valid. The first breach shows an error naming the
     * sector number and returns false. checkInputValidation gets the 1-based position in
     * activeSectors, while the messages use the sector number.
     */
    private boolean checkActiveSequences() {
        int sector, sequence;
        String sectorString;
        int validationState;
        for (int sectorPos = 1; sectorPos <= activeSectors.size(); sectorPos++) {
            // Set once any sequence after the first is valid. Since sequence 1 is required, this
            // means at least two configured antennas.
            int activeSequenc = 0;
            sectorString = (String) activeSectors.get(sectorPos - 1);
            sector = new Integer(sectorString).intValue();
            for (sequence = 1; sequence <= rbs.getMaxNumberOfSequences(); sequence++) {
                validationState = this.checkInputValidation(sectorPos, sequence);
                if ((sequence == 1) && (validationState == NO_INPUT)) {
                    displayErrorMessage("The external antenna in sequence 1 have to be configured for sector " + sector + ".");
                    return false;
                } else if (validationState == VALID_INPUT) {
                    if (sequence > 1) {
                        activeSequenc = 1;
                    }
                } else if (validationState == INVALID_INPUT) {
                    displayErrorMessage("The external antenna for sector " + sector + ", sequence " + sequence + ", is not configured correctly.");
                    return false;
                }
            }
            if (activeSequenc == 0) {
                displayErrorMessage("At least two external antennas have to be configured for sector " + sector + ".");
                return false;
            }
        }

        return true;
    }

    private void setWindowTitle() {
        final String name = this.getClass().getName();
        final String pageNumber = String.valueOf(this.wizardHelp.getPageNumber(name));
        final String totalPages = String.valueOf(this.wizardHelp.getTotalPageNumbers());
        this.myView.setHeaderText(MessageFormat.format("Site Equipment Configuration page {0}({1})", pageNumber, totalPages));
    }

    /**
     * Checks the entered RET configuration when the user selects <b>next</b>; on a failure an error
     * message is displayed and the page is not left.
     */
    @Override
    protected boolean next() {
        boolean checkAllConsistency = true;
        CustomerParameter customerParameter;
        try {
            String name;
            List list = new ArrayList();
            // Default-valued parameters are neither rewritten nor checked. A non-default empty
            // value is stored as ##UNDEFINED and left out of the consistency list.
            for (final Iterator iterator = this.customerParameterNames.iterator(); iterator.hasNext();) {
                name = iterator.next().toString();
                customerParameter = this.rbs.getCustomerParameterObject(name);
                if (customerParameter.isDefault()) {
                    continue;
                }
                if (customerParameter.getValue().equals("")) {
                    customerParameter.setValue("##UNDEFINED");
                } else {
                    list.add(name);
                }
            }

            // The checks run in this order and stop at the first failure. The sequence checks run
            // only after the hardware ids have passed.
            this.rbs.checkConsistency("AntennaSystemCI", list);

            checkAllConsistency = checkUniqueHwIdConsistency();
            if (checkAllConsistency) {
                checkAllConsistency = checkActiveSequences();
            }

        } catch (final CustomerParameterException e) {

            String sectorSequenceString = null;

            // A rejected parameter is reported under its GUI name, such as Antenna Type for Sector
            // 2, Sequence 1, followed by the reason.
            sectorSequenceString = getGuiNameForCustomerParameter(e.getParameter().getName());
            String reason = e.getReason();

            displayErrorMessage(sectorSequenceString + ":\n" + reason);
            checkAllConsistency = false;
        } catch (Exception e) {
            // Any other failure is wrapped in a WizardException and shown, and the wizard stays on
            // this page.
            this.displayError(new WizardException(currentClassName, "next()", null, "verifying user input for scrolling", e));
            checkAllConsistency = false;
        }
        return checkAllConsistency;
    }

    @Override
    protected boolean previous() {
        return true;
    }

    // The next method returns GUI name for the customer parameter - input name from CI
    public String getGuiNameForCustomerParameter(final String parameterName) {
        // Maps the trailing field name to its label and appends the sector and sequence text. For
        // S2_SEQ1_electricalTilt the result is Electrical Tilt for Sector 2, Sequence 1.
        String guiName = null;

        String sectorAndSequenceNames = null;
        sectorAndSequenceNames = getSectorAndSequenceNames(parameterName);

        if (parameterName.endsWith("antennaType")) {
            guiName = "Antenna Type";
        } else if (parameterName.endsWith("uniqueHwId")) {
            guiName = "Unique Hardware Id";
        } else if (parameterName.endsWith("electricalTilt")) {
            guiName = "Electrical Tilt";
        } else if (parameterName.endsWith("userLabel")) {
            guiName = "User Label";
        }

        return guiName + " for " + sectorAndSequenceNames;
    }

    // The next method returns GUI names for sector and sequence node
    // which are used in checkConsistency
    public String getSectorAndSequenceNames(final String parameterName) {
        // This method assumes that parameter name has format:
        // Sx_SEQy_parameterName (no more than one digit in sector and sequence)
        String sectorName = parameterName.substring(1, 2);
        String sequenceName;
        // A name without a SEQ part is treated as the first sequence
        if (parameterName.indexOf("SEQ") != -1) {
            // For S2_SEQ3_antennaType, index 1 gives 2 and index 6 gives 3, so the text is Sector
            // 2, Sequence 3.
            sequenceName = parameterName.substring(6, 7);
        } else {
            sequenceName = "1";
        }

        return new String("Sector " + sectorName + ", Sequence " + sequenceName);
    }

}
