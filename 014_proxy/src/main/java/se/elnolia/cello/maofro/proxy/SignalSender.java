/*
 * Sends each FRO_MAO request's confirmation back to the process that sent the request, choosing
 * the create or the delete confirmation by the request's signal number. The confirmation body is
 * the request's froId followed by the result, each written as an unsigned 32-bit word.
 */
package se.elnolia.cello.maofro.proxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.SignalHelper;

/**
 * Sends the confirmations of the FRO_MAO requests to the FROs that sent them.
 */
public class SignalSender {

    /** Confirms the request to its sender with the result. */
    public void sendConfirm(FroMaoGenericProxy.Request request, int result) {
        // Any request other than a create is confirmed as a delete.
        int sigNo = request.getSigNo() == MaoFroSigNo.FRO_MAO_CREATE_REQ ? MaoFroSigNo.FRO_MAO_CREATE_CFM
                : MaoFroSigNo.FRO_MAO_DELETE_CFM;
        // The confirmation goes to the request's own sender, so no name lookup is needed.
        SignalHelper.send(request.getSender(), new Confirm(sigNo, request.getFroId(), result));
    }

    /** froId and result, 32 bits each. */
    private static final class Confirm extends UnlinkedSignal {

        private final int froId;

        private final int result;

        Confirm(int signalNumber, int froId, int result) {
            super(signalNumber);
            this.froId = froId;
            this.result = result;
        }

        public void initSend() {
            SignalOutputStream out = getSignalOutputStream();
            try {
                out.writeU32(froId);
                out.writeU32(result);
            } catch (IOException e) {
                MessageLog.traceError(getClass(), "Unable to write signal to stream", e);
            }
        }
    }
}
