/*
 * Encodes a generic request to the plug-in unit service. The caller passes the signal number and
 * three parallel arrays. initSend writes every number as 32 bits first, then every string in its
 * own fixed width, all in array order, so the receiver sees the numbers before the strings.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * A request to the OSA plug-in unit service that carries numbers (each 32 bits) and then strings,
 * each in a field of its width (zero filled): the create, the set of attributes and the restart
 * of a plug-in unit FRO, and the write of its repair delivery note.
 */
class OsaPiuReq extends UnlinkedSignal {

    /**
     * Kept alongside the superclass's copy so getSignalNumber and the error trace can report it.
     */
    private final int sigNo;

    private final int[] numbers;

    private final String[] strings;

    /**
     * widths[i] is the field width of strings[i], so this array needs at least as many entries as
     * strings. Any extra entries are never read.
     */
    private final int[] widths;

    OsaPiuReq(int sigNo, int[] numbers, String[] strings, int[] widths) {
        super(sigNo);
        this.sigNo = sigNo;
        this.numbers = numbers;
        this.strings = strings;
        this.widths = widths;
    }

    public int getSignalNumber() {
        return sigNo;
    }

    public void initReceive() {
    }

    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            for (int i = 0; i < numbers.length; i++) {
                out.writeU32(numbers[i]);
            }
            for (int i = 0; i < strings.length; i++) {
                // A null string is sent as an empty one, so its field still takes up its full
                // width and the strings after it keep their positions.
                out.writeString(strings[i] == null ? "" : strings[i], widths[i]);
            }
            out.flush();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Unable to write signal " + sigNo, e);
        }
    }
}
