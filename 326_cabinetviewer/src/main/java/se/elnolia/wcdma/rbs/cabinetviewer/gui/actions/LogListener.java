/*
 * Callbacks for post-mortem log text, board logs obtained, or board logs failing.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

public interface LogListener {
    public void postMortemLogObtained(String message);

    public void boardLogsObtained(Operable operable);

    public void boardLogsFailed(Exception e);
}
