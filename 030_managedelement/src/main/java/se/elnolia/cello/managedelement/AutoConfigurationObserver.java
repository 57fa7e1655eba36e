/*
 * Reports whether auto-configuration is still busy. The result is 1 when the PnP signal port is
 * not idle, or when it is idle but one of two named scan threads is still running. Otherwise the
 * result is 0. The status is worked out afresh on each call from the port manager and the current
 * thread names, and the cached class object serves only as the trace source.
 */
package se.elnolia.cello.managedelement;

import java.util.Arrays;
import java.util.Collection;

import se.elnolia.cello.common.fropxy.PnpSignalPortManager;
import se.elnolia.cello.mao.ThreadUtil;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.util.library.Lib;

public class AutoConfigurationObserver {
  /**
   * Only running threads with exactly these names count as auto-configuration work. A thread with
   * any other name is ignored.
   */
  private static final String[] acThreads = new String[] { "Cma_AutoConfig_Slot_Scan_Thread", "Cma_AutoConfig_Single_Slot_Scan_Thread" };
  /**
   * Resolved once through loadClass and kept in cachedClass.
   */
  public static final Class CLASS = AutoConfigurationObserver.cachedClass != null ? AutoConfigurationObserver.cachedClass : (cachedClass = loadClass("se.elnolia.cello.managedelement.AutoConfigurationObserver"));
  static java.lang.Class cachedClass;

  public AutoConfigurationObserver() {
  }

  public static int getAutoConfigurationStatus() {
    int status = 0;
    try {
      if (PnpSignalPortManager.instance().isIdle()) {
        Collection allThreadNames = ThreadUtil.getAllThreadNames();
        // Narrows the collection returned by getAllThreadNames down to names equal to an entry of
        // acThreads.
        allThreadNames.retainAll(Arrays.asList(acThreads));
        if (!allThreadNames.isEmpty()) {
          MessageLog.trace(5, CLASS, new StringBuffer().append(" ").append(allThreadNames.size()).append(": AutoConfiguration threads still executing: ").append(Lib.toString(allThreadNames.toArray())).toString());
          status = 1;
        }
      } else {
        MessageLog.trace(5, CLASS, "The PnP signalport contains uncompleted signals.");
        status = 1;
      }
    } catch (Exception e) {
      // Any exception leaves status as it was, which is 0 unless it had already been set to 1.
      MessageLog.traceError(CLASS, "Failed to obtain autoConfiguration status", e);
    }
    return(status);
  }

  /**
   * Wraps a ClassNotFoundException in NoClassDefFoundError and rethrows any throwable without a
   * checked-exception declaration.
   */
  static java.lang.Class loadClass(String className) { try { try { return(Class.forName(className)); } catch(ClassNotFoundException e) { throw(new NoClassDefFoundError().initCause(e)); } } catch(Throwable t) { throw(rethrow(t)); } } private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable t) throws T { throw((T)t); }
}
