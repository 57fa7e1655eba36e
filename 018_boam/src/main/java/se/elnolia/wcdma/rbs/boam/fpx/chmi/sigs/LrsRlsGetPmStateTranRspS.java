/*
 * Builds and parses the response to request 16790185. It carries seven scalar ints and, unlike the
 * other responses in this package, no array, so the layout is a fixed seven values. initReceive
 * reads clientId, cellCarrierFroId, result, index, noOfSynchToUnsynch, noOfWaitToOutOfSynch and
 * errorCode in exactly the order that initSend writes them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsRlsGetPmStateTranRspS extends UnlinkedSignal {

   /**
    * Signal number passed up by both constructors, one above the request's 16790185.
    */
   public static final int SIG_NO = 16790186;

   public int clientId;

   public int cellCarrierFroId;

   public int result;

   public int index;

   public int noOfSynchToUnsynch;

   public int noOfWaitToOutOfSynch;

   public int errorCode;

   public LrsRlsGetPmStateTranRspS() {
      super(SIG_NO);
   }

   /**
    * Sets every field, so a signal built here is ready for initSend with no further assignment.
    */
   public LrsRlsGetPmStateTranRspS(int clientId, int cellCarrierFroId, int result, int index, int noOfSynchToUnsynch,
         int noOfWaitToOutOfSynch, int errorCode) {
      super(SIG_NO);
      this.clientId = clientId;
      this.cellCarrierFroId = cellCarrierFroId;
      this.result = result;
      this.index = index;
      this.noOfSynchToUnsynch = noOfSynchToUnsynch;
      this.noOfWaitToOutOfSynch = noOfWaitToOutOfSynch;
      this.errorCode = errorCode;
   }

   public void initReceive() {
      SignalInputStream in = getSignalInputStream();
      try {
         clientId = in.readS32();
         cellCarrierFroId = in.readS32();
         result = in.readS32();
         index = in.readS32();
         // These two counts sit between index and errorCode, so moving either one in only one
         // method would shift errorCode to the wrong position.
         noOfSynchToUnsynch = in.readS32();
         noOfWaitToOutOfSynch = in.readS32();
         errorCode = in.readS32();
      } catch (IOException e) {
         // Only traced. Fields read before the failure keep their new values and the rest keep
         // what they held.
         MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmStateTranRspS: " + e);
      }
   }

   public void initSend() {
      SignalOutputStream out = getSignalOutputStream();
      try {
         out.writeS32(clientId);
         out.writeS32(cellCarrierFroId);
         out.writeS32(result);
         out.writeS32(index);
         out.writeS32(noOfSynchToUnsynch);
         out.writeS32(noOfWaitToOutOfSynch);
         out.writeS32(errorCode);
      } catch (IOException e) {
         MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmStateTranRspS: " + e);
      }
   }
}
