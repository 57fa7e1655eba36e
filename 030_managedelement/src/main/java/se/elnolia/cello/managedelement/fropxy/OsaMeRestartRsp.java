/*
 * Restart reply with no payload; only its signal number matters, and sendOsaMe3RestartReq waits
 * for it before returning.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.system.UnlinkedSignal;

public class OsaMeRestartRsp extends UnlinkedSignal {

       public final static int SIGNO = ManagedElementSigNo.OSA_ME_RESTART_RSP;

       public int getSignalNumber() {
               return SIGNO;
       }

       public OsaMeRestartRsp() {
               super(SIGNO);
       }

       public void initReceive() {
			// Not used.
       }

       public void initSend() {
			// Not used.
       }
}
