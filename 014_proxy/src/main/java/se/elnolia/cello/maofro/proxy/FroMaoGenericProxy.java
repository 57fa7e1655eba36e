/*
 * Takes FRO_MAO create and delete request signals off a signal port and hands each one to a
 * request queue, so the receiving side never carries out a request itself. The constructor
 * registers the proxy for both request classes, and signalReceived then casts whatever arrives to
 * Request, which holds because only those two classes are registered. Each Request decodes its FRO
 * type, froId and raw parameter bytes when it is received. It names the parameters only later,
 * when getParameters is given a dictionary.
 */
package se.elnolia.cello.maofro.proxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.InSignal;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.util.Map;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.SignalObserver;
import se.elnolia.cello.support.sigutil.SignalPort;

/**
 * Receives on the signal port the requests that FROs send to the MO side (create and delete the
 * MO of an FRO) and queues them.
 */
public class FroMaoGenericProxy implements SignalObserver {

    private final FroMaoRequestQueue queue;

    public FroMaoGenericProxy(SignalPort port, FroMaoRequestQueue queue) {
        this.queue = queue;
        port.addSignalObserver(this, CreateReq.class);
        port.addSignalObserver(this, DeleteReq.class);
    }

    public void signalReceived(InSignal signal) {
        queue.add((Request) signal);
    }

    /** An FRO_MAO request: the FRO's type and id, and its parameters by tag. */
    public abstract static class Request extends UnlinkedSignal {

        private int froType;

        private int froId;

        /**
         * Starts as an empty array, so a request whose reading failed still has a byte array to
         * parse.
         */
        private byte[] parameterData = new byte[0];

        Request(int signalNumber) {
            super(signalNumber);
        }

        public int getFroType() {
            return froType;
        }

        public int getFroId() {
            return froId;
        }

        /** The parameters by name, named by the FRO interface's dictionary. */
        public Map getParameters(TagNameDictionary dictionary) throws MoAccessException {
            try {
                // Parses the kept bytes afresh on each call, so the parameters can be read more
                // than once and with any dictionary.
                return MaoFroGenericSignalWriter.read(new SignalInputStream(parameterData), dictionary);
            } catch (IOException e) {
                throw new MoAccessException("Request " + getSigNo() + " unreadable", e);
            }
        }

        public void initReceive() {
            SignalInputStream in = getSignalInputStream();
            try {
                // The body is laid out as froType, then froId, then the parameter bytes up to the
                // end of the signal; if reading fails, the remaining fields keep the values they
                // had.
                froType = (int) in.readU32();
                froId = (int) in.readU32();
                parameterData = in.readS8Array(in.available());
            } catch (IOException e) {
                MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
            }
        }
    }

    static final class CreateReq extends Request {
        CreateReq() {
            super(MaoFroSigNo.FRO_MAO_CREATE_REQ);
        }
    }

    static final class DeleteReq extends Request {
        DeleteReq() {
            super(MaoFroSigNo.FRO_MAO_DELETE_REQ);
        }
    }
}
