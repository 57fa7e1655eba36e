package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.AttrListImpl;
import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class SaveRobustSCTPDataAction implements DataCollectorAction, Constants {
    public static final String TABLE_NAME = "tmp_table_piu_to_rpuid";
    public static final String ACCESS_HOST_ID = "ipAccessHostGpbId";
    public static final String GPU_ID = "generalProcessorUnitId";
    public static final String PIU_ID = "resourceId";
    public static final String RP_LABEL = "reliableProgramLabel";
    public static final String RPU_ID = "rpuId";
    public static final String ACTIVE_SLOT = "admActiveSlot";
    public static final String PASSIVE_SLOT = "admPassiveSlot";
    public static final String NORMALISATION = "normalisation";
    public static final String REPLICATION = "replication";
    public static final String SWITCH_OVER = "switchOver";
    public static final Integer NORMALISATION_AUTOMATIC = new Integer(2);
    public static final Integer REPLICATION_ALWAYS = new Integer(1);
    public static final Integer SWITCH_OVER_AT_PIU_RESTART = new Integer(2);
    public static final String EXPECTED_RP_LABEL = "sctp_host";


    public SaveRobustSCTPDataAction() {
    }


    public void perform(CollectorContext context, Coordinator coordinator, String requestParameters) throws AueException {
        // Attribute (sequence) for holding SCTP related data.
        // Each element of sequence is of struct-type.
        SequenceAttribute robustSctps = new SequenceAttribute("robustSctps", false);

        // Get all from-model SCTPs.
        MoIterator it = context.getMoAccessor().lookupType("Sctp");

        // Write a PIU/rpuId row to the tmp table for each SCTP when the SCTPs do not contain an rpuId.
        if (it != null && needsUpgrade(it)) {
            // Need upgrade - loop over SCTP and fill the table with PIU/RPU binding
            while (it.hasMoreElements()) {
                ManagedObject sctp = it.nextMo();

                // Find PIU associated w/ SCTP
                ManagedObject piu = findRelatedPIU(sctp);

                // Find slot associated w/ PIU
                ManagedObject slot = piu.getParent();

                // Find ReliableProgramUniter associated w/ SCTP/PIU pair.
                ManagedObject rpu = findRelatedRPU(slot, sctp, context, coordinator);

                // resourceId is read as an Integer and rpuId as a Long. A model holding other
                // types fails here with a ClassCastException.
                int piuId = ((Integer) getAttribute(piu, PIU_ID)).intValue();
                long rpuId = ((Long) getAttribute(rpu, RPU_ID)).longValue();

                // The rpuId is stored as its decimal text keyed by the PIU id, so PIU 3 with rpuId
                // 12 gives the row (3, "12").
                context.getStringDatabase().getTable(TABLE_NAME).writeRow(piuId, "" + rpuId, coordinator);

                // Populate data row in SCTP upgrade file.
                collectData(sctp, rpu, robustSctps);
            }
        }

        // Write all gathered data on DataWriter for SCTP upgrade files.
        context.getDataWriter().writeData(robustSctps, context, coordinator);
    }


    /**
     * Only the first Sctp is probed, so its state decides for all of them. A missing rpuId
     * attribute means the upgrade is needed.
     */
    private boolean needsUpgrade(MoIterator it) throws AueException {
        boolean upgrade = false;
        ManagedObject sctp = null;
        try {
            // This consumes the first element of the shared iterator.
            sctp = it.nextMo();
            sctp.getAttribute(RPU_ID, null);
        } catch (NoSuchAttributeException e) {
            upgrade = true;
            // Rewinds so that the loop in perform starts again at the first Sctp. Without the
            // reset, that Sctp would get no table row and no data row.
            it.reset();
        } catch (MoAccessException e) {
            throw new AueException("Unable to read " + RPU_ID + " from (" + sctp.getLocalDistinguishedName() + ")", e);
        }
        // When false, the iterator is left one element in. perform then still writes the empty
        // robustSctps sequence.
        return upgrade;
    }


    /**
     * Find the PIU {@link ManagedObject} associated with an <code>Sctp</code>.
     *
     * @param sctp - the {@link ManagedObject} of type <code>Sctp</code> whose corresponding piu {@link ManagedObject}
     *               shall be found.
     * @return - the PIU {@link ManagedObject} that corresponds to the <code>Sctp</code>
     * @throws AueException - an <code>AueException</code> must be thrown if some model exception occur.
     */
    private ManagedObject findRelatedPIU(ManagedObject sctp) throws AueException {
        // Get the PIU that is transitively pointed at by the SCTP.
        ManagedObject access = (ManagedObject) getAttribute(sctp, ACCESS_HOST_ID);
        // The chain is Sctp, then ipAccessHostGpbId, then generalProcessorUnitId, then the PIU as
        // the parent of that processor unit.
        ManagedObject gpu = (ManagedObject) getAttribute(access, GPU_ID);
        ManagedObject piu = gpu.getParent();

        // When the processor unit sits under a Cbu, one more step up is needed to reach the PIU.
        if ("Cbu".equals(piu.getType())) {
            piu = piu.getParent();
        }

        return piu;
    }


    /**
     * Find the <code>ManagedObject</code> of type <code>ReliableProgramUniter</code> that matches the active slot.
     * <p>
     * If such <code>ReliableProgramUniter</code> is already in model, it is returned.
     * <p>
     * If no such <code>ReliableProgramUniter</code> is already in model, a new one pointing at the slot
     * and named after the <code>Sctp</code> is created.
     *
     * @param activeSlot - the slot {@link ManagedObject} whose corresponding rpu
     *                     {@link ManagedObject} shall be found.
     * @param sctp - the {@link ManagedObject} of type <code>Sctp</code> whose corresponding rpu {@link ManagedObject}
     *               shall be found.
     * @param context - context provided from collector-task infrastructure.
     * @param coordinator - coordinator provided from collector-task infrastructure.
     *
     * @return - the {@link ManagedObject} of type <code>ReliableProgramUniter</code> that corresponds to the specified slot and
     *           SCTP pair.
     *
     * @throws AueException - this exception must be thrown if some model exception occur.
     */
    private ManagedObject findRelatedRPU(ManagedObject activeSlot, ManagedObject sctp, CollectorContext context, Coordinator coordinator)
            throws AueException {
        // The first matching ReliableProgramUniter wins. Later matches for the same slot are never
        // considered.
        MoIterator it = context.getMoAccessor().lookupType("ReliableProgramUniter");
        while(it != null && it.hasMoreElements()) {
            ManagedObject rpu = it.nextMo();
            if(isMatchingRPU(rpu, activeSlot, context)) {
                return rpu;
            }
        }
        // No ReliableProgramUniter associated w/ slot exist.
        // Create an RPU associated w/ the slot
        return createMatchingRPU(activeSlot, sctp, context, coordinator);
    }


    /**
     * Create an <code>ReliableProgramUniter</code> that points at the active slot,
     * is named after an <code>Sctp</code>, and has matching attributes.
     *
     * @param activeSlot - the slot {@link ManagedObject} the created rpu shall point at.
     * @param sctp - the {@link ManagedObject} of type <code>Sctp</code> whose naming attribute is used in the
     *               name of the created rpu.
     * @param context - context provided from collector-task infrastructure.
     * @param coordinator - coordinator provided from collector-task infrastructure.
     *
     * @return - the created {@link ManagedObject} of type <code>ReliableProgramUniter</code>.
     *
     * @throws AueException - this exception must be thrown if some model exception occur.
     */
    private ManagedObject createMatchingRPU(ManagedObject activeSlot, ManagedObject sctp, final CollectorContext context, final Coordinator coordinator) throws AueException {
        // The new RPU is placed under the first SwManagement the accessor returns.
        ManagedObject swManagent = context.getMoAccessor().lookupType("SwManagement").nextMo();
        MoFactory factory = context.getMoAccessor().lookupMoFactory("ReliableProgramUniter");

        AttrListImpl attributes = new AttrListImpl();
        attributes.addElement(RP_LABEL, EXPECTED_RP_LABEL);
        attributes.addElement(ACTIVE_SLOT, activeSlot);
        attributes.addElement(NORMALISATION, NORMALISATION_AUTOMATIC);
        attributes.addElement(REPLICATION, REPLICATION_ALWAYS);
        attributes.addElement(SWITCH_OVER, SWITCH_OVER_AT_PIU_RESTART);
        ManagedObject rpu = null;
        // The name is derived from the Sctp naming attribute, so an Sctp named "1" gives
        // "sctp-aue_1".
        String rdn = "sctp-aue_" + sctp.getNamingAttributeValue();
        try {
            // The creation is done under the caller's coordinator, so it is part of the same
            // transaction as the table rows.
            rpu = factory.createMo(swManagent, attributes, rdn, null, coordinator);
        } catch (MoAccessException e) {
            throw new AueException("Unable to create ReliableProgramUniter", e);
        }
        return rpu;
    }


    /**
     * Check if an <code>ReliableProgramUniter</code> <code>ManagedObject</code> matches a specified active slot.
     *
     * @param rpu - the {@link ManagedObject} of type <code>ReliableProgramUniter</code> to check.
     * @param activeSlot - the slot {@link ManagedObject}.
     * @param context - context provided from collector-task infrastructure.
     *
     * @return - <code>true</code> if the specified <code>ReliableProgramUniter</code> {@link ManagedObject} has the expected
     *           label, points at the active slot and has no passive slot.<br/>
     *           <code>false</code> otherwise.
     *
     * @throws AueException - this exception must be thrown if some model exception occur.
     */
    private boolean isMatchingRPU(ManagedObject rpu, ManagedObject activeSlot, CollectorContext context) throws AueException {
        boolean isMatching = false;

        // Check that RPU has the expected label
        if(EXPECTED_RP_LABEL.equals(getAttribute(rpu, RP_LABEL))) {
            // Check that RPU pointed at activeSlot
            if(getAttribute(rpu, ACTIVE_SLOT) == activeSlot) {
                // Check that no passive slot is configured
                ManagedObject passiveSlot = (ManagedObject) getAttribute(rpu, PASSIVE_SLOT);
                // An RPU that has a passive slot is only logged and treated as a non-match. For
                // that slot a new RPU is created instead.
                if(passiveSlot == null) {
                    isMatching = true;
                } else {
                    context.getLogger().info(getClass(), "RPU (" + rpu.getLocalDistinguishedName() + ") is badly configured : " + PASSIVE_SLOT + " = (" + passiveSlot.getLocalDistinguishedName() + "), should be NULL");
                }
            }
        }
        return isMatching;
    }


    /**
     * Every MoAccessException is wrapped with the object and attribute, as "(ldn)#attr". Absent
     * values come back as null.
     */
    private Object getAttribute(ManagedObject mo, String attributeName) throws AueException{
        Object result = null;
        try {
            result = mo.getAttribute(attributeName, null);
        } catch (MoAccessException e) {
            throw new AueException("Unable to read (" + mo.getLocalDistinguishedName() + ")#" + attributeName, e);
        }
        return result;
    }


    /**
     * Populate a data row in SCTP upgrade file.
     *
     * @param sctp - the {@link ManagedObject} of type <code>Sctp</code>.
     * @param rpu - the {@link ManagedObject} of type <code>ReliableProgramUniter</code>.
     * @param robustSctps - the sequence the data row is added to.
     */
    private void collectData(ManagedObject sctp, ManagedObject rpu, SequenceAttribute robustSctps) {
        // The struct has an empty name. Its two references, Sctp first and then
        // ReliableProgramUniter, form one row, and rows follow the iterator order.
        StructAttribute struct = new StructAttribute("", false); // 1 struct per SCTP
        // - reference to Sctp
        ReferenceAttribute attr = new ReferenceAttribute("Sctp", sctp.getLocalDistinguishedName(), false);
        struct.addElement(attr);
        // - reference to ReliableProgramUniter
        attr = new ReferenceAttribute("ReliableProgramUniter", rpu.getLocalDistinguishedName(), false);
        struct.addElement(attr);
        robustSctps.addElement(struct);
    }
}
