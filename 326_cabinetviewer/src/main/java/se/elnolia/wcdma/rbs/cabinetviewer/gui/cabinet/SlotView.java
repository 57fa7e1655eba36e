package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Representation of an empty slot. It is only used to "fill in" the correct position in the layout.
 */
public class SlotView extends VoView {

    public SlotView(VoData vo) {
        super(vo);
        buildSlot();
    }

    /**
     * Represents an empty slot with no label
     * 
     * @param label
     *            Custom label to display besides the slot representation
     */
    public SlotView(String label) {
        // buildSlot() is not called here, so a labelled slot gets neither the not-installed
        // colours nor initialise().
        super(label);
    }

    /**
     * The text is ignored because a slot shows no label.
     */
    public void setLabel(String s) {
        // Nothing to display
    }

    public void setLedViewActive() {
    }

    public void setStateViewActive() {
    }

    public void buildSlot() {
        setColorScheme(RbsLookAndFeel.COLOR_NOT_INSTALLED, null, null, null, null, null);
        super.initialise();
    }

}
