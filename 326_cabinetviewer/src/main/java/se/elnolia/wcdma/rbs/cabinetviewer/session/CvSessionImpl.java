/*
 * Builds and holds the services of one session, creating the NEAL, cache, VIB and FTP services at
 * construction and the COLI handler only on first request. System properties can choose test
 * stubs, loaded by class name, in place of the real COLI handler and FTP manager; if a stub cannot
 * be loaded, the real implementation is used. dispose stops the VIB manager and any created COLI
 * handler and clears the manager references, so those getters then return null.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.session;

import java.util.logging.Logger;

import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiController;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiHandler;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpFactory;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpManager;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VibManager;

/**
 * Implementation of CvSession
 * 
 */
public class CvSessionImpl implements CvSession {

  private CvSessionController cvSessionController;

  private int accessLevel;

  private CacheManager cacheManager;

  private NealManager nealManager;

  private VibManager vibManager;

  private ColiHandler coliHandler;

  private FtpFactory ftpFactory;

  private LauncherData launcherData;

  public CvSessionImpl(CvSessionController cvSessionController, LauncherData launcherData, int accessLevel) {
    this.cvSessionController = cvSessionController;
    this.launcherData = launcherData;
    this.accessLevel = accessLevel;
    // NealManager must exist before the cache, since CacheManager is built on it.
    nealManager = new NealManager(launcherData, cvSessionController);
    cacheManager = new CacheManager(nealManager);
    vibManager = new VibManager();
    // The FTP implementation is fixed once here, because AUT_GUI_TESTS_RUNNING is read only at
    // construction.
    ftpFactory = getFtpFactory(launcherData);
  }

  public ColiHandler getColiHandler() {
    if (coliHandler == null) {
      // Only the exact value "true" of use_cabv_stub selects the stub; an unset property or any
      // other value leads to ColiController.
      if (System.getProperty("use_cabv_stub") != null && System.getProperty("use_cabv_stub").equals("true")) {
        coliHandler = createColiHandlerStub();
      }
      // Also reached when the stub could not be created, because createColiHandlerStub then
      // returns null.
      if (coliHandler == null) {
        coliHandler = new ColiController(this);
      }
    }
    return coliHandler;
  }

  private FtpFactory getFtpFactory(final LauncherData ld) {
    final String proxyRunningProperty = System.getProperty("AUT_GUI_TESTS_RUNNING", "false");
    final FtpFactory f;

    if (proxyRunningProperty.equals("true")) {
      FtpFactory mf = null;
      try {
        // Any failure here, including a missing class or one that is not an FtpFactory, is logged
        // at finest level and falls back to FtpManager.
        mf = (FtpFactory) Class.forName("cabvstub.StubbedFtpFactory").newInstance();
      } catch (final Exception e) {
        Logger.getLogger(this.getClass().getName()).finest("Failed to initialize stubbed ftp manager");
        mf = new FtpManager(ld);
      }
      f = mf;
    } else {
      f = new FtpManager(ld);
    }
    return f;
  }

  public void dispose() {
    vibManager.halt();
    vibManager = null;
    if (coliHandler != null) {
      coliHandler.stop();
    }
    coliHandler = null;
    cacheManager = null;
    nealManager = null;
    ftpFactory = null;

  }

  public boolean isColiHandlerStarted() {
    // True once getColiHandler has created either the stub or the real handler.
    return coliHandler != null;
  }

  public CvSessionController getCvSessionController() {
    return cvSessionController;
  }

  public String getIpAddress() {
    return launcherData.ipAddress;
  }

  public int getAccessLevel() {
    return accessLevel;
  }

  public NealManager getNealManager() {
    return nealManager;
  }

  public CacheManager getCacheManager() {
    return cacheManager;
  }

  public VibManager getVibManager() {
    return vibManager;
  }

  public FtpFactory getFtpFactory() {
    return ftpFactory;
  }

  /**
   * @return a ColiHandlerStub, or null if it cannot be created.
   */
  private ColiHandler createColiHandlerStub() {
    ColiHandler stub = null;
    try {
      stub = (ColiHandler) Class.forName("cabvstub.ColiHandlerStub").newInstance();
    } catch (final Exception e) {
      Trace.error(this, "Error: Unable to create Coli stub. Reason: ", e);
    }
    return stub;
  }

  public LauncherData getLauncherData() {
    return launcherData;
  }

}
