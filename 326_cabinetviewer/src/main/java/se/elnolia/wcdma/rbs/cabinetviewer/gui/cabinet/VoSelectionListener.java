/*
 * Callback that receives the VoData whose selection changed.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

public interface VoSelectionListener {

    void selectionChanged(VoData voData);

}
