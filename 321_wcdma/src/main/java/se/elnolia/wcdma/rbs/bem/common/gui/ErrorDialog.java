/*
 * Builds a modeless error window with a message and a details area that a button shows and hides;
 * OK disposes of the window. create finds the owning window from any component and returns the
 * dialog unshown, so the caller makes it visible.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The error dialog: the message, and the details (hidden until Details is pressed); OK closes it.
 */
public class ErrorDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    private ErrorDialog(Window owner, String message, String details) {
        super(owner, "Error");
        JTextArea messageArea = new JTextArea(message);
        messageArea.setEditable(false);
        // Read-only and transparent, the text area looks like a label while keeping the line
        // breaks in the message.
        messageArea.setOpaque(false);
        final JScrollPane detailsPane = new JScrollPane(new JTextArea(details, 12, 60));
        // Hidden at first, so the first pack leaves the details area out of the window's size.
        detailsPane.setVisible(false);
        JButton ok = new JButton("OK");
        final JButton detailsButton = new JButton("Details");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        detailsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                detailsPane.setVisible(!detailsPane.isVisible());
                // Repacking grows or shrinks the window to take in or drop the 12 by 60 details
                // area.
                pack();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(detailsButton);
        getContentPane().add(messageArea, BorderLayout.NORTH);
        getContentPane().add(detailsPane, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        // Packed before placing, so the window's final size is known when it is centred on the
        // owner; a null owner centres it on the screen.
        setLocationRelativeTo(owner);
    }

    /**
     * @param parent
     *            the component the dialog belongs to, null for none
     */
    public static ErrorDialog create(Component parent, String message, String details) {
        // A parent that is in no window yields a null owner.
        Window owner = parent == null ? null : SwingUtilities.getWindowAncestor(parent);
        return new ErrorDialog(owner, message, details);
    }
}
