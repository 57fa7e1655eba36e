/*
 * Sets up, in a fixed order, the parent MOs the cell tests build on. BoardServices is started and
 * NodeBFunction's single instance is reset before anything is made. A transaction is then opened
 * and kept in control, and a ManagedElement is registered as the root of an anonymous Mib.
 * Equipment and a NodeBFunction are created under it. The transaction is left open: each caller
 * creates its own MOs in it and must commit or roll it back.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.Mib;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.mao.bcm.PlainTestMo;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoImpl;
import standin.boards.BoardServices;

/**
 * The MOs under which the cell tests make theirs, in a transaction of the test (control): the
 * boards' stand-ins started, a plain ManagedElement (the MIB's root) with a plain Equipment, and a
 * NodeBFunction made by its factory.
 */
public final class CellTestNode {

    /**
     * Still open when the constructor returns; the caller ends it.
     */
    public final Control control;

    public final ManagedObject equipment;

    public final ManagedObject nodeB;

    public CellTestNode() throws Exception {
        BoardServices.start();
        // Reset because NodeBFunctionMoFactory refuses a second NodeBFunction, and one left by an
        // earlier test would otherwise remain.
        NodeBFunctionMoImpl._reset_onlyForTest();
        control = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        final ManagedObject me = new PlainTestMo(null, "ManagedElement", "1", control.getCoordinator());
        // Only the root matters here: prefix, model type and version are empty, and their setters
        // do nothing.
        MibMgr.instance().registerMib(new Mib() {
            public ManagedObject getRootMo() {
                return me;
            }

            public String getMibPrefix() {
                return "";
            }

            public void setMibPrefix(String prefix, Coordinator coordinator) {
            }

            public String getModelType() {
                return "";
            }

            public void setModelType(String type, Coordinator coordinator) {
            }

            public String getModelVersion() {
                return "";
            }

            public void setModelVersion(String version, Coordinator coordinator) {
            }
        });
        equipment = new PlainTestMo(me, "Equipment", "1", control.getCoordinator());
        // Made through the factory rather than as a plain MO, so it is the node's one
        // NodeBFunction.
        nodeB = NodeBFunctionMoFactory.instance().createMo(me, new AttrListImpl(), "1", null,
                control.getCoordinator());
    }
}
