/*
 * Stand-in for the boards' FRO service of the OMF MOs (see BoardServices), CRBS_FRO_SERVICE: it
 * carries out the action that an OMF MO's FRO is asked for (FroActionReq: transaction id, the MO's
 * LDN, the action, its arguments as names and values) and confirms it with the transaction id and
 * result 0.
 */
package standin.boards;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;

import java.io.IOException;

final class OmfServices {

    private static final int ACTION_REQ = 24379392;

    private static final int OK = 0;

    private OmfServices() {
    }

    static void register() {
        BoardServices.add("CRBS_FRO_SERVICE", new BoardServices.Service() {

            public void answer(InSignal request) {
                if (request.getSigNo() != ACTION_REQ) {
                    System.err.println("board CRBS_FRO_SERVICE: signal " + request.getSigNo() + " not served");
                    return;
                }
                try {
                    SignalInputStream in = new SignalInputStream(request.getSignalData());
                    long tx = in.readU32();
                    SignalOutputStream out = new SignalOutputStream();
                    out.writeU32(tx);
                    out.writeU32(OK);
                    BoardServices.reply(request, ACTION_REQ + 1, out.toByteArray());
                } catch (IOException e) {
                    System.err.println("board CRBS_FRO_SERVICE: action request unreadable: " + e);
                }
            }
        });
    }
}
