package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Description of the ChcHsSubscDpsCapRspS signal.
 */
public class ChcHsSubscDpsCapRspS extends UnlinkedSignal
{

   /**
    * Signal number definition.
    */
   public static final int SIG_NO = 0x01003471;

   /**
    * Client identifier number
    */
   public int clientId;

   public int result;

   public int errorCode;

   /**
    * Constructs an ChcHsSubscDpsCapRspS signal with default values.
    */
   public ChcHsSubscDpsCapRspS()
   {
      super(SIG_NO);
   }

   /**
    * Constructs an ChcHsSubscDpsCapRspS signal with the specified fields.
    *
    * @param clientId Client identifier number
    */
   public ChcHsSubscDpsCapRspS(int clientId, int result, int errorCode)
   {
      super(SIG_NO);
      this.clientId = clientId;
      this.result = result;
      this.errorCode = errorCode;
   }

   /**
    * Initializes the signal after receive and decode.
    */
   public void initReceive()
   {
      SignalInputStream stream = getSignalInputStream();

      try
      {
         // All three fields are S32, 12 bytes in total. Here clientId is a signed int, not the
         // unsigned long used in the other response signals.
         clientId = stream.readS32();
         result = stream.readS32();
         errorCode = stream.readS32();

      }
      catch (IOException e)
      {
         // Only a trace is left. Fields not yet read keep their earlier values.
         MessageLog.traceError(this.getClass(), "initReceive failed in ChcHsSubscDpsCapRspS: " + e);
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
         // Same order as initReceive: clientId, result, errorCode.
         stream.writeS32(clientId);
         stream.writeS32(result);
         stream.writeS32(errorCode);

      }
      catch (IOException e)
      {
         MessageLog.traceError(this.getClass(), "initSend failed in ChcHsSubscDpsCapRspS: " + e);
      }

   }
}
