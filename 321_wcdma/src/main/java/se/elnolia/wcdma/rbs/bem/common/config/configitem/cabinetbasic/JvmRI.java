/*
 * Installs the JVM load modules during the JVM restarting phase, then adds them to the JVM MO's
 * classpath and restarts the JVM. The constructor sets the SW allocation role, either names or
 * substitutes the repertoire, and looks up the JVM MO once. install first makes sure the SW
 * allocation exists and holds the repertoire. It installs the repertoire only when a SOAM or GOAM
 * load module is missing, then appends each label's jar load module from the current upgrade
 * package to admClasspath, and restarts. The restart is committed on a separate thread, and
 * reconnect blocks until the node answers again.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ReconnectDialogProvider;
import se.elnolia.wcdma.rbs.bem.common.config.phase.JvmRestartingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractSwHandlingRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalProgress;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Job: Installs LoadModules for a Jvm MO. A repertoire can be substituted in this class.
 * 
 */
public class JvmRI extends AbstractSwHandlingRI {
    /**
     * Passed to the superclass as the item name and returned by getDisplayName; unlike the wizard
     * constants it is not final.
     */
    static public String name = "JVM";

    /**
     * Used both as the name the repertoire is referred to by and as the repertoire that
     * nonBlockingInstall installs on the JVM MO.
     */
    public static final String WIZARD_REPERTOIRE_JVM = "RBS_Common6K_OAM";

    public static final String WIZARD_SWALLOC_ROLE_JVM = "RBS_JVM";

    /**
     * The only phase this item acts on; install does nothing for any other phase string.
     */
    private static final String myInstallationPhases[] = { JvmRestartingPhase.name };

    protected MoInstance jvmMoi;

    protected BemMo jvmMo;

    /**
     * Caps reconnect attempts only when a reconnect dialog exists; without one, the first failed
     * reconnect throws.
     */
    private static final int MAX_ATTEMPTS_WITH_GUI = 10;

    /**
     * Install on this jvm mo:
     * 
     * @param rbs
     * @param jvmMoi
     * @param repertoireName
     */
    public JvmRI(Rbs rbs, MoInstance jvmMoi, String repertoireName) {
        super(name, rbs, myInstallationPhases);

        // For SW Allocation creation
        super.setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_JVM);

        // A null name means no substitution, so the repertoire is known by its wizard name;
        // otherwise the given name is substituted for the wizard one.
        if (repertoireName == null) {
            // If repertoire name was null we will not do any substitution
            // but just let name point to correct entity
            super.setNameForRepertoire(WIZARD_REPERTOIRE_JVM);
        } else {
            // Repertoire name was given so we want to substitute
            super.setSubstituteRepertiore(repertoireName, WIZARD_REPERTOIRE_JVM);
        }

        this.jvmMoi = jvmMoi;
        // If the lookup throws, the stack trace is printed and jvmMo stays null.
        try {
            this.jvmMo = getMo(jvmMoi.getLdn());
        } catch (BemException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void install(String installationPhase) throws BemException {
        if (installationPhase.equals(JvmRestartingPhase.name)) {

            // The SW allocation is ensured before the repertoire is added to it.
            creatSwAllocationIfNotExisting();
            addRepertoireToSwAllocation();

            String[] labels = {"SOAM", "GOAM"};
            boolean installJar = false;
            // A single missing label is enough to install the whole repertoire. For example, if
            // SOAM is installed but GOAM is not, installJar becomes true at i=1; if both are
            // installed, the install is skipped.
            for (int i = 0; i < labels.length; i++) {
                if (!super.checkIfLoadModuleIsInstalled(labels[i])) {
                    installJar = true;
                    break;
                }
            }

            if (installJar) {
                // Blocks until the install started here finishes, so the classpath writes and the
                // restart follow a completed install.
                super.waitForInstallationToComplete(super.nonBlockingInstall(WIZARD_REPERTOIRE_JVM, jvmMo));
            }

            // Each call writes admClasspath once and appends one module, so the two labels add two
            // entries.
            for (int i = 0; i < labels.length; i++) {
                updateAdmClasspathAttribute(labels[i]);
            }

            // The restart comes after both classpath writes.
            restartJvm();
        }
    }

    private void creatSwAllocationIfNotExisting() throws BemException {
        super.createSwAllocationIfNotExisting();
    }

    private void addRepertoireToSwAllocation() throws BemException {
        super.addRepToSwAllocationIfExisting();
    }

    /**
     * Finds the first load module in the current upgrade package whose upper-cased product name
     * contains label and whose file path ends in ".jar". It then writes admClasspath as the
     * existing entries followed by that module. For example, three existing entries give a
     * four-element array with the module at index 3. A null or empty module list, or no match,
     * ends in a BemException.
     */
    private void updateAdmClasspathAttribute(String label) throws BemException {
        BemMo SOAMLm = null;
        // This must run first, because configVersionMo is read on the next line.
        setConfigurationVersionMo();
        BemMo currentUpgradePackage = (BemMo) configVersionMo.getAttribute("currentUpgradePackage");

        BemMo[] currentLoadModuleList = (BemMo[]) currentUpgradePackage.getAttribute("loadModuleList");

        if (currentLoadModuleList != null && currentLoadModuleList.length != 0) {
            for (int i = 0; i < currentLoadModuleList.length; i++) {
                // Load modules without productData are skipped.
                NalStruct productData = (NalStruct) currentLoadModuleList[i].getAttribute("productData");
                if (productData != null) {
                    String currentProductName;
                    try {
                        currentProductName = (String) productData.getMemberValue("productName");
                    } catch (NoSuchFieldException e) {
                        throw new BemException(e.getCause());
                    }
                    // The label is matched against the upper-cased product name, so only
                    // upper-case labels such as "SOAM" can match.
                    if (currentProductName.toUpperCase().indexOf(label) != -1
                            && ((String) currentLoadModuleList[i].getAttribute("loadModuleFilePath")).endsWith(".jar")) {
                        SOAMLm = currentLoadModuleList[i];
                        break;
                    }
                }
            }
        }
        if (SOAMLm == null) {
            throw new BemException(getClass() + "Could not find the " + label + " loadmodule on current UGP !");
        }
        BemMo[] admClasspath = (BemMo[]) jvmMo.getAttribute("admClasspath");
        // Builds a new array one element longer, copies the current entries in order, and puts the
        // found module last.
        BemMo[] update = new BemMo[admClasspath.length + 1];
        for (int i = 0; i < admClasspath.length; i++) {
            update[i] = admClasspath[i];
        }
        update[update.length - 1] = SOAMLm;

        BemLog.logNotify("Setting JVM classpath to:");
        for (int i = 0; i < update.length; i++) {
            BemLog.logNotify(update[i].getDN());
        }

        setAttribute(jvmMo, "admClasspath", update);

    }

    /**
     * Queues the "restart" action in a new transaction and commits it from a thread named after
     * that transaction. This method then goes straight on to reconnect.
     */
    private void restartJvm() throws BemException {
        try {
            BemLog.log(0, getClass() + "about to restart Jvm");
            NalTransaction transaction = Nal.getFactory().createTransaction();
            jvmMo.action("restart", new NalNameValue[0], transaction);
            // The commit is done in a separate thread since the restart takes the JVM down
            Runnable runnable = new Runnable() {
                public void run() {
                    try {
                        transaction.commit();
                    } catch (Exception e) {

                    }
                }
            };

            Thread t = new Thread(runnable, "JvmRI restart suicide commitThread " + transaction);
            t.start();
        } catch (Exception e) {
            BemLog.log(0, getClass() + "", e);
        }
        // Reached even when setting up the restart threw, since that catch only logs.
        reconnect();

    }

    public String getDisplayName() {
        return name;
    }

    /**
     * Returns null both when there is no MO instance and when its LDN lookup fails.
     */
    public String getLdn() {
        if (jvmMoi == null) {
            return null;
        }
        try {
            return jvmMoi.getLdn();
        } catch (BemException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Does not return until reconnected
     * 
     * @throws BemException
     */
    private void reconnect() throws BemException {
        Nal.getLog().nalTrace(3, getClass(), "");
        rbs.reportProgress("Reonnecting to node after JVM restart");

        ReconnectDialogProvider ui = rbs.getReconnectDialogProvider();
        NalProgress progress = null;
        if (ui != null) {
            // Forwards only the message to the dialog; the percent value is dropped.
            progress = new NalProgress() {
                public void reportProgress(int percent, String message) {
                    ui.reportReconnectProgress(message);
                }
            };
            ui.launchReconnectProgressDialog();
        }
        // With a dialog, attempts 1 to 9 report the error and retry, and a failure on attempt 10
        // throws "after attempt #10". Without a dialog, a failure on attempt 1 throws at once.
        int attempt = 1;
        while (true) {
            // The host is read again on every attempt.
            String nodesIp = Nal.getFactory().getHost();
            try {
                Nal.getFactory().reconnectMib(nodesIp, progress);
                String msg = "Done reconnecting to node after JVM restart";
                Nal.getLog().nalTrace(3, getClass(), msg);
                rbs.reportProgress(msg);
                if (ui != null) {
                    ui.closeReconnectProgressDialog(msg);
                }
                return;
            } catch (NalCmException e) {
                String msg = "Failed reconnecting to the node after JVM restart: " + nodesIp;
                Nal.getLog().nalTrace(4, getClass(), msg + " Time to retry?");

                if ((ui != null) && (attempt < MAX_ATTEMPTS_WITH_GUI)) {
                    ui.reportReconnectProgress(e.toString() + ", attempt #" + attempt + " of " + MAX_ATTEMPTS_WITH_GUI);
                    attempt += 1;
                } else {
                    BemException ex = new BemException(msg + " after attempt #" + attempt, e);
                    ex.setProperty("Problem", "Failed reconnecting to the node after JVM restart");
                    ex.setProperty("Additional Info", "Nodes ipAddress=" + nodesIp);
                    throw ex;
                }
            }
        } // while
    }
}
