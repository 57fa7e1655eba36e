/*
 * Implements the TimeSetting managed object as a front end that keeps only its user label and
 * proxy identifier in local persistent MoData, and forwards all other attribute reads, writes and
 * actions to a FroProxy. Creation validates the supplied attribute list and fills unspecified
 * attributes with empty strings, zero or default rule structs. It then sends one create request
 * and stores the returned froId, which later gets, sets, actions and deletes look up through
 * getFroId. Reads fetch the whole ATTRIBUTES_TO_REQUEST_FROM_FRO list from the proxy into a
 * GetRequestContextImpl and map each requested name to a typed value, while writes collect
 * parameters and value-change notifications in a SetRequestContextImpl and send them as one set
 * request. Parameter-changed indications arriving through the registered MaoFroIndicationHandler
 * become value-change notifications, and protected hooks plus abstract handlers for the four date
 * attributes let subclasses adjust each step.
 */
package se.elnolia.cello.managedelement;

import java.util.ArrayList;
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
import se.elnolia.cello.maofro.framework.SignedIntArrayParameter;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.maofro.framework.UnsignedIntParameter;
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
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Subclasses must supply the get and set handlers for the daylight saving start, end, off and on
 * dates, because this class never maps those four attributes to proxy parameters itself.
 */
public abstract class TimeSettingMoGen extends CelloMao implements TimeSettingMo {

    /**
     * Names read from the proxy on every get, whatever subset the caller asked for. Each
     * proxy-backed branch of getAttributes throws FroRequestFailedException when its parameter is
     * not in the context after this list has been read.
     */
    protected String[] ATTRIBUTES_TO_REQUEST_FROM_FRO = {
        "timeOffset",
        "daylightSavingTimeOn",
        "daylightSavingTimeOffset",
        "daylightSavingTimeStartDate",
        "daylightSavingTimeEndDate",
        "gpsToUtcLeapSeconds",
        "gpsToUtcLeapSecondsChangeDate",
        "daylightSavingTimeOffDate",
        "daylightSavingTimeOnDate",
        "nodeUTCTime",
        "daylightSavingTimeStartRule",
        "daylightSavingTimeEndRule",
        "installedNtpKeyIds",
        "dstStartRuleString",
        "dstEndRuleString",
        "removeNtpKeys_ntpKeyIdList_member"
    };
    /**
     * Allowed names for the creating constructor's assertAllowedAttributes check, so a create list
     * naming anything else, such as daylightSavingTimeOn or nodeUTCTime, is rejected.
     * setAttributes does not consult this array and uses its own explicit branches instead.
     */
    protected String[] NON_READONLY_MOM_ATTRIBUTES = {
        "TimeSettingId",
        "userLabel",
        "timeOffset",
        "daylightSavingTimeOffset",
        "daylightSavingTimeStartDate",
        "daylightSavingTimeEndDate",
        "gpsToUtcLeapSeconds",
        "gpsToUtcLeapSecondsChangeDate",
        "daylightSavingTimeOffDate",
        "daylightSavingTimeOnDate",
        "daylightSavingTimeStartRule",
        "daylightSavingTimeEndRule"
    };

	/**
	 * Receives create, set, delete and action requests, and is assigned by every constructor.
	 */
	protected FroProxy froProxy = null;
	/**
	 * Local persistent record holding only userLabel and the FROID integer. Each public access
	 * first calls handleTransaction on it with the caller's Coordinator.
	 */
	protected MoData data;
	/**
	 * Shared by all instances and passed to paramInd.getParameters in parameterChanged to turn an
	 * indication into a map keyed by attribute name.
	 */
	protected static final TagNameDictionary DICTIONARY = TagNameDictionaries.create(new cello_timesetting_mi());
	/**
	 * Registered with this object and its froId at construction and deregistered in deleteMo, so
	 * it is the path by which parameterChanged gets called.
	 */
	protected MaoFroIndicationHandler indHandler;

	/**
	 * Key of the persistent integer attribute that stores the proxy-side identifier, either the id
	 * returned by the create request or 1 for the fixed instance.
	 */
	protected static final String FROID = "froId";
	/**
	 * Stamped on MoData when it is created here, and checked with assertMoDataRevision when an
	 * instance is rebuilt from stored data.
	 */
	protected static final int MO_DATA_REVISION_LATEST = 9000;
    /**
     * Creates a new instance from a user attribute list inside transaction c. The list is checked
     * before any MoData exists, and every attribute is validated and queued before onCreate sees
     * the full request. The froId is known only after sendCreateRequest, so it is registered as a
     * persistent attribute last and then used for notification registration.
     */
    protected TimeSettingMoGen(Coordinator c,
                               ManagedObject parent, String currentDn, FroProxy froProxy, InitialMaoContext context,
                               AttrList attrList, MaoFroIndicationHandler indHandler)
                        throws MoAccessException {

                super(parent, "TimeSetting", currentDn, c, context);

                this.froProxy = froProxy;
                this.indHandler = indHandler;

                SetRequestContextImpl requestContext = new SetRequestContextImpl(attrList, c);

                // Together with the next check, an invalid list fails before MoData is created or
                // anything is sent to the proxy.
                requestContext.assertNoDuplicateAttributes("TimeSetting");
                requestContext.assertAllowedAttributes(NON_READONLY_MOM_ATTRIBUTES, "TimeSetting");

                // Built through the InitialMaoContext here, unlike the fixed-instance constructor,
                // which constructs MoData directly.
                data = context.createMoData(this.getLocalDistinguishedName(), "TimeSetting", true, c);

                // userLabel is the only attribute kept locally; all other attributes travel to the
                // proxy as parameters or through subclass handlers.
                data.registerPersistentAttr(new StringAttribute("userLabel", true));
                data.setRevision(MO_DATA_REVISION_LATEST);
                // Write access is taken in c before the first setValue on the record below.
                data.handleTransaction(c, MoData.WRITE_ACCESS);



                // Parse and validate user specified attributes in attrList
                String userLabel = (String) MoGenUtil.checkAndGetAttributeType(
                "userLabel",
                attrList, String.class, "TimeSetting");

                // checkAndGetAttributeType gives null when the attribute is absent from attrList,
                // and the empty string then becomes the stored default, which must still pass
                // validateUserLabel.
                if (userLabel == null) {
                    userLabel = "";
                }
                validateUserLabel(userLabel, requestContext);
                ((StringAttribute)data.getAttribute("userLabel")).setValue(userLabel);

                String timeOffset = (String) MoGenUtil.checkAndGetAttributeType(
                "timeOffset",
                attrList, String.class, "TimeSetting");

                // Same defaulting as userLabel. The value, empty or not, is validated and queued
                // as a StringParameter, so the create request carries timeOffset even when the
                // user omitted it.
                if (timeOffset == null) {
                    timeOffset = "";
                }
                validateTimeOffset(timeOffset, requestContext);
                requestContext.addParameter(this.froProxy,
                                new StringParameter("timeOffset", timeOffset));

                String daylightSavingTimeOffset = (String) MoGenUtil.checkAndGetAttributeType(
                "daylightSavingTimeOffset",
                attrList, String.class, "TimeSetting");

                // Defaults to the empty string and is sent to the proxy like timeOffset.
                if (daylightSavingTimeOffset == null) {
                    daylightSavingTimeOffset = "";
                }
                validateDaylightSavingTimeOffset(daylightSavingTimeOffset, requestContext);
                requestContext.addParameter(this.froProxy,
                                new StringParameter("daylightSavingTimeOffset", daylightSavingTimeOffset));

                String daylightSavingTimeStartDate = (String) MoGenUtil.checkAndGetAttributeType(
                "daylightSavingTimeStartDate",
                attrList, String.class, "TimeSetting");

                if (daylightSavingTimeStartDate == null) {
                    daylightSavingTimeStartDate = "";
                }
                // The four date attributes are not turned into parameters here. After validation
                // each goes to the subclass's handleSet method with the same request context, and
                // that method decides what, if anything, reaches the proxy.
                validateDaylightSavingTimeStartDate(daylightSavingTimeStartDate, requestContext);
                this.handleSetDaylightSavingTimeStartDate(daylightSavingTimeStartDate, requestContext);

                String daylightSavingTimeEndDate = (String) MoGenUtil.checkAndGetAttributeType(
                "daylightSavingTimeEndDate",
                attrList, String.class, "TimeSetting");

                if (daylightSavingTimeEndDate == null) {
                    daylightSavingTimeEndDate = "";
                }
                validateDaylightSavingTimeEndDate(daylightSavingTimeEndDate, requestContext);
                this.handleSetDaylightSavingTimeEndDate(daylightSavingTimeEndDate, requestContext);

                Integer gpsToUtcLeapSeconds = (Integer) MoGenUtil.checkAndGetAttributeType(
                "gpsToUtcLeapSeconds",
                attrList, Integer.class, "TimeSetting");

                // An absent leap-second count becomes 0, which lies inside the -1000 to 1000 range
                // checked by validateGpsToUtcLeapSeconds, so the default passes unless that method
                // is overridden.
                int gpsToUtcLeapSecondsValue = 0;
                if (gpsToUtcLeapSeconds != null) {
                    gpsToUtcLeapSecondsValue = gpsToUtcLeapSeconds.intValue();
                }
                validateGpsToUtcLeapSeconds(gpsToUtcLeapSecondsValue, requestContext);
                requestContext.addParameter(this.froProxy,
                                new SignedIntParameter("gpsToUtcLeapSeconds", gpsToUtcLeapSecondsValue));

                String gpsToUtcLeapSecondsChangeDate = (String) MoGenUtil.checkAndGetAttributeType(
                "gpsToUtcLeapSecondsChangeDate",
                attrList, String.class, "TimeSetting");

                // Defaults to the empty string and is validated and queued as a StringParameter
                // like the other proxy-backed strings.
                if (gpsToUtcLeapSecondsChangeDate == null) {
                    gpsToUtcLeapSecondsChangeDate = "";
                }
                validateGpsToUtcLeapSecondsChangeDate(gpsToUtcLeapSecondsChangeDate, requestContext);
                requestContext.addParameter(this.froProxy,
                                new StringParameter("gpsToUtcLeapSecondsChangeDate", gpsToUtcLeapSecondsChangeDate));

                String daylightSavingTimeOffDate = (String) MoGenUtil.checkAndGetAttributeType(
                "daylightSavingTimeOffDate",
                attrList, String.class, "TimeSetting");

                if (daylightSavingTimeOffDate == null) {
                    daylightSavingTimeOffDate = "";
                }
                // Off date, like the start and end dates, is handed to the subclass handler rather
                // than queued as a parameter here.
                validateDaylightSavingTimeOffDate(daylightSavingTimeOffDate, requestContext);
                this.handleSetDaylightSavingTimeOffDate(daylightSavingTimeOffDate, requestContext);

                String daylightSavingTimeOnDate = (String) MoGenUtil.checkAndGetAttributeType(
                "daylightSavingTimeOnDate",
                attrList, String.class, "TimeSetting");

                if (daylightSavingTimeOnDate == null) {
                    daylightSavingTimeOnDate = "";
                }
                validateDaylightSavingTimeOnDate(daylightSavingTimeOnDate, requestContext);
                this.handleSetDaylightSavingTimeOnDate(daylightSavingTimeOnDate, requestContext);

                Struct daylightSavingTimeStartRule = (Struct) MoGenUtil.checkAndGetAttributeType(
                "daylightSavingTimeStartRule",
                attrList, Struct.class, "TimeSetting");

                // An omitted start rule is replaced by the constant
                // DAYLIGHT_SAVING_TIME_START_RULE_DEFAULT, which is not declared in this class,
                // before validation and conversion.
                if (daylightSavingTimeStartRule == null) {
                   {
                     daylightSavingTimeStartRule = DAYLIGHT_SAVING_TIME_START_RULE_DEFAULT;
                  }

                }
                validateDaylightSavingTimeStartRule(daylightSavingTimeStartRule, requestContext);
                // StructDstRuleImpl.toStructParameter converts the rule Struct into a
                // StructParameter, given the class and attribute names; getAttributes later
                // reverses this with toStruct.
                requestContext
                    .addParameter(this.froProxy,
                                StructDstRuleImpl.toStructParameter(daylightSavingTimeStartRule, "TimeSetting", "daylightSavingTimeStartRule"));

                Struct daylightSavingTimeEndRule = (Struct) MoGenUtil.checkAndGetAttributeType(
                "daylightSavingTimeEndRule",
                attrList, Struct.class, "TimeSetting");

                // Same defaulting as the start rule, using DAYLIGHT_SAVING_TIME_END_RULE_DEFAULT.
                if (daylightSavingTimeEndRule == null) {
                   {
                     daylightSavingTimeEndRule = DAYLIGHT_SAVING_TIME_END_RULE_DEFAULT;
                  }

                }
                validateDaylightSavingTimeEndRule(daylightSavingTimeEndRule, requestContext);
                requestContext
                    .addParameter(this.froProxy,
                                StructDstRuleImpl.toStructParameter(daylightSavingTimeEndRule, "TimeSetting", "daylightSavingTimeEndRule"));

                // Give subclasses a chance to modify the set request context
                this.onCreate(requestContext);

                // Send the created MO to the FRO manager and store the returned froId
                int initialProxyId
                = requestContext.sendCreateRequest(this.froProxy).getFroId();
                // The returned froId is stored only after the create request has returned, so a
                // send that throws leaves no FROID attribute. getFroId reads this entry for every
                // later proxy request.
                data.registerPersistentAttr(new IntegerAttribute(FROID, false, initialProxyId));

                // Registers under the new froId so that indications for this proxy object reach
                // parameterChanged.
                indHandler.registerForNotifications(c, this, initialProxyId);


            }

    /**
     * Rebuilds an instance from stored MoData without a transaction and without contacting the
     * proxy. The helper asserts the revision and that both FROID and userLabel are present before
     * the stored froId is read with a null Coordinator.
     */
    public TimeSettingMoGen(
        MoData createData,
        InitialMaoContext context,
        FroProxy proxy,
        MaoFroIndicationHandler indHandler)
                throws MoNameAlreadyTakenException {

                super(createData.getLocalDistinguishedName(), context);

                this.froProxy = proxy;
                this.data = createData;

        MoDataRecoveryHelper helper =  new MoDataRecoveryHelper(this.data, this);
        // Checks the stored record against MO_DATA_REVISION_LATEST, the value the creating
        // constructors stamp.
        helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);

                helper.assertAttribute(FROID);

                helper.assertAttribute("userLabel");
                this.indHandler = indHandler;

                // Registers with a null Coordinator and the froId stored at creation, so
                // indications reach the rebuilt object under the same id.
                indHandler.registerForNotifications(
                    null,
                    this, 
                    ((IntegerAttribute)this.data.getAttribute(FROID)).getValue(null));
    }

    /**
     * Creates the instance without an attribute list and without a create request: froId is fixed
     * at 1 and userLabel starts empty. The superclass receives a null context, and MoData is built
     * directly rather than through an InitialMaoContext.
     */
    protected TimeSettingMoGen(Coordinator c,
                                ManagedObject parent, String currentDn, FroProxy froProxy,MaoFroIndicationHandler indHandler)
                        throws MoAccessException {

                super(parent, "TimeSetting", currentDn, null);

                this.froProxy = froProxy;
                this.indHandler = indHandler;

                // Create mo data
                data = new MoData(this.getLocalDistinguishedName(), "TimeSetting", true, c);
                // Stored FROID is 1, matching the registration below; getFroId returns this value
                // to every later request on this instance.
                data.registerPersistentAttr(new IntegerAttribute(FROID, false, 1));
                data.registerPersistentAttr(new StringAttribute("userLabel", true, ""));
                data.setRevision(MO_DATA_REVISION_LATEST);
                data.handleTransaction(c, MoData.WRITE_ACCESS);

                // Registration uses the same fixed id 1 that was just stored.
                indHandler.registerForNotifications(c, this, 1);

    }

    /**
     * Recovery variant that asserts only userLabel and registers for notifications under the fixed
     * proxy id 1 instead of a stored FROID.
     */
    public TimeSettingMoGen(
        MoData createData,
        InitialMaoContext context,
        boolean isCalledByFdnMaoImpl,
        FroProxy proxy,
        MaoFroIndicationHandler indHandler)
                throws MoNameAlreadyTakenException {

                super(createData.getLocalDistinguishedName(), context);

                this.froProxy = proxy;
                this.data = createData;

        MoDataRecoveryHelper helper =  new MoDataRecoveryHelper(this.data, this);
        helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);

                helper.assertAttribute("userLabel");
                this.indHandler = indHandler;

                // Registers with a null Coordinator under id 1, the same id the fixed-instance
                // constructor stores.
                indHandler.registerForNotifications(null, this, 1);
    }

    /**
     * Returns the value of daylightSavingTimeStartDate for a get request.
     */
    protected abstract Object handleGetDaylightSavingTimeStartDate(GetRequestContext requestContext)
        throws MoAccessException;

    /**
     * Handles a new value of daylightSavingTimeStartDate in a create or set request.
     */
    protected abstract void handleSetDaylightSavingTimeStartDate(String daylightSavingTimeStartDate, SetRequestContext requestContext)
        throws MoAccessException;

    /**
     * Returns the value of daylightSavingTimeEndDate for a get request.
     */
    protected abstract Object handleGetDaylightSavingTimeEndDate(GetRequestContext requestContext)
        throws MoAccessException;

    /**
     * Handles a new value of daylightSavingTimeEndDate in a create or set request.
     */
    protected abstract void handleSetDaylightSavingTimeEndDate(String daylightSavingTimeEndDate, SetRequestContext requestContext)
        throws MoAccessException;

    /**
     * Returns the value of daylightSavingTimeOffDate for a get request.
     */
    protected abstract Object handleGetDaylightSavingTimeOffDate(GetRequestContext requestContext)
        throws MoAccessException;

    /**
     * Handles a new value of daylightSavingTimeOffDate in a create or set request.
     */
    protected abstract void handleSetDaylightSavingTimeOffDate(String daylightSavingTimeOffDate, SetRequestContext requestContext)
        throws MoAccessException;

    /**
     * Returns the value of daylightSavingTimeOnDate for a get request.
     */
    protected abstract Object handleGetDaylightSavingTimeOnDate(GetRequestContext requestContext)
        throws MoAccessException;

    /**
     * Handles a new value of daylightSavingTimeOnDate in a create or set request.
     */
    protected abstract void handleSetDaylightSavingTimeOnDate(String daylightSavingTimeOnDate, SetRequestContext requestContext)
        throws MoAccessException;

    /**
     * This method is called before send create request to fro proxy
     * User can override this method to modify the create request.
     *
     * @param   setRequestContext           A wrapper of the set request including getter and setter to all MO attributes
     */
    protected void onCreate(SetRequestContext setRequestContext)
        throws MoAccessException{

    }

    /**
     * This method is called before send set request to fro proxy.
     * User can override this method to modify the set request.
     *
     * @param   setRequestContext           A wrapper of the set request including getter to setter to all MO attributes
     */
    protected void onSetAttributes(SetRequestContext setRequestContext)
        throws MoAccessException{

    }

    /**
     * This method is called after all requested attribute values have been read.
     * User can override this method for additional handling of the get request.
     *
     * @param   getRequestContext           A wrapper of the get request including getter to all MO attributes
     */
    protected void onGetAttributes(GetRequestContext getRequestContext)
        throws MoAccessException{

    }

    /**
     * This method is called after get attribute value from fro proxy, and before actually return the value to User
     * User can override this method to modify the attribute value.
     *
     * @param   getRequestContext           A wrapper of the get request including getter to all MO attributes
     * @param   value            Attribute value from fro proxy
     */
    protected Object onGetAttributes(GetRequestContext getRequestContext, String attrName, Object value)
        throws MoAccessException{
        // The default returns the proxy or local value unchanged. An override must keep the type
        // that the typed getters cast to, such as Boolean for daylightSavingTimeOn or Long for
        // nodeUTCTime, or those getters throw ClassCastException.
        return value;
    }

    /**
     * Called from deleteMo after write access is taken and before the proxy delete, so an override
     * that throws stops the deletion before anything is removed.
     */
    protected void onDelete(Coordinator c)
        throws MoAccessException{

    }

    /**
     * If overridden, gives the inheriting class a chance to do additional handling
     * of a parameter changed indication.
     *
     * @param changedParameters  Contains the parameters sent in the indication.
     * @param parameterId        The parameter that contained changed value.
     * @param requestContext     SetRequestContext that can be used to add additional
     *                           avc notifications. <b>Note</b>, the notifications are
     *                           sent after all changed parameters have been processed.
     *                           A subclass should not try to send notifications by
     *                           calling #sendAvcNotifications.
     */
    protected void updateParamChangedInd(Map changedParameters, String parameterId, SetRequestContext requestContext)
        throws MoAccessException {
    }


        /**
         * Refuses the instance whose naming value is "1" with UndeletableMoException; every other
         * instance goes through deleteMo, which does not repeat this check.
         */
        public void delete(Coordinator c)
                        throws MoAccessException {
                if (this.getNamingAttributeValue().equals("1")) {
                        throw new UndeletableMoException(this);
                }
                deleteMo(c);
        }

        /**
         * Removes in this order: subclass hook, proxy object, notification registration, the
         * managed object, then its local MoData. getFroId reads FROID from data twice, and both
         * reads come before data.delete, which runs last.
         */
        public void deleteMo(Coordinator c)
                        throws MoAccessException {
                data.handleTransaction(c, MoData.WRITE_ACCESS);

                onDelete(c);
                froProxy.delete(c, this.getFroId(c), null);

                indHandler.deregisterForNotifications(c, this.getFroId(c));
                super.delete(c);
                data.delete(c);
        }

         /**
          * The typed accessors all route through single-name setAttribute and getAttribute, so
          * validation, hooks and proxy requests behave as they do for a batched call.
          */
         public void setUserLabel(String userLabel, Coordinator c)
                         throws MoAccessException {
                 setAttribute("userLabel", userLabel, c);
         }

         public String getUserLabel(Coordinator c)
                         throws MoAccessException {
                 // Served from local MoData, yet getAttributes still performs the full proxy read
                 // before answering.
                 return (String) getAttribute("userLabel", c);
         }

         public void setTimeOffset(String timeOffset, Coordinator c)
                         throws MoAccessException {
                 // The value is type-checked, validated against the length bounds, queued as a
                 // parameter and reported as a value-change notification by setAttributes.
                 setAttribute("timeOffset", timeOffset, c);
         }

         public String getTimeOffset(Coordinator c)
                         throws MoAccessException {
                 return (String) getAttribute("timeOffset", c);
         }

         public boolean getDaylightSavingTimeOn(Coordinator c)
                         throws MoAccessException {
                 // Unboxes the Boolean that getAttributes builds from the proxy's
                 // SignedIntParameter through getBoolean.
                 return ((Boolean) getAttribute("daylightSavingTimeOn", c)).booleanValue();
         }

         public void setDaylightSavingTimeOffset(String daylightSavingTimeOffset, Coordinator c)
                         throws MoAccessException {
                 setAttribute("daylightSavingTimeOffset", daylightSavingTimeOffset, c);
         }

         public String getDaylightSavingTimeOffset(Coordinator c)
                         throws MoAccessException {
                 return (String) getAttribute("daylightSavingTimeOffset", c);
         }

         public void setDaylightSavingTimeStartDate(String daylightSavingTimeStartDate, Coordinator c)
                         throws MoAccessException {
                 // Setting a date ends in the subclass's handleSetDaylightSavingTimeStartDate;
                 // this class queues no parameter and no notification for it.
                 setAttribute("daylightSavingTimeStartDate", daylightSavingTimeStartDate, c);
         }

         public String getDaylightSavingTimeStartDate(Coordinator c)
                         throws MoAccessException {
                 return (String) getAttribute("daylightSavingTimeStartDate", c);
         }

         public void setDaylightSavingTimeEndDate(String daylightSavingTimeEndDate, Coordinator c)
                         throws MoAccessException {
                 setAttribute("daylightSavingTimeEndDate", daylightSavingTimeEndDate, c);
         }

         public String getDaylightSavingTimeEndDate(Coordinator c)
                         throws MoAccessException {
                 return (String) getAttribute("daylightSavingTimeEndDate", c);
         }

         public void setGpsToUtcLeapSeconds(int gpsToUtcLeapSeconds, Coordinator c)
                         throws MoAccessException {
                 // Boxed because setAttributes accepts only an Integer for this name and throws
                 // WrongAttributeTypeException for any other type.
                 setAttribute("gpsToUtcLeapSeconds", Integer.valueOf(gpsToUtcLeapSeconds), c);
         }

         public int getGpsToUtcLeapSeconds(Coordinator c)
                         throws MoAccessException {
                 return ((Integer) getAttribute("gpsToUtcLeapSeconds", c)).intValue();
         }

         public void setGpsToUtcLeapSecondsChangeDate(String gpsToUtcLeapSecondsChangeDate, Coordinator c)
                         throws MoAccessException {
                 setAttribute("gpsToUtcLeapSecondsChangeDate", gpsToUtcLeapSecondsChangeDate, c);
         }

         public String getGpsToUtcLeapSecondsChangeDate(Coordinator c)
                         throws MoAccessException {
                 return (String) getAttribute("gpsToUtcLeapSecondsChangeDate", c);
         }

         public void setDaylightSavingTimeOffDate(String daylightSavingTimeOffDate, Coordinator c)
                         throws MoAccessException {
                 setAttribute("daylightSavingTimeOffDate", daylightSavingTimeOffDate, c);
         }

         public String getDaylightSavingTimeOffDate(Coordinator c)
                         throws MoAccessException {
                 return (String) getAttribute("daylightSavingTimeOffDate", c);
         }

         public void setDaylightSavingTimeOnDate(String daylightSavingTimeOnDate, Coordinator c)
                         throws MoAccessException {
                 setAttribute("daylightSavingTimeOnDate", daylightSavingTimeOnDate, c);
         }

         public String getDaylightSavingTimeOnDate(Coordinator c)
                         throws MoAccessException {
                 return (String) getAttribute("daylightSavingTimeOnDate", c);
         }

         public long getNodeUTCTime(Coordinator c)
                         throws MoAccessException {
                 // Unboxes the Long that getAttributes builds from the proxy's
                 // UnsignedIntParameter value.
                 return ((Long) getAttribute("nodeUTCTime", c)).longValue();
         }

         public void setDaylightSavingTimeStartRule(Struct daylightSavingTimeStartRule, Coordinator c)
                         throws MoAccessException {
                 // The Struct must pass validateDaylightSavingTimeStartRule, which accepts
                 // anything unless overridden, before StructDstRuleImpl converts it.
                 setAttribute("daylightSavingTimeStartRule", daylightSavingTimeStartRule, c);
         }

         public Struct getDaylightSavingTimeStartRule(Coordinator c)
                         throws MoAccessException {
                 return (Struct) getAttribute("daylightSavingTimeStartRule", c);
         }

         public void setDaylightSavingTimeEndRule(Struct daylightSavingTimeEndRule, Coordinator c)
                         throws MoAccessException {
                 setAttribute("daylightSavingTimeEndRule", daylightSavingTimeEndRule, c);
         }

         public Struct getDaylightSavingTimeEndRule(Coordinator c)
                         throws MoAccessException {
                 return (Struct) getAttribute("daylightSavingTimeEndRule", c);
         }

         public int[] getInstalledNtpKeyIds(Coordinator c)
                         throws MoAccessException {
                 // Returns the int array from the proxy's SignedIntArrayParameter. There is no
                 // setter, and setAttributes rejects this name as unknown.
                 return (int[]) getAttribute("installedNtpKeyIds", c);
         }

        /**
         * Also forms the naming attribute name: getType() + "Id" gives "TimeSettingId", which
         * getAttributes matches ignoring case.
         */
        public String getType() {
                return "TimeSetting";
        }


    /**
     * Takes read access in c and then reads the stored proxy id. Every proxy request and the
     * notification deregistration use this value.
     */
    public int getFroId(Coordinator c)
        throws MoAccessException {
        data.handleTransaction(c, MoData.READ_ACCESS);
        return ((IntegerAttribute)data.getAttribute(FROID)).getValue(c);
    }

    public Object getAttribute(String name, Coordinator c)
        throws MoAccessException, NoSuchAttributeException {

        // Wraps the one name in an array, so even a single proxy attribute triggers the full
        // ATTRIBUTES_TO_REQUEST_FROM_FRO read.
        return this.getAttributes(new String[] {name}, c)[0];
    }

    /**
     * Answers a batch read with one proxy read. Once the context is created from the names and
     * subclasses may add parameter names, every listed attribute is read for this froId, and the
     * loop maps each requested name, in order, to its value.
     */
    public Object[] getAttributes(String[] names, Coordinator c) throws MoAccessException {
        data.handleTransaction(c, MoData.READ_ACCESS);

        GetRequestContextImpl requestContext = new GetRequestContextImpl(names, c);

        // Runs before the proxy read, letting subclasses add to the context's parameter names.
        this.addParameterNames(requestContext.getParameterNames());

        requestContext.readAttributesFromProxy(this.froProxy, this.getFroId(c), ATTRIBUTES_TO_REQUEST_FROM_FRO);

        // Result positions mirror names. For example, names {"userLabel", "timeOffset"} gives the
        // local label at index 0 and the proxy's timeOffset string at index 1.
        Object[] retObjects = new Object[names.length];

        for (int i = 0; i < names.length; i++) {
            // Names are matched ignoring case, so "TIMESETTINGID" also returns the naming value
            // from the superclass.
            if (names[i].equalsIgnoreCase(getType() + "Id")) {
                retObjects[i] = super.getNamingAttributeValue();
            } else if (names[i].equalsIgnoreCase("userLabel")) {
                // Read from local MoData rather than from the proxy reply.
                retObjects[i] = ((StringAttribute) data.getAttribute("userLabel")).getValue(c);
            } else if (names[i].equalsIgnoreCase("timeOffset")) {
                 StringParameter param = (StringParameter) requestContext.getParameter("timeOffset");
                 // A proxy-backed attribute missing from the reply fails the whole batch with
                 // FroRequestFailedException, and values already computed for earlier names are
                 // discarded.
                 if (param == null) {
                     throw new FroRequestFailedException("TimeSetting",
                                     "Missing parameter from FRO: timeOffset",
                                     "getAttributes", -1);
                 }
                 retObjects[i] = param.getValue();
            } else if (names[i].equalsIgnoreCase("daylightSavingTimeOn")) {
                 SignedIntParameter param = (SignedIntParameter) requestContext.getParameter("daylightSavingTimeOn");
                 if (param == null) {
                     throw new FroRequestFailedException("TimeSetting",
                                     "Missing parameter from FRO: daylightSavingTimeOn",
                                     "getAttributes", -1);
                 }
                 // The proxy delivers this flag as a signed integer, and getBoolean turns it into
                 // the Boolean that getDaylightSavingTimeOn unboxes.
                 retObjects[i] = Boolean.valueOf(param.getBoolean());
            } else if (names[i].equalsIgnoreCase("daylightSavingTimeOffset")) {
                 StringParameter param = (StringParameter) requestContext.getParameter("daylightSavingTimeOffset");
                 if (param == null) {
                     throw new FroRequestFailedException("TimeSetting",
                                     "Missing parameter from FRO: daylightSavingTimeOffset",
                                     "getAttributes", -1);
                 }
                 retObjects[i] = param.getValue();
            } else if (names[i].equalsIgnoreCase("daylightSavingTimeStartDate")) {
                // Dates are resolved by the subclass handler, which receives the same context that
                // already holds the proxy reply.
                retObjects[i] = this.handleGetDaylightSavingTimeStartDate(requestContext);
            } else if (names[i].equalsIgnoreCase("daylightSavingTimeEndDate")) {
                retObjects[i] = this.handleGetDaylightSavingTimeEndDate(requestContext);
            } else if (names[i].equalsIgnoreCase("gpsToUtcLeapSeconds")) {
                 SignedIntParameter param = (SignedIntParameter) requestContext.getParameter("gpsToUtcLeapSeconds");
                 if (param == null) {
                     throw new FroRequestFailedException("TimeSetting",
                                     "Missing parameter from FRO: gpsToUtcLeapSeconds",
                                     "getAttributes", -1);
                 }
                 // Boxed as Integer, the type getGpsToUtcLeapSeconds unboxes and setAttributes
                 // accepts.
                 retObjects[i] = Integer.valueOf(param.getValue());
            } else if (names[i].equalsIgnoreCase("gpsToUtcLeapSecondsChangeDate")) {
                 StringParameter param = (StringParameter) requestContext.getParameter("gpsToUtcLeapSecondsChangeDate");
                 if (param == null) {
                     throw new FroRequestFailedException("TimeSetting",
                                     "Missing parameter from FRO: gpsToUtcLeapSecondsChangeDate",
                                     "getAttributes", -1);
                 }
                 retObjects[i] = param.getValue();
            } else if (names[i].equalsIgnoreCase("daylightSavingTimeOffDate")) {
                retObjects[i] = this.handleGetDaylightSavingTimeOffDate(requestContext);
            } else if (names[i].equalsIgnoreCase("daylightSavingTimeOnDate")) {
                retObjects[i] = this.handleGetDaylightSavingTimeOnDate(requestContext);
            } else if (names[i].equalsIgnoreCase("nodeUTCTime")) {
                 // The unsigned proxy value is returned as a Long, the type getNodeUTCTime
                 // unboxes.
                 UnsignedIntParameter param = (UnsignedIntParameter) (Object) requestContext.getParameter("nodeUTCTime");
                 if (param == null) {
                     throw new FroRequestFailedException("TimeSetting",
                                     "Missing parameter from FRO: nodeUTCTime",
                                     "getAttributes", -1);
                 }
                 retObjects[i] = Long.valueOf(param.getValue());
            } else if (names[i].equalsIgnoreCase("daylightSavingTimeStartRule")) {
                 StructParameter param = (StructParameter) requestContext.getParameter("daylightSavingTimeStartRule");
                 if (param == null) {
                     throw new FroRequestFailedException("TimeSetting",
                                     "Missing parameter from FRO: daylightSavingTimeStartRule",
                                     "getAttributes", -1);
                 }
            // toStruct converts the proxy StructParameter back into the Struct form that
            // setAttributes and the creating constructor accept.
            retObjects[i] = StructDstRuleImpl.toStruct(param);
            } else if (names[i].equalsIgnoreCase("daylightSavingTimeEndRule")) {
                 StructParameter param = (StructParameter) requestContext.getParameter("daylightSavingTimeEndRule");
                 if (param == null) {
                     throw new FroRequestFailedException("TimeSetting",
                                     "Missing parameter from FRO: daylightSavingTimeEndRule",
                                     "getAttributes", -1);
                 }
            retObjects[i] = StructDstRuleImpl.toStruct(param);
            } else if (names[i].equalsIgnoreCase("installedNtpKeyIds")) {
                 SignedIntArrayParameter param = (SignedIntArrayParameter) (Object) requestContext.getParameter("installedNtpKeyIds");
                 if (param == null) {
                     throw new FroRequestFailedException("TimeSetting",
                                     "Missing parameter from FRO: installedNtpKeyIds",
                                     "getAttributes", -1);
                 }
                 // The int array is returned as delivered in the proxy parameter.
                 retObjects[i] = param.getValue();
            } else {
                 // Attributes not handled here are read by the superclass
                 retObjects[i] = super.getAttribute(names[i], c);
            }

            // The per-attribute hook runs on every value, including local and superclass ones, and
            // its return value replaces the entry.
            retObjects[i] = this.onGetAttributes(requestContext, names[i], retObjects[i]);
        }
        // The whole-request hook runs once, after every name has been resolved and passed through
        // the per-attribute hook.
        this.onGetAttributes(requestContext);
        return retObjects;
    }

    /**
     * Override when necessary
     */
    public void addParameterNames(ParameterNames parameterNames) {
    }

    public void setAttribute(String name, Object objectToSet, Coordinator c)
        throws MoAccessException {

            // Wraps a single name and value into parallel one-element arrays for setAttributes.
            this.setAttributes(new String[]{name}, new Object[] {objectToSet}, c);
    }

    /**
     * Applies a batch write. Each name is type-checked and validated, then becomes a queued
     * parameter, a local write or a subclass handler call. A single set request then carries all
     * queued parameters, and the collected notifications are sent only after that request returns.
     */
    public void setAttributes(String[] names, Object[] objectsToSet, Coordinator c)
        throws MoAccessException {

        data.handleTransaction(c, MoData.WRITE_ACCESS);

        // Built from the parallel names and objectsToSet arrays, where index i of one belongs to
        // index i of the other.
        SetRequestContextImpl requestContext = new SetRequestContextImpl(names, objectsToSet, c);

        // Each local holds the typed value of one attribute while it is validated and converted.
        String userLabel = null;
        String timeOffset = null;
        String daylightSavingTimeOffset = null;
        String daylightSavingTimeStartDate = null;
        String daylightSavingTimeEndDate = null;
        Integer gpsToUtcLeapSeconds = null;
        String gpsToUtcLeapSecondsChangeDate = null;
        String daylightSavingTimeOffDate = null;
        String daylightSavingTimeOnDate = null;
        Struct daylightSavingTimeStartRule = null;
        Struct daylightSavingTimeEndRule = null;

        // Checked before the loop, so a repeated name fails before any value is written or queued.
        requestContext.assertNoDuplicateAttributes("TimeSetting");

        for (int i = 0; i < names.length; i++) {

            String name = names[i];
            Object objectToSet = objectsToSet[i];

            // userLabel is validated and written straight to local MoData during the loop, before
            // the proxy request, and no notification is queued for it here. A failure later in the
            // same batch is thrown after this write has already happened in transaction c.
            if (name.equalsIgnoreCase("userLabel")) {
                 if (!(objectToSet instanceof String)) {
                     throw new WrongAttributeTypeException("userLabel", "TimeSetting");
                 }
                 userLabel = (String) objectToSet;
                 validateUserLabel(userLabel, requestContext);
                 ((StringAttribute)data.getAttribute("userLabel")).setValue(userLabel);

            } else if (name.equalsIgnoreCase("timeOffset")) {
                 if (!(objectToSet instanceof String)) {
                     throw new WrongAttributeTypeException("timeOffset", "TimeSetting");
                 }
                 timeOffset = (String) objectToSet;
                 validateTimeOffset(timeOffset, requestContext);
                 requestContext.addParameter(this.froProxy, new StringParameter("timeOffset", timeOffset));
                   // Each proxy-backed attribute queues a notification carrying the raw value, and
                   // these are sent only after sendSetRequest succeeds.
                   requestContext.addAvcNotification(name, objectToSet);

            } else if (name.equalsIgnoreCase("daylightSavingTimeOffset")) {
                 if (!(objectToSet instanceof String)) {
                     throw new WrongAttributeTypeException("daylightSavingTimeOffset", "TimeSetting");
                 }
                 daylightSavingTimeOffset = (String) objectToSet;
                 validateDaylightSavingTimeOffset(daylightSavingTimeOffset, requestContext);
                 requestContext.addParameter(this.froProxy, new StringParameter("daylightSavingTimeOffset", daylightSavingTimeOffset));
                   requestContext.addAvcNotification(name, objectToSet);

            } else if (name.equalsIgnoreCase("daylightSavingTimeStartDate")) {
                 if (!(objectToSet instanceof String)) {
                     throw new WrongAttributeTypeException("daylightSavingTimeStartDate", "TimeSetting");
                 }
                 daylightSavingTimeStartDate = (String) objectToSet;
                 validateDaylightSavingTimeStartDate(daylightSavingTimeStartDate, requestContext);
                 // Dates are delegated to the subclass handler and get no parameter or
                 // notification from this class.
                 this.handleSetDaylightSavingTimeStartDate(daylightSavingTimeStartDate, requestContext);

            } else if (name.equalsIgnoreCase("daylightSavingTimeEndDate")) {
                 if (!(objectToSet instanceof String)) {
                     throw new WrongAttributeTypeException("daylightSavingTimeEndDate", "TimeSetting");
                 }
                 daylightSavingTimeEndDate = (String) objectToSet;
                 validateDaylightSavingTimeEndDate(daylightSavingTimeEndDate, requestContext);
                 this.handleSetDaylightSavingTimeEndDate(daylightSavingTimeEndDate, requestContext);

            } else if (name.equalsIgnoreCase("gpsToUtcLeapSeconds")) {
                 if (!(objectToSet instanceof Integer)) {
                     throw new WrongAttributeTypeException("gpsToUtcLeapSeconds", "TimeSetting");
                 }
                 gpsToUtcLeapSeconds = (Integer) objectToSet;
                 // The Integer is unboxed for validation, so a value outside -1000 to 1000 is
                 // rejected before any request is sent.
                 validateGpsToUtcLeapSeconds(gpsToUtcLeapSeconds, requestContext);
                 requestContext.addParameter(this.froProxy, new SignedIntParameter("gpsToUtcLeapSeconds", gpsToUtcLeapSeconds));
                   requestContext.addAvcNotification(name, objectToSet);

            } else if (name.equalsIgnoreCase("gpsToUtcLeapSecondsChangeDate")) {
                 if (!(objectToSet instanceof String)) {
                     throw new WrongAttributeTypeException("gpsToUtcLeapSecondsChangeDate", "TimeSetting");
                 }
                 gpsToUtcLeapSecondsChangeDate = (String) objectToSet;
                 validateGpsToUtcLeapSecondsChangeDate(gpsToUtcLeapSecondsChangeDate, requestContext);
                 requestContext.addParameter(this.froProxy, new StringParameter("gpsToUtcLeapSecondsChangeDate", gpsToUtcLeapSecondsChangeDate));
                   requestContext.addAvcNotification(name, objectToSet);

            } else if (name.equalsIgnoreCase("daylightSavingTimeOffDate")) {
                 if (!(objectToSet instanceof String)) {
                     throw new WrongAttributeTypeException("daylightSavingTimeOffDate", "TimeSetting");
                 }
                 daylightSavingTimeOffDate = (String) objectToSet;
                 validateDaylightSavingTimeOffDate(daylightSavingTimeOffDate, requestContext);
                 this.handleSetDaylightSavingTimeOffDate(daylightSavingTimeOffDate, requestContext);

            } else if (name.equalsIgnoreCase("daylightSavingTimeOnDate")) {
                 if (!(objectToSet instanceof String)) {
                     throw new WrongAttributeTypeException("daylightSavingTimeOnDate", "TimeSetting");
                 }
                 daylightSavingTimeOnDate = (String) objectToSet;
                 validateDaylightSavingTimeOnDate(daylightSavingTimeOnDate, requestContext);
                 this.handleSetDaylightSavingTimeOnDate(daylightSavingTimeOnDate, requestContext);

            } else if (name.equalsIgnoreCase("daylightSavingTimeStartRule")) {
                 if (!(objectToSet instanceof Struct)) {
                     throw new WrongAttributeTypeException("daylightSavingTimeStartRule", "TimeSetting");
                 }
                 daylightSavingTimeStartRule = (Struct) objectToSet;
                 validateDaylightSavingTimeStartRule(daylightSavingTimeStartRule, requestContext);
                 // Converted with the same StructDstRuleImpl.toStructParameter call the creating
                 // constructor uses.
                 requestContext
                .addParameter(
                    this.froProxy, 
                    StructDstRuleImpl.toStructParameter(
                        daylightSavingTimeStartRule, 
                        "TimeSetting", 
                        "daylightSavingTimeStartRule"));
                   requestContext.addAvcNotification(name, objectToSet);

            } else if (name.equalsIgnoreCase("daylightSavingTimeEndRule")) {
                 if (!(objectToSet instanceof Struct)) {
                     throw new WrongAttributeTypeException("daylightSavingTimeEndRule", "TimeSetting");
                 }
                 daylightSavingTimeEndRule = (Struct) objectToSet;
                 validateDaylightSavingTimeEndRule(daylightSavingTimeEndRule, requestContext);
                 requestContext
                .addParameter(
                    this.froProxy, 
                    StructDstRuleImpl.toStructParameter(
                        daylightSavingTimeEndRule, 
                        "TimeSetting", 
                        "daylightSavingTimeEndRule"));
                   requestContext.addAvcNotification(name, objectToSet);

            } else {
                 // Any other name is rejected, including read-only ones such as
                 // daylightSavingTimeOn, nodeUTCTime, installedNtpKeyIds and the naming attribute
                 // TimeSettingId. Earlier names in the batch have already been processed by then.
                 throw new NoSuchAttributeException(name, "TimeSetting");
            }
        }

        // Give subclasses a chance to modify the request context.
        this.onSetAttributes(requestContext);

        // Sends one set request for all queued parameters, addressed by the stored froId; if it
        // throws, sendAvcNotifications below is never reached.
        requestContext.sendSetRequest(this.froProxy, this.getFroId(c));
        requestContext.sendAvcNotifications(this);
    }


         /**
          * Each action takes write access on the local data, packs its argument into a parameter
          * list and calls actionWithoutCfm on the proxy with this object's froId and a fixed code.
          * No value-change notification is sent.
          */
         public void actionSetNodeUTCTime(long newUTCTime, Coordinator c)
                         throws MoAccessException {
                 ArrayList params = null;

                 data.handleTransaction(c, MoData.WRITE_ACCESS);

                 params = new ArrayList();
                 // The new time is wrapped as an unsigned parameter named setNodeUTCTime_time.
                 params.add(new UnsignedIntParameter("setNodeUTCTime_time", newUTCTime));

                 froProxy.actionWithoutCfm(c, this.getFroId(c), 101, params);
         }

         public void actionInstallNtpKeys(Struct[] ntpKeyDataList, Coordinator c)
                         throws MoAccessException {
                 ArrayList params = null;

                 data.handleTransaction(c, MoData.WRITE_ACCESS);

                 params = new ArrayList();
                 // StructNtpKeyDataImpl converts the whole Struct array into one array parameter
                 // named installNtpKeys_ntpKeyDataList.
                 params.add(StructNtpKeyDataImpl.toArrayParameter(ntpKeyDataList, "TimeSetting", "installNtpKeys_ntpKeyDataList", 10));

                 froProxy.actionWithoutCfm(c, this.getFroId(c), 103, params);
         }

         public void actionRemoveNtpKeys(int[] ntpKeyIdList, Coordinator c)
                         throws MoAccessException {
                 ArrayList params = null;

                 data.handleTransaction(c, MoData.WRITE_ACCESS);

                 params = new ArrayList();
                 SignedIntArrayParameter temp = null;
                             // A null id list leaves temp null, so the list then holds one null
                             // element; a non-null list becomes a SignedIntArrayParameter named
                             // removeNtpKeys_ntpKeyIdList.
                             if (null != ntpKeyIdList) {
                                         temp = new SignedIntArrayParameter("removeNtpKeys_ntpKeyIdList", ntpKeyIdList);
                             }
                             params.add(temp);

                 froProxy.actionWithoutCfm(c, this.getFroId(c), 104, params);
         }


        /**
         * Turns a parameter-changed indication into value-change notifications. Only
         * daylightSavingTimeOn and gpsToUtcLeapSeconds are converted here, while every name, known
         * or not, is passed to updateParamChangedInd so subclasses can queue more. All queued
         * notifications go out in one call at the end.
         */
        public void parameterChanged(MaoFroGenericParameterChdInd paramInd) {

            // Build the set request context that will be supplied to the user
            // when an attribute value changes.
            SetRequestContextImpl requestContext = new SetRequestContextImpl();

            try {
                // DICTIONARY maps the indication's tags to attribute names. A MoAccessException
                // here or from the subclass hook ends the loop and is traced, but notifications
                // queued before it are still sent.
                Map changedParameters = paramInd.getParameters(DICTIONARY);
                Iterator iter = changedParameters.keySet().iterator();

                String param;
                while (iter.hasNext()) {
                    param = (String) iter.next();
                    if (param.equals("daylightSavingTimeOn")) {
                        // Converted with getBoolean as in getAttributes, so the notification
                        // carries the same flag a read would return.
                        requestContext.addAvcNotification("daylightSavingTimeOn", ((SignedIntParameter) changedParameters.get("daylightSavingTimeOn")).getBoolean());
                  } else if (param.equals("gpsToUtcLeapSeconds")) {
                         SignedIntParameter intParam = (SignedIntParameter) changedParameters.get("gpsToUtcLeapSeconds");
                        // Boxed as Integer, matching the type getAttributes returns for this
                        // attribute.
                        requestContext.addAvcNotification("gpsToUtcLeapSeconds", Integer.valueOf(intParam.getValue()));

                    } else {
                        // Unknown names are traced rather than rejected, and the loop continues
                        // with the next name.
                        MessageLog.traceError(this.getClass(), "Unknown attribute in parameterChanged(): " + param);
                    }

                    // Allow subclass to modify the request context.
                    this.updateParamChangedInd(changedParameters, param, requestContext);
                }

            } catch (MoAccessException e) {
                MessageLog.traceError(this.getClass(), "Attribute tag not found. " + e.toString());
            }

            // Sits outside the try block, so it runs whether or not the indication was fully
            // processed.
            requestContext.sendAvcNotifications(this);
        }

        //--------------------------------------------------Attributes Validation Logic -------------------------

        /**
         * The validate method(s) are called with all set attribute values. From the
         * validate methods it is possible to throw a MoAccessException to indicate
         * an illegal value for an attribute. Other attributes in the managed object
         * may also be accessed (via the parameter names declared in addParameterNames
         * above).
         *
         *
         * Throws a MoAccessException if the provided user label is invalid.
         *
         * @param  userLabel          the user label string
         * @param  requestContext     the set request context
         *
         */
        protected void validateUserLabel(String userLabel, SetRequestContext requestContext)
            throws MoAccessException {

                 // Checks the label length with MoGenUtil using the bounds 128 and 0. At creation
                 // an omitted label reaches this check as an empty string.
                 MoGenUtil.checkStringWithLength(userLabel, "userLabel", 128, 0, "TimeSetting");
        }
        /**
         * Throws a MoAccessException if the provided time offset is invalid.
         *
         * @param  timeOffset         the time offset string
         * @param  requestContext     the set request context
         *
         */
        protected void validateTimeOffset(String timeOffset, SetRequestContext requestContext)
            throws MoAccessException {

                 // Same MoGenUtil length check with the bounds 6 and 0; an override replaces this
                 // check unless it calls super.
                 MoGenUtil.checkStringWithLength(timeOffset, "timeOffset", 6, 0, "TimeSetting");
        }
        /**
         * Throws a MoAccessException if the provided Daylight Saving Time offset is invalid.
         *
         * @param  daylightSavingTimeOffset         the Daylight Saving Time offset string
         * @param  requestContext     the set request context
         *
         */
        protected void validateDaylightSavingTimeOffset(String daylightSavingTimeOffset, SetRequestContext requestContext)
            throws MoAccessException {

                 // Length check with the bounds 5 and 0.
                 MoGenUtil.checkStringWithLength(daylightSavingTimeOffset, "daylightSavingTimeOffset", 5, 0, "TimeSetting");
        }
        /**
         * Throws a MoAccessException if the provided Daylight Saving Time start date is invalid.
         *
         * @param  daylightSavingTimeStartDate         the Daylight Saving Time start date string
         * @param  requestContext     the set request context
         *
         */
        protected void validateDaylightSavingTimeStartDate(String daylightSavingTimeStartDate, SetRequestContext requestContext)
            throws MoAccessException {

                 // The start, end, off and on date validators all use the bounds 16 and 0.
                 MoGenUtil.checkStringWithLength(daylightSavingTimeStartDate, "daylightSavingTimeStartDate", 16, 0, "TimeSetting");
        }
        /**
         * Throws a MoAccessException if the provided Daylight Saving Time end date is invalid.
         *
         * @param  daylightSavingTimeEndDate         the Daylight Saving Time end date string
         * @param  requestContext     the set request context
         *
         */
        protected void validateDaylightSavingTimeEndDate(String daylightSavingTimeEndDate, SetRequestContext requestContext)
            throws MoAccessException {

                 MoGenUtil.checkStringWithLength(daylightSavingTimeEndDate, "daylightSavingTimeEndDate", 16, 0, "TimeSetting");
        }
        /**
         * Throws a MoAccessException if the provided GPS to UTC Leap Seconds is invalid.
         *
         * @param  gpsToUtcLeapSeconds seconds
         * @param  requestContext     the set request context
         *
         */
        protected void validateGpsToUtcLeapSeconds(int gpsToUtcLeapSeconds, SetRequestContext requestContext)
            throws MoAccessException {

                 // Accepts -1000 to 1000, so the creation default of 0 always passes.
                 MoGenUtil.checkIntegerAttribute("gpsToUtcLeapSeconds", gpsToUtcLeapSeconds, -1000, 1000, "TimeSetting");
        }
        /**
         * Throws a MoAccessException if the provided GPS to UTC Leap Seconds Change Date is invalid.
         *
         * @param  gpsToUtcLeapSecondsChangeDate         the GPS to UTC Leap Seconds Change Date string
         * @param  requestContext     the set request context
         *
         */
        protected void validateGpsToUtcLeapSecondsChangeDate(String gpsToUtcLeapSecondsChangeDate, SetRequestContext requestContext)
            throws MoAccessException {

                 // Length check with the bounds 11 and 0.
                 MoGenUtil.checkStringWithLength(gpsToUtcLeapSecondsChangeDate, "gpsToUtcLeapSecondsChangeDate", 11, 0, "TimeSetting");
        }
        /**
         * Throws a MoAccessException if the provided Daylight Saving Time off date is invalid.
         *
         * @param  daylightSavingTimeOffDate         the Daylight Saving Time off date string
         * @param  requestContext     the set request context
         *
         */
        protected void validateDaylightSavingTimeOffDate(String daylightSavingTimeOffDate, SetRequestContext requestContext)
            throws MoAccessException {

                 MoGenUtil.checkStringWithLength(daylightSavingTimeOffDate, "daylightSavingTimeOffDate", 16, 0, "TimeSetting");
        }
        /**
         * Throws a MoAccessException if the provided Daylight Saving Time on date is invalid.
         *
         * @param  daylightSavingTimeOnDate         the Daylight Saving Time on date string
         * @param  requestContext     the set request context
         *
         */
        protected void validateDaylightSavingTimeOnDate(String daylightSavingTimeOnDate, SetRequestContext requestContext)
            throws MoAccessException {

                 MoGenUtil.checkStringWithLength(daylightSavingTimeOnDate, "daylightSavingTimeOnDate", 16, 0, "TimeSetting");
        }
        /**
         * Validates the provided Daylight Saving Time Start Rule; accepts any value
         * unless overridden.
         *
         * @param  daylightSavingTimeStartRule the DSTRule struct
         * @param  requestContext     the set request context
         *
         */
        protected void validateDaylightSavingTimeStartRule(Struct daylightSavingTimeStartRule, SetRequestContext requestContext)
            throws MoAccessException {

        }
        /**
         * Validates the provided Daylight Saving Time End Rule; accepts any value
         * unless overridden.
         *
         * @param  daylightSavingTimeEndRule the DSTRule struct
         * @param  requestContext     the set request context
         *
         */
        protected void validateDaylightSavingTimeEndRule(Struct daylightSavingTimeEndRule, SetRequestContext requestContext)
            throws MoAccessException {

        }
}
