package se.elnolia.wcdma.rbs.cabinetviewer.com.io;

/**
 * A user name with its password, as the login dialog collects them.
 */
public class UserPassword {

    private final String user;

    private final String password;

    public UserPassword(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
