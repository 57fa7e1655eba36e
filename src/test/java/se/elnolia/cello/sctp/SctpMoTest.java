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

    private static final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private static NodeStart node;

    @BeforeClass
    public static void start() throws Exception {
        BoardServices.start();
        node = new NodeStart(new PrintStream(buffer, true, "UTF-8"));
        node.loadMopplets(Arrays.asList(SctpMopplet.class.getName()));
    }

    private static String run(String ops) throws Exception {
        buffer.reset();
        node.run(new BufferedReader(new StringReader(ops)));
        return buffer.toString("UTF-8");
    }

    @Test
    public void createReadChangeAndDeleteAnSctpRefusingAValueOutOfRange() throws Exception {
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
        assertNull(MoRepository.instance().lookup("Sctp=job"));
    }

    @Test
    public void rangeEndsAreTakenAndOneBeyondIsRefusedAtCreateAndSet() throws Exception {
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
        assertTrue(out, out.contains("  numberOfAssociations=512\n  maxUserDataSize=1480\n"
                + "  allowedIncrementCookieLife=0\n"));
        assertNull("a refused create leaves no MO", MoRepository.instance().lookup("Sctp=range2"));
        assertNull(MoRepository.instance().lookup("Sctp=range3"));
    }

    @Test
    public void createNeedsTheNumberOfAssociationsAndReferencesToMos() throws Exception {
        String out = run("create Sctp=missing minimumRto=20\n"
                + "create Sctp=ref numberOfAssociations=2 rpuId=ReliableProgramUniter=9\n"
                + "create Sctp=type numberOfAssociations=two\n"
                + "create Sctp=unknown numberOfAssociations=2 noSuchSetting=1\n");
        assertTrue(out, out.contains("ERROR AttrMissingAtCreateException: numberOfAssociations, Sctp\n"));
        assertTrue(out, out.contains("ERROR InvalidReferenceException: Sctp rpuId: no MO ReliableProgramUniter=9\n"));
        assertTrue(out, out.contains("ERROR WrongAttributeTypeException"));
        assertTrue(out, out.contains("ERROR NoSuchAttributeException"));
        assertNull(MoRepository.instance().lookup("Sctp=missing"));
        assertNull(MoRepository.instance().lookup("Sctp=ref"));
    }

    @Test
    public void aReservedSctpIsNotDeletedUntilReleased() throws Exception {
        run("create Sctp=reserved numberOfAssociations=2\n");
        SctpMoImpl sctp = (SctpMoImpl) MoRepository.instance().lookup("Sctp=reserved");
        assertNotNull(sctp);
        sctp.reserve(sctp, null);
        String out = run("delete Sctp=reserved\n");
        assertTrue(out, out.startsWith("> delete Sctp=reserved\nERROR MoReservedNotDeletableException"));
        assertNotNull(MoRepository.instance().lookup("Sctp=reserved"));
        sctp.release(sctp, null);
        assertEquals("> delete Sctp=reserved\ndeleted Sctp=reserved\n", run("delete Sctp=reserved\n"));
    }

    @Test
    public void theFroGoesWithTheMo() throws Exception {
        run("create Sctp=fro numberOfAssociations=2 heartbeatStatus=false\n");
        SctpMoImpl sctp = (SctpMoImpl) MoRepository.instance().lookup("Sctp=fro");
        int froId = sctp.getFroId(null);
        assertEquals("the FRO was created with the MO's values", 0,
                se.elnolia.cello.sctp.fropxy.IpacSctpProxy.instance().getAttribute(null, froId,
                        SctpMoEnum.ATTRTAG_HEARTBEAT_STATUS));
        run("set Sctp=fro pathMaxRtx=7\n");
        assertEquals(7, se.elnolia.cello.sctp.fropxy.IpacSctpProxy.instance().getAttribute(null, froId,
                SctpMoEnum.ATTRTAG_PATH_MAX_RTX));
        run("delete Sctp=fro\n");
        try {
            se.elnolia.cello.sctp.fropxy.IpacSctpProxy.instance().getAttribute(null, froId,
                    SctpMoEnum.ATTRTAG_PATH_MAX_RTX);
            org.junit.Assert.fail("the FRO is deleted with the MO");
        } catch (se.elnolia.cello.moframework.FroRequestFailedException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("result 2"));
        }
    }
}
