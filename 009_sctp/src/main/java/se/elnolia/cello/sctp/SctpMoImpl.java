/*
 * Runs the Sctp MO's life against one Sctp FRO, reached through IpacSctpProxy, and the ATTRIBUTES
 * table drives it. create checks the given values against the table, fills the rest with defaults,
 * stores them as MoData and sends them in table order as the FRO's create request. set checks one
 * value, writes it to the FRO and then to MoData, and registers an undo through onRollback.
 * Recovery adds any missing defaults and creates the FRO again. Board indications about new
 * associations add SctpAssociation children in a transaction of their own, and reservations by
 * other MOs block delete.
 */
package se.elnolia.cello.sctp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.InvalidReferenceException;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.csnotifications.NameValue;
import se.elnolia.cello.sctp.fropxy.IpacSctpAssociationCreateInd;
import se.elnolia.cello.sctp.fropxy.IpacSctpProxy;
import se.elnolia.cello.sctp.fropxy.StructSctpAssociationMap;
import se.elnolia.cello.sctp.mom.Sctp;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * The Sctp MO. Its settings are those of the Sctp FRO that it creates on the board through the
 * IPAC SCTP proxy at create, changes there when they are set, and deletes with the MO; a value
 * outside its range is refused before the FRO sees it. Its attributes are MO data: a transaction
 * that rolls back restores them, and the FRO's values with them. The associations of the FRO appear as its
 * SctpAssociation children when the board indicates them.
 */
public class SctpMoImpl extends CelloMao implements SctpMo, SctpMoEnum, Reservable {

    /**
     * The settable attributes: name, tag, lowest and highest value (null: any), default (null:
     * must be given at create). In the order of the FRO's create request.
     */
    static final Object[][] ATTRIBUTES = {
        { Sctp.NUMBER_OF_ASSOCIATIONS, Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(512), null },
        { Sctp.MINIMUM_RTO, Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(500), Integer.valueOf(10) },
        { Sctp.MAXIMUM_RTO, Integer.valueOf(2), Integer.valueOf(1), Integer.valueOf(12000), Integer.valueOf(40) },
        { Sctp.INITIAL_RTO, Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(12000), Integer.valueOf(20) },
        { Sctp.RTO_ALPHA_INDEX, Integer.valueOf(4), Integer.valueOf(1), Integer.valueOf(4), Integer.valueOf(3) },
        { Sctp.RTO_BETA_INDEX, Integer.valueOf(5), Integer.valueOf(1), Integer.valueOf(4), Integer.valueOf(2) },
        { Sctp.VALID_COOKIE_LIFE, Integer.valueOf(6), Integer.valueOf(1), Integer.valueOf(180), Integer.valueOf(60) },
        { Sctp.ALLOWED_INCREMENT_COOKIE_LIFE, Integer.valueOf(7), Integer.valueOf(0), Integer.valueOf(180), Integer.valueOf(30) },
        { Sctp.KEY_CHANGE_PERIOD, Integer.valueOf(8), Integer.valueOf(1), Integer.valueOf(180), Integer.valueOf(4) },
        { Sctp.ASSOCIATION_MAX_RTX, Integer.valueOf(9), Integer.valueOf(1), Integer.valueOf(20), Integer.valueOf(8) },
        { Sctp.PATH_MAX_RTX, Integer.valueOf(10), Integer.valueOf(1), Integer.valueOf(20), Integer.valueOf(4) },
        { Sctp.MAX_INITIAL_RTR_ATT, Integer.valueOf(11), Integer.valueOf(1), Integer.valueOf(16), Integer.valueOf(8) },
        { Sctp.MAX_SHUT_DOWN_RTR_ATT, Integer.valueOf(12), Integer.valueOf(1), Integer.valueOf(20), Integer.valueOf(5) },
        { Sctp.HEARTBEAT_INTERVAL, Integer.valueOf(13), Integer.valueOf(1), Integer.valueOf(1800), Integer.valueOf(30) },
        { Sctp.HEARTBEAT_STATUS, Integer.valueOf(14), null, null, Boolean.TRUE },
        { Sctp.MAX_INCOMING_STREAM, Integer.valueOf(15), Integer.valueOf(1), Integer.valueOf(16384), Integer.valueOf(17) },
        { Sctp.MAX_OUTGOING_STREAM, Integer.valueOf(16), Integer.valueOf(1), Integer.valueOf(16384), Integer.valueOf(17) },
        { Sctp.MAX_USER_DATA_SIZE, Integer.valueOf(17), Integer.valueOf(508), Integer.valueOf(1480), Integer.valueOf(1480) },
        { Sctp.M_BUFFER, Integer.valueOf(18), Integer.valueOf(1), Integer.valueOf(2048), Integer.valueOf(256) },
        { Sctp.N_THRESHOLD, Integer.valueOf(19), Integer.valueOf(1), Integer.valueOf(2048), Integer.valueOf(192) },
        { Sctp.MAX_DATA_SIZE_IP, Integer.valueOf(20), Integer.valueOf(1500), Integer.valueOf(65535), Integer.valueOf(1500) },
        { Sctp.INITIAL_AD_REC_WIN, Integer.valueOf(21), Integer.valueOf(1500), Integer.valueOf(1048576), Integer.valueOf(32768) },
        { Sctp.INTERVAL_OOB_PKTS, Integer.valueOf(23), Integer.valueOf(1), Integer.valueOf(6500), Integer.valueOf(3600) },
        { Sctp.INTERVAL_LOST_USER, Integer.valueOf(24), Integer.valueOf(0), Integer.valueOf(3600), Integer.valueOf(0) },
        { Sctp.MAX_BURST, Integer.valueOf(25), Integer.valueOf(1), Integer.valueOf(16384), Integer.valueOf(4) },
        { Sctp.N_PERCENTAGE, Integer.valueOf(26), Integer.valueOf(1), Integer.valueOf(100), Integer.valueOf(85) },
        { Sctp.T_SACK, Integer.valueOf(30), Integer.valueOf(0), Integer.valueOf(50), Integer.valueOf(4) },
        { Sctp.BUNDLING_ACTIVATED, Integer.valueOf(31), null, null, Integer.valueOf(1) },
        { Sctp.BUNDLING_TIMER, Integer.valueOf(32), Integer.valueOf(0), Integer.valueOf(1000), Integer.valueOf(10) },
        { Sctp.HEARTBEAT_MAX_BURST, Integer.valueOf(35), Integer.valueOf(0), Integer.valueOf(4), Integer.valueOf(0) },
        { Sctp.HEARTBEAT_PATH_PROBING_INTERVAL, Integer.valueOf(36), Integer.valueOf(1), Integer.valueOf(180000), Integer.valueOf(500) },
        { Sctp.PATH_SELECTION, Integer.valueOf(37), null, null, Integer.valueOf(0) },
        { Sctp.SCTP_ASSOC_DELETE_TIMEOUT, Integer.valueOf(38), Integer.valueOf(1), Integer.valueOf(168), Integer.valueOf(168) },
        { Sctp.SWITCHBACK_MIN_THRESHOLD, Integer.valueOf(39), Integer.valueOf(1), Integer.valueOf(65535), Integer.valueOf(1) },
        { Sctp.SWITCHBACK_MAX_THRESHOLD, Integer.valueOf(40), Integer.valueOf(1), Integer.valueOf(65535), Integer.valueOf(65535) },
        { Sctp.POTENTIALLY_FAILED_MAX_RTX, Integer.valueOf(41), Integer.valueOf(0), Integer.valueOf(20), Integer.valueOf(4) },
        { Sctp.SWITCHBACK_MODE, Integer.valueOf(42), null, null, Integer.valueOf(1) },    };

    /** Seconds that the transaction which creates the indicated associations may take. */
    private static final int ASSOCIATION_TRANSACTION_TIMEOUT = 60;

    /** Tag of the last field of the create request, which the MO does not have. */
    private static final int PRIORITY_DATA_DSCP_SERVICE_DEFAULT = 0;

    /**
     * Holds every ATTRIBUTES row plus rpuId, ipAccessSctpRef and userLabel; the table getters
     * answer from here, not from the FRO.
     */
    private MoData data;

    /**
     * MOs that hold a reservation, each at most once. The list is kept in memory only, not in
     * data, so a recovered MO starts with no reservations.
     */
    private final List reservedBy = new ArrayList();

    /**
     * The id the proxy returned for the FRO. It is 0 until createFro succeeds, and stays 0 after a
     * recovery whose createFro failed.
     */
    private int froId;

    /**
     * May be null; registration and deregistration for indications are then skipped.
     */
    private final MaoFroIndicationHandler indications;

    /**
     * May be null; parameterChanged then ignores indicated associations.
     */
    private final SctpAssociationMoFactory sctpAssocFactory;

    /**
     * Creates the MO and its FRO with the given attributes and the defaults of the others.
     *
     * @throws AttrMissingAtCreateException when numberOfAssociations is not given
     * @throws ValueOutOfRangeException when a value is outside its range
     * @throws InvalidReferenceException when rpuId or ipAccessSctpRef names no MO
     */
    static SctpMoImpl create(ManagedObject parent, AttrList attr, String identity, ManagedObject mgrRef,
            Coordinator coordinator, MaoFroIndicationHandler indications, SctpAssociationMoFactory sctpAssocFactory)
            throws MoAccessException {
        // Checked values of table rows, by name; a name given twice keeps its last value. The
        // references and the label are kept apart because they are not rows of the table.
        Map given = new HashMap();
        ManagedObject rpu = null;
        ManagedObject sctpRef = null;
        String label = "";
        for (int i = 0; attr != null && i < attr.size(); i++) {
            String name = attr.getName(i);
            Object value = attr.getValue(i);
            if (name.equals(Sctp.RPU_ID)) {
                rpu = reference(name, value);
            } else if (name.equals(Sctp.IP_ACCESS_SCTP_REF)) {
                sctpRef = reference(name, value);
            } else if (name.equals(Sctp.USER_LABEL)) {
                if (!(value instanceof String)) {
                    throw new WrongAttributeTypeException(name, TYPE_NAME);
                }
                label = (String) value;
            } else {
                // Any other name must be a table row, or NoSuchAttributeException is thrown. check
                // refuses a wrong type or an out-of-range value before any MO is made.
                given.put(name, check(attributeRow(name), value));
            }
        }
        // Only a row whose default is null is mandatory, and in this table that is
        // numberOfAssociations alone.
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            if (ATTRIBUTES[i][4] == null && !given.containsKey(ATTRIBUTES[i][0])) {
                throw new AttrMissingAtCreateException((String) ATTRIBUTES[i][0], TYPE_NAME);
            }
        }
        // The MO is made only after every check has passed, so a refused create never names an MO.
        SctpMoImpl mo = new SctpMoImpl(parent, identity, coordinator, indications, sctpAssocFactory);
        mo.data = new MoData(mo.getLocalDistinguishedName(), TYPE_NAME, true, coordinator);
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            Object v = given.get(ATTRIBUTES[i][0]);
            // Takes the given value when there is one, else the row default; register chooses a
            // Boolean or an Integer attribute from the value's class.
            mo.register((String) ATTRIBUTES[i][0], v == null ? ATTRIBUTES[i][4] : v);
        }
        // A reference that was not given is stored as null, and createFro then sends 0 for it
        // through froIdOf.
        mo.data.registerPersistentAttr(new ReferenceAttribute(Sctp.RPU_ID, false, rpu));
        mo.data.registerPersistentAttr(new ReferenceAttribute(Sctp.IP_ACCESS_SCTP_REF, false, sctpRef));
        mo.data.registerPersistentAttr(new StringAttribute(Sctp.USER_LABEL, true, label));
        // Comes after every attribute is registered, because createFro reads each value back from
        // data.
        mo.createFro(coordinator);
        // Copied to a final local for the anonymous undo, which deletes this FRO if the creating
        // transaction rolls back; a failure inside the undo is only logged.
        final int froId = mo.froId;
        onRollback(coordinator, new Runnable() {
            public void run() {
                try {
                    IpacSctpProxy.instance().deleteFro(null, froId);
                } catch (MoAccessException e) {
                    MessageLog.traceError(SctpMoImpl.class, "Rollback of the create of FRO " + froId, e);
                }
            }
        });
        return mo;
    }

    /**
     * Only names the MO under its parent; create sets data and froId afterwards.
     */
    private SctpMoImpl(ManagedObject parent, String identity, Coordinator coordinator,
            MaoFroIndicationHandler indications, SctpAssociationMoFactory sctpAssocFactory)
            throws MoNameAlreadyTakenException {
        super(parent, TYPE_NAME, identity, coordinator);
        this.indications = indications;
        this.sctpAssocFactory = sctpAssocFactory;
    }

    /**
     * Recovers a stored Sctp MO with its attributes (the defaults for those not stored) and
     * creates its FRO again.
     */
    public SctpMoImpl(MoData data, MaoFroIndicationHandler indications, SctpAssociationMoFactory sctpAssocFactory)
            throws MoNameAlreadyTakenException {
        super(data.getLocalDistinguishedName());
        this.indications = indications;
        this.sctpAssocFactory = sctpAssocFactory;
        this.data = data;
        // Registers only the rows the stored data lacks, with their defaults; values already
        // stored are kept as they are.
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            if (data.getAttribute((String) ATTRIBUTES[i][0]) == null) {
                register((String) ATTRIBUTES[i][0], ATTRIBUTES[i][4]);
            }
        }
        // A failing FRO create is logged and swallowed, so the MO is recovered anyway, with froId
        // 0 and no indication registration.
        try {
            createFro(null);
        } catch (MoAccessException e) {
            MessageLog.traceError(SctpMoImpl.class, "Recovery of " + data.getLocalDistinguishedName(), e);
        }
    }

    /**
     * A Boolean becomes a BooleanAttribute; anything else is cast to Integer, so a value of
     * another class throws ClassCastException.
     */
    private void register(String name, Object value) {
        if (value instanceof Boolean) {
            data.registerPersistentAttr(new BooleanAttribute(name, true, ((Boolean) value).booleanValue()));
        } else {
            data.registerPersistentAttr(new IntegerAttribute(name, true, ((Integer) value).intValue()));
        }
    }

    /** Runs the undo when the transaction rolls back. */
    private static void onRollback(Coordinator coordinator, final Runnable undo) throws MoAccessException {
        // With no coordinator there is no transaction to follow, so nothing is registered and the
        // undo never runs.
        if (coordinator == null) {
            return;
        }
        try {
            coordinator.registerResource(new Resource() {
                // Votes yes and does nothing on commit; the resource exists only for its rollback.
                public boolean prepare() {
                    return true;
                }

                public void commit() {
                }

                public void rollback() {
                    undo.run();
                }
            });
        } catch (InactiveTransactionException e) {
            // An inactive transaction is reported as a SoftwareErrorException, which keeps the
            // original as its cause.
            throw new SoftwareErrorException(e.getMessage(), e);
        }
    }

    /**
     * Accepts any ManagedObject. A null, or a value of another type such as a name string, is
     * refused as an invalid reference.
     */
    private static ManagedObject reference(String name, Object value) throws MoAccessException {
        if (!(value instanceof ManagedObject)) {
            throw new InvalidReferenceException(TYPE_NAME + " " + name + ": no MO " + value);
        }
        return (ManagedObject) value;
    }

    /**
     * Searches the table linearly for an exact name match; an unknown name throws
     * NoSuchAttributeException.
     */
    private static Object[] attributeRow(String name) throws NoSuchAttributeException {
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            if (ATTRIBUTES[i][0].equals(name)) {
                return ATTRIBUTES[i];
            }
        }
        throw new NoSuchAttributeException(name, TYPE_NAME);
    }

    /**
     * @return the value when it has the attribute's type and lies in its range
     */
    private static Object check(Object[] row, Object value) throws MoAccessException {
        String name = (String) row[0];
        // The row's default decides the type: a Boolean default demands a Boolean value and has no
        // range, and every other row demands an Integer.
        if (row[4] instanceof Boolean) {
            if (!(value instanceof Boolean)) {
                throw new WrongAttributeTypeException(name, TYPE_NAME);
            }
            return value;
        }
        if (!(value instanceof Integer)) {
            throw new WrongAttributeTypeException(name, TYPE_NAME);
        }
        int v = ((Integer) value).intValue();
        // A null bound is open. For example, the minimumRto row (1..500) refuses 600 with "range
        // 1..500", while bundlingActivated, whose bounds are both null, accepts any int.
        if ((row[2] != null && v < ((Integer) row[2]).intValue()) || (row[3] != null && v > ((Integer) row[3]).intValue())) {
            throw new ValueOutOfRangeException(name, String.valueOf(v), "range " + row[2] + ".." + row[3]);
        }
        return value;
    }

    /**
     * Flattens a value for the FRO: true becomes 1, false becomes 0, and an Integer becomes its
     * int.
     */
    private static int intOf(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue() ? 1 : 0;
        }
        return ((Integer) value).intValue();
    }

    /**
     * Reads the referenced MO's froId attribute without a coordinator. A null reference, a value
     * that is not an Integer, or an access failure each give 0.
     */
    private static int froIdOf(ManagedObject mo) {
        if (mo == null) {
            return 0;
        }
        try {
            Object id = mo.getAttribute("froId", null);
            return id instanceof Integer ? ((Integer) id).intValue() : 0;
        } catch (MoAccessException e) {
            return 0;
        }
    }

    /**
     * Creates the FRO with the MO's values and registers the MO for the FRO's indications.
     */
    private void createFro(Coordinator coordinator) throws MoAccessException {
        // Has one slot per table row, in table order, plus one trailing slot: 38 in all for 37
        // rows. A slot's index is the row's position, not its tag, so tag 23 sits in slot 22.
        int[] fro = new int[ATTRIBUTES.length + 1];
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            fro[i] = intOf(value((String) ATTRIBUTES[i][0]));
        }
        // The trailing slot always carries PRIORITY_DATA_DSCP_SERVICE_DEFAULT, which is 0.
        fro[ATTRIBUTES.length] = PRIORITY_DATA_DSCP_SERVICE_DEFAULT;
        // The second argument is always 0, and both references reach the proxy only as their
        // froIds.
        froId = IpacSctpProxy.instance().createFro(coordinator, froIdOf(getRpuId(null)), 0,
                froIdOf(getIpAccessSctpRef(null)), fro);
        // froId is assigned before registering, so the indications are keyed by the new FRO.
        if (indications != null) {
            indications.registerForNotifications(coordinator, this, froId);
        }
    }

    /**
     * Reads the current value without a coordinator. It is only called with table names, which
     * create or recovery has always registered.
     */
    private Object value(String name) {
        return data.getAttribute(name).getValueAsObject();
    }

    /**
     * Only for Integer rows. A Boolean row such as heartbeatStatus would fail this cast, which is
     * why its getter casts to Boolean itself.
     */
    private int intValue(String name) {
        return ((Integer) value(name)).intValue();
    }

    /**
     * Sets a value on the FRO and then in the MO; a roll-back sets the FRO's old value again.
     */
    private void set(String name, Object value, Coordinator coordinator) throws MoAccessException {
        Object[] row = attributeRow(name);
        check(row, value);
        // Runs before any change, so an exception here leaves both the FRO and MoData untouched.
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        final int tag = ((Integer) row[1]).intValue();
        // The old value is captured before the FRO write, already as an int ready for the undo.
        final int old = intOf(value(name));
        // The FRO is written first; if the proxy throws, the MoData attribute keeps its old value
        // and no undo is registered.
        IpacSctpProxy.instance().setAttribute(coordinator, froId, tag, intOf(value));
        // The attribute class chosen by register decides which setter runs, and check has already
        // ensured that the value's class matches it.
        Attribute a = data.getAttribute(name);
        if (a instanceof BooleanAttribute) {
            ((BooleanAttribute) a).setValue(((Boolean) value).booleanValue());
        } else {
            ((IntegerAttribute) a).setValue(((Integer) value).intValue());
        }
        // The undo writes the old int back to the FRO without a coordinator. For example, setting
        // heartbeatInterval from 30 to 60 sends tag 13 with 60, and a rollback then sends tag 13
        // with 30.
        onRollback(coordinator, new Runnable() {
            public void run() {
                try {
                    IpacSctpProxy.instance().setAttribute(null, froId, tag, old);
                } catch (MoAccessException e) {
                    MessageLog.traceError(SctpMoImpl.class, "Rollback of FRO " + froId + " attribute " + tag, e);
                }
            }
        });
    }

    /**
     * @throws MoReservedNotDeletableException while another MO reserves this one
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        // Checked first, so a reserved MO is left wholly intact.
        if (!reservedBy.isEmpty()) {
            throw new MoReservedNotDeletableException(getLocalDistinguishedName(), "reserved by " + reservedBy);
        }
        // Runs in order: stored data, the MO, the indication registration, and last the FRO. An
        // exception at any step skips all the later ones.
        data.delete(coordinator);
        super.delete(coordinator);
        if (indications != null) {
            indications.deregisterForNotifications(coordinator, froId);
        }
        IpacSctpProxy.instance().deleteFro(coordinator, froId);
    }

    /**
     * The board's indication that associations of this MO's FRO are up: each that is not a child
     * yet becomes an SctpAssociation child, named by the last value of the LDN that the board
     * gives, all in one transaction of their own.
     */
    public void parameterChanged(IpacSctpAssociationCreateInd ind) {
        StructSctpAssociationMap[] associations = ind.getStructFroIdLdnMap();
        // Without a factory no child can be made, so the indication is dropped, just as it is when
        // it carries no map.
        if (associations == null || sctpAssocFactory == null) {
            return;
        }
        // A transaction of its own, limited to ASSOCIATION_TRANSACTION_TIMEOUT (60) seconds, in
        // which every child from this indication commits together or not at all.
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(
                ASSOCIATION_TRANSACTION_TIMEOUT);
        Coordinator coordinator = control.getCoordinator();
        try {
            for (int i = 0; i < associations.length; i++) {
                String ldn = associations[i].getLdn();
                // Keeps the text after the last '=', so "x=1,y=5" gives 5. An LDN with no '=' is
                // used whole, because lastIndexOf gives -1.
                String id = ldn.substring(ldn.lastIndexOf('=') + 1);
                // A child with that id already exists in the repository, so it is skipped; a
                // repeated indication therefore creates no duplicates.
                if (MoRepository.instance().lookup(getLocalDistinguishedName() + ","
                        + SctpAssociationMoImpl.TYPE_NAME + "=" + id) != null) {
                    continue;
                }
                ArrayList attributes = new ArrayList();
                // The id names the child, and the FRO's froId goes under FRO_ID; these are the two
                // keys SctpAssociationMoImpl.create removes from its list.
                attributes.add(new NameValue(SctpAssociationMoImpl.SCTP_ASSOCIATION_ID, id));
                attributes.add(new NameValue(SctpAssociationMoImpl.FRO_ID,
                        Integer.valueOf(associations[i].getSctpAssociationFroId())));
                sctpAssocFactory.autoCreateMo(this, attributes, coordinator);
            }
            control.getTerminator().commit();
        } catch (Exception e) {
            // Any failure, such as a refused child, is logged and the whole transaction is rolled
            // back, so no child from this indication remains.
            MessageLog.traceError(SctpMoImpl.class, "Associations of " + getLocalDistinguishedName()
                    + " not created", e);
            try {
                // A rollback that throws because the transaction has already ended is ignored.
                control.getTerminator().rollback();
            } catch (Exception ended) {
                // the transaction has ended already
            }
        }
    }

    /**
     * A reserver already in the list is not added again. The coordinator is unused, so a rollback
     * does not undo a reservation.
     */
    public void reserve(ManagedObject reserver, Coordinator coordinator) {
        if (!reservedBy.contains(reserver)) {
            reservedBy.add(reserver);
        }
    }

    /**
     * Removing a reserver that holds no reservation does nothing.
     */
    public void release(ManagedObject reserver, Coordinator coordinator) {
        reservedBy.remove(reserver);
    }

    /**
     * Returns a new array, so callers cannot change the reservation list through it.
     */
    public ManagedObject[] getReservedBy(Coordinator coordinator) {
        return (ManagedObject[]) reservedBy.toArray(new ManagedObject[reservedBy.size()]);
    }

    public int getFroId(Coordinator coordinator) {
        return froId;
    }

    /**
     * The reference as stored at create; this class has no setter for it.
     */
    public ManagedObject getRpuId(Coordinator coordinator) {
        return ((ReferenceAttribute) data.getAttribute(Sctp.RPU_ID)).getValue(coordinator);
    }

    public ManagedObject getIpAccessSctpRef(Coordinator coordinator) {
        return ((ReferenceAttribute) data.getAttribute(Sctp.IP_ACCESS_SCTP_REF)).getValue(coordinator);
    }

    public String getUserLabel(Coordinator coordinator) {
        return ((StringAttribute) data.getAttribute(Sctp.USER_LABEL)).getValue(coordinator);
    }

    /**
     * Changes only MoData. The label is not part of the FRO, so there is no proxy call, no range
     * check and no undo.
     */
    public void setUserLabel(String value, Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        ((StringAttribute) data.getAttribute(Sctp.USER_LABEL)).setValue(value);
    }

    /** Read from the FRO. */
    public int getOperationalState(Coordinator coordinator) throws MoAccessException {
        // Asks the FRO by tag on every call, unlike the table attributes, which are read from
        // MoData.
        return IpacSctpProxy.instance().getAttribute(coordinator, froId, ATTRTAG_OP_STATE);
    }

    /** Read from the FRO. */
    public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException {
        return IpacSctpProxy.instance().getAttribute(coordinator, froId, ATTRTAG_AVAIL_STATE);
    }

    /**
     * The table getters answer from MoData without asking the FRO.
     */
    public int getNumberOfAssociations(Coordinator coordinator) {
        return intValue(Sctp.NUMBER_OF_ASSOCIATIONS);
    }

    /**
     * The range is 1..512, so 0 or 513 throws ValueOutOfRangeException before the FRO is written.
     */
    public void setNumberOfAssociations(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.NUMBER_OF_ASSOCIATIONS, Integer.valueOf(value), coordinator);
    }

    public int getMinimumRto(Coordinator coordinator) {
        return intValue(Sctp.MINIMUM_RTO);
    }

    /**
     * The range is 1..500. set checks each value alone, so nothing compares minimumRto with
     * maximumRto or initialRto.
     */
    public void setMinimumRto(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.MINIMUM_RTO, Integer.valueOf(value), coordinator);
    }

    public int getMaximumRto(Coordinator coordinator) {
        return intValue(Sctp.MAXIMUM_RTO);
    }

    /**
     * The range is 1..12000, with a default of 40.
     */
    public void setMaximumRto(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.MAXIMUM_RTO, Integer.valueOf(value), coordinator);
    }

    public int getInitialRto(Coordinator coordinator) {
        return intValue(Sctp.INITIAL_RTO);
    }

    public void setInitialRto(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.INITIAL_RTO, Integer.valueOf(value), coordinator);
    }

    public int getRtoAlphaIndex(Coordinator coordinator) {
        return intValue(Sctp.RTO_ALPHA_INDEX);
    }

    public void setRtoAlphaIndex(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.RTO_ALPHA_INDEX, Integer.valueOf(value), coordinator);
    }

    public int getRtoBetaIndex(Coordinator coordinator) {
        return intValue(Sctp.RTO_BETA_INDEX);
    }

    public void setRtoBetaIndex(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.RTO_BETA_INDEX, Integer.valueOf(value), coordinator);
    }

    public int getValidCookieLife(Coordinator coordinator) {
        return intValue(Sctp.VALID_COOKIE_LIFE);
    }

    /**
     * The range is 1..180, with a default of 60.
     */
    public void setValidCookieLife(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.VALID_COOKIE_LIFE, Integer.valueOf(value), coordinator);
    }

    public int getAllowedIncrementCookieLife(Coordinator coordinator) {
        return intValue(Sctp.ALLOWED_INCREMENT_COOKIE_LIFE);
    }

    /**
     * The range is 0..180; this is one of the rows whose lower bound is 0.
     */
    public void setAllowedIncrementCookieLife(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.ALLOWED_INCREMENT_COOKIE_LIFE, Integer.valueOf(value), coordinator);
    }

    public int getKeyChangePeriod(Coordinator coordinator) {
        return intValue(Sctp.KEY_CHANGE_PERIOD);
    }

    public void setKeyChangePeriod(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.KEY_CHANGE_PERIOD, Integer.valueOf(value), coordinator);
    }

    public int getAssociationMaxRtx(Coordinator coordinator) {
        return intValue(Sctp.ASSOCIATION_MAX_RTX);
    }

    public void setAssociationMaxRtx(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.ASSOCIATION_MAX_RTX, Integer.valueOf(value), coordinator);
    }

    public int getPathMaxRtx(Coordinator coordinator) {
        return intValue(Sctp.PATH_MAX_RTX);
    }

    public void setPathMaxRtx(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.PATH_MAX_RTX, Integer.valueOf(value), coordinator);
    }

    public int getMaxInitialRtrAtt(Coordinator coordinator) {
        return intValue(Sctp.MAX_INITIAL_RTR_ATT);
    }

    public void setMaxInitialRtrAtt(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.MAX_INITIAL_RTR_ATT, Integer.valueOf(value), coordinator);
    }

    public int getMaxShutDownRtrAtt(Coordinator coordinator) {
        return intValue(Sctp.MAX_SHUT_DOWN_RTR_ATT);
    }

    public void setMaxShutDownRtrAtt(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.MAX_SHUT_DOWN_RTR_ATT, Integer.valueOf(value), coordinator);
    }

    public int getHeartbeatInterval(Coordinator coordinator) {
        return intValue(Sctp.HEARTBEAT_INTERVAL);
    }

    public void setHeartbeatInterval(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.HEARTBEAT_INTERVAL, Integer.valueOf(value), coordinator);
    }

    /**
     * Casts to Boolean because this row is registered as a BooleanAttribute.
     */
    public boolean getHeartbeatStatus(Coordinator coordinator) {
        return ((Boolean) value(Sctp.HEARTBEAT_STATUS)).booleanValue();
    }

    /**
     * Sent to the FRO under tag 14, as 1 for true and 0 for false through intOf.
     */
    public void setHeartbeatStatus(boolean value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.HEARTBEAT_STATUS, Boolean.valueOf(value), coordinator);
    }

    public int getMaxIncomingStream(Coordinator coordinator) {
        return intValue(Sctp.MAX_INCOMING_STREAM);
    }

    public void setMaxIncomingStream(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.MAX_INCOMING_STREAM, Integer.valueOf(value), coordinator);
    }

    public int getMaxOutgoingStream(Coordinator coordinator) {
        return intValue(Sctp.MAX_OUTGOING_STREAM);
    }

    public void setMaxOutgoingStream(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.MAX_OUTGOING_STREAM, Integer.valueOf(value), coordinator);
    }

    public int getMaxUserDataSize(Coordinator coordinator) {
        return intValue(Sctp.MAX_USER_DATA_SIZE);
    }

    /**
     * The range is 508..1480, and the default, 1480, is the upper bound.
     */
    public void setMaxUserDataSize(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.MAX_USER_DATA_SIZE, Integer.valueOf(value), coordinator);
    }

    public int getMBuffer(Coordinator coordinator) {
        return intValue(Sctp.M_BUFFER);
    }

    /**
     * The range is 1..2048, with a default of 256.
     */
    public void setMBuffer(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.M_BUFFER, Integer.valueOf(value), coordinator);
    }

    public int getNThreshold(Coordinator coordinator) {
        return intValue(Sctp.N_THRESHOLD);
    }

    public void setNThreshold(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.N_THRESHOLD, Integer.valueOf(value), coordinator);
    }

    public int getMaxDataSizeIp(Coordinator coordinator) {
        return intValue(Sctp.MAX_DATA_SIZE_IP);
    }

    public void setMaxDataSizeIp(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.MAX_DATA_SIZE_IP, Integer.valueOf(value), coordinator);
    }

    public int getInitialAdRecWin(Coordinator coordinator) {
        return intValue(Sctp.INITIAL_AD_REC_WIN);
    }

    /**
     * The range is 1500..1048576, with a default of 32768.
     */
    public void setInitialAdRecWin(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.INITIAL_AD_REC_WIN, Integer.valueOf(value), coordinator);
    }

    public int getIntervalOobPkts(Coordinator coordinator) {
        return intValue(Sctp.INTERVAL_OOB_PKTS);
    }

    public void setIntervalOobPkts(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.INTERVAL_OOB_PKTS, Integer.valueOf(value), coordinator);
    }

    public int getIntervalLostUser(Coordinator coordinator) {
        return intValue(Sctp.INTERVAL_LOST_USER);
    }

    /**
     * The range is 0..3600, and the default is 0.
     */
    public void setIntervalLostUser(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.INTERVAL_LOST_USER, Integer.valueOf(value), coordinator);
    }

    public int getMaxBurst(Coordinator coordinator) {
        return intValue(Sctp.MAX_BURST);
    }

    public void setMaxBurst(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.MAX_BURST, Integer.valueOf(value), coordinator);
    }

    public int getNPercentage(Coordinator coordinator) {
        return intValue(Sctp.N_PERCENTAGE);
    }

    public void setNPercentage(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.N_PERCENTAGE, Integer.valueOf(value), coordinator);
    }

    public int getTSack(Coordinator coordinator) {
        return intValue(Sctp.T_SACK);
    }

    /**
     * The range is 0..50, with a default of 4.
     */
    public void setTSack(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.T_SACK, Integer.valueOf(value), coordinator);
    }

    public int getBundlingActivated(Coordinator coordinator) {
        return intValue(Sctp.BUNDLING_ACTIVATED);
    }

    /**
     * Both bounds are null in the table, so any int passes check and is sent unchanged.
     */
    public void setBundlingActivated(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.BUNDLING_ACTIVATED, Integer.valueOf(value), coordinator);
    }

    public int getBundlingTimer(Coordinator coordinator) {
        return intValue(Sctp.BUNDLING_TIMER);
    }

    public void setBundlingTimer(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.BUNDLING_TIMER, Integer.valueOf(value), coordinator);
    }

    public int getHeartbeatMaxBurst(Coordinator coordinator) {
        return intValue(Sctp.HEARTBEAT_MAX_BURST);
    }

    /**
     * The range is 0..4, and the default is 0.
     */
    public void setHeartbeatMaxBurst(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.HEARTBEAT_MAX_BURST, Integer.valueOf(value), coordinator);
    }

    public int getHeartbeatPathProbingInterval(Coordinator coordinator) {
        return intValue(Sctp.HEARTBEAT_PATH_PROBING_INTERVAL);
    }

    public void setHeartbeatPathProbingInterval(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.HEARTBEAT_PATH_PROBING_INTERVAL, Integer.valueOf(value), coordinator);
    }

    public int getPathSelection(Coordinator coordinator) {
        return intValue(Sctp.PATH_SELECTION);
    }

    /**
     * Has no range either, so any int passes check.
     */
    public void setPathSelection(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.PATH_SELECTION, Integer.valueOf(value), coordinator);
    }

    public int getSctpAssocDeleteTimeout(Coordinator coordinator) {
        return intValue(Sctp.SCTP_ASSOC_DELETE_TIMEOUT);
    }

    /**
     * The range is 1..168, and the default, 168, is the upper bound.
     */
    public void setSctpAssocDeleteTimeout(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.SCTP_ASSOC_DELETE_TIMEOUT, Integer.valueOf(value), coordinator);
    }

    public int getSwitchbackMinThreshold(Coordinator coordinator) {
        return intValue(Sctp.SWITCHBACK_MIN_THRESHOLD);
    }

    public void setSwitchbackMinThreshold(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.SWITCHBACK_MIN_THRESHOLD, Integer.valueOf(value), coordinator);
    }

    public int getSwitchbackMaxThreshold(Coordinator coordinator) {
        return intValue(Sctp.SWITCHBACK_MAX_THRESHOLD);
    }

    /**
     * The range is 1..65535, and the value is not compared with switchbackMinThreshold.
     */
    public void setSwitchbackMaxThreshold(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.SWITCHBACK_MAX_THRESHOLD, Integer.valueOf(value), coordinator);
    }

    public int getPotentiallyFailedMaxRtx(Coordinator coordinator) {
        return intValue(Sctp.POTENTIALLY_FAILED_MAX_RTX);
    }

    /**
     * The range is 0..20, with a default of 4.
     */
    public void setPotentiallyFailedMaxRtx(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.POTENTIALLY_FAILED_MAX_RTX, Integer.valueOf(value), coordinator);
    }

    public int getSwitchbackMode(Coordinator coordinator) {
        return intValue(Sctp.SWITCHBACK_MODE);
    }

    /**
     * Unbounded like bundlingActivated and pathSelection, so any int is accepted.
     */
    public void setSwitchbackMode(int value, Coordinator coordinator) throws MoAccessException {
        set(Sctp.SWITCHBACK_MODE, Integer.valueOf(value), coordinator);
    }
}
