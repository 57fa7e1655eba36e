/*
 * Declares one operation for replacing the text a component shows.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

public interface Label {
    void setText(String text);
}
