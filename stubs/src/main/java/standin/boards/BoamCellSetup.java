/*
 * Stand-in for what the boards do when the RNC sets up a cell over NBAP (the RNC and its NBAP are
 * outside the node): the board makes the cell carrier's common channels and resources and
 * indicates each one to the BOAM's signal port (the process the node's name server gives for
 * BOAM_SIGNAL_PORT), as the board's channel services do: the physical channels (P-SCH, S-SCH and
 * P-CPICH, no S-CPICH), the P-CCPCH with its BCH, the PRACH with its RACH and AICH (on the DBCH
 * and UBCH device sets given), the HS-DSCH resources and the E-DCH resources (on the E-DCH device
 * sets given). The FRO ids of the channels are numbered from 1001 in the order they are made.
 */
package standin.boards;

import java.util.ArrayList;
import java.util.List;

import enea.ose.system.OseProcess;
import enea.ose.system.UnlinkedSignal;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulEDchCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaHsdschCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPccpchCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellPhChannCreatedIndS;

public final class BoamCellSetup {

    /** The BOAM's signal port, where the channels' indications go. */
    public static final String BOAM_SIGNAL_PORT = "BOAM_SIGNAL_PORT";

    private static int nextFroId = 1001;

    private BoamCellSetup() {
    }

    private static synchronized int froId() {
        return nextFroId++;
    }

    /**
     * Sets up the cell of the cell carrier FRO: sends the indications of its channels.
     *
     * @return one line for each indication sent, or the reason none was
     */
    public static List<String> setUp(int cellCarrierFroId, int dbchDevSetFroId, int ubchDevSetFroId,
            int eDbchSetFroId, int eScSetFroId) {
        List<String> sent = new ArrayList<String>();
        OseProcess port = OseNameServer.lookup(BOAM_SIGNAL_PORT);
        if (port == null) {
            sent.add("no " + BOAM_SIGNAL_PORT);
            return sent;
        }
        int psch = froId();
        int ssch = froId();
        int pcpich = froId();
        send(port, new LrsCellPhChannCreatedIndS(0, cellCarrierFroId, psch, ssch, pcpich, -1), sent,
                "P-SCH " + psch + ", S-SCH " + ssch + " and P-CPICH " + pcpich);
        int pccpch = froId();
        int bch = froId();
        send(port, new LrsPccpchCreatedIndS(0, cellCarrierFroId, pccpch, bch, dbchDevSetFroId), sent,
                "P-CCPCH " + pccpch + " with BCH " + bch);
        int prach = froId();
        int rach = froId();
        int aich = froId();
        send(port, new LrsPrachCreatedIndS(0, cellCarrierFroId, prach, rach, aich, ubchDevSetFroId, dbchDevSetFroId),
                sent, "PRACH " + prach + " with RACH " + rach + " and AICH " + aich);
        LrsHsdpaHsdschCreatedIndS hsdsch = new LrsHsdpaHsdschCreatedIndS();
        hsdsch.cellCarrierFroId = cellCarrierFroId;
        send(port, hsdsch, sent, "HS-DSCH resources");
        LrsEulEDchCreatedIndS edch = new LrsEulEDchCreatedIndS();
        edch.cellCarrierFroId = cellCarrierFroId;
        edch.eDbchSetFroId = eDbchSetFroId;
        edch.eScSetFroId = eScSetFroId;
        send(port, edch, sent, "E-DCH resources");
        return sent;
    }

    private static void send(OseProcess port, UnlinkedSignal signal, List<String> sent, String what) {
        port.send(signal);
        sent.add("indicated " + what);
    }
}
