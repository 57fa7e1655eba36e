/*
 * Integer codes for a restart cause: 1 for error, 2 for upgrade.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

public interface RestartCause {
  public static final int ERROR = 1;
  public static final int UPGRADE = 2;
}
