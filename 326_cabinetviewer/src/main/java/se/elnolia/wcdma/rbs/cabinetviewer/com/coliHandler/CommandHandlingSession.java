/*
 * Runs a queued job of COLI commands on a background thread, either against device boards or
 * against auxiliary units reached through ATF boards. A queueJob overload stores the work and the
 * job type, marks the session busy and starts a thread on this object. run then counts the thread
 * and calls runMainImplementation, which opens a ColiSession, runs the matching queue, logs off
 * and finally reports the exceptions collected along the way. Listeners get per-unit and
 * per-session callbacks chosen by jobType. Most methods lock this instance; stopNodeAccess does
 * not, so it can raise stopFlag while a job holds the lock.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coli.ColiCongestionException;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coli.ColiException;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coli.ColiSession;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coli.ColiSessionFactory;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.LhshCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.ParGetCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.PsPortCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.ps.ProcessStatus;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units.AuxiliaryUnitHandler;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units.DeviceBoardHandler;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Utils;

public class CommandHandlingSession implements Runnable  {
	/**
	 * Registered ColiListener objects. removeColiListener changes this without taking the instance
	 * lock and relies on Vector's own synchronized methods.
	 */
	final Vector coliListeners = new Vector();

	/**
	 * Volatile so isBusy() can read it without the lock. It is set by queueJob and cleared at the
	 * end of runMainImplementation.
	 */
	private volatile boolean isBusy = false;

	/**
	 * Chooses which queue executeQueue runs. Each queueJob overload sets it to match the kind of
	 * job it stores.
	 */
	private boolean isDeviceBoard = false;

	/**
	 * Units to handle in an auxiliary job. handleAtfProcesses removes singleton units from this
	 * same list as it handles them, so the list passed to queueJob is changed.
	 */
	private List auxiliaryList;

	private ArrayList atfBoardList;

	/**
	 * All commands of all boards in the job, joined by buildCommandArray. It is only used for the
	 * command count in the trace.
	 */
	private Command[] commands;

	/**
	 * Created in executeQueue and set back to null by logoff.
	 */
	private ColiSession aSession;

	final ColiSessionFactory myFactory;

	private ArrayList deviceBoardList;
	
	/**
	 * Start times indexed by TIMER_JOB (0) and TIMER_COMMAND (1). stopMeasurement subtracts the
	 * stored value and writes the elapsed milliseconds to traceLog.
	 */
	long[] startTime = {0, 0};
	int TIMER_JOB = 0;
	int TIMER_COMMAND = 1;
	
	/**
	 * Stays -1 until a job is queued. Types 0 and 4 notify per board unit, and 2 notifies once
	 * after all boards. Types 1 and 5 notify per auxiliary unit, and 3 notifies once after all ATF
	 * boards.
	 */
	int jobType = -1;
	

	/**
	 * Collects exception texts and timing lines. Nothing in this class reads it back.
	 */
	ArrayList traceLog = new ArrayList(100); // Pre-Sized to 100

	/**
	 * Failures keyed by unit LDN or process name, so a later failure for the same key replaces the
	 * earlier one. The map is delivered to listeners after the job and then cleared.
	 */
	final Map exceptionMap = new HashMap();
	
	/**
	 * Checked before a thread is started, before each command and inside sendCmd/send, so a stop
	 * takes effect at the next check rather than at once.
	 */
	public boolean stopFlag = false;
	
	/**
	 * Count the number of "alive" threads i Cabinet Viewer.
	 */
	final ColiThreadCounter ctCounter;
	
	/**
	 * Only the device board queueJob uses this, to number its thread names.
	 */
	private static int coliJobCounter = 1;
	/**
	 * class constructor for device board and auxiliary unit
	 * 
	 * @param myFactory
	 * @param ctCounter
	 */
	public CommandHandlingSession(ColiSessionFactory myFactory, ColiThreadCounter ctCounter) {
		this.myFactory = myFactory;
		this.ctCounter = ctCounter;
	}

	/**
	 * Runs the queued job.
	 */
	public void run() {
		// The lock is held for the whole job, so synchronized calls such as queueJob or
		// addColiListener on this instance wait until it ends. The counter calls are paired in
		// finally, so the count drops even if the job throws.
		synchronized (this) {
			if (ctCounter != null) {
				ctCounter.coliThreadStarted();
			}
			try {
				runMainImplementation();
			} finally {
				if (ctCounter != null) {
					ctCounter.coliThreadStopped();
				}
			}
		}
	}
	
	public void runMainImplementation() {
		synchronized (this) {
			Trace.observation(this,"Coli job start: " + this);
			startMeasurement(TIMER_JOB);
			try {
				try {
					Thread.sleep(100);
					executeQueue();
				} catch (Exception e) {
					notifyListenersAboutException(e);
				} catch (Throwable e) {
					Trace.observation(this,"Exception at run() " + e);
					notifyListenersAboutException(new Exception("COLI job failed: " + e.getMessage()));
				}
			} finally {
				// logoff is repeated here because it does nothing once aSession is null. isBusy is
				// cleared before the collected failures are delivered, one per key.
				stopMeasurement(TIMER_JOB, "This Job is ended: " + toString());
				Trace.observation(this,"Coli job done: " + this);
				logoff();
				isBusy = false;
				if(!exceptionMap.isEmpty()){
					Iterator iterator = exceptionMap.values().iterator();
					Object obj = null;
					while (iterator.hasNext()) {
						obj = iterator.next();
						notifyListenersAboutException((Exception) obj);
					}
					exceptionMap.clear();
				}
			}
		}
	}

	/**
	 * Returns "" when no board list is set or its first element is not a DeviceBoardHandler. The
	 * list must be non-empty, because get(0) throws IndexOutOfBoundsException on an empty list.
	 */
	public String getFirstLdnInDeviceBoardList() {
		String value = "";
		if (deviceBoardList != null) {
			Object temp = deviceBoardList.get(0);
			if (temp instanceof DeviceBoardHandler) {
				DeviceBoardHandler dbfo = (DeviceBoardHandler)temp;
				value = dbfo.getLdn();
			}
		}
		return value;
	}

	/**
	 * Same rules as getFirstLdnInDeviceBoardList, applied to the auxiliary unit list.
	 */
	public String getFirstLdnInAuxillaryUnitsList() {
		String value = "";
		if (auxiliaryList != null) {
			Object temp = auxiliaryList.get(0);
			if (temp instanceof AuxiliaryUnitHandler) {
				AuxiliaryUnitHandler auf = (AuxiliaryUnitHandler)temp;
				value = auf.getLdn();
			}
		}
		return value;
	}
	
	/**
	 * Executing all board or auxiliary commands, depending of what data object
	 * structures are nit null.
	 * 
	 * @throws Exception
	 */
	private void executeQueue() throws Exception {
		synchronized (this) {
			// When both lists are null or empty, no session is opened at all.
			if ((deviceBoardList == null || deviceBoardList.isEmpty()) && (auxiliaryList == null || auxiliaryList.isEmpty()))
				return;
			try {
				if (!stopFlag) {
					// The session is opened only when the job is not stopped. The finally block
					// closes it even if the queue throws ColiCongestionException.
					aSession = myFactory.newSession();
					if (isDeviceBoard)
						executeDeviceBoardQueue();
					else
						executeAuxiliaryQueue();
				}
			} finally {
				logoff();
			}
		}
	}

	/**
	 * Executing Commands queue for devices boards.
	 * 
	 * @throws ColiCongestionException
	 */
	private void executeDeviceBoardQueue() throws ColiCongestionException {
		synchronized (this) {
			String response = null;
			String cmdType = null;
			if (commands != null)
				Trace.observation(this,"There are " + commands.length + " commands to execute in board queue in " + this.toString());
			// Each board's commands run in their stored order. A break in the inner loop only
			// abandons the current board, and the outer loop goes on to the next one.
			for (Iterator iterator = deviceBoardList.iterator(); iterator.hasNext();) {
				DeviceBoardHandler deviceBoard = (DeviceBoardHandler) iterator.next();
				Command[] tempCmd = deviceBoard.getAllCommands();
				boolean ok = true;
				for (int i = 0; i < tempCmd.length; i++) {
					try {
						Thread.sleep(100);
					} catch (Exception e) {

					}

					if (stopFlag) {
						break;
					}
					String command = tempCmd[i].getCommand();

					getCmdArguments(command);

					cmdType = tempCmd[i].getCommandType();
					Trace.observation(this,"Executing number " + i + " " + cmdType + " in board queue in " + this.toString());
					response = null;
					try {
						// On a ColiException the failure is recorded under the unit LDN. An lhsh
						// failure abandons the board, while any other failure goes on with a null
						// response, which is stored as that command's response.
						response = sendCmd(command, 0);
					} catch (ColiException ce) {
						trace(ce.toString());
						ok = false;
						exceptionMap.put(tempCmd[i].getUnitLdn(), ce);
						if (command.indexOf("lhsh") != -1) // just break out if connection fails
							break;
					}
					// An lhsh reply must contain "Welcome", otherwise the board is abandoned.
					// After a stop, sendCmd returns "", so this check also ends the board.
					if (command.indexOf("lhsh") != -1) { // Just when session
						// connect to boards,
						// check for Welcome
						// message
						if (response.indexOf("Welcome") == -1) {
							ok = false;
							break;
						}
					}

					tempCmd[i].setCommandRespons(response);
					
					// Notification fires after "capi tot" on the general processor unit, after a
					// log command on that unit, or after "exit". Type 4 reports log data, type 0
					// reports board data, and both are followed by a session callback. Any other
					// type sends only a board-data notice.
					if (isGpbCommandHandlingReady(tempCmd[i]) || isGpbLogHandlingReady(tempCmd, i) || "exit".equals(cmdType)) {
						if (jobType == 4) {
							notifyListeners(tempCmd[i].getUnitLdn(), 4);
							for (Iterator listeners = coliListeners.iterator(); listeners.hasNext();) {
								ColiListener listener = (ColiListener) listeners.next();
								listener.sessionDataCached(this);
							}
						} else if (jobType == 0) {
							notifyListeners(tempCmd[i].getUnitLdn(), 0);
							for (Iterator listeners = coliListeners.iterator(); listeners.hasNext();) {
								ColiListener listener = (ColiListener) listeners.next();
								listener.sessionDataCached(this);
							}
						} else {
							notifyListeners(tempCmd[i].getUnitLdn(), 0);
						}
					}
					// For a pmdumps command, each dump ID parsed from its response is saved to a
					// file by getAndStoreDumps.
					if (cmdType.equals("pmdumps")) {
						getAndStoreDumps(tempCmd[i]);
					}
				}
			}
			if (!stopFlag) {
				// Type 2 gets one session callback after all boards, and only when the job was not
				// stopped.
				if (jobType == 2) {
					notifyListeners("", 2);
				}
			} else {
				Trace.observation(this, "A DB Command handling session has stopped:"
						+ this.hashCode());
			}
		}
	}
	
	private void executeAuxiliaryQueue() throws ColiCongestionException {
		synchronized (this) {
			// 1. login in to the ATF board
			String nodeLdn;
			Map atfProcessesMap;
			DeviceBoardHandler deviceBoard;
			// For each ATF board the steps are: lhsh to the board, list its processes, handle
			// them, then send "exit" back to the board level. The "exit" is sent only when the
			// connection succeeded.
			for (Iterator iterator = atfBoardList.iterator(); iterator.hasNext();) {

				try {
					Thread.sleep(100);
				} catch (Exception e) {

				}
				
				if (stopFlag){
					break;
				}
				nodeLdn = "";
				deviceBoard = (DeviceBoardHandler) iterator.next();
				boolean b = connectToAtfBoard(deviceBoard);

				if (b == true) { // 2. Get ATF processes
					atfProcessesMap = GetAUs(deviceBoard);
					if (atfProcessesMap != null) {

						// 3. Match serial number for each AU (MAIN PROCESS)
						// 4. Handle each AU (from main process)
						handleAtfProcesses(atfProcessesMap, deviceBoard);
					}
					try {
						sendCmd("exit", 0);
					} catch (ColiException ce) {
						trace(ce.toString());
					}
				}

			}
			// Type 3 gets one session callback at the end. Type 1 gets an extra auxiliary notice
			// with an empty LDN, followed by a session callback.
			if (stopFlag == false) {
				if (jobType == 3) {
					notifyListeners("", 3);
				} else if (jobType == 1) {
					notifyListeners("", 1);
					for (Iterator listeners = coliListeners.iterator(); listeners.hasNext();) {
						ColiListener listener = (ColiListener) listeners
								.next();
						listener.sessionDataCached(this);
					}
				}
			} else {
				Trace.observation(this, "An AUX Command handling session has stopped:"
						+ this.hashCode());
			}
		}
	}

	/**
	 * Method to get arguments
	 * 
	 * @param trimmedCmd
	 * @return
	 */
	private ArrayList getCmdArguments(String trimmedCmd) {
		// Splits on spaces and skips empty tokens, so "lhsh  001400 ps" gives [lhsh, 001400, ps].
		synchronized (this) {
			String temp = "";
			ArrayList commandArray = new ArrayList();
			StringTokenizer tokenizer = new StringTokenizer(trimmedCmd, " ");
			while (tokenizer.hasMoreElements()) {
				temp = tokenizer.nextToken();
				commandArray.add(temp);
			}
			return commandArray;
		}

	}

	/**
	 * This method triggers string of COLI commands serial to all selected
	 * boards
	 * 
	 * @param deviceBoardList
	 * @param jobType
	 */
	public void queueJob(ArrayList deviceBoardList, int jobType) {
		// The list is kept by reference and must not be null. The thread starts while this lock is
		// held, so its run begins only after this method returns.
		synchronized (this) {
			this.jobType = jobType;
			isBusy = true;
			isDeviceBoard = true;
			this.deviceBoardList = deviceBoardList;
			Command[] tempCmd = null;
			// Move commands from list to array
			for (Iterator iterator = deviceBoardList.iterator(); iterator.hasNext();) {

				DeviceBoardHandler deviceBoard = (DeviceBoardHandler) iterator
						.next();

				tempCmd = buildCommandArray(deviceBoard.getAllCommands(),
						tempCmd);
			}
			this.commands = tempCmd;
			if (!stopFlag) {
				new Thread(this, "COLI job #" + coliJobCounter++).start();
			}
		}
	}

	/**
	 * Returns a new array holding dest's elements followed by source's, or just a copy of source
	 * when dest is null. For example, dest of length 3 and source of length 2 give length 5, with
	 * source[0] at index 3.
	 */
	private Command[] buildCommandArray(Command[] source, Command[] dest) {
		synchronized (this) {
			Command[] tempCmd = null;
			if (dest != null) {
				// Copy from dest
				tempCmd = new Command[dest.length + source.length];
			} else
				tempCmd = new Command[source.length];

			if (dest != null) {
				for (int i = 0; i < dest.length; i++) {

					tempCmd[i] = dest[i];
				}
			}
			if (dest != null) {
				for (int i = dest.length; i < dest.length + source.length; i++) {
					tempCmd[i] = source[i - dest.length];
				}
			} else {
				for (int i = 0; i < source.length; i++) {
					tempCmd[i] = source[i];
				}
			}
			return tempCmd;
		}
	}

	/**
	 * Starts a job that runs the commands of the given auxiliary units
	 * through their ATF boards.
	 * 
	 * @param auxiliaryList
	 * @param atfBoardList
	 * @param jobType
	 */
	public void queueJob(List auxiliaryList, ArrayList atfBoardList, int jobType) {
		// A null or empty unit list returns at once and leaves the previous job state and isBusy
		// untouched. atfBoardList is not checked here.
		synchronized (this) {
			if (auxiliaryList != null) {
				if (auxiliaryList.isEmpty()) {
					return;
				}
			} else {
				return;
			}
			Trace.observation(this, "Thread: " + this + "   queueJob()");
			this.jobType = jobType;
			isBusy = true;
			isDeviceBoard = false;
			this.auxiliaryList = auxiliaryList;
			this.atfBoardList = atfBoardList;
			if (!stopFlag) {
				new Thread(this, "COLI job").start();
			}
			return;
		}
	}

	public boolean isBusy() {
		return isBusy;
	}

	/**
	 * Not synchronized, so it can run while the job thread holds the lock. The job then stops at
	 * its next stopFlag check.
	 */
	public void stopNodeAccess() {		
		stopFlag = true;
		Trace.observation(this, "Stopping command handling session...");
	}	

	/** 
	 * Sends a command.
	 * @param command
	 * @param timeout
	 * @return
	 * @throws ColiException
	 * @throws ColiCongestionException
	 */
	private String sendCmd(String command, int timeout) throws ColiException, ColiCongestionException {
		// When stopped, this closes the session and returns "" instead of throwing, and callers
		// treat that as a normal response. Every caller passes a timeout of 0.
		synchronized (this) {
			if (stopFlag) {
				logoff();
				return "";
			} else {
				return send(command, timeout);
			}			
		}
	}
	
	/**
	 * Send the command to the destination and return the response.
	 * 
	 * @param command
	 * @param i
	 * @return
	 * @throws ColiException
	 * @throws ColiCongestionException
	 */
	private String send(String command, int i) throws ColiException,
			ColiCongestionException {
		// Each command's time is traced with the command text, even when the send throws. The
		// TIMER_COMMAND slot is overwritten by every command.
		synchronized (this) {
			if (stopFlag) {
				logoff();
				return "";
			}
			String result = null;
			startMeasurement(TIMER_COMMAND);
			try {
				result = aSession.send(command, i);
			} finally {
				stopMeasurement(TIMER_COMMAND, command);
			}
			return result;
		}
	}

	private void trace(String message) {
		synchronized (this) {
			traceLog.add(message);
		}
	}

	private void startMeasurement(int i) {
		synchronized (this) {
			startTime[i] = System.currentTimeMillis();
		}
	}

	private void stopMeasurement(int i, String threadID) {
		synchronized (this) {
			long now = System.currentTimeMillis();
			long deltaTime = (now - startTime[i]);
			trace("Measurement of: " + threadID + ",   Time taken ["
					+ deltaTime + "]");
		}
	}

	/**
	 * Does nothing when no session is open. If disconnect throws, the error is logged and aSession
	 * keeps its value.
	 */
	private void logoff() {
		synchronized (this) {
			try {
				if (aSession != null) {
					aSession.disconnect();
					aSession = null;
				}
			} catch (ColiException e) {
				Trace.error(this,"exception at logoff " + e.toString());
			}
		}
	}

	/**
	 * get the running processes on the board
	 * 
	 * @param deviceBoard
	 * @return
	 * @throws ColiCongestionException
	 */
	private Map GetAUs(DeviceBoardHandler deviceBoard)
			throws ColiCongestionException {
		// Sends ps for the board and parses the reply into a map from server name to a list of its
		// processes. Servers not in Utils.AU_SERVERS are gathered first and removed afterwards, so
		// the keySet is not changed while it is being iterated. For example, {A, B} with only A
		// listed gives {A}. A failed send returns null and records the failure under the board
		// LDN.
		synchronized (this) {
			String boardCode = null;
			String response = null;
			Map serverPackagePaths = null;
			// 1. Get Auxiliary Units
			boardCode = deviceBoard.getBoardCode();
			String command = new PsPortCommand(boardCode).getCommand();
			try {
				response = sendCmd(command, 0);
			} catch (ColiException e) {
				trace(e.toString());
				exceptionMap.put(deviceBoard.getLdn(),e);
				return null;
			}
			ProcessStatus ps = new ProcessStatus(response);
			serverPackagePaths = null;
			serverPackagePaths = ps.parse();

			List au = new ArrayList();
			Set servers = serverPackagePaths.keySet();
			Iterator iterator1 = servers.iterator();
			while (iterator1.hasNext()) {
				String temp = (String) iterator1.next();
				if (!Utils.AU_SERVERS.contains(temp)) {
					au.add(temp);
				}
			}
			// Delete item
			if (au.isEmpty() != true) {
				for (int i = 0; i < au.size(); i++) {
					serverPackagePaths.remove((String) au.get(i));

				}
			}
			return serverPackagePaths;
		}
	}

	/**
	 * 1. do lhsh to all atfProcesses 2. do par_get SYS HW_SERIAL 3. Look up
	 * nodeStoredSerialNums list 4. If found do lhsh aux1 before do commands
	 * exit
	 * 
	 * @param serverProcessesMap
	 * @param deviceBoardHandler
	 * @throws ColiCongestionException
	 */
	private void handleAtfProcesses(Map serverProcessesMap,
			 DeviceBoardHandler deviceBoardHandler)
			throws ColiCongestionException {
		// Type 3 handles singleton unit types first. Other types narrow the process map to the
		// unit's recorded ATF process, but only when that process is on this board. The remaining
		// processes are then matched by hardware serial number.
		synchronized (this) {
			List auxList = auxiliaryList; // Get the list of units to handle
											
			String serialNumberFromColi;			
			String process = null;
			String serverName;

			Map connectedBoards = null;
			Map processToServer = calculateProcessesToServerMap(serverProcessesMap);
			Map uniqueUnitTypesMap = null;
			
			// if only clicked in the board level
			if (jobType == 3) 
				uniqueUnitTypesMap = calculateSingletonUnitTypes();
			else{ // clicked in the aux unit level
				AuxiliaryUnitHandler aux = (AuxiliaryUnitHandler)auxiliaryList.get(0);
				String auxProcess = aux.getAtfProcess();
				String auxBoardCode = deviceBoardHandler.getBoardCode();
				if(auxProcess != null){
					if (auxBoardCode.equals((aux.getAtfBoard()).getBoardCode()))
						processToServer = refreshMap(processToServer, auxProcess);
				}
			}
			Iterator iterator;
			String serverType;
			iterator = processToServer.keySet().iterator();

			// Take care of singletone units first
			if (uniqueUnitTypesMap != null) {
				while (iterator.hasNext()) {
					process = (String) iterator.next();
					serverName = (String) processToServer.get(process);
					// Get the server type
					serverType = (String) Utils.serverToUnitTypeMap.get(serverName);
					if (isUnitSingletone(uniqueUnitTypesMap, serverType)) {
						//  found one singlton unit

						//get the singlton unit atf
						AuxiliaryUnitHandler tempAUX = getSingletonAuxUnit(serverType);

						// connect to the process
						String lhshResponse = connectToProcess(process);
						if (lhshResponse != null) {
							tempAUX.setAtfBoard(deviceBoardHandler);
							handleData(tempAUX, deviceBoardHandler);
						}
						// remove from processToServer map
						processToServer.remove(process);
						iterator = processToServer.keySet().iterator();

						// remove from auxilliaryList
						auxList.remove(tempAUX);
						uniqueUnitTypesMap.remove(serverType);
					}
				}
			}

			iterator = processToServer.keySet().iterator();
			// Every remaining process is opened with lhsh, asked for its serial number and
			// compared with the stored serials of the units still in the list.
			while (iterator.hasNext() && !stopFlag) {

				// 1. Connect to the process
				process = (String) iterator.next();				
				String lhshResponse = connectToProcess(process);
				if (stopFlag){
					Trace.observation(this, "stopping progressing...");
					return;
				}
				
				// A process whose lhsh failed is skipped without sending "exit".
				if (lhshResponse == null) {
					 continue;
				}
				
				// 2. Get from the process its serial number: par get HW_SERIAL
				serialNumberFromColi = getSerialNoFromColi(process);
				if (stopFlag){
					Trace.observation(this, "stopping progressing...");
					return;
				}
				boolean found = false;
				
				// 3. check saved serial number against serial number from coli
				// Assumptions: 1. All units exists 2. All serial numbers are unique.
				for (Iterator iterator2 = auxList.iterator(); iterator2.hasNext();) {
					// lop through all saved serial numbers for this node
					AuxiliaryUnitHandler tempAux = (AuxiliaryUnitHandler)iterator2.next();
					
					// A null serial from a failed par_get never matches. Every unit with an equal
					// stored serial is handled, not just the first.
					if (tempAux.getNodeStoredSerialNo().equals(serialNumberFromColi)) {
						
						found = true;
						
						// 4. handle this aux unit
						// 		- Set serialNumber, processName (with lhsh) and boardLDN (this is the save LDN as deviceBoard sitting on)
						//		- in auxHandler
						// 		- for each command in aux handler getAllCommands
						//			- do command
						//			- store response in aux handler
						tempAux.setColiFetchedSerialNo(serialNumberFromColi);
						tempAux.setAtfProcess(process);
						tempAux.setAtfBoard(deviceBoardHandler);
						handleData(tempAux, deviceBoardHandler);
					}
				}		

				// 5. If serial number not found between saved serial numbers:
				// execute exit command on process
				if (found == false) {
					// get and send the exit command
					String command = "exit";
					try {
						sendCmd(command, 0);
					} catch (ColiException e) {
						trace(e.toString());
						lhshResponse = "Command failed";
					}
				}
				else{
					// Types 1 and 5 stop after the first process that matched a unit.
					if (jobType == 1 || jobType == 5) break;
				}
			}
		}
	}

	/**
	 * Adds a coliListener
	 * 
	 * @param listener
	 */
	public void addColiListener(ColiListener listener) {
		synchronized (this) {
			coliListeners.add(listener);
		}
	}

	/**
	 * Remove a ColiListener
	 * 
	 * @param listener
	 */
	public void removeColiListener(ColiListener listener) {
		coliListeners.remove(listener);
	}

	/**
	 * Notifies listeners about changed data, depending on the notification type.
	 */
	private void notifyListeners(String LDN, int notificationtype) {
		// Maps the type to a callback. 0 means board data, 1 means auxiliary data, 2 and 3 mean
		// session data with the LDN ignored, 4 means board log data and 5 means auxiliary log
		// data. Any other value reaches no listener.
		synchronized (this) {
			if (notificationtype == 0){
				for (Iterator iterator = coliListeners.iterator(); iterator
						.hasNext();) {
					ColiListener listener = (ColiListener) iterator.next();
					listener.deviceBoardDataCached(this, LDN);
				}
			}
			if (notificationtype == 1) {
				for (Iterator iterator = coliListeners.iterator(); iterator.hasNext();) {
					ColiListener listener = (ColiListener) iterator.next();
					listener.auxiliaryUnitDataCached(this, LDN);
				}
			}
			if (notificationtype == 3 || notificationtype == 2) {
				for (Iterator iterator = coliListeners.iterator(); iterator.hasNext();) {
					ColiListener listener = (ColiListener) iterator.next();
					listener.sessionDataCached(this);
				}
			}
			if (notificationtype == 4){
				for (Iterator iterator = coliListeners.iterator(); iterator
						.hasNext();) {
					ColiListener listener = (ColiListener) iterator.next();
					listener.deviceBoardLogDataCached(this, LDN);
				}
			}
			if (notificationtype == 5) {
				for (Iterator iterator = coliListeners.iterator(); iterator
						.hasNext();) {
					ColiListener listener = (ColiListener) iterator.next();
					listener.auxiliaryUnitLogDataCached(this, LDN);
				}
			}
		}
	} // end notifyListeners

	/**
	 * Notifies listeners when an exception occurs.
	 * 
	 * @param e
	 */
	private void notifyListenersAboutException(Exception e) {
		synchronized (this) {
			for (Iterator iterator = coliListeners.iterator(); iterator.hasNext();) {
				ColiListener listener = (ColiListener) iterator.next();
				listener.coliCommunicationExceptionOccured(this, e);
			}
		}
	}

	/**
	 * Calculate the unique and multiple unique unit types for the boards.
	 * 
	 */
	private Map calculateSingletonUnitTypes() {
		// Maps each unit type to TRUE if it occurs once and FALSE if it occurs more than once. For
		// example, types [X, Y, X] give {X=FALSE, Y=TRUE}.
		synchronized (this) {
			Map uniqueUnitTypesMap = new HashMap();
			
			for (Iterator iterator = auxiliaryList.iterator(); iterator.hasNext();) { // For each unit on the boards
				String type = ((AuxiliaryUnitHandler)iterator.next()).getType(); // Remember the type				
				if (uniqueUnitTypesMap.containsKey(type)) { // if already there set false
					uniqueUnitTypesMap.remove(type);
					uniqueUnitTypesMap.put(type, Boolean.FALSE);
				} else	// else it's the first so set true
					uniqueUnitTypesMap.put(type, Boolean.TRUE);
			}
			return uniqueUnitTypesMap;
		}
	}

	/**
	 * Returns false for a type that is not in the map, including a null type from a server that
	 * has no entry in Utils.serverToUnitTypeMap.
	 */
	private boolean isUnitSingletone(Map uniqueUnitTypesMap, String serverType) {
		synchronized (this) {
			boolean b = false;
			Boolean bUnique = null;
			if (uniqueUnitTypesMap.containsKey(serverType)) { // This package is compatible with one of the boards
				bUnique = (Boolean) uniqueUnitTypesMap.get(serverType);
				if (bUnique.booleanValue()) {				
					b = true;
				} 
			}
			return b;
		}
	}

	/**
	 * Returns the first unit whose type equals serverType, ignoring case, or null if none does.
	 */
	private AuxiliaryUnitHandler getSingletonAuxUnit(String serverType) {
		synchronized (this) {
			AuxiliaryUnitHandler atfAux = null;
			for (Iterator iterator2 = auxiliaryList.iterator(); iterator2.hasNext();) { // Find singlton unit
				AuxiliaryUnitHandler tempAux = (AuxiliaryUnitHandler)iterator2.next();
				if ((tempAux.getType()).equalsIgnoreCase(serverType)) {
					atfAux = tempAux;
					break;
				}
			}
			return atfAux;
		}
	}

	/**
	 * Returns the lhsh reply. On failure it returns null and records the error under the process
	 * name; after a stop it returns "".
	 */
	private String connectToProcess(String process) throws ColiCongestionException {
		synchronized (this) {
			String command = null;
			String response = null;
			command = new LhshCommand(process, "").getCommand();
			try {
				response = sendCmd(command, 0);
			} catch (ColiException e) {
				trace(e.toString());
				response = null;
				exceptionMap.put(process, e);
			}
			return response;
		}
	}

	/**
	 * par_get
	 * 
	 * @param process
	 * @return
	 * @throws ColiCongestionException
	 */
	private String getSerialNoFromColi(String process) throws ColiCongestionException {
		// Reads SYS_HW_SERIAL from the parsed par_get reply. It returns null when the send failed,
		// and records the failure under the process name.
		synchronized (this) {
			String command, serialNumberFromColi = null;

			ParGetCommand aParGetCommand = new ParGetCommand(process);
			command = aParGetCommand.getCommand();
			String response = null;
			try {
				response = sendCmd(command, 0);
			} catch (ColiException e) {
				trace(e.toString());
				response = null;
				exceptionMap.put(process, e);
			}

			if (response != null) {
				aParGetCommand.setCommandRespons(response);
				String s = (String) aParGetCommand.getParsedCmdRespons("SYS_HW_SERIAL");
				serialNumberFromColi = s;
			}
			return serialNumberFromColi;
		}
	}

	/**
	 * get the needed data
	 * 
	 * @param unit
	 * @param handler
	 * @throws ColiCongestionException
	 */
	private void handleData(AuxiliaryUnitHandler unit,
			DeviceBoardHandler handler) throws ColiCongestionException {
		// Runs the unit's commands in order. A failure is recorded under the unit LDN and null is
		// stored as that response. A single notice then follows, chosen by jobType.
		synchronized (this) {
			Object response = null;
			Command[] cmd = unit.getAllCommands();
			for (int i = 0; i < cmd.length; i++) {
				String command = cmd[i].getCommand();
				response = null;
				try {
					response = sendCmd(command, 0);// Get data for unit
				} catch (ColiException e) {
					trace(e.toString());
					response = null;
					exceptionMap.put(unit.getLdn(), e);
				}
				cmd[i].setCommandRespons((String) response);// Set data for
				// command
			}
			if (jobType == 5) {
				notifyListeners(unit.getLdn(), 5);
				for (Iterator iterator = coliListeners.iterator(); iterator
						.hasNext();) {
					ColiListener listener = (ColiListener) iterator.next();
					listener.sessionDataCached(this);
				}
			} else if (jobType == 1) {
				notifyListeners(unit.getLdn(), 1);
				for (Iterator iterator = coliListeners.iterator(); iterator.hasNext();) {
					ColiListener listener = (ColiListener) iterator.next();
					listener.sessionDataCached(this);
				}
			} else {
				notifyListeners(unit.getLdn(), 1);
			}
		}
	}

	/**
	 * Turns server→process-list into process→server, so {S=[p1, p2]} gives {p1=S, p2=S}. A process
	 * listed under two servers keeps whichever server was iterated last.
	 */
	private Map calculateProcessesToServerMap(Map serverProcessesMap) {
		synchronized (this) {
			Map processToServer = new HashMap();
			for (Iterator iterator = serverProcessesMap.keySet().iterator(); iterator.hasNext();) {
				String server = (String) iterator.next();
				List processes = (List) serverProcessesMap.get(server);
				for (Iterator iterator2 = processes.iterator(); iterator2.hasNext();) {
					String processName = (String) iterator2.next();
					processToServer.put(processName, server);
				}
			}
			return processToServer;
		}
	}

	/**
	 * True only when the unit LDN ends with "GeneralProcessorUnit=1" and the command type is "capi
	 * tot".
	 */
	private boolean isGpbCommandHandlingReady(Command cmd){
		synchronized (this) {
			boolean ready = false;
			if (!cmd.getUnitLdn().endsWith("GeneralProcessorUnit=1"))
				return ready;
			if (cmd.getCommandType().equals(("capi tot"))) {
				ready = true;
			}			
			return ready;
		}	
	}
	
	/**
	 * On the general processor unit, this checks the previous command against the first two
	 * entries of Utils.LOG_COMMANDS. So the notice fires on the command after a log command, or on
	 * the log command itself when it is the only one. Index 0 of a longer array gives false.
	 */
	private boolean isGpbLogHandlingReady(Command[] commands, int index){
		synchronized (this) {
			Command[] cmd = commands;
			boolean ready = false;
			
			if (!cmd[index].getUnitLdn().endsWith("GeneralProcessorUnit=1"))
				return ready;
			
			if (index > 0){ 
				String prevCommand = cmd[index-1].getCommandType();
				if (prevCommand.equals(Utils.LOG_COMMANDS[0]) || prevCommand.equals(Utils.LOG_COMMANDS[1])) {
					ready = true;												
				}
			}
			else if (cmd.length == 1){
				if (cmd[0].getCommandType().equals(Utils.LOG_COMMANDS[0]) || cmd[0].getCommandType().equals(Utils.LOG_COMMANDS[1])){
					ready = true;
				}
			}
			return ready;
		}	
	}
	
	/**
	 * Not locked itself; it is called only from executeDeviceBoardQueue, which already holds the
	 * lock. Dump ID "5" becomes "pmdsave 5 /c/public_html/5.txt", and failures are only traced.
	 */
	private void getAndStoreDumps(Command command) throws ColiCongestionException {
		Object[] dumpIDs = command.getParsedCmdRespons();
		if (dumpIDs == null) return;
		String sysId = null;
		for (int i = 0; i < dumpIDs.length;i++){
			String dumpID = (String)dumpIDs[i];
			sysId = "/c/public_html/" + dumpID + ".txt";
			String fileThruPmdsave = "pmdsave " + dumpID +" " + sysId;
			try {
				sendCmd(fileThruPmdsave, 0);
			} catch (ColiException e) {
				trace(e.toString());
			}
		}
	}

	/**
	 * Returns a single-entry map for the process when it is present, otherwise the original map
	 * itself. For example, {p1=S, p2=T} with p2 gives {p2=T}.
	 */
	private Map refreshMap(Map map, String process) {
		boolean found = false;
		Map refreshedMap = new HashMap();
		for (Iterator iter = map.keySet().iterator(); iter.hasNext();) {
			String processInArray = (String)iter.next();
			if (processInArray.equals(process)){
				refreshedMap.put(process, (String)map.get(processInArray));
				found = true;
				break;
			}
		}
		if (found == false){
			refreshedMap = map;
		}
		return refreshedMap;
	}

	/**
	 * Sends lhsh with the board code and LDN. True only means the send did not throw; the reply is
	 * not checked for "Welcome" as it is in the board queue.
	 */
	private boolean connectToAtfBoard(DeviceBoardHandler deviceBoard) throws ColiCongestionException {
		int i = 0;
		boolean b = false;
		
			String boardCode = deviceBoard.getBoardCode();
			String command = new LhshCommand(boardCode, deviceBoard.getLdn()).getCommand();
			try {
				sendCmd(command, 0);
				b = true; //no exception => connection OK
			} catch (ColiException e) {
				trace(e.toString());
				b = false;
				exceptionMap.put(deviceBoard.getLdn(),e);
			}
		return b;		
	}
}
