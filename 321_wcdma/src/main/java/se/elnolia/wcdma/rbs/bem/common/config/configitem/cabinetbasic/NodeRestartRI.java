/*
 * Orders a manual restart of the whole node during the node restart phase when the "nodeRestart"
 * customer parameter reads exactly "YES". After the action it ends the running process. The
 * restart rank is 1 unless a rank is given to the constructor.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.config.phase.NodeRestartPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/*
 * This class is a ResourceItem and is used for creating all resource items for the NODE-RESTART Resource Type.
 * 
 */
public class NodeRestartRI extends AbstractResourceItem {
    public final static String name = "NODE-RESTART";

    private final static int DEFAULTRESTARTRANK = 1;

    private final static String myInstallationPhases[] = { NodeRestartPhase.name };

    private final int restartRank;

    /**
     * Starts as "NO" and is overwritten from the customer parameter on each install. Only the
     * exact string "YES" triggers a restart, so "yes" does not.
     */
    private String restartConfirmed = "NO";

    public NodeRestartRI(Rbs rbs, int restartRank) {
        super(NodeRestartRI.name, rbs, NodeRestartRI.myInstallationPhases);
        this.restartRank = restartRank;
    }

    public NodeRestartRI(Rbs rbs) {
        this(rbs, DEFAULTRESTARTRANK);
    }

    @Override
    public void install(String phaseCmd) throws BemException {

        if (NodeRestartRI.myInstallationPhases[0].equals(phaseCmd)) {
            checkIfRestartNeeded();
            if (restartConfirmed.equals("YES")) {
                BemMo mo = getMo(rbs.getRootMoi().getLdn());
                // The reason is 0, and the info text begins with the current RBS step.
                NalNameValue[] nameValues = { Nal.getFactory().getNameValue("restartRank", new Integer(restartRank)),
                        Nal.getFactory().getNameValue("restartReason", new Integer(0)),
                        Nal.getFactory().getNameValue("restartInfo", rbs.getRbsStep() + " Restart RBS planned configuration") };
                action(mo, "manualRestart", nameValues);
                // The process exits with status 0 right after the action call, so nothing after
                // this point in the run executes.
                System.exit(0);
            }
        }
    }

    /**
     * Reads the "nodeRestart" customer parameter.
     * 
     * @throws BemException
     */
    private void checkIfRestartNeeded() throws BemException {
        restartConfirmed = super.getCustomerParameter("nodeRestart").getValue();
    }

    /**
     * 
     * @return true
     */
    @Override
    public boolean isInstalled() {
        // Reports installed regardless of whether a restart has happened.
        return true;
    }

    /**
     * 
     * @return NodeRestartRI.name
     */

    public String getDisplayName() {
        return NodeRestartRI.name;
    }

    /**
     * 
     * @return ""
     */

    public String getLdn() {
        // The restart targets the root MO rather than an MO of its own, so the LDN is empty.
        return "";
    }
}
