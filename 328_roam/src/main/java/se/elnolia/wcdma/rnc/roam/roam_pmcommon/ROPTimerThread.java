package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.util.Calendar;

/**
 * Runs work on fixed periods of ROP seconds, aligned to the full hour. Subclasses supply newROP
 * and createRopFiles. With ROP 900, the boundaries fall at :00, :15, :30 and :45.
 */
public abstract class ROPTimerThread extends Thread
{

  protected int ROP;

  /**
   * @pre ROP > 0
   * @pre (3600 % ROP) == 0 
   */
  public ROPTimerThread(String name, int ROP)
  {
    super(name);
    setPriority(MAX_PRIORITY);
    this.ROP = ROP;
  }

  
  
  /**
   * @pre ROP > 0
   * @return Number of seconds to sleep until beginning next ROP
   */
  private int calculateSleepTime(Calendar currentTime)
  {
    // Calculate seconds past the full hour
    int tmpSecs = (60 * currentTime.get(Calendar.MINUTE)) +
                  currentTime.get(Calendar.SECOND);

    // The result is always between 1 and ROP, never 0. With ROP 900 at 10:07:30, tmpSecs is 450
    // and the result is 450, which reaches 10:15:00. Exactly on a boundary the result is a full
    // ROP.
    int sleepTime = ROP - (tmpSecs % ROP);

    return sleepTime;
  }



  /**
   * @return a string identifying a ROP
   * 
   * @post result != null
   *         
   *    "A" + Year + Month + Date + "." + ROPStartHour + ROPStartMinute + "-" + ROPEndHour + ROPEndMinute 
   *    
   *    Year: 4-digits Calendar.YEAR
   *    Month: 2-digits Calendar.MONTH+1 
   *    Date: 2-digits Calendar.DAY_OF_MONTH
   *    ROPStartHour: 2-digits Calendar.HOUR_OF_DAY
   *    ROPStartMinute: 2-digits Calendar.MINUTE
   *    ROPEndHour: 2-digits Calendar.HOUR_OF_DAY
   *    ROPEndMinute: 2-digits Calendar.MINUTE
   *         
   */
  public static String createROPFilenameHead(Calendar ROPStart, Calendar ROPEnd)
  {
    // Calendar.MONTH is zero-based, hence the +1. Each field below 10 gets a leading zero. From
    // ROPEnd only the hour and minute are used. A period from 09:05 to 09:20 ends in ".0905-0920".
    StringBuffer buf = new StringBuffer();

    buf.append("A");
    buf.append(ROPStart.get(Calendar.YEAR));
    if( (ROPStart.get(Calendar.MONTH) + 1) < 10 )
    {
      buf.append("0");
    }
    buf.append(ROPStart.get(Calendar.MONTH)+1);
    if( (ROPStart.get(Calendar.DAY_OF_MONTH)) < 10 )
    {
      buf.append("0");
    }
    buf.append(ROPStart.get(Calendar.DAY_OF_MONTH));
    buf.append(".");
    if( (ROPStart.get(Calendar.HOUR_OF_DAY)) < 10 )
    {
      buf.append("0");
    }
    buf.append(ROPStart.get(Calendar.HOUR_OF_DAY));
    if( (ROPStart.get(Calendar.MINUTE)) < 10 )
    {
      buf.append("0");
    }
    buf.append(ROPStart.get(Calendar.MINUTE));
    buf.append("-");
    if( (ROPEnd.get(Calendar.HOUR_OF_DAY)) < 10 )
    {
      buf.append("0");
    }
    buf.append(ROPEnd.get(Calendar.HOUR_OF_DAY));
    if( (ROPEnd.get(Calendar.MINUTE)) < 10 )
    {
      buf.append("0");
    }
    buf.append(ROPEnd.get(Calendar.MINUTE));

    return buf.toString();
  }

  /**
   * Thread loop.
   */
  public void run()
  {
    while (true)
    {
      // Creating .rop files for the current ROP
      Calendar currentTime = Calendar.getInstance();
      // Adding 500 ms and then zeroing the milliseconds rounds to the nearest second. A wake-up at
      // 10:14:59.700 then counts as 10:15:00, not as a second before the boundary.
      currentTime.add(Calendar.MILLISECOND,500);
      currentTime.set(Calendar.MILLISECOND, 0);
      // createRopFiles gets the next ROP boundary, not the current time.
      currentTime.add(Calendar.SECOND, calculateSleepTime(currentTime));
      createRopFiles(currentTime);

      // Sleep until end of current ROP 
      currentTime = Calendar.getInstance();
      currentTime.add(Calendar.MILLISECOND,500);
      currentTime.set(Calendar.MILLISECOND, 0);
      int sleepTime = calculateSleepTime(currentTime);
      currentTime.add(Calendar.SECOND, sleepTime);

      try
      {
        // The long literal keeps the millisecond product in long arithmetic.
        sleep(sleepTime * 1000L);
        // Sends a signal to controller, indicates that a new ROP is started
        newROP(currentTime);

        // Sleep into the new ROP before creating its files
        currentTime = Calendar.getInstance();
        currentTime.add(Calendar.MILLISECOND,500);
        currentTime.set(Calendar.MILLISECOND, 0);
        sleepTime = calculateSleepTime(currentTime);
        if( sleepTime == 0 )
        {
          // Wait for one ROP
          sleepTime = ROP;
        }
        // Sleep for half of the remaining time
        sleep((sleepTime * 1000) / 2);
      }
      catch (InterruptedException interruptEx)
      {
        // An interrupt ends the thread only when PmUtil.SPARC is set. Otherwise the loop carries
        // on.
        if (PmUtil.SPARC)
        {
          PmTrace.info(getClass(), "Graceful stop of " + getName());
          return;
        }
      }
    } // end while (true)

  }

  /**
   * Updates the value of the ROP period.
   * 
   * @param newROP
   *          The new ROP period time in seconds.
   */
  protected void setROP(int newROP)
  {
    if (ROP != newROP)
    {
      PmTrace.info(getClass(), "The ROP period is being changed from " + ROP
          + " to " + newROP + " seconds.");
      // The new period takes effect at the next sleep calculation. The running sleep is not
      // shortened.
      ROP = newROP;
    }
  }

  /**
   * Sends a signal to controller, indicates that a new ROP is started.
   * 
   * @param currentTime
   *          The time of the beginning of the new ROP.
   */
  abstract public void newROP(Calendar currentTime);

  /**
   * Creates .rop files.
   * 
   * @param currentTime
   *          The time of the beginning of the new ROP.
   */
  abstract public void createRopFiles(Calendar currentTime);
}
