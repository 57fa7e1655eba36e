package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.Mib;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoImpl;
import standin.boards.BoardServices;

/**
 * An RbsLocalCell created through its factory under NodeBFunction, in a transaction, on a Carrier
 * of a Sector (the cell reserves its carrier): its attributes read, its user label changed.
 */
public class RbsLocalCellMoImplTest {

    private static BoamManagedObject plainMo(ManagedObject parent, final String type, Coordinator c)
            throws Exception {
        return new BoamManagedObject(parent, type, "1", c) {
            private final MoData data = new MoData(getLocalDistinguishedName(), type, false, null);

            public MoData getMyMoData() {
                return data;
            }

            public boolean isMyMoDataPersistent() {
                return false;
            }
        };
    }

    @Test
    public void localCellOnItsCarrier() throws Exception {
        BoardServices.start();
        NodeBFunctionMoImpl._reset_onlyForTest();
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        final ManagedObject me = plainMo(null, "ManagedElement", c.getCoordinator());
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
        plainMo(me, "Equipment", c.getCoordinator());
        ManagedObject nodeB = NodeBFunctionMoFactory.instance().createMo(me, new AttrListImpl(), "1", null,
                c.getCoordinator());
        ManagedObject sector = new BoamGenericMoFactory(SectorMoImpl.class, "Sector").createMo(nodeB,
                new AttrListImpl(), "1", null, c.getCoordinator());
        ManagedObject carrier = CarrierMoFactory.instance().createMo(sector, new AttrListImpl(), "1", null,
                c.getCoordinator());
        AttrListImpl attributes = new AttrListImpl();
        attributes.insert("localCellId", Integer.valueOf(7));
        attributes.insert("carrierRef", carrier);
        attributes.insert("userLabel", "cell 7");
        ManagedObject cell = new BoamGenericMoFactory(RbsLocalCellMoImpl.class, "RbsLocalCell").createMo(nodeB,
                attributes, "1", null, c.getCoordinator());
        c.getTerminator().commit();

        assertEquals("cell 7", cell.getAttribute("userLabel", null));
        assertSame(carrier, ((RbsLocalCellMoImpl) cell).getCarrierRef(null));
        assertSame(cell, ((CarrierMoImpl) carrier).getReservedBy(null)[0]);

        Control set = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        cell.setAttribute("userLabel", "cell 8", set.getCoordinator());
        set.getTerminator().commit();
        assertEquals("cell 8", cell.getAttribute("userLabel", null));
    }
}
