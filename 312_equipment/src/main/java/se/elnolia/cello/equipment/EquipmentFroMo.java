/*
 * Stores each attribute of an equipment MO in its MoData, as described by a table of Attr rows,
 * and mirrors integer and string attributes to an FRO when a proxy is present. The creating
 * constructor validates every attribute, creates the FRO, registers froId, reservedBy and the
 * table attributes, and reserves the MOs it references; the restoring constructor only reattaches
 * stored attributes. getAttribute and setAttribute send state names to the FRO, pm names to
 * counters, table names to the MoData and other names to CelloMao. delete refuses while reservedBy
 * is not empty.
 */
package se.elnolia.cello.equipment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.maofro.framework.FroData;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrNotReadableException;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An equipment MO whose attributes its class gives as a table (name, kind, range, default,
 * whether a create must give it and a set may change it), kept in its MO data. When the MO has
 * an FRO (its factory has the FRO interface's proxy), the create makes the FRO with the
 * attributes given, a set changes them there too, the states (administrativeState,
 * operationalState, availabilityStatus) are read from the FRO, and the delete deletes it. It may
 * be reserved by other MOs; it is not deleted while it is.
 */
public class EquipmentFroMo extends CelloMao implements Reservable {

    /** One attribute of an MO class. */
    static final class Attr {
        final String name;
        /** Integer, String or ManagedObject (a reference, whose MO class defaultValue names). */
        final Class kind;
        final boolean mandatory;
        final boolean writable;
        /**
         * For an integer, min and max are its allowed range; for a string, min is 0 and max is the
         * greatest length; for a reference, both are 0 and unused.
         */
        final int min;
        final int max;
        /**
         * For an integer it is the boxed default and for a string the empty string; for a
         * reference it holds the MO type the referenced MO must have, which checkAndGet and
         * setAttribute check against.
         */
        final Object defaultValue;

        Attr(String name, Class kind, boolean mandatory, boolean writable, int min, int max, Object defaultValue) {
            this.name = name;
            this.kind = kind;
            this.mandatory = mandatory;
            this.writable = writable;
            this.min = min;
            this.max = max;
            this.defaultValue = defaultValue;
        }
    }

    static Attr integer(String name, boolean mandatory, boolean writable, int min, int max, int defaultValue) {
        return new Attr(name, Integer.class, mandatory, writable, min, max, new Integer(defaultValue));
    }

    static Attr string(String name, boolean mandatory, boolean writable, int maxLength) {
        return new Attr(name, String.class, mandatory, writable, 0, maxLength, "");
    }

    /** A reference to an MO of the class (type) moClass. */
    static Attr reference(String name, boolean mandatory, boolean writable, String moClass) {
        return new Attr(name, ManagedObject.class, mandatory, writable, 0, 0, moClass);
    }

    /**
     * These state attributes are read from the FRO and never stored in the MoData.
     */
    private static final String[] STATES = { "administrativeState", "operationalState", "availabilityStatus" };

    /**
     * Keyed by attribute name in table order; getAttribute, setAttribute and delete all look names
     * up here.
     */
    private final Map<String, Attr> attrs = new LinkedHashMap<String, Attr>();

    /**
     * Null when the MO class has no FRO; every FRO call is guarded by a test of it.
     */
    private final FroProxy proxy;

    private MoData data;

    private IntegerAttribute froId;

    /**
     * Replaced by whatever ReservableImpl returns from reserve and release.
     */
    private SequenceAttribute reservedBy;

    /**
     * Creates the MO (and its FRO) with the attributes given, after checking them against the
     * table; every attribute not given takes its default.
     */
    EquipmentFroMo(ManagedObject parent, String type, String identity, Attr[] table, AttrList attributes,
            FroProxy proxy, Coordinator coordinator) throws MoAccessException {
        super(parent, type, identity, coordinator);
        this.proxy = proxy;
        for (int i = 0; i < table.length; i++) {
            attrs.put(table[i].name, table[i]);
        }
        // Every value is validated before the MoData and the FRO are made, so a bad attribute
        // fails the create before either exists.
        Object[] values = new Object[table.length];
        for (int i = 0; i < table.length; i++) {
            values[i] = checkAndGet(table[i], attributes);
        }
        MoAttributeValidator.checkOtherAttributes(attributes, type);

        data = new MoData(getLocalDistinguishedName(), type, true, coordinator);
        // Stays 0 without a proxy, and getFroId then reports 0.
        int fro = 0;
        if (proxy != null) {
            List parameters = new ArrayList();
            for (int i = 0; i < table.length; i++) {
                // References give no parameter, because toParameter returns null for them, so only
                // integers and strings reach the FRO.
                Parameter p = toParameter(table[i].name, values[i]);
                if (p != null) {
                    parameters.add(p);
                }
            }
            FroData froData = proxy.create(coordinator, parameters);
            fro = froData.getFroId();
        }
        // froId and reservedBy are stored with the table attributes but are not in attrs.
        // getAttribute therefore passes them to CelloMao, and setAttribute rejects them as no such
        // attribute.
        froId = new IntegerAttribute("froId", false, fro);
        data.registerPersistentAttr(froId);
        reservedBy = new SequenceAttribute("reservedBy", false);
        data.registerPersistentAttr(reservedBy);
        for (int i = 0; i < table.length; i++) {
            data.registerPersistentAttr(toAttribute(table[i], values[i]));
            // A referenced MO that is Reservable records this MO as a user; a null reference fails
            // the instanceof test and is skipped.
            if (values[i] instanceof Reservable) {
                ((Reservable) values[i]).reserve(this, coordinator);
            }
        }
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    }

    /**
     * Takes the MO back from its stored data (its attributes and FRO id as stored).
     */
    EquipmentFroMo(MoData data, Attr[] table, FroProxy proxy) throws MoNameAlreadyTakenException {
        super(data.getLocalDistinguishedName());
        this.proxy = proxy;
        this.data = data;
        for (int i = 0; i < table.length; i++) {
            attrs.put(table[i].name, table[i]);
        }
        // The casts rely on the stored data holding these two attributes, as the creating
        // constructor registers them.
        froId = (IntegerAttribute) data.getAttribute("froId");
        reservedBy = (SequenceAttribute) data.getAttribute("reservedBy");
    }

    /** The MO's data. */
    MoData data() {
        return data;
    }

    private Object checkAndGet(Attr attr, AttrList attributes) throws MoAccessException {
        // The kind picks the validator. Anything other than Integer or String is treated as a
        // reference, with defaultValue as the MO type it must have.
        if (attr.kind == Integer.class) {
            return new Integer(MoAttributeValidator.checkAndGetIntegerAttribute(attr.name, attributes, attr.mandatory,
                    ((Integer) attr.defaultValue).intValue(), attr.min, attr.max, getType()));
        }
        if (attr.kind == String.class) {
            return MoAttributeValidator.checkAndGetStringAttributeWithLength(attr.name, attributes, attr.mandatory,
                    (String) attr.defaultValue, getType(), attr.max, 0);
        }
        return MoAttributeValidator.checkAndGetReferenceAttribute(attr.name, attributes, attr.mandatory,
                (String) attr.defaultValue, getType());
    }

    private static Attribute toAttribute(Attr attr, Object value) {
        if (attr.kind == Integer.class) {
            // Builds the stored attribute with the same kind dispatch as checkAndGet, so each
            // value matches its table row.
            return new IntegerAttribute(attr.name, true, ((Integer) value).intValue());
        }
        if (attr.kind == String.class) {
            return new StringAttribute(attr.name, true, (String) value);
        }
        return new ReferenceAttribute(attr.name, true, (ManagedObject) value);
    }

    private static Parameter toParameter(String name, Object value) {
        // Only Integer and String values map to FRO parameters; a null or an MO gives null, which
        // callers skip.
        if (value instanceof Integer) {
            return new SignedIntParameter(name, ((Integer) value).intValue());
        }
        if (value instanceof String) {
            return new StringParameter(name, (String) value);
        }
        return null;
    }

    /** The MO's FRO id (0 when it has no FRO). */
    public int getFroId(Coordinator coordinator) throws MoAccessException {
        // Joins the coordinator's transaction for reading before the value is read, as every
        // MoData read in this class does.
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return froId.getValue(coordinator);
    }

    public Object getAttribute(String name, Coordinator coordinator) throws MoAccessException {
        Attr attr = attrs.get(name);
        // The checks run in order. A state name goes to the FRO only when there is a proxy; then a
        // name starting with pm is read as a performance counter; then an unknown name falls
        // through to CelloMao; only table names are read from the MoData. So operationalState on
        // an MO without a proxy reaches CelloMao.
        if (attr == null && proxy != null && isState(name)) {
            Parameter p = proxy.getAttribute(coordinator, getFroId(coordinator), name);
            // A missing FRO parameter gives null.
            return p == null ? null : p.getValueAsObject();
        }
        if (attr == null && name.startsWith("pm")) {
            try {
                // A pm name that is not a readable counter is reported as no such attribute rather
                // than as unreadable.
                return new Integer(getPmAttribute(name, coordinator));
            } catch (AttrNotReadableException notACounter) {
                throw new NoSuchAttributeException(name, getType());
            }
        }
        if (attr == null) {
            return super.getAttribute(name, coordinator);
        }
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        // For a reference this gives getValueAsObject, whereas value() resolves it with the
        // coordinator to the MO itself.
        return data.getAttribute(name).getValueAsObject();
    }

    /** The value of the attribute of the table (the MO, for a reference). */
    Object value(String name, Coordinator coordinator) throws MoAccessException {
        // Reads table attributes straight from the MoData, resolving a reference to its MO.
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        Attribute attribute = data.getAttribute(name);
        if (attribute instanceof ReferenceAttribute) {
            return ((ReferenceAttribute) attribute).getValue(coordinator);
        }
        return attribute.getValueAsObject();
    }

    private static boolean isState(String name) {
        for (int i = 0; i < STATES.length; i++) {
            if (STATES[i].equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets an attribute that the table lets a set change (and its FRO's); the administrative
     * state of an MO with an FRO goes to the FRO.
     */
    public void setAttribute(String name, Object value, Coordinator coordinator) throws MoAccessException {
        // The transaction is checked before the name, so every set, even a rejected one, needs a
        // valid transaction.
        MoAttributeValidator.checkTransaction(coordinator);
        Attr attr = attrs.get(name);
        // administrativeState is never stored. With a proxy it is range-checked from 0 to 2 and
        // sent only to the FRO; without a proxy it falls through and is rejected as no such
        // attribute.
        if (attr == null && proxy != null && name.equals("administrativeState")) {
            if (!(value instanceof Integer)) {
                throw new WrongAttributeTypeException(name, getType());
            }
            MoAttributeValidator.checkIntegerAttribute(name, ((Integer) value).intValue(), 0, 2, getType());
            proxy.setAttribute(coordinator, getFroId(coordinator), toParameter(name, value));
            return;
        }
        // Read-only table attributes and unknown names both give NoSuchAttributeException;
        // fanNumber on a CaxFanUnit is one example.
        if (attr == null || !attr.writable) {
            throw new NoSuchAttributeException(name, getType());
        }
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        Attribute current = data.getAttribute(name);
        if (attr.kind == Integer.class) {
            if (!(value instanceof Integer)) {
                throw new WrongAttributeTypeException(name, getType());
            }
            MoAttributeValidator.checkIntegerAttribute(name, ((Integer) value).intValue(), attr.min, attr.max,
                    getType());
            ((IntegerAttribute) current).setValue(((Integer) value).intValue());
        } else if (attr.kind == String.class) {
            if (!(value instanceof String)) {
                throw new WrongAttributeTypeException(name, getType());
            }
            MoAttributeValidator.checkStringWithLength((String) value, name, getType(), attr.max, 0);
            ((StringAttribute) current).setValue((String) value);
        } else {
            // A reference may be set to null or to an MO whose type equals the table's MO type;
            // any other value is a wrong type.
            if (value != null && !(value instanceof ManagedObject
                    && ((ManagedObject) value).getType().equals(attr.defaultValue))) {
                throw new WrongAttributeTypeException(name, getType());
            }
            // The old MO is released before the new one is reserved. Setting the same MO again
            // therefore releases it and reserves it once more.
            ManagedObject old = ((ReferenceAttribute) current).getValue(coordinator);
            if (old instanceof Reservable) {
                ((Reservable) old).release(this, coordinator);
            }
            if (value instanceof Reservable) {
                ((Reservable) value).reserve(this, coordinator);
            }
            ((ReferenceAttribute) current).setValue((ManagedObject) value);
        }
        // The FRO gets the new value after the stored value changes; references give no parameter
        // and are never sent.
        Parameter p = toParameter(name, value);
        if (proxy != null && p != null) {
            proxy.setAttribute(coordinator, getFroId(coordinator), p);
        }
    }

    /**
     * @throws MoReservedNotDeletableException while another MO reserves this one
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        // A reserved MO is never deleted. The check comes before any release or FRO call, so a
        // refusal changes nothing.
        if (getReservedBy(coordinator).length > 0) {
            throw new MoReservedNotDeletableException(getType());
        }
        // Every MO this one references is released, so none stays reserved by a deleted MO.
        for (Attr attr : attrs.values()) {
            if (attr.kind == ManagedObject.class) {
                Object mo = ((ReferenceAttribute) data.getAttribute(attr.name)).getValue(coordinator);
                if (mo instanceof Reservable) {
                    ((Reservable) mo).release(this, coordinator);
                }
            }
        }
        // The FRO is deleted first, then the MoData, then the MO itself.
        if (proxy != null) {
            proxy.delete(coordinator, getFroId(coordinator), null);
        }
        data.delete(coordinator);
        super.delete(coordinator);
    }

    public void reserve(ManagedObject user, Coordinator coordinator) throws MoAccessException {
        // ReservableImpl returns the sequence attribute to keep, and that replaces the field.
        reservedBy = ReservableImpl.reserve(user, coordinator, getType(), data, reservedBy);
    }

    public void release(ManagedObject user, Coordinator coordinator) throws MoAccessException {
        reservedBy = ReservableImpl.release(user, coordinator, getType(), data, reservedBy);
    }

    public ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        // Joins the transaction for reading, then turns the sequence into an array; an empty array
        // means no MO reserves this one.
        return ReservableImpl.retrieveRefArrayFromSequence(reservedBy, coordinator);
    }
}
