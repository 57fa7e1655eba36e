/*
 * Builds and parses a two-int request signal, clientId then cellCarrierFroId. initSend writes the
 * fields in the same order that initReceive reads them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsRlsGetPmOosReqS extends UnlinkedSignal {

   /**
    * Given to the superclass by both constructors; the response class in this package uses
    * 16790169.
    */
   public static final int SIG_NO = 16790168;

   public int clientId;

   public int cellCarrierFroId;

   public LrsRlsGetPmOosReqS() {
      super(SIG_NO);
   }

   public LrsRlsGetPmOosReqS(int clientId, int cellCarrierFroId) {
      super(SIG_NO);
      this.clientId = clientId;
      this.cellCarrierFroId = cellCarrierFroId;
   }

   public void initReceive() {
      SignalInputStream in = getSignalInputStream();
      try {
         // Must stay in the same order as the writes in initSend, since the fields are matched by
         // position.
         clientId = in.readS32();
         cellCarrierFroId = in.readS32();
      } catch (IOException e) {
         // The error is traced and not rethrown, so fields not yet read keep their prior values.
         MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmOosReqS: " + e);
      }
   }

   public void initSend() {
      SignalOutputStream out = getSignalOutputStream();
      try {
         out.writeS32(clientId);
         out.writeS32(cellCarrierFroId);
      } catch (IOException e) {
         MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmOosReqS: " + e);
      }
   }
}
