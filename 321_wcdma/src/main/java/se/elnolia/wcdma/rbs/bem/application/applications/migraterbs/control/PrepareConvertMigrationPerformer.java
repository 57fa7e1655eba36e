/*
 * Exports the node's MO tree and its configuration files, converts them with XSL transformations,
 * generates a node-specific MO script and writes everything to a zip file. Between stages it
 * reports progress and checks for cancellation. When no progress monitor is passed in, run creates
 * one and also keeps the controller reference. Whether that reference is set decides if boards are
 * locked, if dialogs are shown, if the application is stopped and if the Next button is reset.
 * failureCausePrepConv records the current stage so that handleException can word the failure. On
 * failure, the configurations collected so far are saved to an error zip first.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.control;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXParseException;

import se.elnolia.cello.mimparser.MimModel;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.model.ExportDeleteModel;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ConfigurationData;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ExportConfigDataManager;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ExportConfigDataProvider;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.configtransformer.ConfigTransformException;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.configtransformer.XmlTransformer;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.control.MigrateRbsController.FailureCause;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.SiteComplete;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.MigrateRbsUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressMonitor;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLaunchChecker;

public class PrepareConvertMigrationPerformer implements Runnable {

  private static final String CONFIGURATION_SAVED = "The converted configuration is successfully saved!";

  private MigrateRbsUtil migrateRbsUtil;

  private String zipFileName;

  private ProgressMonitor pm;

  private MigrateRbsController migrateRbsController = null;

  /**
   * Set to EXPORT or CONVERT as each stage begins. It is set to OTHER for XML parse errors, which
   * handleException then rethrows unchanged.
   */
  private FailureCause failureCausePrepConv = FailureCause.OTHER;

  public PrepareConvertMigrationPerformer(MigrateRbsUtil migrateRbsUtil, ProgressMonitor pm, String zipFileName) {
    this.migrateRbsUtil = migrateRbsUtil;
    this.pm = pm;
    this.zipFileName = zipFileName;
  }

  public void run() {
    //no progress monitor given: create a new pm
    if (pm == null) {
      migrateRbsController = migrateRbsUtil.getMigrateRbsController();
      // Progress runs from 0 to 100, matching the percentages reported below.
      pm = new ProgressMonitor(migrateRbsController.getMigrateRbsView(), migrateRbsController, "Progress Migrate RBS", 0, 100);
      pm.setWidth(600);
      migrateRbsController.setPm(pm);
    }
    try {

      exportAndConvertConfigurationData();
      // When a monitor was passed in, the controller stays null, so there is no board locking
      // here, no final "Ready" report and the monitor is not closed.
      if (migrateRbsController != null) {
        boolean forceLockBoard = migrateRbsController.isLockAllBoardsCheckBoxValue();
        if (forceLockBoard) {
          migrateRbsUtil.lockAllBoards(migrateRbsUtil.getBbSubrackBoards());
        }
        migrateRbsController.checkIfCanceled();
        pm.reportTotalProgress(100, "Ready");

        pm.close();
      }
    } catch (Exception e) {
      // Every exception stops here, so run never propagates a failure to its thread. With a
      // controller, the exception is flagged so that the finally block skips the success message.
      if (migrateRbsController != null) {
        migrateRbsController.setExceptionCaught(true);
        // A cancellation only warns that nothing is stored, while any other failure reports the
        // exception; both then stop the wizard and the application.
        if (migrateRbsController.isCancelled()) {
          // Canceled => Give warning mess. that no config file will be stored
          migrateRbsUtil.displayWarningMessage("No configuration file will be stored.\n", "Warning");
          // Stop application
          WizardLaunchChecker.wizardStopped();
          migrateRbsController.getApplication().stopApplicationNoCheck();
        } else {
          // Not canceled => Give error message
          migrateRbsController.reportException(e, "");
          // Stop application
          WizardLaunchChecker.wizardStopped();
          migrateRbsController.getApplication().stopApplicationNoCheck();
        }
      } else {
        // Without a controller there is no user dialog; the failure is only traced and printed.
        Nal.getFactory().getLog().nalTrace(1, this.getClass(), "Failed to export configuration data!", e);
        e.printStackTrace();
      }

    } finally {
      if (migrateRbsController != null) {
        // The success message appears only when no exception was flagged. The Next button and the
        // thread reference are reset in both cases.
        if (!migrateRbsController.isExceptionCaught()) {
          migrateRbsController.setPm(null);
          migrateRbsUtil.displayInfoMessage(CONFIGURATION_SAVED, "Info");
        }
        migrateRbsController.getWnButtonPanel().nextButton.setEnabled(true);

        migrateRbsController.setMyMigrationPerformerThread(null);
      }
    }
  }

  /**
   * Runs four stages and reports total progress at 10, 20, 75 and 95. A cancellation check between
   * steps throws InterruptedException, which the outer catch turns into a plain "canceled"
   * exception.
   */
  public void exportAndConvertConfigurationData() throws Exception {
    // Export MO tree to file
    ExportDeleteModel exportDeleteModel;
    ExportConfigDataProvider exportConfigDataProvider = null;
    List<ConfigurationData> configurations = null;
    XmlTransformer transformer = null;
    Rbs rbs = migrateRbsUtil.getRbs();

    try {
      //1st stage
      failureCausePrepConv = FailureCause.EXPORT;
      checkIfCancelled();
      pm.reportTotalProgress(10, "Export and Convert Started");
      List<ConfigurationData> convertedConfigList = new ArrayList<ConfigurationData>();

      //get a local copy of report from rbs.
      String[] ipDynReport = rbs.getConfigurationCheckReport();
      //Export of mom to buffer
      checkIfCancelled();
      pm.reportTotalProgress(20, "Exporting of MIB Started");
      pm.reportProgress(5, "Exporting of MIB Started");
      // Get instance of model in export delete wizard
      exportDeleteModel = ExportDeleteModel.getTheInstance();
      ByteArrayOutputStream outStream = new ByteArrayOutputStream();
      // An empty filter is passed as the export filter.
      String exportFilter = "";
      try {
        // Set observer on model to add warning messages
        exportDeleteModel.addObserver(migrateRbsUtil);
        if (migrateRbsController != null) {
          exportDeleteModel.exportMOToXML(outStream, exportFilter, migrateRbsController);
        } else {
          exportDeleteModel.exportMOToXML(outStream, exportFilter, null);
        }
        checkIfCancelled();
      } catch (MoHandlerException e) {
        throw new Exception("\n Error in processing MOM during export of MO to Xml. \n" + e);
      } catch (IOException e) {
        throw new Exception("\n I/O error during export of MO to Xml. \n" + e);
      } catch (InterruptedException e) {
        // Rethrown as is, so a cancellation during export is not wrapped as an export error.
        throw e;
      } catch (Exception e) {
        throw new Exception("\n Error during export of MO to Xml. \n" + e);
      }

      // The exported MIB is buffered in memory and queued as mib.xml; it reaches the zip only in
      // the fourth stage.
      byte[] outba = outStream.toByteArray();
      InputStream in = new ByteArrayInputStream(outba);
      convertedConfigList.add(new ConfigurationData("mib.xml", in, ExportConfigDataProvider.TYPE_OF_CONFIG.OTHER, null));

      checkIfCancelled();
      pm.reportTotalProgress(75, "Creating Exportable Mib Done");
      pm.reportProgress(100, "Exporting of MIB Done");
      exportConfigDataProvider = new ExportConfigDataManager(
              rbs,
              migrateRbsController.exportedFileNameMap.get(ExportConfigDataProvider.TYPE_OF_CONFIG.CABINET),
              migrateRbsController.exportedFileNameMap.get(ExportConfigDataProvider.TYPE_OF_CONFIG.SITE),
              migrateRbsController.exportedFileNameMap.get(ExportConfigDataProvider.TYPE_OF_CONFIG.OAM), ipDynReport);

      // From here on, both the provider and the list exist, so handleException can write the error
      // zip.
      configurations = exportConfigDataProvider.getConfigurationData();
      //2nd stage
      checkIfCancelled();
      pm.reportTotalProgress(75, "Export and conversion of Configurations");
      pm.reportProgress(10, "Started export and conversion of Configurations");

      // Progress is split into one share per configuration plus one for the MO-script step.
      // Example: 4 configurations give 5 shares of 100/5 = 20, so the loop reports 20, 40, 60, 80
      // and the later step 100. With integer division, 6 configurations give 14 per share and the
      // last report is 98.
      int antalMedPositivtSvar = configurations.size() + 1;
      int procentFelAntal;
      int procentRattAntal = 0;
      procentFelAntal = 100 / (antalMedPositivtSvar);

      String transportOption = migrateRbsUtil.getTransportOption();

      // An exact, case-sensitive match; any other option string means not IPv4.
      boolean ipV4Used = transportOption.equals("ipV4");
      boolean existOldIpSync = migrateRbsUtil.isIpSyncRefExisting();
      transformer = new XmlTransformer(true, migrateRbsUtil);

      for (ConfigurationData configData : configurations) {
        // The step is added before the DTD check, so skipped DTD entries still advance the counter
        // without a report.
        procentRattAntal = procentRattAntal + procentFelAntal;
        failureCausePrepConv = FailureCause.EXPORT;
        // All the dtd files (input files for the xsl transformations) will be ignored.
        if (configData.isDtdFile()) {
          continue;
        }
        InputStream is = configData.getInputStream();
        ExportConfigDataProvider.TYPE_OF_CONFIG type = configData.getTypeOfConfiguration();
        // Input, stylesheet and output names all come from controller maps keyed by configuration
        // type.
        String inputFilename = migrateRbsController.exportedFileNameMap.get(type);
        String xslFileName = migrateRbsController.xsltFileNameMap.get(type);
        String outputFilename = migrateRbsController.outputFileNameMap.get(type);
        InputStream dtdis = null;
        ConfigurationData associatedConfigData = configData.getAssociatedConfigData();
        if (associatedConfigData != null && associatedConfigData.isDtdFile()) {
          dtdis = associatedConfigData.getInputStream();
        }
        //3th stage
        failureCausePrepConv = FailureCause.CONVERT;
        // Only entries with an associated DTD are transformed. The others remain in configurations
        // and are zipped unconverted; transformed outputs are collected separately.
        if (dtdis != null) {
          List<ConfigurationData> listOfConfigurationFiles = null;
          listOfConfigurationFiles =
                  transformer.transform(inputFilename, is, dtdis, xslFileName, type, outputFilename, ipV4Used, existOldIpSync);
          for (ConfigurationData configurationData : listOfConfigurationFiles) {
            convertedConfigList.add(configurationData);
          }
        }
        checkIfCancelled();
        pm.reportProgress(procentRattAntal, "Export and conversion of Configurations");
      }
      //4th stage
      failureCausePrepConv = FailureCause.EXPORT;
      // Converted files, starting with mib.xml, are appended after the exported originals. A
      // failure before this point leaves only the originals for the error zip.
      for (ConfigurationData configurationData : convertedConfigList) {
        configurations.add(configurationData);
      }
      MimModel mimModel = exportDeleteModel.getExportManager().getMimModel();
      ByteArrayOutputStream os1 = new ByteArrayOutputStream();
      ByteArrayOutputStream os2 = new ByteArrayOutputStream();
      PrintWriter pw1 = new PrintWriter(os1, true);
      PrintWriter pw2 = new PrintWriter(os2, true);

      //generate the node specific MO script
      SiteComplete siteCompleteController = new SiteComplete(rbs, mimModel, pw1, pw2);
      // Only the content written through the second writer becomes the node_specific.mo entry.
      siteCompleteController.generateMoScript();
      byte[] outputstream2 = os2.toByteArray();
      InputStream moScriptis = new ByteArrayInputStream(outputstream2);
      configurations.add(new ConfigurationData("node_specific.mo", moScriptis, ExportConfigDataProvider.TYPE_OF_CONFIG.OTHER, null));

      checkIfCancelled();
      pm.reportProgress(procentRattAntal + procentFelAntal, "Export and conversion of Configurations");
      //write all the configuration files to the zip file.
      exportConfigDataProvider.exportConfigurationToZip(zipFileName, configurations);

      checkIfCancelled();
      pm.reportTotalProgress(95, "Export and Conversions of Configurations Done");
      pm.reportProgress(100, "Export and conversion of Configurations Done");

    } catch (ConfigTransformException e) {
      Throwable th = e.getCause();
      // For a parse error the message carries the file being parsed and the line number, and the
      // cause is set to OTHER so handleException throws it unchanged.
      if (th instanceof SAXParseException) {
        // Parsing error: the message is reported as it is
        failureCausePrepConv = FailureCause.OTHER;
        String inputFileParsed = null;
        if (transformer != null) {
          inputFileParsed = transformer.getFileParsed();
        }
        int lineNumber = ((SAXParseException) th).getLineNumber();
        handleException(new Exception("Error: XML Parsing Error" + "\nProbable cause: Faulty input file" + "\nAdditional information: "
                + "\nInput file: " + inputFileParsed + "\n" + "Line number: " + lineNumber + "\n" + "Message: " + e), exportConfigDataProvider,
                configurations);
      } else {
        // Set failure cause to config conversion error
        failureCausePrepConv = FailureCause.CONVERT;
        handleException(e, exportConfigDataProvider, configurations);
      }
    } catch (InterruptedException e) {
      // A cancellation skips handleException, so no error zip is written.
      throw new Exception("Migrate RBS was canceled.");
    } catch (Exception e) {
      handleException(e, exportConfigDataProvider, configurations);
    }
  }

  /**
   * Does nothing when there is no controller, so runs without one cannot be cancelled through it.
   */
  private void checkIfCancelled() throws InterruptedException {
    if (migrateRbsController != null) {
      try {
        migrateRbsController.checkIfCanceled();
      } catch (InterruptedException e) {
        throw e;
      }
    }
  }

  /**
   * Always throws. The error zip is written only once the provider and the configuration list
   * exist. Example: a failure while exporting the MIB has no provider yet, so no zip is written,
   * and the EXPORT message is thrown.
   */
  private void handleException(Exception e, ExportConfigDataProvider exportConfigDataProvider, List<ConfigurationData> configurations)
          throws Exception {
    //error occurred. Save the configuration collected so far to the error zip file
    if (exportConfigDataProvider != null && configurations != null) {
      exportConfigDataProvider.exportConfigurationToZip(MigrateRbsController.ERROR_ZIP_FILE_NAME, configurations);
    }
    switch (failureCausePrepConv) {
      case EXPORT:
        throw new Exception(" \nError: Not possible to export the configuration from the RBS.\n" + e);
      case CONVERT:
        throw new Exception(" \nError: The configuration files can not be converted to DUW.\n" + e);
      case OTHER:
        throw e;
      default:
        throw new Exception(" \nError: Not possible to export the configuration from the RBS.\n" + e);
    }
  }

}
