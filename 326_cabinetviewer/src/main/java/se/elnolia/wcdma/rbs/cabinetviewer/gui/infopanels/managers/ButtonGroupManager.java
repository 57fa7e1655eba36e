/*
 * Builds a row of Swing buttons for one MO from a ButtonGroup description. The constructor reads
 * the MO attribute named by the group through VoData and converts it with the group's converter.
 * Each button decides from that string whether it starts enabled, and read-only sessions then
 * disable every button. Each button goes into one shared FlowLayout panel and, if its action name
 * is known, is wired to a board action built from the MO LDN and a display name. The panel and the
 * button list are filled only in the constructor.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.managers;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.AuxiliaryUnitRestart;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.LogicalDeviceBoardLock;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.LogicalDeviceBoardRestart;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.LogicalDeviceBoardUnlock;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.Button;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.ButtonGroup;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

public class ButtonGroupManager {

    private String objectName;

    private String moType;

    private String moLdn;

    private String indexNo;

    private String attributeName;

    private ValueConverter converter;

    private List<ButtonManager> buttons = new ArrayList<ButtonManager>();

    private VoData voData;

    private JPanel p = new JPanel(new FlowLayout());

    public ButtonGroupManager(final VoData voData, final String moLdn, final String indexNo,
            final ButtonGroup buttonGroup) {
        this.voData = voData;
        this.moLdn = moLdn;
        this.indexNo = indexNo;

        this.objectName = buttonGroup.getObjectName();
        this.attributeName = buttonGroup.getAttribute();
        this.converter = buttonGroup.getConverter();
        String moType = buttonGroup.getMoType();

        List<Button> b = buttonGroup.getButtons();

        // This is computed once, before the loop, so every button compares against the same
        // converted value. moLdn, indexNo, objectName, attributeName and converter must already be
        // assigned, because getConvertedValue and addButton read them.
        String attributeValue = getConvertedValue();
        for (Button button : b) {
            ButtonManager buttonManager = new ButtonManager(button, attributeValue);
            // When the system property AUT_GUI_TESTS_RUNNING is "true", each button gets the name
            // "text:_Value_index", e.g. "Lock:_Value_2" for index "2".
            boolean autTestsAreRunning = System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true");

            if (autTestsAreRunning) {
                buttonManager.setName(buttonManager.getText() + ":" + "_Value" + "_" + indexNo);
            }

            // This runs after ButtonManager's own enable rule, so read-only mode overrides it.
            if (isReadOnlyMode()) {
                buttonManager.setEnabled(false);
            }

            addButton(buttonManager);
        }

        // The moType field stays null unless the group supplies one.
        if (moType != null) {
            this.moType = moType;
        }
    }

    private boolean isReadOnlyMode() {
        // Any access level other than 1 counts as read-only.
        return voData.getCvSession().getAccessLevel() != 1;
    }

    private void addButton(final ButtonManager button) {
        buttons.add(button);
        p.add(button);

        CabinetViewerAction action = null;
        String actName = button.getActionName();

        // The display name is objectName plus the index, e.g. "Board 3"; without an objectName it
        // is just a space and the index.
        String actName2 = " " + indexNo;
        if (objectName != null) {
            actName2 = objectName + " " + indexNo;
        }

        // Action names are matched ignoring case, and an unrecognised name leaves the button with
        // no listener. For a matched name, voData must implement Operable or the cast throws
        // ClassCastException.
        if (actName.equalsIgnoreCase("Lock")) {

            action = new LogicalDeviceBoardLock((Operable) voData, moLdn, actName2);
        } else if (actName.equalsIgnoreCase("Unlock")) {
            action = new LogicalDeviceBoardUnlock((Operable) voData, moLdn, actName2);
        } else if (actName.equalsIgnoreCase("Restart")) {
            action = new LogicalDeviceBoardRestart((Operable) voData, moLdn, actName2);
        } else if (actName.equalsIgnoreCase("RestartAuxUnit")) {
            action = new AuxiliaryUnitRestart((Operable) voData, moLdn, actName2);
        }

        if (action != null) {
            button.addActionListener(action);
        }
    }

    public JPanel createButtonPanel() {
        return p;
    }

    private String getConvertedValue() {
        if ((moLdn != null) && (attributeName != null)) {
            Object moValue = voData.getValue(moLdn, attributeName);
            // The converter must be non-null here and must return a String or null, since the
            // result is cast.
            return (String) converter.convert(moValue);
        }
        return null;
    }

    /**
     * @return the objectName
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     * @return the attributeName
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * @return the moLdn
     */
    public String getMoLdn() {
        return moLdn;
    }

    /**
     * @return the moType
     */
    public String getMoType() {
        return moType;
    }

    /**
     * @return the buttons
     */
    public List<ButtonManager> getButtons() {
        return buttons;
    }

}
