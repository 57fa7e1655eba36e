/*
 * Keeps a per-LDN cache of COLI command results for device boards and auxiliary units: it queues
 * fetch jobs on CommandHandlingSession objects, and the getter methods read the results back from
 * each stored handler's command table. cacheAllData builds and registers a handler for every LDN,
 * then starts one session for all device boards plus one session per non-empty group of ATF
 * boards. Each on-demand cache or log method first needs a released entry in sessionStatus;
 * seizeSession removes that entry and the method adds its own new session as busy, so the number
 * of tracked sessions caps how many requests can run at once. Every session reports through its
 * own ColiSessionListener, which forwards to the most recently supplied ColiHandlerListener and
 * hands the session back as released.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coli.ColiSessionFactory;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coli.ColiSessionInstigator;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CapiTotCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.FanCountCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.FanTempCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.LlogCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.TeLogReadCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.ViiCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units.AuxiliaryUnit;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units.AuxiliaryUnitHandler;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units.DeviceBoard;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units.DeviceBoardHandler;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.LoginListener;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.LoginListenerImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Utils;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

/**
 * Administers the COLI communication with the main board and the ATF boards.
 * <p>
 * DeviceBoard and AuxiliaryUnit instances are kept in Hash Maps with the LDN as key, so that the
 * data fetched via the relatively slow communication can be looked up afterwards.
 * </p>
 */
public class ColiController extends AbstractColiController {

	/**
	 * Maps an LDN to its DeviceBoardHandler, and the getters look boards up here. The on-demand
	 * methods replace an entry with a fresh DeviceBoard, so earlier results for that LDN can no
	 * longer be reached.
	 */
	final HashMap deviceBoards = new HashMap();

	/**
	 * Maps an LDN to its AuxiliaryUnitHandler. getLedStatus consults it only when the LDN is
	 * absent from deviceBoards.
	 */
	final HashMap auxiliaryUnits = new HashMap();

	/**
	 * Maps the serial number read from NEAL to its auxiliary unit. All units whose read failed
	 * share the empty-string key, so only the last of them stays reachable.
	 */
	final HashMap auxSerialNumbers = new HashMap();

	final CacheManager cacheMgr;

	final NealManager nealMgr;

	final CmService cmService;

	/**
	 * Passed as the transaction argument of the serialNumber reads. This class never assigns it
	 * anything but null.
	 */
	private Transaction transaction;

	final ColiSessionFactory coliSessionFactory;

	final CvSession cvSession;

	/**
	 * Shared by every ColiSessionListener and overwritten by each cache call, so callbacks from an
	 * older session reach whichever listener was supplied last.
	 */
	private ColiHandlerListener coliListener;

	final LoginListener loginListener;

	/**
	 * Set only by cacheAuxiliaryUnitLogData, so callers can stop that session through
	 * stop(session).
	 */
	private CommandHandlingSession currentAuSession;

	/**
	 * Set only by cacheDeviceBoardData.
	 */
	private CommandHandlingSession currentDbSession;

	/**
	 * Maps each tracked session to FALSE while its job is queued or running, and to TRUE once it
	 * is released and free to be reused as a slot. All reads and changes happen under the
	 * controller lock.
	 */
	final Map sessionStatus = new HashMap();

	/**
	 * Checked only by startJobs. The on-demand cache methods do not consult it.
	 */
	private boolean stopped = false;

	/**
	 * Calling cacheAllData() will make the sessions start fetching data from the RBS.
	 *
	 */
	public ColiController(final CvSession cvSession) {
		super();
		// cvSession must be assigned before getColiSessionFactory runs, because the factory is
		// built from the session's launcher data.
		this.cvSession = cvSession;
		loginListener = new LoginListenerImpl();
		coliSessionFactory = getColiSessionFactory();
		cacheMgr = cvSession.getCacheManager();
		nealMgr = cvSession.getNealManager();
		cmService = nealMgr.getCmService();
		if (cmService != null) {
			transaction = null;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#cacheAllData(java
	 * .lang.String[], java.lang.String[],
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiHandlerListener)
	 */
	@Override
	public void cacheAllData(final String[] deviceBoardLdns,
			final String[] auxiliaryUnitLdns, final ColiHandlerListener coliListener) {
		// The listener must be stored before any job is queued, because the session listeners
		// forward to this field. Both unit kinds must also be registered before startJobs reads
		// the superclass lists.
		this.coliListener = coliListener;
		initiateAllDeviceBoards(deviceBoardLdns);
		initiateAllAuxiliaryUnits(auxiliaryUnitLdns);
		startJobs();
	}

	private ColiSessionFactory getColiSessionFactory() {
		// Every CommandHandlingSession this controller creates shares this one factory.
		return new ColiSessionInstigator(cvSession.getLauncherData());
	}

	/**
	 * This method will create a DeviceBoard instance for each LDN and register it.
	 */
	private void initiateAllDeviceBoards(final String[] ldns) {
		DeviceBoardHandler deviceBoard;
		// With a null or empty array no board is created, and startJobs later finds deviceBoards
		// empty.
		if (ldns == null || ldns.length == 0) {
			return;
		}

		for (int index = 0; index < ldns.length; ++index) {
			deviceBoard = new DeviceBoard(ldns[index]);
			// Only GPB units are checked against NEAL. Every other board keeps the default active
			// flag of DeviceBoard.
			if (deviceBoard.isGpbUnit() && isActiveUnit(ldns[index])) {
				deviceBoard.setActiveUnit(true);
			}
			// A duplicate LDN replaces the earlier map entry, but both handlers are still passed
			// to registerDeviceBoard.
			deviceBoards.put(ldns[index], deviceBoard);
			super.registerDeviceBoard(deviceBoard);
		}
	}

	/**
	 * Reads the reservedBy attribute of the board MO's parent and returns true as soon as a
	 * reserving ReliableProgramUniter has an operationalMode other than the local standby value 3.
	 * For example, with reservedBy holding one uniter in mode 3 and another in mode 1, the first
	 * is skipped and the second returns true. A non-array value, no matching uniter, or any
	 * exception in the NEAL calls all give false.
	 */
	private boolean isActiveUnit(final String ldn) {
		int standby = 3;

		try {
			Transaction trans = cmService.createNullTransaction();
			// createNullTransaction gives the reads a transaction. The operationalMode read below
			// uses it, but the reservedBy read passes null.
			NameValue nameValue = cmService.getMo(ldn).getParent(trans)
					.getAttribute("reservedBy", null);

			// reservedBy may hold something other than an MO array, for example when nothing
			// reserves the parent. That case counts as not active.
			if (!(nameValue.getValue() instanceof Mo[])) {
				return false;
			}

			Mo[] mos = nameValue.getMoArrayValue();

			for (int i = 0; i < mos.length; i++) {
				if (("ReliableProgramUniter").equals(mos[i].getType())) {
					nameValue = mos[i].getAttribute("operationalMode", trans);
					// A uniter in standby does not make the board active, so the loop goes on to
					// the next reserving MO.
					if (nameValue.getIntValue() != standby) {
						Trace.observation(this, "---> Ldn: " + ldn + "   mode: "
								+ nameValue.getValue());
						return true;
					}
				}
			}

		} catch (Exception ex) {
			// Any failure, such as a missing MO or attribute, is treated as not active rather than
			// stopping initialisation.
			return false;
		}
		return false;
	}

	/**
	 * This method will create an AuxiliaryUnit instance for each LDN, register it and store its
	 * serial number.
	 */
	private void initiateAllAuxiliaryUnits(final String[] ldns) {
		if (ldns == null || ldns.length == 0) {
			return;
		}

		for (int index = 0; index < ldns.length; ++index) {
			// Each unit is stored under its LDN and registered with the superclass before its
			// serial number is read, so a failed NEAL read still leaves the unit cached.
			AuxiliaryUnitHandler handler = new AuxiliaryUnit(ldns[index]);
			auxiliaryUnits.put(ldns[index], handler);
			super.registerAuxiliaryUnit(handler);

			// Fetch the serialNumber via NEAL and create key for Map
			NameValue attribute = null;
			String auxSerialKey = null;
			try {
				// The serial number lives on the parent MO of the unit's LDN.
				final Mo naviFanMo = cmService.getMo(ldns[index]).getParent(transaction);
				attribute = naviFanMo.getAttribute("serialNumber", transaction);

				auxSerialKey = attribute.getStringValue();
			} catch (Exception cmex) {
				// An empty key is used when the read fails, so the unit is still stored and
				// setNodeStoredSerialNo always gets a non-null value.
				auxSerialKey = "";
				Trace.observation(this, "Not possible to fetch the serial no for " + ldns[index]
						+ cmex.toString(), cmex);
			}

			handler.setNodeStoredSerialNo(auxSerialKey);
			// Failed reads all land under the empty key, and each one overwrites the last.
			auxSerialNumbers.put(auxSerialKey, handler);
		}
	}

	/*
	 * This method starts cache jobs, in separate sessions, for the different kinds of boards.
	 */
	private void startJobs() {
		// Holding the lock makes this method exclusive with stop() setting the flag, so no jobs
		// are queued after stop has run.
		synchronized (this) {
			if (stopped) {
				return;
			}

			// Finding atf boards in subracks of different atf types.
			final ArrayList list1 = new ArrayList();
			// Group 1 holds every board whose type is the first ATF type, in any subrack.
			final String board1 = (String) Utils.ATF_BOARDS.get(0);
			final ArrayList deviceBoardArrayList = super.getDeviceBoardList();
			DeviceBoardHandler deviceBoard = null;

			// Finding boards of the first atf type
			Iterator itr = deviceBoardArrayList.iterator();
			while (itr.hasNext()) {
				deviceBoard = (DeviceBoardHandler) itr.next();
				if (deviceBoard.getBoardType().equals(board1)) {
					list1.add(deviceBoard);
				}
			}
			final ArrayList list2 = new ArrayList();
			// Group 2 holds boards of the second ATF type in subrack "1". Group 3 below takes the
			// same type from subrack "2".
			final String board2 = (String) Utils.ATF_BOARDS.get(1);

			// Finding boards of the second atf type in first subrack
			itr = deviceBoardArrayList.iterator();
			while (itr.hasNext()) {
				deviceBoard = (DeviceBoardHandler) itr.next();
				if (deviceBoard.getBoardType().equals(board2) && (deviceBoard.getSubrackId())
						.equals("1")) {
					list2.add(deviceBoard);
				}
			}
			final ArrayList list3 = new ArrayList();
			final String board3 = (String) Utils.ATF_BOARDS.get(1);

			// Finding boards of the second atf type in second subrack
			itr = deviceBoardArrayList.iterator();
			while (itr.hasNext()) {
				deviceBoard = (DeviceBoardHandler) itr.next();
				if (deviceBoard.getBoardType().equals(board3) && (deviceBoard.getSubrackId())
						.equals("2")) {
					list3.add(deviceBoard);
				}
			}
			final ArrayList list4 = new ArrayList();
			// Group 4 holds boards of the third ATF type, but only in subrack "1". Boards of that
			// type in other subracks fall into no ATF group.
			final String board4 = (String) Utils.ATF_BOARDS.get(2);

			// Finding boards of the third atf type in first subrack
			itr = deviceBoardArrayList.iterator();
			while (itr.hasNext()) {
				deviceBoard = (DeviceBoardHandler) itr.next();
				if (deviceBoard.getBoardType().equals(board4) && (deviceBoard.getSubrackId())
						.equals("1")) {
					list4.add(deviceBoard);
				}
			}

			// Normal caching session(caching data at first time)
			CommandHandlingSession normalSession =
					new CommandHandlingSession(coliSessionFactory, cvSession
							.getVibManager());
			// Each new session is tracked as busy (FALSE). Once it finishes it becomes the free
			// slot that the on-demand methods seize.
			sessionStatus.put(normalSession, Boolean.FALSE);
			normalSession.addColiListener(new ColiSessionListener());
			CommandHandlingSession normalBoardSession1 = null;
			CommandHandlingSession normalBoardSession2 = null;
			CommandHandlingSession normalBoardSession3 = null;
			CommandHandlingSession normalBoardSession4 = null;
			// Sessions are created only for non-empty groups, which is why each queueJob below is
			// guarded by the same check.
			if (!list1.isEmpty()) {
				normalBoardSession1 =
						new CommandHandlingSession(coliSessionFactory, cvSession.getVibManager());
				sessionStatus.put(normalBoardSession1, Boolean.FALSE);
				normalBoardSession1.addColiListener(new ColiSessionListener());
			}
			if (!list2.isEmpty()) {
				normalBoardSession2 =
						new CommandHandlingSession(coliSessionFactory, cvSession.getVibManager());
				sessionStatus.put(normalBoardSession2, Boolean.FALSE);
				normalBoardSession2.addColiListener(new ColiSessionListener());
			}
			if (!list3.isEmpty()) {
				normalBoardSession3 =
						new CommandHandlingSession(coliSessionFactory, cvSession.getVibManager());
				sessionStatus.put(normalBoardSession3, Boolean.FALSE);
				normalBoardSession3.addColiListener(new ColiSessionListener());
			}
			if (!list4.isEmpty()) {
				normalBoardSession4 =
						new CommandHandlingSession(coliSessionFactory, cvSession.getVibManager());
				sessionStatus.put(normalBoardSession4, Boolean.FALSE);
				normalBoardSession4.addColiListener(new ColiSessionListener());
			}
			// When there are device boards, the general session gets the whole superclass board
			// list with job code 2.
			if (!deviceBoards.isEmpty()) {
				normalSession.queueJob(super.getDeviceBoardList(), 2);
			} else {
				// With no device boards the VIB manager is told at once that all data is cached.
				// normalSession stays tracked with nothing queued, so checkSessions will release
				// it once it reports not busy.
				cvSession.getVibManager().allDataCached();
			}

			// Normal atf caching
			if (!list1.isEmpty()) {
				// Each ATF session gets the auxiliary unit list plus its own board group, with job
				// code 3. Groups 2 and 3 receive a fresh Vector copy of the unit list, while
				// groups 1 and 4 receive the list the superclass returns.
				normalBoardSession1.queueJob(super.getAuxiliaryUnitList(), list1, 3);
			}
			if (!list2.isEmpty()) {
				List list = new Vector();
				list.addAll(super.getAuxiliaryUnitList());
				normalBoardSession2.queueJob(list, list2, 3);
			}
			if (!list3.isEmpty()) {
				List list = new Vector();
				list.addAll(super.getAuxiliaryUnitList());
				normalBoardSession3.queueJob(list, list3, 3);
			}
			if (!list4.isEmpty()) {
				normalBoardSession4.queueJob(super.getAuxiliaryUnitList(), list4, 3);
			}

		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#cacheDeviceBoardData
	 * (java.lang.String,
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiHandlerListener)
	 */
	@Override
	public boolean cacheDeviceBoardData(final String ldn, final ColiHandlerListener coliListener) {
		// The lock covers seizing a slot, replacing the map entry and tracking the new session as
		// a single step against the other request methods.
		synchronized (this) {
			DeviceBoardHandler deviceBoardHandler = null;
			// Fails when no tracked session is marked released, for example before any job has
			// finished or while every earlier session is still busy.
			final boolean gotSession = seizeSession();
			if (!gotSession) {
				Trace.observation(this, "No free session: " + sessionStatus);
				return false;
			}
			// This overwrites the listener used by all sessions, including ones still running.
			this.coliListener = coliListener;
			// The fresh board replaces any cached one, so getters for this LDN see an empty
			// command table until the new job fills it. This board is not registered with the
			// superclass.
			deviceBoardHandler = new DeviceBoard(ldn);

			if (deviceBoards.containsKey(ldn)) {
				deviceBoards.remove(ldn);
			}

			if (deviceBoardHandler.isGpbUnit() && isActiveUnit(ldn)) {
				deviceBoardHandler.setActiveUnit(true);
			}
			deviceBoards.put(ldn, deviceBoardHandler);

			// Caching job for the device board
			currentDbSession =
					new CommandHandlingSession(coliSessionFactory, cvSession
							.getVibManager());
			// The session is tracked as busy before its job is queued, so a finish callback always
			// finds it in sessionStatus.
			currentDbSession.addColiListener(new ColiSessionListener());
			final ArrayList tmp = new ArrayList();
			tmp.add(deviceBoardHandler);
			sessionStatus.put(currentDbSession, Boolean.FALSE);
			// Job code 0 with a one-element list containing only the new board.
			currentDbSession.queueJob(tmp, 0);
			return true;

		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#cacheAuxiliaryUnitData
	 * (java.lang.String, java.lang.String[],
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiHandlerListener)
	 */
	@Override
	public boolean cacheAuxiliaryUnitData(final String ldn, final String[] boardLdns,
			final ColiHandlerListener coliListener) {
		synchronized (this) {
			AuxiliaryUnitHandler auxiliaryUnitHandler = null;
			final boolean gotSession = seizeSession();
			if (!gotSession) {
				return false;
			}
			this.coliListener = coliListener;
			// The old handler is read before it is replaced, so its ATF process, stored serial
			// number and ATF board can be copied to the new one.
			final AuxiliaryUnitHandler exists = (AuxiliaryUnitHandler) auxiliaryUnits.get(ldn);
			auxiliaryUnitHandler = new AuxiliaryUnit(ldn);
			if (auxiliaryUnits.containsKey(ldn)) {
				auxiliaryUnits.remove(ldn);
			}

			auxiliaryUnits.put(ldn, auxiliaryUnitHandler);
			// NEAL is queried only for an LDN not cached before; otherwise the earlier serial
			// number is reused.
			if (exists == null) {
				// Finding the Serial Number from NEAL
				fetchSerialNumberFromNeal(auxiliaryUnitHandler);
			} else {
				auxiliaryUnitHandler.setAtfProcess(exists.getAtfProcess());
				auxiliaryUnitHandler.setNodeStoredSerialNo(exists.getNodeStoredSerialNo());
				auxiliaryUnitHandler.setAtfBoard(exists.getAtfBoard());
			}

			final CommandHandlingSession session =
					new CommandHandlingSession(coliSessionFactory, cvSession.getVibManager());
			session.addColiListener(new ColiSessionListener());

			// Creating List of aux unit and device boards.
			final ArrayList aux = new ArrayList();
			// This local list shadows the deviceBoards field. The DeviceBoard objects built below
			// go only to the session and are not stored in the controller's map.
			final ArrayList deviceBoards = new ArrayList();
			aux.add(auxiliaryUnitHandler);

			// Once an LDN containing "Slot=1," has been seen, every later LDN is built with the
			// second ATF type. For example, [A (Slot=1,), B, C] gives A the default type and gives
			// B and C that ATF type. For [X, Y] without any Slot=1 LDN, both get the default type.
			boolean slot1 = false;
			for (int i = 0; i < boardLdns.length; i++) {
				if (boardLdns[i].indexOf("Slot=1,") != -1) {
					slot1 = true;
					deviceBoards.add(new DeviceBoard(boardLdns[i]));
				} else if (i != 0 && slot1) {
					final String board = (String) Utils.ATF_BOARDS.get(1);
					deviceBoards.add(new DeviceBoard(boardLdns[i], board));
				} else {
					deviceBoards.add(new DeviceBoard(boardLdns[i]));
				}
			}
			// This session is not stored as currentAuSession, so it cannot be fetched through
			// getCurrentAuSession.
			sessionStatus.put(session, Boolean.FALSE);
			// Job code 1, with the single unit and the board list built above.
			session.queueJob(aux, deviceBoards, 1);
			return true;

		}
	}

	/* Method to fetch node stored serial number from NEAL */
	private void fetchSerialNumberFromNeal(final AuxiliaryUnitHandler auxiliaryUnitHandler) {
		// Same NEAL read as in initiateAllAuxiliaryUnits: the parent MO's serialNumber, or the
		// empty string when the read fails.
		NameValue attribute = null;
		String auxSerialKey = null;
		try {

			final Mo naviFanMo =
					cmService.getMo(auxiliaryUnitHandler.getLdn()).getParent(transaction);
			attribute = naviFanMo.getAttribute("serialNumber", transaction);
			auxSerialKey = attribute.getStringValue();
		} catch (Exception cmex) {
			auxSerialKey = "";
			Trace.observation(this, "Not possible to fetch the serial no for "
					+ auxiliaryUnitHandler.getLdn() + cmex.toString(), cmex);
		}

		// The serial map is updated as well, so a first-time unit becomes reachable by its serial
		// number.
		auxiliaryUnitHandler.setNodeStoredSerialNo(auxSerialKey);
		auxSerialNumbers.put(auxSerialKey, auxiliaryUnitHandler);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#cacheDeviceBoardLogData
	 * (java.lang.String, java.util.List,
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiHandlerListener)
	 */
	@Override
	public boolean cacheDeviceBoardLogData(final String ldn, final List logTypes,
			final ColiHandlerListener coliListener) {
		synchronized (this) {
			DeviceBoard deviceBoardHandler = null;
			final boolean gotSession = seizeSession();
			if (!gotSession) {
				return false;
			}
			this.coliListener = coliListener;
			// The log types given here go to the DeviceBoard, which decides which logs the job
			// fetches.
			deviceBoardHandler = new DeviceBoard(ldn, logTypes);

			// The replacement discards any status data cached for this LDN, so the status getters
			// return null until a later status job has run.
			if (!deviceBoards.isEmpty() && deviceBoards.containsKey(ldn)) {
				deviceBoards.remove(ldn);
			}

			deviceBoards.put(ldn, deviceBoardHandler);
			final CommandHandlingSession session =
					new CommandHandlingSession(coliSessionFactory, cvSession.getVibManager());
			session.addColiListener(new ColiSessionListener());
			final ArrayList tmp = new ArrayList();
			tmp.add(deviceBoardHandler);
			sessionStatus.put(session, Boolean.FALSE);
			// Job code 4, the same code savePmDumpLogData uses.
			session.queueJob(tmp, 4);
			return true;

		}
	}

	/**
	 * Returns null until cacheAuxiliaryUnitLogData has run, and afterwards the last session it
	 * started, even once finished.
	 */
	@Override
	public CommandHandlingSession getCurrentAuSession() {
		synchronized (this) {
			return currentAuSession;
		}
	}

	/**
	 * Returns null until cacheDeviceBoardData has run, and afterwards the last session it started.
	 */
	@Override
	public CommandHandlingSession getCurrentDbSession() {
		synchronized (this) {
			return currentDbSession;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#cacheAuxiliaryUnitLogData
	 * (java.lang.String, java.lang.String[],
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiHandlerListener)
	 */
	@Override
	public boolean cacheAuxiliaryUnitLogData(final String ldn, final String[] boardLdns,
			final ColiHandlerListener coliListener) {
		synchronized (this) {
			final boolean gotSession = seizeSession();
			if (!gotSession) {
				return false;
			}
			this.coliListener = coliListener;
			final List commands = new ArrayList();
			// The unit gets this single command, so getAuxiliaryUnitLogData can later find its
			// result under the same key.
			commands.add("te log read");
			final AuxiliaryUnit auxiliaryUnit = new AuxiliaryUnit(ldn, commands);
			// The old handler is dropped without copying its data, unlike cacheAuxiliaryUnitData,
			// which is why the serial number is read from NEAL again below.
			if (auxiliaryUnits.containsKey(ldn)) {
				auxiliaryUnits.remove(ldn);
			}

			// Fetch the serialNumber via NEAL
			NameValue attribute = null;
			String auxSerialKey = null;
			Mo naviFanMo;
			// Unlike fetchSerialNumberFromNeal, this read does not update auxSerialNumbers.
			try {
				naviFanMo = cmService.getMo(ldn).getParent(transaction);
				attribute = naviFanMo.getAttribute("serialNumber", transaction);
				auxSerialKey = attribute.getStringValue();
			} catch (Exception cmex) {
				auxSerialKey = "";
				Trace.observation(this, "Not possible to fetch the serial no for " + ldn
						+ cmex.toString(), cmex);
			}
			// The empty string is stored when the read failed.
			auxiliaryUnit.setNodeStoredSerialNo(auxSerialKey);
			auxiliaryUnits.put(ldn, auxiliaryUnit);

			final CommandHandlingSession session =
					new CommandHandlingSession(coliSessionFactory, cvSession.getVibManager());
			session.addColiListener(new ColiSessionListener());

			// Creating List of aux unit and device boards
			final ArrayList aux = new ArrayList();
			final ArrayList deviceBoards = new ArrayList();
			aux.add(auxiliaryUnit);

			boolean slot1 = false;
			for (int i = 0; i < boardLdns.length; i++) {

				if (boardLdns[i].indexOf("Slot=1,") != -1) {
					slot1 = true;
					deviceBoards.add(new DeviceBoard(boardLdns[i]));
				} else if (i != 0 && slot1) {
					final String board = (String) Utils.ATF_BOARDS.get(1);
					deviceBoards.add(new DeviceBoard(boardLdns[i], board));
				} else {
					deviceBoards.add(new DeviceBoard(boardLdns[i]));
				}
			}
			sessionStatus.put(session, Boolean.FALSE);
			// Job code 5, with the same slot-based board list rules as in cacheAuxiliaryUnitData.
			session.queueJob(aux, deviceBoards, 5);

			// Stored so that a caller can cancel this log fetch through
			// stop(getCurrentAuSession()).
			currentAuSession = session;
			return true;

		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#savePmDumpLogData
	 * (java.lang.String,
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiHandlerListener)
	 */
	@Override
	public boolean savePmDumpLogData(final String ldn, final ColiHandlerListener coliListener) {
		synchronized (this) {
			DeviceBoard deviceBoardHandler = null;
			final boolean gotSession = seizeSession();
			if (!gotSession) {
				return false;
			}
			this.coliListener = coliListener;
			// The single log type passed to the board is "pmdumps". The rest follows
			// cacheDeviceBoardLogData.
			List logTypes = new ArrayList();
			logTypes.add("pmdumps");
			deviceBoardHandler = new DeviceBoard(ldn, logTypes);

			if (!deviceBoards.isEmpty() && deviceBoards.containsKey(ldn)) {
				deviceBoards.remove(ldn);
			}

			deviceBoards.put(ldn, deviceBoardHandler);
			final CommandHandlingSession session =
					new CommandHandlingSession(coliSessionFactory, cvSession.getVibManager());
			session.addColiListener(new ColiSessionListener());
			final ArrayList tmp = new ArrayList();
			tmp.add(deviceBoardHandler);
			sessionStatus.put(session, Boolean.FALSE);
			// Job code 4, as for other device board log fetches.
			session.queueJob(tmp, 4);
			return true;

		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#getLedStatus(java
	 * .lang.String, java.lang.String)
	 */
	@Override
	public String getLedStatus(final String ldn, final String ledName) {
		DeviceBoardHandler deviceBoardHandler = null;
		AuxiliaryUnitHandler auxiliaryUnitHandler = null;
		boolean exists = false;
		// Device boards are searched first, so an LDN present in both maps is answered from the
		// board.
		if (deviceBoards.containsKey(ldn)) {
			exists = true;

		} else if (auxiliaryUnits.containsKey(ldn)) {
			exists = false;
		} else {
			return null;
		}
		Map commands = null;
		if (exists) {
			deviceBoardHandler = (DeviceBoardHandler) deviceBoards.get(ldn);
			commands = deviceBoardHandler.getCommandTable();
		} else {
			auxiliaryUnitHandler = (AuxiliaryUnitHandler) auxiliaryUnits.get(ldn);
			commands = auxiliaryUnitHandler.getCommandTable();
		}
		if (commands.isEmpty()) {
			return null;
		}
		// Only the "vii" command carries LED data. ViiCommand resolves the named LED from its
		// parsed response.
		if (commands.containsKey("vii")) {
			final ViiCommand invokedComm = (ViiCommand) commands.get("vii");
			return (String) invokedComm.getParsedCmdRespons(ledName);
		}
		return null;

	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#getLedStatus(java
	 * .lang.String)
	 */
	@Override
	public Map getLedStatus(final String ldn) {
		DeviceBoardHandler deviceBoardHandler = null;
		AuxiliaryUnitHandler auxiliaryUnitHandler = null;
		boolean exists = false;
		if (deviceBoards.containsKey(ldn)) {
			exists = true;
		} else if (auxiliaryUnits.containsKey(ldn)) {
			exists = false;
		} else {
			return null;
		}
		Map commands = null;
		if (exists) {
			deviceBoardHandler = (DeviceBoardHandler) deviceBoards.get(ldn);
			commands = deviceBoardHandler.getCommandTable();
		} else {
			auxiliaryUnitHandler = (AuxiliaryUnitHandler) auxiliaryUnits.get(ldn);
			commands = auxiliaryUnitHandler.getCommandTable();
		}
		if (commands.isEmpty()) {
			return null;
		}
		if (commands.containsKey("vii")) {
			final ViiCommand invokedComm = (ViiCommand) commands.get("vii");
			// Element 0 of the parsed vii response is taken as the map of every LED's status.
			Object obj[] = invokedComm.getParsedCmdRespons();
			return (Map) obj[0];
		}
		return null;

	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#getSerialNumber
	 * (java.lang.String)
	 */
	@Override
	public String getSerialNumber(final String ldn) {
		AuxiliaryUnitHandler auxiliaryUnitHandler = null;
		// Only auxiliary units have a serial number here. A device board LDN returns null.
		if (!auxiliaryUnits.containsKey(ldn)) {
			return null;
		}
		auxiliaryUnitHandler = (AuxiliaryUnitHandler) auxiliaryUnits.get(ldn);
		// Returns the number read over COLI, not the node-stored value set from NEAL.
		return auxiliaryUnitHandler.getColiFetchedSerialNo();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#getProcessorLoad
	 * (java.lang.String)
	 */
	@Override
	public Integer getProcessorLoad(final String ldn) {
		DeviceBoardHandler deviceBoardHandler = null;
		if (!deviceBoards.containsKey(ldn)) {
			return null;
		}
		deviceBoardHandler = (DeviceBoardHandler) deviceBoards.get(ldn);
		// The command table is keyed by command string, for example "capi tot".
		final Map commands = deviceBoardHandler.getCommandTable();

		if (commands.isEmpty()) {
			return null;
		}
		// Element 0 of the parsed capi tot response is the processor load.
		if (commands.containsKey("capi tot")) {
			final CapiTotCommand invokedComm = (CapiTotCommand) commands.get("capi tot");
			Object[] obj = invokedComm.getParsedCmdRespons();
			return (Integer) obj[0];
		}
		return null;

	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#getFanTemp(java
	 * .lang.String)
	 */
	@Override
	public Float getFanTemp(final String ldn) {
		AuxiliaryUnitHandler auxiliaryUnitHandler = null;
		if (!auxiliaryUnits.containsKey(ldn)) {
			return null;
		}
		auxiliaryUnitHandler = (AuxiliaryUnitHandler) auxiliaryUnits.get(ldn);
		final Map commands = auxiliaryUnitHandler.getCommandTable();

		if (commands.isEmpty()) {
			return null;
		}
		if (commands.containsKey("fantemp")) {
			final FanTempCommand invokedComm = (FanTempCommand) commands.get("fantemp");
			Object[] temp = invokedComm.getParsedCmdRespons();
			return (Float) temp[0];
		}
		return null;

	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#getFanCount(java
	 * .lang.String)
	 */
	@Override
	public Integer getFanCount(final String ldn) {
		AuxiliaryUnitHandler auxiliaryUnitHandler = null;
		if (!auxiliaryUnits.containsKey(ldn)) {
			return null;
		} else {
			auxiliaryUnitHandler = (AuxiliaryUnitHandler) auxiliaryUnits.get(ldn);
		}
		final Map commands = auxiliaryUnitHandler.getCommandTable();
		if (commands.isEmpty()) {
			return null;
		}

		boolean flag = false;
		String commandName;
		List list = new ArrayList();
		Integer fanCount;
		// A unit can hold several commands whose names start with "fancount". Every one is
		// collected and the highest count wins.
		final Iterator iter = commands.keySet().iterator();
		while (iter.hasNext()) {

			commandName = (String) iter.next();
			if (commandName.startsWith("fancount")) {
				flag = true;
				list.add(commandName);
			}
		}
		if (!flag) {
			return null;
		} else {
			// Default fan count, so that always find the highest fancount value from any 1 valid
			// fan value
			int count = -1;
			for (int j = 0; j < list.size(); j++) {
				FanCountCommand invokedComm = (FanCountCommand) commands.get(
								(String) list.get(j));

				Object[] obj = invokedComm.getParsedCmdRespons();
				fanCount = (Integer) obj[0];
				if (fanCount != null && fanCount > count) {
					count = fanCount;
				}
			}
			// The result is never null once at least one fancount command exists.
			return new Integer(count);
		}

	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#getDeviceBoardRestartLogData
	 * (java.lang.String)
	 */
	@Override
	public String getDeviceBoardRestartLogData(final String ldn) {
		DeviceBoardHandler deviceBoardHandler = null;
		if (!deviceBoards.containsKey(ldn)) {
			return null;
		}
		deviceBoardHandler = (DeviceBoardHandler) deviceBoards.get(ldn);
		final Map commands = deviceBoardHandler.getCommandTable();
		if (commands.isEmpty()) {
			return null;
		}
		// Only a board fetched with the restart log type holds an "llog -l" entry, so the status
		// fetches leave this null.
		if (commands.containsKey("llog -l")) {
			final LlogCommand invokedComm = (LlogCommand) commands.get("llog -l");
			Object[] temp = invokedComm.getParsedCmdRespons();
			return (String) temp[0];
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#getDeviceBoardTraceAndErrorLogData
	 * (java.lang.String)
	 */
	@Override
	public String getDeviceBoardTraceAndErrorLogData(final String ldn) {
		DeviceBoardHandler deviceBoardHandler = null;
		if (!deviceBoards.containsKey(ldn)) {
			return null;
		}
		deviceBoardHandler = (DeviceBoardHandler) deviceBoards.get(ldn);
		final Map commands = deviceBoardHandler.getCommandTable();
		if (commands.isEmpty()) {
			return null;
		}
		// The same "te log read" key is used for board and auxiliary unit logs, but this getter
		// looks only at device boards.
		if (commands.containsKey("te log read")) {
			final TeLogReadCommand invokedComm = (TeLogReadCommand) commands.get("te log read");
			Object[] temp = invokedComm.getParsedCmdRespons();
			return (String) temp[0];
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#getAuxiliaryUnitLogData
	 * (java.lang.String)
	 */
	@Override
	public String getAuxiliaryUnitLogData(final String ldn) {
		AuxiliaryUnitHandler auxHandler = null;
		if (!auxiliaryUnits.containsKey(ldn)) {
			return null;
		}
		auxHandler = (AuxiliaryUnitHandler) auxiliaryUnits.get(ldn);
		final Map commands = auxHandler.getCommandTable();
		if (commands.isEmpty()) {
			return null;
		}
		// Present only after cacheAuxiliaryUnitLogData, which builds the unit with exactly this
		// command.
		if (commands.containsKey("te log read")) {
			final TeLogReadCommand invokedComm = (TeLogReadCommand) commands.get("te log read");
			Object[] temp = invokedComm.getParsedCmdRespons();
			return (String) temp[0];
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#stop(
	 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.CommandHandlingSession)
	 */
	@Override
	public void stop(final CommandHandlingSession session) {
		// A null session is ignored, which covers calls made before getCurrentAuSession or
		// getCurrentDbSession has a value.
		if (session != null) {
			session.stopNodeAccess();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.AbstractColiController#stop()
	 */
	@Override
	public void stop() {
		synchronized (this) {
			// The flag is set first, under the lock, so a startJobs that has not begun yet will
			// return without creating sessions.
			stopped = true;
		}
		Trace.error(this, "STOPPING COLI CONTROLLER");
		if (sessionStatus == null) {
			return;
		}

		final Iterator iter;
		synchronized (this) {
			// The keys are copied under the lock, and stopNodeAccess is then called without it.
			// That way, session callbacks that need the controller lock to release themselves are
			// not blocked, and the copy is not disturbed by changes to the map.
			iter = new ArrayList(sessionStatus.keySet()).iterator();
		}
		while (iter.hasNext()) {
			final CommandHandlingSession cs = (CommandHandlingSession) iter.next();
			// Every tracked session is stopped, whether it is marked busy or released.
			cs.stopNodeAccess();
		}
	}

	/**
	 * Marks a tracked session as released (TRUE) so seizeSession can take it as a free slot. A
	 * session no longer in the map, because it was seized or never tracked, is left out, so a slot
	 * cannot come back twice.
	 */
	private void releaseSession(final CommandHandlingSession session) {
		synchronized (this) {
			if (sessionStatus.containsKey(session)) {
				sessionStatus.remove(session);
				sessionStatus.put(session, Boolean.TRUE);
			}
		}
		Trace.observation(this, "Released session:" + session);
	}

	/**
	 * First converts finished but unreported sessions into free slots, then removes the first
	 * released entry it finds and reports whether one existed. Callers hold the controller lock,
	 * and they add their own new busy session in place of the removed one.
	 */
	private boolean seizeSession() {
		checkSessions();
		boolean retObj = false;
		Boolean status;
		final Iterator iter = sessionStatus.keySet().iterator();
		while (iter.hasNext()) {
			final CommandHandlingSession cs = (CommandHandlingSession) iter.next();

			status = (Boolean) sessionStatus.get(cs);
			if (status.booleanValue()) {
				retObj = true;
				sessionStatus.remove(cs);
				break;
			}
		}
		return retObj;
	}

	/**
	 * Releases each session still marked busy whose isBusy() reports false, covering sessions that
	 * ended without a callback. Candidates are collected first and released in a second loop,
	 * because releaseSession changes the map that the first loop is iterating.
	 */
	private void checkSessions() {
		final List lostList = new ArrayList();
		Boolean status;
		final Iterator iter = sessionStatus.keySet().iterator();
		while (iter.hasNext()) {
			final CommandHandlingSession cs = (CommandHandlingSession) iter.next();
			status = (Boolean) sessionStatus.get(cs);
			if (!status.booleanValue() && !cs.isBusy()) {
				lostList.add(cs);
			}
		}
		final Iterator liter = lostList.iterator();
		while (liter.hasNext()) {
			final CommandHandlingSession cs = (CommandHandlingSession) liter.next();
			releaseSession(cs);
		}
	}

	/**
	 * One instance is attached to each session. Its synchronized blocks lock this listener
	 * instance, so they order callbacks from its own session only; the ColiController lock is
	 * taken only while sessionStatus is read or changed.
	 */
	class ColiSessionListener implements ColiListener {

		/*
		 * (non-Javadoc)
		 * @see
		 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiListener#deviceBoardDataCached
		 * (se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.CommandHandlingSession,
		 * java.lang.String)
		 */
		@Override
		public void deviceBoardDataCached(final CommandHandlingSession session,
				final String ldn) {
			// Only this listener instance is locked, so callbacks from one session are ordered but
			// calls from different sessions can reach coliListener together.
			synchronized (this) {
				coliListener.deviceBoardDataCached(ldn);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see
		 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiListener#auxiliaryUnitDataCached
		 * (se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.CommandHandlingSession,
		 * java.lang.String)
		 */
		@Override
		public void auxiliaryUnitDataCached(final CommandHandlingSession session,
				final String ldn) {
			synchronized (this) {
				coliListener.auxiliaryUnitDataCached(ldn);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see
		 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiListener#sessionDataCached
		 * (se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.CommandHandlingSession)
		 */
		@Override
		public void sessionDataCached(final CommandHandlingSession session) {
			synchronized (this) {
				// The tracking check and the release happen together under the controller lock, so
				// a session that has already been seized or released is not released twice.
				final boolean tracked;
				synchronized (ColiController.this) {
					tracked = sessionStatus.containsKey(session);
					if (tracked) {
						releaseSession(session);
					}
				}
				if (tracked) {
					// allDataCached is forwarded only for a session that was still tracked, and
					// only after the controller lock is dropped.
					coliListener.allDataCached();
				}
			}
		}

		/*
		 * (non-Javadoc)
		 * @see
		 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiListener#deviceBoardLogDataCached
		 * (se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.CommandHandlingSession,
		 * java.lang.String)
		 */
		@Override
		public void deviceBoardLogDataCached(final CommandHandlingSession session,
				final String ldn) {
			synchronized (this) {
				// The listener is notified before the session is released, so a new request made
				// from inside that callback still sees the slot as busy.
				coliListener.deviceBoardLogDataCached(ldn);
				releaseSession(session);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see
		 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiListener#auxiliaryUnitLogDataCached
		 * (se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.CommandHandlingSession,
		 * java.lang.String)
		 */
		@Override
		public void auxiliaryUnitLogDataCached(final CommandHandlingSession session,
				final String ldn) {
			synchronized (this) {
				coliListener.auxiliaryUnitLogDataCached(ldn);
				releaseSession(session);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see
		 * se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiListener#coliCommunicationExceptionOccured
		 * (se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.CommandHandlingSession,
		 * java.lang.Exception)
		 */
		@Override
		public void coliCommunicationExceptionOccured(final CommandHandlingSession session,
				final Exception ex) {
			synchronized (this) {
				// The slot is released before the error is forwarded, so the caller's listener can
				// start a new request right away.
				releaseSession(session);
				String ldn = session.getFirstLdnInDeviceBoardList();
				// When the session has no device board LDN, the first auxiliary unit LDN
				// identifies the failed request instead.
				if (ldn == null || ldn.equals("")) {
					ldn = session.getFirstLdnInAuxillaryUnitsList();
				}

				coliListener.coliCommunicationExceptionOccured(ldn, ex);
			}

		}

	}
}
