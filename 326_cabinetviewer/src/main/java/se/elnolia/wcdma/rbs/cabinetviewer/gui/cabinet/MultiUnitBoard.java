package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains data about a multi unit magazine.
 */
public class MultiUnitBoard {
    public static final String NAME = "MULTI_UNIT_BOARD";
    final String mainUnit;
    /**
     * Unit numbers kept in attach order. getAttached returns a new array in that same order.
     */
    final List attached;
    
    /**
     * Constructor
     * @param mainUnit The main unit.
     */
    public MultiUnitBoard(String mainUnit) {
        this.mainUnit = mainUnit;
        this.attached = new ArrayList();
    }
    
    /**
     * Get the main unit.
     * @return String The main unit.
     */
    public String getMain() {
        return mainUnit;
    }
    
    /**
     * Attach a magazine to this board.
     * Attach should be done from lower number to higher number.
     * @param unitNumber The unit number to attach
     */
    public void attach(String unitNumber) {
        // Neither order nor duplicates are checked here.
        attached.add(unitNumber);
    }
    
    /**
     * Get all attached magazines.
     * @return String[] An array containing the unit numbers of all magazines attached.
     */
    public String[] getAttached() {
        return (String []) attached.toArray(new String[attached.size()]);
    }
}
