/*
 * Writes the RBS configuration to the cabinet XML file and then to the site XML file as one
 * SubInstaller step. CabinetXmlManager and SiteXmlManager each receive the configuration check
 * report, and the installer gets one progress report per file. The installer's interrupt flag is
 * checked before each file, so an interrupt stops the step between files without an error.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.postcontrol;

import java.io.IOException;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.CabinetXmlManager;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.SiteXmlManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;

/**
 * Writes the configuration data of the RBS (its configuration items opened for export) to the
 * cabinet and the site equipment XML files, with the configuration check report.
 */
public class ExportConfigDataPostController implements SubInstaller {

    /**
     * Returned by getTheDescription.
     */
    private static final String DESCRIPTION = "Exporting configuration data";

    private final Installer theInstaller;

    private final Rbs rbs;

    private final String cabinetFileName;

    private final String siteFileName;

    /**
     * Handed unchanged to both XML managers.
     */
    private final String[] report;

    public ExportConfigDataPostController(Installer installer, Rbs rbs, String cabinetFileName, String siteFileName,
            String[] report) {
        this.theInstaller = installer;
        this.rbs = rbs;
        this.cabinetFileName = cabinetFileName;
        this.siteFileName = siteFileName;
        this.report = report;
    }

    /**
     * Writes the cabinet file, then the site file.
     */
    public boolean install() throws BemException {
        try {
            // An interrupt before any work returns false, which is neither a failure nor a
            // completed step.
            if (theInstaller.isInterrupted()) {
                return false;
            }
            new CabinetXmlManager(rbs, cabinetFileName, report).createXmlFile();
            // The report name is the class name from getTheName.
            theInstaller.reportProgress(getTheName(), "Cabinet configuration exported to " + cabinetFileName);
            // When interrupted here, the cabinet file is already written and stays on disk, and
            // only the site file is skipped.
            if (theInstaller.isInterrupted()) {
                return false;
            }
            new SiteXmlManager(rbs, siteFileName, report).createXmlFile();
            theInstaller.reportProgress(getTheName(), "Site configuration exported to " + siteFileName);
        } catch (IOException e) {
            // Only I/O failures are wrapped; a BemException from a manager passes through
            // unchanged.
            throw new BemException("Export of configuration data", e);
        }
        return true;
    }

    public String getTheName() {
        return getClass().getName();
    }

    public String getTheDescription() {
        return DESCRIPTION;
    }

    public int getTotalNoOfProgressReports() {
        // Matches the two reportProgress calls that install makes when it is not interrupted.
        return 2;
    }
}
