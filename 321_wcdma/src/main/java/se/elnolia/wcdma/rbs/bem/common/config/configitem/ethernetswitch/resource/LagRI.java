/*
 * Creates and deletes the link aggregation group MOs under the Ethernet switch, based on per-group
 * "action" customer parameters. setEthernetSwitch must be called first: until then getLdn is "",
 * loading does nothing and install does nothing. initiateCPWithNodeValues turns the node's
 * existing Lag children into parameter pairs and records their action names. install then creates
 * the ADD_MODIFY groups in LagCreationPhase and deletes the DELETE groups in LagDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetSwitchProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LagCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LagDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimLag;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The link aggregation groups (LAGs) of the Ethernet switch. Each group is given by the parameters
 * "linkAggregationGroup_&lt;id&gt;_lagId" and "linkAggregationGroup_&lt;id&gt;_action": a group with the action "ADD_MODIFY" is
 * created in LagCreationPhase, one with "DELETE" deleted in LagDeletionPhase (after the ports have left it).
 */
public class LagRI extends AbstractResourceItem {

    public static final String name = "LagRI";

    /**
     * Both phases call the same install method, which tells them apart by name.
     */
    private static final String[] myInstallationPhases = { LagCreationPhase.name, LagDeletionPhase.name };

    /**
     * Parameter names have the form "linkAggregationGroup_<id>_lagId" or
     * "linkAggregationGroup_<id>_action", and getLagId depends on that layout.
     */
    private static final String PSEUDO_PREFIX = "linkAggregationGroup";

    private static final String ACTION_ADD_MODIFY = "ADD_MODIFY";

    private static final String ACTION_DELETE = "DELETE";

    /** The names of the parameters of the groups. */
    private final List pseudos = new ArrayList();

    /** The Ethernet switch, null until it is known. */
    private MoInstance ethernetSwitchMoi = null;

    public LagRI(Rbs rbs) {
        super(name, rbs, myInstallationPhases);
    }

    /**
     * Adds the name of a parameter of a group.
     */
    public void addPseudo(String pseudoName) {
        // Duplicates are ignored, so each group is handled at most once per phase.
        if (!pseudos.contains(pseudoName)) {
            pseudos.add(pseudoName);
        }
    }

    /**
     * Sets the Ethernet switch of the groups.
     */
    public void setEthernetSwitch(MoInstance ethernetSwitchMoi) {
        this.ethernetSwitchMoi = ethernetSwitchMoi;
    }

    public String getLdn() {
        // With no switch set, the LDN is "" rather than null.
        if (ethernetSwitchMoi == null) {
            return "";
        }
        try {
            return ethernetSwitchMoi.getLdn();
        } catch (BemException e) {
            // A failure to get the LDN is logged and reported as "", which isExisting and install
            // callers then use.
            BemLog.log(2, getClass() + " getLdn()", e);
            return "";
        }
    }

    /**
     * Makes the parameters of the groups that exist on the node, with the node's values as loaded values.
     */
    public void initiateCPWithNodeValues() throws BemException {
        // Nothing is loaded before the switch is known or while its MO does not exist on the node.
        if (ethernetSwitchMoi == null || !isExisting(getLdn())) {
            return;
        }
        EthernetSwitchProvider provider = rbs.getProvider(EthernetSwitchProvider.class);
        // Reads the Lag MOs one level below the switch MO.
        BemMo[] lags = getChildren(getMo(getLdn()), 1, MimLag.MOTYPENAME, "");
        for (int i = 0; lags != null && i < lags.length; i++) {
            String lagId = lags[i].getId();
            // For a Lag with id "3", the prefix is "linkAggregationGroup_3_".
            String prefix = PSEUDO_PREFIX + "_" + lagId + "_";
            CustomerParameter lagIdParameter = provider.createCP(prefix + "lagId", lagId);
            // Groups found on the node start as ADD_MODIFY, so install keeps them unless the
            // action is changed to DELETE.
            CustomerParameter actionParameter = provider.createCP(prefix + "action", ACTION_ADD_MODIFY);
            ((CustomerParameterServer) lagIdParameter).setLoadedValue(lagId);
            ((CustomerParameterServer) actionParameter).setLoadedValue(ACTION_ADD_MODIFY);
            // Only the action name is recorded, because install takes the group id from it.
            addPseudo(prefix + "action");
        }
    }

    public void install(String phase) throws BemException {
        boolean create = phase.equals(LagCreationPhase.name);
        boolean delete = phase.equals(LagDeletionPhase.name);
        // Any other phase, or a missing switch, makes install do nothing.
        if ((!create && !delete) || ethernetSwitchMoi == null) {
            return;
        }
        for (int i = 0; i < pseudos.size(); i++) {
            String pseudo = (String) pseudos.get(i);
            // Names that do not end in "action", and parameters that this RBS does not support,
            // are skipped.
            if (!pseudo.endsWith("action") || !rbs.isParameterSupported(pseudo)) {
                continue;
            }
            String action = rbs.getCustomerParameter(pseudo);
            // The Lag LDN is the switch LDN plus the type name and the id parsed from the
            // parameter name.
            String lagLdn = getLdn() + "," + MimLag.MOTYPENAME + "=" + getLagId(pseudo);
            // Each phase handles only its own action, so an ADD_MODIFY group is left alone in the
            // deletion phase and a DELETE group in the creation phase.
            if (create && ACTION_ADD_MODIFY.equals(action)) {
                createMoIfNotExisting(lagLdn);
            } else if (delete && ACTION_DELETE.equals(action)) {
                deleteMoIfExisting(lagLdn);
            }
        }
    }

    /**
     * Returns the id of the group of the parameter: "linkAggregationGroup_3_action" gives "3".
     */
    private static String getLagId(String pseudoName) {
        // The id is the text between the first and second underscore; text after that, such as
        // "_action", is ignored.
        StringTokenizer st = new StringTokenizer(pseudoName, "_");
        st.nextToken();
        return st.nextToken();
    }
}
