/*
 * Base action for restarting a board. It resolves the target MO from the operable's restart LDN
 * and shows the restart dialog when triggered. refresh() starts a background thread that polls the
 * MO's redLed attribute until the board looks restarted or the checks run out, and then refreshes
 * the operable. Subclasses reach the resolved target through getLdn and getMo.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.event.ActionEvent;

import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.Value;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

abstract public class Restart extends CabinetViewerAction {

  public static final String ACTION_DISPLAY_NAME_RESTART = "Restart";


  /**
   * Resolved from ldn by init or by the two-argument constructor; null when no LDN is available.
   */
  protected Mo mo = null;

  protected String ldn = null;


  public Restart(Operable operable) {
    super(operable, ACTION_DISPLAY_NAME_RESTART, "KEY_RESTARTABLE");
    init();
  }


  /**
   * Uses the given LDN instead of the operable's restart LDN and does not call init.
   */
  public Restart(Operable operable, String moLdn) {

    super(operable, ACTION_DISPLAY_NAME_RESTART, "KEY_RESTARTABLE");

    this.ldn = moLdn;
    this.mo = cmService.getMo(ldn);
  }


  public Restart() {
    super(ACTION_DISPLAY_NAME_RESTART, "KEY_RESTARTABLE");
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#setOperable(se.elnolia
   * .wcdma.rbs.
   * cabinetviewer.gui.actions.Operable)
   */
  public void setOperable(Operable operable) {
    super.setOperable(operable);
    init();
  }


  private void init() {
    this.ldn = operable.getTargetMoLdnForRestart();
    // A null LDN leaves mo null, so no MO from an earlier operable is kept.
    this.mo = null;
    if (this.ldn != null) {
      this.mo = cmService.getMo(ldn);
    }
  }


  public void actionPerformed(ActionEvent actionEvent) {
    displayGui(ACTION_DISPLAY_NAME_RESTART);
  }


  protected String getLdn() {
    return ldn;
  }


  protected Mo getMo() {
    return mo;
  }


  protected void refresh() {
    RefreshThread refreshThread = new RefreshThread();
    refreshThread.start();
  }

  private class RefreshThread extends Thread {

    /**
     * Up to 13 checks, with a 2 s sleep after each check that fails, so at most about 26 s of
     * sleeping pass before the refresh.
     */
    private static final int MAX_CHECKS = 13;

    private static final int SLEEP_TIME = 2 * 1000; // milliseconds


    public void run() {
      waitForRestart();
      // The operable is refreshed whether the wait ended in a restart or timed out.
      operable.refresh();
    }


    /**
     * Returns when the board has restarted or when all checks have been made.
     */
    private void waitForRestart() {

      boolean hasRestarted = false;

      for (int i = 0; i < MAX_CHECKS; i++) {

        try {
          /*
           * Check if the red led is on to figure out if restart is finished or not.
           */
          if (operable.getCvSession().getVibManager().getVimModel().getMimModel()
              .isAttributeExisting(mo.getType(), "redLed")) {
            Value value = mo.getAttribute("redLed", null);
            if (value.getIntValue() != 1) {
              hasRestarted = true;
            }
          } else {

            hasRestarted = true;
          }
        } catch (Exception e) {

          // A failed check is only logged; hasRestarted stays false, so polling continues until
          // the check limit.
          Trace.warning(this, "Wait for restart check produced: " + e);

        }
        if (hasRestarted) {

          Trace.observation(this, "Finished waiting for board ldn: " + ldn);
          return; // Restart was successful. Exit!
        } else {
          try {
            Trace.observation(this, "Waiting for board to restart: " + ldn);
            Thread.sleep(SLEEP_TIME);
          } catch (Exception ex) {
          }
        }

      }
      Trace.warning(this, "Restart wait time-out. Ordering refresh: " + ldn);
    }

  }
}
