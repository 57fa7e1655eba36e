/*
 * Implements ManagedObject as an inert placeholder. Every name getter returns the empty string,
 * the parent is null and the child iterator is always empty. Every attribute read or write, every
 * action and delete fails with an exception, so code that reaches this object through a reference
 * list gets an error rather than data.
 */
package se.elnolia.crbs.omf.mao.genericmo;

import java.util.NoSuchElementException;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The MO that stands for no MO (an empty place in a list of MO references): it has an empty
 * name, no parent, no children and no attributes.
 */
public class NullManagedObject implements ManagedObject {

    public String getType() {
        return "";
    }

    public String getLocalDistinguishedName() {
        return "";
    }

    public String getFullDistinguishedName() {
        return "";
    }

    public String getNamingAttributeValue() {
        return "";
    }

    public String getRelativeDistinguishedName() {
        return "";
    }

    public ManagedObject getParent() {
        return null;
    }

    public MoIterator getChildren() {
        // Returns a new empty iterator on each call. Its size is 0 and hasMoreElements is false,
        // so a loop that checks first never reaches the throwing next methods.
        return new MoIterator() {
            public boolean hasMoreElements() {
                return false;
            }

            public Object nextElement() {
                throw new NoSuchElementException();
            }

            public ManagedObject nextMo() {
                throw new NoSuchElementException();
            }

            // Does nothing, because there is no position to rewind.
            public void reset() {
            }

            public int size() {
                return 0;
            }
        };
    }

    public Object getAttribute(String name, Coordinator coordinator) throws MoAccessException {
        // No attribute exists, so every name is reported as unknown.
        throw new NoSuchAttributeException(name);
    }

    public Object[] getAttributes(String[] names, Coordinator coordinator) throws MoAccessException {
        // Only the first requested name is reported. For an empty names array the exception
        // carries the empty string instead of indexing names[0].
        throw new NoSuchAttributeException(names.length == 0 ? "" : names[0]);
    }

    public void setAttribute(String name, Object value, Coordinator coordinator) throws MoAccessException {
        throw new NoSuchAttributeException(name);
    }

    public void setAttributes(String[] names, Object[] values, Coordinator coordinator) throws MoAccessException {
        throw new NoSuchAttributeException(names.length == 0 ? "" : names[0]);
    }

    public Object invoke(String action, String[] argNames, Object[] args, Coordinator coordinator)
            throws MoAccessException {
        // Unlike the attribute methods, an unknown action is reported as a plain
        // MoAccessException, with the action name attached as the variable "action".
        MoAccessException e = new MoAccessException("NoSuchAction");
        e.addVariableValue("action", action);
        throw e;
    }

    public void delete(Coordinator coordinator) throws MoAccessException {
        // Delete always throws, so the placeholder cannot be removed through the MO interface.
        throw new MoAccessException("NullManagedObject");
    }
}
