/*
 * Base class for the generic FRO indications. On receipt it reads the sending FRO's id and type
 * into a SignalOriginator and keeps the rest of the body as raw bytes. Those bytes become named
 * parameters only when getParameters is given the FRO interface's dictionary, which the receiving
 * proxy holds. Subclasses with extra header words override initReceive and end by calling
 * receiveParameters.
 */
package se.elnolia.cello.maofro.proxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.util.Map;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * A generic indication of an FRO: who sent it and its parameters, which are named when read
 * with the FRO interface's dictionary.
 */
public abstract class MaoFroGenericInd extends UnlinkedSignal {

    /**
     * Mutable and handed out by getOriginator, which subclasses use to fill it while decoding.
     */
    private final SignalOriginator originator = new SignalOriginator();

    /** The parameters' bytes, kept until a dictionary names them. */
    private byte[] parameterData = new byte[0];

    protected MaoFroGenericInd(int signalNumber) {
        super(signalNumber);
    }

    public SignalOriginator getOriginator() {
        return originator;
    }

    public int getFroId() {
        return originator.froId;
    }

    public int getFroType() {
        return originator.froType;
    }

    /** Keeps the rest of the signal, the parameters, to be read by getParameters. */
    protected void receiveParameters(SignalInputStream in) throws IOException {
        // Takes every byte still available, so it must be the last read in initReceive.
        parameterData = in.readS8Array(in.available());
    }

    /**
     * The parameters by name.
     *
     * @throws MoAccessException when the dictionary does not know a tag
     */
    public Map getParameters(TagNameDictionary dictionary) throws MoAccessException {
        try {
            // Each call parses the kept bytes afresh, so it can be repeated and returns a new map
            // every time.
            return MaoFroGenericSignalWriter.read(new SignalInputStream(parameterData), dictionary);
        } catch (IOException e) {
            throw new MoAccessException("Parameters of signal " + getSigNo() + " unreadable", e);
        }
    }

    /** Reads the sender's froId and froType, then keeps the parameters. */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            originator.froId = (int) in.readU32();
            originator.froType = (int) in.readU32();
            receiveParameters(in);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
        }
    }
}
