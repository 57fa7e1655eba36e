/*
 * Factory that builds a ColiSessionImpl from the stored launcher data and connects it before
 * returning, so each session handed out is ready for send. Every call starts the SSH SFTP service
 * anew through the constructor.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coli;

import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;

public class ColiSessionInstigator implements ColiSessionFactory {

    final LauncherData launcherData;

    public ColiSessionInstigator(final LauncherData launcherData) {
        this.launcherData = launcherData;
    }

    public ColiSession newSession() throws ColiException, ColiCongestionException {
        final ColiSessionImpl session = new ColiSessionImpl(launcherData);
        session.connect();

        return session;
    }

}
