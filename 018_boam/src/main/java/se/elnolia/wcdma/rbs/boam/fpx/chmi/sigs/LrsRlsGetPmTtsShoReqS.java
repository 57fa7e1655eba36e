/*
 * Builds and parses a request signal that carries only clientId and cellCarrierFroId. initSend
 * writes the two fields in the same order that initReceive reads them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsRlsGetPmTtsShoReqS extends UnlinkedSignal {

   /**
    * Signal number handed to the superclass by both constructors; it sits between the 16790182 and
    * 16790185 used by other signals in this package.
    */
   public static final int SIG_NO = 16790183;

   public int clientId;

   public int cellCarrierFroId;

   public LrsRlsGetPmTtsShoReqS() {
      super(SIG_NO);
   }

   public LrsRlsGetPmTtsShoReqS(int clientId, int cellCarrierFroId) {
      super(SIG_NO);
      this.clientId = clientId;
      this.cellCarrierFroId = cellCarrierFroId;
   }

   public void initReceive() {
      SignalInputStream in = getSignalInputStream();
      try {
         // The order must match initSend, since the two ints are matched only by position.
         clientId = in.readS32();
         cellCarrierFroId = in.readS32();
      } catch (IOException e) {
         // The error is traced and not rethrown, so fields not yet read keep their prior values,
         // which are zero on an instance from the no-argument constructor.
         MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmTtsShoReqS: " + e);
      }
   }

   public void initSend() {
      SignalOutputStream out = getSignalOutputStream();
      try {
         out.writeS32(clientId);
         out.writeS32(cellCarrierFroId);
      } catch (IOException e) {
         MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmTtsShoReqS: " + e);
      }
   }
}
