/*
 * Holds the selected VoData and notifies registered VoSelectionListener callbacks; VoView calls
 * setSelection when it is pressed.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

public interface VoSelectionManager {

    boolean isSelected(VoData voData);

    void setSelection(VoData voData);

    void clearSelection();

    void addVoSelectionListener(VoSelectionListener voSelectionListener);

    void removeVoSelectionListener(VoSelectionListener voSelectionListener);

    void removeAllListeners();

}
