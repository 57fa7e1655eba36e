package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Description of the ChcHsDpsCapIndS signal.
 */
public class ChcHsDpsCapIndS extends UnlinkedSignal
{

   /**
    * Signal number definition.
    */
   public static final int SIG_NO = 0x01003472;

   /**
    * Client identifier number
    */
   public int clientId;

   /**
    * Carried between clientId and capability in both directions. Its meaning is not defined in
    * this class.
    */
   public int cellFroId;

   /**
    * Describe current status and support of HSDPA functionality
    * 0 = Capactity Request Pending
    * 1 = Capability HS Mc and Dc Not Provided 
    * 2 = Capability HS Mc and Dc Basic 
    * 3 = Capability HS Mc and Dc Key 
    * 4 = Capability HS Mc and Dc Pre-Advanced
    * 5 = Capability HS Mc and Dc Advanced 
    * 6 = Capability HS Mc and Dc Supreme 
    * 7 = Capability Dc Basic(Mimo Off only)
    */
   public int capability;

   /**
    * Constructs an ChcHsDpsCapIndS signal with default values.
    */
   public ChcHsDpsCapIndS()
   {
      super(SIG_NO);
   }

   /**
    * Constructs an ChcHsDpsCapIndS signal with the specified fields.
    *
    * @param clientId Client identifier number
    *
    * @param capability Describe current status and support of HSDPA functionality
    *           0 = Capactity Request Pending
    *           1 = Capability HS Mc and Dc Not Provided 
    *           2 = Capability HS Mc and Dc Basic 
    *           3 = Capability HS Mc and Dc Key 
    *           4 = Capability HS Mc and Dc Pre-Advanced
    *           5 = Capability HS Mc and Dc Advanced 
    *           6 = Capability HS Mc and Dc Supreme 
    *           7 = Capability Dc Basic(Mimo Off only)
    */
   public ChcHsDpsCapIndS(int clientId, int cellFroId, int capability)
   {
      super(SIG_NO);
      this.clientId = clientId;
      this.cellFroId = cellFroId;
      this.capability = capability;
   }

   /**
    * Initializes the signal after receive and decode.
    */
   public void initReceive()
   {
      SignalInputStream stream = getSignalInputStream();

      try
      {
         // clientId in this signal is a signed int read with readS32, unlike the U32 clientId held
         // in a long in the response signals. An id above 2147483647 therefore appears negative
         // here.
         clientId = stream.readS32();
         cellFroId = stream.readS32();
         // capability is taken as a raw int and is not checked against the 0 to 7 range listed
         // above. Callers must handle other values themselves.
         capability = stream.readS32();

      }
      catch (IOException e)
      {
         // A failed read leaves the fields not yet decoded at their earlier values. The method
         // still returns normally.
         MessageLog.traceError(this.getClass(), "initReceive failed in ChcHsDpsCapIndS: " + e);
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
         // Three S32 values, 12 bytes, written in the same order initReceive reads them.
         stream.writeS32(clientId);
         stream.writeS32(cellFroId);
         stream.writeS32(capability);

      }
      catch (IOException e)
      {
         MessageLog.traceError(this.getClass(), "initSend failed in ChcHsDpsCapIndS: " + e);
      }

   }
}
