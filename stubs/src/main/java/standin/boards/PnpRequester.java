/*
 * Stand-in for the plug and play client of a board: the process that sends the node's plug and
 * play service (RBS_PNP_SERVICE_NAME) a request (OmfMaoPnpReq) and waits for its confirm or
 * reject.
 */
package standin.boards;

import java.io.IOException;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;
import enea.ose.system.UnlinkedSignal;

import se.elnolia.crbs.omf.mao.pnp.proxy.OmfMaoPnpSigNo;

public final class PnpRequester {

    /** The plug and play service's name. */
    public static final String SERVICE = "RBS_PNP_SERVICE_NAME";

    private static int nextSession = 1;

    private PnpRequester() {
    }

    /** The request as the board sends it: txId, sessionId, createCv, size of data, data. */
    private static final class Request extends UnlinkedSignal {
        private final int sessionId;
        private final int createCv;
        private final String data;

        Request(int sessionId, int createCv, String data) {
            super(OmfMaoPnpSigNo.OMF_MAO_PNP_REQ);
            this.sessionId = sessionId;
            this.createCv = createCv;
            this.data = data;
        }

        protected void initSend() {
            SignalOutputStream out = getSignalOutputStream();
            try {
                out.writeS32(0);
                out.writeS32(sessionId);
                out.writeS32(createCv);
                out.writeS32(data.length());
                out.writeString(data);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A confirm or reject: txId, sessionId, size of data, data. */
    public static class Answer extends UnlinkedSignal {
        int sessionId;
        String data = "";

        public Answer(int sigNo) {
            super(sigNo);
        }

        protected void initReceive() {
            SignalInputStream in = getSignalInputStream();
            try {
                in.readS32();
                sessionId = in.readS32();
                data = in.readString(in.readS32());
            } catch (IOException e) {
                data = "";
            }
        }
    }

    public static final class Cfm extends Answer {
        public Cfm() {
            super(OmfMaoPnpSigNo.OMF_MAO_PNP_CFM);
        }
    }

    public static final class Rej extends Answer {
        public Rej() {
            super(OmfMaoPnpSigNo.OMF_MAO_PNP_REJ);
        }
    }

    /**
     * Sends a request with the data from the calling thread's process and waits for the answer.
     *
     * @param createCv 0 no configuration version, 1 a delayed one, 2 one at once
     * @return "CFM session=N" and the confirm's data, "REJ session=N", or "no answer" (no service,
     *         or none within the timeout in milliseconds)
     */
    public static String request(int createCv, String data, long timeout) {
        OseProcess service = ThisProcess.hunt(SERVICE);
        if (service == null) {
            return "no answer: no " + SERVICE;
        }
        int session;
        synchronized (PnpRequester.class) {
            session = nextSession++;
        }
        service.send(new Request(session, createCv, data));
        SignalRegistry answers = new SignalRegistry();
        answers.add(Cfm.class);
        answers.add(Rej.class);
        InSignal answer = ThisProcess.receive(answers, timeout, service);
        if (answer instanceof Cfm) {
            return "CFM session=" + ((Cfm) answer).sessionId + " " + ((Cfm) answer).data;
        }
        if (answer instanceof Rej) {
            return "REJ session=" + ((Rej) answer).sessionId;
        }
        return "no answer";
    }
}
