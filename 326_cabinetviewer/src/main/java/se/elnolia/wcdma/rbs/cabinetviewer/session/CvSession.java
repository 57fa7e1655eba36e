/*
 * Gives access to what one viewer session holds: its controller, target IP address, access level,
 * launch data and the cache, NEAL, VIB, FTP and COLI services, plus a dispose step that ends the
 * session.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.session;

import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiHandler;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpFactory;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VibManager;

/**
 *  
 * Interface class for some root CabinetViewerSession related methods
 *
 */
public interface CvSession {

  CvSessionController getCvSessionController();

  String getIpAddress();

  int getAccessLevel();

  CacheManager getCacheManager();

  NealManager getNealManager();

  VibManager getVibManager();

  FtpFactory getFtpFactory();

  ColiHandler getColiHandler();

  /**
   * In CvSessionImpl this only reports whether a COLI handler has been created, not whether it is
   * running.
   */
  boolean isColiHandlerStarted();

  void dispose();

  LauncherData getLauncherData();
}
