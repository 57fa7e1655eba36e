package se.elnolia.cello.swmanagement;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The LoadModule MO: one load module file of the node's software, the product it holds and how
 * it is loaded.
 */
public interface LoadModuleMo extends ManagedObject {

    /**
     * @return the product data of the load module (struct with productNumber, productRevision,
     *         productName, productInfo, productionDate)
     */
    Struct getProductData(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the path of the load module file on the node's file system
     */
    String getLoadModuleFilePath(Coordinator coordinator) throws MoAccessException;

    /**
     * @return how the load module is loaded (for example 3: the file stays in place)
     */
    int getLoaderType(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the name of the loader on a device board
     */
    String getDeviceLoaderName(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the information that the device loader is given
     */
    String getDeviceLoaderInformation(Coordinator coordinator) throws MoAccessException;

    /**
     * @return whether the load module's files are installed (0 not installed, 1 installed)
     */
    int getFileState(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the heap size of an OSE program loaded from this load module (0: not given)
     */
    int getOseProgramHeapSize(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the pool size of an OSE program loaded from this load module (0: not given)
     */
    int getOseProgramPoolSize(Coordinator coordinator) throws MoAccessException;
}
