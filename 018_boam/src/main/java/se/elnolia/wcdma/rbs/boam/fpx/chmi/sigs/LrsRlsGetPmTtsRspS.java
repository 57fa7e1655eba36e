/*
 * Builds and parses the response to request 16790181. It carries clientId, cellCarrierFroId,
 * result, index, a 16-entry ttsData array and errorCode. initReceive and initSend walk this layout
 * in the same order, so a field added to one must be added at the same position in the other.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsRlsGetPmTtsRspS extends UnlinkedSignal {

   /**
    * Signal number passed up by both constructors, one above the request's 16790181.
    */
   public static final int SIG_NO = 16790182;

   public int clientId;

   public int cellCarrierFroId;

   public int result;

   public int index;

   /**
    * Starts with 16 zero entries; initReceive replaces it with the array that was read.
    */
   public int[] ttsData = new int[16];

   public int errorCode;

   public LrsRlsGetPmTtsRspS() {
      super(SIG_NO);
   }

   public LrsRlsGetPmTtsRspS(int clientId, int cellCarrierFroId, int result, int index, int[] ttsData, int errorCode) {
      super(SIG_NO);
      this.clientId = clientId;
      this.cellCarrierFroId = cellCarrierFroId;
      this.result = result;
      this.index = index;
      // Stores the caller's array reference, so initSend writes its current contents at whatever
      // length it has.
      this.ttsData = ttsData;
      this.errorCode = errorCode;
   }

   public void initReceive() {
      SignalInputStream in = getSignalInputStream();
      try {
         clientId = in.readS32();
         cellCarrierFroId = in.readS32();
         result = in.readS32();
         index = in.readS32();
         // Reads 16 values, so a received signal totals 21 values: four ints, 16 entries and
         // errorCode.
         ttsData = in.readS32Array(16);
         errorCode = in.readS32();
      } catch (IOException e) {
         // Only traced. Fields read before the failure hold new values and the rest keep their old
         // ones.
         MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmTtsRspS: " + e);
      }
   }

   public void initSend() {
      SignalOutputStream out = getSignalOutputStream();
      try {
         out.writeS32(clientId);
         out.writeS32(cellCarrierFroId);
         out.writeS32(result);
         out.writeS32(index);
         out.writeS32Array(ttsData);
         out.writeS32(errorCode);
      } catch (IOException e) {
         MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmTtsRspS: " + e);
      }
   }
}
