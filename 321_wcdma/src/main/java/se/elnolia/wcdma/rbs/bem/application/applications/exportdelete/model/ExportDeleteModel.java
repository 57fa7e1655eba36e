/*
 * Carries out export and delete for the GUI as a lazily created singleton Observable. It shares
 * one static MoHandlerCacheImpl with DeleteManager and with the rollback CV post controller. The
 * export registers this model as an observer of ExportManager, fills the handler's cache, writes
 * the XML and optionally zips it. The delete is two calls in a fixed order: prepareDeleteMO orders
 * operations group by group in the handler, then commitDeleteMO commits them. update forwards
 * every manager report to the model's own observers, and initiate resets the instance and the
 * handler for the next use.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Observable;
import java.util.Observer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.DeleteManager;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.ExportManager;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.MoHandlerCacheImpl;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

/**
 * The model of the export and delete application: it exports the node's MOs to an XML file
 * (ExportManager) and deletes the cabinet and site configuration of the node (DeleteManager), both
 * through one caching MO handler. The progress reports of the managers are passed on to the
 * model's observers.
 */
public class ExportDeleteModel extends Observable implements Observer {

    /**
     * Created on first use by getTheInstance and dropped by initiate; all access goes through
     * synchronized static methods on the class.
     */
    private static ExportDeleteModel theInstance = null;

    /**
     * Static, so the cache and the ordered operations belong to the class, not to an instance; it
     * lives until initiate drops it.
     */
    private static MoHandlerCacheImpl moHandler = null;

    private ExportDeleteModel() {
    }

    public static synchronized ExportDeleteModel getTheInstance() {
        if (theInstance == null) {
            theInstance = new ExportDeleteModel();
        }
        return theInstance;
    }

    /**
     * Drops the instance and its MO handler; the next getTheInstance makes new ones.
     */
    public static synchronized void initiate() {
        theInstance = null;
        // An instance that a caller still holds keeps working afterwards, but every getMoHandler
        // call, including its own, then yields a fresh handler.
        moHandler = null;
    }

    /**
     * @return the MO handler of the export and delete
     */
    public static synchronized MoHandlerCacheImpl getMoHandler() {
        if (moHandler == null) {
            moHandler = new MoHandlerCacheImpl();
        }
        return moHandler;
    }

    public ExportManager getExportManager() {
        return ExportManager.getTheInstance();
    }

    /**
     * @return the number of progress reports that an export of the MIB sends
     */
    public int getTotalNoOfExportProgressReports() throws MoHandlerException {
        try {
            return getExportManager().getNoOfReportsForDecryptAndParseOfCompleteMom();
        } catch (Exception e) {
            throw new MoHandlerException("export", e);
        }
    }

    /**
     * @return the number of progress reports that the preparation of a delete sends
     */
    public int getTotalNoOfDeleteProgressReports() {
        // A fixed constant; the delete's progress count is not computed from the node.
        return DeleteManager.TOTAL_NO_OF_PROGRESS_REPORTS;
    }

    /**
     * @return the RBS local cells that are not off line
     */
    public Object[] getRbsLocalCellsNotOffLine() throws MoHandlerException {
        return getDeleteManager().getRbsLocalCellsNotOffLine();
    }

    /**
     * Exports all MOs of the node to the XML file, and, when a zip file is named, puts that XML
     * file into it.
     * 
     * @param mibFileName
     *            the XML file to write
     * @param zipFileName
     *            the zip file to write, or null
     */
    public void exportMOToXML(String mibFileName, String zipFileName) throws IOException,
            MoHandlerException, Exception {
        OutputStream os = new FileOutputStream(mibFileName);
        // The XML stream is closed before zip runs, so the zip reads the complete file; the XML
        // file stays on disk next to the zip.
        try {
            exportMOToXML(os);
        } finally {
            os.close();
        }
        if (zipFileName != null) {
            zip(new File(mibFileName), zipFileName);
        }
    }

    /**
     * Exports all MOs of the node to the stream, the progress and cancel going through the
     * controller when one is given.
     * 
     * @param filter
     *            the MO filter; the export reads every MO (the filter the callers give is empty)
     * @param controller
     *            the controller that follows the export, or null
     */
    public void exportMOToXML(OutputStream os, String filter, AbstractApplicationController controller) throws IOException,
            MoHandlerException, Exception {
        // Only the stream and the controller are passed on; the filter plays no part in the
        // export.
        exportMOToXML(os, controller);
    }

    private void exportMOToXML(OutputStream os) throws Exception {
        exportMOToXML(os, null);
    }

    private void exportMOToXML(OutputStream os, AbstractApplicationController controller) throws Exception {
        // ExportManager is initiated before its instance is fetched, on every export.
        ExportManager.initiate();
        ExportManager exportManager = ExportManager.getTheInstance();
        exportManager.setAbstractController(controller);
        // While registered, each export report reaches update and, from there, this model's
        // observers.
        exportManager.addObserver(this);
        MoHandlerCacheImpl handler = getMoHandler();
        try {
            // The cache is filled right before the export and cleared in finally, so no cached MO
            // data from this export remains, whether it ends or fails.
            handler.initiateCache();
            exportManager.exportMOProxyToXML(handler, os, "UTF-8");
        } finally {
            handler.clearCache();
            // The observer is removed even on failure, so a later export does not deliver its
            // reports twice to this model.
            exportManager.deleteObserver(this);
        }
    }

    /**
     * Orders the operations that delete the cabinet and site configuration, one group after the
     * other: cells and carriers, sectors (uninitialized, then deleted), BBIFs, cables, the
     * cabinet's children and the cabinet, auxiliary plug-in units, APC and equipment.
     * 
     * @return true when every group was prepared
     */
    public boolean prepareDeleteMO() throws MoHandlerException {
        MoHandlerCacheImpl handler = getMoHandler();
        // Operations ordered by an earlier prepare are dropped first, so commitDeleteMO commits
        // only what this call orders.
        handler.clearOrderMoOperations();
        DeleteManager deleteManager = getDeleteManager();
        deleteManager.addObserver(this);
        try {
            // && stops at the first group that returns false; for example, when prepareDeleteBbif
            // fails, cables through equipment are not ordered and the result is false, while the
            // groups ordered before it stay in the handler until the next prepare clears them.
            return deleteManager.prepareDeleteCellsAndCarriers()
                    && deleteManager.prepareUnInitSectors()
                    && deleteManager.prepareDeleteSectors()
                    && deleteManager.prepareDeleteBbif()
                    && deleteManager.prepareDeleteCables()
                    && deleteManager.prepareDeleteCabinetChildren()
                    && deleteManager.prepareDeleteCabinet()
                    && deleteManager.prepareDeleteAuxPiuInCorrectOrder()
                    && deleteManager.prepareDeleteApc()
                    && deleteManager.prepareDeleteEquipment();
        } finally {
            // Removed in finally, so the DeleteManager singleton does not keep reporting to this
            // model after the prepare has finished or failed.
            deleteManager.deleteObserver(this);
        }
    }

    /**
     * Carries out the operations that prepareDeleteMO ordered.
     * 
     * @return true when they are committed
     */
    public boolean commitDeleteMO() throws MoHandlerException {
        // The ordered count is logged before the commit runs.
        BemLog.log(7, "ExportDeleteModel: commit of " + getMoHandler().getTotalNoOfOrerredMoOperations()
                + " ordered MO operations");
        getMoHandler().commitOrderredMoOperations();
        // The result is true whenever the commit returns; any failure reaches the caller as a
        // MoHandlerException.
        return true;
    }

    /**
     * Passes a progress report of a manager on to the observers of the model.
     */
    public void update(Observable o, Object arg) {
        // Observable.notifyObservers does nothing unless setChanged was called first, so the
        // report would be lost without this call.
        setChanged();
        notifyObservers(arg);
    }

    private DeleteManager getDeleteManager() {
        // DeleteManager is a singleton, and the shared handler is set on it every time, so the
        // delete orders its operations in the same handler that commitDeleteMO commits.
        DeleteManager deleteManager = DeleteManager.getTheInstance();
        deleteManager.setMoHandler(getMoHandler());
        return deleteManager;
    }

    /**
     * Writes one entry named after the file alone, without its directory; for example,
     * /tmp/mib.xml becomes the entry mib.xml.
     */
    private static void zip(File file, String zipFileName) throws IOException {
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFileName));
        try {
            zip.putNextEntry(new ZipEntry(file.getName()));
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at end of stream and, with a non-empty buffer, at least one byte
                // otherwise, so > 0 ends the loop only at the end.
                while ((n = in.read(buffer)) > 0) {
                    zip.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            // The entry is closed before the zip, and both the input file and the zip are closed
            // in finally.
            zip.closeEntry();
        } finally {
            zip.close();
        }
    }
}
