package se.elnolia.wcdma.rbs.boam.pms.impl;

import java.util.Date;

/**
 * Delays the calling thread if the current time lies within the first
 * FIRST_TIME_DELAY milliseconds of a granularity period.
 */
public class DelayManager {
	
    static int FIRST_TIME_DELAY = 5000;
    
    /* Waits until FIRST_TIME_DELAY ms have passed since the start of the current period */
    public static synchronized void delayIfNeeded(int gp) {
        Date date = new Date();
        long currentTime = date.getTime();
        // Here gp is in seconds. For example, gp=900 gives 900000 ms, and a time 2000 ms into the
        // period sleeps 3000 ms.
        int gpMilSec = gp * 1000;
        int timePassedGP = (int) (currentTime % gpMilSec);
        if (timePassedGP < FIRST_TIME_DELAY) {
            PmsConst.sleep(FIRST_TIME_DELAY - timePassedGP);
        }
    }
    public static synchronized boolean _forTestOnly_delayIfNeeded(long currentTime, int gp) {
        // Here gp is used directly as milliseconds, unlike in delayIfNeeded.
        int timePassedGP = (int) (currentTime % gp);
        if (timePassedGP < FIRST_TIME_DELAY) {
            PmsConst.sleep(FIRST_TIME_DELAY - timePassedGP);
            return true;
        }
        return false;
    }
	
	
  
}
