/*
 * Stand-in for the NEAL configuration management service of a node: MOs by LDN, transactions,
 * creation and deletion of MOs, and the factory for values.
 */
package se.elnolia.cello.neal.cm;

public class CmService {

    private final MoTree tree;

    private final NameValueFactory nameValueFactory = new NameValueFactory();

    public CmService(MoTree tree) {
        this.tree = tree;
    }

    /** A handle on the MO; whether it exists is asked with {@link Mo#exists()}. */
    public Mo getMo(String ldn) {
        return new Mo(tree, ldn);
    }

    public Mo getRootMo() {
        return new Mo(tree, tree.getRootLdn());
    }

    public Transaction createTransaction() throws CmException {
        return new Transaction(tree, false);
    }

    public Transaction createNullTransaction() throws CmException {
        return new Transaction(tree, true);
    }

    /** Creates the MO with the attributes in the transaction, or at once when tx is null. */
    public Mo createMo(String ldn, NameValue[] attributes, Transaction tx) throws CmException {
        Transaction.change(tree, tx, new Object[] {"create", ldn, attributes});
        return new Mo(tree, ldn);
    }

    /** Deletes the MO and all below it in the transaction, or at once when tx is null. */
    public void deleteMo(String ldn, Transaction tx) throws CmException {
        Transaction.change(tree, tx, new Object[] {"delete", ldn});
    }

    public NameValueFactory getNameValueFactory() {
        return nameValueFactory;
    }
}
