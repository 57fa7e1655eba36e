/*
 * Builds an outgoing signal, number 100094, that carries a remote host, a username and a password.
 * initSend writes the three strings to the signal's output stream in that order, and initReceive
 * reads nothing back.
 */
package se.elnolia.cello.net;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class RfaiConnectBsaReq5 extends UnlinkedSignal {

    final static int SIG_NO = 100094;
    String remoteHost;
    String username;
    String password;

    public RfaiConnectBsaReq5() {
        super(SIG_NO);
    }

    public RfaiConnectBsaReq5(String remoteHost,String username,String password) {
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
