/*
 * Shows an About dialog with the application name and a version read from a classpath properties
 * file. All the work happens in actionPerformed; init and performTheAction do nothing.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class About extends CabinetViewerAction {

	private static final String ACTION_DISPLAY_NAME_ABOUT = "About";
	/**
	 * Null until actionPerformed has run, so getMessage must not be called before that.
	 */
	private StringBuffer msg;

	public About(Operable operable) {
		super(operable, ACTION_DISPLAY_NAME_ABOUT, "");
		init();
	}

	public About() {
		super(ACTION_DISPLAY_NAME_ABOUT, "");
	}

	@Override
	public void setOperable(Operable operable) {
		super.setOperable(operable);
		init();
	}

	private void init() {
		// Do nothing
	}

	@Override
	protected void performTheAction() {
		// Do nothing
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

		InputStream is = getClass().getClassLoader().getResourceAsStream(
				"cabv_version.properties");
		Properties p = new Properties();
		// A missing resource gives a null stream, and load throws; the exception is swallowed and
		// the version reads "N/A".
		try {
			p.load(is);
		} catch (Exception e) {
			// Ignore - default value will be used for version.
		}
		msg = new StringBuffer();
		msg.append("Cabinet Viewer Application\n");
		msg.append("Version: " + p.getProperty("version", "N/A")
				+ "\n(C) 2010 by Ericsson AB");
		// Without a GUI the text is still built, so getMessage can return it.
		if (!isStartWithoutGui()) {
			JOptionPane.showMessageDialog(null, msg.toString(), "About",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	@Override
	protected void addOptions(JPanel panel, GridBagConstraints gridBagCons) {
		// no options
	}

	@Override
	protected String getText() {
		return null;
	}

	public String getMessage() {
		return msg.toString();
	}
}
