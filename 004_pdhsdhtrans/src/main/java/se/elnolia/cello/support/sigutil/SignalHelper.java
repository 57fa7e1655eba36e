/*
 * Wraps OSE signal sending for callers that hold an OseProcess. send and sendWithSender only add a
 * null-receiver check with an error trace. The sendAndReceive variants all go through one private
 * method that registers the expected response classes, optionally attaches to the receiver, sends,
 * and waits up to a time-out. The public plain variant uses the fixed TIME_OUT of 10000 ms, while
 * the attached ones take the caller's time-out and also accept an AttachSignal as the answer. A
 * null return always means no receiver or no matching signal in time, and that failure has already
 * been traced.
 */
package se.elnolia.cello.support.sigutil;

import enea.ose.system.AttachSignal;
import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.Signal;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Sends signals to the services' processes, and sends a request and waits for its response. The
 * calling thread sends and receives as its own OSE process.
 */
public final class SignalHelper {

    /** How long a request waits for its response, in milliseconds. */
    private static final long TIME_OUT = 10000;

    private SignalHelper() {
    }

    public static long getTimeOut() {
        return TIME_OUT;
    }

    /** Sends the signal from the calling thread's process; nothing is sent to no process. */
    public static void send(OseProcess receiver, Signal signal) {
        // The signal's number is used in the trace, so signal must not be null even when the
        // receiver is.
        if (receiver == null) {
            MessageLog.traceError(SignalHelper.class, "No receiver for signal " + signal.getSigNo());
            return;
        }
        receiver.send(signal);
    }

    /** Sends the signal naming another process as its sender, which gets what the receiver answers. */
    public static void sendWithSender(OseProcess receiver, OseProcess sender, Signal signal) {
        if (receiver == null) {
            MessageLog.traceError(SignalHelper.class, "No receiver for signal " + signal.getSigNo());
            return;
        }
        // A null sender falls back to the calling thread's own process, which then gets the
        // answer.
        receiver.sendWithSender(sender == null ? ThisProcess.current() : sender, signal);
    }

    /**
     * Sends the request to the process and returns its response of the given class, or null when
     * there is no process or no response comes within the time-out.
     */
    public static InSignal sendAndReceive(OseProcess receiver, Signal request, Class responseClass) {
        return sendAndReceive(receiver, request, new Class[] {responseClass}, getTimeOut(), false);
    }

    /**
     * Sends the request while attached to the process: returns the response of the given class,
     * an AttachSignal when the process ends first, or null when neither comes within the
     * time-out. The attach is undone afterwards.
     */
    public static InSignal sendAndReceiveAttachedClean(OseProcess receiver, Signal request,
            Class responseClass, long timeout) {
        return sendAndReceive(receiver, request, new Class[] {responseClass}, timeout, true);
    }

    /** As above, with a response of any of the classes. */
    public static InSignal sendAndReceiveAttachedClean(OseProcess receiver, Signal request,
            Class[] responseClasses, long timeout) {
        return sendAndReceive(receiver, request, responseClasses, timeout, true);
    }

    private static InSignal sendAndReceive(OseProcess receiver, Signal request, Class[] responseClasses,
            long timeout, boolean attached) {
        // This is checked before the registry is built or anything is attached, so a null receiver
        // costs nothing but the trace.
        if (receiver == null) {
            MessageLog.traceError(SignalHelper.class, "No receiver for request " + request.getSigNo());
            return null;
        }
        SignalRegistry registry = new SignalRegistry();
        for (int i = 0; i < responseClasses.length; i++) {
            registry.add(responseClasses[i]);
        }
        // Attaching before the send means the end of the process is reported even if it dies while
        // handling the request; AttachSignal is registered so that receive can return it in place
        // of a response.
        if (attached) {
            registry.add(AttachSignal.class);
            receiver.attach();
        }
        InSignal response;
        try {
            receiver.send(request);
            response = ThisProcess.receive(registry, timeout, receiver);
        } finally {
            if (attached) {
                receiver.detach();
            }
        }
        // The follow-up receive asks for an AttachSignal with a time-out of 0 and discards the
        // result; it also runs when no response came at all.
        if (attached && !(response instanceof AttachSignal)) {
            // the process may have ended after it answered: drop its AttachSignal
            SignalRegistry attach = new SignalRegistry();
            attach.add(AttachSignal.class);
            ThisProcess.receive(attach, 0, receiver);
        }
        if (response == null) {
            MessageLog.traceError(SignalHelper.class, "No response to request " + request.getSigNo()
                    + " from " + receiver + " within " + timeout + " ms");
        }
        return response;
    }
}
