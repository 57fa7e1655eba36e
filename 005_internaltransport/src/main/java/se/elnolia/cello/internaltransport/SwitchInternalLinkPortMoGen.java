/*
 * Implements the management side of a SwitchInternalLinkPort. Its persistent state lives in a
 * MoData record, while live values come from a FRO object reached through FroProxy by the froId
 * stored in that record. The creating constructor validates the attribute list, stores userLabel,
 * runs onCreate and sends the create request; only then does it store froId and register for
 * notifications. The recovering constructor rebuilds from MoData and re-registers with the stored
 * froId. getAttributes, setAttributes and delete take a MoData transaction access before talking
 * to the FRO, and parameterChanged turns FRO indications into value change notifications.
 */
package se.elnolia.cello.internaltransport;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.GetRequestContext;
import se.elnolia.cello.mao.GetRequestContextImpl;
import se.elnolia.cello.mao.MoGenUtil;
import se.elnolia.cello.mao.ParameterNames;
import se.elnolia.cello.mao.PmRequestContext;
import se.elnolia.cello.mao.PmRequestContextImpl;
import se.elnolia.cello.mao.SetRequestContext;
import se.elnolia.cello.mao.SetRequestContextImpl;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd;
import se.elnolia.cello.maofro.proxy.TagNameDictionaries;
import se.elnolia.cello.maofro.proxy.TagNameDictionary;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

/** Abstract base class for the SwitchInternalLinkPort MO.
  * Subclasses supply fetchRemotePortRef and may override
  * the on* callbacks.
  */

public abstract class SwitchInternalLinkPortMoGen extends CelloMao implements SwitchInternalLinkPortMo
{
  /**
   * Fetched from the FRO in one request on every getAttributes call, whichever attributes were
   * asked for; remotePortRef is then read out of that request context.
   */
  protected String[] ATTRIBUTES_TO_REQUEST_FROM_FRO = {
    "remotePortRef",
    "apn",
    "smn"
  };
  
  /**
   * Only these names may appear in the attribute list given to the creating constructor, so
   * portNumber and the pm counters cannot be supplied there.
   */
  protected String[] NON_READONLY_MOM_ATTRIBUTES = {
    "SwitchInternalLinkPortId",
    "userLabel"
  };
  
  
  
  
  
  protected FroProxy froProxy = null;
  protected MoData data;
  protected MaoFroIndicationHandler indHandler;

  /**
   * The same map is handed to a new PmRequestContextImpl on each getAttributes call, so it lives
   * across calls for this MO.
   */
  Map myPmProxyFroIdMap = new HashMap(3);
            
  // Name of Attribute that stores FRO ID
  protected static final String FROID = "froId";
  /**
   * Shared by all instances; parameterChanged passes it to the indication to decode its parameters
   * into a map keyed by attribute name.
   */
  protected static final TagNameDictionary DICTIONARY = TagNameDictionaries.create(new spas_switchinternallinkport_mi());
  
  /**
   * Written into new MoData at creation and passed to assertMoDataRevision when an MO is
   * recovered.
   */
  protected static final int MO_DATA_REVISION_LATEST = 9000;
  
  // Constructor for creating MO
  protected SwitchInternalLinkPortMoGen(Coordinator coordinator,
                                      ManagedObject parentMo,
                                      String newName,
                                      FroProxy froProxy,
                                      InitialMaoContext maoContext, 
                                      AttrList attrList,
                                      MaoFroIndicationHandler indHandler) 
    throws MoAccessException
  {
    super(parentMo, "SwitchInternalLinkPort", newName, coordinator, maoContext);
    this.froProxy = froProxy;
    this.indHandler = indHandler;
    
    SetRequestContextImpl ctx = new SetRequestContextImpl(attrList, coordinator);
    // The attribute list is checked for duplicates and against NON_READONLY_MOM_ATTRIBUTES before
    // any MoData exists for this MO.
    ctx.assertNoDuplicateAttributes("SwitchInternalLinkPort");
    ctx.assertAllowedAttributes(NON_READONLY_MOM_ATTRIBUTES, "SwitchInternalLinkPort");
    
    this.data = maoContext.createMoData(getLocalDistinguishedName(), "SwitchInternalLinkPort", true, coordinator);
    
    // Handle the MO Data Object
    data.registerPersistentAttr(new StringAttribute("userLabel", true));
    // portNumber is registered without a value here; onCreate in the subclass fills it in from the
    // MO name.
    data.registerPersistentAttr(new IntegerAttribute("portNumber", false));
    data.setRevision(MO_DATA_REVISION_LATEST);
    // Write access is taken before userLabel is stored and before onCreate runs, since both write
    // into data.
    data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    
    // Get user label from parameter list
    String userLabel = (String) MoGenUtil.checkAndGetAttributeType(
                                  "userLabel",
                                  attrList,
                                  classForName("java.lang.String"),
                                  "SwitchInternalLinkPort");
    // If we have no user label put in a default value
    if (userLabel == null) {
      // A missing userLabel becomes the empty string, which still goes through validateUserLabel.
      userLabel = "";
    }
    validateUserLabel(userLabel, ctx);
    
    // Set the user label
    StringAttribute attr = (StringAttribute)data.getAttribute("userLabel");
    attr.setValue(userLabel);
    
    // Customer callback
    onCreate(ctx);
    
    // Send create request
    int froId = ctx.sendCreateRequest(this.froProxy).getFroId();
    
    // Register for notifications
    this.data.registerPersistentAttr(new IntegerAttribute("froId", false, froId));
    // The froId attribute is registered only after sendCreateRequest returns the id, so onCreate
    // must not call getFroId or anything else that reads froId.
    this.indHandler.registerForNotifications(coordinator, this, froId);
  }
  
  // Constructor for recovered MO
  public SwitchInternalLinkPortMoGen(MoData data,
                                        InitialMaoContext maoContext, 
                                        FroProxy froProxy,
                                        MaoFroIndicationHandler indHandler) 
    throws MoNameAlreadyTakenException {
    // The MO is rebuilt under the distinguished name kept in the stored data.
    super(data.getLocalDistinguishedName(), maoContext);
    this.froProxy = froProxy;
    this.data = data;
    
    // Recover Persistent Attributes
    MoDataRecoveryHelper h = new MoDataRecoveryHelper(this.data, this);
    // These assertions run before the stored froId is read below, and that read depends on FROID
    // being present.
    h.assertMoDataRevision(MO_DATA_REVISION_LATEST);
    h.assertAttribute(FROID);
    h.assertAttribute("userLabel");
    h.assertAttribute("portNumber");


    this.indHandler = indHandler;
    // Recovery registers and reads froId with a null coordinator, and no MoData access is taken
    // here.
    this.indHandler.registerForNotifications(null, this, ((IntegerAttribute)this.data.getAttribute(FROID)).getValue(null));
  }
  
  // Methods to be implemented by customer
    protected void onCreate(SetRequestContext ctx)
      throws MoAccessException
    {
      // Empty default implementation
    }
  
  
  
  
  
  /**
   * Runs after every value has been validated and written to data but before the set request goes
   * to the FRO, so an override can still add to ctx.
   */
  protected void onSetAttributes(SetRequestContext ctx)
    throws MoAccessException
  {
    // Empty default implementation
  }
  
  /**
   * Called once per getAttributes call, after every per-attribute hook has run.
   */
  protected void onGetAttributes(GetRequestContext ctx)
    throws MoAccessException
  {
    // Empty default implementation
  }
  
  /**
   * Called for each requested attribute; whatever it returns replaces that slot of the result
   * array.
   */
  protected Object onGetAttributes(GetRequestContext ctx, String attr, Object value)
    throws MoAccessException
  {
    // Empty default implementation
    return value;
  }
  
  /**
   * Runs while data is write-locked and before the FRO object is deleted, so the froId can still
   * be read here.
   */
  protected void onDelete(Coordinator coordinator)
    throws MoAccessException
  {
    // Empty default implementation
  }
  
  
  
  // Delete
  public void delete(Coordinator coordinator)
    throws MoAccessException
  {
    // Ask FRO to delete the corresponding FRO object
    data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    onDelete(coordinator);
    // froId is read from data for both the FRO delete and the deregistration, which is why
    // data.delete has to stay last.
    froProxy.delete(coordinator, this.getFroId(coordinator), null);
    indHandler.deregisterForNotifications(coordinator, this.getFroId(coordinator));    
    // Inform super class
    super.delete(coordinator);
    // Delete the state data
    data.delete(coordinator);
   }
    // Getters and setters
  public void setUserLabel(String userLabel, Coordinator coordinator)
    throws MoAccessException
  {
    // Routed through setAttributes, so a single set gets the same validation, FRO set request and
    // AVC notification as a bulk set.
    this.setAttribute("userLabel", userLabel, coordinator);
  }
  public String getUserLabel(Coordinator coordinator)
    throws MoAccessException
  {
    return (String) this.getAttribute("userLabel", coordinator);
  }
  public int getPortNumber(Coordinator coordinator)
    throws MoAccessException
  {
    // portNumber comes from data, not the FRO; the Integer cast relies on getAttributes boxing it.
    return ((Integer)this.getAttribute("portNumber", coordinator)).intValue();
  }
  public ManagedObject getRemotePortRef(Coordinator coordinator)
    throws MoAccessException
  {
    // Resolved through fetchRemotePortRef from the FRO parameter; a reply without that parameter
    // raises FroRequestFailedException.
    return (ManagedObject) this.getAttribute("remotePortRef", coordinator);
  }

  /**
   * Turns the FRO's signed-int parameter into a ManagedObject; parameterChanged also calls it,
   * with a null coordinator.
   */
  public abstract ManagedObject fetchRemotePortRef(SignedIntParameter value, Coordinator coordinator)
    throws MoAccessException;
  public int getPmFaultyMeasureRate(Coordinator coordinator)
    throws MoAccessException
  {
    // Each pm getter goes through PmRequestContext with INTEGER_PM_TYPE and unboxes the result to
    // int.
    return ((Integer)this.getAttribute("pmFaultyMeasureRate", coordinator)).intValue();
  }
  public int getPmSeriouslyFaultyMeasureRate(Coordinator coordinator)
    throws MoAccessException
  {
    return ((Integer)this.getAttribute("pmSeriouslyFaultyMeasureRate", coordinator)).intValue();
  }
  public int getPmAverageFaultyMeasureRate(Coordinator coordinator)
    throws MoAccessException
  {
    return ((Integer)this.getAttribute("pmAverageFaultyMeasureRate", coordinator)).intValue();
  }
  public int getPmIngressLoad(Coordinator coordinator)
    throws MoAccessException
  {
    return ((Integer)this.getAttribute("pmIngressLoad", coordinator)).intValue();
  }
  public int getPmEgressLoad(Coordinator coordinator)
    throws MoAccessException
  {
    return ((Integer)this.getAttribute("pmEgressLoad", coordinator)).intValue();
  }
  public int getPmEgressDiscardsByOverload(Coordinator coordinator)
    throws MoAccessException
  {
    return ((Integer)this.getAttribute("pmEgressDiscardsByOverload", coordinator)).intValue();
  }
  public int getPmIngressErrorsInLine15(Coordinator coordinator)
    throws MoAccessException
  {
    return ((Integer)this.getAttribute("pmIngressErrorsInLine15", coordinator)).intValue();
  }
  public int getPmIngressCorrupts15(Coordinator coordinator)
    throws MoAccessException
  {
    return ((Integer)this.getAttribute("pmIngressCorrupts15", coordinator)).intValue();
  }
  
  // Non MOM methods
  public String getType() {
    return "SwitchInternalLinkPort";
  }
  
  public int getFroId(Coordinator coordinator)
    throws MoAccessException
  {
    data.handleTransaction(coordinator, MoData.READ_ACCESS);
    // Read access is taken on each call, and the id always comes from MoData, never from the FRO.
    return ((IntegerAttribute)this.data.getAttribute(FROID)).getValue(coordinator);
  }
  
  // Getters and setters
  public Object getAttribute(String attribute, Coordinator coordinator)
    throws MoAccessException, NoSuchAttributeException
  {
    String[] attributes = new String[1];
    attributes[0] = attribute;
    // Wrapping the name in a one-element array gives single reads the same FRO round trip and
    // hooks as bulk reads.
    return getAttributes(attributes, coordinator)[0];
  }

  public Object[] getAttributes(String[] attributes, Coordinator oFTct)
    throws MoAccessException
  {
    data.handleTransaction(oFTct, MoData.READ_ACCESS);
    GetRequestContextImpl ctx = new GetRequestContextImpl(attributes, oFTct);
    // Lets a subclass add parameter names before the FRO read; the default adds none.
    addParameterNames(ctx.getParameterNames());
    // The FRO is queried even when only local attributes such as userLabel are asked for.
    ctx.readAttributesFromProxy(froProxy, getFroId(oFTct), ATTRIBUTES_TO_REQUEST_FROM_FRO);
    Object[] result = new Object[attributes.length];
    PmRequestContext pmctx = new PmRequestContextImpl(this, myPmProxyFroIdMap, oFTct);
    	for(int i = 0; i<attributes.length; i++) {
	     // Names match case-insensitively, so "switchinternallinkportid" matches getType()+"Id"
	     // and returns the MO's naming value.
	     if (attributes[i].equalsIgnoreCase(getType()+"Id")) {
	       result[i] = super.getNamingAttributeValue();
	     } else 
	     if (attributes[i].equalsIgnoreCase("userLabel")) {result[i] = ((StringAttribute)this.data.getAttribute("userLabel")).getValue(oFTct);
	     } else 
	     if (attributes[i].equalsIgnoreCase("portNumber")) {
	       // portNumber is kept as a primitive int in data and boxed for the result array.
	       int temp = ((IntegerAttribute)this.data.getAttribute("portNumber")).getValue(oFTct);
	       result[i] = new Integer(temp);
	     } else if (attributes[i].equalsIgnoreCase("remotePortRef")) {
	       SignedIntParameter value = (SignedIntParameter)ctx.getParameter("remotePortRef");
	       if (value == null) {
	         // A FRO reply without remotePortRef is treated as a failed request rather than giving
	         // a null reference.
	         throw new FroRequestFailedException("SwitchInternalLinkPort", "Missing parameter from FRO: remotePortRef", "getAttributes", -1);
	       }
	       result[i] = fetchRemotePortRef(value, oFTct);
	   } else if (attributes[i].equalsIgnoreCase("pmFaultyMeasureRate")) {
	     result[i] = pmctx.getPmAttribute("pmFaultyMeasureRate", INTEGER_PM_TYPE);
	   } else if (attributes[i].equalsIgnoreCase("pmSeriouslyFaultyMeasureRate")) {
	     result[i] = pmctx.getPmAttribute("pmSeriouslyFaultyMeasureRate", INTEGER_PM_TYPE);
	   } else if (attributes[i].equalsIgnoreCase("pmAverageFaultyMeasureRate")) {
	     result[i] = pmctx.getPmAttribute("pmAverageFaultyMeasureRate", INTEGER_PM_TYPE);
	   } else if (attributes[i].equalsIgnoreCase("pmIngressLoad")) {
	     result[i] = pmctx.getPmAttribute("pmIngressLoad", INTEGER_PM_TYPE);
	   } else if (attributes[i].equalsIgnoreCase("pmEgressLoad")) {
	     result[i] = pmctx.getPmAttribute("pmEgressLoad", INTEGER_PM_TYPE);
	   } else if (attributes[i].equalsIgnoreCase("pmEgressDiscardsByOverload")) {
	     result[i] = pmctx.getPmAttribute("pmEgressDiscardsByOverload", INTEGER_PM_TYPE);
	   } else if (attributes[i].equalsIgnoreCase("pmIngressErrorsInLine15")) {
	     result[i] = pmctx.getPmAttribute("pmIngressErrorsInLine15", INTEGER_PM_TYPE);
	   } else if (attributes[i].equalsIgnoreCase("pmIngressCorrupts15")) {
	     result[i] = pmctx.getPmAttribute("pmIngressCorrupts15", INTEGER_PM_TYPE);
	   } else {
	       
	       // Names not handled above fall through to the superclass lookup.
	       result[i] = super.getAttribute(attributes[i], oFTct);
	   }
      // The per-attribute hook runs on every slot, including those filled by the superclass.
      result[i] = onGetAttributes(ctx, attributes[i], result[i]);
    }
    onGetAttributes(ctx);
    return result;
  }

  public void addParameterNames(ParameterNames param) {
        // Empty default implementation
  }
  
  public void setAttribute(String attribute, Object value, Coordinator coordinator)
    throws MoAccessException
  {
    String[] attributes = new String[1];
    attributes[0] = attribute;
    Object[] values = new Object[1];
    values[0] = value;
    this.setAttributes(attributes, values, coordinator);
  }
  
  public void setAttributes(String[] attributes, Object[] values, Coordinator oFTct)
    throws MoAccessException
  {
    data.handleTransaction(oFTct, MoData.WRITE_ACCESS);
    SetRequestContextImpl ctx = new SetRequestContextImpl(attributes, values, oFTct);
    // Duplicates are rejected before any value is written.
    ctx.assertNoDuplicateAttributes("SwitchInternalLinkPort");
    for (int i=0; i<attributes.length; i++) {
      String attr = attributes[i];
      Object value = values[i];
      // Only userLabel is writable; any other name, including the naming attribute, throws
      // NoSuchAttributeException after earlier entries in the loop have already been written to
      // data.
      if (attr.equalsIgnoreCase("userLabel")) {
        if (!(value instanceof String)) {
          throw new WrongAttributeTypeException("userLabel", "SwitchInternalLinkPort");
        }
        String newValue = (String) value;
        // The length check is the same one used at creation.
        validateUserLabel(newValue, ctx);
        ((StringAttribute)this.data.getAttribute("userLabel")).setValue(newValue);
      }
      else throw new NoSuchAttributeException(attr, "SwitchInternalLinkPort");
    }
    // The hook, the FRO set request and the AVC notifications run only once every entry has
    // passed; a throw above skips all three.
    onSetAttributes(ctx);
    ctx.sendSetRequest(froProxy, getFroId(oFTct));
    ctx.sendAvcNotifications(this);
  }
    
  public void parameterChanged(MaoFroGenericParameterChdInd ind)
  {
    // Starts with an empty context that only gathers AVC notifications for this indication.
    SetRequestContextImpl ctx = new SetRequestContextImpl();
    try {
      Map param = ind.getParameters(DICTIONARY);
      for(Iterator i = param.keySet().iterator(); i.hasNext();) {
        String key = (String) i.next();
        // Only remotePortRef is expected; any other key is traced as an error but is still passed
        // to updateParamChangedInd.
        if (key.equals("remotePortRef")) {
          // Resolved with a null coordinator, as no transaction is at hand here.
          ctx.addAvcNotification("remotePortRef", fetchRemotePortRef((SignedIntParameter)param.get("remotePortRef"), null));
        } else {
          // Error
           MessageLog.traceError(getClass(),
                                 "Unknown attribute in parameterChanged(): " + key);
        }
        updateParamChangedInd(param, key, ctx);
      }
    }
    catch (MoAccessException ex) {
      // A failure ends the loop, but notifications gathered before it are still sent below.
      MessageLog.traceError(this.getClass(),
                            "Attribute tag not found. " + ex.toString());
    }
    ctx.sendAvcNotifications(this);
  }
    
  /**
   * Called for every key of the indication, known or not, after the built-in handling of that key.
   */
  protected void updateParamChangedInd(Map param, String key, SetRequestContext ctx)
    throws MoAccessException
  {
    // Empty default implementation
  }
  
  
  // Value checkers
  protected void validateUserLabel(String newValue, SetRequestContext ctx)
    throws MoAccessException
  {
    // Creation and setAttributes both use this check, passing 128 and 0 as the bounds.
    MoGenUtil.checkStringWithLength(newValue,
                              "userLabel",
                              128,
                              0,
                              "SwitchInternalLinkPort");
  }
  static Class classForName(String cls) {
    try {
      // Used to get the expected type of userLabel in the creating constructor.
      return Class.forName(cls);
    } catch (ClassNotFoundException cnfe) {
      // A missing class becomes an unchecked NoClassDefFoundError that keeps the original
      // exception as its cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
    }
  }

}
