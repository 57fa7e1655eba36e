/*
 * Builds and parses a request signal holding clientId and cellCarrierFroId. initSend and
 * initReceive handle the two fields in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsRlsGetPmStateTranReqS extends UnlinkedSignal {

   /**
    * Given to the superclass by both constructors; the response class in this package uses
    * 16790186.
    */
   public static final int SIG_NO = 16790185;

   public int clientId;

   public int cellCarrierFroId;

   public LrsRlsGetPmStateTranReqS() {
      super(SIG_NO);
   }

   public LrsRlsGetPmStateTranReqS(int clientId, int cellCarrierFroId) {
      super(SIG_NO);
      this.clientId = clientId;
      this.cellCarrierFroId = cellCarrierFroId;
   }

   public void initReceive() {
      SignalInputStream in = getSignalInputStream();
      try {
         // The read order must match the writes in initSend, since the fields are matched by
         // position alone.
         clientId = in.readS32();
         cellCarrierFroId = in.readS32();
      } catch (IOException e) {
         // The error is traced and not rethrown, so any field not yet read keeps its previous
         // value, zero on a new instance.
         MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmStateTranReqS: " + e);
      }
   }

   public void initSend() {
      SignalOutputStream out = getSignalOutputStream();
      try {
         out.writeS32(clientId);
         out.writeS32(cellCarrierFroId);
      } catch (IOException e) {
         MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmStateTranReqS: " + e);
      }
   }
}
