package se.elnolia.cello.swmanagement;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The PiuType MO: a type of plug-in unit (board), its product data and the install state of the
 * load module files that boards of the type need.
 */
public interface PiuTypeMo extends ManagedObject {

    /**
     * @return the product data of the board type (struct with productNumber, productRevision, ...)
     */
    Struct getProductData(Coordinator coordinator) throws MoAccessException;

    /**
     * @return 0 no load module file installed, 1 some installed, 2 all installed
     */
    int getLmFilesInstallState(Coordinator coordinator) throws MoAccessException;
}
