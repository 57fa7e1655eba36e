/*
 * Lets a view be selected, deselected and given a selection manager.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

public interface Selectable {

    public void select();

    public void deSelect();

    public void setSelectionManager(VoSelectionManager selectionManager);
}
