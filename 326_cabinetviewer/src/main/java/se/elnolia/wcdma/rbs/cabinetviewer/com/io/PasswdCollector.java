package se.elnolia.wcdma.rbs.cabinetviewer.com.io;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * This class displays a dialog, where the user can input username and password.
 */
public class PasswdCollector {

    /** holds the users username, as long as the application is running */
    private String userName = "";
    /** holds the users password, as long as the application is running */
    private String password = "";

    /**
     * Creates a new instance of {@code PasswdCollector}.
     */
    protected PasswdCollector() {

    }

    /**
     * Collects password from user. Includes UI and component access. Must be called from event
     * thread.
     * 
     * @return true if password collection was successful
     */
    public boolean collectPasswd() {
        // An empty user name means no credentials are held, so the dialog is shown. Otherwise the
        // stored ones are reused until clear is called. An empty name entered in the dialog causes
        // a new prompt next time.
        synchronized (this) {
            if ("".equals(userName)) {
                // no credentials yet, ask user
                return showDialog();
            } else {
                // already have credentials
                return true;
            }
        }
    }

    /**
     * Returns the username.
     * 
     * @return Returns the username.
     */
    public String getUsername() {
        return userName;
    }

    /**
     * Returns the password.
     * 
     * @return Returns the password.
     */
    public String getPassword() {
        return password;
    }

    /**
     * Forgets the stored credentials so the next collectPasswd shows the dialog again.
     */
    public void clear() {
        synchronized (this) {
            userName = "";
            password = "";
        }
    }

    /**
     * Shows a dialog box prompting the user for login credentials.
     * 
     * @return true if the user selects OK.
     */
    private boolean showDialog() {
        JPanel panel = new JPanel();
        GridBagLayout gridBagLayout = new GridBagLayout();
        // Two columns: labels in the first and input fields in the second, with the title spanning
        // both.
        gridBagLayout.columnWidths = new int[] {10, 150};
        panel.setLayout(gridBagLayout);
        GridBagConstraints g = new GridBagConstraints();
        GridBagConstraints g2 = new GridBagConstraints();
        g.anchor = GridBagConstraints.NORTHWEST;
        g2.anchor = GridBagConstraints.NORTHWEST;

        g.insets = new Insets(5, 5, 10, 5);
        g.gridwidth = 2;
        panel.add(new JLabel("FTP login"), g);
        g.gridwidth = 1;
        g.insets = new Insets(5, 5, 5, 5);
        g.gridy = 1;
        panel.add(new JLabel("User name:"), g);
        g2.insets = new Insets(5, 0, 5, 5);
        g2.fill = GridBagConstraints.HORIZONTAL;
        g2.weighty = 10;
        g2.gridy = 1;
        JTextField username = new JTextField();
        panel.add(username, g2);
        g.gridy = 2;
        panel.add(new JLabel("Password:"), g);
        g2.gridy = 2;
        JPasswordField password = new JPasswordField();
        panel.add(password, g2);

        final int result = JOptionPane.showConfirmDialog(null, panel, "FTP login",
                JOptionPane.OK_CANCEL_OPTION);
        // Values are stored only on OK, so cancelling keeps whatever was held before.
        if (result == JOptionPane.OK_OPTION) {
            userName = username.getText();
            this.password = new String(password.getPassword());
        }

        return result == JOptionPane.OK_OPTION ? true : false;
    }
}
