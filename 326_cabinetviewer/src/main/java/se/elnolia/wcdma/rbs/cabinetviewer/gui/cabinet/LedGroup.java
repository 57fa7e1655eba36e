/*
 * Holds a map of LEDs that subclasses fill and refresh from VoData, and lists them in position
 * order.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

public abstract class LedGroup {

    protected Map<String, LED> leds;
    protected VoData voData;

    public Map<String, LED> getLeds() {
        return leds;
    }

    /**
     * Sorts a new list and leaves the map untouched; an LED with a position of zero or less
     * compares equal to any other.
     */
    public List getSortedLeds() {
        List result = new ArrayList();
        result.addAll(leds.values());
        Collections.sort(result, new LED.LedComparator());
        return result;
    }

    public abstract void updateLedGroup(VoData voData);

}
