package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;

import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterNameNotFoundException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;

/**
 * This class handles the creation, update and management of a counter repository. The counter repository is responsible for storing and calculating MO counter values. It also provide functionallity for resetting, suspecting flagging and so on related to the MO counters.
 * 
 * 
 */
public abstract class CounterRepositoryBase implements ICounterRepository {

	/**
	 * One context per entry in configFiles, in the same order; getMeasuredData returns its results
	 * in this order.
	 */
	protected MeasuredDataContext[] contextArr;

  /**
   * Factory method that should be used get a ICounterRepository object.
   * 
   * @param moRepository MO repository cache
   * @param scannerRef 
   * @param scannerType types of scanners
   * @param configFiles array of observation classes
   * @return ICounterRepository return a <code>ICounterRepository</code> reference.
   */
  public static ICounterRepository create(final PmStatMoRepositoryCache moRepository, final int scannerRef, final ScannerType scannerType, final ObservationClass[] configFiles) 
  throws CounterNameNotFoundException, CRException {
    // A null resConfig means no RES zero values are defined.
    return create(moRepository, scannerRef, scannerType, configFiles, null);
  }  

  /**
   * Factory method that should be used get a ICounterRepository object.
   * 
   * @param scannerRef 
   * @param scannerType types of scanners
   * @param moRepository MO repository cache
   * @param configFiles array of observation classes
   * @param resConfig RES control configuration
   * @return ICounterRepository return a <code>ICounterRepository</code> reference.
   */
  public static ICounterRepository create(final PmStatMoRepositoryCache moRepository, final int scannerRef, final ScannerType scannerType, final ObservationClass[] configFiles,
  		final ResMeasControl resConfig) throws CounterNameNotFoundException, CRException {
    
    // The concrete CounterRepositoryImpl is created for every scanner type.
    CounterRepositoryBase cr = new CounterRepositoryImpl(scannerType, scannerRef);

    cr.contextArr = new MeasuredDataContext[configFiles.length];
    for (int i = 0; i < configFiles.length; i++) {
    	MeasuredDataContext ctx = MeasuredDataContext.create(configFiles[i], moRepository);
    	// Zero values are set on the context before it is stored and built.
    	if (resConfig != null)
    		CounterRepositoryBase.defineZeroValuesForRes(ctx, resConfig);
    	cr.contextArr[i] = ctx;    	
    	// If build throws, the exception propagates and the partly built repository never reaches
    	// the caller.
    	cr.build(ctx);
    }
    
    return cr;
  }
  
  /**
   * Factory method that should be used get a ICounterRepository object.
   * 
   * @param scannerRef 
   * @param scannerType types of scanners
   * @param configFiles array of observation objects
   * @return ICounterRepository return a <code>ICounterRepository</code> reference.
   */
  public static ICounterRepository create(final int scannerRef, final ScannerType scannerType, final ObservationObject[] configFiles) 
  throws CounterNameNotFoundException, CRException {
    return create(scannerRef, scannerType, configFiles, null);
  }  
  
  /**
   * Factory method that should be used get a ICounterRepository object.
   * 
   * @param scannerRef 
   * @param scannerType types of scanners
   * @param configFiles array of observation objects
   * @param resConfig RES control configuration
   * @return ICounterRepository return a <code>ICounterRepository</code> reference.
   */
  static ICounterRepository create(final int scannerRef, final ScannerType scannerType, final ObservationObject[] configFiles,
  		final ResMeasControl resConfig) throws CounterNameNotFoundException, CRException {
    
    CounterRepositoryBase cr = new CounterRepositoryImpl(scannerType, scannerRef);

    cr.contextArr = new MeasuredDataContext[configFiles.length];
    for (int i = 0; i < configFiles.length; i++) {
    	// Same steps as the cache-based factory, but the context is created without an mo
    	// repository cache.
    	MeasuredDataContext ctx = MeasuredDataContext.create(configFiles[i]);
    	if (resConfig != null)
    		CounterRepositoryBase.defineZeroValuesForRes(ctx, resConfig);
    	cr.contextArr[i] = ctx;    	
    	cr.build(ctx);
    }
    
    return cr;
  }  
  
  /**
   * Define initial zero values for PDF and RES counters.
   *
   * @param ctx context for PM MO
   * @param resConfig RES control configuration
   */
  private static void defineZeroValuesForRes(MeasuredDataContext ctx, ResMeasControl resConfig) {
  	CounterProperties[] cProp = ctx.getPdfCounters();
  	// Parallel to getPdfCounters(); entries for PDF counters that are not RES stay 0.
  	int[] pdfZeroValues = new int[cProp.length];
  	for (int i = 0; i<cProp.length; i++) {
  		CounterProperties cp = cProp[i];
  		if (cp.isRes())	// Only use resMeasured for RES counters
  			pdfZeroValues[i] = resConfig.getResValueForCounter(cp.getName());
  	}
  	ctx.setPdfZeroValues(pdfZeroValues);
  }
  
  
  /**
   * Get the measured data for all mo types.
   * 
   * @return MeasuredData[] the length depends on the number of mo types scanned for.
   */
  public MeasuredData[] getMeasuredData() {
    MeasuredData[] mDataList = new MeasuredData[contextArr.length];
    for (int i=0; i<mDataList.length; i++) {
    	mDataList[i] = contextArr[i].getMeasuredData();
    }
    
    return mDataList;
  }

  /**
   * Reset counter values for all mo types, except locked instances of MeasuredData.
   * 
   */
  public void resetCR() {
    for (int i = 0; i < contextArr.length; i++) {
      MeasuredDataContext ctx = contextArr[i];
      // Locked data is left untouched and only traced.
      if (! ctx.getMeasuredData().isLocked() )
        reset(ctx);
			else
				PmTrace.info(getClass(), new StringBuffer().append("MeasuredData for moType [").append(ctx.getMoType()).append("] is locked. Cannot be reset.").toString());
    }
  }
  
  /**
   * Refresh an existing CounterRepository with the current layout of the supplied repository cache.
   *
   * @param moRepository MO repository cache
   * @return a CR status array list
   * @throws CRException
   */
  public ArrayList refreshCR(PmStatMoRepositoryCache moRepository) throws CRException {
  	ArrayList cStatusList = new ArrayList();
  	
  	// Update context cache, then rebuild locked storage or refresh the rest
    for (int i = 0; i < contextArr.length; i++) {
      MeasuredDataContext ctx = contextArr[i];
      // The cache is updated before the lock check, so both the rebuild and the refresh see the
      // new layout. Only refreshed contexts add entries to the status list.
      ctx.updateCache(moRepository);
      
			if (ctx.getMeasuredData().isLocked()) {
				PmTrace.general(getClass(), new StringBuffer().append("MeasuredData for moType [").append(ctx.getMoType()).
						      append("] is locked. Rebuilds storage.").toString());
        build(ctx);
			} else {
				refresh(ctx, cStatusList);
			}
    }
		
		return cStatusList;
  }

  /**
   * To build the counter repository with data.
   *
   * @param ctx counter repository reference
   */
  protected abstract void build(MeasuredDataContext ctx) throws CRException;
 
  /**
   * To reset the counter repository data.
   *
   * @param ctx 
   */
  protected abstract void reset(MeasuredDataContext ctx); 

  /**
   * To refresh the counter repository with data.
   *
   * @param ctx 
   * @param cStatusList a CR status array list
   */
	protected abstract void refresh(MeasuredDataContext ctx, ArrayList cStatusList);
}
