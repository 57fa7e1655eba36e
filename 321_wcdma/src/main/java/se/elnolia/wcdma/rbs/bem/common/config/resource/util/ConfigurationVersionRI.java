/*
 * Creates a configuration version on the node in the CV creation phase by calling the create
 * action on the ConfigurationVersion MO. The name, identity, operator name and comment given at
 * construction become the action's parameters, and the type is always CV_TYPE_OTHER. Every action
 * goes through cvAction, which runs it in a transaction of its own and commits it or rolls it back
 * there. That includes setStartable and the actions subclasses add. The protected constructor lets
 * subclasses choose another RI name and phase list.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource.util;

import se.elnolia.wcdma.rbs.bem.common.config.phase.ConfigurationVersionCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimConfigurationVersion;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwManagement;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Stores the configuration of the node in a configuration version (CV) of the given name in
 * ConfigurationVersionCreationPhase (the action create of the ConfigurationVersion MO).
 */
public class ConfigurationVersionRI extends AbstractResourceItem {

    public static final String name = "ConfigurationVersion";

    private static final String[] myInstallationPhases = { ConfigurationVersionCreationPhase.name };

    /** The type of the CV that the EM creates (CvType OTHER). */
    protected static final Integer CV_TYPE_OTHER = new Integer(2);

    private final String cvName;

    private final String identity;

    private final String operatorName;

    private final String comment;

    public ConfigurationVersionRI(Rbs rbs, String cvName, String identity, String operatorName, String comment) {
        this(name, rbs, myInstallationPhases, cvName, identity, operatorName, comment);
    }

    /**
     * Subclasses pass their own RI name and phases here. install still reacts only to
     * ConfigurationVersionCreationPhase unless a subclass overrides it.
     */
    protected ConfigurationVersionRI(String riName, Rbs rbs, String[] phases, String cvName, String identity, String operatorName,
            String comment) {
        super(riName, rbs, phases);
        this.cvName = cvName;
        this.identity = identity;
        this.operatorName = operatorName;
        this.comment = comment;
    }

    /**
     * Returns the name of the CV.
     */
    public String getCvName() {
        return cvName;
    }

    public String getLdn() {
        try {
            // The LDN is derived from the root MOI, not looked up. It takes the SwManagement child
            // with id 1, then the ConfigurationVersion child with id 1 under it.
            return new SingleChildMoi(new SingleChildMoi(rbs.getRootMoi(), MimSwManagement.MOTYPENAME, "1"),
                    MimConfigurationVersion.MOTYPENAME, "1").getLdn();
        } catch (BemException e) {
            // An empty LDN means that it could not be resolved.
            return "";
        }
    }

    public String getDisplayName() {
        // name here is this class's constant, so subclasses keep this prefix. For example, the
        // rollback subclass shows as "ConfigurationVersion RBS_EM_ROLLBACK".
        return name + " " + cvName;
    }

    public void install(String phase) throws BemException {
        // Any other phase is ignored, so the RI can be handed every phase.
        if (phase.equals(ConfigurationVersionCreationPhase.name)) {
            createCv();
        }
    }

    /**
     * Creates the CV.
     */
    protected void createCv() throws BemException {
        // The values are passed exactly as given at construction, apart from the type, which is
        // fixed to CV_TYPE_OTHER.
        NalNameValue[] parameters = new NalNameValue[] {
                Nal.getFactory().getNameValue(MimConfigurationVersion.ACTIONPARAMNAME_CREATE_CONFIGURATIONVERSIONNAME, cvName),
                Nal.getFactory().getNameValue(MimConfigurationVersion.ACTIONPARAMNAME_CREATE_IDENTITY, identity),
                Nal.getFactory().getNameValue(MimConfigurationVersion.ACTIONPARAMNAME_CREATE_TYPE, CV_TYPE_OTHER),
                Nal.getFactory().getNameValue(MimConfigurationVersion.ACTIONPARAMNAME_CREATE_OPERATORNAME, operatorName),
                Nal.getFactory().getNameValue(MimConfigurationVersion.ACTIONPARAMNAME_CREATE_COMMENT, comment) };
        cvAction(MimConfigurationVersion.ACTIONNAME_CREATE, parameters);
    }

    /**
     * Makes the CV of the name the one the node starts from.
     */
    public void setCvStartable(String configurationVersionName) throws BemException {
        NalNameValue[] parameters = new NalNameValue[] { Nal.getFactory().getNameValue(
                MimConfigurationVersion.ACTIONPARAMNAME_SETSTARTABLE_CONFIGURATIONVERSIONNAME, configurationVersionName) };
        cvAction(MimConfigurationVersion.ACTIONNAME_SETSTARTABLE, parameters);
    }

    /**
     * Runs an action of the ConfigurationVersion MO in a transaction of its own, as the first
     * commit's RIs run the node's software actions: the CV phases come before and after the
     * transaction phases of the configuration, when the transaction helper has none.
     */
    protected void cvAction(String actionName, NalNameValue[] parameters) throws BemException {
        // Each call creates a fresh transaction, which is committed as soon as the action returns.
        NalTransaction transaction = Nal.getFactory().createTransaction();
        try {
            getCvMo().action(actionName, parameters, transaction);
            transaction.commit();
        } catch (NalCmException e) {
            // Only a NalCmException, from the action or from the commit, leads to this rollback.
            try {
                transaction.rollback("Rollback " + actionName, e);
            } catch (NalCmException ignored) {
                // the action's own error is the one reported
            }
            // The message names the action and the CV MO's LDN, which is empty if it could not be
            // resolved.
            throw new BemException(actionName, getLdn(), e);
        }
    }

    /**
     * Returns the ConfigurationVersion MO.
     */
    protected BemMo getCvMo() {
        // The MO is looked up again on every call, through getLdn.
        return getMo(getLdn());
    }
}
