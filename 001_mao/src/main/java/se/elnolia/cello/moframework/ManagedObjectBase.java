/*
 * Gives each MO a name and a place in the tree, and answers get, set and invoke by name through
 * reflection on the subclass's public methods. The constructors register the object in
 * MoRepository, which owns the tree, and parent and children are looked up there by name rather
 * than held. A name such as userLabel is turned into getUserLabel or setUserLabel, arguments are
 * fitted to parameter types by convert, and call unwraps what the method throws so that MO errors
 * reach the caller unchanged.
 */
package se.elnolia.cello.moframework;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import se.elnolia.cello.transaction.Coordinator;

/**
 * The common part of the MOs: the place in the MO tree (registered in the MoRepository under the
 * local distinguished name), and get, set and actions by name, which call the MO's own
 * get&lt;Attr&gt;(Coordinator), set&lt;Attr&gt;(value, Coordinator) and action methods.
 */
public abstract class ManagedObjectBase implements ManagedObject {

    private final String ldn;
    private final String type;
    private final String id;

    /**
     * Creates the MO and adds it to the MO tree in the transaction; a roll-back takes it out
     * again.
     *
     * @param parent the parent MO, or null for the root
     * @param type the MO class
     * @param id the value of the naming attribute
     * @throws MoNameAlreadyTakenException when an MO of the same name exists
     */
    protected ManagedObjectBase(ManagedObject parent, String type, String id, Coordinator coordinator)
            throws MoNameAlreadyTakenException {
        this.type = type;
        this.id = id;
        // With parent "ManagedElement=1", type "TransportNetwork" and id "1", the name is
        // "ManagedElement=1,TransportNetwork=1".
        this.ldn = parent == null ? type + "=" + id : parent.getLocalDistinguishedName() + "," + type + "=" + id;
        // Registration comes last, after all three fields are set, because the repository receives
        // this object and reads its name.
        MoRepository.instance().add(this, coordinator);
    }

    /**
     * Recreates a stored MO under its local distinguished name.
     */
    protected ManagedObjectBase(String ldn) throws MoNameAlreadyTakenException {
        this.ldn = ldn;
        // Only the last pair counts: "ManagedElement=1,Mspg=2" gives type "Mspg" and id "2", while
        // a pair without "=" gives the whole pair as the type and an empty id.
        String last = ldn.substring(ldn.lastIndexOf(',') + 1);
        int eq = last.indexOf('=');
        this.type = eq < 0 ? last : last.substring(0, eq);
        this.id = eq < 0 ? "" : last.substring(eq + 1);
        MoRepository.instance().add(this, null);
    }

    public String getType() {
        return type;
    }

    public String getLocalDistinguishedName() {
        return ldn;
    }

    public String getFullDistinguishedName() {
        Mib mib = MibMgr.instance().getMib();
        String prefix = mib == null ? null : mib.getMibPrefix();
        // With prefix "SubNetwork=1" the result is "SubNetwork=1,ManagedElement=1"; a missing MIB
        // or an empty prefix leaves the local name.
        return prefix == null || prefix.length() == 0 ? ldn : prefix + "," + ldn;
    }

    /**
     * @return the last class=id pair of the distinguished name
     */
    public String getRelativeDistinguishedName() {
        return type + "=" + id;
    }

    public String getNamingAttributeValue() {
        return id;
    }

    public ManagedObject getParent() {
        // The parent's name is everything before the last comma, so the root, which has no comma,
        // gets null.
        int i = ldn.lastIndexOf(',');
        return i < 0 ? null : MoRepository.instance().lookup(ldn.substring(0, i));
    }

    public MoIterator getChildren() {
        return MoRepository.instance().getChildren(this);
    }

    /**
     * Takes the MO out of the MO tree; undone when the transaction rolls back.
     *
     * @throws MoHasChildrenException while the MO has children
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        // A null coordinator is refused with TransactionRequiredException before anything changes.
        if (coordinator == null) {
            throw new TransactionRequiredException(type);
        }
        // Children are checked first, so an MO that still has children stays in the tree and its
        // subtree has to be deleted from the leaves up.
        if (getChildren().hasMoreElements()) {
            throw new MoHasChildrenException(ldn);
        }
        MoRepository.instance().remove(this, coordinator);
    }

    /**
     * Reads an attribute through the MO's get&lt;Name&gt;(Coordinator) (or is&lt;Name&gt;) method; the
     * naming attribute &lt;Class&gt;Id is answered here.
     */
    public Object getAttribute(String name, Coordinator coordinator) throws MoAccessException {
        // The naming attribute is matched regardless of case, so "mspgId" on type "Mspg" returns
        // the id without calling any method.
        if (name.equalsIgnoreCase(type + "Id")) {
            return id;
        }
        Method m = findMethod("get" + capitalize(name), 1);
        if (m == null) {
            // The is form is tried only when no one-parameter get method exists, so a get method
            // whose parameter is not a Coordinator still ends in NoSuchAttributeException.
            m = findMethod("is" + capitalize(name), 1);
        }
        if (m == null || !Coordinator.class.isAssignableFrom(m.getParameterTypes()[0])) {
            throw new NoSuchAttributeException(name, type);
        }
        return call(m, new Object[] { coordinator });
    }

    public Object[] getAttributes(String[] names, Coordinator coordinator) throws MoAccessException {
        Object[] values = new Object[names.length];
        // The first failing name stops the loop and its error is thrown, and the values already
        // read are discarded.
        for (int i = 0; i < names.length; i++) {
            values[i] = getAttribute(names[i], coordinator);
        }
        return values;
    }

    /**
     * Sets an attribute through the MO's set&lt;Name&gt;(value, Coordinator) method.
     *
     * @throws NoSuchAttributeException when the MO class has no settable attribute of that name
     * @throws WrongAttributeTypeException when the value does not fit the attribute
     */
    public void setAttribute(String name, Object value, Coordinator coordinator) throws MoAccessException {
        Method m = findMethod("set" + capitalize(name), 2);
        // Only two-parameter setters whose second parameter takes a Coordinator count as
        // attributes.
        if (m == null || !Coordinator.class.isAssignableFrom(m.getParameterTypes()[1])) {
            throw new NoSuchAttributeException(name, type);
        }
        Object v = convert(value, m.getParameterTypes()[0]);
        // A null from convert is an error when the value did not fit, or when null was passed for
        // a primitive parameter; null for an object parameter is passed on. For example, Integer 5
        // for a long parameter becomes Long 5, while a String for an int parameter is refused.
        if (v == null && (m.getParameterTypes()[0].isPrimitive() || value != null)) {
            throw new WrongAttributeTypeException(name, type);
        }
        call(m, new Object[] { v, coordinator });
    }

    public void setAttributes(String[] names, Object[] values, Coordinator coordinator) throws MoAccessException {
        // A failure stops the loop, so the names before it have already been set.
        for (int i = 0; i < names.length; i++) {
            setAttribute(names[i], values[i], coordinator);
        }
    }

    /**
     * Runs the MO's method of the action's name that takes the arguments and then a Coordinator.
     *
     * @throws OperationNotAllowedException when the MO class has no such action
     */
    public Object invoke(String action, String[] argNames, Object[] args, Coordinator coordinator)
            throws MoAccessException {
        // The action method takes the action's arguments followed by a Coordinator, so it is
        // sought with one parameter more than args holds.
        Method m = findMethod(action, args.length + 1);
        if (m == null || !Coordinator.class.isAssignableFrom(m.getParameterTypes()[args.length])) {
            // The error carries the reason tag "NoSuchAction" and has no details, so the message
            // reads like "MoAccessException: action=reset, MO class=Mspg".
            MoAccessException e = new MoAccessException("NoSuchAction");
            e.addVariableValue("action", action);
            e.addVariableValue("MO class", type);
            throw e;
        }
        Object[] a = new Object[args.length + 1];
        for (int i = 0; i < args.length; i++) {
            a[i] = convert(args[i], m.getParameterTypes()[i]);
            // An argument that does not fit its parameter is named in the error by its entry in
            // argNames.
            if (a[i] == null && args[i] != null) {
                throw new WrongAttributeTypeException(argNames[i], type);
            }
        }
        a[args.length] = coordinator;
        return call(m, a);
    }

    private Method findMethod(String name, int params) {
        // Returns the first public method, inherited ones included, with that name and parameter
        // count; among overloads with the same count, the pick follows the order in which
        // getMethods lists them.
        for (Method m : getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == params) {
                return m;
            }
        }
        return null;
    }

    private Object call(Method m, Object[] args) throws MoAccessException {
        try {
            return m.invoke(this, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getTargetException();
            // The MO method's own exceptions come out unchanged; only checked exceptions that are
            // not MoAccessException are wrapped in SoftwareErrorException.
            if (t instanceof MoAccessException) {
                throw (MoAccessException) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new SoftwareErrorException(String.valueOf(t), t);
        } catch (IllegalAccessException e) {
            throw new SoftwareErrorException(m.getName(), e);
        }
    }

    /**
     * @return value as an instance of the parameter type, or null when it does not fit
     */
    static Object convert(Object value, Class<?> to) {
        // Null passes through as null, and callers tell it apart from a refused value by checking
        // whether the input was null.
        if (value == null) {
            return null;
        }
        if (to == int.class || to == Integer.class) {
            return value instanceof Integer ? value : null;
        }
        if (to == long.class || to == Long.class) {
            // An Integer widens to a Long, so 5 given for a long attribute becomes 5L.
            return value instanceof Long ? value : value instanceof Integer ? Long.valueOf(((Integer) value).longValue()) : null;
        }
        if (to == short.class || to == Short.class) {
            return value instanceof Integer ? Short.valueOf(((Integer) value).shortValue()) : null;
        }
        if (to == float.class || to == Float.class) {
            // Any Number fits a float, so an Integer 3 becomes 3.0f.
            return value instanceof Number ? Float.valueOf(((Number) value).floatValue()) : null;
        }
        if (to == boolean.class || to == Boolean.class) {
            return value instanceof Boolean ? value : null;
        }
        if (to == String.class) {
            return value instanceof String ? value : null;
        }
        // Any other parameter type, such as ManagedObject, takes the value only when it is an
        // instance of that type.
        return to.isInstance(value) ? value : null;
    }

    private static String capitalize(String s) {
        // "userLabel" becomes "UserLabel", and an empty name stays empty.
        return s.length() == 0 ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public String toString() {
        return ldn;
    }
}
