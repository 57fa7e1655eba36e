/*
 * Caches, per MO type, a list of MoInfo entries read from the MO repository and indexed by each
 * object's FroId, and tracks which UtranCell FroIds count as locked. getMoInstances is the
 * synchronized entry point. On the first request for a type it builds the list through
 * createMoInfoList and stores it in moInstances at the CounterHelper type index, and later
 * requests return the stored list. Building the UtranCell list updates the static lockedCells set
 * from each cell's state, and isUtranCellLocked and getLockedCells read that set.
 * buildInstantMoList builds a fresh list without touching the cache.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.wcdma.rnc.roam.roam_application.FroIdProvider;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;

public class PmStatMoRepositoryCache {
  /**
   * Shared by all instances, holds Integer FroIds, and is changed only while a UtranCell list is
   * being built.
   */
  private static Set lockedCells = new HashSet();
  private static final int ADMINISTRATIVE_STATE_LOCKED = 0;
  /**
   * Resolved once at class load; isUtranCellObserved uses it to find the UtranCell slot in
   * moInstances.
   */
  private static final int UTRANCELL_MOTYPE_INDEX = CounterHelper.getMoTypeIndex("UtranCell");

  /**
   * After every 3000 MOs in a pass, the builder sleeps YIELD_SLEEP_TIME_MSEC; 9000 MOs give three
   * pauses per pass, about 300 ms.
   */
  private static final int MAX_NUM_PROC_MO_FOR_YIELD = 3000;

  private static final int YIELD_SLEEP_TIME_MSEC = 100;

  /**
   * One slot per MO type index: null means the type has not been fetched yet, while an empty list
   * means it was fetched and had no instances.
   */
  private List[] moInstances = null;

  PmStatMoRepositoryCache() {
    this.moInstances = new List[CounterHelper.getMoTypeSize()];
  }

  public static List buildInstantMoList(String type) {
    return createMoInfoList(type);
  }

  /**
   * Automatic redundancy is assumed when redundancySwitchoverWaitTime is 0 or more; a missing or
   * unreadable RncClusterMember gives false.
   */
  private static boolean isAutomaticIubRedundancy() {
    try {
      ManagedObject mo = MoAccessHelper.lookupMoByType("RncClusterMember");
      if (mo != null) {
        if (((Integer) mo.getAttribute("redundancySwitchoverWaitTime", null)).intValue() > -1) {
          return true;
        }
      } else {
        PmTrace.general(PmStatMoRepositoryCache.class,
            "No MO instances found for " + "RncClusterMember");
      }
    } catch (MoAccessException e) {
      PmTrace.exceptionCase(PmStatMoRepositoryCache.class, "MO RncClusterMember is not accessible.");
    }
    return false;

  }

  /**
   * A locked administrative state, the off-duty availability bit, or a locked IubLink with
   * poolRedundancy 2 under non-automatic redundancy puts the cell's FroId into lockedCells. Any
   * other cell is removed, so a cell found unlocked on a rebuild drops out of the set.
   */
  private static void handleLockedCellsSet(ManagedObject cellMo, int froId,
      boolean isAutomaticRedundancy) throws MoAccessException {
    boolean addFroIdIntoLockedCells = true;
    if (((Integer) cellMo.getAttribute("administrativeState", null)).intValue() == ADMINISTRATIVE_STATE_LOCKED) {
      PmTrace.general(PmStatMoRepositoryCache.class, "Adding cellFroId " + froId
          + " to locked cell list since cell is locked");
      addFroIdIntoLockedCells = false;
    } else if ((((Integer) cellMo.getAttribute("availabilityStatus", null)).intValue() & 0x10) > 0) {
      // Availability status bit 0x10 marks the cell as off duty
      PmTrace.general(PmStatMoRepositoryCache.class, "Adding cellFroId " + froId
          + " to locked cell list since cell is offDuty");
      addFroIdIntoLockedCells = false;
    } else {
      ManagedObject iubMo = (ManagedObject) cellMo.getAttribute("iubLinkRef", null);
      // Without an IubLink the set is left unchanged for this cell, so any earlier entry for it
      // remains.
      if (iubMo == null) {
        PmTrace.error(PmStatMoRepositoryCache.class, "Failed to get IubLink MO for cellFroId "
            + froId);
        return;
      }

      if (((Integer) iubMo.getAttribute("poolRedundancy", null)).intValue() == 2 &&
          !isAutomaticRedundancy &&
          ((Integer) iubMo.getAttribute("administrativeState", null)).intValue() == ADMINISTRATIVE_STATE_LOCKED) {
        PmTrace.general(PmStatMoRepositoryCache.class, "Adding cellFroId " + froId
            + " to locked cell list since iubLink is secondary locked");
        addFroIdIntoLockedCells = false;
      }
    }
    if (!addFroIdIntoLockedCells) {
      lockedCells.add(new Integer(froId));
    } else {
      lockedCells.remove(new Integer(froId));
    }
  }

  private static List createMoInfoList(String type) {
    // This type skips the repository and returns 100000 synthetic entries with FroIds 0 to 99999.
    if (type.equals("FakePmCounter")) {
      int numFakeCounters = 100000;
      List fakeList = new ArrayList(numFakeCounters);
      for (int fId = 0; fId < numFakeCounters; fId++) {
        fakeList.add(new MoInfo(fId,
            "ManagedElement=1,RncFunction=1,FakePmCounter=" + fId));
      }
      return fakeList;
    }

    MoIterator mIter = MoRepository.instance().lookupType(type);
    if (mIter == null || mIter.size() == 0) {
      PmTrace.exceptionCase(PmStatMoRepositoryCache.class, "No MO instances found for " + type);
      return new ArrayList(0);
    }

    // The first pass only finds the largest FroId, so that the second pass can use every FroId
    // directly as an array index.
    int numMos = mIter.size();
    int maxFroId = 0;
    int iteration = 0;
    while (mIter.hasMoreElements()) {
      FroIdProvider mo = (FroIdProvider) mIter.nextMo();
      try {
        int froId = mo.getFroId(null);
        if (froId > maxFroId) {
          maxFroId = froId;

        }
        iteration++;
        if (iteration % MAX_NUM_PROC_MO_FOR_YIELD == 0) {
          yield();

        }
      } catch (MoAccessException moae) {
        // Don't die. If I can't read a FroId, just ignore the object
      }
    }

    // Indexed directly by FroId, so gaps stay null: FroIds 0, 3 and 7 give an array of length 8
    // with five null slots.
    MoInfo[] tempmoInstances = new MoInfo[maxFroId + 1];
    // Rewinds the iterator so the second pass visits the same MOs again.
    mIter.reset();
    iteration = 0;

    boolean isAutomaticRedundancy = false;
    // Read once before the loop, because every cell's locked check uses the same cluster-wide
    // value.
    if (type.equals("UtranCell")) {
      isAutomaticRedundancy = isAutomaticIubRedundancy();
    }

    while (mIter.hasMoreElements()) {

      ManagedObject mo = mIter.nextMo();
      try {
        int froId = ((FroIdProvider) mo).getFroId(null);

        MoInfo moInfo;
        // UtranRelation entries also carry their frequencyRelationType.
        if (type.equals("UtranRelation")) {
          int frequencyRefType = ((Integer) mo.getAttribute("frequencyRelationType", null)).intValue();

          moInfo = new MoInfo(froId, mo.getLocalDistinguishedName(), frequencyRefType);
        } else {
          moInfo = new MoInfo(froId, mo.getLocalDistinguishedName());
        }
        tempmoInstances[froId] = moInfo;
        iteration++;

        if (type.equals("UtranCell")) {
          handleLockedCellsSet(mo, froId, isAutomaticRedundancy);
        }

        // Putting in code to avoid starvation of threads
        if (iteration % MAX_NUM_PROC_MO_FOR_YIELD == 0) {
          // Pause briefly so other threads can run
          yield();

        }
      } catch (MoAccessException moae) {
        // Don't die. If I can't read a FroId, just ignore the object
        PmTrace.info(PmStatMoRepositoryCache.class,
            "MO not accessible, can not get fro id for [" +
                mo.getLocalDistinguishedName() +
                "]. Proceeding with execution.");

      }
    }

    // numMos minus iteration is the number of MOs that failed with an access error before their
    // entry was stored.
    PmTrace.general(PmStatMoRepositoryCache.class, "maxFroId=" + maxFroId + ", numMos="
        + numMos + ", iteration=" + iteration + " for moType " + type);
    // The returned list has a fixed size and is backed by the array; its size is maxFroId + 1
    // rather than the MO count, and callers must skip null entries.
    return Arrays.asList(tempmoInstances);
  }

  private void fetchFromCello(String type) {
    int typeIndex = CounterHelper.getMoTypeIndex(type);
    long start = System.currentTimeMillis();
    List moInfoList = createMoInfoList(type);
    // An empty list is still stored, so later calls do not refetch this type.
    if (moInfoList.isEmpty()) {
      PmTrace.exceptionCase(this.getClass(), "No MO instances found for " + type);
    }
    moInstances[typeIndex] = moInfoList;
    long end = System.currentTimeMillis() - start;
    PmTrace.general(this.getClass(), "Retrieved " + moInfoList.size() + " " + type
        + " MO instances" + " (took " + end + " ms).");
  }

  private static void yield() {
    // Pause briefly so other threads can run
    PmUtil.sleep(YIELD_SLEEP_TIME_MSEC);
  }

  /**
   * Synchronized so that concurrent first requests build a type's list only once; an invalid type
   * gets a new empty list that is not cached.
   */
  public synchronized List getMoInstances(String type) {
    int typeIndex = CounterHelper.getMoTypeIndex(type);
    if ((typeIndex < 0) || (typeIndex >= this.moInstances.length)) {
      PmTrace.exceptionCase(this.getClass(), "Mo type " + type + " is invalid. Cannot cache...");
      return new ArrayList(0);
    }
    if (this.moInstances[typeIndex] == null) {
      fetchFromCello(type);
    }
    return this.moInstances[typeIndex];
  }

  /**
   * Returns the shared set itself rather than a copy.
   */
  public static Set getLockedCells() {
    return lockedCells;
  }

  // Use this method to check whether a cell is locked
  public static boolean isUtranCellLocked(int froId) {
    return lockedCells.contains(new Integer(froId));
  }

  /**
   * Returns false until the UtranCell list has been fetched through getMoInstances, and also when
   * that list came back empty.
   */
  public boolean isUtranCellObserved() {
    if (moInstances[(UTRANCELL_MOTYPE_INDEX)] == null) {
      return false;
    }
    return moInstances[(UTRANCELL_MOTYPE_INDEX)].size() > 0;
  }

  /**
   * Writes every type name, followed by the non-null entries of lists already fetched; types not
   * yet fetched show only their name.
   */
  public String toString() {
    StringBuffer s = new StringBuffer("MoInstancesInfo:");
    for (int i = 0; i < this.moInstances.length; i++) {
      s.append(CounterHelper.getMoType(i)).append('\n');
      if (this.moInstances[i] != null) {
        for (Iterator it = this.moInstances[i].iterator(); it.hasNext();) {
          MoInfo moInfo = (MoInfo) it.next();
          if (moInfo != null) {
            s.append(moInfo.toString());
          }
        }
      }
    }
    return s.toString();
  }
}
