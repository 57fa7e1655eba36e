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

/**
 * <p>
 * This MO Class represents an NtpServer instance.
 * 
 */
public abstract class NtpServerMoGen	extends CelloMao implements NtpServerMo
															{
															
	/**
	 * These three are read from the FRO in one request on every get, whichever names were asked
	 * for; userLabel is kept in MoData instead.
	 */
	protected String[] ATTRIBUTES_TO_REQUEST_FROM_FRO = new String[]{ "serverAddress", "serviceStatus", "serviceActive" };
	
	//Used for Create
	protected String[] NON_READONLY_MOM_ATTRIBUTES = new String[]{ "serverAddress", "serviceActive", "userLabel", "NtpServerId" };
	
	protected FroProxy froProxy = null;
	protected MoData data;
	/**
	 * Maps FRO indication tags to attribute names in parameterChanged().
	 */
	protected static final TagNameDictionary DICTIONARY = TagNameDictionaries.create(new osa_ntp_fro_server_mi());
	protected MaoFroIndicationHandler indHandler;
	
	/**
	 * Key under which the FRO-assigned id is stored in MoData.
	 */
	protected static final String FROID = "froId";
	
	/**
	 * Stamped on newly created MoData and checked again when an instance is recovered from
	 * storage.
	 */
	protected static final int MO_DATA_REVISION_LATEST = 14000;

		
	  /**
	   * 
	   * Checks mandatory attributes.
	   * 
	   * @param attributes - the attributes to check.
	   * 
	   * @throws AttrMissingAtCreateException - if some mandatory attributes are missing.
	   * @throws MoNotFoundException
	   * @throws NotHandledAttributeTypeException
	   */
	private void checkMandatoryAttrs(AttrList attributes) throws AttrMissingAtCreateException, MoNotFoundException, NotHandledAttributeTypeException { 
		// Only serverAddress is mandatory; serviceActive defaults to false and userLabel to an
		// empty string.
		checkMandatoryAttribute("serverAddress", attributes);
	}
  
	private void checkMandatoryAttribute(String attributeName, AttrList attributes) throws AttrMissingAtCreateException, MoNotFoundException, NotHandledAttributeTypeException {
		int i = attributes.indexOf(attributeName);
		// An attribute that is present but has a null value counts as missing.
		if (!(i >= 0 && attributes.getValue(i) != null))
			throw new AttrMissingAtCreateException(attributeName, "NtpServer");
	}


	
	/**
	 * Constructor creating this MO in FRO and in MIB. 
	 * This method must be used when new instances of this MO shall be created.
	 * 
	 * @param coordinator the coordinator
	 * @param parent Reference to the parent ManagedObject
	 * @param namingAttributeValue the naming attribute value
	 * @param froI the FroProxy instance
	 * @param mian the MAO initial application configuration data
	 * @param attributeValues the initial attribute values
	 * @param indHand the MaoFroIndicationHandler instance
	 * 
	 * @throws MoAccessException If failure
	 */
	protected NtpServerMoGen ( final Coordinator 	 coordinator,
							final ManagedObject 	 parent,
							final String namingAttributeValue,
							final FroProxy 	 froI,
							final InitialMaoContext     mian,
							final AttrList attributeValues,
							final MaoFroIndicationHandler indHand )
		throws MoAccessException {
			
		super(parent, "NtpServer", namingAttributeValue, coordinator , mian);

		// Set instance variables
		this.froProxy = froI;
		// Must be set before the end of the constructor, where it registers for FRO indications.
		this.indHandler = indHand;
		
		//check mandatory attributes
		checkMandatoryAttrs(attributeValues);

		//check acceptability of attributes
		SetRequestContextImpl ctx = new SetRequestContextImpl(attributeValues, coordinator);
		// Duplicate and read-only attributes are rejected before any MoData is created or any
		// request reaches the FRO.
		ctx.assertNoDuplicateAttributes("NtpServer");
		ctx.assertAllowedAttributes(NON_READONLY_MOM_ATTRIBUTES, "NtpServer");
		
		// Create the MO data object
		data = mian.createMoData(getLocalDistinguishedName(), "NtpServer", true, coordinator);
		// userLabel is persisted in MoData and never sent to the FRO; it must be registered before
		// its value is set.
		data.registerPersistentAttr(new StringAttribute("userLabel", true));
		data.setRevision(MO_DATA_REVISION_LATEST);
		// Joins the data to the coordinator's transaction. The FRO id is registered only after the
		// FRO create request returns it, so onCreate() runs without one.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		
		// Non-null here, because checkMandatoryAttrs() already required it.
		String attrNewValueserverAddress = (String)MoGenUtil.checkAndGetAttributeType("serverAddress", attributeValues, String.class , "NtpServer");
		validateServerAddress( attrNewValueserverAddress, ctx );
		ctx.addParameter(froProxy, new StringParameter("serverAddress", attrNewValueserverAddress));

		Boolean attrNewValueserviceActive = (Boolean)MoGenUtil.checkAndGetAttributeType("serviceActive", attributeValues, Boolean.class , "NtpServer");
		// An absent serviceActive is created as false.
		boolean tmp_serviceActive = false ; 
		if ( attrNewValueserviceActive != null )  tmp_serviceActive = attrNewValueserviceActive.booleanValue(); 
		validateServiceActive( tmp_serviceActive, ctx );
		// The boolean is carried to the FRO as a signed integer parameter.
		ctx.addParameter(froProxy, new SignedIntParameter("serviceActive", tmp_serviceActive));

		String tmpString = (String)MoGenUtil.checkAndGetAttributeType("userLabel", attributeValues, String.class , "NtpServer");
		// An absent userLabel is stored as an empty string, which must still pass the length check
		// in validateUserLabel().
		if ( tmpString == null )  tmpString = ""; 
		validateUserLabel( tmpString, ctx );
		((StringAttribute)data.getAttribute("userLabel")).setValue(tmpString);
		
		// Call onCreate if extended
		onCreate(ctx);
		
		// Send create request to FRO
		int newMoFroId = ctx.sendCreateRequest(froProxy).getFroId();
		
		// register froId
		data.registerPersistentAttr(new IntegerAttribute(FROID, false, newMoFroId));
		
		// Statement to register to fro indications (provide indhandler to get context of listener.
		indHandler.registerForNotifications(coordinator, this, newMoFroId);
	}	


	/**
	 * Constructor creating this MO in MIB from MO data storage. 
	 * This constructor is only invoked from the MO Factory. 
	 * 
	 * @param data MoData object
	 * @param mian the MAO initial application configuration data
	 * @param froI the FroProxy instance
	 * @param indHand the MaoFroIndicationHandler instance
	 * 
	 * @throws MoNameAlreadyTakenException if already existing
	 */
	public NtpServerMoGen ( final MoData  			 data,
							final InitialMaoContext     mian,
							final FroProxy 	 froI,
							final MaoFroIndicationHandler indHand )
		throws MoNameAlreadyTakenException {
			
		// Recovery path: no FRO request is sent, and the FRO id comes from stored data.
		super(data.getLocalDistinguishedName(), mian);
		this.froProxy = froI;
		this.data = data;
		final MoDataRecoveryHelper assist = new MoDataRecoveryHelper(this.data, this);
		// Revision and required attributes are checked before this instance registers for
		// indications.
		assist.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		assist.assertAttribute(FROID);
		assist.assertAttribute("userLabel");

		// Statement to register to fro indications (provide indhandler to get context of listener.
		this.indHandler = indHand; //will keep context if someone wants to set that too.
		// Registers with a null coordinator and reads the stored FRO id outside any transaction.
		indHandler.registerForNotifications(null, this, (( IntegerAttribute)this.data.getAttribute(FROID)).getValue(null));
	}

	/**
	 * Invoked internally to perform all the onCreate operations.
	 * This is to be extended in <code>NtpServerMoImpl</code> instead of override,
	 * if necessary.
	 * 
	 * @throw MoAccessException
	 */
	protected void onCreate( SetRequestContext ctx ) throws MoAccessException {
	}

	/**
	 * Invoked internally to perform all the onSetAttributes operations.
	 * This is to be extended in <code>NtpServerMoImpl</code> instead of override,
	 * if necessary.
	 * 
	 * @throw MoAccessException
	 */
	protected void onSetAttributes( SetRequestContext ctx ) throws MoAccessException {
	}
	
	/**
	 * Invoked internally to perform all the onGetAttributes operations.
	 * This is to be extended in <code>NtpServerMoImpl</code> instead of override,
	 * if necessary.
	 * 
	 * @throw MoAccessException
	 */
	protected void onGetAttributes( GetRequestContext ctx ) throws MoAccessException {
	}
	
	/**
	 * Invoked internally to perform all the onGetAttributes operations.
	 * This is to be extended in <code>NtpServerMoImpl</code> instead of override,
	 * if necessary.
	 * 
	 * @throw MoAccessException
	 */
	protected Object onGetAttributes( GetRequestContext ctx, String aName, Object aValue ) 
			throws MoAccessException { 
		// By default the value is returned unchanged.
		return aValue; 
	} 

	/**
	 * Invoked internally to perform all the onDelete operations.
	 * This is to be extended in <code>NtpServerMoImpl</code> instead of override,
	 * if necessary.
	 * 
	 * @throw MoAccessException
	 */
	protected void onDelete( final Coordinator coord ) throws MoAccessException {
	}
	
	/**
	 * Updates ParamChangeInd object with Attributes of extending classes
	 * Have to be overrided in base class
	 * 
	 * @param the ParmChange data map
	 * @param the attribute name
	 * @param SetRequestContext
	 */
	protected void updateParamChangedInd(Map params, String name, SetRequestContext ctx ) throws MoAccessException {
		
	} 

	/**
	 * Removes this instance.
	 * 
	 * @param coord The coordinator
	 * 
	 * @throws MoAccessException If failure occurred in MAO or FRO
	 */
	public void delete ( final Coordinator coord) throws MoAccessException {
		
		// Order: onDelete, FRO delete, deregistration, MIB delete, then MoData delete. getFroId()
		// still works after the FRO delete because it reads MoData.
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		// Call onDelete if extended
		onDelete( coord );
		
		// Delete the MO object in FRO
		froProxy.delete( coord, getFroId( coord ), null);

		// Deregister from fro indications
		indHandler.deregisterForNotifications(coord, this.getFroId(coord));

		// Delete the MO object in MIB
		super.delete( coord );
		
		// Delete the MAO data from persistence layer
		data.delete( coord );
	}

	public void setServerAddress(final String serverAddress, final Coordinator coord) throws MoAccessException {
		setAttribute("serverAddress", serverAddress, coord);
	}

	public String getServerAddress(final Coordinator coord) throws MoAccessException {
		return (String)getAttribute("serverAddress", coord);
	}

	/**
	 * Always answered by the FRO through getAttributes().
	 */
	public int getServiceStatus(final Coordinator coord) throws MoAccessException {
		return (Integer)getAttribute("serviceStatus", coord);
	}

	public void setServiceActive(final boolean serviceActive, final Coordinator coord) throws MoAccessException {
		setAttribute("serviceActive", serviceActive, coord);
	}

	public boolean getServiceActive(final Coordinator coord) throws MoAccessException {
		return (Boolean)getAttribute("serviceActive", coord);
	}

	public void setUserLabel(final String userLabel, final Coordinator coord) throws MoAccessException {
		setAttribute("userLabel", userLabel, coord);
	}

	public String getUserLabel(final Coordinator coord) throws MoAccessException {
		return (String)getAttribute("userLabel", coord);
	}

	/**
	  * Returns the MO Class Name as String.
	  * 
	  * @return the MO Class Name
	  */
	public String getType(){
		// Also forms the naming attribute name "NtpServerId" matched in getAttributes().
		return "NtpServer";
	}

	/**
	 * Helper method specific to FRO proxy.
	 * 
	 * @return int indicating froId
	 */
	public int getFroId( final Coordinator coordinator )  throws MoAccessException{
		// The FRO id is read from MoData, never from the FRO.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return ( ( IntegerAttribute)data.getAttribute(FROID)).getValue( coordinator );		
	}
	
	public Object getAttribute( final String name,
		final Coordinator coord) throws MoAccessException, NoSuchAttributeException {
		// Each single-attribute get still costs one full FRO read.
		return getAttributes( new String[] { name }, coord )[0];
	}

	/**
	 * Names are matched case-insensitively. Results keep the order of the requested names, and
	 * every value passes through onGetAttributes().
	 */
	public Object[] getAttributes( final String[] name, 
		final Coordinator coord) throws MoAccessException {
		// Start transaction
		data.handleTransaction(coord, MoData.READ_ACCESS);
		
		GetRequestContextImpl ctx = new GetRequestContextImpl(name, coord);

		//add parameters to context
		this.addParameterNames(ctx.getParameterNames());
		// Requested even when only userLabel or the id is wanted.
		ctx.readAttributesFromProxy(froProxy, this.getFroId(coord), this.ATTRIBUTES_TO_REQUEST_FROM_FRO);
		
		Object[] ret = new Object[name.length];
		for(int i=0; i<name.length; ++i) {
			//Get Mo attributes from FRO
			if( name[i].equalsIgnoreCase( "serverAddress" ) ) {
				StringParameter param = (StringParameter) ctx.getParameter( "serverAddress" ); 
				if (param != null) {
					ret[i] = param.getValue( );
				}
				else {
					// A parameter missing from the FRO reply fails the whole call, with error code
					// -1.
					throw new FroRequestFailedException( "NtpServer","Missing parameter from FRO: serverAddress","getAttributes", -1);
				}				
			} 
			else if( name[i].equalsIgnoreCase( "serviceStatus" ) ) {
				SignedIntParameter param = (SignedIntParameter) ctx.getParameter( "serviceStatus" ); 
				if (param != null) { //To avoid  Invoke exception
					ret[i] = new Integer( param.getValue( )  );
				}
				else {
					throw new FroRequestFailedException( "NtpServer","Missing parameter from FRO: serviceStatus","getAttributes", -1);
				}				
			} 
			else if( name[i].equalsIgnoreCase( "serviceActive" ) ) {
				SignedIntParameter param = (SignedIntParameter) ctx.getParameter( "serviceActive" ); 
				if (param != null) { //To avoid  Invoke exception
					// Converts the signed-int FRO value back to a boolean.
					ret[i] = param.getBoolean( );
				}
				else {
					throw new FroRequestFailedException( "NtpServer","Missing parameter from FRO: serviceActive","getAttributes", -1);
				}				
			} 
			// Get Mo attributes from MIB
			else if( name[i].equalsIgnoreCase("userLabel") ) {
				ret[i] = ((StringAttribute)data.getAttribute("userLabel")).getValue(coord);				
			}
			else if ( name[i].equalsIgnoreCase(this.getType() + "Id") ) {
				ret[i] = super.getNamingAttributeValue( ); 				
			}			
			else { //For Former Mangled attrib names or error cases
				// Any other name is handed to the base class.
				ret[i] = super.getAttribute(name[i], coord);
			}
			//Extension
			ret[i] = this.onGetAttributes( ctx, name[i], ret[i]); 
		}
		//Call for extensibility
			this.onGetAttributes( ctx); 
			
		return ret;
	}
	
	/**
	 * Add all parameter names of this MO class to the parameterNames object
	 */
	public void addParameterNames( ParameterNames parameterNames ) {
	}

	/**
	 * Modifies the value of the specified attribute of this instance. 
	 * 
	 * @param name Name of the attribute
	 * @param value New value of the attribute
	 * @param coord The coordinator
	 * 
	 * @throws MoAccessException If failure
	 */
	public void setAttribute( final String name, 
		final Object value, final Coordinator coord ) throws MoAccessException {
		setAttributes(new String[]{name}, new Object[]{value}, coord);
	}

	/**
	 * Modifies the values of the specified attribute of this instance. 
	 * 
	 * @param name Array of names of the attributes
	 * @param value Array of values of the attributes
	 * @param coord The coordinator
	 * 
	 * @throws MoAccessException If failure
	 */
	public void setAttributes( final String[] name, 
		final Object[] value, final Coordinator coord )	throws MoAccessException {
		// Start transaction
		data.handleTransaction(coord, MoData.WRITE_ACCESS);

		// Duplicates are rejected before any value is checked.
		SetRequestContextImpl ctx = new SetRequestContextImpl(name, value, coord);
		String attrName = null;
		String attrNewValueAsString = null;
		Object attrNewValue = null;

		
		ctx.assertNoDuplicateAttributes("NtpServer");

		// FRO attributes are collected and sent in one set request after the loop. userLabel,
		// however, is written to MoData inside the loop, before that request.
		for(int i = 0; i < name.length; ++i) {
			attrName = name[i];
			attrNewValue = value[i];
			if( attrName.equalsIgnoreCase("serverAddress") ) {
				// instanceof also rejects a null value.
				if(!(attrNewValue instanceof String))
					throw new WrongAttributeTypeException("serverAddress", "NtpServer");

				String tmpValue = (String)attrNewValue;
				validateServerAddress(tmpValue, ctx);
				ctx.addParameter(froProxy, new StringParameter("serverAddress", tmpValue));
				// Queued only; AVCs are sent after the FRO set request. userLabel changes raise no
				// AVC.
				ctx.addAvcNotification( attrName, attrNewValue); //Added to support  AVC
			}
			else if( attrName.equalsIgnoreCase("serviceActive") ) {
				if(!(attrNewValue instanceof Boolean))
					throw new WrongAttributeTypeException("serviceActive", "NtpServer");

				boolean tmpValue = ((Boolean)attrNewValue).booleanValue();
				validateServiceActive(tmpValue, ctx);
				ctx.addParameter(froProxy, new SignedIntParameter("serviceActive", tmpValue));
				ctx.addAvcNotification( attrName, attrNewValue);  //Added to support  AVC
			}
			else if( attrName.equalsIgnoreCase("userLabel") ) {
				//read-write
				if(!(attrNewValue instanceof String))
					throw new WrongAttributeTypeException("userLabel", "NtpServer");

				String tmpValue = (String)attrNewValue;
				validateUserLabel( tmpValue, ctx );
				((StringAttribute)data.getAttribute("userLabel")).setValue(tmpValue);
			}			
			else {
				// Includes the read-only serviceStatus and the naming attribute. Throwing here
				// means no FRO set request is sent.
				throw new NoSuchAttributeException(attrName, "NtpServer");
			}
		}
		//Optional Extension
		this.onSetAttributes(ctx); 
		
		//Mandatory flow towards FRO
		ctx.sendSetRequest(froProxy, this.getFroId(coord));
		
		//AVC Notifications 
		ctx.sendAvcNotifications(this);
		
	}  
	
	/**
	 * Called when parameter(s) changed.
	 */
	public void parameterChanged(MaoFroGenericParameterChdInd ind) {
		String parameterTagName = null;

		//To handle AVC
		SetRequestContextImpl ctx = new SetRequestContextImpl();
 
		// A MoAccessException ends the loop, but AVCs queued before it are still sent.
		try {
			Map params = ind.getParameters(DICTIONARY);
			Iterator it = params.keySet().iterator();
			Object attrNewValue = null;
			
			while(it.hasNext()) {
				parameterTagName = (String)it.next();

				// serviceStatus is the only tag this class expects from the FRO.
				if( parameterTagName.equals("serviceStatus") ) {
					//Notifiers
					SignedIntParameter param = (SignedIntParameter)params.get(parameterTagName);
					ctx.addAvcNotification( "serviceStatus", new Integer (param.getValue())); //Added to support  AVC	
				}
				//Have to add attributes for other MO derived class
				else {
					// This should never happen so log an error if it does
					MessageLog.traceError(this.getClass(), "Unknown attribute in parameterChanged(): " + parameterTagName);
				}
				// Called for every tag, including unknown ones, so subclasses can add their own
				// AVCs.
				updateParamChangedInd(params, parameterTagName, ctx); 
			} 
		} catch (MoAccessException exception) {
			// This should never happen!
			MessageLog.traceError(this.getClass(), "Attribute tag not found. " + exception.toString());
		}		
	
		//AVC Notifications 
		ctx.sendAvcNotifications(this);
	}	
	
	/**
	 * Hooks for subclasses; serverAddress and serviceActive are not checked by default.
	 */
	protected void validateServerAddress(String val, SetRequestContext ctx) throws MoAccessException{
	}
	protected void validateServiceActive(boolean val, SetRequestContext ctx) throws MoAccessException{
	}
	protected void validateUserLabel(String val, SetRequestContext ctx) throws MoAccessException{
		// Applied both at create and at set.
		MoGenUtil.checkStringWithLength( val, "userLabel", 128, 0, "NtpServer");
	}
}
