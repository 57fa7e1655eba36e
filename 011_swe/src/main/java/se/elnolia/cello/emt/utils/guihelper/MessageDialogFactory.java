/*
 * Builds, without showing, a dialog that reports a failed action. It has a label with the message
 * and the cause's text, a scrollable stack trace when there is a cause, and an OK button that
 * disposes the dialog. The two-argument form uses the message as the title as well. Callers decide
 * on modality and owner and call setVisible themselves.
 */
package se.elnolia.cello.emt.utils.guihelper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Makes the dialogs that tell the user that an action failed: the message, the cause's own
 * message, and the cause's stack trace in a scrollable area; OK closes the dialog. The caller
 * shows it with setVisible(true).
 */
public final class MessageDialogFactory {

	/**
	 * Only static factory methods; no instances.
	 */
	private MessageDialogFactory() {
	}

	public static JDialog createMessageDialog(String message, Exception cause, boolean modal, Frame owner) {
		// The message serves as both title and text.
		return createMessageDialog(message, message, cause, modal, owner);
	}

	public static JDialog createMessageDialog(String title, String message, Exception cause, boolean modal,
			Frame owner) {
		// Declared final so that the OK listener can dispose it.
		final JDialog dialog = new JDialog(owner, title, modal);
		JPanel content = new JPanel(new BorderLayout(0, 8));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		// A cause without a message falls back to toString, which at least gives the exception
		// class; with no cause, causeText stays null.
		String causeText = cause == null ? null : (cause.getMessage() == null ? cause.toString() : cause.getMessage());
		// With cause text, an HTML label puts the message and the cause on two lines; without it,
		// the label shows just the message.
		content.add(new JLabel(causeText == null ? message : "<html>" + message + "<br>" + causeText + "</html>"),
				BorderLayout.NORTH);

		// With no cause, the dialog has only the label and the OK button.
		if (cause != null) {
			StringWriter trace = new StringWriter();
			// The full trace, including any chained causes, goes into the text area as
			// printStackTrace formats it.
			cause.printStackTrace(new PrintWriter(trace));
			JTextArea details = new JTextArea(trace.toString());
			details.setEditable(false);
			JScrollPane scroller = new JScrollPane(details);
			// Fixes the area at 500 by 200 pixels, so that pack keeps a long trace from sizing the
			// dialog.
			scroller.setPreferredSize(new Dimension(500, 200));
			content.add(scroller, BorderLayout.CENTER);
		}

		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Disposing frees the window; the dialog is not reused after OK.
				dialog.dispose();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(ok);
		content.add(buttons, BorderLayout.SOUTH);

		dialog.setContentPane(content);
		// Packing comes before positioning, so that the final size is used for centering.
		dialog.pack();
		// With a null owner, Swing centers the dialog on the screen.
		dialog.setLocationRelativeTo(owner);
		return dialog;
	}
}
