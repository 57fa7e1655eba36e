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
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoImpl;
import standin.boards.BoardServices;

/**
 * A Sector created through its factory under NodeBFunction: its SectorAntenna is made under the
 * Equipment MO and reserved by the sector, its attributes read back, its user label changed.
 */
public class SectorMoImplTest {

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
    public void sectorWithItsSectorAntenna() throws Exception {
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
        ManagedObject equipment = plainMo(me, "Equipment", c.getCoordinator());
        ManagedObject nodeB = NodeBFunctionMoFactory.instance().createMo(me, new AttrListImpl(), "1", null,
                c.getCoordinator());
        AttrListImpl attributes = new AttrListImpl();
        attributes.insert("beamDirection", "120");
        attributes.insert("userLabel", "north");
        ManagedObject sector = new BoamGenericMoFactory(SectorMoImpl.class, "Sector").createMo(nodeB, attributes,
                "1", null, c.getCoordinator());
        c.getTerminator().commit();

        assertEquals("120", sector.getAttribute("beamDirection", null));
        assertEquals("north", sector.getAttribute("userLabel", null));
        SectorAntennaMo antenna = (SectorAntennaMo) BoamHelper.getFirstMatchingMo(equipment, "SectorAntenna");
        assertSame(antenna, ((SectorMoImpl) sector).getSectorAntennasRef(null)[0]);
        assertSame(sector, antenna.getReservedBy(null)[0]);
        assertEquals(1, antenna.getInternalSectorAntennaNo());

        Control set = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        sector.setAttribute("userLabel", "south", set.getCoordinator());
        set.getTerminator().commit();
        assertEquals("south", sector.getAttribute("userLabel", null));
    }
}
