/*
 * Builds a wizard page with three bordered panels: a sector/antenna overview table across the top,
 * a cascade overview table below it on the left, and a form for one selected cascade position on
 * the right. The controller fills the two tables through the two overview setters and rebuilds the
 * form through setRetConfigurationParameters each time the selection changes. Both tables share
 * one renderer type that replaces cell text using configFlags and the controller's selected
 * overview column and row. For that reason initConfigFlags and setController must run before
 * flag-based cells are painted. Editable form fields all get the caller's document listener;
 * removeListenerOfTextField and the combo box listener methods detach or attach listeners on the
 * fields currently held.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.RetCascadingController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;

/**
 * Class implementing a wizard page for the Aret Cascading configuration.
 */
public class RetCascadingView extends BemWizardGuiView implements RetCascadingViewer {

	/**
	 * Main panel of the page.
	 */
	private final JPanel retCascadingMainPanel = new JPanel();

	/**
	 * Hosts the scroll pane of the sector/antenna overview table, which is added on the first call
	 * of setSectorAntennaOverviewParameters.
	 */
	private final JPanel sectorAntennaPanel = new JPanel();

	/**
	 * Hosts the scroll pane of the cascade overview table, which is added on the first call of
	 * setRetOverviewParameters.
	 */
	private final JPanel retCascadingPanel = new JPanel();

	/**
	 * Not final because setRetConfigurationParameters throws this panel away and puts a new one in
	 * its grid cell on every rebuild.
	 */
	private JPanel retConfigurationPanel = new JPanel();

	/**
	 * Created on the first data set and reused afterwards. The renderer compares tables against
	 * this field by identity to choose how to read configFlags.
	 */
	private JTable sectorAntennaOverviewTable;

	private JTable retOverviewTable;

	private JLabel sectorAntennaLabel;

	private JLabel sectorAntennaValueLabel;

	private JLabel sequenceNumberLabel;

	private JLabel sequenceNumberValueLabel;

	private JLabel antennaTypeLabel;

	/**
	 * Typed as JComponent because it holds either a read-only JLabel or an editable
	 * CustomerParameterTextField, depending on the AIR check in setRetConfigurationParameters.
	 */
	private JComponent antennaTypeTextField;

	private JLabel uniqueHwIdLabel;

	/**
	 * A rebuild fills only one of this field and uniqueHwIdCombox, depending on whether the
	 * parameter is an Enumeration. The other one keeps whatever an earlier rebuild stored in it.
	 */
	private CustomerParameterTextField uniqueHwIdTextField;

	private CustomerParameterComboBox uniqueHwIdCombox;

	private JLabel electricalTiltLabel;

	private CustomerParameterTextField electricalTiltTextField;

    private JLabel userlabelParamLabel;

    private CustomerParameterTextField userlabelParamTextField;

	private JLabel mechanicalTiltLabel;

	private CustomerParameterTextField mechanicalTiltTextField;

	/**
	 * Supplies the selected overview column and row and the equipped sectors that the renderer
	 * reads. It must be set before a cascade table cell or a type 2 cell is painted.
	 */
	private RetCascadingController controller;

	/**
	 * Sector antenna configuration values.
	 */
	private static final String SECTOR_ANTENNA = "Sector Antenna";

	private static final String SEQUENCE_NUMBER = "Sequence Number";
	
	private static final String USER_LABEL = "User Label";

	/**
	 * RET configuration values.
	 */
	private static final String ANTENNA_TYPE = "Antenna Type";

	private static final String UNIQUE_HW_ID = "Unique Hardware Id";

	private static final String ELECTRICAL_TILT = "Electrical Tilt";

	private static final String MECHANICAL_TILT = "Mechanical Tilt";

	/**
	 * Indexed as [sector overview column][antenna row][cascade position] and null until
	 * initConfigFlags runs. The renderer shows -1 as "-", 0 as blank, 1 as "*", 2 as a position
	 * label and 3 as "Incorrect".
	 */
	private int[][][] configFlags = null;

	/** 
	 * {@inheritDoc} 
	 */
	@Override
	protected void init() {
		// The base setup runs first; the main panel is then registered through addMainPanel so the
		// three section panels below appear on the page.
		super.init();
		retCascadingMainPanel.setLayout(new GridBagLayout());
		this.addMainPanel(retCascadingMainPanel);
		// Creating Sector Antenna Overview Panel
		sectorAntennaPanel.setLayout(new GridBagLayout());
		sectorAntennaPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), WizardLanguageHelp
				.getTranslation("NCONF_SITE_RC_SECTOR_ANTENNA_OVERVIEW")));
		// The sector/antenna panel spans two grid columns of row 0. The cascade overview and
		// configuration panels share row 1 side by side at columns 0 and 1.
		retCascadingMainPanel.add(sectorAntennaPanel, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0,
				GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(16, 10, 0, 9), 0, 0));
		// Creating aRET Overview Panel
		retCascadingPanel.setLayout(new GridBagLayout());
		retCascadingPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), WizardLanguageHelp
				.getTranslation("NCONF_SITE_RC_ARET_OVERVIEW")));
		retCascadingMainPanel.add(retCascadingPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(16, 10, 0, 9), 0, 0));
		// Creating aRET Configuration Panel
		retConfigurationPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), WizardLanguageHelp
				.getTranslation("NCONF_SITE_RC_ARET_CONFIGURATION")));
		retConfigurationPanel.setLayout(new GridBagLayout());
		// setRetConfigurationParameters later replaces this panel in the same cell (1,1), but with
		// NORTHEAST anchor and VERTICAL fill instead of NORTHWEST and BOTH.
		retCascadingMainPanel.add(retConfigurationPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10), 0, 0));
	}

	public void setController(RetCascadingController aController) {
		this.controller = aController;
	}

	/**
	 * Returns the sub heading title of this page.
	 */
	@Override
	protected String getSubHeading() {
		return WizardLanguageHelp.getTranslation("NCONF_SITE_RC_SUB_TITLE");
	}

	/**
	 * Sets the parameter values for Sector Antenna Overview Table.
	 */
	@Override
	public JTable setSectorAntennaOverviewParameters(Object[][] values, String[] headers) {
		// Later calls only swap the model, so the renderer, selection settings and scroll pane set
		// up on the first call stay. The anonymous isCellEditable override still keeps the new
		// DefaultTableModel's cells read-only.
		if (sectorAntennaOverviewTable != null) {
			sectorAntennaOverviewTable.setModel(new DefaultTableModel(values, headers));
			return sectorAntennaOverviewTable;
		} else {
			// Table Model to make sure cells are non editable.
			sectorAntennaOverviewTable = new JTable(values, headers) {

				@Override
				public boolean isCellEditable(int row, int column) {
					return false;
				}
			};

			sectorAntennaOverviewTable.putClientProperty("LANGUAGE_CONTROLLED", "NT");
			// Registered for Object.class, so every cell of this table goes through
			// RetTableCellRenderer, which rewrites the text from configFlags.
			sectorAntennaOverviewTable.setDefaultRenderer(Object.class, new RetTableCellRenderer());
			sectorAntennaOverviewTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Cell selection combined with single selection lets exactly one sector/antenna cell
			// be chosen at a time.
			sectorAntennaOverviewTable.setCellSelectionEnabled(true);
			// Row height is the font size plus 10 pixels, for example a 12-point font gives
			// 22-pixel rows.
			sectorAntennaOverviewTable.setRowHeight(getFont().getSize() + 10);
			// The preferred size is taken before wrapping, so the scroll pane fits the table as it
			// was on the first data set. Later model swaps do not resize it.
			Dimension tableSize = sectorAntennaOverviewTable.getPreferredSize();
			JScrollPane scrollPaneSA = new JScrollPane(sectorAntennaOverviewTable);
			scrollPaneSA.setPreferredSize(tableSize);
			sectorAntennaPanel.add(scrollPaneSA, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			return sectorAntennaOverviewTable;
		}

	}

	/**
	 * Sets the parameter values for RET Overview Table.
	 */
	@Override
	public JTable setRetOverviewParameters(Object[][] values, String[] headers) {
		// Same reuse as the sector table: later calls only replace the model and keep the
		// renderer, the read-only override and the scroll pane.
		if (retOverviewTable != null) {
			retOverviewTable.setModel(new DefaultTableModel(values, headers));
			return retOverviewTable;
		} else {
			// Table Model to make sure cells are non editable.
			retOverviewTable = new JTable(values, headers) {

				@Override
				public boolean isCellEditable(int row, int column) {
					return false;
				}
			};

			retOverviewTable.putClientProperty("LANGUAGE_CONTROLLED", "NT");
			retOverviewTable.setDefaultRenderer(Object.class, new RetTableCellRenderer());
			retOverviewTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			retOverviewTable.setCellSelectionEnabled(true);
			// Same sizing rule as the sector table: the scroll pane keeps the size the table had
			// on the first call.
			retOverviewTable.setRowHeight(getFont().getSize() + 10);
			Dimension tableSize = retOverviewTable.getPreferredSize();
			JScrollPane scrollPaneSA = new JScrollPane(retOverviewTable);
			scrollPaneSA.setPreferredSize(tableSize);
			retCascadingPanel.add(scrollPaneSA, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			return retOverviewTable;
		}

	}

	/**
	 * Sets the parameter values for RET Configuration Panel.
	 */
	@Override
	public void setRetConfigurationParameters(int selectedSector, int selectedAntenna, String sequenceNumber, CustomerParameter antennaType,
            CustomerParameter uniqueHardwareId,
            CustomerParameter electricalTilt, CustomerParameter mechanicalTilt, CustomerParameter userlabel, DocumentListener docListener) {
        // Every call drops the previous form from the screen and builds all rows anew. Fields from
        // the previous call are only reachable through the member variables until they are
        // overwritten.
        retCascadingMainPanel.remove(retConfigurationPanel);
        retConfigurationPanel = new JPanel();
        // Unlike init, the border title here is a fixed English string rather than a translated
        // key.
        retConfigurationPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "Aret Configuration"));
        retConfigurationPanel.setLayout(new GridBagLayout());
        retCascadingMainPanel.add(retConfigurationPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.VERTICAL, new Insets(5, 10, 5, 10), 0, 0));
        String sectorAntennaValue;
        // A zero sector or antenna means nothing is selected. In that case "-" is shown and every
        // value cell becomes a disabled empty text field; sector 3 with antenna 2 gives "3-2".
        if (selectedSector == 0 || selectedAntenna == 0) {
            sectorAntennaValue = "-";
        } else {
            sectorAntennaValue = Integer.toString(selectedSector) + "-" + Integer.toString(selectedAntenna);
        }
        // Creating sector antenna label and its values.
        sectorAntennaLabel = new JLabel(SECTOR_ANTENNA, SwingConstants.LEFT);
        sectorAntennaValueLabel = new JLabel(sectorAntennaValue, SwingConstants.CENTER);
        retConfigurationPanel.add(sectorAntennaLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 10), 0, 0));
        retConfigurationPanel.add(sectorAntennaValueLabel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
        // Creating sequence number label and its value.
        sequenceNumberLabel = new JLabel(SEQUENCE_NUMBER, SwingConstants.LEFT);
        sequenceNumberValueLabel = new JLabel(sequenceNumber, SwingConstants.CENTER);
        retConfigurationPanel.add(sequenceNumberLabel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 10), 0, 0));
        retConfigurationPanel.add(sequenceNumberValueLabel, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        
     // Creating userLabel label and its value.
        userlabelParamLabel = new JLabel(USER_LABEL, SwingConstants.LEFT);
        // Placed at grid row 6, below mechanical tilt at row 5, even though it is added earlier.
        // GridBagLayout positions by gridy, not by add order.
        retConfigurationPanel.add(userlabelParamLabel, new GridBagConstraints(0, 6, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 10), 0, 0));
        // With no selection the userlabel parameter is not read and no listener is attached.
        if (sectorAntennaValue.equals("-")) {
            JTextField df = new JTextField("");
            df.setEnabled(false);
            df.setColumns(4);
            retConfigurationPanel.add(df, new GridBagConstraints(1, 6, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        } else {
            userlabelParamTextField = new CustomerParameterTextField(userlabel);
            userlabelParamTextField.setEnabled(true);
            userlabelParamTextField.setColumns(4);
            // Every editable text field gets the same docListener, so edits in any of them reach
            // the caller; removeListenerOfTextField detaches it again.
            userlabelParamTextField.getDocument().addDocumentListener(docListener);
            retConfigurationPanel.add(userlabelParamTextField, new GridBagConstraints(1, 6, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        }
        
     // Creating Antenna Type label and its value.
        antennaTypeLabel = new JLabel(ANTENNA_TYPE, SwingConstants.LEFT);
        retConfigurationPanel.add(antennaTypeLabel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 10), 0, 0));
        if (sectorAntennaValue.equals("-")) {
            JTextField df = new JTextField("");
            df.setEnabled(false);
            df.setColumns(4);
            retConfigurationPanel.add(df, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        } else {
            // In an AIR-configured sector, cascade position "1" shows the antenna type as a plain
            // label without a listener. Other positions get an editable field, and antennaType
            // must be non-null whenever a position is selected.
            if(isAirConfigured(selectedSector) && "1".equals(sequenceNumber)){
                antennaTypeTextField = new JLabel(antennaType.getValue());
            }else{
                antennaTypeTextField = new CustomerParameterTextField(antennaType);
                antennaTypeTextField.setEnabled(true);
                ((CustomerParameterTextField)antennaTypeTextField).setColumns(4);
                ((CustomerParameterTextField)antennaTypeTextField).getDocument().addDocumentListener(docListener);
            }
            retConfigurationPanel.add(antennaTypeTextField, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        }
        // Creating unique hardware ID label and its value.
        uniqueHwIdLabel = new JLabel(UNIQUE_HW_ID, SwingConstants.LEFT);
        retConfigurationPanel.add(uniqueHwIdLabel, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 10), 0, 0));
        if (sectorAntennaValue.equals("-")) {
            JTextField df = new JTextField("");
            df.setEnabled(false);
            df.setColumns(4);
            retConfigurationPanel.add(df, new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        } else if(uniqueHardwareId instanceof Enumeration){ 
        	uniqueHwIdCombox = new CustomerParameterComboBox((Enumeration) uniqueHardwareId);
            retConfigurationPanel.add(uniqueHwIdCombox, new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        } else {
        	uniqueHwIdTextField = new CustomerParameterTextField(uniqueHardwareId);
        	uniqueHwIdTextField.setEnabled(true);
        	uniqueHwIdTextField.setColumns(4);
        	uniqueHwIdTextField.getDocument().addDocumentListener(docListener);
        	retConfigurationPanel.add(uniqueHwIdTextField, new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        			new Insets(0, 0, 0, 5), 0, 0));
        }
        // Creating electrical tilt label and its value.
        electricalTiltLabel = new JLabel(ELECTRICAL_TILT, SwingConstants.LEFT);
        retConfigurationPanel.add(electricalTiltLabel, new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 10), 0, 0));
        if (sectorAntennaValue.equals("-")) {
            JTextField df = new JTextField("");
            df.setEnabled(false);
            df.setColumns(4);
            retConfigurationPanel.add(df, new GridBagConstraints(1, 4, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 0, 5), 0, 0));
        } else {
            electricalTiltTextField = new CustomerParameterTextField(electricalTilt);
            electricalTiltTextField.setEnabled(true);
            electricalTiltTextField.setColumns(4);
            electricalTiltTextField.getDocument().addDocumentListener(docListener);
            retConfigurationPanel.add(electricalTiltTextField, new GridBagConstraints(1, 4, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        }
        
        // Only mechanical tilt is optional: a null parameter leaves grid row 5 empty, while the
        // other parameters have no null check.
        if(mechanicalTilt != null) {
            // Creating mechanical tilt label and its value.
            mechanicalTiltLabel = new JLabel(MECHANICAL_TILT, SwingConstants.LEFT);
            retConfigurationPanel.add(mechanicalTiltLabel, new GridBagConstraints(0, 5, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 10), 0, 0));
            if (sectorAntennaValue.equals("-")) {
                JTextField df = new JTextField("");
                df.setEnabled(false);
                df.setColumns(4);
                retConfigurationPanel.add(df, new GridBagConstraints(1, 5, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
            } else {
                mechanicalTiltTextField = new CustomerParameterTextField(mechanicalTilt);
                mechanicalTiltTextField.setEnabled(true);
                mechanicalTiltTextField.setColumns(4);
                mechanicalTiltTextField.getDocument().addDocumentListener(docListener);
                retConfigurationPanel.add(mechanicalTiltTextField, new GridBagConstraints(1, 5, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
            }
        }
        // validate lays out the components just added to an already displayed container. Without
        // it the new panel could keep a stale or empty layout.
        retCascadingMainPanel.repaint();
        retCascadingMainPanel.validate();
    }
	
	/**
	 * Initialises the configuration flags with -1 for every sector, antenna and cascade position.
	 */
	public void initConfigFlags(int maxSectors, int maxAntennas, int maxRetcascading) {
		// Only the first call allocates; later calls with other sizes are ignored and keep the
		// existing flags.
		if (configFlags == null) {

			// The sector dimension is one larger because the renderer indexes it by table column,
			// and column 0 holds labels. For example maxSectors 3, maxAntennas 2 and
			// maxRetcascading 4 give 4×2×4 = 32 entries, all set to -1.
			configFlags = new int[maxSectors + 1][maxAntennas][maxRetcascading];
			for (int cellDisplayer = 0; cellDisplayer < maxSectors + 1; cellDisplayer++) {
				for (int linkDisplayer = 0; linkDisplayer < maxAntennas; linkDisplayer++) {
					for (int controllerAdder = 0; controllerAdder < maxRetcascading; controllerAdder++) {
						configFlags[cellDisplayer][linkDisplayer][controllerAdder] = -1;
					}
				}
			}
		}
	}

	/**
	 * Returns the configuration flags.
	 */
	@Override
	public int[][][] getConfigFlags() {
		// Returns the live array, not a copy, so any change a caller makes to its entries shows up
		// the next time the renderer paints.
		return configFlags;
	}

    /**
     * @return whether the sector's configured radio unit type (S<n>_auUnitType) is AIR
     */
    private boolean isAirConfigured(int sector) {
        try {
            Rbs rbs = SiteCIModel.getInstance().getRbs();
            // For example, sector 2 gives "S2_auUnitType".
            String auUnitType = "S" + sector + "_auUnitType";
            // An unsupported parameter yields false without reading it. A BemException is logged
            // and also treated as not AIR.
            return rbs.isParameterSupported(auUnitType) && "AIR".equals(rbs.getCustomerParameter(auUnitType));
        } catch (BemException e) {
            BemLog.exceptionRaised(e);
            return false;
        }
    }

    /**
     * Reads fixed character positions: the sector is the character at index 1, and the antenna is
     * "2" only when the name ends in "2", otherwise "1". The sequence is the character at index 6
     * when "SEQ" occurs, otherwise "1". A name with "3" at index 1, "4" at index 6, containing SEQ
     * and ending in "2" gives "Sector 3, Antenna 2, Sequence 4". Only single-digit values are
     * read, and names shorter than these offsets throw StringIndexOutOfBoundsException.
     */
    public String getSectorAntennaSequenceNames(String customerParameterName) {
        
        String sector = customerParameterName.substring(1, 2);
        String antenna = customerParameterName.endsWith("2") ? "2" : "1";
        String sequence = (customerParameterName.indexOf("SEQ") != -1) ? customerParameterName.substring(6, 7) : "1";
        return "Sector " + sector + ", Antenna " + antenna + ", Sequence " + sequence;
        
    }
    
    /**
     * Each attribute is matched either at the end of the name or followed by exactly two more
     * characters, and the first match in this order wins. A name ending in "userLabel" gives "User
     * Label for Sector …". If nothing matches, guiString stays null, so the text starts with "null
     * for". Names shorter than two characters throw.
     */
    public String getGuiNameForCustomerParameter(String customerParameterName) {
        String guiString = null;
        String sectorTextString = getSectorAntennaSequenceNames(customerParameterName);
        if (customerParameterName.endsWith("antennaType")
                || customerParameterName.substring(0, customerParameterName.length()-2).endsWith("antennaType")) {
            guiString = ANTENNA_TYPE;
        } else if (customerParameterName.endsWith("uniqueHwId") 
                ||  customerParameterName.substring(0, customerParameterName.length()-2).endsWith("uniqueHwId")) {
            guiString = UNIQUE_HW_ID;
        } else if (customerParameterName.endsWith("electricalTilt") 
                ||  customerParameterName.substring(0, customerParameterName.length()-2).endsWith("electricalTilt")) {
            guiString = ELECTRICAL_TILT;
        } else if (customerParameterName.endsWith("mechanicalTilt") 
                ||  customerParameterName.substring(0, customerParameterName.length()-2).endsWith("mechanicalTilt")) {
            guiString = MECHANICAL_TILT;
        } else if (customerParameterName.endsWith("userLabel") 
                ||  customerParameterName.substring(0, customerParameterName.length()-2).endsWith("userLabel")) {
            guiString = USER_LABEL;
        }
        
        return guiString + " for " + sectorTextString;
	       
    }

	/**
	 * Has no effect in this view.
	 */
	@Override
	public void setFocusOnCustomerParameterComponent(String shortName) {
	}
	
	@Override
    public void removeListenerOfTextField(DocumentListener docListener) {
        // Each field exists only after a rebuild with a selection, hence the null checks. The
        // antenna type also needs the instanceof test because it may be a JLabel with no document.
        // The combo box is handled by removeListenerOfComboBox instead.
        if(null != userlabelParamTextField)
            userlabelParamTextField.getDocument().removeDocumentListener(docListener);
        if(null != antennaTypeTextField)
            if(antennaTypeTextField instanceof CustomerParameterTextField)
                ((CustomerParameterTextField) antennaTypeTextField).getDocument().removeDocumentListener(docListener);
        if(null != uniqueHwIdTextField)
        	uniqueHwIdTextField.getDocument().removeDocumentListener(docListener);
        if(null != electricalTiltTextField)
            electricalTiltTextField.getDocument().removeDocumentListener(docListener);
        if(null != mechanicalTiltTextField)
            mechanicalTiltTextField.getDocument().removeDocumentListener(docListener);
      
    }
	@Override
	public void addListenerOfComboBox(ItemListener itemListener){
		// Does nothing unless a rebuild has created a combo box for an Enumeration hardware id.
		if(null != uniqueHwIdCombox){
			uniqueHwIdCombox.addItemListener(itemListener);
		}
	}
	@Override
	public void removeListenerOfComboBox(ItemListener itemListener){
		if(null != uniqueHwIdCombox){
			uniqueHwIdCombox.removeItemListener(itemListener);
		}
	}
    /**
     * An inner class so it can read configFlags, both table fields and the controller of the
     * enclosing view.
     */
    public class RetTableCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            // The base call sets colours, font and the default text from value; the switch below
            // may overwrite that text.
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // The foreground is forced to black even for selected cells.
            setForeground(Color.BLACK);
            // Column 0 keeps its value text left-aligned as a row label, and the flags are not
            // read for it.
            if (column == 0) {
                setHorizontalAlignment(SwingConstants.LEFT);
            } else if (configFlags != null) {
                int cellType = -1;
                if (table == sectorAntennaOverviewTable) {
                    // The first cascade flag other than 2 or 0 decides the cell type, otherwise 2.
                    cellType = 2;
                    // retOverviewTable must already exist, and its row count must not exceed the
                    // cascade dimension of configFlags. For example, flags [2,0,3,-1] skip 2 and 0
                    // and stop at 3, which shows "Incorrect"; all 2s and 0s give 2.
                    for (int linkDisplayer = 0; linkDisplayer < retOverviewTable.getRowCount(); linkDisplayer++) {
                        if (configFlags[column][row][linkDisplayer] != 2 && configFlags[column][row][linkDisplayer] != 0) {
                            cellType = configFlags[column][row][linkDisplayer];
                            break;
                        }
                    }
                } else if (table == retOverviewTable && controller.selectedColSectorAntennaOverview >= 0
                        && controller.selectedRowSectorAntennaOverview >= 0) {
                    cellType = configFlags[controller.selectedColSectorAntennaOverview][controller.selectedRowSectorAntennaOverview][row];
                }
                String s = "";
                // Values outside -1..3 keep the base text. This single renderer instance is reused
                // for all cells, so case 0 keeps whatever alignment the previous cell left.
                switch (cellType) {
                case -1:
                    setHorizontalAlignment(SwingConstants.CENTER);
                    s = "-";
                    setText(s);
                    break;
                case 0:
                    s = "";
                    setText(s);
                    break;
                case 1:
                    setHorizontalAlignment(SwingConstants.CENTER);
                    s = "*";
                    setText(s);
                    break;
                case 2:
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    s = "-";
                    if (table == sectorAntennaOverviewTable) {
                        // Equipped sectors are indexed by column minus 1 because column 0 holds
                        // labels. With equipped sectors [1, 3], column 2 and row 0 give "3-1"; in
                        // the cascade table, selected column 2, selected row 1 and row 0 give
                        // "3-2-1".
                        s = controller.getEquipedSectors()[column - 1] + "-" + Integer.toString(row + 1);
                    } else if (table == retOverviewTable) {
                        s = controller.getEquipedSectors()[controller.selectedColSectorAntennaOverview - 1] + "-"
                                + Integer.toString(controller.selectedRowSectorAntennaOverview + 1) + "-" + Integer.toString(row + 1);
                    }
                    setText(s);
                    break;
                case 3:
                    setHorizontalAlignment(SwingConstants.LEFT);
                    s = "Incorrect";
                    setText(s);
                    break;
                }
            }
            // The same renderer instance is returned for every cell, configured for the cell just
            // asked for.
            return this;
        }

    }
}
