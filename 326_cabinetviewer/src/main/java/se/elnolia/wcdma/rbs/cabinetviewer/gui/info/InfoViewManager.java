package se.elnolia.wcdma.rbs.cabinetviewer.gui.info;

import java.util.Hashtable;

/**
 * Handles info view management based on Info Groops
 * 
 */
public class InfoViewManager {

    public InfoViewManager() {
        this(new Hashtable());
    }

    public InfoViewManager(Hashtable infoViewHash) {
        this.infoViewHash = infoViewHash;
    }

    /**
     * @param infoView
     */
    public void addInfoView(InfoView infoView) {
        if (infoView != null) {
            if (infoView.getGroupName() != null) {
                // Views are keyed by group name, so a later view with the same name replaces the
                // earlier one. Null views and unnamed views are ignored because Hashtable rejects
                // null keys.
                infoViewHash.put(infoView.getGroupName(), infoView);
            }
        }
    }

    /**
     * @param objGroupName
     *            The object group name related to the info view
     * 
     * @return The requested info view related to the object group name
     */
    public InfoView getInfoView(String objGroupName) {
        // Hashtable.get throws on a null key, and the table given to the constructor may be null.
        if (objGroupName == null || (infoViewHash == null)) {
            return null;
        }
        Object infoView = infoViewHash.get(objGroupName);
        if (infoView != null) {
            return (InfoView) infoView;
        }
        return null;
    }

    public Hashtable getInfoViewHash() {
        return infoViewHash;
    }

    private Hashtable infoViewHash;

}
