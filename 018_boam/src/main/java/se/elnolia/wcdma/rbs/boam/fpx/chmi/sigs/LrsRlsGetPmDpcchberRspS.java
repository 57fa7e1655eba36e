/*
 * Builds and parses one fixed-layout response signal. The no-argument constructor plus initReceive
 * fill the fields from an incoming buffer, and the full constructor plus initSend fill and
 * serialize a signal to send. Both methods use the same order: clientId, cellCarrierFroId, result,
 * index, the dpcchBer array, then errorCode. Fields are matched only by position, so any change to
 * one method must be copied exactly into the other.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsRlsGetPmDpcchberRspS extends UnlinkedSignal {

   /**
    * Signal number that both constructors hand to the superclass.
    */
   public static final int SIG_NO = 16790163;

   public int clientId;

   public int cellCarrierFroId;

   public int result;

   public int index;

   /**
    * Starts with 25 zero entries so a locally built signal always has an array; initReceive
    * replaces it with the array that readS32Array(25) returns.
    */
   public int[] dpcchBer = new int[25];

   public int errorCode;

   public LrsRlsGetPmDpcchberRspS() {
      super(SIG_NO);
   }

   public LrsRlsGetPmDpcchberRspS(int clientId, int cellCarrierFroId, int result, int index, int[] dpcchBer,
         int errorCode) {
      super(SIG_NO);
      this.clientId = clientId;
      this.cellCarrierFroId = cellCarrierFroId;
      this.result = result;
      this.index = index;
      // Keeps the caller's array reference rather than a copy, so later edits to that array are
      // what initSend writes, at whatever length it has.
      this.dpcchBer = dpcchBer;
      this.errorCode = errorCode;
   }

   public void initReceive() {
      SignalInputStream in = getSignalInputStream();
      try {
         clientId = in.readS32();
         cellCarrierFroId = in.readS32();
         result = in.readS32();
         index = in.readS32();
         // Reads exactly 25 values, so a received signal carries 30 values in all: four leading
         // ints, 25 entries and errorCode.
         dpcchBer = in.readS32Array(25);
         errorCode = in.readS32();
      } catch (IOException e) {
         // The exception is only traced. Fields read before the failure keep their new values and
         // the rest keep what they held.
         MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmDpcchberRspS: " + e);
      }
   }

   public void initSend() {
      SignalOutputStream out = getSignalOutputStream();
      try {
         out.writeS32(clientId);
         out.writeS32(cellCarrierFroId);
         out.writeS32(result);
         out.writeS32(index);
         out.writeS32Array(dpcchBer);
         out.writeS32(errorCode);
      } catch (IOException e) {
         MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmDpcchberRspS: " + e);
      }
   }
}
