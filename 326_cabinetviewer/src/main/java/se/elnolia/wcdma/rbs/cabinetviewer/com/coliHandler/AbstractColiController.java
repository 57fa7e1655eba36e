/*
 * Base for ColiHandler implementations that keeps registered device board and auxiliary unit
 * handlers in two lists for subclasses to fill and read. The getters return the live lists, not
 * copies. The auxiliary list is a Vector, whose single operations are synchronized; the board list
 * is a plain ArrayList.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units.AuxiliaryUnitHandler;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units.DeviceBoardHandler;

public abstract class AbstractColiController implements ColiHandler {
    
    final ArrayList dbList = new ArrayList();
    final List auList = new Vector();
    
    protected void registerDeviceBoard(final DeviceBoardHandler db) {
        dbList.add(db);
    }
    
    protected void registerAuxiliaryUnit(final AuxiliaryUnitHandler au) {
        auList.add(au);
    }
    
    protected ArrayList getDeviceBoardList() {
        return dbList;
    }
    
    protected List getAuxiliaryUnitList() {
        return auList;
    }    
}
