/*
 * Chooses which LED group a horizontal or vertical LED panel shows. When VoData carries the
 * ledDataGroups property, one LedGroupXml is built per entry. Each data change then refreshes the
 * groups in order until one has a status on every LED and at least one LED not in status 0, and
 * that group is shown. Without the property, a LedGroupLegacy is shown at once. Once a group is
 * chosen, this class makes no further refreshes.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener;

/**
 * Manages LED views.
 */
public class LedGroupManager implements VoDataListener {

    /**
     * Once this is true, voDataChanged returns without work, so the choice is made only once.
     */
    private boolean ledGroupAlreadySet = false;
    private LedPanel ledPanel = null;
    private VerticalLedPanel verticalLedPanel = null;

    final List<LedGroup> ledGroups;
    final VoData voData;
    private LedGroup ledGroupLegacy;

    public LedGroupManager(final JPanel panel, final VoData voData) {

        ledGroups = new ArrayList<LedGroup>();

        // Any other panel type leaves both fields null, so setLedGroup does nothing.
        if (panel instanceof LedPanel) {
            ledPanel = (LedPanel) panel;
        } else if (panel instanceof VerticalLedPanel) {
            verticalLedPanel = (VerticalLedPanel) panel;
        }

        this.voData = voData;
        voData.addVoDataListener(this);

        NameValue property = voData.getPropertyValue(LedGroupData.LED_GROUP_KEY);
        if (property != null) {
            List<LedGroupData> data = LedGroupData.getListOfLedGroupData(property.getValue());
            for (LedGroupData d : data) {

                ledGroups.add(new LedGroupXml(d));
            }
            // Evaluates the current data right away; the event argument is not used.
            voDataChanged(voData, 0);
        } else {
            ledGroupLegacy = new LedGroupLegacy();
            ledGroupLegacy.updateLedGroup(voData);
            setLedGroup(ledGroupLegacy);
            ledGroupAlreadySet = true;
        }
    }

    @Override
    public void voDataChanged(final VoData source, final int event) {

        if (ledGroupAlreadySet == false) {
            // Groups after the first match are not refreshed, and groups that fail the tests are
            // tried again on the next change.
            for (LedGroup ledGroup : ledGroups) {
                ledGroup.updateLedGroup(source);
                final Collection<LED> leds = ledGroup.getLeds().values();
                if (allLedsHasValues(leds) && applicableLedExists(leds)) {
                    setLedGroup(ledGroup);
                    ledGroupAlreadySet = true;
                    break;
                }
            }
        }
    }

    /**
     * Status -1 is an LED's initial value, and LedGroupXml also sets it for missing values.
     */
    private boolean allLedsHasValues(final Collection<LED> leds) {
        boolean result = true;
        for (LED led : leds) {
            if (led.getStatusType() == -1) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Status 0 is the empty image used for placeholders and for unmatched indicators.
     */
    private boolean applicableLedExists(final Collection<LED> leds) {
        boolean result = false;
        for (LED led : leds) {
            if (led.getStatusType() != 0) {
                result = true;
                break;
            }
        }
        return result;
    }

    private void setLedGroup(final LedGroup ledGroup) {
        if (ledPanel != null) {
            ledPanel.setLedGroup(ledGroup);
        } else if (verticalLedPanel != null) {
            verticalLedPanel.setLedGroup(ledGroup);
        }

    }

    /**
     * Returns null when the panel is vertical.
     */
    public LedGroup getLedGroup() {
        LedGroup ledGroup = null;
        if (ledPanel != null) {
            ledGroup = ledPanel.getLedGroup();
        }
        return ledGroup;
    }
}
