/*
 * An abstract managed object of type NtpServer. It keeps userLabel locally in persistent MoData
 * and hands serverAddress, serviceActive, ntpKeyId and the read-only serviceStatus to a remote
 * object reached through froProxy, which is identified by a froId also kept in MoData. The
 * creating constructor validates the attribute list, queues parameters in a SetRequestContext,
 * sends one create request, stores the returned froId and registers for indications. The restoring
 * constructor only rereads froId and registers again. Reads pass through getAttributes and writes
 * through setAttributes, which batch all proxy parameters into one request. The empty on*, update*
 * and validate* methods are hooks for subclasses.
 */
package se.elnolia.cello.managedelement;

import java.util.Iterator;
import java.util.Map;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.GetRequestContext;
import se.elnolia.cello.mao.GetRequestContextImpl;
import se.elnolia.cello.mao.MoGenUtil;
import se.elnolia.cello.mao.ParameterNames;
import se.elnolia.cello.mao.SetRequestContext;
import se.elnolia.cello.mao.SetRequestContextImpl;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd;
import se.elnolia.cello.maofro.proxy.TagNameDictionaries;
import se.elnolia.cello.maofro.proxy.TagNameDictionary;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

public abstract class NtpServerMoGen extends CelloMao 
	implements NtpServerMo
{

    /**
     * getAttributes asks the proxy for all of these names on every call, whichever attributes the
     * caller wanted. userLabel is left out because it lives in MoData, and serviceStatus is here
     * even though it cannot be written.
     */
    protected String[] ATTRIBUTES_TO_REQUEST_FROM_FRO = {
            "serverAddress",
            "serviceStatus",
            "serviceActive",
            "ntpKeyId"

        };

    /**
     * The creating constructor passes this list to assertAllowedAttributes, so serviceStatus is
     * refused at create. NtpServerId is accepted here, but setAttributes has no branch for it and
     * rejects it with NoSuchAttributeException.
     */
    protected String[] NON_READONLY_MOM_ATTRIBUTES = {
            "serverAddress",
            "serviceActive",
            "userLabel",
            "NtpServerId",
            "ntpKeyId"
            
        };
    
    protected FroProxy froProxy = null;
    protected MoData data;
    /**
     * parameterChanged uses this shared dictionary to turn an indication's tagged parameters into
     * a map keyed by attribute name.
     */
    protected static final TagNameDictionary DICTIONARY = TagNameDictionaries.create(new osa_ntp_fro_server_mi());
    protected MaoFroIndicationHandler indHandler;
    /**
     * This is the MoData key under which the remote object's id is persisted. Both constructors,
     * getFroId and delete depend on it.
     */
    protected static final String FROID = "froId";

    /**
     * The creating constructor writes this revision, and the restoring constructor passes it to
     * assertMoDataRevision.
     */
    protected static final int MO_DATA_REVISION_LATEST = 14000;
    
    
    //----------------------------------------------------------------------

    private void checkMandatoryAttrs(AttrList attr) throws AttrMissingAtCreateException, MoNotFoundException, NotHandledAttributeTypeException {
        
        // serverAddress is the only mandatory attribute at create. The constructor supplies
        // defaults for the others: false for serviceActive, "" for userLabel and 0 for ntpKeyId.
        checkMandatoryAttribute("serverAddress", attr);
        
    }

    //----------------------------------------------------------------------

    private void checkMandatoryAttribute(
        String strAttrName,
        AttrList attr
    ) throws AttrMissingAtCreateException, MoNotFoundException, NotHandledAttributeTypeException {

        int val = attr.indexOf(strAttrName);
        // An attribute counts as missing both when its name is absent (indexOf is negative) and
        // when it is present with a null value.
        if ((val < 0) || (attr.getValue(val) == null)) {
            throw new AttrMissingAtCreateException(strAttrName, "NtpServer");
        }
    }

    //----------------------------------------------------------------------
    
    /**
     * Constructor used to create a new <code>NtpServerMoGen</code> object.
     */
    protected NtpServerMoGen(
        Coordinator coordinator, 
        ManagedObject parent,
        String nameAttrVal,
        FroProxy froProxy,
        InitialMaoContext maoContext,
        AttrList attr,
        MaoFroIndicationHandler indHandler
    ) throws MoAccessException {
        super(parent, "NtpServer", nameAttrVal, coordinator, maoContext);
        this.froProxy = froProxy;
        this.indHandler = indHandler;
        // The mandatory and allowed-name checks run before createMoData, so a bad attribute list
        // fails before any MoData exists.
        checkMandatoryAttrs(attr);
        SetRequestContextImpl ctx = new SetRequestContextImpl(attr, coordinator);
        ctx.assertNoDuplicateAttributes("NtpServer");
        ctx.assertAllowedAttributes(NON_READONLY_MOM_ATTRIBUTES, "NtpServer");
        // userLabel is registered as persistent, the revision is set, and write access ties the
        // new MoData to the coordinator's transaction before any values are stored.
        data = maoContext.createMoData(
                getLocalDistinguishedName(), "NtpServer", true, coordinator);
        data.registerPersistentAttr(new StringAttribute("userLabel", true));
        this.data.setRevision(MO_DATA_REVISION_LATEST);
        this.data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        
       	// Each proxy-backed value is type-checked, passed to its validate hook and queued on ctx.
       	// Nothing reaches the proxy until sendCreateRequest.
       	String serverAddressVal = (String) MoGenUtil.checkAndGetAttributeType("serverAddress", attr, java.lang.String.class, "NtpServer");
        validateServerAddress(serverAddressVal, ctx);
        ctx.addParameter(this.froProxy,
                new StringParameter("serverAddress", serverAddressVal));


      	// serviceActive is sent as a SignedIntParameter built from the boolean. An absent value is
      	// sent as false.
      	Boolean serviceActiveObj = (Boolean) MoGenUtil.checkAndGetAttributeType("serviceActive", attr, java.lang.Boolean.class, "NtpServer");
      	boolean serviceActiveVal = false;	
      	if(serviceActiveObj != null)
      		serviceActiveVal = serviceActiveObj.booleanValue();
        validateServiceActive(serviceActiveVal, ctx);
        ctx.addParameter(this.froProxy,
                new SignedIntParameter("serviceActive", serviceActiveVal));

         
     	// userLabel is never sent to the proxy and is written straight into MoData.
     	// validateUserLabel still applies its length check to the default "".
     	String userLabelVal = (String) MoGenUtil.checkAndGetAttributeType("userLabel", attr, java.lang.String.class, "NtpServer");
        if(userLabelVal == null) 
        	userLabelVal = "";
        validateUserLabel(userLabelVal, ctx);
        ((StringAttribute)data.getAttribute("userLabel")).setValue(userLabelVal);

	        

        // An absent ntpKeyId becomes 0, a value that the subclass validation lets through without
        // a lookup.
        Integer ntpKeyIdObj = (Integer) MoGenUtil.checkAndGetAttributeType("ntpKeyId", attr, java.lang.Integer.class, "NtpServer");
        int ntpKeyIdVal = 0;
        if(ntpKeyIdObj != null)
        	ntpKeyIdVal = ntpKeyIdObj.intValue();
        validateNtpKeyId(ntpKeyIdVal, ctx);
        ctx.addParameter(this.froProxy,
                new SignedIntParameter("ntpKeyId", ntpKeyIdVal));


            
        // onCreate runs after all parameters are queued and before the request is sent, so an
        // override sees the full queued set.
        onCreate(ctx);
        // The id returned by the create request is persisted under FROID, and indications for that
        // id are routed to this object.
        int froIdVal = ctx.sendCreateRequest(this.froProxy).getFroId();
        data.registerPersistentAttr(new IntegerAttribute(FROID, false,
                froIdVal));
       
        
        indHandler.registerForNotifications(coordinator, this,
                froIdVal);
    }

    //----------------------------------------------------------------------
    
    /**
     * Constructor used to restore this object from <code>MoData</code>.
     */
    public NtpServerMoGen(
        MoData data, 
        InitialMaoContext maoContext,
        FroProxy froProxy,
        MaoFroIndicationHandler indHandler
    ) throws MoNameAlreadyTakenException {
        // Restoring sends nothing to the proxy. It checks the revision and that froId and
        // userLabel exist in MoData, then registers again for indications with a null coordinator,
        // using the stored froId.
        super(data.getLocalDistinguishedName(), maoContext);
        this.froProxy = froProxy;
        this.data = data;
        MoDataRecoveryHelper recoverHelper = new MoDataRecoveryHelper(this.data, this);
        recoverHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
        recoverHelper.assertAttribute(FROID);
        recoverHelper.assertAttribute("userLabel");

        this.indHandler = indHandler;
        indHandler.registerForNotifications(null, this,
                ((IntegerAttribute)(this.data.getAttribute(FROID))).getValue(null));
    }

    //----------------------------------------------------------------------
    
    protected void onCreate(SetRequestContext ctx) throws MoAccessException {   
    }    

    protected void onSetAttributes(SetRequestContext ctx) throws MoAccessException {
    }

    protected void onGetAttributes(GetRequestContext ctx) throws MoAccessException {
    }

    /**
     * This per-attribute hook receives each value after getAttributes has resolved it, and its
     * return value replaces that value. The default returns the value unchanged.
     */
    protected Object onGetAttributes(GetRequestContext ctx, String attr, Object value) 
            throws MoAccessException {
        return value;
    }

    protected void onDelete(Coordinator coordinator) throws MoAccessException {
    }
    
    /**
     * parameterChanged calls this for every parameter name, including names it only logs as
     * unknown, after its own handling of that name.
     */
    protected void updateParamChangedInd(Map parameters, String paramName, SetRequestContext ctx)
        throws MoAccessException {        
    }

	/**
	 * The steps run in this order: write access, onDelete, proxy delete, deregistration,
	 * superclass delete, and MoData delete last. Both getFroId calls still read froId from MoData,
	 * which is deleted only at the end.
	 */
	public void delete(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        onDelete(coordinator);
		froProxy.delete(coordinator, getFroId(coordinator), null);
		indHandler.deregisterForNotifications(coordinator, getFroId(coordinator));
		super.delete(coordinator);
        data.delete(coordinator);
	}
	
    
    //----------------------------------------------------------------------
    
    /**
     * Set the serverAddress attribute value.
     */        
    public void setServerAddress(String serverAddressValue, Coordinator coordinator)
            throws MoAccessException {
        setAttribute("serverAddress", serverAddressValue, coordinator);
    }

    /**
     * Get the serverAddress attribute value.
     */       
    public String getServerAddress(Coordinator coordinator)
            throws MoAccessException {
        return (String) getAttribute("serverAddress", coordinator);
    }

    /**
     * Get the serviceStatus attribute value.
     */       
    public int getServiceStatus(Coordinator coordinator)
            throws MoAccessException {
        // serviceStatus has no setter, and setAttributes rejects it with NoSuchAttributeException.
        return (Integer) getAttribute("serviceStatus", coordinator);
    }

    /**
     * Set the serviceActive attribute value.
     */        
    public void setServiceActive(boolean serviceActiveValue, Coordinator coordinator)
            throws MoAccessException {
        setAttribute("serviceActive", serviceActiveValue, coordinator);
    }

    /**
     * Get the serviceActive attribute value.
     */       
    public boolean getServiceActive(Coordinator coordinator)
            throws MoAccessException {
        return (Boolean) getAttribute("serviceActive", coordinator);
    }

    /**
     * Set the userLabel attribute value.
     */        
    public void setUserLabel(String userLabelVal, Coordinator coordinator)
            throws MoAccessException {
        setAttribute("userLabel", userLabelVal, coordinator);
    }

    /**
     * Get the userLabel attribute value.
     */       
    public String getUserLabel(Coordinator coordinator)
            throws MoAccessException {
        return (String) getAttribute("userLabel", coordinator);
    }

    /**
     * Set the ntpKeyId attribute value.
     */        
    public void setNtpKeyId(int ntpKeyIdValue, Coordinator coordinator)
            throws MoAccessException {
        // The value is boxed explicitly because setAttributes requires an Integer for ntpKeyId and
        // throws WrongAttributeTypeException otherwise.
        setAttribute("ntpKeyId", new Integer(ntpKeyIdValue), coordinator); 	  
    }

    /**
     * Get the ntpKeyId attribute value.
     */       
    public int getNtpKeyId(Coordinator coordinator)
            throws MoAccessException {
        return (Integer) getAttribute("ntpKeyId", coordinator);
    }

    //----------------------------------------------------------------------        
    public String getType() {
        return "NtpServer";
    }
    
    //----------------------------------------------------------------------        
    public int getFroId(Coordinator coordinator) throws MoAccessException {
        // getFroId takes read access before reading, so it joins the caller's transaction even
        // when called on its own.
        this.data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return ((IntegerAttribute)(this.data.getAttribute(FROID))).getValue(coordinator);
    }
    
    //----------------------------------------------------------------------        

    public Object getAttribute(String attr, Coordinator coordinator ) throws MoAccessException, NoSuchAttributeException {

        // A single-name read still triggers the full proxy read that getAttributes performs.
        String attributes[] = new String[1];
        attributes[0] = attr;
        return getAttributes(attributes, coordinator)[0];

    }

    //----------------------------------------------------------------------        

    public Object[] getAttributes(String[] attrs, Coordinator coordinator )
        throws MoAccessException {
                
        this.data.handleTransaction(coordinator, MoData.READ_ACCESS);
        GetRequestContextImpl ctx = new GetRequestContextImpl(attrs, coordinator); 
        // The addParameterNames hook runs before the proxy read, on the context's parameter names.
        addParameterNames(ctx.getParameterNames());
        int froId = getFroId(coordinator);
        // The proxy is read once for every name in ATTRIBUTES_TO_REQUEST_FROM_FRO, regardless of
        // attrs.
        ctx.readAttributesFromProxy(this.froProxy, froId, ATTRIBUTES_TO_REQUEST_FROM_FRO);
        Object retValues[] = new Object[attrs.length];

        // Names are matched ignoring case. Each proxy-backed name throws FroRequestFailedException
        // when the proxy reply lacks it.
        for (int i=0;i<attrs.length;i++) {
            if (attrs[i].equalsIgnoreCase("serverAddress")) {
                StringParameter param = (StringParameter) ctx.getParameter("serverAddress");
	        	if(param == null) 
    	            throw new FroRequestFailedException("NtpServer", "Missing parameter from FRO: serverAddress", "getAttributes", -1);

                retValues[i] = param.getValue();
            } else if (attrs[i].equalsIgnoreCase("serviceStatus")) {
                SignedIntParameter param = (SignedIntParameter) ctx.getParameter("serviceStatus");
	        	if(param == null) 
    	            throw new FroRequestFailedException("NtpServer", "Missing parameter from FRO: serviceStatus", "getAttributes", -1);

                retValues[i]= Integer.valueOf(param.getValue());
            } else if (attrs[i].equalsIgnoreCase("serviceActive")) {
                SignedIntParameter param = (SignedIntParameter) ctx.getParameter("serviceActive");
	        	if(param == null) 
    	            throw new FroRequestFailedException("NtpServer", "Missing parameter from FRO: serviceActive", "getAttributes", -1);

                // serviceActive travels as a signed int but is returned as a Boolean via
                // getBoolean.
                retValues[i]= param.getBoolean();
            } else if (attrs[i].equalsIgnoreCase("userLabel")) {
                retValues[i] = ((StringAttribute)data.getAttribute("userLabel")).getValue(coordinator);
            } else if (attrs[i].equalsIgnoreCase(this.getType() + "Id")) {
                retValues[i] = super.getNamingAttributeValue();
            } else if (attrs[i].equalsIgnoreCase("ntpKeyId")) {
                SignedIntParameter param = (SignedIntParameter) ctx.getParameter("ntpKeyId");
	        	if(param == null)
	                throw new FroRequestFailedException("NtpServer", "Missing parameter from FRO: ntpKeyId", "getAttributes", -1);

                retValues[i]= Integer.valueOf(param.getValue());
            } else {
                // Any name not matched above is passed to CelloMao.getAttribute.
                retValues[i]=super.getAttribute(attrs[i], coordinator);
            }
            retValues[i] = onGetAttributes(ctx, attrs[i], retValues[i]);
        }
        // This whole-request hook runs once, after every value has been resolved and passed
        // through the per-attribute hook.
        onGetAttributes(ctx);
        return retValues;
    }
    
    /**
     * This hook lets a subclass change the parameter names before the proxy read. It does nothing
     * by default.
     */
    public void addParameterNames(ParameterNames paramNames) {
    }
    
    //----------------------------------------------------------------------        

    public void setAttribute(String attr, Object value, Coordinator coordinator) throws MoAccessException {
        String[] attrs = new String[1];
        attrs[0] = attr;
        Object []values = new Object[1];
        values[0] = value;
        setAttributes(attrs, values, coordinator);
    }

    //----------------------------------------------------------------------        

    public void setAttributes(String[] attrs, Object[] vals, Coordinator coordinator) throws MoAccessException {

        this.data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        SetRequestContextImpl ctx = new SetRequestContextImpl(attrs, vals, coordinator);
        String attr = null; //  attribute name
        Object value = null; //  attribute value
        // Duplicates are rejected before any value is examined.
        ctx.assertNoDuplicateAttributes("NtpServer");
        // A type or validation failure throws before sendSetRequest, so the proxy receives
        // nothing. userLabel, however, is written to MoData inside the loop, before later entries
        // are checked.
        for (int i=0;i<attrs.length;i++) {
            attr = attrs[i];
            value = vals[i];
            if (attr.equalsIgnoreCase("serverAddress")) {
                if (!(value instanceof String)) {
                    throw new WrongAttributeTypeException("serverAddress", "NtpServer");
                }
                String serverAddressVal = (String) value;
                validateServerAddress(serverAddressVal, ctx);
                ctx.addParameter(this.froProxy,
                        new StringParameter("serverAddress", serverAddressVal));
                // AVC notifications are queued only for proxy-backed attributes. A userLabel
                // change queues none.
                ctx.addAvcNotification(attr, value);
            } else if (attr.equalsIgnoreCase("serviceActive")) {
                if (!(value instanceof Boolean)) {
                    throw new WrongAttributeTypeException("serviceActive", "NtpServer");
                }
                boolean serviceActiveVal = ((Boolean)value).booleanValue();
                validateServiceActive(serviceActiveVal, ctx);
                ctx.addParameter(this.froProxy,
                        new SignedIntParameter("serviceActive", serviceActiveVal));
                ctx.addAvcNotification(attr, value);
            } else if (attr.equalsIgnoreCase("userLabel")) {
                if (!(value instanceof String)) {
                    throw new WrongAttributeTypeException("userLabel", "NtpServer");
                }
                String userLabelVal = (String) value;
                validateUserLabel(userLabelVal, ctx);
                ((StringAttribute)this.data.getAttribute("userLabel")).setValue(userLabelVal);
            } else if (attr.equalsIgnoreCase("ntpKeyId")) {
                if (!(value instanceof Integer)) {
                    throw new WrongAttributeTypeException("ntpKeyId", "NtpServer");
                }
                int ntpKeyIdVal = ((Integer)value).intValue();
                validateNtpKeyId(ntpKeyIdVal, ctx);
                ctx.addParameter(this.froProxy,
                        new SignedIntParameter("ntpKeyId", ntpKeyIdVal));
                ctx.addAvcNotification(attr, value);
            } else {
                // serviceStatus, NtpServerId and any unknown name all end here.
                throw new NoSuchAttributeException(attr, "NtpServer");
            }
        }
        onSetAttributes(ctx);
        // All queued parameters go out in one set request. Notifications follow only when that
        // request returns without throwing.
        ctx.sendSetRequest(this.froProxy, getFroId(coordinator));
        ctx.sendAvcNotifications(this);
    }

    //----------------------------------------------------------------------

    public void parameterChanged(MaoFroGenericParameterChdInd ind) {
        // The ctx is created empty only to collect AVC notifications. Indications are never
        // forwarded as set requests.
        SetRequestContextImpl ctx = new SetRequestContextImpl();
        Map parameters;
        try {
            parameters = ind.getParameters(DICTIONARY);
            
            Iterator it = parameters.keySet().iterator();
            Object attrValue = null;
            String paramName;
            
            while(it.hasNext()) {
                paramName = (String)it.next();
                // Only serviceStatus is turned into a notification. Other names are logged as
                // errors but still passed to updateParamChangedInd.
                if (paramName.equals("serviceStatus")) {
                    SignedIntParameter param = (SignedIntParameter) parameters.get("serviceStatus");
                    // For example, a serviceStatus parameter of 1 becomes Integer 1 and is queued
                    // as an AVC for serviceStatus.
                    attrValue = new Integer(param.getValue());
                    ctx.addAvcNotification("serviceStatus", attrValue);
                } else {
                    MessageLog.traceError(
                        this.getClass(), 
                        "Unknown attribute in parameterChanged(): " + paramName);
                }
                updateParamChangedInd(parameters, paramName, ctx);
            }
            
        } catch (MoAccessException moAccEx) {
            // A failed tag lookup is logged, and any notifications collected before it are still
            // sent below.
            MessageLog.traceError(this.getClass(), "Attribute tag not found. " + moAccEx.toString());
        }
        ctx.sendAvcNotifications(this);
    }
    
    //----------------------------------------------------------------------

	protected void validateServerAddress(String value, SetRequestContext setCtx) throws MoAccessException {
	}

    protected void validateServiceActive(boolean value, SetRequestContext setCtx) throws MoAccessException {
    }

    protected void validateUserLabel(String value, SetRequestContext setCtx) throws MoAccessException {
        	// userLabel is checked with the bounds 128 and 0. The same check runs at create and on
        	// set.
        	MoGenUtil.checkStringWithLength(value, "userLabel", 128, 0, "NtpServer"); 
		}

    protected void validateNtpKeyId(int value, SetRequestContext setCtx) throws MoAccessException {
    }

}
