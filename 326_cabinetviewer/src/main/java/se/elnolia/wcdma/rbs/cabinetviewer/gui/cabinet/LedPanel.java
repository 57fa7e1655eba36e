package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener;

/**
 * This class maps leds to is used in order to represent leds in Cabinet view. GridBagLayout is used
 * to allow better painting. In order to display leds correct it also restrict display of led
 * dependent on type of components.
 */
public class LedPanel extends JPanel implements VoDataListener {

    /**
     * The Vo that this component handles representation of
     */
    final VoData voData;
    /**
     * Gates updateIcons. cleanUp sets it false so that later change notifications no longer touch
     * LEDs that have been disposed.
     */
    private boolean update;
    private LedGroup ledGroup;
    /**
     * Null until setLedGroup supplies a group, so every method checks it before use. When
     * non-null, ledGroup has been set with it.
     */
    private Map<String, LED> leds;

    /**
     * Constructor does general initialization.
     * 
     * @param voData
     *            is the Viewable Object
     */
    public LedPanel(VoData voData) {
        this.voData = voData;
        // LedGroupManager will listen and update when the LED group is changed
        new LedGroupManager(this, voData);
        // Must be true before initialize, because initialize calls updateIcons, which returns at
        // once while this is false.
        update = true;
        initialize();
    }

    /**
     * Clean up resources, used before this instance is destroyed
     */
    public void cleanUp() {
        // Cleared first so that an updateIcons call arriving during or after cleanup returns
        // without touching the disposed LEDs.
        update = false;
        if (leds != null) {
            for (LED led : leds.values()) {
                led.dispose();
            }
            leds.clear();
        }
        removeAll();
    }

    /**
     * Adds leds that are applicable according to methods addLedsIfApplicable and updateIcons.
     */
    private void initialize() {
        setOpaque(false);
        setLayout(new GridBagLayout());
        addLedsIfApplicable();
        updateIcons();
        // Registered last, so the first change notification finds the LEDs already added and
        // updated.
        voData.addVoDataListener(this);
    }

    /**
     * Adds leds to Panel that are defined for specific type of component. One color of one color of
     * an LED can be defined in hole but we will not display that one as same color is displayed in
     * statics icon for some components like the one we are looking for.
     */
    private void addLedsIfApplicable() {
        if (leds != null) {

            int gridY = 0;
            // Assumes getSpecificType never returns null.
            boolean isFan = voData.getSpecificType().equalsIgnoreCase("FAN");

            List sortedLeds = ledGroup.getSortedLeds();

            Iterator iterator = sortedLeds.iterator();
            while (iterator.hasNext()) {
                LED led = (LED) iterator.next();
                String colorName = led.getColorName();
                // The outer iterator's remove runs only after displayLed has finished its own
                // pass, so the two iterators never overlap. Later LEDs are compared against a list
                // without the removed ones. Example: two status-type-0 LEDs share a position. The
                // first sees the second and is removed, then the second sees no rival and is
                // shown, so exactly one survives.
                boolean displayLed = displayLed(led, sortedLeds);
                if (displayLed) {
                    // a yellow LED is not shown for a fan
                    if ((colorName != null && !colorName.equalsIgnoreCase("YELLOW")) || !isFan) {
                        GridBagConstraints constraints = new GridBagConstraints();
                        constraints.gridx = 0;
                        // gridY advances only when an LED is actually added, so skipped LEDs leave
                        // no empty row.
                        constraints.gridy = gridY++;
                        add(led, constraints);
                    }
                } else {
                    iterator.remove();
                }
            }

        }
    }

    /**
     * Returns true if the LED should be drawn.
     * 
     * @param displayLed
     *            the LED to check
     * @param sortedLeds
     *            all LEDs of the group
     * 
     * @return boolean
     */
    private boolean displayLed(LED displayLed, List sortedLeds) {
        boolean display = true;
        // Only LEDs with status type 0 give way to another LED at the same position. Any other
        // status type is always displayed.
        if (displayLed.getStatusType() == 0) {
            Iterator iterator = sortedLeds.iterator();
            while (iterator.hasNext()) {
                LED current = (LED) iterator.next();
                if ((!current.equals(displayLed)) && (current.getPosition() == displayLed.getPosition())) {
                    // another LED in this position will be drawn instead
                    display = false;
                }
            }
        }

        return display;
    }

    /**
     * Set background Color to all leds representing this VoLedPanel
     * 
     * @param bg
     *            is the color the leds should get as background
     */
    public void setBackground(Color bg) {
        // Also reached from the JPanel constructor, when the look and feel installs its colors and
        // leds is still null. The color is passed only to the LEDs. The panel is non-opaque, so
        // its own background is not painted.
        if (leds != null) {
            for (LED led : leds.values()) {
                led.setBackground(bg);
                led.repaint();
            }
        }
    }

    /**
     * Update leds with color from VoData
     */
    private void updateIcons() {
        if (!update) {
            return;
        }

        if (leds != null) {

            for (LED led : leds.values()) {
                // Each LED refreshes from its own status type.
                led.update(led.getStatusType());
            }
        }
    }

    /**
     * Override the method voDataChanged in interface VoDataListener
     * 
     * @param voData
     *            is the Viewable Object
     * @param changeType
     *            is not used
     * @see se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener#voDataChanged(VoData, int)
     */
    public void voDataChanged(VoData voData, int changeType) {
        // Changes arriving before a group is set are ignored. The group is refreshed from this
        // panel's own voData, not from the argument.
        if (ledGroup != null) {
            ledGroup.updateLedGroup(this.voData);
            updateIcons();
        }
    }

    public void setLedGroup(LedGroup ledGroup) {
        this.ledGroup = ledGroup;
        leds = ledGroup.getLeds();
        addLedsIfApplicable();
        updateIcons();
    }

    public LedGroup getLedGroup() {
        return ledGroup;
    }
}
