package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Observable;

import se.elnolia.cello.mimparser.MimModel;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

/**
 * Class responsible for export of data to a XML file.
 * 
 */
public class ExportManager extends Observable {
    /** This string must be present in any observer that want to show the progress */
    public static final String VALUE_PROGRESS_STRING = new String("Exporting Managed Objects to XML-file  ");

    public static final String INDENT_INCREMENT = new String("  ");

    private static final String DECRYPT_ERROR_TEXT = new String("Export manager error");

    /**
     * Lazily created single instance, shared until initiate() clears it.
     */
    private static ExportManager theInstance = null;

    /**
     * Static, so these counters are shared by all instances and keep their values after initiate()
     * drops the instance.
     */
    private static int currentProgress = 5;

    private static int tempProgress = 0;

    private final int progressIndicator = 1; // What value the progress is, dependent on, e.g. nbr of nodes in progress

    private String xmlPath;

    private String dtdPath;

    private MomDecrypter momDecrypter;

    private AbstractApplicationController abstractController = null;

    private int progressStep = 0;

    private ExportUtil exportUtil;

    /**
     * Creates an instance of the export manager
     * 
     * @return the instance of the export manager
     */
    public static synchronized ExportManager getTheInstance() {

        if (theInstance == null) {
            theInstance = new ExportManager();
        }
        return theInstance;
    }

    /**
     * Resets the instance to be used at the next call of get the instance.
     * 
     */
    public static void initiate() {
        // The next getTheInstance() call builds a fresh manager. The static progress counters are
        // not reset here.
        theInstance = null;
    }

    /**
     * 
     * Get number of progress reports for decrypt and parse of complete MOM model
     * 
     */
    public int getNoOfReportsForDecryptAndParseOfCompleteMom() throws Exception {
        // Replaces any decrypter held from an earlier call.
        momDecrypter = new MomDecrypter(this);
        return momDecrypter.getTotalNumberOfProgressReports();
    }

    public MimModel getMimModel() {
        if (exportUtil == null) {
            return null;
        }
        return exportUtil.getMimModel();
    }

    /**
     * 
     * Function to create the data to export to an XML format.
     * 
     * @param theMoHandler
     *            the MO handler to read the MOs from
     * @param os
     *            the output stream for the export
     * @param encoding
     *            the encoding
     * 
     * @throws MoHandlerException
     * @throws IOException
     * @throws Exception
     * 
     */
    public void exportMOProxyToXML(final MoHandlerCache theMoHandler, final OutputStream os, final String encoding)
            throws MoHandlerException, IOException, Exception {
        // Decryption must run first, because it sets xmlPath, which ExportUtil parses.
        try {
            decryptCompleteMom();
            exportUtil = new ExportUtil(theMoHandler, os, encoding, xmlPath, this);
            exportUtil.exportMOProxyToXML();
            removeDecryptionFiles();
        } catch (Exception e) {
            // Temporary files are removed on both success and failure, and the exception is then
            // rethrown unchanged.
            removeDecryptionFiles();
            throw e;
        }
    }

    /**
     * Update the progress on the export
     * 
     */
    protected void updateProgress() {
        // Observable only delivers to observers after setChanged().
        setChanged();
        // if abstractController is set use that to keep track of the progress
        if (abstractController != null) {
            // Once the first report is sent, a report is sent every progressStep calls. For
            // example, progressStep 3 reports on calls 4, 7 and 10. At 0, every call reports and
            // currentProgress rises by one each time.
            if (tempProgress >= progressStep) {
                updateProgress(currentProgress);
                currentProgress++;
                tempProgress = 0;
            }
            tempProgress++;
        } else {
            // Without a controller, each call sends the fixed progressIndicator (1) and not the
            // running currentProgress.
            notifyObservers(Nal.getFactory().getNameValue(VALUE_PROGRESS_STRING, new Integer(progressIndicator)));
        }
    }

    /**
     * Update the progress of the export.
     * 
     * @param progress
     *            the current progress of the export
     * 
     */
    protected void updateProgress(final int progress) {
        setChanged();
        notifyObservers(Nal.getFactory().getNameValue(VALUE_PROGRESS_STRING, new Integer(progress)));
    }

    /**
     * Performs a decryption of the mim file to get a readable xml-file
     * 
     * @throws Exception
     */
    private void decryptCompleteMom() throws Exception {
        momDecrypter = new MomDecrypter(this);
        momDecrypter.decryptCompleteMom();
        xmlPath = momDecrypter.getXmlPath();
        dtdPath = momDecrypter.getDtdPath();

        // Both decrypted files must exist. Otherwise the export stops with the generic error
        // before any output is written.
        if (!new File(xmlPath).exists()) {
            throw new Exception(DECRYPT_ERROR_TEXT);
        }
        if (!new File(dtdPath).exists()) {
            throw new Exception(DECRYPT_ERROR_TEXT);
        }
    }

    /**
     * Removes the temporary files that remain after the export operation.
     * 
     */
    private void removeDecryptionFiles() {
        momDecrypter.removeTempFiles();
    }

    /**
     * Check if the controller has been canceled
     * 
     * @throws InterruptedException
     * 
     */
    protected void checkIfCancelled() throws InterruptedException {
        // Without a controller, an export can never be cancelled.
        if (abstractController == null) {
            return;
        }

        if (abstractController.isCancelled()) {
            // This propagates out of exportMOProxyToXML, whose catch still removes the temporary
            // files.
            throw new InterruptedException("Export was canceled.");
        }
    }

    /**
     * @param abstractController
     *            to set
     */
    public void setAbstractController(final AbstractApplicationController abstractController) {
        this.abstractController = abstractController;
    }

    /**
     * Replace invalid characters for attributes with valid one ,if we have some
     * 
     * @param text
     *            the text represented by String
     * @return the modified string
     * 
     */
    public String xmlEncodeTextForAttribute(final String text) {
        return ExportUtil.xmlEncodeTextForAttribute(text);
    }
}
