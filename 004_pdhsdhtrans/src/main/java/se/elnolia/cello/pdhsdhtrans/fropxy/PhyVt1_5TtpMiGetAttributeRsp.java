/*
 * Incoming get-attribute response. initReceive reads, in order, a discarded U32, the U32 value, a
 * 65-element byte array and a U16 result, then exposes these through getters.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyVt1_5TtpMiGetAttributeRsp extends UnlinkedSignal
{
  private static final int SIGNO = 655875;
  private int u32Value;
  private int result;
  private char stringValue[];

  public PhyVt1_5TtpMiGetAttributeRsp()
  {
    super(SIGNO);
  }
  
  public int getSignalNumber()
  {
    return SIGNO;
  }
  
  public int getResult()
  {
    return result;
  }

  public int getU32Value()
  {
    return u32Value;
  }
  
  public char[] getStringValue()
  {
    return stringValue;
  }

  public void initReceive()
   {
    final SignalInputStream signalIn = this.getSignalInputStream();
    try
    { 
      // The first U32 field is read only to advance the stream and is then dropped.
      signalIn.readU32();
      u32Value = (int) signalIn.readU32();
      // Reads a 65-element byte array, which must come before the U16 result to match the wire
      // order.
      byte[] b = signalIn.readS8Array(65);
      result = signalIn.readU16();
      // stringValue always has 65 chars. If b is null, every char stays '\0', and any position
      // that b does not fill also stays '\0'.
      stringValue = new char[65];
      if(b != null)
      {
    	for(int i = 0; i < b.length; i++)
    	{
    		stringValue[i] = (char) b[i];
    	}
      }
    }
    catch(IOException ex)
    {    	
    	// On a read failure, fields read before the error keep their values and the rest keep
    	// their defaults.
    	MessageLog.traceError(this.getClass(), "Not able to read signal from stream", ex);
    }
  }

  public void initSend()
  {
  }
}
