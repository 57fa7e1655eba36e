/*
 * Holds one stateless TransactionServicesFactory, made when the class loads and shared by every
 * caller. Its getter looks up the node's transaction factory through TransactionServiceImpl on
 * every call and never stores it.
 */
package se.elnolia.crbs.omf.mao.commonmo.transactions;

import se.elnolia.cello.transaction.TransactionFactory;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * Gives the transaction services that the OMF MAOs use: the node's (CPP) transaction factory.
 */
public final class TransactionServicesFactoryFactory {

    /** The transaction services. */
    public interface TransactionServicesFactory {

        /**
         * @return the node's transaction factory
         */
        TransactionFactory getCppTransactionFactory();
    }

    private static final TransactionServicesFactory FACTORY = new TransactionServicesFactory() {
        public TransactionFactory getCppTransactionFactory() {
            return TransactionServiceImpl.instance().getTransactionFactory();
        }
    };

    /**
     * No instances can be made; access is only through the static getter.
     */
    private TransactionServicesFactoryFactory() {
    }

    public static TransactionServicesFactory getTransactionServicesFactory() {
        return FACTORY;
    }
}
