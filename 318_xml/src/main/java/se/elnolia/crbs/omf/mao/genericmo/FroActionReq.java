/*
 * Carries an action request to the FRO service: GenericMao.sendActionWithCfm builds one and waits
 * for a FroActionCfm. initSend writes the transaction id, the LDN, the action name, the argument
 * count and then each key and value as text, in that order.
 */
package se.elnolia.crbs.omf.mao.genericmo;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * The request of an OMF MO's action to the MO's FRO (the CRBS framework's FRO signals): the
 * transaction id, the MO's local distinguished name, the action's name and its arguments, each
 * a name and its value as text (strings ended by a zero byte, the counts 32 bits).
 */
public class FroActionReq extends UnlinkedSignal {

    /** CRBS_RSARTE_FRO_SIGBASE (ClibSigBaseGroupFw), the first of the FRO signals. */
    public static final int SIGNO = 24379392;

    private final int txId;

    private final String ldn;

    private final String action;

    /**
     * Held as given; its entries are read only when the signal is sent, and a non-null map is
     * needed because its size is written first.
     */
    private final Map arguments;

    public FroActionReq(int txId, String ldn, String action, Map arguments) {
        super(SIGNO);
        this.txId = txId;
        this.ldn = ldn;
        this.action = action;
        this.arguments = arguments;
    }

    protected void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeU32(txId);
            out.writeString(ldn);
            out.writeString(action);
            out.writeU32(arguments.size());
            for (Iterator i = arguments.entrySet().iterator(); i.hasNext();) {
                Map.Entry argument = (Map.Entry) i.next();
                // String.valueOf turns a null key or value into the text "null", and the pairs go
                // out in the map's own iteration order.
                out.writeString(String.valueOf(argument.getKey()));
                out.writeString(String.valueOf(argument.getValue()));
            }
        } catch (IOException e) {
            // A write failure surfaces to the sender as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    protected void initReceive() {
    }
}
