/*
 * A named cabinet view shown with empty tooltip text, no border and a non-opaque background.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

public class LabelView extends CabinetView {
    public LabelView(final String name) {
        super(name, "");
        this.setToolTipText("");
        this.setBorder(null);
        this.setOpaque(false);
    }
}
