/*
 * Drives a node through text commands to check how Sctp managed objects behave: attribute ranges,
 * mandatory and unknown attributes, references, reservation, child associations and the FRO behind
 * each Sctp. The class setup starts the board services, builds one NodeStart that prints into a
 * shared buffer, and loads the SctpMopplet once. Every test therefore runs against the same node
 * and MO repository. Each test gives its MOs their own names and deletes what it created, so one
 * test leaves nothing behind for the next. The run helper returns only the transcript of its own
 * batch of commands.
 */
package se.elnolia.cello.sctp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NodeStart;
import standin.boards.BoardServices;

/**
 * The Sctp MOs from the node start with the SctpMopplet: the job of examples/sctp/sctp.ops, and
 * the rules it rests on (ranges, mandatory attributes, references, reservation, the FRO).
 */
public class SctpMoTest {

    /**
     * Collects everything the node prints. It is shared by all tests, so run must reset it before
     * each batch, or a transcript would include output from earlier commands.
     */
    private static final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private static NodeStart node;

    /**
     * Runs once for the whole class. All tests share the node this creates, and with it the MO
     * repository.
     */
    @BeforeClass
    public static void start() throws Exception {
        BoardServices.start();
        node = new NodeStart(new PrintStream(buffer, true, "UTF-8"));
        node.loadMopplets(Arrays.asList(SctpMopplet.class.getName()));
    }

    /**
     * Clears the buffer and feeds the commands to the node line by line. It then decodes the
     * output as UTF-8, the same encoding the PrintStream was built with. The transcript echoes
     * each command after "> " and follows it with the outcome line or lines.
     */
    private static String run(String ops) throws Exception {
        buffer.reset();
        node.run(new BufferedReader(new StringReader(ops)));
        return buffer.toString("UTF-8");
    }

    @Test
    public void createReadChangeAndDeleteAnSctpRefusingAValueOutOfRange() throws Exception {
        // A refused set is reported as an ERROR line and the run carries on, so the delete after
        // it still takes effect. The expected text also shows the range for minimumRto, 1..500.
        String out = run("create Sctp=job numberOfAssociations=2\n"
                + "set Sctp=job minimumRto=20\n"
                + "get Sctp=job minimumRto operationalState\n"
                + "set Sctp=job minimumRto=1000\n"
                + "delete Sctp=job\n");
        assertEquals("> create Sctp=job numberOfAssociations=2\n"
                + "created Sctp=job\n"
                + "> set Sctp=job minimumRto=20\n"
                + "set Sctp=job minimumRto=20\n"
                + "> get Sctp=job minimumRto operationalState\n"
                + "Sctp=job (Sctp)\n"
                + "  minimumRto=20\n"
                + "  operationalState=1\n"
                + "> set Sctp=job minimumRto=1000\n"
                + "ERROR ValueOutOfRangeException: minimumRto, 1000, range 1..500\n"
                + "> delete Sctp=job\n"
                + "deleted Sctp=job\n", out);
        // After delete, a repository lookup by the relative name returns null.
        assertNull(MoRepository.instance().lookup("Sctp=job"));
    }

    @Test
    public void rangeEndsAreTakenAndOneBeyondIsRefusedAtCreateAndSet() throws Exception {
        // Checks both ends of each range. The values 512 for numberOfAssociations and 508 and 1480
        // for maxUserDataSize are accepted. The values 513, 507 and 1481, each one step past an
        // end, are refused. allowedIncrementCookieLife=0 shows that zero is a valid value there.
        String out = run("create Sctp=range numberOfAssociations=512 maxUserDataSize=508\n"
                + "create Sctp=range2 numberOfAssociations=513\n"
                + "create Sctp=range3 numberOfAssociations=1 maxUserDataSize=507\n"
                + "set Sctp=range maxUserDataSize=1480\n"
                + "set Sctp=range maxUserDataSize=1481\n"
                + "set Sctp=range allowedIncrementCookieLife=0\n"
                + "get Sctp=range numberOfAssociations maxUserDataSize allowedIncrementCookieLife\n"
                + "delete Sctp=range\n");
        assertTrue(out, out.contains("created Sctp=range\n"));
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: numberOfAssociations, 513, range 1..512\n"));
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: maxUserDataSize, 507, range 508..1480\n"));
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: maxUserDataSize, 1481, range 508..1480\n"));
        // The get runs after the refused set to 1481, and maxUserDataSize still reads 1480, so a
        // refused set changes nothing.
        assertTrue(out, out.contains("  numberOfAssociations=512\n  maxUserDataSize=1480\n"
                + "  allowedIncrementCookieLife=0\n"));
        // A create that is refused at a range check leaves no MO in the repository under that
        // name.
        assertNull("a refused create leaves no MO", MoRepository.instance().lookup("Sctp=range2"));
        assertNull(MoRepository.instance().lookup("Sctp=range3"));
    }

    @Test
    public void createNeedsTheNumberOfAssociationsAndReferencesToMosAndNoAssociationIsCreated() throws Exception {
        // Each create fails for a different reason: the mandatory numberOfAssociations is missing,
        // rpuId refers to an MO that does not exist, a number is given as text, or an unknown
        // attribute is named. The last create tries to make an SctpAssociation by command, which
        // is refused even though its parent Sctp exists.
        String out = run("create Sctp=missing minimumRto=20\n"
                + "create Sctp=ref numberOfAssociations=2 rpuId=ReliableProgramUniter=9\n"
                + "create Sctp=type numberOfAssociations=two\n"
                + "create Sctp=unknown numberOfAssociations=2 noSuchSetting=1\n"
                + "create Sctp=assoc numberOfAssociations=1\n"
                + "create Sctp=assoc,SctpAssociation=1\n"
                + "delete Sctp=assoc\n");
        assertTrue(out, out.contains("ERROR AttrMissingAtCreateException: numberOfAssociations, Sctp\n"));
        assertTrue(out, out.contains("ERROR InvalidReferenceException: Sctp rpuId: no MO ReliableProgramUniter=9\n"));
        assertTrue(out, out.contains("ERROR WrongAttributeTypeException"));
        assertTrue(out, out.contains("ERROR NoSuchAttributeException"));
        assertTrue("associations come from the board only", out.contains("ERROR MoCanNotBeCreatedException: SctpAssociation\n"));
        assertNull(MoRepository.instance().lookup("Sctp=missing"));
        assertNull(MoRepository.instance().lookup("Sctp=ref"));
    }

    @Test
    public void aReservedSctpIsNotDeletedUntilReleased() throws Exception {
        run("create Sctp=reserved numberOfAssociations=2\n");
        // The reservation is taken and released on the Java object rather than through a command,
        // with the MO itself as the reserver in both calls.
        SctpMoImpl sctp = (SctpMoImpl) MoRepository.instance().lookup("Sctp=reserved");
        assertNotNull(sctp);
        sctp.reserve(sctp, null);
        String out = run("delete Sctp=reserved\n");
        // While the MO is reserved, delete fails with MoReservedNotDeletableException and the MO
        // stays. After release, the same command deletes it.
        assertTrue(out, out.startsWith("> delete Sctp=reserved\nERROR MoReservedNotDeletableException"));
        assertNotNull(MoRepository.instance().lookup("Sctp=reserved"));
        sctp.release(sctp, null);
        assertEquals("> delete Sctp=reserved\ndeleted Sctp=reserved\n", run("delete Sctp=reserved\n"));
    }

    @Test
    public void aSetThatFailsHalfWayLeavesTheMoAndItsFroAsTheyWere() throws Exception {
        run("create Sctp=half numberOfAssociations=2\n");
        // froId identifies the FRO behind the MO. The test uses it to read FRO attributes directly
        // through IpacSctpProxy.
        int froId = ((SctpMoImpl) MoRepository.instance().lookup("Sctp=half")).getFroId(null);
        // One set changes two attributes. minimumRto=20 is valid, but maximumRto=12001 is one past
        // 1..12000, so the whole set fails. The get then shows both values as they were after the
        // create, and the FRO also reads 10 again, so no part of the set is kept.
        String out = run("set Sctp=half minimumRto=20 maximumRto=12001\n"
                + "get Sctp=half minimumRto maximumRto\n");
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: maximumRto, 12001, range 1..12000\n"));
        assertTrue(out, out.contains("  minimumRto=10\n  maximumRto=40\n"));
        assertEquals("the FRO has its old value again", 10,
                se.elnolia.cello.sctp.fropxy.IpacSctpProxy.instance().getAttribute(null, froId,
                        SctpMoEnum.ATTRTAG_MIN_RTO));
        run("delete Sctp=half\n");
    }

    @Test
    public void associationsThatTheBoardIndicatesBecomeChildrenOfTheSctp() throws Exception {
        run("create Sctp=up numberOfAssociations=2\n");
        // Declared final so the anonymous board thread can write it into the signal.
        final int froId = ((SctpMoImpl) MoRepository.instance().lookup("Sctp=up")).getFroId(null);
        // A separate thread sends an indication to the node's signal port as the board would. The
        // signal holds the FRO id, the count 2, and then for each association an id followed by
        // its distinguished name in a fixed 92-character field.
        Thread board = new Thread("SCTP_TEST_BOARD") {
            public void run() {
                // the board indicates two associations of the FRO to the node's signal port
                se.elnolia.cello.support.sigutil.PortManager.instance().getOseProcess().sendWithSender(
                        enea.ose.system.ThisProcess.current(), new enea.ose.system.UnlinkedSignal(529687) {
                            protected void initSend() {
                                enea.ose.io.SignalOutputStream out = getSignalOutputStream();
                                try {
                                    out.writeU32(froId);
                                    out.writeU32(2);
                                    out.writeU32(501);
                                    out.writeString("ManagedElement=1,TransportNetwork=1,Sctp=up,SctpAssociation=1", 92);
                                    out.writeU32(502);
                                    out.writeString("ManagedElement=1,TransportNetwork=1,Sctp=up,SctpAssociation=2", 92);
                                } catch (java.io.IOException e) {
                                    throw new IllegalStateException(e);
                                }
                            }
                        });
            }
        };
        board.start();
        board.join();
        // The thread only sends the signal and the node creates the associations on its own, so
        // this loop polls up to 100 times, 50 ms apart (about five seconds), until the second
        // association appears.
        for (int i = 0; i < 100 && MoRepository.instance().lookup("Sctp=up,SctpAssociation=2") == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(MoRepository.instance().lookup("Sctp=up,SctpAssociation=1"));
        assertNotNull(MoRepository.instance().lookup("Sctp=up,SctpAssociation=2"));
        // each keeps its FRO's froId in its stored data, which an upgrade converts
        String data = run("data SctpAssociation\n");
        assertTrue(data, data.contains("Sctp=up,SctpAssociation=1 (SctpAssociation, revision 0)\n  sctpAssociationId=501\n"));
        // An Sctp that has children cannot be deleted. Once both associations are deleted, the
        // Sctp goes too, and no stored data under Sctp=up remains.
        String out = run("delete Sctp=up\n");
        assertTrue(out, out.contains("ERROR MoHasChildrenException"));
        run("delete Sctp=up,SctpAssociation=1\ndelete Sctp=up,SctpAssociation=2\ndelete Sctp=up\n");
        assertNull(MoRepository.instance().lookup("Sctp=up"));
        data = run("data SctpAssociation\n");
        assertTrue(data, data.indexOf("Sctp=up,") < 0);
    }

    @Test
    public void theFroGoesWithTheMo() throws Exception {
        // heartbeatStatus=false reads back from the FRO as 0, so the FRO was created with the MO's
        // boolean given as an integer.
        run("create Sctp=fro numberOfAssociations=2 heartbeatStatus=false\n");
        SctpMoImpl sctp = (SctpMoImpl) MoRepository.instance().lookup("Sctp=fro");
        int froId = sctp.getFroId(null);
        assertEquals("the FRO was created with the MO's values", 0,
                se.elnolia.cello.sctp.fropxy.IpacSctpProxy.instance().getAttribute(null, froId,
                        SctpMoEnum.ATTRTAG_HEARTBEAT_STATUS));
        // A set is passed on to the FRO straight away: pathMaxRtx 7 reads back as 7.
        run("set Sctp=fro pathMaxRtx=7\n");
        assertEquals(7, se.elnolia.cello.sctp.fropxy.IpacSctpProxy.instance().getAttribute(null, froId,
                SctpMoEnum.ATTRTAG_PATH_MAX_RTX));
        run("delete Sctp=fro\n");
        // Once the MO is deleted, reading from its FRO throws FroRequestFailedException, and the
        // message carries "result 2".
        try {
            se.elnolia.cello.sctp.fropxy.IpacSctpProxy.instance().getAttribute(null, froId,
                    SctpMoEnum.ATTRTAG_PATH_MAX_RTX);
            org.junit.Assert.fail("the FRO is deleted with the MO");
        } catch (se.elnolia.cello.moframework.FroRequestFailedException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("result 2"));
        }
    }
}
