/*
 * Saves a text summary of the current operable to a file. actionPerformed builds the text, hands
 * it to the file chooser and opens a save dialog with a suggested file name. The constructor
 * supplies no operable, so one must be set before the action fires.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

public class SaveDetails extends CabinetViewerAction {

  private static String ACTION_DISPLAY_NAME_SAVE_DETAILS = "Save details";

  final FileChooser fileChooser;

  /**
   * The text prepared by the most recent action, returned by getDetails; null until the action
   * first runs.
   */
  private String details;


  public SaveDetails(FileChooser fileChooser) {
    super(ACTION_DISPLAY_NAME_SAVE_DETAILS, "");
    this.fileChooser = fileChooser;
  }


  public void actionPerformed(ActionEvent e) {
    details = prepareDetails();
    fileChooser.setContents(details);

    // Colons become dashes in the suggested name; for example, an object named A:B gives
    // A-B-details.txt.
    String suggestion = getOperable().getViewableObjectName().replace(':', '-');

    fileChooser.showSaveDialog(ACTION_DISPLAY_NAME_SAVE_DETAILS, suggestion + "-details.txt");

    Trace.observation(this, ACTION_DISPLAY_NAME_SAVE_DETAILS + ": "
        + this.operable.getViewableObjectName());

  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#addOptions(javax.swing
   * .JPanel,
   * java.awt.GridBagConstraints)
   */
  protected void addOptions(JPanel panel, GridBagConstraints optionsConstraints) {

  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#getText
   * ()
   */
  protected String getText() {
    return null;
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#performTheAction
   * ()
   */
  protected void performTheAction() {

  }


  private String prepareDetails() {
    // Three header lines (object name, latest refresh time and the session IP address), then a
    // blank line, then the operable's own details.
    StringBuffer buffer = new StringBuffer();
    buffer.append("Object: ");
    buffer.append(getOperable().getViewableObjectName());
    buffer.append("\n");
    buffer.append("Latest refresh time: ");
    buffer.append(getOperable().getLatestRefreshTime());
    buffer.append("\n");
    buffer.append("IP address: ");
    buffer.append(getOperable().getCvSession().getIpAddress());
    buffer.append("\n\n");
    buffer.append(getOperable().getDetails());

    return buffer.toString();
  }


  public String getDetails() {
    return details;
  }

}
