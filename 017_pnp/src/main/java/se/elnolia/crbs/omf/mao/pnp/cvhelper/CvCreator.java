package se.elnolia.crbs.omf.mao.pnp.cvhelper;

import java.util.TimerTask;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.pnp.proxy.PnpContext;

/**
 * Keeps at most one CV creation pending; an immediate request replaces a pending delayed one,
 * never the reverse.
 */
public class CvCreator {
    // Default time to wait is 2 minutes.
    private static final int DEFAULT_TIME_TO_WAIT_IMMEDIATE = 1000 * 60 * 2;

    private static final java.lang.Class THIS_CLASS = se.elnolia.crbs.omf.mao.pnp.cvhelper.CvCreator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    // Default time to wait is 30 minutes.
    private static final int DEFAULT_TIME_TO_WAIT_DELAYED = 1000 * 60 * 30;
 
    /**
     * Notified after every timer-driven CV creation so a thread waiting on it can resume.
     */
    protected static final Object MUTEX_OBJECT = new Object();

    // Indicates that a timer is waiting to create CV with delay
    protected static boolean isCvWaitingToBeWrittenDelay = false;
    // Indicates that a timer is waiting to create CV without delay
    protected static boolean isCvWaitingToBeWrittenImmediate = false;

    // Name of property to adjust waiting timer in unit tests
    protected static final String TIME_WAITING_PROPERTY = "mao.pnp.delayedcv.time.to.wait";
	
    // During unit tests the waiting time is decreased to avoid time outs
    private static final long TIME_TO_WAIT_DELAYED;

    // During unit tests the waiting time is decreased to avoid time outs
    private static final long TIME_TO_WAIT_IMMEDIATE;
 
    private static CvTimer currentTimer;
    
    static {
	long localTimeToWaitDelayed = DEFAULT_TIME_TO_WAIT_DELAYED;
	long localTimeToWaitImmediate = DEFAULT_TIME_TO_WAIT_IMMEDIATE;
	// Any non-empty UNIT_TEST value shortens the waits to 500 ms delayed and 100 ms immediate.
	String unitTestStr = System.getProperty("UNIT_TEST", "");
	if (!unitTestStr.equalsIgnoreCase("")) {
	    localTimeToWaitDelayed = 500;
	    localTimeToWaitImmediate = 100;
	}
	TIME_TO_WAIT_DELAYED = localTimeToWaitDelayed;
	TIME_TO_WAIT_IMMEDIATE = localTimeToWaitImmediate;
    }

    private CvCreator() {
    }
    
    // createCvOption: 2 = immediate, 1 = delayed, 0 = no CV
    public static void createCv(PnpContext pnpContext, int createCvOption){
	logger.traceEnter(THIS_CLASS, "createCv()");
	// Not blocked by a pending delayed timer: startCvTimer cancels that task, so the CV is written
	// sooner.
	if (createCvOption == 2) {
	    // Immediate create CV is wanted.
	    // Note: if already in waiting mode we shouldn't do anything at all.
	    // Check if timer has already been scheduled
	    if (!isCvWaitingToBeWrittenImmediate) {
		// Set before scheduling so further immediate requests are ignored until the timer fires.
		isCvWaitingToBeWrittenImmediate = true;
		// Immediate timer is not started yet. Start timer with the immediate delay
		startCvTimer(pnpContext, TIME_TO_WAIT_IMMEDIATE);
	    } else {
		// Immediate timer already active
		logger.traceGeneral(THIS_CLASS, "Immediate timer already started.");
	    }
	} else if (createCvOption == 1) {
	    // Delayed creation is wanted. Check if an immediate timer has not been scheduled,
	    // and also if no delayed timer has been scheduled.
	    if (!isCvWaitingToBeWrittenDelay && !isCvWaitingToBeWrittenImmediate) {
		// Delayed timer is not started yet. Start timer with the delayed wait time
		logger.info(THIS_CLASS, "No timer is scheduled. Timer will be started and executed in [" + TIME_TO_WAIT_DELAYED/(1000*60)+"] minutes");
		isCvWaitingToBeWrittenDelay= true;
		// The logged minutes use integer division: 30 normally, 0 under UNIT_TEST.
		startCvTimer(pnpContext, TIME_TO_WAIT_DELAYED);
	    } else {
		// Delayed or immediate timer already active
		logger.traceGeneral(THIS_CLASS, "Delayed or immediate timer already started.");
	    }
	}
	// Option 0 is valid and does nothing; any value other than 0, 1 or 2 is only logged.
	if (inValidCreateCvOption(createCvOption)) {
	    // No CV to be created
	    logger.traceError(THIS_CLASS, "Unexpected Create CV option: " + createCvOption + " No CV created.");
	}
	logger.traceReturn(THIS_CLASS, "createCv()");
    }
    
    private static boolean inValidCreateCvOption(int createCvOption){
    	return (createCvOption != 1) &&
    		(createCvOption != 2) && (createCvOption != 0);
    }
    
    /*
     * Method to start a timer when an immediate or delayed CV creation is requested.
     */
    private static void startCvTimer(final PnpContext pnpContext, final long timeToWait) {
	logger.traceEnter(THIS_CLASS, "startCvTimer()");
	//  Create Timer task
	TimerTask taskPerformer = new TimerTask() {
		public void run() {
		    // Create new CV by all means.
		    createCv(pnpContext);
		    // Reached even when creation threw MoAccessException, since that is caught and logged.
		    synchronized (MUTEX_OBJECT) {
			// Notify in case a waiter has gone in to a locked state
			 MUTEX_OBJECT.notifyAll();
		    }
		}
	}; // End of anonymous class
    
	// Create the timer if none exists, otherwise cancel the running one
	if (currentTimer == null) {
	    currentTimer = new CvTimer();
	} else {
	    // One CvTimer is reused, so cancelling here drops the older pending task.
	    currentTimer.cancelIfActive();
	}
	currentTimer.scheduleTask(timeToWait, taskPerformer);
	logger.traceReturn(THIS_CLASS, "startCvTimer()");
    }
    
    /*
     * Creates a new CV through the CvHelper when the timer expires.
     */
    private static void createCv(PnpContext pnpContext) {
	// Cleared before the CV is written, so a request arriving during creation starts a new timer.
	// A failed creation is only logged and not retried.
	isCvWaitingToBeWrittenDelay = false;
	isCvWaitingToBeWrittenImmediate = false;
	// The timer has expired, so it's no longer active.
	// Clear the variable to allow another timer to be started. 
	currentTimer = null;
	try {
	    logger.info(THIS_CLASS, "Calling createCv in CvHelper");
	    CvHelper cvHelper = CvHelperFactory.getCvHelper(pnpContext);
	    cvHelper.createCv();
	    
	} catch (MoAccessException e) {
	    // We couldn't create the cv, log the exception
	    logger.info(THIS_CLASS,
			"Got exception when trying to store new CV. Exception: "
			+ e.toString());
	}
    }
    
}
