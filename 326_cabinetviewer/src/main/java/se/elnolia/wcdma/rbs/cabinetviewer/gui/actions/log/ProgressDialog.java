/*
 * Shows a non-modal progress window with a text label, an indeterminate progress bar and a Cancel
 * button wired to the caller's listener, centred over the parent frame.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.log;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressDialog extends JDialog {
  JButton cancel;
  private ActionListener listener;
  private String text;

  /**
   * init must run before pack so that pack sizes the filled panel, and the centring below relies
   * on that packed preferred size.
   */
  public ProgressDialog(Frame parent, String text, ActionListener listener) {
    super(parent, "Progress");
    this.listener = listener;
    this.text = text;

    this.init();
    this.pack();

    // With the parent at x=100 and width 800, the centre x is 500; a 300-pixel-wide dialog is then
    // placed at 350 so its middle lines up.
    int x = parent.getX() + (parent.getWidth() / 2);
    int y = parent.getY() + (parent.getHeight() / 2);
    this.setLocation(x - ((int) getPreferredSize().getWidth() / 2), y
        - ((int) getPreferredSize().getHeight() / 2));
  }

  private void init() {
    // Closing from the title bar disposes the dialog without calling the given listener; only the
    // Cancel button reaches it.
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    JPanel pane = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;

    gbc.insets = new Insets(10, 20, 0, 20);
    pane.add(new JLabel(this.text), gbc);

    gbc.gridy = 1;
    gbc.insets = new Insets(5, 20, 0, 20);
    JProgressBar bar = new JProgressBar();
    bar.setIndeterminate(true);
    pane.add(bar, gbc);

    gbc.insets = new Insets(5, 5, 10, 5);

    // The button keeps its natural width and sits centred under the stretched label and bar.
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridy = 2;
    cancel = new JButton("Cancel");
    cancel.addActionListener(this.listener);
    pane.add(cancel, gbc);

    this.getContentPane().add(pane);
  }

}
