package se.elnolia.wcdma.rbs.cabinetviewer.launch;

/**
 * Access level property name and values of a session.
 */
public interface AccessLevel {

    final static public String ACCESS_LEVEL = "accessLevel";

    /**
     * READ is 0, which is also what run() uses when the accessLevel property is unset.
     */
    final static public int READ_WRITE = 1;

    final static public int READ = 0;

}
