/*
 * Shows an error as a dialog with an error icon, a wrapped read-only description, and a More/Less
 * button that shows or hides the original message underneath. The constructor stores both texts
 * and builds the layout in jbInit. The More button toggles the details pane through the expanded
 * flag, and Close disposes the dialog. The dialog is packed and centred once, at construction. The
 * details pane reserves its space from the start, so showing the message later does not resize the
 * window.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.common;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ErrorDialog extends JDialog {
    /**
     * Shared by all instances and reassigned from the Swing Metal look-and-feel error image each
     * time a dialog is constructed.
     */
    private static ImageIcon ERROR_ICON = null;

    private String description = "";
    private String origMsg = "";
    /**
     * True while the original message is attached to the details pane; each More/Less click flips
     * it.
     */
    private boolean expanded = false;
    JPanel pnlButtons = new JPanel();
    JButton moreButton = new JButton();
    JButton closeButton = new JButton();
    FlowLayout flowLayout = new FlowLayout();
    JScrollPane detailsPane = new JScrollPane();
    JTextArea txtAreaOrigMsg = new JTextArea();
    JLabel lblCaution = new JLabel();
    JScrollPane descrPane = new JScrollPane();
    JTextArea txtAreaDesc = new JTextArea();
    GridBagLayout gridBagLayout = new GridBagLayout();

    /**
     * origMsg must not be null, since jbInit calls equals on it. An empty origMsg leaves the More
     * button disabled.
     */
    public ErrorDialog(Frame frame, String title, boolean modal, String description, String origMsg) {
        super(frame, title, modal);

        URL url = getClass().getClassLoader().getResource("javax/swing/plaf/metal/icons/Error.gif");
        ERROR_ICON = new ImageIcon(url);

        this.description = description;
        this.origMsg = origMsg;

        // Any exception from building the layout is discarded here, so the constructor still
        // returns, even if the dialog is only partly built.
        try {
            jbInit();
        } catch (Exception e) {
        }
    }

    /**
     * Lays out a two-column grid. Row 0 holds the icon in column 0 and the description in column
     * 1, row 1 holds the details pane across both columns, and row 2 holds the right-aligned
     * buttons. Only the details pane has a vertical weight of 1.0, so it alone takes extra height
     * when the window grows.
     */
    protected void jbInit() throws Exception {
        getContentPane().setLayout(gridBagLayout);
        
        moreButton.setText("More");

        // if there is no original message, disable the more button
        if (origMsg.equals("")) {
            moreButton.setEnabled(false);
        }
        moreButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moreButton_actionPerformed(e);
            }
        });

        closeButton.setText("Close");
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeButton_actionPerformed(e);
            }
        });

        pnlButtons.setLayout(flowLayout);
        
        txtAreaDesc.setLineWrap(true);
        txtAreaDesc.setWrapStyleWord(true);
        txtAreaDesc.setBackground(getBackground());
        txtAreaDesc.setMinimumSize(new Dimension(200, 50));
        txtAreaDesc.setFont(new java.awt.Font("Dialog", 0, 12));
        txtAreaDesc.setText(description);
        txtAreaDesc.setEditable(false);

        descrPane.setBackground(getBackground());
        descrPane.setBorder(BorderFactory.createEmptyBorder());
        descrPane.setMinimumSize(new Dimension(250, 80));
        descrPane.setPreferredSize(new Dimension(250, 80));

        detailsPane.setBackground(getBackground());
        detailsPane.setBorder(BorderFactory.createEmptyBorder());
        detailsPane.setMinimumSize(new Dimension(360, 100));
        detailsPane.setPreferredSize(new Dimension(360, 100));
        
        lblCaution.setToolTipText("");
        lblCaution.setIcon(ERROR_ICON);
        lblCaution.repaint();
        
        flowLayout.setAlignment(FlowLayout.RIGHT);
        
        getContentPane().add(pnlButtons, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 4, 4, 4), 0, 0));
        pnlButtons.add(moreButton, null);
        pnlButtons.add(closeButton, null);
        getContentPane().add(detailsPane, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(4, 4, 4, 4), 0, 0));
        getContentPane().add(descrPane, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(4, 4, 0, 4), 0, 0));
        getContentPane().add(lblCaution, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 4, 0, 0), 0, 0));
        
        // The description area is added before pack, so its size counts toward the packed size.
        // The details pane is still empty but reserves 360x100 through its preferred size.
        descrPane.getViewport().add(txtAreaDesc, null);
        pack();
        
        // The size is clamped to the screen only to compute the position; the dialog itself is not
        // resized. For example, a 400x300 dialog on a 1920x1080 screen is placed at (760, 390).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dialogSize = getSize();
        if (dialogSize.height > screenSize.height) {
            dialogSize.height = screenSize.height;
        }
        if (dialogSize.width > screenSize.width) {
            dialogSize.width = screenSize.width;
        }
        this.setLocation((screenSize.width - dialogSize.width) / 2, (screenSize.height - dialogSize.height) / 2);
    }

    void closeButton_actionPerformed(ActionEvent e) {
        this.dispose();
    }

    /**
     * The first click fills the original-message area, attaches it to the details viewport with a
     * lowered border and relabels the button Less. The next click removes the area and restores
     * the empty border and the More label. The dialog is repainted but not repacked, so it keeps
     * its size.
     */
    void moreButton_actionPerformed(ActionEvent e) {
        if (!expanded) {
            detailsPane.setBorder(BorderFactory.createLoweredBevelBorder());
            txtAreaOrigMsg.setBackground(getBackground());
            txtAreaOrigMsg.setLineWrap(true);
            txtAreaOrigMsg.setWrapStyleWord(true);
            txtAreaOrigMsg.setFont(new java.awt.Font("Dialog", 0, 12));
            txtAreaOrigMsg.setEditable(false);
            txtAreaOrigMsg.setText(origMsg);
            detailsPane.getViewport().add(txtAreaOrigMsg, null);
            moreButton.setText("Less");
            expanded = true;
            this.repaint();
        } else {
            detailsPane.setBorder(BorderFactory.createEmptyBorder());
            detailsPane.getViewport().remove(txtAreaOrigMsg);
            moreButton.setText("More");
            expanded = false;
            this.repaint();
        }
    }
}
