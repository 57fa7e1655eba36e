/*
 * Creates and recovers the MAOs of one MO class, using by reflection the class the MOM names and
 * falling back to GenericMao. createMo refuses until start has been called. It then checks the
 * parent, builds the full attribute list from the given values plus defaults, constructs the MAO,
 * writes what addFroParametersAtCreate returns through setReadOnlyAttribute and finally calls
 * postCreate, all under the caller's coordinator. recoverMo rebuilds an MO from stored MoData
 * without any checks.
 */
package se.elnolia.crbs.omf.mao.genericmo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.MoClassMetaData.AttributeMetaData;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

/**
 * The factory of an MO class of an OMF context: makes its MAO (the class's own, else the generic
 * MAO) under a parent of a class the MOM allows, with the attributes given and the defaults of
 * the others (a reference not given: null; not added: read-only and mandatory attributes and
 * sequences of references), adds the read-only values of addFroParametersAtCreate, and runs postCreate. It
 * takes creates once started.
 */
public class GenericMaoFactory implements MoFactory {

    private final GenericMaoContext context;

    /**
     * Guarded by the instance lock in start and isStarted, so a start on one thread is seen by a
     * create on another.
     */
    private boolean started;

    public GenericMaoFactory(GenericMaoContext context) {
        this.context = context;
    }

    public synchronized void start() {
        started = true;
    }

    private synchronized boolean isStarted() {
        return started;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject sourceMo,
            Coordinator coordinator) throws MoAccessException {
        MoClassMetaData metaData = context.getMetaData();
        if (!isStarted()) {
            throw new MoCanNotBeCreatedException(metaData.getMoType(), "factory not started");
        }
        // An empty parent list allows any parent, null included. Otherwise the parent's type must
        // be listed: parents [Equipment] with a parent of type Subrack throws
        // IllegalParentException("Subrack", type).
        if (!metaData.getParents().isEmpty() && (parent == null || !metaData.getParents().contains(parent.getType()))) {
            throw new IllegalParentException(parent == null ? "no parent" : parent.getType(), metaData.getMoType());
        }
        // Copies the given pairs, nulls and unknown names included, so that the constructor still
        // rejects them; the caller's list is left unchanged.
        AttrListImpl all = new AttrListImpl();
        for (int i = 0; i < attributes.size(); i++) {
            all.addAttribute(attributes.getName(i), attributes.getValue(i));
        }
        for (Iterator i = metaData.getAttributes().iterator(); i.hasNext();) {
            AttributeMetaData attribute = (AttributeMetaData) i.next();
            // Only optional, writable, non-sequence attributes that were not given get defaults.
            // Mandatory ones are left out so that the constructor's mandatory check can fail, and
            // read-only ones so that its read-only check is not triggered.
            if (!attribute.isReadOnly() && !attribute.isMandatory() && !attribute.getType().equals("ref[]")
                    && all.indexOf(attribute.getName()) < 0) {
                all.addAttribute(attribute.getName(), defaultValue(attribute));
            }
        }
        // The named MAO class needs this seven-argument constructor and must extend GenericMao, or
        // the cast fails; moId is passed as null.
        GenericMao mao = (GenericMao) newMao(new Class[] { ManagedObject.class, AttrList.class, String.class,
            GenericMaoContext.class, Integer.class, Coordinator.class, InitialMaoContext.class }, new Object[] { parent,
            all, identity, context, null, coordinator, InitialMaoContext.instance() });
        if (mao == null) {
            mao = new GenericMao(parent, all, identity, metaData.getMoType(), context, null, coordinator,
                    InitialMaoContext.instance());
        }
        // Both lists passed in are empty. Each pair the subclass returns is written in turn under
        // the same coordinator, so a failure leaves the earlier pairs set within the caller's
        // transaction.
        AttrList added = mao.addFroParametersAtCreate(new AttrListImpl(), new AttrListImpl(), coordinator);
        for (int i = 0; i < added.size(); i++) {
            mao.setReadOnlyAttribute(added.getName(i), added.getValue(i), coordinator);
        }
        // postCreate gets the full list with defaults, but without the read-only values just set.
        mao.postCreate(all, coordinator);
        return mao;
    }

    /** The value of an attribute not given: its default, or no MO (null) for a reference. */
    private static Object defaultValue(AttributeMetaData attribute) {
        // Boolean.valueOf turns null, or any text but "true" in any case, into false. Int text
        // must parse, or NumberFormatException escapes createMo. References give null, which the
        // constructor treats as not given.
        String value = attribute.getDefaultValue();
        if (attribute.getType().equals("boolean")) {
            return Boolean.valueOf(value);
        } else if (attribute.getType().equals("int")) {
            return Integer.valueOf(value == null ? 0 : Integer.parseInt(value));
        } else if (attribute.getType().equals("string")) {
            return value == null ? "" : value;
        }
        return null;
    }

    /** Makes the MO again from its stored data. */
    public ManagedObject recoverMo(MoData data) throws MoAccessException {
        // Here the named class only has to be a ManagedObject, unlike in createMo, which casts to
        // GenericMao.
        ManagedObject mao = newMao(new Class[] { MoDataWrapper.class, String.class, GenericMaoContext.class,
            InitialMaoContext.class }, new Object[] { new MoDataWrapper(data), data.getLocalDistinguishedName(),
            context, InitialMaoContext.instance() });
        return mao != null ? mao : new GenericMao(new MoDataWrapper(data), data.getLocalDistinguishedName(), context,
                InitialMaoContext.instance());
    }

    /** The class's own MAO made with the constructor of those parameters, or null when it has none. */
    private ManagedObject newMao(Class[] parameters, Object[] arguments) throws MoAccessException {
        String name = context.getMetaData().getMaoClassName();
        if (name == null) {
            return null;
        }
        try {
            Constructor constructor = Class.forName(name).getConstructor(parameters);
            return (ManagedObject) constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            // A MoAccessException or RuntimeException thrown by the constructor reaches the caller
            // as itself. Any other checked exception or Error, and every lookup or access failure,
            // becomes a SoftwareErrorException naming the class.
            if (e.getTargetException() instanceof MoAccessException) {
                throw (MoAccessException) e.getTargetException();
            }
            if (e.getTargetException() instanceof RuntimeException) {
                throw (RuntimeException) e.getTargetException();
            }
            throw new SoftwareErrorException(name, e.getTargetException());
        } catch (ClassNotFoundException e) {
            throw new SoftwareErrorException(name, e);
        } catch (NoSuchMethodException e) {
            throw new SoftwareErrorException(name, e);
        } catch (InstantiationException e) {
            throw new SoftwareErrorException(name, e);
        } catch (IllegalAccessException e) {
            throw new SoftwareErrorException(name, e);
        }
    }
}
