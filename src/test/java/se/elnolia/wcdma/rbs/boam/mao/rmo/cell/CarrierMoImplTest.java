package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
 * A Carrier created through its factory under a (not initialized) Sector, in a transaction: its
 * attributes read, its user label changed, and the carrier deleted.
 */
public class CarrierMoImplTest {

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
    public void carrierCreatedChangedAndDeleted() throws Exception {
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
        AttrListImpl attributes = new AttrListImpl();
        attributes.insert("userLabel", "f1");
        ManagedObject carrier = CarrierMoFactory.instance().createMo(sector, attributes, "1", null,
                c.getCoordinator());
        c.getTerminator().commit();

        assertEquals("f1", carrier.getAttribute("userLabel", null));

        Control set = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        carrier.setAttribute("userLabel", "f2", set.getCoordinator());
        set.getTerminator().commit();
        assertEquals("f2", carrier.getAttribute("userLabel", null));

        Control delete = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        carrier.delete(delete.getCoordinator());
        delete.getTerminator().commit();
        assertNull(BoamHelper.getFirstMatchingMo(sector, "Carrier"));
    }
}
