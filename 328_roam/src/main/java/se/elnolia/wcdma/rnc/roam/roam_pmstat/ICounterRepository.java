package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;
import java.util.Map;

import se.elnolia.cello.pms.generic.MeasuredData;

/**
 * This class handles the creation, update and management of a counter repository. The counter repository is responsible for storing and calculating MO counter values. It also provide functionallity for resetting, suspecting flagging and so on related to the MO counters.
 *
 */
public interface ICounterRepository {

  /**
   * Set an counter in the repository to a certain value counter can be a SCAN, RES or PDF.
   * 
   * @param mtId id of the mo type
   * @param counterId id of the counter that is set
   * @param moInstance index of the mo instance for the mo type
   * @param val the value to set the counter to
   * @return true if set operation succeded, false otherwise 
   * @throws CRException 
   */
  public boolean set(int mtId, int counterId, int moInstance, boolean val) throws CRException;

  /**
   * Get the calculated measured data for all mo types, i.e. the measured data container.
   * 
   * @return MeasuredData[] the measured data container for all mo types
   */
  public MeasuredData[] getMeasuredData();

  /**
   * Set the suspect flag to true for all mo types.
   * 
   */
  public void setSuspectFlag();
  
  /**
   * Refresh an existing CounterRepository with the current layout of the supplied repository cache.
   *
   * @param cache the MO repository cache
   * @return ArrayList CR status list
   * @throws CRException throw if an error occurs
   */
  public ArrayList refreshCR(PmStatMoRepositoryCache cache) throws CRException;
  
  /**
   * Reset all measured data containers except those that are locked.
   * 
   */
  public void resetCR();
  
  /**
   * Reset/clear gaugevalue for all instances of MeasuredData in each mo type.
   * 
   */
  public void resetGaugeValues();
  
  /**
   * Update the scanner counters.
   * 
   */
  public void updateSCANValues();
  
  /**
   * Trace all counters for the observed FROs.
   * 
   */
  public void performTrace();
  
  /**
   * Get the map of registration counters.
   * 
   * @return Map
   */
  public Map getRegistrationMap();
    
  /**
   * Update the registration map with the new observed values.
   * 
   * @param observeAll boolean flag to indicate that all counters/instances should be observed, if set to true counterArray and instanceArray must be null 
   * @param moTypeId id of the mo type to update
   * @param counterArray array with all the counter ids
   * @param instanceArray array will all mo instance indexes for a mo type
   */
  public void updateRegistrationMap(boolean observeAll, int moTypeId, int[] counterArray, String[] instanceArray);
  
  /**
   * Set the scanner reference id associated with the counter repository.
   * 
   * @param scannerRef the scanner reference id to set
   */
  public void setScannerRef(int scannerRef);
  
  /**
   * Check if mo instance for mo type is observed.
   * 
   * @param mtId mo type id
   * @param instance mo instance
   * @return boolean <b>true</b> if mo instance is observed, <b>false</b> otherwise
   */
  public boolean isMoObserved(int mtId, int instance);

}
