package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener;

/**
 * This class extends <code>JPanel</code>, maintains leds from one vo (controller) object and
 * updates the leds in this panel upon changes in the controller object.
 */

public class VerticalLedPanel extends JPanel implements VoDataListener {
    final VoData voData;

    private boolean update;

    private LedGroup ledGroup;

    private Map<String, LED> leds;

    /**
     * Constructor
     * 
     * @param voData
     *            Creates a panel with leds from one vo (controller) object.
     */
    public VerticalLedPanel(final VoData voData) {

        this.voData = voData;

        // The manager is not kept. The panel has no LEDs until setLedGroup runs, and voDataChanged
        // ignores changes until then.
        new LedGroupManager(this, voData);

        update = true;

        initialize();
    }

    public void cleanUp() {
        // Cleared first; afterwards updateIcons returns at once.
        update = false;

        if (leds != null) {
            for (final LED led : leds.values()) {
                led.dispose(); //detaches listener
            }
            leds.clear();
        }

        removeAll();
    }

    private void initialize() {
        setOpaque(false);

        setLayout(new GridBagLayout());

        voData.addVoDataListener(this);
    }

    private void addLedsIfApplicable() {

        // Add leds to panel if applicable..

        if (leds != null) {
            // LEDs go in one row in sorted order. gridX only advances for added LEDs, so a skipped
            // LED leaves no gap.
            int gridX = 0;

            // "FAN" is matched case-insensitively.
            final boolean isFan = voData.getSpecificType().equalsIgnoreCase("FAN");

            for (final LED led : (List<LED>) ledGroup.getSortedLeds()) {
                // Do not add YELLOW for the Fan...
                if (led.getColorName() == "YELLOW" && isFan) {
                    continue;
                }

                final GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = gridX;
                gbc.gridy = 0;
                add(led, gbc);
                gridX++;
            }
        }
    }

    @Override
    public void setBackground(final Color color) {
        // Only the LEDs are recoloured; the panel itself is non-opaque.
        if (leds != null) {
            for (final LED led : leds.values()) {
                led.setBackground(color);
                led.repaint();
            }

        }
    }

    //update all leds
    private void updateIcons() {
        //Don't update after clean-up
        if (!update) {
            return;
        }

        if (leds != null) {
            for (final LED led : leds.values()) {
                led.update(led.getStatusType());
            }
        }
    }

    @Override
    public void voDataChanged(final VoData voData, final int properties) {

        // The update uses this panel's own voData field, not the argument.
        if (ledGroup != null) {
            ledGroup.updateLedGroup(this.voData);
            updateIcons();
        }
    }

    /**
     * The group must not be null. Its LEDs are added to the panel, then refreshed once.
     */
    public void setLedGroup(final LedGroup ledGroup) {
        this.ledGroup = ledGroup;
        leds = ledGroup.getLeds();
        addLedsIfApplicable();
        updateIcons();
    }
}
