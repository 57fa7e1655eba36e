/*
 * Adapts the single EquipmentSupportFunction managed object to the MO framework and keeps some of
 * its read-only attributes in line with other objects in the repository. Both constructors
 * subscribe to value changes of the ManagedElement's logicalName and productName, and delete
 * cancels those subscriptions. reportAvc and reportSubscriptionProblem copy the ManagedElement
 * values into this object's own attributes. At creation the parent ManagedElement supplies the
 * initial attributes, and postCreate then fills in the radio access technology and full
 * distinguished name and settles supportSystemControl. Turning supportSystemControl off in single
 * role removes equipment MOs across the repository. A background thread keeps retrying the RAT and
 * FDN updates in transactions of its own.
 */
package se.elnolia.crbs.supsys.equipmentsupportfunction;

import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoHasChildrenException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.indications.avc.AvcSubscriber;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.crbs.supsys.supportsystemconfiguration.helper.EquipmentSupportFunctionHelper;
import se.elnolia.crbs.supsys.supportsystemconfiguration.helper.ExternalNodeHelper;

/**
 * Implements AvcSubscriber so the registrator can call reportAvc and reportSubscriptionProblem for
 * the ManagedElement attributes registered in the constructors.
 */
public class EquipmentSupportFunctionMaoImpl extends GenericMao implements AvcSubscriber {

  private static final String ENERGY_MEASUREMENT = "energyMeasurement";
  private static final String HWUNIT = "HwUnit";

  protected static final String ATTRIBUTE_CABINET_PARAMETERS = "cabinetParameters";
  protected static final String ATTRIBUTE_CABINET_PARAMETERS_PROFILE_STANDARD = "cabinetParametersProfileStandard";
  protected static final String ATTRIBUTE_CABINET_PARAMETERS_PROFILE_EXTENDED = "cabinetParametersProfileExtended";

  protected static final int STANDARD_CLIMATE_SYSTEM = 0;
  protected static final int EXTENDED_CLIMATE_SYSTEM = 1;
  protected static final String ATTRIBUTE_CLIMATE_SYSTEM = "climateSystem";

  protected static final String ATTRIBUTE_LOGICAL_NAME = "logicalName";
  protected static final String ATTRIBUTE_PRODUCT_NAME = "productName";
  protected static final String ATTRIBUTE_PRODUCT_NAME_ME = "productNameME";
  protected static final String ATTRIBUTE_FULL_DISTINGUISHED_NAME = "fullDistinguishedName";
  protected static final String ATTRIBUTE_RADIO_ACCESS_TECHNOLOGY = "radioAccessTechnology";
  
  private static final String MO_TYPE_EQUIPMENT_SUPPORT_FUNCTION = "EquipmentSupportFunction";

  private static final String MO_TYPE_FAN_GROUP = "FanGroup";
  private static final String MO_TYPE_CABINET = "Cabinet";
  private static final String MO_TYPE_CLIMATE = "Climate";
  
  protected static final String ATTRIBUTE_SUPPORT_SYSTEM_CONTROL = "supportSystemControl";

  private static final Class THIS_CLASS = EquipmentSupportFunctionMaoImpl.class;

  /**
   * updateRAT compares its result with this constant using != by reference, which works only
   * because ratValue is assigned nothing but these three constant instances.
   */
  private static final Integer RAT_NOT_AVAILABLE = new Integer(0);
  private static final Integer RAT_WCDMA = new Integer(2);
  private static final Integer RAT_LTE = new Integer(3);

  /** The Constant logger. */
  private static final AbstractLogger logger = LoggingService
      .getLogger(EquipmentSupportFunctionMaoImpl.class.getName());

  private static final String MANAGED_ELEMENT_TYPE = "ManagedElement";

  /*
   * Constructors
   */

  public EquipmentSupportFunctionMaoImpl(ManagedObject mo, AttrList initialAttributes,
      String distinguishedName, GenericMaoContext maoContext, Integer instanceId,
      Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException {

    // The MO type string is passed up explicitly, so the generic layer creates this instance as an
    // EquipmentSupportFunction.
    super(mo, initialAttributes, distinguishedName, MO_TYPE_EQUIPMENT_SUPPORT_FUNCTION, maoContext,
        instanceId, coordinator, initialMaoContext);

    logger.traceEnter(THIS_CLASS, "EquipmentSupportFunctionMaoImpl() - constructor");

    // Registration is skipped only when the UNIT_TEST system property equals "TRUE", ignoring
    // case; an absent property or any other value registers both subscriptions.
    if (!"TRUE".equalsIgnoreCase(System.getProperty("UNIT_TEST"))) {
      maoContext
          .getAvcRegistratorFactory()
          .getAvcRegistrator()
          .registerForUpdate(this, MANAGED_ELEMENT_TYPE, ATTRIBUTE_LOGICAL_NAME);
      maoContext
          .getAvcRegistratorFactory()
          .getAvcRegistrator()
          .registerForUpdate(this, MANAGED_ELEMENT_TYPE, ATTRIBUTE_PRODUCT_NAME);
    }

    // Creation fails with ProcessingFailureException when the repository lookup yields more than
    // one EquipmentSupportFunction; the reconstructor below does no such count.
    MoIterator esf = getMaoContext().getMoAccessor().lookupType(MO_TYPE_EQUIPMENT_SUPPORT_FUNCTION);        
    if(esf.size()>1) {
      throw new ProcessingFailureException("Only one MO EquipemtSupportFunction is allowed.");
    }

    logger.traceReturn(THIS_CLASS, "EquipmentSupportFunctionMaoImpl() - constructor");

  }

  /**
   * Rebuilds the instance from persisted data and registers the same two ManagedElement
   * subscriptions as the creating constructor, under the same UNIT_TEST condition.
   */
  public EquipmentSupportFunctionMaoImpl(MoDataWrapper persistedAttributes,
      String distinguishedName, GenericMaoContext maoContext, InitialMaoContext initialMaoContext)
      throws MoNameAlreadyTakenException, MoAccessException {

    super(persistedAttributes, distinguishedName, maoContext, initialMaoContext);

    logger.traceEnter(THIS_CLASS, "EquipmentSupportFunctionMaoImpl() - reconstructor");

    if (!"TRUE".equalsIgnoreCase(System.getProperty("UNIT_TEST"))) {
      maoContext
          .getAvcRegistratorFactory()
          .getAvcRegistrator()
          .registerForUpdate(this, MANAGED_ELEMENT_TYPE, ATTRIBUTE_LOGICAL_NAME);

      maoContext
          .getAvcRegistratorFactory()
          .getAvcRegistrator()
          .registerForUpdate(this, MANAGED_ELEMENT_TYPE, ATTRIBUTE_PRODUCT_NAME);
    }

    logger.traceReturn(THIS_CLASS, "EquipmentSupportFunctionMaoImpl() - reconstructor");
  }

  /**
   * The parent must be a ManagedElementMo and attributes an AttrListImpl, or the casts throw.
   * fullDistinguishedName starts empty and radioAccessTechnology starts at 0; postCreate or the
   * background thread fills them in later.
   */
  @Override
  public AttrList addFroParametersAtCreate(AttrList attributes, AttrList froParameters,
      Coordinator coordinator) throws MoAccessException {
    ((AttrListImpl) attributes).addAttribute(ATTRIBUTE_LOGICAL_NAME,
        ((ManagedElementMo) this.getParent()).getLogicalName(coordinator));
    ((AttrListImpl) attributes).addAttribute(ATTRIBUTE_PRODUCT_NAME_ME,
        ((ManagedElementMo) this.getParent()).getProductName(coordinator));
    ((AttrListImpl) attributes).addAttribute(ATTRIBUTE_FULL_DISTINGUISHED_NAME,"");
    ((AttrListImpl) attributes).addAttribute(ATTRIBUTE_RADIO_ACCESS_TECHNOLOGY,RAT_NOT_AVAILABLE);
    return attributes;
  }

  @Override
  public void delete(Coordinator coordinator) throws MoAccessException,
      ProcessingFailureException {

    logger.traceEnter(THIS_CLASS, "delete");

    // The instance with RDN id "1" can never be deleted. The check runs before unsubscribing, so a
    // refused delete leaves both subscriptions in place.
    if(this.getRdnId(coordinator).equals("1")) {
      throw new ProcessingFailureException("Not possible to delete EquipmentSupportFunction=1");
    }
    
    if (!"TRUE".equalsIgnoreCase(System.getProperty("UNIT_TEST"))) {
      genericMaoContext
          .getAvcRegistratorFactory()
          .getAvcRegistrator()
          .unregisterForUpdate(this, MANAGED_ELEMENT_TYPE, ATTRIBUTE_LOGICAL_NAME);

      genericMaoContext
          .getAvcRegistratorFactory()
          .getAvcRegistrator()
          .unregisterForUpdate(this, MANAGED_ELEMENT_TYPE, ATTRIBUTE_PRODUCT_NAME);
    }

    // Generic deletion runs only after both subscriptions are cancelled.
    super.delete(coordinator);

    logger.traceReturn(THIS_CLASS, "delete");
  }

  @Override
  public void postCreate(AttrList attributes,final Coordinator coordinator) throws MoAccessException {

    logger.traceEnter(getClass(), "postCreate");
    super.postCreate(attributes, coordinator);

    // updateRAT returns true only when a NodeB or ENodeB function exists and the write succeeds.
    // Only then is the FDN refreshed, inside the caller's transaction because the coordinator is
    // non-null.
    if(updateRAT(coordinator)){
    	//RAT is set, therefore also refresh FullDistinguishedName
      updateFDN(coordinator);
    }
    
    // In double role this instance takes the opposite of another ESF's supportSystemControl. In
    // single role, a supportSystemControl value passed at creation is forwarded to
    // ExternalNodeHelper.
    if (EquipmentSupportFunctionHelper.isDoubleRole(genericMaoContext)) {
      setInverseRole(coordinator);
    } else { // Single role

      int supportSystemControltIndex = attributes.indexOf(ATTRIBUTE_SUPPORT_SYSTEM_CONTROL);
      if (supportSystemControltIndex >= 0) {
        // The value is unboxed, so a null supportSystemControl in the create attributes throws
        // NullPointerException.
        boolean value = (Boolean) attributes.getValue(supportSystemControltIndex);
        ExternalNodeHelper.supportSystemControlChanged(value, genericMaoContext, coordinator);
      }

    }

    logger.traceReturn(getClass(), "postCreate");
  }

  /**
   * Scans every EquipmentSupportFunction except this one, compared by reference, and keeps the
   * last non-null supportSystemControl found. For example, if the other ESF has true, this one is
   * set to false. If none is found, nothing is written and only an abnormal trace is logged.
   */
  private void setInverseRole(Coordinator coordinator) throws MoAccessException {

    logger.traceEnter(THIS_CLASS, "setInverseRole");

    Boolean thisInverseRole = null;

    MoIterator esf = getMaoContext().getMoAccessor().lookupType(MO_TYPE_EQUIPMENT_SUPPORT_FUNCTION);
    if (esf != null) {
      while (esf.hasMoreElements()) {
        ManagedObject nextEsfMo = esf.nextMo();

        if (nextEsfMo != this) {
          Boolean inverseRole = (Boolean) nextEsfMo.getAttribute(ATTRIBUTE_SUPPORT_SYSTEM_CONTROL,
              coordinator);
          if (inverseRole != null) {
            thisInverseRole = inverseRole;
          }
        }
      }
    }

    if (null != thisInverseRole) {
      boolean inverse = !thisInverseRole;
      logger.traceDebug(getClass(), "Setting supportSystemControl = " + (inverse ? "T" : "F")
          + " on " + this.getLocalDistinguishedName());
      setAttribute(ATTRIBUTE_SUPPORT_SYSTEM_CONTROL, new Boolean(inverse), coordinator);
    } else {
      logger.traceAbnormal(getClass(), "Other ESF role not found!");
    }

    logger.traceReturn(THIS_CLASS, "setInverseRole");
  }

  @Override
  public void postSet(String attributeName, Object attributeValue, Coordinator coordinator)
      throws MoAccessException {
    // Cleanup reacts only in single role, and the ESF children and repository-wide MOs are handled
    // before the FanGroups under Cabinets.
    if (attributeName.equalsIgnoreCase(ATTRIBUTE_SUPPORT_SYSTEM_CONTROL)
        && !EquipmentSupportFunctionHelper.isDoubleRole(genericMaoContext)) {
      postSetSupportSystemControl(coordinator);
      postSetSupportSystemControlCabinet(coordinator);
    }

  }

  private void postSetSupportSystemControl(Coordinator coordinator) throws MoAccessException,
      NoSuchAttributeException, MoHasChildrenException {

    // The flag is re-read through the helper instead of being taken from the value just set.
    boolean value = EquipmentSupportFunctionHelper.isSupportSystemControl(genericMaoContext,
        coordinator);
    if (!value) {

      // When control is off, every energyMeasurement MO in the repository is deleted, then every
      // HwUnit, then each child of this ESF except those of type Climate.
      MoIterator eneMoIterator = genericMaoContext.getMoRepositoryWrapper().lookupType(
          ENERGY_MEASUREMENT);
      if (eneMoIterator != null) {
        while (eneMoIterator.hasMoreElements()) {
          ManagedObject nextEneMo = eneMoIterator.nextMo();
          nextEneMo.delete(coordinator);
        }
      }

      MoIterator nextEFChildMoIterator = this.getChildren();
      MoIterator hwUnitMoIterator = genericMaoContext.getMoRepositoryWrapper().lookupType(HWUNIT);
      if (hwUnitMoIterator != null) {
        while (hwUnitMoIterator.hasMoreElements()) {
          ManagedObject nextHwUnitMo = hwUnitMoIterator.nextMo();
          nextHwUnitMo.delete(coordinator);
        }
      }

      while (nextEFChildMoIterator.hasMoreElements()) {
        ManagedObject nextEsfChildMo = nextEFChildMoIterator.nextMo();
        //Climate children are kept, all other children are deleted
        if(!nextEsfChildMo.getType().equals(MO_TYPE_CLIMATE)){
        	 logger.traceDebug(THIS_CLASS, "Delete EquipmentSupportFunction child MO of type: "
             + nextEsfChildMo.getType());
        	 nextEsfChildMo.delete(coordinator);
        }else{
        	  logger.traceDebug(THIS_CLASS, "Skip delete EquipmentSupportFunction child MO of type: "
              + nextEsfChildMo.getType());
        }
       
      }
    }
    // ExternalNodeHelper is told the new value whether it is true or false, after any deletions.
    ExternalNodeHelper.supportSystemControlChanged(value, genericMaoContext, coordinator);
  }

  private void postSetSupportSystemControlCabinet(Coordinator coordinator)
      throws MoAccessException, MoHasChildrenException {
    logger.traceEnter(THIS_CLASS, "postSetSupportSystemControlCabinet()");
    boolean isSupportSystemControl = EquipmentSupportFunctionHelper.isSupportSystemControl(
        genericMaoContext, coordinator);
    if (!isSupportSystemControl) {
      deleteFanGroupFromCabinets(coordinator);
    }

    logger.traceReturn(THIS_CLASS, "postSetSupportSystemControlCabinet()");
  }

  /**
   * Walks every Cabinet in the repository and deletes only its FanGroup children. A null iterator
   * for cabinets or for children is treated as empty.
   */
  private void deleteFanGroupFromCabinets(Coordinator coordinator) throws MoAccessException,
      MoHasChildrenException {
    logger.traceEnter(THIS_CLASS, "deleteFanGroupFromCabinets()");
    MoIterator cabinetMoIterator = null;
    cabinetMoIterator = genericMaoContext.getMoRepositoryWrapper().lookupType(MO_TYPE_CABINET);

    MoIterator nextCabinetChildMoIterator;
    while (cabinetMoIterator != null && cabinetMoIterator.hasMoreElements()) {
      ManagedObject cabMo = cabinetMoIterator.nextMo();
      nextCabinetChildMoIterator = cabMo.getChildren();
      while (nextCabinetChildMoIterator != null && nextCabinetChildMoIterator.hasMoreElements()) {
        ManagedObject cabChildMo = nextCabinetChildMoIterator.nextMo();
        if (cabChildMo.getType().equals(MO_TYPE_FAN_GROUP)) {
          cabChildMo.delete(coordinator);
        }
      }
    }

    logger.traceReturn(THIS_CLASS, "deleteFanGroupFromCabinets()");
  }

 

  /**
   * Starts the updater and returns it, so the caller can later stop it with killOnlyFroTest.
   */
  public static Thread startUpdateRATandFDNthread(MoRepositoryWrapper moRepositoryWrapper) {
    Thread thread = new UpdateRATAndFDNthread(moRepositoryWrapper);
    thread.start();
    return thread;
  }

  /**
   * NodeBFunction takes precedence: if any exists, RAT becomes 2 even when an ENodeBFunction also
   * exists; otherwise an ENodeBFunction gives 3. If neither exists, nothing is written and false
   * is returned.
   */
  public boolean updateRAT(Coordinator coordinator){
    logger.traceEnter(THIS_CLASS, "updateRAT");
    
    boolean updated = false;
    
    Integer ratValue = RAT_NOT_AVAILABLE;
    MoIterator nodeBIterator = genericMaoContext.getMoRepositoryWrapper().lookupType("NodeBFunction");
    if(nodeBIterator != null && nodeBIterator.size() > 0) {
    	ratValue = RAT_WCDMA;
    } else {
    	MoIterator eNodeBIterator = genericMaoContext.getMoRepositoryWrapper().lookupType("ENodeBFunction");
    	if(eNodeBIterator != null && eNodeBIterator.size() > 0) {
    		ratValue = RAT_LTE; 
    	}
    }
    if(ratValue != RAT_NOT_AVAILABLE){
    	updated = updateEquipmentSupportFunction(coordinator, ATTRIBUTE_RADIO_ACCESS_TECHNOLOGY, ratValue);
    }else{
    	logger.traceDebug(THIS_CLASS, "(E)NodeBFunction not found yet, RAT not updated");
    }
    
    logger.traceReturn(THIS_CLASS, "updateRAT");
    return updated;
  }

  
  /**
   * Copies the full distinguished name of "ManagedElement=1" into this object. Returns false when
   * that MO is not found or the write fails.
   */
  public boolean updateFDN(Coordinator coordinator){
    logger.traceEnter(THIS_CLASS, "updateFDN");
   
    boolean updated = false;
    
    ManagedObject esMo = genericMaoContext.getMoRepositoryWrapper().lookup("ManagedElement=1");
    if(esMo != null){
      updated = updateEquipmentSupportFunction(coordinator, ATTRIBUTE_FULL_DISTINGUISHED_NAME,esMo.getFullDistinguishedName());
    }
    logger.traceReturn(THIS_CLASS, "updateFDN");
    return updated;
  }
    
  /**
   * With a null coordinator, a transaction is created here and then committed, or rolled back on
   * failure. Returns true when the value was already equal or was written successfully. Exceptions
   * are logged and never propagated; the outer catch covers failures while creating the
   * transaction.
   */
  private boolean updateEquipmentSupportFunction(Coordinator coordinator, String attributeName, Object attributeValue){
    
    boolean updated = false;
    
    try{
      //Without a coordinator a own transaction is created and committed here
      Control control = null;
      if (coordinator == null) {
        control = genericMaoContext.getTransactionServicesFactory().getCppTransactionFactory()
            .create(59);
        coordinator = control.getCoordinator();
      }
      
      try {
        Object currentValue = getAttribute(attributeName, coordinator);
        
        // The comparison is null-safe. For example, a current value of 2 and a new value of 2
        // causes no write, yet the method still reports success.
        if((currentValue == null && attributeValue == null) || (currentValue != null && currentValue.equals(attributeValue))) {
          logger.traceDebug(THIS_CLASS, "No need to update " + attributeName + " with value " + attributeValue);
        } else {
          setReadOnlyAttribute(attributeName, attributeValue, coordinator);    
          logger.traceDebug(THIS_CLASS, "Updated " + attributeName + " with value " + attributeValue);
        }
        
        if (control != null) {
          control.getTerminator().commit();
        }
        
        // Reached only after a successful commit when this method owns the transaction, so
        // "already up to date" also counts as updated.
        updated = true;
      } catch (Exception e) {
        if (control != null) {
          try {
            control.getTerminator().rollback();
          } catch (InactiveTransactionException ite) {
            logger.traceDebug(THIS_CLASS, "Inactive transaction exception caught for transaction: "
                + control.getCoordinator().getTransactionID());
          }
        }    
        logger.traceAbnormal(THIS_CLASS, "Failed to update " + attributeName + ", reason: " + e);
      }
    } catch (Exception e) {
    	logger.traceAbnormal(THIS_CLASS, "Failed to update " + attributeName + ", reason: " + e);
    }

    return updated;
    
  }
  
  /**
   * Takes the first element of the ManagedElement lookup, so at least one ManagedElement has to
   * exist.
   */
  private ManagedObject getManagedElement(){
	return (ManagedObject)genericMaoContext.getMoRepositoryWrapper().lookupType(MANAGED_ELEMENT_TYPE).nextElement();
  }

  /**
   * A productName change is stored as productNameME, which is this object's name for it. Any other
   * attribute, such as logicalName, is stored under the same name it arrived with.
   */
  @Override
  public void reportAvc(String moPath, String attributeName, Object value, Coordinator coordinator)
      throws MoAccessException {
    logger.traceDebug(THIS_CLASS, "reportAvc " + attributeName + " with value " + value);
    if (attributeName.equals(ATTRIBUTE_PRODUCT_NAME)) {
      setReadOnlyAttribute(ATTRIBUTE_PRODUCT_NAME_ME, value, coordinator);
    } else {
      setReadOnlyAttribute(attributeName, value, coordinator);
    }
  }

  /**
   * Resynchronises after a subscription problem. logicalName is read from the ManagedElement with
   * a null coordinator, and productName from the parent in the caller's transaction. A value is
   * corrected only when this object's copy is non-null and differs, so a null copy stays null.
   */
  @Override
  public void reportSubscriptionProblem(Coordinator coordinator) throws MoAccessException {
    Object myLogicalName = this.getAttribute(ATTRIBUTE_LOGICAL_NAME, coordinator);
    Object esLogicalName = getManagedElement().getAttribute(ATTRIBUTE_LOGICAL_NAME, null);
    if( (myLogicalName != null) && !myLogicalName.equals(esLogicalName)){
      setReadOnlyAttribute(ATTRIBUTE_LOGICAL_NAME, esLogicalName, coordinator);
    }
    
    Object myProductName = this.getAttribute(ATTRIBUTE_PRODUCT_NAME_ME, coordinator);
    String esProductName = ((ManagedElementMo)this.getParent()).getProductName(coordinator);
    if( (myProductName != null) && !myProductName.equals(esProductName)){
      setReadOnlyAttribute(ATTRIBUTE_PRODUCT_NAME_ME, esProductName, coordinator);
    }
    
  }

  public static class UpdateRATAndFDNthread extends Thread{
    /**
     * The wait durations are in milliseconds: 3,600,000, 60,000 and 10,000.
     */
    private final int ONE_HOUR   = 1 * 60 * 60 * 1000;
    private final int ONE_MINUTE = 1 * 60 * 1000;
    private final int TEN_SECONDS=      10 * 1000;
    
    private final MoRepositoryWrapper moRepositoryWrapper;
    /**
     * Volatile so that the loop in run sees the false written by killOnlyFroTest from another
     * thread.
     */
    private volatile boolean forever = true;

    UpdateRATAndFDNthread(MoRepositoryWrapper moRepositoryWrapper){
      this.moRepositoryWrapper = moRepositoryWrapper;
      setName("UpdateRATAndFDNthread");
    }
    
    @Override
    public void run() {
      
      // Once RAT has succeeded for every ESF, the thread only refreshes the FDN from then on:
      // hourly when all ESFs succeed, otherwise every ten seconds. RAT is never checked again.
      boolean ratDone = false;
      
      while(forever){
        try{
          MoIterator esfMoIterator = moRepositoryWrapper.lookupType(MO_TYPE_EQUIPMENT_SUPPORT_FUNCTION);
          if(null != esfMoIterator){           
            if(ratDone){
              boolean allUpdated = updateFDN(esfMoIterator);
              if(allUpdated){
                mywait(ONE_HOUR);
              }else{
                mywait(TEN_SECONDS);
              }
            }else{
              ratDone = updateRAT(esfMoIterator);
              if(!ratDone){
                mywait(TEN_SECONDS);
              }
            }
          }else{
            mywait(TEN_SECONDS);
          }
        } catch(ThreadDeath td){
          // ThreadDeath is rethrown so that stopping the thread still ends it. Any other Throwable
          // causes a one-minute pause and another attempt.
          throw td;
        }catch(Throwable t){
          mywait(ONE_MINUTE);
        }
      }
    }
    
    private boolean updateFDN(MoIterator esfIterator){
      return updateAllAndAtLeastOne(esfIterator, new EsfUpdater(){
        public boolean update(EquipmentSupportFunctionMaoImpl esfMaoImpl) {
            return esfMaoImpl.updateFDN(null);
        }
      });
    }
    
    private boolean updateRAT(MoIterator esfIterator){
      return updateAllAndAtLeastOne(esfIterator, new EsfUpdater(){
        public boolean update(EquipmentSupportFunctionMaoImpl esfMaoImpl) {
          return esfMaoImpl.updateRAT(null);
        }
      });
    }
    
    /**
     * Every MO returned by the lookup must be an EquipmentSupportFunctionMaoImpl, or the cast
     * fails into the run loop's one-minute retry. The non-short-circuit operators update every ESF
     * even after one fails. For example, an empty iterator gives true && false = false, and
     * results of true and false also give false, so either case is retried in ten seconds.
     */
    private boolean updateAllAndAtLeastOne(MoIterator esfIterator, EsfUpdater esfUpdater){
    	
      boolean AllUpdated = true;
      boolean AtLeastOneIteration = false;
      
      while(esfIterator.hasMoreElements()){
        EquipmentSupportFunctionMaoImpl esfMaoImpl = (EquipmentSupportFunctionMaoImpl)esfIterator.nextMo();
        boolean updated = esfUpdater.update(esfMaoImpl);
        AtLeastOneIteration |= updated;
        AllUpdated &= updated;
      }
      return AllUpdated && AtLeastOneIteration;
    }
    
    /**
     * Waits on this thread's own monitor with a timeout. An interrupt only ends the wait early,
     * and the loop continues.
     */
    private void mywait(int waitInMilliSeconds){
      synchronized(this){
        try {wait(waitInMilliSeconds);} catch (InterruptedException e) {}
      }
    }
    
    /**
     * Clearing the flag and notifying waiters makes a pending mywait return at once, so the loop
     * ends at its next check.
     */
    public void killOnlyFroTest(){
      forever = false;
      synchronized(this){
        notifyAll();
      }
    }
    
   private static interface EsfUpdater{
     boolean update(EquipmentSupportFunctionMaoImpl esfMaoImpl);
   }
  }

  /**
   * The action does nothing but trace its entry and return.
   */
  public void actionCollectEnergyMeasurementLogs(Coordinator coordinator) throws MoAccessException {
    logger.traceEnter(THIS_CLASS, "collectEnergyMeasurementLogs() - Deprecated action");
    logger.traceReturn(THIS_CLASS, "collectEnergyMeasurementLogs() - Deprecated action");
  }
}
