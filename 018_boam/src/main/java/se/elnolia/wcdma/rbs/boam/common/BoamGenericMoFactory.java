/*
 * Connects the MO framework's factory callbacks to an MO implementation class through reflection.
 * The constructor registers the new instance with MoFactoryMgr, so that type name is served by
 * this factory once construction returns. createMo finds the class's static create method and
 * recoverMo finds its MoData constructor, both by exact signature on every call. Failures from
 * inside the MO class go through unwrap, so the class's own MoAccessException reaches the caller
 * unchanged. A missing method, missing access or result of the wrong type becomes
 * MoCanNotBeCreatedException.
 */
package se.elnolia.wcdma.rbs.boam.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * The MO factory of an MO class that has no factory of its own: registered under its MO type
 * name when made, it creates an MO through the class's static
 * <code>create(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
 * Coordinator context)</code> and recovers one through its constructor taking the MO's data.
 */
public class BoamGenericMoFactory implements MoFactory {

    private final Class moImplClass;

    private final String moTypeName;

    /**
     * Registers the factory of moImplClass under moTypeName.
     */
    public BoamGenericMoFactory(final Class moImplClass, final String moTypeName) {
        MessageLog.traceEnter(getClass(), "BoamGenericMoFactory() " + moTypeName);
        this.moImplClass = moImplClass;
        this.moTypeName = moTypeName;
        // Registration comes after both fields are set, so any createMo or recoverMo call on the
        // registered factory already sees the class and the type name.
        MoFactoryMgr.instance().register(this, moTypeName);
    }

    public ManagedObject createMo(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject sourceMo, final Coordinator coordinator)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "createMo() " + moTypeName + "=" + identity);
        try {
            // getMethod finds only a public method with exactly these five parameter types. A
            // missing method raises NoSuchMethodException, and an instance method invoked with a
            // null target throws as well; the generic catch below handles both.
            Method create = moImplClass.getMethod("create", new Class[] { ManagedObject.class, AttrList.class,
                    String.class, ManagedObject.class, Coordinator.class });
            return (ManagedObject) create.invoke(null, new Object[] { parent, attributes, identity, sourceMo,
                    coordinator });
        } catch (InvocationTargetException e) {
            // Reflection wraps whatever create throws; unwrap passes the MO class's
            // MoAccessException on as it is.
            throw unwrap(e);
        } catch (Exception e) {
            // This catch also covers a ClassCastException when create returns something that is
            // not a ManagedObject: it is logged and reported as MoCanNotBeCreatedException for the
            // type name.
            MessageLog.traceError(getClass(), "createMo() " + moTypeName + ": " + e);
            throw new MoCanNotBeCreatedException(moTypeName);
        }
    }

    public ManagedObject recoverMo(final MoData data) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "recoverMo() " + moTypeName);
        try {
            // Only a public constructor taking exactly MoData is used. A missing constructor or an
            // abstract class ends in the generic catch below.
            return (ManagedObject) moImplClass.getConstructor(new Class[] { MoData.class }).newInstance(
                    new Object[] { data });
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        } catch (Exception e) {
            MessageLog.traceError(getClass(), "recoverMo() " + moTypeName + ": " + e);
            throw new MoCanNotBeCreatedException(moTypeName);
        }
    }

    /**
     * The MO access exception that the MO class threw, as it is; any other is thrown on.
     */
    private MoAccessException unwrap(final InvocationTargetException e) {
        Throwable cause = e.getTargetException();
        if (cause instanceof MoAccessException) {
            return (MoAccessException) cause;
        }
        // Runtime exceptions and errors are thrown from inside unwrap rather than returned, so
        // they leave createMo and recoverMo unchanged. Only a checked cause that is not an
        // MoAccessException is logged and converted.
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        MessageLog.traceError(getClass(), moTypeName + ": " + cause);
        return new MoCanNotBeCreatedException(moTypeName);
    }
}
