/*
 * Builds the Swing panel for one sector-level unit of a cabinet: a text label, an image chosen
 * from layout data or the unit's type, and, when the unit has a state view, a state/LED panel. The
 * constructor sets the tooltip and component name first, because buildSectorUnitGui reads
 * getName() and getToolTipText() when it creates the label and the state panel. Sector identifiers
 * are pulled from the unit's attributes report with a regex. They feed the RRU tooltip and decide
 * how many extra icon copies are added. Selection manager, action manager, colours and cleanup are
 * passed on to the state/LED panel when one exists.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ActionManager;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state.StateViewable;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.provider.ResourcesPathProvider;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Representation of a Sector Unit
 * 
 */
public class SectorUnitView extends VoView implements ResourcesPathProvider {

    /**
     * Created in buildDefaultSectorUnitGui with the name set at that time; setLabel changes only
     * its text afterwards.
     */
    private HorizontalLabel unitLabel;

    /**
     * Built only for a StateViewable VO that has a "stateView" info view and null otherwise, which
     * is why each forwarding method checks it first.
     */
    private StateOrLedPanel stateOrLedPanel;

    /**
     * Holds the icon from the latest createImageIconJPanel call; when RRU copies are added, this
     * is the last one made.
     */
    private ImageIcon imageIcon;

    // constraints used for adding this panel
    private GridBagConstraints constraints;

    /**
     * Reference to the current handler theGui reference
     */
    protected CurrentVisualHandler currentVisualHandlerPanel = null;

    /**
     * Represents a Sector Unit
     * 
     * @param vo
     *            VoData object
     * @param properties
     *            VO properties
     */
    public SectorUnitView(VoData vo, Hashtable properties) {
        super(vo);

        // Copy properties from the VIB to this instance.
        copyProperties(properties);
        // The specific type decides both the naming below and the image chosen later.
        final String specificType = vo.getSpecificType();

        // With the prefix hidden, the tooltip shows prefix and type instead; the AntennaBranch and
        // RRU branches below replace it.
        if (!vo.isPrefixVisible()) {
            setToolTipText(vo.getCustomPrefix() + " " + specificType);
        }

        // Antenna branches get an empty custom label and are named after their top MO, so a top MO
        // named "A" gives the name "Antenna A".
        if (specificType.equals("AntennaBranch")) {

            vo.setCustomLabel("");
            final String antennaBranchName = ((ViewableObject) vo).getTopMo().getName();
            setToolTipText("Antenna Branch " + antennaBranchName);
            setName("Antenna " + antennaBranchName);

        } else if (specificType.equals("RRU")) {

            // Example: a report with lines "  SectorId = 1" and "  SectorId = 2" gives ["1", "2"],
            // then ": Sector1 Sector2", so the tooltip is "RRU: Sector1 Sector2".
            final String report = ((ViewableObject) vo).getAttributesReport();
            final ArrayList rruProperties = getSectorNumber(report);
            final String rruToolTip = getToolTipTextRRU(rruProperties);
            setToolTipText("RRU" + rruToolTip);
            final String productName = ((ViewableObject) vo).getProductName();

            // A product name starting with "Radio" replaces both the name and the tooltip prefix;
            // other RRUs get no name here.
            if (productName.startsWith("Radio")) {
                setName("Radio");
                setToolTipText("Radio" + rruToolTip);

            }
        } else {

            // This name becomes the label text when the GUI is built.
            setName(vo.getSpecificType());
        }

        // Must come after the name and tooltip are set, since the label and state panel take them
        // at build time.
        buildSectorUnitGui();
        // check if notify update applies
        if (vo.getProperty("NOTIFY_UPDATE") != null) {
            // Listens for updates only when the VO carries a NOTIFY_UPDATE property.
            vo.addVoDataListener(new NotifyUpdateManager(this));
        }

    }

    /**
     * Represents a Sector Unit with a placeholder to indicate that there is no unit.
     * 
     * @param label
     *            label text
     * @param properties
     *            VO properties
     */
    public SectorUnitView(String label, Hashtable properties) {
        // Unlike the VoData constructor, this one does no type-based naming or tooltip and
        // registers no update listener.
        super(label);
        // Copy properties from the VIB to this instance.
        copyProperties(properties);

        buildSectorUnitGui();
    }

    public void setLabel(String s) {
        unitLabel.setText(s);
    }

    public void setSelectionManager(VoSelectionManager selectionManager) {
        // Setup up SelectionManager in the UI-model.
        super.setSelectionManager(selectionManager);
        // Setup up selectionManager in the LED UI-component.
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setSelectionManager(selectionManager);
        }
    }

    public void setLedViewActive() {
        // Setup led-view for the LED UI-component.
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setLedViewActive();
        }
    }

    public void setStateViewActive() {
        // Setup state-view for the LED UI-component.
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setStateViewActive();
        }
    }

    public void setActionManager(ActionManager am) {
        // Set the actionManager in the parent-view.
        super.setActionManager(am);
        // Set the actionManager in the UI-LED-Component.
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setActionManager(am);
        }
    }

    /**
     * Order matters: the layout manager must be in place before components are added, and the
     * outer constraints are made last.
     */
    public void buildSectorUnitGui() {

        super.initialise();
        setLayout(new GridBagLayout());
        buildDefaultSectorUnitGui();
        createGridBagConstraints();
    }

    /**
     * Layout: label at column 0 row 1, image at column 0 row 2, extra icons along row 2 from
     * column 0, state panel one column right of the last icon, spanning rows 1 and 2.
     */
    private void buildDefaultSectorUnitGui() {

        // Unit label.
        unitLabel = new HorizontalLabel(getName());

        // Lay out the UI.
        GridBagConstraints constr = new GridBagConstraints();

        // Label with number.
        constr.anchor = GridBagConstraints.NORTHWEST;
        constr.weightx = 0.0;
        constr.weighty = 0.0;
        constr.gridx = 0;
        constr.gridy = 1;
        constr.gridheight = 1;
        constr.insets = new Insets(2, 2, 2, 2);
        add(unitLabel, constr);
        final VoData vo = getVoData();

        // Add the Image icon
        final JLabel imageIconJLabel = createImageIconJPanel();

        // Null only when there is no VoData.
        if (imageIconJLabel != null) {
            constr.anchor = GridBagConstraints.CENTER;
            constr.weightx = 0.2;
            constr.weighty = 0.2;
            constr.gridx = 0;
            constr.gridy = 2;
            constr.gridheight = 1;
            add(imageIconJLabel, constr);

            // Runs for every type with an image: each sector id found in the report adds one more
            // icon copy in row 2.
            final String attributesReport = ((ViewableObject) vo).getAttributesReport();
            final ArrayList numberOfRRU = getSectorNumber(attributesReport);
            addSubRRUImageIcon(numberOfRRU, constr);
        }

        if (vo != null && vo instanceof StateViewable) {
            if ((((StateViewable) vo).getInfoView("stateView")) != null) {
                // Create the LED UI-component.
                stateOrLedPanel = new StateOrLedPanel(vo, getToolTipText());

                // Lay out the indication lamps
                constr.anchor = GridBagConstraints.EAST;
                constr.weightx = 0.0;
                constr.weighty = 1.0;

                // Moves one column past the last one used. With no image it goes from 0 to 1. With
                // two extra icons, gridx was left at 1, so the panel goes to column 2.
                constr.gridx++;

                constr.gridy = 1;
                constr.gridheight = 2;
                constr.insets = new Insets(2, 2, 2, 2);
                add(stateOrLedPanel, constr);
            }
        }
    }

    /**
     * A layout-supplied image name wins. Without one, a built-in image path is picked by type.
     * Each call returns a new JLabel, so every icon copy is its own component.
     */
    private JLabel createImageIconJPanel() {

        final VoData vo = getVoData();

        if (vo == null) {
            return null;
        }

        final String specificType = vo.getSpecificType();

        URL imageURL = null;
        ImageIcon imageIcon = null;
        String internalImagePath = vo.getVoLayoutDataProvider().getImageName();

        if (internalImagePath == null || internalImagePath.equals("")) {

            if (specificType.equals("AntennaBranch")
                    || specificType.equals("AntennaUnit")) {

                internalImagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/"
                        + "images/AntennaBranch.gif";

            } else if (specificType.endsWith("RET")) {

                internalImagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/"
                        + "images/RET.gif";

            } else if (specificType.equals("ExternalTma")
                    || specificType.equals("ATMA")) {
                internalImagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/"
                        + "images/TMA.gif";

            } else if (specificType.equals("RRU")) {
                internalImagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/"
                        + "images/RRU.gif";
            } else if (specificType.equals("ASC")) {
                internalImagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/"
                        + "images/AntennaSystemControl.gif";

            } else {
                internalImagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/"
                        + "images/EmptyImage.gif";
            }
        }

        // Retrieve the corresponding icon

        final String vobImagePath = IMAGE_LOCATION_IN_VOB + internalImagePath;

        // The leading "/" makes the path resolve from the classpath root.
        imageURL = getClass().getResource(internalImagePath);
        if (imageURL != null) {
            imageIcon = new ImageIcon(imageURL);
        } else {
            // When the class path lookup finds nothing, the path is read as a file name under
            // IMAGE_LOCATION_IN_VOB; ImageIcon does not throw if that file is absent.
            imageIcon = new ImageIcon(vobImagePath);
        }

        this.imageIcon = imageIcon;
        final JLabel unitImageLabel = new JLabel();
        unitImageLabel.setIcon(imageIcon);
        return unitImageLabel;
    }

    /**
     * Constraints a parent uses to place this panel: fill horizontally, anchored north. RRUs get
     * 14/16 pixel top and bottom insets instead of 4. Without VoData, the insets stay the
     * GridBagConstraints default of zero.
     */
    private void createGridBagConstraints() {
        constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.NORTH;

        final String type = getVoData() != null ? getVoData().getSpecificType() : null;
        if (type != null) {
            if (type.equals("RRU")) {
                constraints.insets = new Insets(14, 4, 16, 4);
            } else {
                constraints.insets = new Insets(4, 4, 4, 4);
            }
        }
    }

    /**
     * Null until buildSectorUnitGui has run.
     */
    public GridBagConstraints getGridBagConstraints() {
        return constraints;
    }

    /**
     * Passes the colour to the child panels so they match this one.
     */
    public void setBackground(Color color) {
        super.setBackground(color);
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setBackground(color);
        }
        if (currentVisualHandlerPanel != null) {
            currentVisualHandlerPanel.setBackground(color);
        }
    }

    public void setForeground(Color color) {
        super.setForeground(color);
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setForeground(color);
        }

        if (currentVisualHandlerPanel != null) {
            currentVisualHandlerPanel.setForeground(color);
        }
    }

    /**
     * Cleans up this object for garbage collection.
     */
    public void cleanUp() {
        super.cleanUp();
        if (stateOrLedPanel != null) {
            stateOrLedPanel.cleanUp();
        }
    }

    /**
     * Null or empty input gives an empty list. If "SectorEquipmentFunctionId" occurs anywhere in
     * the report, only those lines are read; otherwise only SectorId lines are read. A match needs
     * at least one leading space and runs to the end of the line.
     */
    public ArrayList getSectorNumber(final String report) {

        Matcher matcherRRU = null;
        final ArrayList sectorNumber = new ArrayList();
        if ((report == null) || "".equals(report)) {

            return sectorNumber;
        }
        String pattern = " +SectorId = .+";
        if (report.indexOf("SectorEquipmentFunctionId") != -1) {
            pattern = " +SectorEquipmentFunctionId = .+";
        }

        matcherRRU = pickUpString(pattern, report);

        while (matcherRRU.find()) {
            String tmpStr = matcherRRU.group().toString().trim();
            // Keeps what follows the first "=", trimmed, so "  SectorEquipmentFunctionId = S1"
            // yields "S1".
            tmpStr = tmpStr.substring(tmpStr.indexOf("=") + 1).trim();
            sectorNumber.add(tmpStr);
        }

        return sectorNumber;
    }

    /**
     * An empty list gives "", leaving the tooltip as just "RRU". Example: ["1", "2"] builds ":
     * Sector1 Sector2 ", and the trailing space is trimmed.
     */
    public String getToolTipTextRRU(ArrayList<String> rruProperties) {

        if (rruProperties.size() == 0) {
            return "";
        }
        String toolTipText = ": ";

        for (final String sectorNumber : rruProperties) {
            toolTipText += "Sector" + sectorNumber + " ";
        }
        return toolTipText.trim();
    }

    public Matcher pickUpString(final String p, final String str) {

        // The pattern is compiled again on every call.
        final Pattern pattern = Pattern.compile(p);
        return pattern.matcher(str);
    }

    /**
     * Adds one icon per entry at gridx equal to its index, keeping the caller's other constraint
     * fields. It changes the caller's object, and the caller's later gridx++ relies on that.
     */
    public void addSubRRUImageIcon(final ArrayList<String> numberOfRRU,
        final GridBagConstraints constrSubRRUImgIcon) {

        for (int i = 0; i < numberOfRRU.size(); i++) {
            final JLabel imageIconJLabel = createImageIconJPanel();
            constrSubRRUImgIcon.gridx = i;
            add(imageIconJLabel, constrSubRRUImgIcon);
        }

    }
}
