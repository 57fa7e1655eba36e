/*
 * Builds an outgoing signal, number 100095, with the same three fields as signal 100094. It writes
 * them in the same order with the same size arguments, so only the signal number differs.
 */
package se.elnolia.cello.net;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class RfaiConnectReq5 extends UnlinkedSignal {

    final static int SIG_NO = 100095;
    String remoteHost;
    String username;
    String password;

    public RfaiConnectReq5() {
        super(SIG_NO);
    }

    public RfaiConnectReq5(String remoteHost,String username,String password) {
        super(SIG_NO);
        this.remoteHost = remoteHost;
        this.username = username;
        this.password = password;
    }

    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeString(remoteHost, 256);
            out.writeString(username, 255);
            out.writeString(password, 22);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void initReceive() {
    }

}
