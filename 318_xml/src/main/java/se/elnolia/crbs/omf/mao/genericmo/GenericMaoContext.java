/*
 * Holds the MO type, its MOM metadata and the AVC registrator factory, all fixed at construction.
 * The MO accessor, the repository wrapper and the transaction services are looked up in their
 * global factories on each call, so none of them is cached. GenericMao reads the metadata and the
 * transaction factory from it, and GenericMaoFactory uses the metadata to check parents and fill
 * in defaults.
 */
package se.elnolia.crbs.omf.mao.genericmo;

import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryFactory;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryFactory.TransactionServicesFactory;
import se.elnolia.crbs.omf.mao.indications.avc.AvcRegistratorFactory;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapperFactoryFactory;

/**
 * What the generic MAOs of one MO class of an OMF context work with: the class's MOM data, the
 * MO tree, the notifications and the transactions.
 */
public class GenericMaoContext {

    private final String moType;

    /**
     * May be null, in which case GenericMao refuses every attribute access with
     * NoSuchAttributeException.
     */
    private final MoClassMetaData metaData;

    private final AvcRegistratorFactory avcRegistratorFactory;

    /**
     * @param metaData the class's MOM data, null for a class that the context only follows
     */
    public GenericMaoContext(String moType, MoClassMetaData metaData, AvcRegistratorFactory avcRegistratorFactory) {
        this.moType = moType;
        this.metaData = metaData;
        this.avcRegistratorFactory = avcRegistratorFactory;
    }

    public String getMoType() {
        return moType;
    }

    public MoClassMetaData getMetaData() {
        return metaData;
    }

    public InitialMaoContext.MoAccessor getMoAccessor() {
        return InitialMaoContext.instance().getMoAccessor();
    }

    public MoRepositoryWrapper getMoRepositoryWrapper() {
        return MoRepositoryWrapperFactoryFactory.getMoRepositoryWrapperFactory().getMoRepository();
    }

    public AvcRegistratorFactory getAvcRegistratorFactory() {
        return avcRegistratorFactory;
    }

    public TransactionServicesFactory getTransactionServicesFactory() {
        // Looked up anew on every call, so a replaced global factory takes effect at once.
        return TransactionServicesFactoryFactory.getTransactionServicesFactory();
    }
}
