/*
 * Integer codes for three restart kinds: warm 0, refresh 1, cold 2.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

public interface RestartRank {

  public static final int RESTART_WARM = 0;

  public static final int RESTART_REFRESH = 1;

  public static final int RESTART_COLD = 2;

}
