/*
 * Carries a response message as a fixed sequence of signed 32-bit values, tagged with SIG_NO
 * through the UnlinkedSignal base. A sender fills the fields, through the data constructor or by
 * assigning them after the empty constructor, and calls initSend to serialise them. A receiver
 * builds an empty instance and calls initReceive, which decodes the stream in exactly the same
 * order. Each device group is sent as a count followed by every slot of its array, so the message
 * size never depends on the counts. Stream failures are logged through MessageLog and not
 * rethrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsInitRfapRspS extends UnlinkedSignal {

  /**
   * Signal number handed to the base class by both constructors; changing it changes which signal
   * this class is matched to.
   */
  public static final int SIG_NO = 16801995;

  public int clientId;
  
  public int rfAccessPointFroId;

  /**
   * Carried as a plain value only: it does not limit how many slots are read or written, so all
   * eight dpcl pairs travel whatever it says.
   */
  public int noOfDpclDev;
  /**
   * Each slot is serialised as cellCarrierFroId then deviceFroId, so the dpcl block takes 17
   * values: the count plus 8 pairs.
   */
  public LrsRfapDeviceS[] dpcl = new LrsRfapDeviceS[8];

  public int noOfTpaDev;
  public LrsRfapDeviceS[] tpa = new LrsRfapDeviceS[8];

  public int noOfAiDev;
  public LrsRfapDeviceS[] ai = new LrsRfapDeviceS[8];
  
  public int noOfTmaDev;
  /**
   * Only two slots, so this block takes 5 values: the count plus 2 pairs.
   */
  public LrsRfapDeviceS[] tma = new LrsRfapDeviceS[2];

  public int noOfRetDev;  
  /**
   * Plain ints rather than device objects; initSend writes whatever array is held here, while
   * initReceive always reads six values at this point, so a sender should keep exactly six
   * entries.
   */
  public int[] retDevFroId = new int[6];

  public int noOfDbccDev;  
  /**
   * Same shape as dpcl, but on the wire it comes after the retDevFroId values.
   */
  public LrsRfapDeviceS[] dbcc = new LrsRfapDeviceS[8];
  
  public int noOfTrDev;
  /**
   * Twelve slots, the largest group; its block is 25 values.
   */
  public LrsRfapDeviceS[] tr = new LrsRfapDeviceS[12];  

  /**
   * result and errorCode close the message, after the tr block.
   */
  public int result;
  public int errorCode;

  /** Create a new signal instance without data. */
  public LrsInitRfapRspS() {
    // Every slot gets its own object because initReceive writes into slot fields directly; a null
    // slot would throw NullPointerException, which the IOException handler does not catch.
    super(SIG_NO);
    
    dpcl[0] = new LrsRfapDeviceS(); 
    dpcl[1] = new LrsRfapDeviceS(); 
    dpcl[2] = new LrsRfapDeviceS(); 
    dpcl[3] = new LrsRfapDeviceS(); 
    dpcl[4] = new LrsRfapDeviceS(); 
    dpcl[5] = new LrsRfapDeviceS(); 
    dpcl[6] = new LrsRfapDeviceS(); 
    dpcl[7] = new LrsRfapDeviceS(); 
    
    tpa[0] = new LrsRfapDeviceS(); 
    tpa[1] = new LrsRfapDeviceS(); 
    tpa[2] = new LrsRfapDeviceS(); 
    tpa[3] = new LrsRfapDeviceS(); 
    tpa[4] = new LrsRfapDeviceS(); 
    tpa[5] = new LrsRfapDeviceS(); 
    tpa[6] = new LrsRfapDeviceS(); 
    tpa[7] = new LrsRfapDeviceS(); 
    
    ai[0] = new LrsRfapDeviceS(); 
    ai[1] = new LrsRfapDeviceS(); 
    ai[2] = new LrsRfapDeviceS(); 
    ai[3] = new LrsRfapDeviceS(); 
    ai[4] = new LrsRfapDeviceS(); 
    ai[5] = new LrsRfapDeviceS(); 
    ai[6] = new LrsRfapDeviceS(); 
    ai[7] = new LrsRfapDeviceS(); 
    
    tma[0] = new LrsRfapDeviceS(); 
    tma[1] = new LrsRfapDeviceS(); 
    
    dbcc[0] = new LrsRfapDeviceS(); 
    dbcc[1] = new LrsRfapDeviceS(); 
    dbcc[2] = new LrsRfapDeviceS(); 
    dbcc[3] = new LrsRfapDeviceS(); 
    dbcc[4] = new LrsRfapDeviceS(); 
    dbcc[5] = new LrsRfapDeviceS(); 
    dbcc[6] = new LrsRfapDeviceS(); 
    dbcc[7] = new LrsRfapDeviceS();     
    
    tr[0] = new LrsRfapDeviceS(); 
    tr[1] = new LrsRfapDeviceS(); 
    tr[2] = new LrsRfapDeviceS(); 
    tr[3] = new LrsRfapDeviceS(); 
    tr[4] = new LrsRfapDeviceS(); 
    tr[5] = new LrsRfapDeviceS(); 
    tr[6] = new LrsRfapDeviceS(); 
    tr[7] = new LrsRfapDeviceS(); 
    tr[8] = new LrsRfapDeviceS(); 
    tr[9] = new LrsRfapDeviceS(); 
    tr[10] = new LrsRfapDeviceS(); 
    tr[11] = new LrsRfapDeviceS();
    
  }

  /** Create a new signal instance with data. */
  public LrsInitRfapRspS( int clientId, 
            int rfAccessPointFroId,
            int noOfDpclDev,
            LrsRfapDeviceS[] dpcl,
            int noOfTpaDev,
            LrsRfapDeviceS[] tpa,
            int noOfAiDev,
            LrsRfapDeviceS[] ai,
            int noOfTmaDev,
            LrsRfapDeviceS[] tma,
            int noOfRetDev,
            int[] retDevFroId,
            int noOfDbccDev,
            LrsRfapDeviceS[] dbcc,
            int noOfTrDev,
            LrsRfapDeviceS[] tr,
            int result,
            int errorCode)
  {
    // Arrays are stored by reference, so later changes by the caller show up in the signal.
    // initSend indexes fixed positions, so dpcl, tpa, ai and dbcc need eight non-null entries, tma
    // two and tr twelve, or it stops partway with an uncaught exception.
    super(SIG_NO);
    this.clientId = clientId;
    this.rfAccessPointFroId = rfAccessPointFroId;
    this.noOfDpclDev = noOfDpclDev;
    this.dpcl = dpcl;
    this.noOfTpaDev = noOfTpaDev;
    this.tpa = tpa;
    this.noOfAiDev = noOfAiDev;
    this.ai = ai;
    this.noOfTmaDev = noOfTmaDev;
    this.tma = tma;
    this.noOfRetDev = noOfRetDev;
    this.retDevFroId = retDevFroId;
    this.noOfDbccDev = noOfDbccDev;
    this.dbcc = dbcc;    
    this.noOfTrDev = noOfTrDev; 
    this.tr = tr; 
    this.result = result;
    this.errorCode = errorCode;
  }


  /** Reads the signal data from the signal input stream. */
  public void initReceive() {
    // Fields are assigned as they are read, in the order initSend writes them; any reordered or
    // added field must be changed in both methods together.
    SignalInputStream in = getSignalInputStream();

    try {
      clientId = in.readS32();
      rfAccessPointFroId = in.readS32();
      // The count is read before its slots, and all eight slots are read regardless; with
      // noOfDpclDev equal to 3, slots 3 to 7 are still read.
      noOfDpclDev = in.readS32();
      dpcl[0].cellCarrierFroId = in.readS32();
      dpcl[0].deviceFroId = in.readS32();
      dpcl[1].cellCarrierFroId = in.readS32();
      dpcl[1].deviceFroId = in.readS32();
      dpcl[2].cellCarrierFroId = in.readS32();
      dpcl[2].deviceFroId = in.readS32();
      dpcl[3].cellCarrierFroId = in.readS32();
      dpcl[3].deviceFroId = in.readS32();
      dpcl[4].cellCarrierFroId = in.readS32();
      dpcl[4].deviceFroId = in.readS32();
      dpcl[5].cellCarrierFroId = in.readS32();
      dpcl[5].deviceFroId = in.readS32();
      dpcl[6].cellCarrierFroId = in.readS32();
      dpcl[6].deviceFroId = in.readS32();
      dpcl[7].cellCarrierFroId = in.readS32();
      dpcl[7].deviceFroId = in.readS32();
      // The tpa and ai groups follow the same pattern as dpcl: the count, then eight
      // cellCarrierFroId and deviceFroId pairs.
      noOfTpaDev = in.readS32();
      tpa[0].cellCarrierFroId = in.readS32();
      tpa[0].deviceFroId = in.readS32();
      tpa[1].cellCarrierFroId = in.readS32();
      tpa[1].deviceFroId = in.readS32();
      tpa[2].cellCarrierFroId = in.readS32();
      tpa[2].deviceFroId = in.readS32();
      tpa[3].cellCarrierFroId = in.readS32();
      tpa[3].deviceFroId = in.readS32();
      tpa[4].cellCarrierFroId = in.readS32();
      tpa[4].deviceFroId = in.readS32();
      tpa[5].cellCarrierFroId = in.readS32();
      tpa[5].deviceFroId = in.readS32();
      tpa[6].cellCarrierFroId = in.readS32();
      tpa[6].deviceFroId = in.readS32();
      tpa[7].cellCarrierFroId = in.readS32();
      tpa[7].deviceFroId = in.readS32();
      noOfAiDev = in.readS32();
      ai[0].cellCarrierFroId = in.readS32();
      ai[0].deviceFroId = in.readS32();
      ai[1].cellCarrierFroId = in.readS32();
      ai[1].deviceFroId = in.readS32();
      ai[2].cellCarrierFroId = in.readS32();
      ai[2].deviceFroId = in.readS32();
      ai[3].cellCarrierFroId = in.readS32();
      ai[3].deviceFroId = in.readS32();
      ai[4].cellCarrierFroId = in.readS32();
      ai[4].deviceFroId = in.readS32();
      ai[5].cellCarrierFroId = in.readS32();
      ai[5].deviceFroId = in.readS32();
      ai[6].cellCarrierFroId = in.readS32();
      ai[6].deviceFroId = in.readS32();
      ai[7].cellCarrierFroId = in.readS32();
      ai[7].deviceFroId = in.readS32();
      noOfTmaDev = in.readS32();
      tma[0].cellCarrierFroId = in.readS32();
      tma[0].deviceFroId = in.readS32();
      tma[1].cellCarrierFroId = in.readS32();
      tma[1].deviceFroId = in.readS32();
      noOfRetDev = in.readS32();
      // Unlike the device groups, which are filled in place, this field is reassigned to the
      // returned array, so an array the caller passed in is no longer held after a receive.
      retDevFroId = in.readS32Array(6);
      // The dbcc count follows the six retDevFroId values directly.
      noOfDbccDev = in.readS32();
      
      dbcc[0].cellCarrierFroId = in.readS32();
      dbcc[0].deviceFroId = in.readS32();
      dbcc[1].cellCarrierFroId = in.readS32();
      dbcc[1].deviceFroId = in.readS32();
      dbcc[2].cellCarrierFroId = in.readS32();
      dbcc[2].deviceFroId = in.readS32();
      dbcc[3].cellCarrierFroId = in.readS32();
      dbcc[3].deviceFroId = in.readS32();
      dbcc[4].cellCarrierFroId = in.readS32();
      dbcc[4].deviceFroId = in.readS32();
      dbcc[5].cellCarrierFroId = in.readS32();
      dbcc[5].deviceFroId = in.readS32();
      dbcc[6].cellCarrierFroId = in.readS32();
      dbcc[6].deviceFroId = in.readS32();
      dbcc[7].cellCarrierFroId = in.readS32();
      dbcc[7].deviceFroId = in.readS32();   
      
      noOfTrDev = in.readS32();
           
      tr[0].cellCarrierFroId = in.readS32();
      tr[0].deviceFroId = in.readS32();
      tr[1].cellCarrierFroId = in.readS32();
      tr[1].deviceFroId = in.readS32();
      tr[2].cellCarrierFroId = in.readS32();
      tr[2].deviceFroId = in.readS32();
      tr[3].cellCarrierFroId = in.readS32();
      tr[3].deviceFroId = in.readS32();
      tr[4].cellCarrierFroId = in.readS32();
      tr[4].deviceFroId = in.readS32();
      tr[5].cellCarrierFroId = in.readS32();
      tr[5].deviceFroId = in.readS32();
      tr[6].cellCarrierFroId = in.readS32();
      tr[6].deviceFroId = in.readS32();
      tr[7].cellCarrierFroId = in.readS32();
      tr[7].deviceFroId = in.readS32();
      tr[8].cellCarrierFroId = in.readS32();
      tr[8].deviceFroId = in.readS32();
      tr[9].cellCarrierFroId = in.readS32();
      tr[9].deviceFroId = in.readS32();
      tr[10].cellCarrierFroId = in.readS32();
      tr[10].deviceFroId = in.readS32();
      tr[11].cellCarrierFroId = in.readS32();
      tr[11].deviceFroId = in.readS32();

      
      // After the 24 values of the tr slots, the last two values are result and errorCode.
      result = in.readS32();
      errorCode = in.readS32();
      
    }
    catch(IOException e) {
      // On failure the error is only logged: fields decoded before the failing read keep their new
      // values, the rest keep what they held, and the caller gets no sign that decoding stopped.
      MessageLog.traceError(this.getClass(), "initReceive failed in LrsInitRfapRspS: "+e);
    }
  }


  /** Writes the signal data to the signal output stream. */
  public void initSend() {
    // Writes in the same order initReceive reads; together the two methods define the layout.
    SignalOutputStream out = getSignalOutputStream();

    try {
      out.writeS32(clientId);
      out.writeS32(rfAccessPointFroId);
      out.writeS32(noOfDpclDev);
      out.writeS32(dpcl[0].cellCarrierFroId);
      out.writeS32(dpcl[0].deviceFroId);
      out.writeS32(dpcl[1].cellCarrierFroId);
      out.writeS32(dpcl[1].deviceFroId);
      out.writeS32(dpcl[2].cellCarrierFroId);
      out.writeS32(dpcl[2].deviceFroId);
      out.writeS32(dpcl[3].cellCarrierFroId);
      out.writeS32(dpcl[3].deviceFroId);
      out.writeS32(dpcl[4].cellCarrierFroId);
      out.writeS32(dpcl[4].deviceFroId);
      out.writeS32(dpcl[5].cellCarrierFroId);
      out.writeS32(dpcl[5].deviceFroId);
      out.writeS32(dpcl[6].cellCarrierFroId);
      out.writeS32(dpcl[6].deviceFroId);
      out.writeS32(dpcl[7].cellCarrierFroId);
      out.writeS32(dpcl[7].deviceFroId);
      out.writeS32(noOfTpaDev);
      out.writeS32(tpa[0].cellCarrierFroId);
      out.writeS32(tpa[0].deviceFroId);
      out.writeS32(tpa[1].cellCarrierFroId);
      out.writeS32(tpa[1].deviceFroId);
      out.writeS32(tpa[2].cellCarrierFroId);
      out.writeS32(tpa[2].deviceFroId);
      out.writeS32(tpa[3].cellCarrierFroId);
      out.writeS32(tpa[3].deviceFroId);
      out.writeS32(tpa[4].cellCarrierFroId);
      out.writeS32(tpa[4].deviceFroId);
      out.writeS32(tpa[5].cellCarrierFroId);
      out.writeS32(tpa[5].deviceFroId);
      out.writeS32(tpa[6].cellCarrierFroId);
      out.writeS32(tpa[6].deviceFroId);
      out.writeS32(tpa[7].cellCarrierFroId);
      out.writeS32(tpa[7].deviceFroId);
      out.writeS32(noOfAiDev);
      out.writeS32(ai[0].cellCarrierFroId);
      out.writeS32(ai[0].deviceFroId);
      out.writeS32(ai[1].cellCarrierFroId);
      out.writeS32(ai[1].deviceFroId);
      out.writeS32(ai[2].cellCarrierFroId);
      out.writeS32(ai[2].deviceFroId);
      out.writeS32(ai[3].cellCarrierFroId);
      out.writeS32(ai[3].deviceFroId);
      out.writeS32(ai[4].cellCarrierFroId);
      out.writeS32(ai[4].deviceFroId);
      out.writeS32(ai[5].cellCarrierFroId);
      out.writeS32(ai[5].deviceFroId);
      out.writeS32(ai[6].cellCarrierFroId);
      out.writeS32(ai[6].deviceFroId);
      out.writeS32(ai[7].cellCarrierFroId);
      out.writeS32(ai[7].deviceFroId);
      out.writeS32(noOfTmaDev);
      out.writeS32(tma[0].cellCarrierFroId);
      out.writeS32(tma[0].deviceFroId);
      out.writeS32(tma[1].cellCarrierFroId);
      out.writeS32(tma[1].deviceFroId);
      out.writeS32(noOfRetDev);
      // Writes the held array as it is; the receiver reads six values here, so another length
      // would misalign everything after it.
      out.writeS32Array(retDevFroId);
      out.writeS32(noOfDbccDev);
      out.writeS32(dbcc[0].cellCarrierFroId);
      out.writeS32(dbcc[0].deviceFroId);
      out.writeS32(dbcc[1].cellCarrierFroId);
      out.writeS32(dbcc[1].deviceFroId);
      out.writeS32(dbcc[2].cellCarrierFroId);
      out.writeS32(dbcc[2].deviceFroId);
      out.writeS32(dbcc[3].cellCarrierFroId);
      out.writeS32(dbcc[3].deviceFroId);
      out.writeS32(dbcc[4].cellCarrierFroId);
      out.writeS32(dbcc[4].deviceFroId);
      out.writeS32(dbcc[5].cellCarrierFroId);
      out.writeS32(dbcc[5].deviceFroId);
      out.writeS32(dbcc[6].cellCarrierFroId);
      out.writeS32(dbcc[6].deviceFroId);
      out.writeS32(dbcc[7].cellCarrierFroId);
      out.writeS32(dbcc[7].deviceFroId);
      
      // The tr block comes after dbcc here, as it does in initReceive.
      out.writeS32(noOfTrDev);
      out.writeS32(tr[0].cellCarrierFroId);
      out.writeS32(tr[0].deviceFroId);
      out.writeS32(tr[1].cellCarrierFroId);
      out.writeS32(tr[1].deviceFroId);
      out.writeS32(tr[2].cellCarrierFroId);
      out.writeS32(tr[2].deviceFroId);
      out.writeS32(tr[3].cellCarrierFroId);
      out.writeS32(tr[3].deviceFroId);
      out.writeS32(tr[4].cellCarrierFroId);
      out.writeS32(tr[4].deviceFroId);
      out.writeS32(tr[5].cellCarrierFroId);
      out.writeS32(tr[5].deviceFroId);
      out.writeS32(tr[6].cellCarrierFroId);
      out.writeS32(tr[6].deviceFroId);
      out.writeS32(tr[7].cellCarrierFroId);
      out.writeS32(tr[7].deviceFroId);
      out.writeS32(tr[8].cellCarrierFroId);
      out.writeS32(tr[8].deviceFroId);
      out.writeS32(tr[9].cellCarrierFroId);
      out.writeS32(tr[9].deviceFroId);
      out.writeS32(tr[10].cellCarrierFroId);
      out.writeS32(tr[10].deviceFroId);
      out.writeS32(tr[11].cellCarrierFroId);
      out.writeS32(tr[11].deviceFroId);

      
      out.writeS32(result);
      out.writeS32(errorCode);
      
    }
    catch(IOException e) {
      // A write failure is logged and swallowed; the stream may then hold only the values written
      // before the failure.
      MessageLog.traceError(this.getClass(), "initSend failed in LrsInitRfapRspS: "+e);
    }
  }
}
