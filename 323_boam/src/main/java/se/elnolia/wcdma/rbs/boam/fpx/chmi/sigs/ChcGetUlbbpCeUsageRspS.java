package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Description of the ChcGetUlbbpCeUsageRspS signal.
 */
public class ChcGetUlbbpCeUsageRspS extends UnlinkedSignal
{

   /**
    * Signal number definition.
    */
   public static final int SIG_NO = 0x01003681;

   /**
    * Client identifier number
    */
   public long clientId;

   /**
    * This parameter indicates the result of the request.
    * E.g. in case of failure there is a specific value indicating successful or not
    * and if not, why?
    * ( defined in RcsProcResultT)
    */
   public int result;

   /**
    * If the result is different than PR_OK, this field shall be used to provide
    * additional error information.
    */
   public int errorCode;

   /**
    * OBSOLETE: Should not be used anymore.
    */
   public int[] ceUsage = new int[11];

   /**
    * A bit in this bit mask is 1 if there is at least one lowest order bit rate PC
    * active in the object mapped to the corresponding bit rate index or to a higher
    * bit rate index. Each DCH uses one PC for each of the multiplex position it is using.
    */
   public int[] ceExtUsage = new int[10];

   public int index;

   /**
    * Constructs an ChcGetUlbbpCeUsageRspS signal with default values.
    */
   public ChcGetUlbbpCeUsageRspS()
   {
      super(SIG_NO);
   }

   /**
    * Constructs an ChcGetUlbbpCeUsageRspS signal with the specified fields.
    *
    * @param clientId Client identifier number
    *
    * @param result This parameter indicates the result of the request.
    *           E.g. in case of failure there is a specific value indicating successful or not
    *           and if not, why?
    *           ( defined in RcsProcResultT)
    *
    * @param errorCode If the result is different than PR_OK, this field shall be used to provide
    *           additional error information.
    *
    * @param ceUsage OBSOLETE: Should not be used anymore.
    *
    * @param ceExtUsage A bit in this bit mask is 1 if there is at least one lowest order bit rate PC
    *           active in the object mapped to the corresponding bit rate index or to a higher
    *           bit rate index. Each DCH uses one PC for each of the multiplex position it is using.
    */
   public ChcGetUlbbpCeUsageRspS(long clientId, int result, int errorCode, int[] ceUsage, int[] ceExtUsage, int index)
   {
      super(SIG_NO);
      this.clientId = clientId;
      this.result = result;
      this.errorCode = errorCode;
      // Both arrays are stored by reference, not copied. initReceive later replaces them with new
      // arrays rather than filling these ones.
      this.ceUsage = ceUsage;
      this.ceExtUsage = ceExtUsage;
      this.index = index;
   }

   /**
    * Initializes the signal after receive and decode.
    */
   public void initReceive()
   {
      SignalInputStream stream = getSignalInputStream();

      try
      {
         clientId = stream.readU32();
         result = stream.readS32();
         errorCode = stream.readS32();
         // Counts are fixed at 11 and 10 with no length on the wire. The body is therefore 3 + 11
         // + 10 + 1 = 25 values of 4 bytes, 100 bytes. ceUsage is still read in full so that
         // ceExtUsage and index line up.
         ceUsage = stream.readS32Array(11);
         ceExtUsage = stream.readS32Array(10);
         // index comes after both arrays, so its position depends on the two array counts above.
         index = stream.readS32();

      }
      catch (IOException e)
      {
         // On failure, fields decoded so far keep their new values and the others keep their
         // previous ones. Only a trace is left.
         MessageLog.traceError(this.getClass(), "initReceive failed in ChcGetUlbbpCeUsageRspS: " + e);
      }

   }


   /**
    * Initializes the signal before send and encode.
    */
   public void initSend()
   {
      SignalOutputStream stream = getSignalOutputStream();

      try
      {
         stream.writeU32(clientId);
         stream.writeS32(result);
         stream.writeS32(errorCode);
         // The receiver reads exactly 11 and then 10 entries. The arrays must hold those counts,
         // or ceExtUsage and index are decoded from the wrong offsets.
         stream.writeS32Array(ceUsage);
         stream.writeS32Array(ceExtUsage);
         stream.writeS32(index);

      }
      catch (IOException e)
      {
         MessageLog.traceError(this.getClass(), "initSend failed in ChcGetUlbbpCeUsageRspS: " + e);
      }

   }
}
