package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Description of the ChcHsGetPmHwCeConsumRspS signal.
 */
public class ChcHsGetPmHwCeConsumRspS extends UnlinkedSignal
{

   /**
    * Signal number definition.
    */
   public static final int SIG_NO = 0x01003469;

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
    * The value indicates the index of the minute in the minute history structure.
    */
   public int index;

   /**
    * HW CE pool consumption values, 93 entries.
    */
   public int[] pmHwCePoolEul = new int[93];

   /**
    * Constructs an ChcHsGetPmHwCeConsumRspS signal with default values.
    */
   public ChcHsGetPmHwCeConsumRspS()
   {
      super(SIG_NO);
   }

   /**
    * Constructs an ChcHsGetPmHwCeConsumRspS signal with the specified fields.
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
    * @param index The value indicates the index of the minute in the minute history structure.
    *
    * @param pmHwCePoolEul HW CE pool consumption values, 93 entries.
    */
   public ChcHsGetPmHwCeConsumRspS(long clientId, int result, int errorCode, int index, int[] pmHwCePoolEul)
   {
      super(SIG_NO);
      this.clientId = clientId;
      this.result = result;
      this.errorCode = errorCode;
      this.index = index;
      // The array is stored by reference. It must hold 93 entries for initSend to produce what
      // initReceive expects.
      this.pmHwCePoolEul = pmHwCePoolEul;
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
         index = stream.readS32();
         // Exactly 93 entries are read, with no count on the wire. The body is 4 scalars plus 93
         // entries, 97 values of 4 bytes, 388 bytes.
         pmHwCePoolEul = stream.readS32Array(93);

      }
      catch (IOException e)
      {
         // Fields decoded before the failure keep their new values. The rest, possibly including
         // the array, keep their earlier contents.
         MessageLog.traceError(this.getClass(), "initReceive failed in ChcHsGetPmHwCeConsumRspS: " + e);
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
         stream.writeS32(index);
         // The array is written last. Its length decides how many values the peer sees, and the
         // reader always takes 93.
         stream.writeS32Array(pmHwCePoolEul);

      }
      catch (IOException e)
      {
         MessageLog.traceError(this.getClass(), "initSend failed in ChcHsGetPmHwCeConsumRspS: " + e);
      }

   }
}
