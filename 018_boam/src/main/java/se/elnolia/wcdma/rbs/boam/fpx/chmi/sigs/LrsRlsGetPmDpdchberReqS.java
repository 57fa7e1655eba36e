/*
 * Builds and parses a request signal that carries only clientId and cellCarrierFroId. initSend
 * writes them and initReceive reads them back in that same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsRlsGetPmDpdchberReqS extends UnlinkedSignal {

   /**
    * Handed to the superclass by both constructors; the response class in this package uses the
    * next number, 16790165.
    */
   public static final int SIG_NO = 16790164;

   public int clientId;

   public int cellCarrierFroId;

   public LrsRlsGetPmDpdchberReqS() {
      super(SIG_NO);
   }

   public LrsRlsGetPmDpdchberReqS(int clientId, int cellCarrierFroId) {
      super(SIG_NO);
      this.clientId = clientId;
      this.cellCarrierFroId = cellCarrierFroId;
   }

   public void initReceive() {
      SignalInputStream in = getSignalInputStream();
      try {
         // The read order must match initSend, because the two ints are matched only by position.
         clientId = in.readS32();
         cellCarrierFroId = in.readS32();
      } catch (IOException e) {
         // The failure is traced and swallowed, so an unread field keeps its earlier value, which
         // is zero on an instance from the no-argument constructor.
         MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmDpdchberReqS: " + e);
      }
   }

   public void initSend() {
      SignalOutputStream out = getSignalOutputStream();
      try {
         out.writeS32(clientId);
         out.writeS32(cellCarrierFroId);
      } catch (IOException e) {
         MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmDpdchberReqS: " + e);
      }
   }
}
