/*
 * Shows a fixed-size frame with a message, an indeterminate progress bar and a Cancel button while
 * an operation runs for one CoLi LDN. Pressing Cancel and closing the frame both go through
 * actionPerformed, which disposes the frame, marks it stopped and then notifies every registered
 * ProgressWindowListener. Calling stopProgressWindow directly closes the frame without notifying
 * listeners. A CommandHandlingSession can be attached so that listeners can fetch it later.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.CommandHandlingSession;

public class ProgressWindow extends JFrame implements ActionListener {
	public static final int MY_WIDTH = 300;

	public static final int MY_HEIGHT = 120;

	public static final String CANCEL = "Cancel";

	public static final String WINDOW_CLOSING = "WindowClosing";

	private String coliLdn;

	/**
	 * A raw list that is cast back to ProgressWindowListener when events fire; duplicates are not
	 * filtered, so a listener added twice is notified twice.
	 */
	private List listeners = new ArrayList();

	/**
	 * Set by stopProgressWindow and never reset, so once it is true it stays true for this
	 * instance.
	 */
	private boolean hasProgressStopped = false;

	JProgressBar pbar;

	private CommandHandlingSession session;

	public ProgressWindow(String coliLdn, String title, String message) {
		super(title);
		this.coliLdn = coliLdn;
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent we) {
				// Closing the frame becomes an action event carrying WINDOW_CLOSING, so it takes
				// the same stop-and-notify path as Cancel.
				actionPerformed(new ActionEvent(we, 1, WINDOW_CLOSING));
			}
		});

		Container child = getContentPane();
		child.setLayout(new BorderLayout());
		JLabel topLabel = new JLabel(message);
		child.add(topLabel, BorderLayout.NORTH);

		// create a panel for progress bar, help text and cancel button
		JPanel southPanel = new JPanel(new BorderLayout());
		pbar = new JProgressBar();
		pbar.setIndeterminate(true);

		southPanel.add(pbar, BorderLayout.NORTH);

		JLabel helpText = new JLabel("Press Cancel button to abort the operation.\n");
		southPanel.add(helpText, BorderLayout.CENTER);

		// The button's default action command is its text, "Cancel", and that is what matches
		// CANCEL in actionPerformed; changing only the label would make the button do nothing.
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				ProgressWindow.this.actionPerformed(ae);
			}
		});

		JPanel buttonPanel = new JPanel(new FlowLayout());
		buttonPanel.add(cancelButton);

		southPanel.add(buttonPanel, BorderLayout.SOUTH);

		child.add(southPanel, BorderLayout.CENTER);

		// Centring uses this 300x120 size; pack() then resizes the frame to its contents without
		// centring it again.
		setSize(MY_WIDTH, MY_HEIGHT);
		calculateScreenSize();

		setResizable(false);
		pack();
		setVisible(true);
		repaint();
	}

	/**
	 * Calculates Screen size and set location, by standing at the center of the Screen
	 */
	private void calculateScreenSize() {
		Dimension frameSize = getSize();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int xPosition = 0;
		int yPosition = 0;
		// Clamping keeps the offsets from going negative on a screen smaller than the frame; for
		// example, a 1920x1080 screen and a 300x120 frame give x = 810 and y = 480.
		if (screenSize.width < frameSize.width) {
			frameSize.width = screenSize.width;
		}
		if (screenSize.height < frameSize.height) {
			frameSize.height = screenSize.height;
		}
		xPosition = (screenSize.width - frameSize.width) / 2;
		yPosition = (screenSize.height - frameSize.height) / 2;
		this.setLocation(xPosition, yPosition);
	}

	public void addProgressWindowListener(ProgressWindowListener l) {
		listeners.add(l);
	}

	/**
	 * Returns the CoLi LDN for this ProgressWindow
	 * 
	 * @return coliLdn
	 */
	public String getColiLdn() {
		return coliLdn;
	}

	public void setCommandHandlingSession(CommandHandlingSession session) {
		this.session = session;
	}

	public CommandHandlingSession getCommandHandlingSession() {
		return session;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		String cmd = ae.getActionCommand();
		if (cmd != null && (cmd.equals(CANCEL) || cmd.equals(WINDOW_CLOSING))) {
			stopProgressWindow();
			fireProgressActionPerformed(ae);
		}
	}

	public void stopProgressWindow() {
		// Listeners are not notified here; only the Cancel and close paths in actionPerformed do
		// that, after this has run.
		dispose();
		hasProgressStopped = true;
	}

	private void fireProgressActionPerformed(ActionEvent ae) {
		if (listeners != null) {
			for (Iterator it = listeners.iterator(); it.hasNext();) {
				ProgressWindowListener listener = (ProgressWindowListener) it.next();
				listener.progressActionPerformed(this, ae);
			}
		}
	}

	public boolean hasProgressStopped() {
		return hasProgressStopped;
	}
}
