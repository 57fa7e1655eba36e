/*
 * Singleton controller of configuration versions, each stored as a folder under the CV directory.
 * createCv validates its arguments and matches the type name regardless of case. Then, holding the
 * instance lock and the busy mark, it makes the folder and has writeFiles fill it; if a file
 * fails, the folder is removed again. Dump requests check the backup timer under the lock and then
 * start a GenerateDbDumper, whose reference is kept until genereateDbDumpResponse clears it. The
 * busy mark allows one marked action at a time, and markBusy throws rather than waits.
 */
package se.elnolia.cello.configurationversion.control;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import se.elnolia.cello.configurationversion.file.dependency.create.DependencyFileCreator;
import se.elnolia.cello.configurationversion.file.dependency.create.DependencyFileCreatorException;
import se.elnolia.cello.configurationversion.file.ipnetworkdata.create.IP_NetworkDataFileCreator;
import se.elnolia.cello.configurationversion.file.nodeinformation.create.NodeInformationDataFileCreator;
import se.elnolia.cello.configurationversion.file.softwareinformation.create.SoftwareInformationDataFileCreator;
import se.elnolia.cello.configurationversion.file.subrackinformation.create.SubrackInformationDataFileCreator;
import se.elnolia.cello.configurationversion.generatedbdump.control.GenerateDbDumper;
import se.elnolia.cello.configurationversion.main.BackupTimer;
import se.elnolia.cello.configurationversion.main.exception.CVAlreadyExistsException;
import se.elnolia.cello.configurationversion.main.exception.CVErrorException;
import se.elnolia.cello.configurationversion.main.exception.CVFileSystemErrorException;
import se.elnolia.cello.configurationversion.main.exception.CVGenerateDbDumpException;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.configurationversion.main.handler.CV_ResultActionHandler;
import se.elnolia.cello.configurationversion.util.enumer.CV_InputParameterType;
import se.elnolia.cello.configurationversion.util.handler.SignalHandler;
import se.elnolia.cello.configurationversion.util.mohandler.upgradepackage.DependencyChainContainer;
import se.elnolia.cello.configurationversion.util.validator.CV_ParameterValidator;
import se.elnolia.cello.managedelement.suaccess.ManagedElementMoSU_Access;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.Mib;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.su.extsuif.configurationversion.service.ServiceSubType;
import se.elnolia.cello.su.froproxy.cv.CVMgmntProxyResponseHelper;
import se.elnolia.cello.su.xmlparser.backuprestore.BackupRestoreDataHandler;
import se.elnolia.cello.sudom.util.datacontainer.ProductDataContainer;
import se.elnolia.cello.upgradepackage.trace.Trace;

/**
 * The configuration version (CV) function. A CV is a folder of the CV folder, cv under the
 * node's file system root (the setting cello.fs.root, by default target/node-fs), that holds the
 * CV's data: cv.properties (its name, identity, type, operator, comment and time), database.txt
 * (the MOs of the node when it was made), IP_NetworkData.xml (the node's IP network data),
 * NodeInformation.xml (the node's name, site and application data; when the node has its
 * ManagedElement root MO), SubrackInformation.xml (its subracks), SoftwareInformation.xml (its
 * software allocations, the slots of its Java virtual machine and web server, its load modules)
 * and UP_InfoList_2.clx (its upgrade packages; when it has UpgradePackage MOs). One action at
 * a time runs (the function is busy with it); a database dump is refused in the five minutes
 * before the daily backup, at which the newest CV is dumped.
 */
public final class CV_Controller {

    /** The file of a CV that tells the node's IP network data. */
    public static final String IP_NETWORK_DATA_FILE = "IP_NetworkData.xml";

    /** The file of a CV that tells the node (written when the node has its ManagedElement). */
    public static final String NODE_INFORMATION_FILE = "NodeInformation.xml";

    /** The file of a CV that tells its subracks. */
    public static final String SUBRACK_INFORMATION_FILE = "SubrackInformation.xml";

    /** The file of a CV that tells its software. */
    public static final String SOFTWARE_INFORMATION_FILE = "SoftwareInformation.xml";

    /** The version of the upgrade package list of a CV. */
    public static final String UP_LIST_VERSION = "2";

    /**
     * Created by the first instance() call; the lock on the class ensures it is created only once.
     */
    private static CV_Controller myInstance = null;

    /**
     * The action the function is busy with, or null when idle; markBusy sets it and unmarkBusy
     * clears it only for that same action.
     */
    private ServiceSubType myBusyWith = null;

    /**
     * Null until setBackupTimer is called; while it is null, no dump request is refused for the
     * backup time.
     */
    private BackupTimer myBackupTimer = null;

    /**
     * The dumper last started; it is cleared when the dump response arrives, and a new start
     * replaces it.
     */
    private GenerateDbDumper myGenerateDbDumper = null;

    private CV_Controller() {
    }

    public static synchronized CV_Controller instance() {
        if (myInstance == null) {
            myInstance = new CV_Controller();
        }
        return myInstance;
    }

    /**
     * @return the folder of the CVs
     */
    public File getCvDirectory() {
        // A new File on each call, read from the cello.fs.root system property, so a changed
        // property applies to the next call. With no property set, the CVs live in
        // target/node-fs/cv. Nothing here creates the folder.
        return new File(System.getProperty("cello.fs.root", "target/node-fs"), "cv");
    }

    /**
     * The daily backup, whose time a database dump must keep clear of.
     */
    public synchronized void setBackupTimer(BackupTimer aBackupTimer) {
        myBackupTimer = aBackupTimer;
    }

    /**
     * @throws CVErrorException when the function is busy with another action
     */
    public synchronized void markBusy(ServiceSubType aService) throws ConfigurationVersionException {
        // Fails rather than waits; marking the same action twice also fails.
        if (myBusyWith != null) {
            throw new CVErrorException("ConfigurationVersion", "busy with " + myBusyWith);
        }
        myBusyWith = aService;
    }

    public synchronized void unmarkBusy(ServiceSubType aService) {
        // Unmarking an action that is not the marked one leaves the mark in place.
        if (myBusyWith == aService) {
            myBusyWith = null;
        }
    }

    /**
     * @return the names of the stored CVs, sorted
     */
    public String[] getStoredConfigurationVersions() {
        // list gives null when the folder is missing or cannot be read, and that is returned as an
        // empty array. Every entry, file or folder, is listed.
        String[] names = getCvDirectory().list();
        if (names == null) {
            return new String[0];
        }
        // Sorted in String order, so upper-case names come before lower-case ones; for example,
        // Zeta sorts before alpha.
        Arrays.sort(names);
        return names;
    }

    /**
     * Makes a CV of the node's data now.
     *
     * @param aType one of the CV types (standard, upgrade, minimal, test, autocreate, other, ...)
     * @throws ValueOutOfRangeException when a parameter has a character or length its kind does
     *             not allow, or the type is not a CV type
     * @throws CVAlreadyExistsException when a CV of the name exists
     */
    public void createCv(String aName, String anIdentity, String aType, String anOperatorName, String aComment)
            throws ConfigurationVersionException, ValueOutOfRangeException {
        // All four strings are checked before the type, so a bad string is reported even when the
        // type is also wrong.
        CV_ParameterValidator validator = new CV_ParameterValidator();
        validator.validateString(aName, CV_InputParameterType.CV_Name);
        validator.validateString(anIdentity, CV_InputParameterType.Identity);
        validator.validateString(anOperatorName, CV_InputParameterType.OperatorName);
        validator.validateString(aComment, CV_InputParameterType.Comment);
        // An empty name would make the CV folder the CV directory itself, so it is refused here.
        if (aName.length() == 0) {
            throw new ValueOutOfRangeException(CV_InputParameterType.CV_Name.getValue(), "ConfigurationVersion");
        }
        String type = null;
        SignalHandler names = new SignalHandler();
        // Compares the input with the type names at indexes 0 to 9, ignoring case, and keeps the
        // spelling from getCV_TypeName. For example, an input of STANDARD is stored in that
        // spelling. The loop has no break, so if two names match, the last one wins.
        for (int i = 0; i < 10; i++) {
            if (names.getCV_TypeName(i).equalsIgnoreCase(aType)) {
                type = names.getCV_TypeName(i);
            }
        }
        if (type == null) {
            throw new ValueOutOfRangeException("type", "ConfigurationVersion");
        }
        File dir = new File(getCvDirectory(), aName);
        // The lock is held for the whole write, so markBusy, unmarkBusy, setBackupTimer and a
        // dump's backup check wait until the CV is written. Two creates of the same name cannot
        // both pass the existence check.
        synchronized (this) {
            // markBusy is outside the try, so when it throws, the finally does not clear the mark
            // of the action that holds it.
            markBusy(ServiceSubType.createCV);
            try {
                if (dir.exists()) {
                    throw new CVAlreadyExistsException("ConfigurationVersion", CVMgmntProxyResponseHelper.getResultMsg(5));
                }
                // mkdirs also makes a missing CV directory; false means the folder could not be
                // made.
                if (!dir.mkdirs()) {
                    throw new CVFileSystemErrorException("ConfigurationVersion", CVMgmntProxyResponseHelper.getResultMsg(2));
                }
                writeFiles(dir, aName, anIdentity, type, anOperatorName, aComment);
            } finally {
                unmarkBusy(ServiceSubType.createCV);
            }
        }
    }

    /**
     * Writes the files of a new CV into its folder; when one cannot be made, the folder is
     * removed again (a CV is made whole or not at all).
     */
    private void writeFiles(File dir, String aName, String anIdentity, String type, String anOperatorName,
            String aComment) throws ConfigurationVersionException {
        try {
            // cv.properties is written first, as key=value lines; the time uses the pattern
            // yyyy-MM-dd HH:mm:ss in the default time zone.
            write(new File(dir, "cv.properties"), "name=" + aName + "\nidentity=" + anIdentity + "\ntype=" + type
                    + "\noperatorName=" + anOperatorName + "\ncomment=" + aComment + "\ntime="
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\n");
            StringBuffer db = new StringBuffer();
            // database.txt lists the local distinguished name of every MO, one per line, in the
            // repository's iteration order.
            for (MoIterator i = MoRepository.instance().getAll(); i.hasMoreElements();) {
                ManagedObject mo = i.nextMo();
                db.append(mo.getLocalDistinguishedName()).append('\n');
            }
            write(new File(dir, "database.txt"), db.toString());
            // The shared handler's current file name is set before each creator runs, so each
            // creator runs with its own file's name set.
            BackupRestoreDataHandler.instance().setCurrentFileName(IP_NETWORK_DATA_FILE);
            new IP_NetworkDataFileCreator().createFile(IP_NetworkDataFileCreator.defaultVersion,
                    dir.getPath() + File.separator, false, aName);
            Mib mib = MibMgr.instance().getMib();
            // NodeInformation.xml is written only when a MIB exists and its root MO is a
            // ManagedElementMoSU_Access; otherwise the CV is made without that file.
            if (mib != null && mib.getRootMo() instanceof ManagedElementMoSU_Access) {
                BackupRestoreDataHandler.instance().setCurrentFileName(NODE_INFORMATION_FILE);
                new NodeInformationDataFileCreator().createFile(NodeInformationDataFileCreator.defaultVersion,
                        dir.getPath() + File.separator, false, aName);
            }
            BackupRestoreDataHandler.instance().setCurrentFileName(SUBRACK_INFORMATION_FILE);
            new SubrackInformationDataFileCreator().createFile(SubrackInformationDataFileCreator.defaultVersion,
                    dir.getPath() + File.separator, false, aName);
            BackupRestoreDataHandler.instance().setCurrentFileName(SOFTWARE_INFORMATION_FILE);
            new SoftwareInformationDataFileCreator().createFile(SoftwareInformationDataFileCreator.defaultVersion,
                    dir.getPath() + File.separator, false, aName);
            BackupRestoreDataHandler.instance().setCurrentFileName(BackupRestoreDataHandler.getUpListFileName(UP_LIST_VERSION));
            try {
                // getDependencyChain gives null when the node has no UpgradePackage MOs.
                new DependencyFileCreator().createFile(UP_LIST_VERSION, dir.getPath() + File.separator,
                        getDependencyChain(), false, aName);
            } catch (DependencyFileCreatorException e) {
                // A failed upgrade package list does not fail the CV: it is traced as a warning,
                // and the CV keeps its other files.
                Trace.warning(getClass(), "createCv(String aName, ...)", "CV " + aName + " has no "
                        + BackupRestoreDataHandler.getUpListFileName(UP_LIST_VERSION) + ": no upgrade package on the node");
            }
            Trace.info(getClass(), "createCv(String aName, ...)", "CV " + aName + " created");
        } catch (ConfigurationVersionException e) {
            // Removes the files made so far and then the folder before the exception goes on to
            // the caller.
            File[] made = dir.listFiles();
            for (int i = 0; made != null && i < made.length; i++) {
                made[i].delete();
            }
            dir.delete();
            throw e;
        }
    }

    /**
     * @return the node's upgrade packages (the UpgradePackage MOs, each named
     *         &lt;productNumber&gt;_&lt;productRevision&gt;): the first the CV's own, the others
     *         those it depends on; null when the node has none
     */
    private static DependencyChainContainer getDependencyChain() {
        List ups = new ArrayList();
        // A null iterator is treated like an empty one.
        for (MoIterator i = MoRepository.instance().lookupType("UpgradePackage"); i != null && i.hasMoreElements();) {
            String id = i.nextMo().getNamingAttributeValue();
            // Splits at the last underscore. For example, ABC_1_R2 gives product number ABC_1 and
            // revision R2. An id with no underscore becomes the whole product number, with no
            // revision.
            int split = id.lastIndexOf('_');
            ups.add(split < 0 ? new ProductDataContainer(id, "") : new ProductDataContainer(id.substring(0, split),
                    id.substring(split + 1)));
        }
        if (ups.isEmpty()) {
            return null;
        }
        // remove(0) takes out the first package, so the list passed as the dependencies holds only
        // the others.
        return new DependencyChainContainer((ProductDataContainer) ups.remove(0), ups);
    }

    private static void write(File f, String text) throws CVFileSystemErrorException {
        try {
            // The text is written as UTF-8. PrintWriter does not throw on IO errors, so checkError
            // after close is the only sign that a write failed.
            PrintWriter w = new PrintWriter(new OutputStreamWriter(new FileOutputStream(f), "UTF-8"));
            w.print(text);
            w.close();
            if (w.checkError()) {
                throw new IOException("write error");
            }
        } catch (IOException e) {
            // The message names the file, for example cv/x/database.txt: write error.
            throw new CVFileSystemErrorException("ConfigurationVersion", f + ": " + e.getMessage());
        }
    }

    /**
     * Starts the database dump of the CV; its progress and result go to the handler.
     *
     * @throws CVGenerateDbDumpException in the five minutes before the daily backup
     */
    public void generateDbDump(CV_ResultActionHandler aHandler, String aCV_Name) throws ConfigurationVersionException {
        // Only the backup check runs under the lock; the dump starts after the lock is released,
        // and it takes no busy mark.
        synchronized (this) {
            // The timer's generateDbDump decides; with no timer set, every request passes.
            if (myBackupTimer != null && !myBackupTimer.generateDbDump()) {
                throw new CVGenerateDbDumpException("ConfigurationVersion", "the daily backup starts within five minutes");
            }
        }
        startDbDump(aCV_Name);
    }

    /**
     * @return the name of the newest CV (the one last made), or null when there is none
     */
    public String getNewestCv() {
        File[] cvs = getCvDirectory().listFiles();
        File newest = null;
        for (int i = 0; cvs != null && i < cvs.length; i++) {
            // Newest by folder modification time, and plain files are skipped. Since the
            // comparison is strict, among folders with equal times the first one listed is kept.
            if (cvs[i].isDirectory() && (newest == null || cvs[i].lastModified() > newest.lastModified())) {
                newest = cvs[i];
            }
        }
        return newest == null ? null : newest.getName();
    }

    /**
     * Starts the database dump of the CV at once (the daily backup's own dump).
     */
    public void startDbDump(String aCV_Name) {
        // The dumper is made and recorded under the lock; the request and the thread start happen
        // after the lock is released.
        GenerateDbDumper dumper = new GenerateDbDumper();
        synchronized (this) {
            myGenerateDbDumper = dumper;
        }
        dumper.generateDbDumpRequest(aCV_Name);
        // The request is given before initiateThread, so the started thread has a request to carry
        // out.
        dumper.initiateThread();
    }

    /**
     * The database dump has ended (its result is set).
     */
    public synchronized void genereateDbDumpResponse() {
        // Clears the recorded dumper, so the next dump starts from no recorded dumper.
        myGenerateDbDumper = null;
    }
}
