/*
 * Creates an AntFeederCable named 1_EXT between a connection field and an antenna branch, with
 * objectAConnector 0, all in one CellTestNode transaction, then checks that it is the cable found
 * under Equipment after the commit. The Sector comes first because making it puts a SectorAntenna
 * under Equipment, and that antenna is the parent the branch needs. The field and the branch then
 * become the cable's two references.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.cable;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import se.elnolia.wcdma.rbs.boam.mao.common.ConnectionFieldAttrList;
import se.elnolia.wcdma.rbs.boam.mao.rmo.antenna.AntennaBranchMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.cell.CellTestNode;
import se.elnolia.wcdma.rbs.boam.mao.rmo.cell.SectorMoImpl;

/**
 * An antenna feeder cable from the connection field to an antenna branch, created with its object A
 * connector NOT_CONNECTED (0): an _EXT cable may have no connector.
 */
public class AntFeederCableMoImplTest {

    @Test
    public void anExtCableWithNoConnectorIsCreated() throws Exception {
        CellTestNode node = new CellTestNode();
        Coordinator c = node.control.getCoordinator();
        // Without this Sector no SectorAntenna exists, and the lookup below would find no parent
        // for the branch.
        new BoamGenericMoFactory(SectorMoImpl.class, "Sector").createMo(node.nodeB, new AttrListImpl(), "1", null, c);
        AttrListImpl branchAttributes = new AttrListImpl();
        branchAttributes.insert("branchName", "A");
        // The edges 21100 and 21700 are the pair FqBandRanges.getFqBandEdges(1) returns.
        branchAttributes.insert("fqBandLowEdge", Integer.valueOf(21100));
        branchAttributes.insert("fqBandHighEdge", Integer.valueOf(21700));
        ManagedObject branch = AntennaBranchMoFactory.instance().createMo(
                BoamHelper.getFirstMatchingMo(node.equipment, "SectorAntenna"), branchAttributes, "A", null, c);
        ManagedObject field = ConnectionFieldMoFactory.instance().createMo(node.equipment,
                ConnectionFieldAttrList.createAttrList(), "1", null, c);
        AttrListImpl attributes = new AttrListImpl();
        attributes.insert("connectedToObjectARef", field);
        attributes.insert("antennaBranchRef", branch);
        attributes.insert("objectAConnector", Integer.valueOf(0));
        for (String sequence : new String[] { "electricalUlDelay", "electricalDlDelay", "dlAttenuation", "ulAttenuation" }) {
            // Each of the four delay and attenuation attributes gets an array of 15 zeros.
            attributes.insert(sequence, new int[15]);
        }
        // The id ending in _EXT is the case this connector value of 0 goes with.
        ManagedObject cable = AntFeederCableMoImpl.create(node.equipment, attributes, "1_EXT", null, c);
        node.control.getTerminator().commit();

        assertSame(cable, BoamHelper.getFirstMatchingMo(node.equipment, "AntFeederCable"));
    }
}
