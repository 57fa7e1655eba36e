/*
 * Creates a Sector, a Carrier and an RbsLocalCell in the transaction from CellTestNode and commits
 * once. It then checks the cell's links and changes its label in a second transaction. The carrier
 * must exist before the cell, since the cell names it in carrierRef.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;

/**
 * An RbsLocalCell created through its factory under NodeBFunction, in a transaction, on a Carrier
 * of a Sector (the cell reserves its carrier): its attributes read, its user label changed.
 */
public class RbsLocalCellMoImplTest {

    @Test
    public void localCellOnItsCarrier() throws Exception {
        CellTestNode node = new CellTestNode();
        Control c = node.control;
        ManagedObject nodeB = node.nodeB;
        ManagedObject sector = new BoamGenericMoFactory(SectorMoImpl.class, "Sector").createMo(nodeB,
                new AttrListImpl(), "1", null, c.getCoordinator());
        ManagedObject carrier = CarrierMoFactory.instance().createMo(sector, new AttrListImpl(), "1", null,
                c.getCoordinator());
        AttrListImpl attributes = new AttrListImpl();
        // localCellId 7 and the label are the cell's own attributes; carrierRef points at the
        // carrier made above.
        attributes.insert("localCellId", Integer.valueOf(7));
        attributes.insert("carrierRef", carrier);
        attributes.insert("userLabel", "cell 7");
        // The cell's parent is NodeBFunction, not the sector or the carrier.
        ManagedObject cell = new BoamGenericMoFactory(RbsLocalCellMoImpl.class, "RbsLocalCell").createMo(nodeB,
                attributes, "1", null, c.getCoordinator());
        c.getTerminator().commit();

        assertEquals("cell 7", cell.getAttribute("userLabel", null));
        // carrierRef reads back as the very carrier object that was passed in.
        assertSame(carrier, ((RbsLocalCellMoImpl) cell).getCarrierRef(null));
        // Creating the cell recorded it on the carrier, as the first entry of the carrier's
        // reservedBy.
        assertSame(cell, ((CarrierMoImpl) carrier).getReservedBy(null)[0]);

        Control set = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        // The label change takes effect only after the commit.
        cell.setAttribute("userLabel", "cell 8", set.getCoordinator());
        set.getTerminator().commit();
        assertEquals("cell 8", cell.getAttribute("userLabel", null));
    }
}
