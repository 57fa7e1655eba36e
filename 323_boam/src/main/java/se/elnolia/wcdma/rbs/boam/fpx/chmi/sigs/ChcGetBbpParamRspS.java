package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Description of the ChcGetBbpParamRspS signal.
 */
public class ChcGetBbpParamRspS extends UnlinkedSignal
{

   /**
    * Signal number definition.
    */
   public static final int SIG_NO = 0x01003693;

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
    * BbpParameter related to Bbp Resources requested via ChcGetBbpParamReqS
    */
   public ChcBbpParamsT params = new ChcBbpParamsT();

   /**
    * Constructs an ChcGetBbpParamRspS signal with default values.
    */
   public ChcGetBbpParamRspS()
   {
      // The params instance created by the field initializer is kept, so initReceive can fill its
      // four fields in place without allocating.
      super(SIG_NO);
   }

   /**
    * Constructs an ChcGetBbpParamRspS signal with the specified fields.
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
    * @param params BbpParameter related to Bbp Resources requested via ChcGetBbpParamReqS
    */
   public ChcGetBbpParamRspS(long clientId, int result, int errorCode, ChcBbpParamsT params)
   {
      super(SIG_NO);
      this.clientId = clientId;
      this.result = result;
      this.errorCode = errorCode;
      // Stores the caller's object, not a copy, so later changes by the caller show up in what
      // initSend encodes. A null params makes initSend and initReceive throw NullPointerException,
      // which the IOException handler does not catch.
      this.params = params;
   }

   /**
    * Initializes the signal after receive and decode.
    */
   public void initReceive()
   {
      SignalInputStream stream = getSignalInputStream();

      try
      {
         // clientId is unsigned 32 bits on the wire and held in a long so it stays non-negative.
         // For example, 0xFFFFFFFF decodes as 4294967295, not -1. The read order must match
         // initSend field for field.
         clientId = stream.readU32();
         result = stream.readS32();
         errorCode = stream.readS32();
         // The nested params are flattened in place as four S32 values in declaration order, with
         // nothing between them. The whole signal is 7 values of 4 bytes, 28 bytes.
         params.maxNumADchReservation = stream.readS32();
         params.mdsWindowLength = stream.readS32();
         params.numHsCodeResources = stream.readS32();
         params.bbpStatus = stream.readS32();

      }
      catch (IOException e)
      {
         // The error is only traced and the method returns normally. Fields read before the
         // failure keep their new values, and the rest keep their previous ones.
         MessageLog.traceError(this.getClass(), "initReceive failed in ChcGetBbpParamRspS: " + e);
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
         // This order mirrors initReceive. Moving, adding or dropping a write shifts every later
         // field for the receiver.
         stream.writeU32(clientId);
         stream.writeS32(result);
         stream.writeS32(errorCode);
         stream.writeS32(params.maxNumADchReservation);
         stream.writeS32(params.mdsWindowLength);
         stream.writeS32(params.numHsCodeResources);
         stream.writeS32(params.bbpStatus);

      }
      catch (IOException e)
      {
         MessageLog.traceError(this.getClass(), "initSend failed in ChcGetBbpParamRspS: " + e);
      }

   }
}
