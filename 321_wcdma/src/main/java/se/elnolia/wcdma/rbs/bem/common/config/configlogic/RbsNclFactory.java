/*
 * Keeps one lazily created RbsNodeConfigurationLogic in a static field and hands it out through
 * two getRbsNcl variants. The first variant gives Nal a log, a factory and a MIB connection before
 * creating the instance. The second variant only binds a caller-supplied NalFactory. Creation is
 * done by reflection on RBS_NCL_IMPL_CLASS_NAME, using its constructor that takes a
 * ProgressReporter. After the first creation, both variants return the same object, and their
 * arguments, including a different progressReporter, have no effect.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configlogic;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalFactory;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;

/**
 * Factory for NE Configuration Logic(NCL).
 * 
 */
public class RbsNclFactory {
  // PROPERTIES:
  // ===========
  private static final Class THIS_CLASS = RbsNclFactory.class;

  /**
   * Shared by both getRbsNcl variants; it stays null until a creation succeeds.
   */
  private static RbsNodeConfigurationLogic theRbsConfigurationLogic = null;

  /**
   * Loaded by name in newInstance, so the class must be on the classpath and must have a public
   * constructor taking a ProgressReporter.
   */
  public static final String RBS_NCL_IMPL_CLASS_NAME = "se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl.RbsNclImpl";

  // CONSTRUCTORS:
  // =============
  private RbsNclFactory() {}

  // METHODS:
  // ========
  public static RbsNodeConfigurationLogic getRbsNcl(NalLog aLog, ProgressReporter progressReporter) {
    try {
      aLog.nalTraceEnter(THIS_CLASS, "getRbsNcl()-->");

      // Nal setup happens only on first creation; on later calls aLog is used only for tracing.
      if (theRbsConfigurationLogic == null) {
        aLog.nalTrace(3, THIS_CLASS,
            "Creating RBS Node Configurartion Logic (RbsNcl) for use with autoconf.smartmos");
        Nal.setLog(aLog);
        Nal.setFactory(Nal.newFactoryNeal());
        Nal.connectToMib("127.0.0.1");
        theRbsConfigurationLogic = newInstance(progressReporter);
      }

      aLog.nalTraceReturn(THIS_CLASS, "getRbsNcl()<--");
      return theRbsConfigurationLogic;

    } catch (Throwable e) {
      // Any Throwable, including the Error raised by newInstance, is traced and then rethrown
      // wrapped in RbsNclException after a two-second pause; an interrupt during the pause is
      // ignored.
      String errorMessage = "FATAL! Failed creating RbsNcl!";
      aLog.nalTraceError(THIS_CLASS, errorMessage, e);

      try {
        Thread.sleep(2000);
      } catch (InterruptedException e2) {
        ;
      }
      throw new RbsNclException(errorMessage, e);
    }
  }

  /**
   * Returns the NCL, creating it on first call and binding Nal to the given factory.
   * 
   */
  public static RbsNodeConfigurationLogic getRbsNcl(NalFactory theFactory,
      ProgressReporter progressReporter) {

    // This variant creates the instance first and sets the factory afterwards; if an instance
    // already exists, theFactory is not applied.
    if (theRbsConfigurationLogic == null) {
      theRbsConfigurationLogic = newInstance(progressReporter);
      Nal.setFactory(theFactory);
    }

    return theRbsConfigurationLogic;
  }

  /**
   * Any reflection failure becomes an Error listing the class, the constructor text (null if the
   * lookup failed before it was found), the exception and its stack trace.
   */
  private static RbsNodeConfigurationLogic newInstance(ProgressReporter progressReporter) {
    Constructor cons = null;
    String consName = null;
    try {
      Class nclClass = Class.forName(RBS_NCL_IMPL_CLASS_NAME);
      cons = nclClass.getConstructor(new Class[] {ProgressReporter.class});
      consName = cons.toString();
      return (RbsNodeConfigurationLogic) cons.newInstance(new Object[] {progressReporter});
    } catch (Exception ex) {
      String stack = getStackTrace(ex);
      throw new Error(
          "FATAL ERROR! Failed instanciating : \n   class       "
              + RbsNclFactory.RBS_NCL_IMPL_CLASS_NAME + "\n   constructor " + consName
              + "\n   Error       " + ex.toString() + "\n   Stack Trace " + stack);
    }
  }

  /**
   * printStackTrace writes through println, and the autoflushing PrintWriter pushes each line into
   * the byte buffer before toString decodes it with the default charset.
   */
  public static final String getStackTrace(Throwable ex) {
    ByteArrayOutputStream outStream = new ByteArrayOutputStream(512);
    PrintWriter pw = new PrintWriter(outStream, true);
    outStream.reset();
    ex.printStackTrace(pw);
    return outStream.toString();
  }
}
