package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The node's system constants (names with values, kept by the node's system constant handler).
 */
public interface SystemConstantsMo extends ManagedObject {

    /**
     * @return the values of the constants of the names, by position; null for a name not found
     */
    public String[] getSysConstantValues(Coordinator c, String[] constantNames) throws MoAccessException;

    /**
     * Writes the constant, in the transaction.
     */
    public void actionWriteConst(String name, String value, Coordinator c) throws MoAccessException;
}
