package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.progress;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Shown by calling run(). Labels fill rows 0 to 2; the bar is fixed on row 3 and the button on row
 * 4.
 */
public class IndeterminateProgressDialog extends JDialog implements
    Runnable {
  private ProgressDlgUser dialogUser;

  private List labelStrings;

  private String title;

  static final int SIDE_INSET = 20;

  private boolean includeCancelButton;

  /**
   * Constructor
   * 
   * @param da
   *          Need to call progressCancelButtonPressed member function if
   *          cancel button pressed
   * @param dialogTitle
   *          Title of dialog
   * @param labels
   *          List of labels describing the progress
   */
  public IndeterminateProgressDialog(ProgressDlgUser da,
      String dialogTitle, List labels) {
    // Defaults to showing the Cancel button.
    this(da, dialogTitle, labels, true /* true = include cancel button */);
  }

  /**
   * Constructor
   * 
   * @param da
   *          Need to call progressCancelButtonPressed member function if
   *          cancel button pressed
   * @param dialogTitle
   *          Title of dialog
   * @param labels
   *          List of labels describing the progress
   * @param includeCancelButton
   *          true=include cancel button, false=don't include cancel
   *          button
   */
  public IndeterminateProgressDialog(ProgressDlgUser da,
      String dialogTitle, List labels, boolean includeCancelButton) {

    dialogUser = da;
    title = dialogTitle;
    labelStrings = labels;

    // Nothing is built here; the window is only laid out and shown in run().
    this.includeCancelButton = includeCancelButton;
  }

  /**
   * Create and show dialog
   * 
   */
  private void setupMyDialog() {
    // The window's close box does nothing; only a confirmed Cancel hides the dialog.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    setLayout(new GridBagLayout());

    add(setupPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(0, 0, 0, 0), 0, 0));

    setTitle(title);

    // Packing first gives positionDialog a real size to centre.
    pack();
    positionDialog();
    setVisible(true);
    // Applied after the dialog becomes visible.
    setAlwaysOnTop(true);
  }

  /**
   * Centres on the whole screen rather than on a parent.
   */
  private void positionDialog() {
    Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();

    // Find out the size of the dialog
    Dimension frmSize = this.getSize();
    int w = frmSize.width;
    int h = frmSize.height;
    // Clamping keeps the top-left corner on screen when the dialog is larger than the screen.
    // Example: a 300x120 dialog on 1024x768 goes to (362,324); a 2000-wide one gets x = 0.
    if (h > scrSize.height) {
      h = scrSize.height;
    }
    if (w > scrSize.width) {
      w = scrSize.width;
    }

    // Position the dialog in the middle
    this.setLocation((scrSize.width / 2) - (w / 2), (scrSize.height / 2) - (h / 2));
  }

  public void run() {
    setupMyDialog();
  }

  private JPanel setupPanel() {
    JPanel panel = new JPanel();
    GridBagConstraints gc;
    panel.setLayout(new GridBagLayout());

    int i = 0;
    int count = labelStrings.size();
    while (i < count) {
      String str = (String) labelStrings.get(i);
      JLabel label = new JLabel(str);
      // The first label gets a top margin; later labels get 5 above and 10 below.
      if (i == 0) {
        // First times so add some extra space at the top
        gc = new GridBagConstraints(0, i, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            new Insets(10, SIDE_INSET, 0, SIDE_INSET), 0, 0);
        panel.add(label, gc);
      } else {
        // Add some space under the last one
        gc = new GridBagConstraints(0, i, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            new Insets(5, SIDE_INSET, 10, SIDE_INSET), 0, 0);
        panel.add(label, gc);
      }
      i = i + 1;
    }

    JProgressBar bar = new JProgressBar();
    bar.setIndeterminate(true);
    panel.add(bar, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(5, SIDE_INSET, 10, SIDE_INSET), 0, 0));

    JButton button = new JButton("Cancel");
    // The listener is attached even when the button is not added, so it can then never fire.
    button.addActionListener(new CancelButtonLister(this));
    if (includeCancelButton) {
      panel.add(button, new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTH,
          GridBagConstraints.NONE, new Insets(5, SIDE_INSET, 5,
              SIDE_INSET), 0, 0));
    }

    return panel;
  }

  /**
   * Inner class to deal with cancel button being pressed
   */
  class CancelButtonLister implements ActionListener {
    IndeterminateProgressDialog theDialog;

    public CancelButtonLister(IndeterminateProgressDialog dialog) {
      theDialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
      // Ask the user if he wants to cancel
      int reply = JOptionPane.showConfirmDialog(null,
          "Do you really want to cancel?", "Confirm",
          JOptionPane.YES_NO_OPTION);
      if (reply == JOptionPane.YES_OPTION) {
        // Hidden before the user is called back; the dialog is hidden, not disposed.
        theDialog.setVisible(false);
        dialogUser.progressCancelButtonPressed();
      }
    }
  }

}
