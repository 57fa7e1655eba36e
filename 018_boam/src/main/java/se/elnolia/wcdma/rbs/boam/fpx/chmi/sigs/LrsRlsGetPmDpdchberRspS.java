/*
 * Builds and parses the response signal to the request numbered 16790164. Its layout is clientId,
 * cellCarrierFroId, result, index, a dpdchBer array and errorCode. initReceive and initSend walk
 * that layout in the same order, so the two methods must change together.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsRlsGetPmDpdchberRspS extends UnlinkedSignal {

   /**
    * Signal number given to the superclass by both constructors, one above the request's 16790164.
    */
   public static final int SIG_NO = 16790165;

   public int clientId;

   public int cellCarrierFroId;

   public int result;

   public int index;

   /**
    * Starts with 25 zero entries so a sender that never assigns it still writes 25 values;
    * initReceive swaps in the array that was read.
    */
   public int[] dpdchBer = new int[25];

   public int errorCode;

   public LrsRlsGetPmDpdchberRspS() {
      super(SIG_NO);
   }

   public LrsRlsGetPmDpdchberRspS(int clientId, int cellCarrierFroId, int result, int index, int[] dpdchBer,
         int errorCode) {
      super(SIG_NO);
      this.clientId = clientId;
      this.cellCarrierFroId = cellCarrierFroId;
      this.result = result;
      this.index = index;
      // Stores the caller's array reference, so initSend writes that array's current contents and
      // length, not a fixed 25.
      this.dpdchBer = dpdchBer;
      this.errorCode = errorCode;
   }

   public void initReceive() {
      SignalInputStream in = getSignalInputStream();
      try {
         clientId = in.readS32();
         cellCarrierFroId = in.readS32();
         result = in.readS32();
         index = in.readS32();
         // Reads exactly 25 values, giving 30 values per received signal: four ints, 25 entries
         // and errorCode.
         dpdchBer = in.readS32Array(25);
         errorCode = in.readS32();
      } catch (IOException e) {
         // Only traced. Fields read before the failure hold new values and the later ones keep
         // their old values.
         MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmDpdchberRspS: " + e);
      }
   }

   public void initSend() {
      SignalOutputStream out = getSignalOutputStream();
      try {
         out.writeS32(clientId);
         out.writeS32(cellCarrierFroId);
         out.writeS32(result);
         out.writeS32(index);
         out.writeS32Array(dpdchBer);
         out.writeS32(errorCode);
      } catch (IOException e) {
         MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmDpdchberRspS: " + e);
      }
   }
}
