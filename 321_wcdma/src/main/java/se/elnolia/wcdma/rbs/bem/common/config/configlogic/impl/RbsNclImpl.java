/*
 * Runs three configuration flows: DHCP, OAM and site. Each flow gets an Rbs from RbsFactory with a
 * new MoHandlerImpl, registers this object as its observer, opens a set of CIs, supplies customer
 * parameters, checks consistency and installs all CIs. The parameters come either as single values
 * or as XML parsed against a DTD. Progress notifications from the Rbs arrive in update, which
 * forwards them to a logging wrapper around the caller's reporter. progressCounter and
 * totalNoOfProgressReports are instance state shared by all flows and reset inside each flow. The
 * DHCP and OAM flows also write a configuration report to the RbsConfiguration MO, and all flows
 * wrap failures in RbsNclException.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl;

import java.io.Reader;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

import se.elnolia.wcdma.rbs.bem.common.config.configlogic.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.RbsNclException;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.RbsNodeConfigurationLogic;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ConfigurationVersionCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.PhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.InformativeText;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.io.xml.XmlFileHandler;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsConfiguration;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * The implementation of the
 * {@link se.elnolia.wcdma.rbs.bem.common.config.configlogic.RbsNodeConfigurationLogic
 * RbsNodeConfigurationLogic} interface.
 * 
 */

public class RbsNclImpl implements RbsNodeConfigurationLogic, Observer {

  // PROPERTIES:
  // ===========
  private final ProgressReporter progressReporter;
  /**
   * Counts update calls since the last reset; update reports it either as a raw count or as a
   * percentage of totalNoOfProgressReports.
   */
  private int progressCounter = 0;

  private static final String OAM_DTD_FILE_PATH =
      "/se/elnolia/wcdma/rbs/bem/wizard/wizards/oam/dtd/OamAccess.dtd";
  private static final String SITE_DTD_FILE_PATH =
      "/se/elnolia/wcdma/rbs/bem/wizard/wizards/site/dtd/SiteEquipment.dtd";

  /**
   * -1 means no known total, so update passes the raw count; only the OAM flow sets a real total,
   * and it restores -1 after a successful install.
   */
  private int totalNoOfProgressReports = -1;

  // CONSTRUCTORS:
  // =============
  public RbsNclImpl(ProgressReporter progressReporter) {
    // Progress is always routed through a wrapper labelled "RbsNcl", never straight to the
    // caller's reporter.
    this.progressReporter = new ProgressReporterLogImpl("RbsNcl", progressReporter);
  }

  // OPERATIONS:
  // ===========
  public void performDhcpConfiguration(String ipAddress, String netMask, String dhcpServer,
      String dnsServer, String gateway) {

    try {
      this.progressCounter = 0;
      Rbs theRbs = RbsFactory.getRbs(new MoHandlerImpl(), RbsSteps.STEP_INT_RBS);

      BemMo rbsConfMo = getRbsConfigurationMo(theRbs);

      theRbs.addObserver(this);

      MoHandler mo = theRbs.getMoHandler();

      OpenCIs.openIntegrateRbsDhcpCIs(theRbs);

      // A null or empty argument sets nothing, so the Rbs keeps whatever value that parameter
      // already had.
      setCpIfNotEmptyString(theRbs, ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS,
          ipAddress);
      setCpIfNotEmptyString(theRbs, ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK,
          netMask);
      setCpIfNotEmptyString(theRbs, ServiceCommon.PSEUDO_PRIMARY_DHCP_SERVER, dhcpServer);
      setCpIfNotEmptyString(theRbs, ServiceCommon.PSEUDO_DNS_SERVER, dnsServer);
      // The gateway is written to two parameters: the plain "defaultRouter" and the
      // IP-over-Gigabit-Ethernet default router.
      setCpIfNotEmptyString(theRbs, "defaultRouter", gateway);
      setCpIfNotEmptyString(theRbs,
          ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER, gateway);

      theRbs.checkConsistency();
      // Reset again so the count seen by update during installAllCIs starts from zero.
      this.progressCounter = 0;
      theRbs.installAllCIs(false, this);

      String configReport =
          "\n\nSettings from DHCP\n" + "==================\n"
              + getInformativetText(theRbs);
      mo.setAttribute(rbsConfMo, "configurationReport", configReport);

    } catch (Exception e) {
      // Any Exception is wrapped; unlike the OAM and site flows, nothing is traced here.
      throw new RbsNclException(e);
    }

  }

  private void setCpIfNotEmptyString(Rbs theRbs, String cpId, String value) throws BemException {
    if (value != null && !value.equals("")) {
      theRbs.setCustomerParameter(cpId, value);
    }
  }

  public String performOamConfiguration(String oamFile) {

    return performOamConfiguration(new StringReader(oamFile), "OAM configuration file as string");
  }

  public String performOamConfiguration(Reader oamFileAsReader, String oamFileBaseName) {

    Nal.getLog().nalTraceEnter(this.getClass(), "performOamConfiguration()");
    try {

      this.progressCounter = 0;
      MoHandler moHandler = new MoHandlerImpl();
      Rbs theRbs = RbsFactory.getRbs(moHandler, RbsSteps.STEP_INT_RBS);

      theRbs.addObserver(this);

      BemMo rbsConfMo = getRbsConfigurationMo(theRbs);
      // A non-empty site file stored on the RbsConfiguration MO is parsed along with the OAM file;
      // the name built below labels that source for the parser.
      String siteFileAsString = (String) moHandler.getAttribute(rbsConfMo, "siteConfigFile");
      String siteFileBaseName =
          "LDN:" + rbsConfMo + ", Attr:" + "siteConfigFile";

      // A stored site configuration file means the site configuration is applied together with OAM
      boolean accessViaInt;
      {
        accessViaInt = false; // default value
        if (siteFileAsString != null) {
          if (!siteFileAsString.equals("")) {
            accessViaInt = true;
          }
        }
      }

      if (accessViaInt) {
        // With a stored site file, the integrate-RBS CIs are opened; otherwise only the OAM CIs
        // are opened.
        OpenCIs.openIntegrateRbsCIs(theRbs, false);
      } else {
        OpenCIs.openOamCIs(theRbs);
      }

      if (accessViaInt)
      {
        PhaseOrder phaseOrder = new PhaseOrder();
        // UnlockAllUnitsPhase is inserted relative to the configuration-version-creation phase,
        // and only in the combined OAM-plus-site run.
        phaseOrder.insertPhase(new UnlockAllUnitsPhase(), ConfigurationVersionCreationPhase.name);
        theRbs.setInstallationPhaseOrder(phaseOrder);
      }
      XmlFileHandler xmlFileHandler = XmlFileHandler.getInstance();

      ServiceValue sValue = xmlFileHandler.startParsing(oamFileAsReader, oamFileBaseName, OAM_DTD_FILE_PATH);
      if (accessViaInt) {
        // finalize is called on the shared handler between the OAM parse and the site parse.
        xmlFileHandler.finalize();
        ServiceValue siteValue =
            XmlFileHandler.getInstance().startParsing(new StringReader(siteFileAsString),
                siteFileBaseName, SITE_DTD_FILE_PATH);
        // The site attributes are appended to the OAM ServiceValue, so a single
        // setCustomerParameters call covers both files.
        combineServiceValues(sValue, siteValue);
      }
      theRbs.setCustomerParameters(sValue);
      theRbs.checkConsistency();
      this.progressCounter = 0;

      // Each phase and each CI is counted as one report; for example, 4 phases and 16 CIs give 20,
      // so each update advances about 5 percent.
      this.totalNoOfProgressReports = theRbs.getNoOfInstallationPhases() + theRbs.getNoOfCIs();
      theRbs.installAllCIs(false, this);

      // The level written to rbsConfigLevel is 3 for OAM alone and 4 when the site file was
      // applied as well.
      Integer configLevel = new Integer(3);{
        if (accessViaInt) {
          configLevel = new Integer(4);
        }
      }
      String configReport =
          "\n\nSettings from XML files\n" + "=======================\n"
              + getInformativetText(theRbs);
      moHandler.setAttribute(rbsConfMo, "configurationReport", configReport);
      moHandler.setAttribute(rbsConfMo, "rbsConfigLevel", configLevel);

      this.totalNoOfProgressReports = -1;

      return "</OK/>";

    } catch (Throwable e) {
      // Every Throwable, Errors included, is traced and then rethrown as RbsNclException.
      String errorMessage = "Failed performing Oam Configuration! ";
      Nal.getLog().nalTraceError(this.getClass(), errorMessage, e);
      throw new RbsNclException(errorMessage, e);
    }
  }

  public String performSiteConfiguration(String siteConfiguration) {

    return performSiteConfiguration(new StringReader(siteConfiguration),
        "Site configuration file as string");
  }

  public String performSiteConfiguration(Reader siteFile, String sourceFileBaseName) {

    try {
      this.progressCounter = 0;

      Rbs theRbs = RbsFactory.getRbs(new MoHandlerImpl(), RbsSteps.STEP_INT_RBS);

      theRbs.addObserver(this);

      OpenCIs.openSiteCIs(theRbs);

      XmlFileHandler xmlFileHandler = XmlFileHandler.getInstance();

      // Here finalize is called on the shared handler before the only parse.
      xmlFileHandler.finalize();

      theRbs.setCustomerParameters(xmlFileHandler.startParsing(siteFile, sourceFileBaseName, SITE_DTD_FILE_PATH));
      theRbs.checkConsistency();
      this.progressCounter = 0;

      theRbs.installAllCIs(false, this);

      return "</OK/>";

    } catch (Exception e) {
      String errorMessage = "Failed performing Site Configuration! ";
      Nal.getLog().nalTraceError(this.getClass(), errorMessage, e);
      throw new RbsNclException(errorMessage, e);
    }
  }

  @Override
  public void update(Observable arg0, Object message) {

    // Without a total, the raw counter is reported and then incremented. With a total, the
    // percentage is computed in float before rounding: counter 7 of 20 gives round(35.0) = 35, and
    // counter 1 of 3 gives round(33.33) = 33. The message must be a String or the cast fails.
    if (this.totalNoOfProgressReports == -1) {
      progressReporter.reportProgress(this.progressCounter++, (String) message);
    } else {
      int theLogicalValue =
          Math.round((float) (this.progressCounter * 100) / this.totalNoOfProgressReports);
      progressReporter.reportProgress(theLogicalValue, (String) message);
      this.progressCounter++;
    }
  }

  private void combineServiceValues(ServiceValue mainVal, ServiceValue extraVal) {

    // Every attribute of extraVal is passed to mainVal.addAttribute in enumeration order.
    for (Enumeration iter = extraVal.getAllAttributes().elements(); iter.hasMoreElements();) {
      mainVal.addAttribute((ServiceNameValue) iter.nextElement());
    }
  }

  private String getInformativetText(Rbs theRbs) throws BemException {
    return new InformativeText(theRbs).getInformativeText();
  }

  /**
   * Builds the LDN of RbsConfiguration instance "1" as the single child of the NodeBFunction MO
   * and fetches that MO through the Rbs's MoHandler.
   */
  private BemMo getRbsConfigurationMo(Rbs theRbs) throws BemException {
    MoInstance nodeBFuncMoi = theRbs.getNodeBFunctionMoi();
    MoInstance rbsConfMoi =
        new SingleChildMoi(nodeBFuncMoi, MimRbsConfiguration.MOTYPENAME, "1");
    return theRbs.getMoHandler().getMo(rbsConfMoi.getLdn());
  }
}
