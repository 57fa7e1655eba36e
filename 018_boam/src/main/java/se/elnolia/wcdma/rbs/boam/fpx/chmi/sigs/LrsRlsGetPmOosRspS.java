/*
 * Builds and parses the response to request 16790168. It carries clientId, cellCarrierFroId,
 * result, index, a 50-entry oosDur array and errorCode. initReceive reads them in exactly the
 * order initSend writes them, so the layout exists only in the agreement between these two
 * methods.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsRlsGetPmOosRspS extends UnlinkedSignal {

   /**
    * Signal number passed up by both constructors, one above the request's 16790168.
    */
   public static final int SIG_NO = 16790169;

   public int clientId;

   public int cellCarrierFroId;

   public int result;

   public int index;

   /**
    * Starts with 50 zero entries; initReceive replaces it with the array that was read.
    */
   public int[] oosDur = new int[50];

   public int errorCode;

   public LrsRlsGetPmOosRspS() {
      super(SIG_NO);
   }

   public LrsRlsGetPmOosRspS(int clientId, int cellCarrierFroId, int result, int index, int[] oosDur, int errorCode) {
      super(SIG_NO);
      this.clientId = clientId;
      this.cellCarrierFroId = cellCarrierFroId;
      this.result = result;
      this.index = index;
      // Keeps the caller's reference, so initSend writes that array at whatever length it has.
      this.oosDur = oosDur;
      this.errorCode = errorCode;
   }

   public void initReceive() {
      SignalInputStream in = getSignalInputStream();
      try {
         clientId = in.readS32();
         cellCarrierFroId = in.readS32();
         result = in.readS32();
         index = in.readS32();
         // Reads 50 values, so a received signal totals 55 values: four ints, 50 entries and
         // errorCode.
         oosDur = in.readS32Array(50);
         errorCode = in.readS32();
      } catch (IOException e) {
         // Only traced. Fields read before the failure keep their new values and the rest keep
         // what they held.
         MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmOosRspS: " + e);
      }
   }

   public void initSend() {
      SignalOutputStream out = getSignalOutputStream();
      try {
         out.writeS32(clientId);
         out.writeS32(cellCarrierFroId);
         out.writeS32(result);
         out.writeS32(index);
         out.writeS32Array(oosDur);
         out.writeS32(errorCode);
      } catch (IOException e) {
         MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmOosRspS: " + e);
      }
   }
}
