/*
 * Drives a wizard page where the user sets up the physical port for two IP-over-ATM links, a
 * default and a redundant one. Each link is held at index DEFAULT (0) or REDUNDANT (1) in parallel
 * arrays of customer parameters, Swing components and listeners. On the first display,
 * afterVisible gets each link's TerminationParameterList from the dynamic provider, builds
 * components bound to those parameters, hands six panels per link to the viewer and wires the
 * listeners. The listeners write user choices back into the parameters and call setViewVisibility,
 * which asks AtmPortProvider whether the chosen slot and termination type are IMA or fractional
 * and shows only the panels that match. The next method validates and stores both links and runs a
 * consistency check; cancel, previous and a successful next detach the listeners, and afterVisible
 * attaches them again.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.EtbSlotParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.ExistOnNodeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.IpOverAtmLinkParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.PhysicalLineParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.ReqNoOfLinksParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.StandardParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TimeSlotsInFractionParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.AtmPortProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.DynamicCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTableModel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.IpAtmPhysicalViewer;

/**
 * <p>
 * Controller part of the user interface for setting up physical ports for the
 * IP-ATM link. The user should specify whether the IP-ATM link is redundant or
 * not. There is parameters for each of these IP-ATM links. Which parameters
 * that should be displayed is dependent of capacity of each Pseudo ATM port.
 * <ul>
 *   <li> A combo box for selecting a slot.
 *   </li>
 *   <li> A combo box for selecting a termination type.
 *   </li>
 *   <li> A combo box for selecting an ETB line. This component is only
 *       available if the port has no capability for inverse multiplexing for
 *       ATM (IMA).
 *   </li>
 *   <li> A table for selecting from a list of IMA port. This component is only
 *       shown if the port have IMA capacities. Note, IMA and fractional
 *       capacity are mutually exclusive.
 *   </li>
 *   <li> A test field for letting the user choose required number of links.
 *       This field is only available if the port have IMA capacities.
 *   </li>
 *   <li> A table for selecting from a list of fractional port. This component
 *       is only shown if the port has fractional capacities. Note, IMA and
 *       fractional capacity are mutually exclusive.
 *   </li>
 * </ul>
 * </p>
 */
@SuppressWarnings("unchecked")
public class IpAtmPhysicalController extends BemWizardGuiController
{
    /**
     * The label for ETB in slot component.
     */
    public static final String LABEL_ETB_IN_SLOT = "ETB in slot:";

    /**
     * The label for ETB line component.
     */
    public static final String LABEL_ETB_LINE = "ETB line:";

    /**
     * The label for termination type component.
     */
    public static final String LABEL_TERMINATION_TYPE = "Termination type:";

    /**
     * The label for list of ETB lines component used when port is IMA capable.
     */
    public static final String LABEL_ETB_LINES_IMA = "ETB lines (IMA):";

    /**
     * The label for required number of links component used when port is IMA capable.
     */
    public static final String LABEL_REQ_NO_OF_LINKS = "Required number of links:";

    /**
     * The label for list of time slots component used when port is fractional capable.
     */
    public static final String LABEL_SLOTS_IN_FRACTION = "Time slots in fraction:";

    /**
     * IMA error message.
     */
    public static final String ERROR_MESSAGE_IMA = "At least one ETB line must be selected in IMA configuration";

    /**
     * Required number of link error message.
     */
    public static final String ERROR_MESSAGE_REQ_NO_OF_LINKS = "Required number of links can not "
                                                               + "be larger than number of selected "
                                                               + "ETB lines";

    /**
     * Fractional error message.
     */
    public static final String ERROR_MESSAGE_FRACTIONAL = "At least one Time Slot must be selected in "
                                                          + "a Fractional Configuration";

    /**
     * Table header names for list of IMA ETB lines component.
     */
    public static final String[] COLUMN_NAMES_FOR_IMA_LINES = new String[] {
        "ETB line",
        "Used"
    };

    /**
     * Table header names for list of time slots component.
     */
    public static final String[] COLUMN_NAMES_FOR_SLOTS_IN_FRACTION = new String[] {
        "Time slot",
        "Active"
    };

    /**
     * Pattern for the page header that MessageFormat fills in setWindowTitle: {0} gets this page's
     * number and {1} gets the total page count, both from WizardHelp. For example, page 3 of 7
     * gives "O&M Access Configuration page 3(7)".
     */
    private static String NCONF_OAM_PAGE_HEADER = "O&M Access Configuration page {0}({1})";

    /**
     * Each GUI array below has NO_OF_LINKS entries indexed by DEFAULT or REDUNDANT. They stay null
     * until initiateGuiComponents runs during the first afterVisible, so any method that reads
     * them depends on that setup having run.
     */
    private CustomerParameterPanel[] slotsPanel = null;
    private CustomerParameterComboBox[] slotsCombo = null;
    private CustomerParameterPanel[] termTypesPanel = null;
    private CustomerParameterComboBox[] termTypesCombo = null;
    private CustomerParameterPanel[] linesPanel = null;
    private CustomerParameterComboBox[] linesCombo = null;
    private CustomerParameterTableModel[] imaLinesTableModel = null;
    private CustomerParameterPanel[] imaLinesPanel = null;
    private CustomerParameterTable[] imaLinesTable = null;
    private CustomerParameterPanel[] reqNoOfLinksPanel = null;
    private CustomerParameterTextField[] reqNoOfLinksComponent = null;
    private CustomerParameterTableModel[] timeSlotsFractionModel = null;
    private CustomerParameterPanel[] timeSlotsFractionPanel = null;
    private CustomerParameterTable[] timeSlotsFractionTable = null;

    /**
     * Listener instances are kept per link so that removeListeners can detach exactly the objects
     * that addListeners attached. createListeners runs only once, so every later add and remove
     * works on these same instances.
     */
    private EtbSlotListener[] slotsComboListener = null;
    private TermTypeListener[] termTypesComboListener = null;
    private LineListener[] linesComboListener = null;
    private ImaTableModelListener[] imaLinesTableModelListener = null;
    private ReqNoOfLinkKeyListener[] reqNoOfLinksKeyListener = null;

    private IpAtmPhysicalViewer myView;

    /**
     * Link indices: DEFAULT is 0, REDUNDANT is 1 and NO_OF_LINKS is 2, which is the length of
     * every per-link array. Loops run from DEFAULT to REDUNDANT inclusive.
     */
    private final int DEFAULT = 0;
    private final int REDUNDANT = DEFAULT + 1;
    private final int NO_OF_LINKS = REDUNDANT + 1;
    /**
     * Pseudo prefix for each link, taken from the first two entries of
     * AtmAndPtCI.IP_ATM_PSEUDO_PREFIX. createCPs passes it to createCP to get that link's
     * parameter list.
     */
    private final String[] IP_ATM_LINK = {
        AtmAndPtCI.IP_ATM_PSEUDO_PREFIX[DEFAULT],
        AtmAndPtCI.IP_ATM_PSEUDO_PREFIX[REDUNDANT]};

    private WizardCIModel wizardCiModel;
    private DynamicCustomerParameterProvider dynamicCPProvider = null;
    private Rbs rbs = null;
    private AtmPortProvider atmPortProvider = null;

    /**
     * Per-link customer parameters, filled by createCPs from each link's TerminationParameterList.
     * The combo boxes, tables and text field are built on these same objects, and the listeners
     * and updateCP write their values into them.
     */
    private TerminationParameterList[] paramList = null;
    private EtbSlotParameter[] slotParameter = null;
    private PhysicalLineParameter[] lineParameter = null;
    private ReqNoOfLinksParameter[] reqNoOfLinksParameter = null;
    private TerminationTypeParameter[] termTypeParameter = null;
    private TimeSlotsInFractionParameter[] timeSlotsParameter = null;
    private StandardParameter[] standardParameter = null;
    private IpOverAtmLinkParameter[] ipOverAtmLinkParameter = null;
    private ExistOnNodeParameter[] existOnNodeParameter = null;

    /**
     * Six panels per link in a fixed order: slot, termination type, ETB line, IMA lines, required
     * number of links, time slots. This is the array order that the viewer receives through
     * setBemComponents.
     */
    private CustomerParameterPanel[][] atmLinkCPPanels = null;

    /**
     * Set only after the whole first-time setup in afterVisible succeeds. Later visits then
     * reattach listeners instead of rebuilding the components.
     */
    private boolean areGUIComponentsCreated = false;
    /**
     * Checked by the action and key listeners, which ignore events while it is false. It is
     * cleared during first-time setup, during updateCP and while the page is left, so that
     * selection changes made by this controller are not written back as user input.
     */
    private boolean isListenerEnabled = true;

    /**
     * The last IMA and fractional results computed by setViewVisibility for each link.
     * LineListener and ImaTableModelListener read isIma to decide whether an event applies to the
     * current port type.
     */
    private final boolean[] isIma = new boolean[NO_OF_LINKS];
    private final boolean[] isFractional = new boolean[NO_OF_LINKS];

    /**
     * Constructor.
     */
    public IpAtmPhysicalController()
    {
        super();
    }

    /**
     * Initialize method that fetches the view, the model and the providers
     * and sets the window title.
     */
    protected void init()
    {
        // The view must be fetched before setWindowTitle, because the title is written into it.
        // wizardHelp supplies the page numbers that the title uses.
        myView = (IpAtmPhysicalViewer) getView();

        wizardHelp = WizardHelp.getTheInstance();

        wizardCiModel = OamCIModel.getInstance();
        rbs = wizardCiModel.getRbs();
        // The same configuration item is fetched twice and cast to two interfaces: one creates the
        // link parameters, the other answers questions about slots, lines and port capabilities.
        dynamicCPProvider = (DynamicCustomerParameterProvider) rbs.getConfigItem("AtmAndPtCI");
        atmPortProvider = (AtmPortProvider) rbs.getConfigItem("AtmAndPtCI");
        setWindowTitle();
    }

    /**
     * Method that is called before buttons are shown.
     * The Previous button is disabled and hidden.
     */
    protected void beforeVisible()
    {
        super.setPreviousEnabled(false);
        super.setPreviousVisible(false);
    }

    /**
     * Initiates all GUI components the first time; otherwise the listeners
     * are added again.
     */
    protected void afterVisible()
    {
        if (areGUIComponentsCreated) {
            addListeners(DEFAULT);
            addListeners(REDUNDANT);
            isListenerEnabled = true;
            // On a returning visit, if the redundant slot parameter's access level is not 0, its
            // restriction access level is set to 3. That is the level that
            // initiateCustomerParameters and updateTerminatonTypeCpFromGui test for before writing
            // slot and termination type values.
            if (slotParameter[REDUNDANT].getAccessLevel() != 0) {
                slotParameter[REDUNDANT].getRestriction().setAccessLevel(3);
            }
        } else {
            // Listeners stay disabled while parameters, components and listener objects are
            // created and attached. They are enabled again just before each link's parameters are
            // initialised.
            isListenerEnabled = false;
            try {
                // Order matters here: parameters must exist before the components built on them,
                // the arrays from initiateGuiComponents must exist before createGuiComponents
                // fills them, and components must exist before listeners are attached to them.
                createCPs();
                initiateGuiComponents();
                atmLinkCPPanels[DEFAULT] = createGuiComponents(DEFAULT);
                atmLinkCPPanels[REDUNDANT] = createGuiComponents(REDUNDANT);
                myView.setBemComponents(atmLinkCPPanels[DEFAULT], DEFAULT);
                myView.setBemComponents(atmLinkCPPanels[REDUNDANT], REDUNDANT);
                createListeners(DEFAULT);
                createListeners(REDUNDANT);
                addListeners(DEFAULT);
                addListeners(REDUNDANT);
                isListenerEnabled = true;
                // A link whose slot, line and termination type parameters are all at access level
                // 0 takes its visibility from the stored parameter values. Any other link first
                // gets default choices and then takes its visibility from the combo selections.
                for (int i = DEFAULT; i <= REDUNDANT; ++i) {
                    if (isCPForIpAtmLinkReadOnly(i)) {
                        setViewVisibilityFromCP(i);
                    } else {
                        initiateCustomerParameters(i);
                    }
                }
                // Reached only when every step above succeeded. If an exception is thrown, the
                // flag stays false and the next afterVisible runs the full setup again.
                areGUIComponentsCreated = true;
            } catch (Exception e) {
                // Any setup failure is wrapped in a WizardException that carries a low-level
                // problem description. It is shown through the inherited error display instead of
                // being propagated to the caller.
                WizardException wizardException = new WizardException(getClass()
                    .getName(), "afterVisible()", null, "Setting up window for input", e);
                wizardException.setProperty("Problem, Low Level",
                    "An error has occurred while reading from the model");
                super.displayError(wizardException);
            }
        }
    }

    /**
     * Called when the user pushed the cancel button. Overridden to be able
     * to clean up the listeners.
     */
    protected boolean cancel()
    {
        // Listeners are detached before the superclass cancel runs, and the superclass result is
        // returned unchanged.
        removeListeners(DEFAULT);
        removeListeners(REDUNDANT);
        isListenerEnabled = false;

        return super.cancel();
    }

    /**
     * Called when the user scrolls back to the previous page.
     * The listeners are removed.
     */
    protected boolean previous()
    {
        // Detaching the listeners stops events on this page's components from changing the
        // parameters while the page is not in use. The method always returns true.
        removeListeners(DEFAULT);
        removeListeners(REDUNDANT);
        isListenerEnabled = false;
        
        return true;
    }

    /**
     * Called when the user scrolls to the next page. The user input is
     * checked, the customer parameters are updated and checked for
     * consistency.
     */
    protected boolean next()
    {
        // The links are checked in order, DEFAULT then REDUNDANT. A syntax failure on either link
        // returns false at once, before any further update or the consistency check. A read-only
        // link skips updateCP, so its stored values are left as they are.
        boolean ok = true;

        try {
            for (int i = DEFAULT; i <= REDUNDANT; ++i) {
                if (!checkSyntax(i)) {
                    ok = false;
                    return ok;
                }
                if (!isCPForIpAtmLinkReadOnly(i)) {
                    updateCP(i);
                }
            }
            // The consistency check receives the pseudos of both links in one list: the default
            // link's list is extended with the redundant link's pseudos. A BemException from any
            // step is displayed as it is, and other exceptions are wrapped in a WizardException.
            ConfigurationItem atmConfItem = rbs.getConfigItem("AtmAndPtCI");
            List atmAndPtCIList = paramList[DEFAULT].getAllPseudos();
            atmAndPtCIList.addAll(paramList[REDUNDANT].getAllPseudos());
            atmConfItem.checkConsistency(atmAndPtCIList);
        } catch (BemException e) {
            ok = false;
            displayError(e);
        } catch (Exception e) {
            displayError(new WizardException(currentClassName, "next()", null,
                "verifying user input for scrolling", e));
            ok = false;
        }
        // Listeners are detached only when the result is true. After a failed check the components
        // keep updating the parameters while the user corrects the input.
        if (ok) {
            removeListeners(DEFAULT);
            removeListeners(REDUNDANT);
            isListenerEnabled = false;
        }

        return ok;
    }

    /**
     * For each link, createCP with the link's prefix returns a list whose first element is used as
     * the link's TerminationParameterList. Any further elements are not read. The individual
     * parameters are then pulled from that list into the parallel per-link arrays.
     */
    private void createCPs()
        throws BemException
    {
        paramList = new TerminationParameterList[NO_OF_LINKS];
        slotParameter = new EtbSlotParameter[NO_OF_LINKS];
        termTypeParameter = new TerminationTypeParameter[NO_OF_LINKS];
        lineParameter = new PhysicalLineParameter[NO_OF_LINKS];
        timeSlotsParameter = new TimeSlotsInFractionParameter[NO_OF_LINKS];
        standardParameter = new StandardParameter[NO_OF_LINKS];
        reqNoOfLinksParameter = new ReqNoOfLinksParameter[NO_OF_LINKS];
        ipOverAtmLinkParameter = new IpOverAtmLinkParameter[NO_OF_LINKS];
        existOnNodeParameter = new ExistOnNodeParameter[NO_OF_LINKS];

        for (int i = DEFAULT; i <= REDUNDANT; ++i) {
            List list = dynamicCPProvider.createCP(IP_ATM_LINK[i]);
            paramList[i] = (TerminationParameterList) list.get(0);
            slotParameter[i] = paramList[i].getSlotParameter();
            termTypeParameter[i] = paramList[i].getTerminationTypeParameter();
            lineParameter[i] = paramList[i].getLineParameter();
            timeSlotsParameter[i] = paramList[i].getTimeSlotsInFractionParameter();
            standardParameter[i] = paramList[i].getStandardParameter();
            reqNoOfLinksParameter[i] = paramList[i].getRequiredNumberOfLinksParameter();
            ipOverAtmLinkParameter[i] = paramList[i].getIpOverAtmLinkParameter();
            existOnNodeParameter[i] = paramList[i].getExistOnNodeParameter();
        }
    }

    /**
     * Allocates the empty per-link arrays. createGuiComponents and createListeners fill their
     * entries afterwards. Each row of atmLinkCPPanels is later replaced by the six-element array
     * that createGuiComponents returns.
     */
    private void initiateGuiComponents()
    {
        slotsPanel = new CustomerParameterPanel[NO_OF_LINKS];
        slotsCombo = new CustomerParameterComboBox[NO_OF_LINKS];
        termTypesPanel = new CustomerParameterPanel[NO_OF_LINKS];
        termTypesCombo = new CustomerParameterComboBox[NO_OF_LINKS];
        linesPanel = new CustomerParameterPanel[NO_OF_LINKS];
        linesCombo = new CustomerParameterComboBox[NO_OF_LINKS];
        imaLinesTableModel = new CustomerParameterTableModel[NO_OF_LINKS];
        imaLinesPanel = new CustomerParameterPanel[NO_OF_LINKS];
        imaLinesTable = new CustomerParameterTable[NO_OF_LINKS];
        reqNoOfLinksPanel = new CustomerParameterPanel[NO_OF_LINKS];
        reqNoOfLinksComponent = new CustomerParameterTextField[NO_OF_LINKS];
        timeSlotsFractionModel = new CustomerParameterTableModel[NO_OF_LINKS];
        timeSlotsFractionPanel = new CustomerParameterPanel[NO_OF_LINKS];
        timeSlotsFractionTable = new CustomerParameterTable[NO_OF_LINKS];

        slotsComboListener = new EtbSlotListener[NO_OF_LINKS];
        termTypesComboListener = new TermTypeListener[NO_OF_LINKS];
        linesComboListener = new LineListener[NO_OF_LINKS];
        imaLinesTableModelListener = new ImaTableModelListener[NO_OF_LINKS];
        reqNoOfLinksKeyListener = new ReqNoOfLinkKeyListener[NO_OF_LINKS];

        atmLinkCPPanels = new CustomerParameterPanel[NO_OF_LINKS][6];
    }

    /**
     * Builds all six components for one link, each on its own parameter. The single ETB line combo
     * and the IMA line table are both built on the same lineParameter; setViewVisibility shows
     * only one of them at a time.
     */
    private CustomerParameterPanel[] createGuiComponents(final int index)
    {
        setEtbSlotParameter(slotParameter[index], index);
        setTerminationTypeParameter(termTypeParameter[index], index);
        setLineParameter(lineParameter[index], index);
        setLineParameterForIma(lineParameter[index], index);
        setTimeSlotsInFractionParameter(timeSlotsParameter[index], index);
        setReqNumberOfLinksParameter(reqNoOfLinksParameter[index], index);

        CustomerParameterPanel[] panel = new CustomerParameterPanel[6];
        panel[0] = slotsPanel[index];
        panel[1] = termTypesPanel[index];
        panel[2] = linesPanel[index];
        panel[3] = imaLinesPanel[index];
        panel[4] = reqNoOfLinksPanel[index];
        panel[5] = timeSlotsFractionPanel[index];

        return panel;
    }

    private void setEtbSlotParameter(final EtbSlotParameter parameter, final int index)
    {
        slotsCombo[index] = new CustomerParameterComboBox(parameter);
        slotsPanel[index] = new CustomerParameterPanel(LABEL_ETB_IN_SLOT, slotsCombo[index], false);
    }

    private void setTerminationTypeParameter(final TerminationTypeParameter parameter, final int index)
    {
        termTypesCombo[index] = new CustomerParameterComboBox(parameter);
        termTypesPanel[index] = new CustomerParameterPanel(LABEL_TERMINATION_TYPE,
            termTypesCombo[index], false);
    }

    private void setLineParameter(final PhysicalLineParameter parameter, final int index)
    {
        linesCombo[index] = new CustomerParameterComboBox(parameter);
        linesPanel[index] = new CustomerParameterPanel(LABEL_ETB_LINE, linesCombo[index], false);
    }

    private void setLineParameterForIma(final PhysicalLineParameter parameter, final int index)
    {
        // If the method runs again for a link, the previous model's rows are cleared before a new
        // model replaces it.
        if (imaLinesTableModel[index] != null) {
            imaLinesTableModel[index].deleteAllRows();
        }
        // At access level 0 the model is built with the extra true flag. At any other level,
        // column 0 (the ETB line name) is made non-editable, leaving the "Used" column for the
        // user.
        if (parameter.getAccessLevel() == 0) {
            imaLinesTableModel[index] = new CustomerParameterTableModel(parameter,
                COLUMN_NAMES_FOR_IMA_LINES, true);
        } else {
            imaLinesTableModel[index] = new CustomerParameterTableModel(parameter,
                COLUMN_NAMES_FOR_IMA_LINES);
            imaLinesTableModel[index].setEditableColumn(0, false);
        }
        imaLinesTable[index] = new CustomerParameterTable(imaLinesTableModel[index]);
        int rowCount = imaLinesTableModel[index].getRowCount();
        // The viewport height is capped at five rows. With 8 rows the table is sized for 5 and
        // scrolls; with 3 rows it is sized for 3; with 0 rows it is sized for 0.
        if (rowCount >= 5) {
            imaLinesTable[index].setPreferredScrollableViewportSize(
                imaLinesTable[index].calculatePreferredScrollableViewportSize(5));
        } else {
            imaLinesTable[index].setPreferredScrollableViewportSize(
                imaLinesTable[index].calculatePreferredScrollableViewportSize(rowCount));
        }
        imaLinesTable[index].setRowSelectionAllowed(true);
        imaLinesTable[index].setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        imaLinesPanel[index] = new CustomerParameterPanel(LABEL_ETB_LINES_IMA, imaLinesTable[index], false);
    }

    private void setReqNumberOfLinksParameter(final IntegerParameter parameter, final int index)
    {
        // The field is three columns wide. After the panel is built, its layout is replaced with a
        // GridBagLayout.
        reqNoOfLinksComponent[index] = new CustomerParameterTextField(parameter);
        reqNoOfLinksComponent[index].setColumns(3);
        reqNoOfLinksPanel[index] = new CustomerParameterPanel(LABEL_REQ_NO_OF_LINKS,
            reqNoOfLinksComponent[index], false);

        reqNoOfLinksPanel[index].setLayout(new GridBagLayout());
    }

    private void setTimeSlotsInFractionParameter(final TimeSlotsInFractionParameter parameter, final int index)
    {
        if (timeSlotsFractionModel[index] != null) {
            timeSlotsFractionModel[index].deleteAllRows();
        }
        // Reads the per-link field rather than the argument. Both are the same object, because
        // createGuiComponents passes timeSlotsParameter[index].
        if (timeSlotsParameter[index].getAccessLevel() == 0) {
            timeSlotsFractionModel[index] = new CustomerParameterTableModel(parameter,
                COLUMN_NAMES_FOR_SLOTS_IN_FRACTION, true);
        } else {
            timeSlotsFractionModel[index] = new CustomerParameterTableModel(parameter,
                COLUMN_NAMES_FOR_SLOTS_IN_FRACTION);
            timeSlotsFractionModel[index].setEditableColumn(0, false);
        }
        timeSlotsFractionTable[index] = new CustomerParameterTable(timeSlotsFractionModel[index]);
        // Unlike the IMA line table, the viewport is always sized for five rows, whatever the row
        // count.
        timeSlotsFractionTable[index].setPreferredScrollableViewportSize(
            timeSlotsFractionTable[index].calculatePreferredScrollableViewportSize(5));
        timeSlotsFractionTable[index].setRowSelectionAllowed(true);
        timeSlotsFractionTable[index].setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        timeSlotsFractionPanel[index] = new CustomerParameterPanel(LABEL_SLOTS_IN_FRACTION,
            timeSlotsFractionTable[index], false);
    }
    
    /**
     * Uses the stored parameter values. afterVisible uses this for links whose slot, line and
     * termination type are all at access level 0.
     */
    private void setViewVisibilityFromCP(final int index)
    throws BemException
    {
        setViewVisibility(index, slotParameter[index].getValue(), termTypeParameter[index].getValue());
    }
    
    /**
     * Uses the current combo selections. Every listener calls this, and so does
     * initiateCustomerParameters at its end.
     */
    private void setViewVisibilityInGui(final int index)
    throws BemException
    {
        setViewVisibility(index, (String) slotsCombo[index].getSelectedItem(), 
                               (String) termTypesCombo[index].getSelectedItem());
    }

    /**
     * isIma and isFractional are refreshed only when a slot is chosen; for "None" or null they
     * keep their previous values. The single ETB line combo and the IMA panels are always toggled
     * in opposite directions. The time slot table is toggled on its own, from the fractional
     * answer.
     */
    private void setViewVisibility(final int index, final String slot, final String termType)
    throws BemException
    {
        // A "None" or empty slot hides every component except the slot combo box itself.
        if (slot == null || slot.equals("None")) {
            showTerminationTypeComponent(index, false);
            showEtbLineComponent(index, false);
            showImaEtbLinesComponent(index, false);
            showTimeSlotsComponent(index, false);
        } else {
            showTerminationTypeComponent(index, true);
            // For example, if the provider reports the slot and termination type as IMA, the ETB
            // line combo is hidden while the IMA line table and the required-links field are
            // shown. The time slot table appears only if the provider also reports fractional.
            isIma[index] = atmPortProvider.isIma(slot, termType);
            showEtbLineComponent(index, !isIma[index]);
            showImaEtbLinesComponent(index, isIma[index]);
            isFractional[index] = atmPortProvider.isFractional(slot, termType);
            showTimeSlotsComponent(index, isFractional[index]);
        }
    }

    /**
     * Read-only only when the sum of the slot, line and termination type access levels is 0. For
     * example, levels 0, 0, 0 give true, and 0, 3, 0 give false.
     */
    private boolean isCPForIpAtmLinkReadOnly(final int index)
    {
        boolean readOnly = true;
        if ((slotParameter[index].getAccessLevel() 
             + lineParameter[index].getAccessLevel() 
             + termTypeParameter[index].getAccessLevel()) != 0) {
            readOnly = false;
        }
        return readOnly;
    }

    /**
     * If the slot combo has no selection, the first slot from getAvailableSlots is used. If no
     * slots are available, nothing is written and only the visibility is refreshed. The slot is
     * written only at access level 3. A line is written only if the line parameter is also at
     * level 3 and still holds "##UNDEFINED", so a line already set is kept. The visibility step
     * then reads the combos, not the chosen default.
     */
    private void initiateCustomerParameters(final int index)
    throws BemException
    {
        String selectedValue = (String) slotsCombo[index].getSelectedItem();
        if (selectedValue == null) {
            String[] availableSlots = atmPortProvider.getAvailableSlots();
            if (availableSlots != null && availableSlots.length >= 1) {
                selectedValue = availableSlots[0];
            }
        }
        if (selectedValue != null) {
            // When hasDuw is true, the termination type is first copied from its combo. The
            // candidate lines then come from those matching the default OAM ATM link instead of
            // the lines available in the chosen slot.
            if (DuwUtil.hasDuw()) {
                updateTerminatonTypeCpFromGui(index);
            }
            if (slotParameter[index].getAccessLevel() == 3) {
                slotParameter[index].setValue(selectedValue);

                String[] availableLines = null;
                if (DuwUtil.hasDuw()) {
                    availableLines = atmPortProvider.getAllowedLinesMatchingDefaultOamAtmLink();
                } else {
                    availableLines = atmPortProvider.getAvailableLines(selectedValue);
                }
                if (availableLines != null && availableLines.length >= 1
                    && lineParameter[index].getAccessLevel() == 3
                    && lineParameter[index].getValue().equals("##UNDEFINED")) {
                    lineParameter[index].setValue(availableLines[0]);
                }
            }
        }
        setViewVisibilityInGui(index);
    }

    /**
     * Copies the termination type combo selection into its parameter, but only at access level 3
     * and only when something is selected.
     */
    private void updateTerminatonTypeCpFromGui(final int index)
    {
        if (termTypeParameter[index].getAccessLevel() == 3) {
            String selectedItem = (String) termTypesCombo[index].getSelectedItem();
            if (selectedItem != null) {
                termTypeParameter[index].setValue(selectedItem);
            }
        }
    }

    /**
     * One listener of each kind per link. Each carries its link index, so one class serves both
     * links.
     */
    private void createListeners(final int index)
    {
        slotsComboListener[index] = new EtbSlotListener(index);
        termTypesComboListener[index] = new TermTypeListener(index);
        linesComboListener[index] = new LineListener(index);
        imaLinesTableModelListener[index] = new ImaTableModelListener(index);
        reqNoOfLinksKeyListener[index] = new ReqNoOfLinkKeyListener(index);
    }

    /**
     * Must be paired with removeListeners. afterVisible adds the listeners, while cancel, previous
     * and a successful next remove them, so each listener is registered at most once while the
     * page is shown.
     */
    private void addListeners(final int index)
    {
        slotsCombo[index].addActionListener(slotsComboListener[index]);
        termTypesCombo[index].addActionListener(termTypesComboListener[index]);
        linesCombo[index].addActionListener(linesComboListener[index]);
        imaLinesTableModel[index].addTableModelListener(imaLinesTableModelListener[index]);
        reqNoOfLinksComponent[index].addKeyListener(reqNoOfLinksKeyListener[index]);
    }

    /**
     * Removes the same instances that addListeners attached, so a later addListeners does not
     * register a listener twice.
     */
    private void removeListeners(final int index)
    {
        slotsCombo[index].removeActionListener(slotsComboListener[index]);
        termTypesCombo[index].removeActionListener(termTypesComboListener[index]);
        linesCombo[index].removeActionListener(linesComboListener[index]);
        imaLinesTableModel[index].removeTableModelListener(imaLinesTableModelListener[index]);
        reqNoOfLinksComponent[index].removeKeyListener(reqNoOfLinksKeyListener[index]);
    }

    /**
     * The panel's label is toggled together with the panel so that no label is left without its
     * component.
     */
    private void showEtbLineComponent(final int index, final boolean visible)
    {
        linesPanel[index].setVisible(visible);
        linesPanel[index].getLabel().setVisible(visible);
    }

    private void showTerminationTypeComponent(final int index, final boolean visible)
    {
        termTypesPanel[index].setVisible(visible);
        termTypesPanel[index].getLabel().setVisible(visible);
    }

    /**
     * The IMA line table and the required-number-of-links field are always shown or hidden
     * together.
     */
    private void showImaEtbLinesComponent(final int index, final boolean visible)
    {
        imaLinesPanel[index].setVisible(visible);
        imaLinesPanel[index].getLabel().setVisible(visible);
        reqNoOfLinksPanel[index].setVisible(visible);
        reqNoOfLinksPanel[index].getLabel().setVisible(visible);
    }

    private void showTimeSlotsComponent(final int index, final boolean visible)
    {
        timeSlotsFractionPanel[index].setVisible(visible);
        timeSlotsFractionPanel[index].getLabel().setVisible(visible);
    }

    private void setWindowTitle()
    {
        myView
            .setHeaderText(MessageFormat.format(NCONF_OAM_PAGE_HEADER, new Object[] {
                String.valueOf(wizardHelp.getPageNumber(getClass().getName())),
                String.valueOf(wizardHelp.getTotalPageNumbers())}));
    }

    /**
     * Works out IMA and fractional again from the current combo selections rather than from the
     * cached arrays. For an IMA port, no selected rows is an error. Otherwise the required count
     * is parsed from the parameter, not the text field: 2 lines selected with 3 required fails,
     * and 2 with 2 passes. For a fractional port, only a non-null empty selection is rejected. A
     * port that is neither always passes.
     */
    private boolean checkSyntax(final int index)
    {
        boolean ok = true;

        try {
            String selectedEtbSlot = (String) slotsCombo[index].getSelectedItem();
            String selectedTermType = (String) termTypesCombo[index].getSelectedItem();
            boolean isIma = atmPortProvider.isIma(selectedEtbSlot, selectedTermType);
            boolean isFractional = atmPortProvider.isFractional(selectedEtbSlot, selectedTermType);
            if (isIma) {
                String[] linesSelected = imaLinesTableModel[index].getSelectedItemsInRows();
                if (linesSelected == null
                    || (linesSelected != null && linesSelected.length < 1)) {
                    ok = false;
                    JOptionPane.showMessageDialog(null, ERROR_MESSAGE_IMA, "",
                        JOptionPane.ERROR_MESSAGE);
                } else {
                    int noOfLinks = linesSelected.length;
                    // parseInt throws NumberFormatException, not BemException, so a non-numeric
                    // value is not caught here but by the generic catch in next.
                    int reqNoOfLinks = Integer.parseInt(reqNoOfLinksParameter[index].getValue());
                    if (reqNoOfLinks > noOfLinks) {
                        ok = false;
                        JOptionPane.showMessageDialog(null, ERROR_MESSAGE_REQ_NO_OF_LINKS, "",
                            JOptionPane.ERROR_MESSAGE);
                    }
                }
            } else if (isFractional) {
                String[] timeSlotsSelected = timeSlotsFractionModel[index]
                    .getSelectedItemsInRows();
                if (timeSlotsSelected != null && timeSlotsSelected.length < 1) {
                    ok = false;
                    JOptionPane.showMessageDialog(null, ERROR_MESSAGE_FRACTIONAL, "",
                        JOptionPane.ERROR_MESSAGE);
                }
            }
        } catch (BemException e) {
            ok = false;
            JOptionPane.showMessageDialog(null, "Unknown Error", e.toString(),
                JOptionPane.ERROR_MESSAGE);
        }
        return ok;
    }

    /**
     * Listeners are disabled while the parameters are written, then enabled again on both exit
     * paths. A slot of "None" marks the whole link parameter list as ignored, and nothing else is
     * written.
     */
    private void updateCP(final int index)
    throws BemException
    {
        isListenerEnabled = false;
        String slot = (String) slotsCombo[index].getSelectedItem();
        if (slot.equals("None")) {
            paramList[index].setAsIgnoredCP();
            isListenerEnabled = true;
            return;
        } else {
            String termType = (String) termTypesCombo[index].getSelectedItem();
            boolean isIma = atmPortProvider.isIma(slot, termType);
            boolean isFractional = atmPortProvider.isFractional(slot, termType);
            // IMA takes the lines from the selected table rows and resets the time slots to
            // "##UNDEFINED" with restriction access level 1. Fractional takes the time slots from
            // the selected rows and resets the required number of links the same way. Any other
            // port resets both. In that case the single ETB line value is the one already written
            // by LineListener or initiateCustomerParameters.
            if (isIma) {
                String[] lines = imaLinesTableModel[index].getSelectedItemsInRows();
                lineParameter[index].setValue(lines);
                timeSlotsParameter[index].setValue("##UNDEFINED");
                timeSlotsParameter[index].getRestriction().setAccessLevel(1);
            } else if (isFractional) {
                String[] fracSlots = timeSlotsFractionModel[index].getSelectedItemsInRows();
                timeSlotsParameter[index].setValue(fracSlots);
                reqNoOfLinksParameter[index].setValue("##UNDEFINED");
                reqNoOfLinksParameter[index].getRestriction().setAccessLevel(1);
            } else {
                reqNoOfLinksParameter[index].setValue("##UNDEFINED");
                reqNoOfLinksParameter[index].getRestriction().setAccessLevel(1);
                timeSlotsParameter[index].setValue("##UNDEFINED");
                timeSlotsParameter[index].getRestriction().setAccessLevel(1);
            }
        }
        isListenerEnabled = true;
    }

    /**
     * Ignores null and "-" selections. The slot parameter is written only when the value changed
     * and its access level is not 0. The visibility is then refreshed from the combos.
     */
    private class EtbSlotListener implements ActionListener
    {
        private final int linkId;

        public EtbSlotListener(final int i)
        {
            linkId = i;
        }

        public void actionPerformed(ActionEvent e)
        {
            CustomerParameterComboBox source = (CustomerParameterComboBox) e.getSource();

            if (isListenerEnabled) {
                String item = (String) source.getSelectedItem();
                if (item != null && !item.equals("-")) {
                    if (!item.equals(slotParameter[linkId].getValue())
                        && slotParameter[linkId].getAccessLevel() != 0) {
                        slotParameter[linkId].setValue(item);
                    }
                    try {
                        setViewVisibilityInGui(linkId);
                    } catch (BemException ex) {
                        JOptionPane.showMessageDialog(null, "Unknown Error", ex.toString(),
                            JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }
    }

    /**
     * The visibility is refreshed before the parameter is written. This order has no effect on the
     * result, because setViewVisibilityInGui reads the combos and not the parameter.
     */
    private class TermTypeListener implements ActionListener
    {
        private final int linkId;

        public TermTypeListener(final int i)
        {
            linkId = i;
        }

        public void actionPerformed(ActionEvent e)
        {
            CustomerParameterComboBox source = (CustomerParameterComboBox) e.getSource();

            if (isListenerEnabled) {
                String item = (String) source.getSelectedItem();
                if (item != null && !item.equals("-")) {
                    try {
                        setViewVisibilityInGui(linkId);
                    } catch (BemException ex) {
                        JOptionPane.showMessageDialog(null, "Unknown Error", ex.toString(),
                            JOptionPane.ERROR_MESSAGE);
                    }
                    if (!item.equals(termTypeParameter[linkId].getValue())
                        && termTypeParameter[linkId].getAccessLevel() != 0) {
                        termTypeParameter[linkId].setValue(item);
                    }
                }
            }
        }
    }

    /**
     * Returns at once for an IMA link, because in IMA mode the line parameter holds the array of
     * lines from the IMA table, which a single combo choice would replace.
     */
    private class LineListener implements ActionListener
    {
        private final int linkId;

        public LineListener(final int i)
        {
            linkId = i;
        }

        public void actionPerformed(ActionEvent e)
        {
            CustomerParameterComboBox source = (CustomerParameterComboBox) e.getSource();

            if (isListenerEnabled) {
                if (isIma[linkId]) {
                    return;
                }
                String item = (String) source.getSelectedItem();
                if (item != null && !item.equals("-")) {
                    if (!item.equals(lineParameter[linkId].getValue())
                        && lineParameter[linkId].getAccessLevel() != 0) {
                        lineParameter[linkId].setValue(item);
                    }
                    try {
                        setViewVisibilityInGui(linkId);
                    } catch (BemException ex) {
                        JOptionPane.showMessageDialog(null, "Unknown Error", ex.toString(),
                            JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }
    }

    /**
     * Unlike the other listeners, this one is gated by event type (UPDATE only) and isIma rather
     * than by isListenerEnabled.
     */
    private class ImaTableModelListener implements TableModelListener
    {
        private final int linkId;

        public ImaTableModelListener(final int i)
        {
            linkId = i;
        }

        public void tableChanged(TableModelEvent e)
        {
            if (e.getType() == TableModelEvent.UPDATE) {
                if (!isIma[linkId]) {
                    return;
                }
                String[] linesSelected = imaLinesTableModel[linkId].getSelectedItemsInRows();
                int selectedNo = linesSelected.length;
                // With rows selected, the allowed range for the required number of links becomes 1
                // to the selected count; for example, 3 lines ticked gives a range of 1 to 3. The
                // line parameter then gets the selected array. With no rows selected nothing is
                // written, but the visibility is still refreshed.
                if (selectedNo > 0) {
                    if (reqNoOfLinksParameter[linkId].getAccessLevel() != 0) {
                        IntegerRange ir = new IntegerRange(1, selectedNo);
                        reqNoOfLinksParameter[linkId].getRestriction().setRange(ir, true);
                    }
                    if (lineParameter[linkId].getAccessLevel() != 0) {
                        lineParameter[linkId].setValue(linesSelected);
                    }
                }
                try {
                    setViewVisibilityInGui(linkId);
                } catch (BemException ex) {
                    JOptionPane.showMessageDialog(null, "Unknown Error", ex.toString(),
                        JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    /**
     * keyReleased runs after each key, so typing "12" writes "1" and then "12" into the parameter.
     * A write happens only when the text differs from the parameter value and the access level is
     * not 0. The visibility is refreshed after each change.
     */
    private class ReqNoOfLinkKeyListener extends KeyAdapter
    {
        private final int linkId;

        public ReqNoOfLinkKeyListener(final int i)
        {
            linkId = i;
        }

        public void keyReleased(KeyEvent e)
        {
            CustomerParameterTextField textField = (CustomerParameterTextField) e.getSource();

            if (isListenerEnabled) {
                String text = textField.getText();
                if (text != null && !text.equals(reqNoOfLinksParameter[linkId].getValue())) {
                    if (reqNoOfLinksParameter[linkId].getAccessLevel() != 0) {
                        reqNoOfLinksParameter[linkId].setValue(text);
                    }
                    try {
                        setViewVisibilityInGui(linkId);
                    } catch (BemException ex) {
                        JOptionPane.showMessageDialog(null, "Unknown Error", ex.toString(),
                            JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }
    }
}
