package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Description of the ChcHsSubscDpsCapReqS signal.
 */
public class ChcHsSubscDpsCapReqS extends UnlinkedSignal
{

   /**
    * Signal number definition.
    */
   public static final int SIG_NO = 0x01003470;

   /**
    * Client identifier number
    */
   public int clientId;

   /**
    * Carried as a raw int. The values it may take are not defined in this class.
    */
   public int subscribeOperation;

   public String receiverServiceName;

   /**
    * Constructs an ChcHsSubscDpsCapReqS signal with default values.
    */
   public ChcHsSubscDpsCapReqS()
   {
      super(SIG_NO);
   }

   /**
    * Constructs an ChcHsSubscDpsCapReqS signal with the specified fields.
    *
    * @param clientId Client identifier number
    */
   public ChcHsSubscDpsCapReqS(int clientId, int subscribeOperation, String receiverServiceName)
   {
      super(SIG_NO);
      this.clientId = clientId;
      this.subscribeOperation = subscribeOperation;
      this.receiverServiceName = receiverServiceName;
   }

   /**
    * Initializes the signal after receive and decode.
    */
   public void initReceive()
   {
      SignalInputStream stream = getSignalInputStream();

      try
      {
         clientId = stream.readS32();
         subscribeOperation = stream.readS32();
         // The string is the only field of variable length. Because it comes last, its size cannot
         // shift any field before it.
         receiverServiceName = stream.readString();

      }
      catch (IOException e)
      {
         // If the string cannot be read, clientId and subscribeOperation are already set and
         // receiverServiceName keeps its previous value.
         MessageLog.traceError(this.getClass(), "initReceive failed in ChcHsSubscDpsCapReqS: " + e);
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
         stream.writeS32(clientId);
         stream.writeS32(subscribeOperation);
         // Written last to mirror initReceive. The string encoding is whatever SignalOutputStream
         // uses.
         stream.writeString(receiverServiceName);

      }
      catch (IOException e)
      {
         MessageLog.traceError(this.getClass(), "initSend failed in ChcHsSubscDpsCapReqS: " + e);
      }

   }
}
