/*
 * Creates a Sector under NodeBFunction and follows what that does elsewhere in the tree: a
 * SectorAntenna appears under Equipment, linked both ways to the sector. Creation, the label
 * change and the deletion each run in their own committed transaction. The final checks show that
 * deleting the sector removes its antenna too.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorAntennaMo;

/**
 * A Sector created through its factory under NodeBFunction: its SectorAntenna is made under the
 * Equipment MO and reserved by the sector, its attributes read back, its user label changed, and the sector deleted with its antenna.
 */
public class SectorMoImplTest {

    @Test
    public void sectorWithItsSectorAntenna() throws Exception {
        CellTestNode node = new CellTestNode();
        Control c = node.control;
        ManagedObject equipment = node.equipment;
        ManagedObject nodeB = node.nodeB;
        AttrListImpl attributes = new AttrListImpl();
        // beamDirection is given as a string and read back as one.
        attributes.insert("beamDirection", "120");
        attributes.insert("userLabel", "north");
        ManagedObject sector = new BoamGenericMoFactory(SectorMoImpl.class, "Sector").createMo(nodeB, attributes,
                "1", null, c.getCoordinator());
        c.getTerminator().commit();

        assertEquals("120", sector.getAttribute("beamDirection", null));
        assertEquals("north", sector.getAttribute("userLabel", null));
        // The antenna is looked up under Equipment, not under the sector whose creation made it.
        SectorAntennaMo antenna = (SectorAntennaMo) BoamHelper.getFirstMatchingMo(equipment, "SectorAntenna");
        // The sector's first sectorAntennasRef entry and the antenna's first reservedBy entry
        // point at each other.
        assertSame(antenna, ((SectorMoImpl) sector).getSectorAntennasRef(null)[0]);
        assertSame(sector, antenna.getReservedBy(null)[0]);
        // The first antenna made gets internal number 1.
        assertEquals(1, antenna.getInternalSectorAntennaNo());

        Control set = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        // Changed in a separate transaction and read after its commit.
        sector.setAttribute("userLabel", "south", set.getCoordinator());
        set.getTerminator().commit();
        assertEquals("south", sector.getAttribute("userLabel", null));

        Control delete = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        ((SectorMoImpl) sector).delete(delete.getCoordinator());
        delete.getTerminator().commit();
        // The antenna is gone along with the sector, so the delete reaches MOs outside the
        // sector's own subtree.
        assertNull(BoamHelper.getFirstMatchingMo(equipment, "SectorAntenna"));
        assertNull(BoamHelper.getFirstMatchingMo(nodeB, "Sector"));
    }
}
