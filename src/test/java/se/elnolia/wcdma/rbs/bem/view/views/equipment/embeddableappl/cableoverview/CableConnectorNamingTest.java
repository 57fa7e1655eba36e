/*
 * Loads a node with an RfCable and a TrxRfCable once, then checks the names CableConnectorNaming
 * gives each end of a cable. The A end is a unit in slot 3 whose piuType points to a PiuType with
 * productName "TRX 21". The other ends are a ConnectionField and an AuxPlugInUnit, neither of
 * which is in a slot.
 */
package se.elnolia.wcdma.rbs.bem.view.views.equipment.embeddableappl.cableoverview;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The cable overview's names of a cable's two ends, read from the node stand-in: the slot and the
 * product of the unit at each end.
 */
public class CableConnectorNamingTest {

    /**
     * A host of its own, so this node does not replace the nodes loaded by other tests.
     */
    private static final String HOST = "cable-overview.localhost";

    /**
     * Every MO of this node lies below this LDN.
     */
    private static final String EQ = "ManagedElement=1,Equipment=1";

    /**
     * Loaded once for the class, because neither test changes the node.
     */
    @BeforeClass
    public static void loadNode() throws Exception {
        File mo = File.createTempFile("cables", ".mo");
        mo.deleteOnExit();
        FileWriter w = new FileWriter(mo);
        // The TrxRfCable also carries connectedToObjectARef pointing at the auxiliary unit.
        // Reading it as an RfCable would therefore give a different A end than its
        // trxPlugInUnitRef.
        w.write("ManagedElement=1\n" + EQ + "\n"
                + "ManagedElement=1,SwManagement=1\n"
                + "ManagedElement=1,SwManagement=1,PiuType=TRX\n"
                + "    productData struct productName=string:TRX 21;productNumber=string:ROJ 1;productRevision=string:R1A\n"
                + EQ + ",Subrack=1\n" + EQ + ",Subrack=1,Slot=3\n"
                + EQ + ",Subrack=1,Slot=3,PlugInUnit=1\n    piuType ref ManagedElement=1,SwManagement=1,PiuType=TRX\n"
                + EQ + ",AuxPlugInUnit=1\n    auType int 5\n"
                + EQ + ",ConnectionField=1\n"
                + EQ + ",RfCable=1\n"
                + "    connectedToObjectARef ref " + EQ + ",Subrack=1,Slot=3,PlugInUnit=1\n"
                + "    connectedToObjectBRef ref " + EQ + ",ConnectionField=1\n"
                + EQ + ",TrxRfCable=1\n"
                + "    trxPlugInUnitRef ref " + EQ + ",Subrack=1,Slot=3,PlugInUnit=1\n"
                + "    aiuPlugInUnitRef ref " + EQ + ",AuxPlugInUnit=1\n"
                + "    connectedToObjectARef ref " + EQ + ",AuxPlugInUnit=1\n");
        w.close();
        Node.load(HOST, mo);
        Nal.connectToMib(HOST);
    }

    /**
     * rdn is relative to Equipment=1, for example "RfCable=1".
     */
    private static BemMo mo(String rdn) {
        return new MoHandlerImpl().getMo(EQ + "," + rdn);
    }

    @Test
    public void theEndInASlotIsNamedByTheSlotAndItsProductAndAConnectionFieldHasNoSlot() throws Exception {
        BemMo cable = mo("RfCable=1");
        // Slot=3 gives "3: ", and the piuType's productName gives "TRX 21: ".
        assertEquals("3: ", CableConnectorNaming.getSlotIdFrom(cable));
        assertEquals("TRX 21: ", CableConnectorNaming.getElementNameFrom(cable));
        // A ConnectionField is not in a slot, so its slot id is empty, without the ": ".
        assertEquals("", CableConnectorNaming.getSlotIdTo(cable));
    }

    @Test
    public void aTrxCableIsReadByItsOwnReferencesNotAsAnRfCable() throws Exception {
        BemMo cable = mo("TrxRfCable=1");
        // trxPlugInUnitRef, not the connectedToObjectARef of an RfCable (the auxiliary unit)
        assertEquals("3: ", CableConnectorNaming.getSlotIdFrom(cable));
        assertEquals("TRX 21: ", CableConnectorNaming.getElementNameFrom(cable));
        // the B end, a unit without a piu type, is named by its auType: 5 is the ASC
        assertEquals("ASC: ", CableConnectorNaming.getElementNameTo(cable));
        // The auxiliary unit sits directly under Equipment=1, so its slot id is empty too.
        assertEquals("", CableConnectorNaming.getSlotIdTo(cable));
    }
}
