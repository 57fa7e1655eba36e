/*
 * Builds and parses the response to request 16790166. It carries four leading ints, two arrays of
 * different lengths (sir with 38 entries, then sirError with 42) and a final errorCode.
 * initReceive and initSend share that order, and swapping the two arrays in only one method would
 * shift every later value.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsRlsGetPmSirRspS extends UnlinkedSignal {

   /**
    * Signal number passed up by both constructors, one above the request's 16790166.
    */
   public static final int SIG_NO = 16790167;

   public int clientId;

   public int cellCarrierFroId;

   public int result;

   public int index;

   /**
    * Starts with 38 zero entries, while sirError below starts with 42; initReceive replaces both
    * with the arrays it reads.
    */
   public int[] sir = new int[38];

   public int[] sirError = new int[42];

   public int errorCode;

   public LrsRlsGetPmSirRspS() {
      super(SIG_NO);
   }

   public LrsRlsGetPmSirRspS(int clientId, int cellCarrierFroId, int result, int index, int[] sir, int[] sirError,
         int errorCode) {
      super(SIG_NO);
      this.clientId = clientId;
      this.cellCarrierFroId = cellCarrierFroId;
      this.result = result;
      this.index = index;
      // Both arrays are stored by reference, and initSend writes them at their actual lengths.
      this.sir = sir;
      this.sirError = sirError;
      this.errorCode = errorCode;
   }

   public void initReceive() {
      SignalInputStream in = getSignalInputStream();
      try {
         clientId = in.readS32();
         cellCarrierFroId = in.readS32();
         result = in.readS32();
         index = in.readS32();
         // Reads 38 then 42 values, so a received signal totals 85 values: four ints, 80 array
         // entries and errorCode.
         sir = in.readS32Array(38);
         sirError = in.readS32Array(42);
         errorCode = in.readS32();
      } catch (IOException e) {
         // Only traced. Fields read before the failure keep their new values and later ones keep
         // their old values.
         MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmSirRspS: " + e);
      }
   }

   public void initSend() {
      SignalOutputStream out = getSignalOutputStream();
      try {
         out.writeS32(clientId);
         out.writeS32(cellCarrierFroId);
         out.writeS32(result);
         out.writeS32(index);
         out.writeS32Array(sir);
         out.writeS32Array(sirError);
         out.writeS32(errorCode);
      } catch (IOException e) {
         MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmSirRspS: " + e);
      }
   }
}
