package se.elnolia.cello.moframework;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * The convert example from the node start: the trigger operation indicates CONVERT to the
 * converters loaded, which confirm it; the data operation shows the revisions they recorded, and
 * a second CONVERT finds nothing to convert.
 */
public class UpgradeTriggerTest {

    @After
    public void deleteRevisions() throws Exception {
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(10);
        for (MoData d : MoData.getStoredData()) {
            if (d.getMoTypeName().equals("ManagedArea")) {
                d.delete(c.getCoordinator());
            }
        }
        c.getTerminator().commit();
    }

    @Test
    public void convertExampleRunsTheConvertersOnce() throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        NodeStart node = new NodeStart(new PrintStream(buffer, true, "UTF-8"));
        node.loadMopplets(Arrays.asList("se.elnolia.cello.sync.SynchronizationAueMopplet",
                "se.elnolia.cello.sctp.SctpAueMopplet"));
        buffer.reset();
        assertEquals(0, node.run(new BufferedReader(new FileReader("examples/upgrade/convert.ops"))));
        assertEquals("> data ManagedArea\n"
                + "> trigger CONVERT\n"
                + "trigger CONVERT: SYNCHRONIZATION_AUECONVERTER (CXC1721218) ok\n"
                + "trigger CONVERT: SCTP_AUECONVERTER (CXC1721282) ok\n"
                + "> data ManagedArea\n"
                + "ManagedArea=SYNCHRONIZATION_AUECONVERTER (ManagedArea, revision 0)\n"
                + "  revision=\"R4A\"\n"
                + "ManagedArea=SCTP_AUECONVERTER (ManagedArea, revision 0)\n"
                + "  revision=\"CPP18 LSV233\"\n"
                + "> trigger CONVERT\n"
                + "trigger CONVERT: SYNCHRONIZATION_AUECONVERTER (CXC1721218) ok\n"
                + "trigger CONVERT: SCTP_AUECONVERTER (CXC1721282) ok\n",
                buffer.toString("UTF-8").replace("\r", ""));
    }
}
