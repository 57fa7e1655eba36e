/*
 * Runs a subclass's chain of ConversionStep objects over its managed area's stored MO data when
 * the upgrade sends CONVERT. start registers with the trigger central, and triggerIndicated
 * confirms every trigger, reporting failure only for a failed conversion. convert() opens a
 * transaction, reads the recorded revision through its coordinator, runs the steps from that
 * revision onward in the two-argument overload, writes the final target revision and commits.
 * Subclasses supply the steps, the product number and the name prefix, which also keys the
 * revision data.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.ProductNumber;
import se.elnolia.cello.aueframework.converter.ConversionStep;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;

/**
 * A Mopplet that converts the stored MO data of its managed area for the to-release during an
 * upgrade: on the CONVERT trigger it runs its conversion steps from the step whose source is the
 * revision of the managed area's data to the last, in one transaction (rolled back when a step
 * fails), and then records the last target revision as the data's revision (stored data
 * ManagedArea=prefix, attribute revision). Data that has no recorded revision is from before the
 * managed area had its own converter: it is at the first step's source revision. Data already at
 * the last target revision is not converted; a revision that no step starts from fails the
 * conversion.
 */
public abstract class ManagedAreaConverterMopplet implements Mopplet, UpgradeParticipator {

    /** The upgrade trigger on which the converters run. */
    public static final String CONVERT_TRIGGER = "CONVERT";

    /** The stored data (ManagedArea=prefix) that holds the revision of the managed area's data. */
    public static final String MANAGED_AREA = "ManagedArea";

    public static final String REVISION = "revision";

    private static final int TRANSACTION_TIMEOUT = 60;

    public abstract String getConverterNamePrefix();

    /**
     * @return the steps, each one's target the next one's source
     */
    public abstract ConversionStep[] getConversionSteps();

    public abstract ProductNumber getMaProductNumber();

    public void init() {
    }

    public void start() {
        TriggerCentral.subscribeAdmin().addUpgradeParticipator(this);
    }

    public String participatorName() {
        // Combines the prefix with the product number's text in parentheses.
        return getConverterNamePrefix() + " (" + getMaProductNumber() + ")";
    }

    public void triggerIndicated(UpgradeMaster master, String trigger) {
        // Triggers other than CONVERT are confirmed as successful without any work, so the master
        // gets an answer for every trigger.
        boolean ok = true;
        if (CONVERT_TRIGGER.equals(trigger)) {
            ok = convert();
        }
        master.triggerConfirmed(this, trigger, ok);
    }

    /**
     * Runs the conversion in a transaction of its own.
     *
     * @return true when it succeeded and was committed
     */
    public boolean convert() {
        // Reading the revision, every step and the revision write all share this one transaction,
        // so they commit or roll back together.
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(TRANSACTION_TIMEOUT);
        Coordinator coordinator = control.getCoordinator();
        try {
            ConverterContext context = new ConverterContext(getConverterNamePrefix(), coordinator);
            // A null revision, meaning there is no ManagedArea data, is resolved in the overload
            // to the first step's source.
            convert(context, readRevision(coordinator));
            control.getTerminator().commit();
            return true;
        } catch (AueException e) {
            MessageLog.traceError(getClass(), getConverterNamePrefix() + ": " + e.getMessage());
        } catch (RuntimeException e) {
            MessageLog.traceError(getClass(), getConverterNamePrefix() + ": " + e, e);
        } catch (Exception e) {
            MessageLog.traceError(getClass(), getConverterNamePrefix() + ": " + e.getMessage());
            return false;
        }
        // Reached after an AueException or a RuntimeException. The transaction is rolled back so
        // that no partial step output is committed, and a failed rollback is only logged.
        try {
            control.getTerminator().rollback();
        } catch (Exception e) {
            MessageLog.traceError(getClass(), "roll-back failed: " + e.getMessage());
        }
        return false;
    }

    /**
     * @return the recorded revision of the managed area's data, or null
     */
    public String readRevision(Coordinator coordinator) throws MoAccessException {
        MoData data = revisionData();
        // No ManagedArea=prefix data exists yet, which the conversion treats as data from before
        // this converter.
        if (data == null) {
            return null;
        }
        // The data is joined to the transaction for reading before its attribute is read as a
        // String.
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return (String) data.getAttribute(REVISION).getValueAsObject();
    }

    private MoData revisionData() {
        // The LDN comes from the prefix (prefix Foo gives ManagedArea=Foo), and the stored data
        // are scanned for an exact match.
        String ldn = MANAGED_AREA + "=" + getConverterNamePrefix();
        for (MoData data : MoData.getStoredData()) {
            if (data.getLocalDistinguishedName().equals(ldn)) {
                return data;
            }
        }
        return null;
    }

    private void writeRevision(String revision, Coordinator coordinator) throws MoAccessException {
        MoData data = revisionData();
        // On the first conversion this creates the ManagedArea data in the transaction; otherwise
        // the existing data is joined for writing.
        if (data == null) {
            data = new MoData(MANAGED_AREA + "=" + getConverterNamePrefix(), MANAGED_AREA, true, coordinator);
        } else {
            data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        }
        data.registerPersistentAttr(new StringAttribute(REVISION, false, revision));
    }

    /**
     * Runs the steps from the one whose source is fromRevision to the last.
     */
    public void convert(ConverterContext context, String fromRevision) throws AueException {
        ConversionStep[] steps = getConversionSteps();
        // With no steps at all, any revision ends in the "No conversion step" exception below.
        if (fromRevision == null && steps.length > 0) {
            fromRevision = steps[0].getSourceRevision();
        }
        // Data already at the last target returns untouched: with steps A→B and B→C, a recorded C
        // does nothing.
        if (steps.length > 0 && steps[steps.length - 1].getTargetRevision().equals(fromRevision)) {
            context.getLogger().info(getClass(), "data is at revision " + fromRevision + ", nothing to convert");
            return;
        }
        int first = -1;
        // Takes the first step whose source matches: with steps A→B and B→C and a recorded B,
        // first is 1 and only B→C runs.
        for (int i = 0; i < steps.length && first < 0; i++) {
            if (steps[i].getSourceRevision().equals(fromRevision)) {
                first = i;
            }
        }
        // A revision that no step starts from throws, which convert() turns into a rollback and a
        // false confirmation.
        if (first < 0) {
            throw new AueException("No conversion step from revision " + fromRevision);
        }
        // Steps run in array order; each target matching the next source is relied on here, not
        // checked.
        for (int i = first; i < steps.length; i++) {
            steps[i].convert(context);
        }
        try {
            // Only the last target is written, after every step succeeded. A failed write becomes
            // an AueException, so the whole transaction rolls back.
            writeRevision(steps[steps.length - 1].getTargetRevision(), context.getCoordinator());
        } catch (MoAccessException e) {
            throw new AueException("Cannot record the revision of " + getConverterNamePrefix(), e);
        }
    }
}
