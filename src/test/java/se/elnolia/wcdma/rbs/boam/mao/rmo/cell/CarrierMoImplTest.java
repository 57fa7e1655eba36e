/*
 * Creates a Sector and a Carrier under it in the open transaction CellTestNode hands over. The
 * carrier is then changed and deleted, each in its own transaction, which is committed before the
 * check that follows. Reads pass a null coordinator and see the committed values.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;

/**
 * A Carrier created through its factory under a (not initialized) Sector, in a transaction: its
 * attributes read, its user label changed, and the carrier deleted.
 */
public class CarrierMoImplTest {

    @Test
    public void carrierCreatedChangedAndDeleted() throws Exception {
        CellTestNode node = new CellTestNode();
        Control c = node.control;
        ManagedObject nodeB = node.nodeB;
        // The Sector is made with no attributes, only as the carrier's parent.
        ManagedObject sector = new BoamGenericMoFactory(SectorMoImpl.class, "Sector").createMo(nodeB,
                new AttrListImpl(), "1", null, c.getCoordinator());
        AttrListImpl attributes = new AttrListImpl();
        attributes.insert("userLabel", "f1");
        ManagedObject carrier = CarrierMoFactory.instance().createMo(sector, attributes, "1", null,
                c.getCoordinator());
        c.getTerminator().commit();

        // The label given at creation reads back after the commit.
        assertEquals("f1", carrier.getAttribute("userLabel", null));

        Control set = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        // The new label shows only after this transaction commits.
        carrier.setAttribute("userLabel", "f2", set.getCoordinator());
        set.getTerminator().commit();
        assertEquals("f2", carrier.getAttribute("userLabel", null));

        Control delete = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        carrier.delete(delete.getCoordinator());
        delete.getTerminator().commit();
        // Once the delete commits, the sector has no Carrier child left.
        assertNull(BoamHelper.getFirstMatchingMo(sector, "Carrier"));
    }
}
