/*
 * Implements the TimeSetting managed object on top of its generated base. It validates time-offset
 * and date formats, keeps DST start and end settings in two forms, and runs the node-time and NTP
 * key actions against the FRO through froProxy. DST settings exist as rule structs (month,
 * dayRule, time) and as "yyyy-MM-dd HH:mm" string parameters named dstStartRuleString and
 * dstEndRuleString. Setting either form writes the other, reading a rule struct can restore it
 * from its string, and a DST-off indication from the FRO rolls passed dates into the next year.
 * Every date string is parsed and printed by the one shared format field, and the node's
 * timeOffset is subtracted before dates are compared with the current time.
 */
package se.elnolia.cello.managedelement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import se.elnolia.cello.commandlog.logcontentcontrol.InspectorRepository;
import se.elnolia.cello.commandlog.logcontentcontrol.LogContentInspector;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.managedelement.mom.EnumDstMonth;
import se.elnolia.cello.managedelement.mom.StructDstRule;
import se.elnolia.cello.mao.ActionNotAllowedException;
import se.elnolia.cello.mao.GetRequestContext;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoGenUtil;
import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.mao.ParameterNames;
import se.elnolia.cello.mao.SetRequestContext;
import se.elnolia.cello.mao.SetRequestContextImpl;
import se.elnolia.cello.mao.StringChecksUtils;
import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.maofro.framework.UnsignedIntParameter;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.services.ServiceProvider;
import se.elnolia.cello.support.services.ServiceStateManager;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.cello.util.library.Lib;

/**
 * Both constructors register the class as a LogContentInspector under the name "TimeSetting"; its
 * inspector side is hideHazardousActionParameters and hideHazardousAttributeValues.
 */
public class TimeSettingMoImpl extends TimeSettingMoGen implements LogContentInspector {

    /**
     * Shared by every DST date parse and format in this class, so all rule strings have the form
     * "yyyy-MM-dd HH:mm" in the default time zone. SimpleDateFormat is lenient by default, which
     * lets a time of "24:00" roll into 00:00 of the next day.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /** Lower bound for the newNodeUTCTime parameter of action setNodeUTCTime */
    private static final int NODE_UTC_TIME_MIN = 0;
    /**
     * FRO id returned by getFroId and also used directly by setNodeUTCTime and removeNtpKeys.
     */
    private static final int TIMESETTING_FRO_ID = 1;
    /**
     * Longest dayRule accepted before whitespace is stripped, e.g. the nine characters of "Sun >=
     * 15".
     */
    private static final int DST_DAY_RULE_MAX_LENGTH = 9;
    /**
     * Serves as the lowest valid day number and, in isDeFaultValues, as the default month value 1.
     */
    private static final int MONTH_FIRST_DAY = 1;
    /**
     * Reported by DstServiceProviderImpl.getState. It is static and so shared by all instances; it
     * starts at 2, and the only change in this class sets it to 1, in updateParamChangedInd.
     */
    private static int serviceProviderState = 2;
    /**
     * Handed to ServiceStateManager when serviceProviderState is set to 1.
     */
    protected static ServiceProvider serviceProvider;
    /**
     * Cache for the InspectorRepository class, filled on first use by either constructor through
     * classForName.
     */
    static Class inspectorRepositoryClass;

    /**
     * Creates the MO and registers it as a log content inspector.
     * 
     * @param managedObject
     * @param attributes
     * @param moType
     * @param coordinator
     * @param initialMaoContext
     * @param froProxy
     * @param froIndicationHandler
     * @throws MoAccessException
     */
    public TimeSettingMoImpl(ManagedObject managedObject, AttrList attributes, String moType, Coordinator coordinator, InitialMaoContext initialMaoContext,
            FroProxy froProxy, MaoFroIndicationHandler froIndicationHandler) throws MoAccessException {
        super(coordinator, managedObject, moType, froProxy, froIndicationHandler);

        // Looks up the InspectorRepository service and registers this instance as the inspector
        // for "TimeSetting". The class object is resolved by name only once and then reused from
        // the static cache.
        InspectorRepository inspectorRepository = ((InspectorRepository) getMaoContext().getServiceRepository().getService(
                inspectorRepositoryClass == null ? (inspectorRepositoryClass = classForName("se.elnolia.cello.commandlog.logcontentcontrol.InspectorRepository"))
                        : inspectorRepositoryClass));
        inspectorRepository.register(this, "TimeSetting");
    }

    /**
     * Recreates the MO from stored data and registers it as a log content inspector.
     * 
     * @param data
     * @throws MoNameAlreadyTakenException
     */
    public TimeSettingMoImpl(MoData data, InitialMaoContext maoContext, FroProxy froProxy, MaoFroIndicationHandler froIndicationHandler)
            throws MoNameAlreadyTakenException {
        super(data, maoContext, true, froProxy, froIndicationHandler);

        // Same registration as in the other constructor, so instances rebuilt from stored data are
        // registered too.
        InspectorRepository inspectorRepository = ((InspectorRepository) getMaoContext().getServiceRepository().getService(
                inspectorRepositoryClass == null ? (inspectorRepositoryClass = classForName("se.elnolia.cello.commandlog.logcontentcontrol.InspectorRepository"))
                        : inspectorRepositoryClass));
        inspectorRepository.register(this, "TimeSetting");
    }

    @Override
    public void addParameterNames(ParameterNames parameterNames) {
        // The deprecated date getters and onGetAttributes read these two parameters from the get
        // context, and getOfDeprecatedAttributes fails if one is absent.
        parameterNames.add("dstEndRuleString");
        parameterNames.add("dstStartRuleString");
    }

    @Override
    protected void validateTimeOffset(String timeOffsetValue, SetRequestContext ctx) throws MoAccessException {
        // The base validation runs first. The added check then accepts either the empty default or
        // a value matching the pattern that the message describes as [-]hh:mm, e.g. "-05:30".
        super.validateTimeOffset(timeOffsetValue, ctx);
        validateFormat(timeOffsetValue, "", "[-]dd:dd", "Should be in the form [-]hh:mm");
    }

    /**
     * A value equal to defaultString passes without matching. Any other value must satisfy
     * StringChecksUtils.validateFormatWithOptionalChars, or an IllegalAttributeValueException
     * carrying formatErrorMsg is thrown.
     */
    private void validateFormat(final String timeString, final String defaultString, final String regex, final String formatErrorMsg) throws IllegalAttributeValueException {
        boolean format = true;
        if (!timeString.equals(defaultString)) {
            format = StringChecksUtils.validateFormatWithOptionalChars(timeString, regex);
        }
        if (!format) {
            throw new IllegalAttributeValueException("Wrong attribute format." + formatErrorMsg, "TimeSetting");
        }
    }

    @Override
    protected void validateDaylightSavingTimeOffset(String daylightSavingTimeOffsetValue, SetRequestContext ctx) throws MoAccessException {
        super.validateDaylightSavingTimeOffset(daylightSavingTimeOffsetValue, ctx);
        // Uses the pattern without the optional sign that validateTimeOffset allows; the empty
        // default still passes.
        validateSimpleFormat(daylightSavingTimeOffsetValue, "", "dd:dd", " Should be in the form hh:mm");
    }

    /**
     * Same as validateFormat but uses StringChecksUtils.validateFormat with no optional
     * characters. It checks DST offsets, DST dates, times, dayRule pieces and weekday names, and
     * every caller passes "" as the default that skips matching.
     */
    private void validateSimpleFormat(final String timeString, final String defaultString, final String regex, final String formatErrorMsg)
            throws IllegalAttributeValueException {
        boolean format = true;
        if (!timeString.equals(defaultString)) {
            format = StringChecksUtils.validateFormat(timeString, regex);
        }
        if (!format) {
            throw new IllegalAttributeValueException("Wrong attribute format. " + formatErrorMsg, "TimeSetting");
        }
    }

    @Override
    public int getFroId(Coordinator coordinator) throws MoAccessException {
        // Requests read access on the MO data within the coordinator's transaction before
        // answering; the id itself is constant.
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return TIMESETTING_FRO_ID;
    }

    @Override
    protected void validateGpsToUtcLeapSecondsChangeDate(final String gpsToUtcLeapSecondsChangeDateValue, final SetRequestContext ctx) throws MoAccessException {
        super.validateGpsToUtcLeapSecondsChangeDate(gpsToUtcLeapSecondsChangeDateValue, ctx);
        // The date is matched against [-]dddd-dd-dd, which the message describes as [-]yyyy-mm-dd;
        // the empty default passes.
        validateFormat(gpsToUtcLeapSecondsChangeDateValue, "", "[-]dddd-dd-dd", "Should be in the form [-]yyyy-mm-dd)");
    }

    /**
     * Reads a deprecated DST date attribute from its FRO string parameter.
     */
    private Object getOfDeprecatedAttributes(final GetRequestContext ctx, String froParameterName, String attributeName) throws MoAccessException {
        // The value comes from the FRO string parameter in the get context, not from a stored
        // attribute. A missing parameter ends the get with FroRequestFailedException naming the
        // attribute.
        StringParameter dstParameter = (StringParameter) ctx.getParameter(froParameterName);
        if (dstParameter != null) {
            return dstParameter.getValue();
        } else {
            throw new FroRequestFailedException("TimeSetting", "Missing parameter from FRO: " + attributeName, "getAttributes", -1);
        }
    }

    @Override
    protected Object handleGetDaylightSavingTimeStartDate(GetRequestContext ctx) throws MoAccessException {
        // Start and On dates both read dstStartRuleString, and End and Off dates both read
        // dstEndRuleString, so each pair returns the same value.
        return getOfDeprecatedAttributes(ctx, "dstStartRuleString", "daylightSavingTimeStartDate");
    }

    /**
     * Writes one deprecated DST date. froParameterName is the rule struct attribute
     * (daylightSavingTimeStartRule or daylightSavingTimeEndRule) and informName is the string
     * parameter (dstStartRuleString or dstEndRuleString). endString is the partner date, which the
     * new value must not equal.
     */
    private void setOfDeprecatedAttributes(final String newValue, final String endString, final SetRequestContext ctx, final String attributeName, String froParameterName,
            String informName) throws MoAccessException {
        // Empty string, used both as the cleared value and as the default that skips format
        // matching.
        String date = "";
        // A null value skips validation. The string parameter is still added with null, and no
        // struct or struct notification is produced. An empty value also skips validation and
        // clears the date (the default struct). An equal start and end is refused before the
        // format is checked.
        if (newValue != null && !newValue.equals(date)) {
            // Check if both value of start date and end date are equal
            if (newValue.equals(endString)) {
                // E.g. setting the start to "2025-03-30 02:00" while the end already holds
                // "2025-03-30 02:00" is refused. Only exact string equality is tested here, not
                // order.
                throw new OperationNotAllowedException("The daylightSavingStartDate and daylightSavingEndDate must not be equal", "TimeSetting");
            }
            // Start Date temporary format validation
            validateSimpleFormat(newValue, date, "dddd-dd-dd dd:dd", " Should be in the form yyyy-mm-dd hh:mm");

            // Check if month and days are valid
            validateStringDstDates(newValue, attributeName);
        }

        // FRO parameter holding the date in the old string format
        ctx.addParameter(froProxy, new StringParameter("" + informName, newValue));

        // Struct form of the same date
        if (newValue != null) {
            // "2025-03-30 02:00" becomes dayRule "30", month 3, time "02:00", and "" becomes the
            // default struct.
            Struct struct = convertStringDsttoStructDst(newValue);
            // The struct goes out under the rule attribute name, so the rule is set in the same
            // request as the string parameter.
            ctx.addParameter(froProxy, StructDstRuleImpl.toStructParameter(struct, "TimeSetting", "" + froParameterName));
            // Value-change notifications are queued for the rule attribute here and for the
            // deprecated attribute on the next line.
            ctx.addAvcNotification("" + froParameterName, struct);
        }
        ctx.addAvcNotification("" + attributeName, newValue);
    }

    @Override
    protected void handleSetDaylightSavingTimeStartDate(final String newDaylightSavingTimeStartDateValue, final SetRequestContext ctx) throws MoAccessException {
        // A start date's partner is the current end date; the rule and string names both point at
        // the start side.
        setOfDeprecatedAttributes(newDaylightSavingTimeStartDateValue, getDaylightSavingTimeEndDate(ctx.getCoordinator()), ctx, "daylightSavingTimeStartDate", "daylightSavingTimeStartRule",
                "dstStartRuleString");
    }

    @Override
    protected Object handleGetDaylightSavingTimeEndDate(GetRequestContext ctx) throws MoAccessException {
        return getOfDeprecatedAttributes(ctx, "dstEndRuleString", "daylightSavingTimeEndDate");
    }

    @Override
    protected void handleSetDaylightSavingTimeEndDate(final String newDaylightSavingTimeEndDateValue, final SetRequestContext ctx) throws MoAccessException {
        setOfDeprecatedAttributes(newDaylightSavingTimeEndDateValue, getDaylightSavingTimeStartDate(ctx.getCoordinator()), ctx, "daylightSavingTimeEndDate", "daylightSavingTimeEndRule",
                "dstEndRuleString");
    }

    @Override
    protected Object handleGetDaylightSavingTimeOffDate(GetRequestContext ctx) throws MoAccessException {
        return getOfDeprecatedAttributes(ctx, "dstEndRuleString", "daylightSavingTimeOffDate");
    }

    @Override
    protected void handleSetDaylightSavingTimeOffDate(final String newDaylightSavingTimeOffDateValue, final SetRequestContext ctx) throws MoAccessException {
        // Off pairs with On and writes the same end-side parameters as the End date setter.
        setOfDeprecatedAttributes(newDaylightSavingTimeOffDateValue, getDaylightSavingTimeOnDate(ctx.getCoordinator()), ctx, "daylightSavingTimeOffDate", "daylightSavingTimeEndRule",
                "dstEndRuleString");
    }

    @Override
    protected Object handleGetDaylightSavingTimeOnDate(GetRequestContext ctx) throws MoAccessException {
        return getOfDeprecatedAttributes(ctx, "dstStartRuleString", "daylightSavingTimeOnDate");
    }

    @Override
    protected void handleSetDaylightSavingTimeOnDate(final String newDaylightSavingTimeOnDateValue, final SetRequestContext ctx) throws MoAccessException {
        // On pairs with Off and writes the start-side parameters, like the Start date setter.
        setOfDeprecatedAttributes(newDaylightSavingTimeOnDateValue, getDaylightSavingTimeOffDate(ctx.getCoordinator()), ctx, "daylightSavingTimeOnDate", "daylightSavingTimeStartRule",
                "dstStartRuleString");
    }

    // ///////////////////
    // Actions
    // ///////////////////

    @Override
    public void actionSetNodeUTCTime(final long newNodeUTCTime, final Coordinator coordinator) throws MoAccessException {

        // If value is out of range throws exception
        if (newNodeUTCTime < NODE_UTC_TIME_MIN) {
            // Only negative values are refused. The value is milliseconds since 1970, so 0 is
            // allowed.
            throw new ValueOutOfRangeException("TimeSetting", "NodeUTCTime can not be set to a time before January 1,1970, 00:00:00 GMT.");
        }

        // Only read access is requested before the NtpServer scan and the FRO call.
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        // Check all NtpServer instances
        MoIterator mos = MoRepository.instance().lookupType("NtpServer");
        // A null iterator skips the scan. A single active NtpServer stops the action before
        // anything is sent.
        while (mos != null && mos.hasMoreElements()) {
            NtpServerMo managedObject = (NtpServerMo) mos.nextElement();
            // If any of the MO has serviceActive set as True, throw an exception
            if (managedObject.getServiceActive(coordinator)) {
                throw new ActionNotAllowedException("TimeSetting", "serviceActive must be false on all NtpServer. " + managedObject.getLocalDistinguishedName() + " is active");
            }
        }

        // The FRO takes whole seconds, so integer division drops the milliseconds: 1700000000999
        // becomes 1700000000. onGetAttributes multiplies by 1000 again, so a later read gives
        // 1700000000000.
        long nodeUTCTimeInSeconds = newNodeUTCTime / 1000;
        ArrayList parameterList = new ArrayList();
        parameterList.add(new UnsignedIntParameter("nodeUTCTime", nodeUTCTimeInSeconds));
        froProxy.actionWithCfm(coordinator, TIMESETTING_FRO_ID, 101, parameterList);

    }

    @Override
    public void actionInstallNtpKeys(final Struct[] ntpKeyDataList, final Coordinator coordinator) throws MoAccessException {

        // Take lock
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        ArrayList parameterList = new ArrayList();
        // The array parameter is built before the key checks below run.
        ArrayParameter ntpKeyDataParameter = StructNtpKeyDataImpl.toArrayParameter(ntpKeyDataList, "TimeSetting", "installNtpKeys_ntpKeyDataList", 10);
        // Validate the given ntpKeyDataList array
        validateNtpKeyDataList(ntpKeyDataList);
        parameterList.add(ntpKeyDataParameter);
        // getFroId requests read access again on the same transaction after the write access
        // above; the list is then sent as action 103 with confirmation.
        froProxy.actionWithCfm(coordinator, getFroId(coordinator), 103, parameterList);
    }

    /**
     * Validates the contents of the given ntpKeyDataList.
     * 
     * @param ntpKeyDataList
     *            The input ntpKeyDataList array
     * @throws MoAccessException
     *             if an entry is invalid
     */
    private void validateNtpKeyDataList(final Struct[] ntpKeyDataList) throws MoAccessException {
        // Hex pairs refused inside keys longer than 20 characters. The first four are refused
        // anywhere; the last, "00", is refused everywhere except as the final pair.
        String[] hexCharsArray = new String[] { "09", "20", "23", "0A", "00" };
        // Collects ntpKeyId values. Set.add returns false on a repeat within this call, so ids 1,
        // 2, 1 fail on the third entry.
        Set ntpKeyDataSet = new HashSet();
        for (int i = 0; i < ntpKeyDataList.length; i++) {
            Struct ntpKeyData = ntpKeyDataList[i];

            if (!ntpKeyDataSet.add(ntpKeyData.getValue("ntpKeyId"))) {
                throw new ActionNotAllowedException("TimeSetting", "ntpKeyId should be unique");
            }
            String ntpKeyValue = (String) ntpKeyData.getValue("ntpKey");
            // The generic illegal-character check runs first, then the characters this MO refuses
            // on top of it.
            MoAttributeValidator.validateForIllegalCharacters("ntpKey", ntpKeyValue, "TimeSetting");
            if (ntpKeyValue.indexOf("#") != -1 || ntpKeyValue.indexOf(" ") != -1 || ntpKeyValue.indexOf("`") != -1 || ntpKeyValue.indexOf("\u00c2\u00b4") != -1) {
                throw new IllegalAttributeValueException("Attribute (ntpKey) contains one or more illegal characters", "TimeSetting");
            }
            // If length of given ntpKey String is greater than 20 characters, then length should be divisible by 2
            if (ntpKeyValue.length() > 20 && !(ntpKeyValue.length() % 2 == 0)) {
                // Keys of up to 20 characters may have any length. Longer ones are read as hex
                // pairs, so 21 characters is refused while 22 passes this test.
                throw new ValueOutOfRangeException("ntpKey String should have even number of characters when length is greater than 20", "TimeSetting");
            }
            // Only keys over 20 characters are split into pairs; shorter keys skip the pair checks
            // entirely.
            if (ntpKeyValue.length() > 20) {
                String[] hexArray = new String[ntpKeyValue.length() / 2];
                int startIndex = 0;
                int endIndex = 2;
                // Walks length/2 pairs, with startIndex and endIndex advancing by 2. A
                // 22-character key gives pairs 0 to 10, and "00" is accepted only at index 10.
                for (int j = 0; j < (ntpKeyValue.length() / 2); j++) {
                    hexArray[j] = ntpKeyValue.substring(startIndex, endIndex);
                    if (hexArray[j].equals(hexCharsArray[4]) && j != (ntpKeyValue.length() / 2) - 1) {
                        throw new IllegalAttributeValueException("NULL (0x00) can be used only to terminate the string ntpKey", "TimeSetting");
                    }
                    // The bound leaves out the last table entry, so "00" is handled only by the
                    // terminator check above.
                    for (int k = 0; k < (hexCharsArray.length) - 1; k++) {
                        if (hexArray[j].equals(hexCharsArray[k])) {
                            throw new IllegalAttributeValueException("Attribute (ntpKey) contains unsupported hex characters: " + hexCharsArray[k], "TimeSetting");
                        }
                    }
                    startIndex = endIndex;
                    endIndex += 2;
                }
            }
        }
    }

    @Override
    public void actionRemoveNtpKeys(final int[] ntpKeyIdList, final Coordinator coordinator) throws MoAccessException {

        // Write access is requested first; an empty id list is then refused.
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        if (ntpKeyIdList.length == 0) {
            throw new ValueOutOfRangeException("TimeSetting", "There should be at least one ntpKeyId specified");
        }
        // Iterate through list of NtpServer Dn's
        String type = "NtpServer";
        MoIterator mos = MoRepository.instance().lookupType(type);
        // Each requested id is checked against every NtpServer. An id still set on any NtpServer
        // refuses the whole removal, so nothing reaches the FRO.
        for (int i = 0; i < ntpKeyIdList.length; i++) {
            // With no NtpServer objects, every id passes unchecked.
            if (mos == null) {
                continue;
            }
            while (mos.hasMoreElements()) {
                NtpServerMo ntpServermo = (NtpServerMo) mos.nextMo();
                // Get ntpKeyId attribute, if any of the MO's have the same value, then it should throw an exception
                if (ntpServermo.getNtpKeyId(null) == ntpKeyIdList[i]) {
                    throw new ActionNotAllowedException("TimeSetting", "Trying to remove ntpKeyId set on NtpServer " + ntpServermo.getLocalDistinguishedName());
                }
            }
            // Rewinds the shared iterator so the next id sees every NtpServer again. Without this,
            // later ids would be checked against an exhausted iterator.
            mos.reset();
        }
        ArrayList parameterList = new ArrayList();
        // Ids go to the FRO in the given order, duplicates included, as action 104.
        parameterList.add(generateArrayParameterForActionDataParameter(ntpKeyIdList));
        froProxy.actionWithCfm(coordinator, TIMESETTING_FRO_ID, 104, parameterList);
    }

    /**
     * Wraps each id in a SignedIntParameter named removeNtpKeys_ntpKeyIdList_member inside one
     * array parameter. An empty list never reaches here because the action refuses it.
     */
    private ArrayParameter generateArrayParameterForActionDataParameter(int[] values) {
        ArrayParameter arrayParameter = new ArrayParameter("removeNtpKeys_ntpKeyIdList");
        for (int i = 0; i < values.length; i++) {
            arrayParameter.add(new SignedIntParameter("removeNtpKeys_ntpKeyIdList_member", values[i]));
        }
        return arrayParameter;
    }

    /**
     * Keeps the FRO DST string parameters in step with the DST rule structs being set.
     */
    @Override
    protected void onSetAttributes(SetRequestContext ctx) throws MoAccessException {
        Coordinator coordinator = ctx.getCoordinator();
        // The start rule is handled before the end rule. Both calls can rewrite dstEndRuleString,
        // so when both rules are in one request, the end rule's handling has the last word.
        if (ctx.isIncludedInRequest("daylightSavingTimeStartRule")) {
            addDstRulesInSet((Struct) ctx.getAttributeFromRequest("daylightSavingTimeStartRule"), getDaylightSavingTimeEndDate(coordinator), "dstStartRuleString",
                    "daylightSavingTimeStartRule", ctx, "dstEndRuleString");
        }

        if (ctx.isIncludedInRequest("daylightSavingTimeEndRule")) {
            // For the end rule, the partner is the start date string and the replacement target is
            // its own string parameter.
            addDstRulesInSet((Struct) ctx.getAttributeFromRequest("daylightSavingTimeEndRule"), getDaylightSavingTimeStartDate(coordinator), "dstEndRuleString",
                    "daylightSavingTimeEndRule", ctx, "dstEndRuleString");
        }
    }

    /**
     * Turns one DST rule struct into this year's date string and sends it under newRuleParamName.
     * It rewrites the struct parameter where normalisation changed the day or time, then compares
     * with the partner date to decide whether the end rule string must move to next year.
     * replaceParamName is the parameter overwritten in that case.
     */
    private void addDstRulesInSet(Struct newRule, String dateString, String newRuleParamName, String attribName, SetRequestContext ctx, String replaceParamName) throws MoAccessException {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        Coordinator coordinator = ctx.getCoordinator();
        // The initial true is never read, because the only use is inside the branch that
        // recomputes it.
        boolean firstDateCheck = true;
        boolean secondDateCheck = false;

        // Current local time in the same pattern as the rule strings, so the two can be compared
        // by parsing.
        String currStringDate = format.format(cal.getTime());
        // Empty for a default rule. For example, month 3, dayRule "lastSun" and time "02:00" in
        // 2025 give "2025-03-30 02:00".
        String ruleString = validateDstRule(newRule, year);
        ctx.addParameter(froProxy, new StringParameter("" + newRuleParamName, ruleString));

        String time = (String) newRule.getValue("time");
        String dayRule = (String) newRule.getValue("dayRule");

        // A one-digit dayRule at "24:00" rolls to the next day when parsed: day "5" in March 2025
        // gives "2025-03-06 00:00", so the struct is rebuilt as day "6", time "00:00". A two-digit
        // dayRule is rebuilt so a leading zero drops ("05" becomes "5"), with any 24:00 roll
        // applied too. Weekday and last-weekday rules keep the struct as given.
        if ((time.equals("24:00") && dayRule.length() == 1) || (dayRule.length() == 2)) {
            newRule = convertStringDsttoStructDst(ruleString);
            ctx.replaceParameter(froProxy, StructDstRuleImpl.toStructParameter(newRule, "TimeSetting", "" + attribName));
        }

        // If the start is before the end, or the end lies less than 24 hours before the start,
        // the end rule string is recomputed for next year
        if (!dateString.equals("") && !ruleString.equals("")) {

            // Setting the end rule: firstDateCheck is true when the new end lies before the start,
            // and secondDateCheck when the end is at or after the start but less than 24 hours
            // later. A current time still before the offset-adjusted end cancels only the first
            // case.
            if (attribName.equalsIgnoreCase("daylightSavingTimeEndRule")) {
                firstDateCheck = compareStartandEndRules(ruleString, dateString);
                boolean currentDateCheck = compareStartandEndRules(currStringDate, addOffSetToTime(ruleString, coordinator));
                if (!firstDateCheck) {
                    secondDateCheck = checkDstDatesTimeDiff(ruleString, dateString);
                }
                if (currentDateCheck) {
                    firstDateCheck = false;
                }
            } else {
                // Setting the start rule runs the same tests with the roles swapped: the stored
                // end date against the new start, and the current time against the offset-adjusted
                // end.
                firstDateCheck = compareStartandEndRules(dateString, ruleString);
                boolean currentDateCheck = compareStartandEndRules(currStringDate, addOffSetToTime(dateString, coordinator));
                if (!firstDateCheck) {
                    secondDateCheck = checkDstDatesTimeDiff(dateString, ruleString);
                }
                if (currentDateCheck) {
                    firstDateCheck = false;
                }
            }
            // Example with an empty timeOffset: start "2025-10-05 02:00", end "2025-04-06 03:00",
            // now "2025-05-01 12:00". The end is before the start and already past, so the end
            // rule is resolved again for 2026 and replaces dstEndRuleString.
            if (firstDateCheck || secondDateCheck) {
                int nextYear = year + 1;
                Struct partnerRule;
                if (attribName.equalsIgnoreCase("daylightSavingTimeEndRule")) {
                    partnerRule = newRule;
                } else {
                    // When the start rule is being set, the end rule is read from the MO, since
                    // only the end string is ever moved.
                    partnerRule = getDaylightSavingTimeEndRule(coordinator);
                }
                ruleString = validateDstRule(partnerRule, nextYear);
                ctx.replaceParameter(froProxy, new StringParameter("" + replaceParamName, ruleString));
            }
        }
    }

    /*
     * Returns false if the start date is at least 24 hours after the end date, else true (also on parse errors false)
     */
    private boolean checkDstDatesTimeDiff(String startDate, String endDate) {
        Date dateCompareEndDate;
        try {
            dateCompareEndDate = format.parse(endDate);
            Date dateCompareStartDate = format.parse(startDate);

            // Whole hours of startDate minus endDate, truncated. "2025-04-06 03:00" minus
            // "2025-04-05 04:00" is 23 hours, so the result is true; 24 hours or more gives false,
            // and any negative difference gives true.
            long hours = ((dateCompareStartDate.getTime() - dateCompareEndDate.getTime())) / (60 * 60 * 1000);
            if (hours >= 24) {
                return false;
            } else {
                return true;
            }

        } catch (ParseException e) {
            MessageLog.traceError(getClass(), "parse exception: " + e.toString());
            return false;
        }
    }

    /**
     * Shifts a "yyyy-MM-dd HH:mm" string back by the MO's timeOffset. Offset "01:00" becomes -1
     * hour and -0 minutes, and "-05:30" becomes +5 hours and +30 minutes, so "2025-03-30 02:00"
     * with "01:00" gives "2025-03-30 01:00". An empty date, an empty offset or an unparsable date
     * is returned unchanged.
     */
    private String addOffSetToTime(final String date, final Coordinator coordinator) throws MoAccessException {
        if (date.equals("")) {
            return date;
        }
        try {
            String offset = this.getTimeOffset(coordinator);
            boolean negOffset = false;
            if (offset.equals("")) {
                return date;

            } else if (offset.startsWith("-")) {
                offset = offset.substring(1, offset.length());
                negOffset = true;
            } else {
                offset = "-" + offset;
            }
            int colon = offset.indexOf(":");
            String offsetHour = offset.substring(0, colon);
            String offsetMins = offset.substring(colon + 1, offset.length());

            // After the swap, the sign sits only in the hour text, so the minutes need the same
            // sign added separately; "-01" alone would make only the hours negative.
            if (!negOffset) {
                offsetMins = "-" + offsetMins;
            }
            Date dt;
            Calendar cal = Calendar.getInstance();
            dt = format.parse(date);

            cal.setTime(dt);
            // The arithmetic runs in the format's time zone, the same one used to parse and to
            // print the result.
            cal.setTimeZone(format.getTimeZone());
            cal.add(Calendar.MINUTE, Integer.parseInt(offsetMins));
            cal.add(Calendar.HOUR_OF_DAY, Integer.parseInt(offsetHour));
            return format.format(cal.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Resolves a rule struct to a date string for the given year. The parameter is named nextYear,
     * but callers also pass the current year. Returns "" for the default struct and throws for an
     * invalid month, time or dayRule.
     */
    private String validateDstRule(Struct newRule, final int nextYear) throws MoAccessException {
        String ruleString;

        if (isDeFaultValues(newRule)) {
            return "";
        } else {

            // Check if the day values are valid
            String time = (String) newRule.getValue("time");
            // Accepts "00:00" up to "24:00". A "24:00" survives here and is rolled into the next
            // day by the lenient parse at the end.
            checktimeRange(time);

            int monthInt = ((Integer) newRule.getValue("month")).intValue();
            // The month must be one of the EnumDstMonth values and is then zero-padded, so 3
            // becomes "03".
            MoGenUtil.checkEnumAttribute("month", monthInt, EnumDstMonth.VALUES_ARRAY, "TimeSetting");

            String month = Integer.toString(monthInt);
            if (month.length() == 1) {
                month = "0".concat(month);
            }

            String day = (String) newRule.getValue("dayRule");

            // The dayRule form is chosen by length and prefix: one digit ("5"), two digits ("15"),
            // "last" plus a weekday ("lastSun"), or a weekday, ">=" and a day number ("Sun>=8",
            // "Sun>=15", with spaces allowed before stripping).
            if (day != null) {
                if (day.length() > DST_DAY_RULE_MAX_LENGTH) {
                    throw new ValueOutOfRangeException("Invalid dayRule given", "dayRule", "TimeSetting");
                } else if (day.length() == 1) {
                    validateSimpleFormat(day, "", "d", "dayRule should be in the format d if dayRule is of single digit");

                    if (day.equals("0")) {
                        throw new IllegalAttributeValueException("dayRule value cannot be 0", "dayRule", "TimeSetting");
                    }
                    // Padded to "05" so the date string keeps a two-digit day field.
                    day = "0".concat(day);
                } else if (day.length() == 2) {
                    validateSimpleFormat(day, "", "dd", "should be in the format dd if dayRule is of double digit");
                    int iday = Integer.parseInt(day);
                    // Checked against the month length in the year being resolved, so "29" in
                    // February passes for 2028 but not for 2027.
                    int lastDate = getMonthLastDate(monthInt, nextYear);
                    if ((iday < MONTH_FIRST_DAY) || (iday > lastDate)) {
                        throw new IllegalAttributeValueException("dayRule value cannot be greater than the last date of the given month", "dayRule", "TimeSetting");
                    }
                } else if (day.startsWith("last")) {
                    // Must be exactly "last" plus three letters, e.g. "lastFri".
                    if (day.length() != 7) {
                        throw new IllegalAttributeValueException("if dayRule starts with last then it should be in the format DDD, where DDD can be Sun, Mon, Tue, Wed, Thu, Fri, Sat", "dayRule",
                                "TimeSetting");
                    }
                    String weekDay = day.substring(4);
                    validateDDD(weekDay);
                    int lastDDDdate = getLastDDDdate(getDayOfWeek(weekDay), monthInt, nextYear);
                    // Not padded: the last of any weekday falls in a month's final seven days, so
                    // it is at least 22 and always has two digits.
                    day = Integer.toString(lastDDDdate);
                } else {
                    // Whitespace is removed before the length test, so "Sun >= 8" becomes
                    // "Sun>=8", six characters.
                    if (Lib.containsWhiteSpace(day)) {
                        day = Lib.removeWhiteSpaces(day);
                    }
                    String weekDay = day.substring(0, 3);
                    validateDDD(weekDay);
                    String date = "";
                    int check = 0;
                    int lastDate = getMonthLastDate(monthInt, nextYear);
                    // Six characters means a one-digit bound and seven a two-digit bound. Only the
                    // two-digit bound can pass the month's end, so only it is checked against the
                    // month length.
                    if (day.length() == 6) {
                        validateSimpleFormat(day, "", "www>=d", "should be in the format DDD >= N");
                        date = day.substring(5);
                        check = Integer.parseInt(date);
                    } else if (day.length() == 7) {
                        validateSimpleFormat(day, "", "www>=dd", "should be in the format DDD >= N");
                        date = day.substring(5);
                        check = Integer.parseInt(date);
                        if (check > lastDate) {
                            throw new IllegalAttributeValueException(date + " should not be greater than last date of the given month", "dayRule", "TimeSetting");
                        }
                    } else {
                        throw new IllegalAttributeValueException("Wrong format of dayRule entered", "dayRule", "TimeSetting");
                    }
                    // Gives the first date on or after the bound that falls on the weekday, or 0
                    // if that runs past the month. For example, "Mon>=25" in February 2027 finds
                    // no Monday from the 25th to the 28th and is refused.
                    int iday = getDDDdate(check, getDayOfWeek(weekDay), lastDate, monthInt, nextYear);
                    if (iday == 0) {
                        throw new IllegalAttributeValueException("There is no " + weekDay + " greater than " + date, "dayRule", "TimeSetting");
                    } else {
                        day = Integer.toString(iday);
                        if (day.length() == 1) {
                            day = "0".concat(day);
                        }
                    }
                }
            }

            // E.g. 2025, "03", "30" and "02:00" give "2025-03-30 02:00".
            String date = nextYear + "-" + month + "-" + day + " " + time;
            // normalise through the date format
            Date dt;
            ruleString = "";
            try {
                // Parsing and reformatting normalise the text through the lenient format. On a
                // parse failure the error is logged and "" is returned, as for a default rule.
                dt = format.parse(date);
                ruleString = format.format(dt);

            } catch (ParseException e) {
                MessageLog.traceError(getClass(), "parse exception: " + e.toString());
            }
        }
        return ruleString;
    }

    /*
     * To check if all the attributes are empty
     */
    private boolean isDeFaultValues(Struct rule) throws MoAccessException {
        String day = (String) rule.getValue("dayRule");
        String time = (String) rule.getValue("time");
        int monthInt = ((Integer) rule.getValue("month")).intValue();

        // With month 1, dayRule and time must be both empty (the default struct, giving true) or
        // both set; exactly one empty is refused.
        if (monthInt == MONTH_FIRST_DAY) {
            if (day.equals("") && !time.equals("")) {
                throw new IllegalAttributeValueException("If given dayRule and month are  of default values then the value of time entered should be default", "TimeSetting");
            } else if (time.equals("") && !day.equals("")) {
                throw new IllegalAttributeValueException("If given time and month are  of default values then the value of dayRule entered should be default", "TimeSetting");
            } else if (day.equals("") && time.equals("")) {
                return true;
            } else {
                return false;
            }
        }

        else {
            // For any other month, an empty dayRule with a set time, or an empty time with a set
            // dayRule, is refused. Every path that does not throw returns false, including when
            // both are empty.
            if (day.equals("")) {
                if (monthInt != MONTH_FIRST_DAY && !time.equals("")) {
                    throw new IllegalAttributeValueException("if given dayRule is of default value then the other values of struct entered should be default", "TimeSetting");
                }
                return false;
            } else if (time.equals("")) {
                if (monthInt != MONTH_FIRST_DAY && !day.equals("")) {
                    throw new IllegalAttributeValueException("if given time is of default value then the other values of struct entered should be default", "TimeSetting");
                }
                return false;
            }
            return false;
        }
    }

    /**
     * Requires three characters matching the "www" pattern that are one of the seven English
     * abbreviations, in any letter case, so "sun" passes.
     */
    private void validateDDD(final String weekDay) throws IllegalAttributeValueException {
        validateSimpleFormat(weekDay, "", "www", "should be in the format DDD");
        if (!(weekDay.equalsIgnoreCase("Sun") || weekDay.equalsIgnoreCase("Mon") || weekDay.equalsIgnoreCase("Tue") || weekDay.equalsIgnoreCase("Wed") || weekDay.equalsIgnoreCase("Thu") || weekDay
                .equalsIgnoreCase("Fri") || weekDay.equalsIgnoreCase("Sat"))) {
            throw new IllegalAttributeValueException("DDD can only be Sun, Mon, Tue, Wed, Thu, Fri, Sat", "dayRule", "TimeSetting");
        }
    }

    /**
     * Counts days forward from the given date to the weekday. For "Sun>=8" in March 2025, the 8th
     * is a Saturday (7) and Sunday is 1, so nextday = 7 + 1 - 7 = 1 and the result is 9. Returns 0
     * when the result would pass lastDateOfTheMonth.
     */
    private int getDDDdate(int date, int weekday, int lastDateOfTheMonth, int month, int nextYear) {

        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1.
        cal.set(nextYear, month - 1, date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        int nextday = 0;

        if (weekday == dayOfWeek) {
            return date;
        } else if (dayOfWeek < weekday) {
            nextday = weekday - dayOfWeek;
        } else {
            nextday = (7 + weekday) - dayOfWeek;
        }

        if ((date + nextday) > lastDateOfTheMonth) {
            return 0;
        } else {
            return date + nextday;
        }
    }

    /**
     * Steps back from the month's last day to the weekday. For the last Sunday of October 2025,
     * the 31st is a Friday (6), so previousDay = 6 - 1 = 5 and the result is 26.
     */
    private int getLastDDDdate(int day, int month, int nextYear) {
        Calendar cal = Calendar.getInstance();
        int lastDateOfMonth = getMonthLastDate(month, nextYear);
        cal.set(nextYear, month - 1, lastDateOfMonth);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        int previousDay = 0;

        if (day == dayOfWeek) {
            return lastDateOfMonth;
        } else if (dayOfWeek > day) {
            previousDay = dayOfWeek - day;
        } else {
            previousDay = (7 + dayOfWeek) - day;
        }
        return lastDateOfMonth - previousDay;
    }

    /**
     * Maps a validated abbreviation to Calendar.SUNDAY to SATURDAY (1 to 7), or 0 for anything
     * else; callers validate with validateDDD first.
     */
    private int getDayOfWeek(String day) {
        if (day.equalsIgnoreCase("Sun")) {
            return Calendar.SUNDAY;
        } else if (day.equalsIgnoreCase("Mon")) {
            return Calendar.MONDAY;
        } else if (day.equalsIgnoreCase("Tue")) {
            return Calendar.TUESDAY;
        } else if (day.equalsIgnoreCase("Wed")) {
            return Calendar.WEDNESDAY;
        } else if (day.equalsIgnoreCase("Thu")) {
            return Calendar.THURSDAY;
        } else if (day.equalsIgnoreCase("Fri")) {
            return Calendar.FRIDAY;
        } else if (day.equalsIgnoreCase("Sat")) {
            return Calendar.SATURDAY;
        }
        return 0;
    }

    /**
     * Days in a month. Month 2 and any value outside 1 to 12 use the Gregorian February rule: 2024
     * and 2000 give 29, while 1900 and 2025 give 28.
     */
    private int getMonthLastDate(int month, int year) {
        switch (month) {
        case 1:
        case 3:
        case 5:
        case 7:
        case 8:
        case 10:
        case 12:
            return 31;

        case 4:
        case 6:
        case 9:
        case 11:
            return 30;
        case 2:
        default:
            return (((year % 4 == 0) && !(year % 100 == 0)) || (year % 400 == 0)) ? 29 : 28;
        }
    }

    /**
     * Inverse of the strings built by validateDstRule. It expects "yyyy-MM-dd HH:mm", takes month,
     * day and time by position and drops one leading zero: "2025-03-09 02:00" gives day "9", month
     * 3, time "02:00". The year is not kept.
     */
    private static Struct convertStringDsttoStructDst(String dateString) {
        if (dateString.equals("")) {
            // Empty input yields a struct with the StructDstRule default element values.
            return new StructImpl(StructDstRule.ELEMENT_NAMES, StructDstRule.ELEMENT_DEFAULTVALUES);
        } else {
            String month = dateString.substring(5, 7);
            String day = dateString.substring(8, 10);
            String time = dateString.substring(11);
            if (day.startsWith("0")) {
                day = day.substring(1);
            }
            if (month.startsWith("0")) {
                month = month.substring(1);
            }
            return StructDstRule.createStruct(day, Integer.parseInt(month), time);
        }
    }

    @Override
    protected void updateParamChangedInd(final Map fromFro, final String froParameterId, final SetRequestContext ctx) throws MoAccessException {
        // Reacts only to a change of daylightSavingTimeOn. When DST turns off, it rereads both DST
        // dates in a new transaction, moves each rule whose offset-adjusted date has passed into
        // the following year, sends both rule strings to the FRO and marks the DST service state
        // changed. A switch to on is only logged.
        if (froParameterId.equals("daylightSavingTimeOn")) {
            Control control = null;
            try {
                SignedIntParameter signedIntParameter = ((SignedIntParameter) fromFro.get("daylightSavingTimeOn"));

                Calendar cal = Calendar.getInstance();
                String currStringDate = format.format(cal.getTime());
                MessageLog.info(getClass(), "DST switches to " + signedIntParameter.getBoolean() + " at " + currStringDate);

                if (!signedIntParameter.getBoolean()) {
                    // A separate transaction, committed on every path that does not throw an
                    // MoAccessException.
                    control = TransactionServiceImpl.instance().getTransactionFactory().create(1 * 60 * 60);
                    Coordinator coordinator = control.getCoordinator();
                    String dstStartDateString = addOffSetToTime(getDaylightSavingTimeStartDate(coordinator), coordinator);
                    String dstEndDateString = addOffSetToTime(getDaylightSavingTimeEndDate(coordinator), coordinator);
                    // Without both dates there is nothing to roll forward, but the transaction is
                    // still committed.
                    if (dstEndDateString.equals("") || dstStartDateString.equals("")) {
                        control.getTerminator().commit();
                        return;
                    }
                    String startRuleString = "";
                    String endRuleString = "";
                    Struct endRule = getDaylightSavingTimeEndRule(coordinator);
                    Struct startRule = getDaylightSavingTimeStartRule(coordinator);

                    // Years come from the offset-adjusted strings, so a shift across New Year
                    // changes them: "2026-01-01 00:30" with offset "01:00" gives 2025.
                    int startYear = Integer.parseInt(dstStartDateString.substring(0, 4));
                    int endYear = Integer.parseInt(dstEndDateString.substring(0, 4));

                    // dstPeriodCheck is true when the adjusted start is already behind the current
                    // time; beforeEndDateCheck is true while the current time is still before the
                    // adjusted end.
                    boolean dstPeriodCheck = compareStartandEndRules(dstStartDateString, currStringDate);
                    boolean beforeEndDateCheck = compareStartandEndRules(currStringDate, dstEndDateString);

                    if (!beforeEndDateCheck) {
                        endYear = endYear + 1;
                    }
                    // E.g. an end rule of lastSun October at "03:00" whose 2025 date has passed:
                    // endYear becomes 2026 and the rule resolves to "2026-10-25 03:00".
                    endRuleString = validateDstRule(endRule, endYear);

                    if (dstPeriodCheck) {
                        startYear = startYear + 1;
                    }
                    startRuleString = validateDstRule(startRule, startYear);

                    // Both strings are sent, with their value-change notifications, only when a
                    // date actually moved. The service state then becomes 1 and
                    // ServiceStateManager is told.
                    if (!beforeEndDateCheck || dstPeriodCheck) {
                        String[] ids = { "dstEndRuleString", "dstStartRuleString" };
                        Object[] values = { endRuleString, startRuleString };
                        SetRequestContextImpl dstRequest = new SetRequestContextImpl(ids, values, coordinator);
                        dstRequest.addParameter(froProxy, new StringParameter("dstEndRuleString", endRuleString));
                        dstRequest.addParameter(froProxy, new StringParameter("dstStartRuleString", startRuleString));
                        dstRequest.sendSetRequest(froProxy, getFroId(coordinator));
                        dstRequest.sendAvcNotifications(this);
                        control.getTerminator().commit();

                        serviceProviderState = 1;
                        ServiceStateManager.getInstance().updateServiceProviderState(serviceProvider);
                        return;
                    }
                    control.getTerminator().commit();
                }
            } catch (TransactionRolledBackException e1) {
                // Rollback and inactive-transaction failures are logged and not rethrown, so
                // indication handling ends without an error. An MoAccessException instead rolls
                // back and is rethrown.
                e1.printStackTrace();
                MessageLog.traceError(getClass(), "rollback exception: " + e1.toString());
            } catch (InactiveTransactionException e2) {
                e2.printStackTrace();
                MessageLog.traceError(getClass(), "InactiveTransactionException : " + e2.toString());
            } catch (MoAccessException e3) {
                rollbackQuietly(control);
                throw e3;
            }
        }
    }

    /**
     * Rolls back without letting a rollback failure replace the exception the caller is about to
     * rethrow. A null control means no transaction was created.
     */
    private void rollbackQuietly(final Control control) {
        if (control == null) {
            return;
        }
        try {
            control.getTerminator().rollback();
        } catch (Exception e) {
            MessageLog.traceError(getClass(), "rollback failed: " + e.toString());
        }
    }

    /**
     * True only when the first string is strictly earlier than the second. Equal times and
     * unparsable input, including "", give false.
     */
    private boolean compareStartandEndRules(final String startDateString, final String endDateString) {
        Date dateCompareEndDate;
        boolean beforeEndDateCheck = false;
        try {
            dateCompareEndDate = format.parse(endDateString);
            Date dateCompareStartDate = format.parse(startDateString);
            if (dateCompareStartDate.before(dateCompareEndDate)) {
                beforeEndDateCheck = true;
            }
        } catch (ParseException e) {
            MessageLog.traceError(getClass(), "parse exception: " + e.toString());
        }
        return beforeEndDateCheck;
    }

    /**
     * Checks a date string already matched against "dddd-dd-dd dd:dd": the time range, the month
     * against EnumDstMonth, and the day against the month length in the string's own year. For
     * example, "2027-02-29 02:00" is refused because February 2027 has 28 days.
     */
    private void validateStringDstDates(String dateString, String attName) throws MoAccessException {
        int year = Integer.parseInt(dateString.substring(0, 4));
        String month = dateString.substring(5, 7);
        String date = dateString.substring(8, 10);
        String time = dateString.substring(11);
        checktimeRange(time);

        if (month.startsWith("0")) {
            month = month.substring(1);
        }

        int monthInt = Integer.parseInt(month);
        MoGenUtil.checkEnumAttribute("month", monthInt, EnumDstMonth.VALUES_ARRAY, "TimeSetting");

        if (date.startsWith("0")) {
            date = date.substring(1);
        }

        int isMonthValid = getMonthLastDate(monthInt, year);

        if (Integer.parseInt(date) > isMonthValid) {
            throw new ValueOutOfRangeException(attName, "TimeSetting", "The day entered is greater than " + isMonthValid + " that is the last date of the given month");
        }
    }

    /**
     * Accepts null and "" without checks, since "" matches the format default and yields no
     * tokens. Otherwise hours run 0 to 24 and minutes 0 to 59, with 24 allowed only as "24:00".
     */
    private void checktimeRange(String time) throws MoAccessException {
        if (time != null) {
            validateSimpleFormat(time, "", "dd:dd", "time should be in the format dd:dd");
            StringTokenizer st = new StringTokenizer(time, ":");
            if (st.hasMoreTokens()) {
                int hour = Integer.parseInt(st.nextToken());
                if (hour < 0 || hour > 24) {
                    throw new ValueOutOfRangeException("hour should be in the range 0 to 24", "time", "TimeSetting");
                }

                int minutes = Integer.parseInt(st.nextToken());
                if (hour == 24 && minutes != 0) {
                    throw new ValueOutOfRangeException("if hour is 24 then minute can only be 0", "time", "TimeSetting");
                }
                if ((minutes < 0 || minutes > 59)) {
                    throw new ValueOutOfRangeException("minute should be in the range 0 to 59", "time", "TimeSetting");
                }
            }
        }
    }

    @Override
    protected Object onGetAttributes(final GetRequestContext ctx, final String propertyName, final Object object) throws MoAccessException {
        Object value = object;
        if (propertyName.equalsIgnoreCase("nodeUTCTime")) {
            UnsignedIntParameter nodeUTCTime = ((UnsignedIntParameter) ctx.getParameter("nodeUTCTime"));
            value = new Long(nodeUTCTime.getValue() * 1000L);
        } else if (propertyName.equalsIgnoreCase("daylightSavingTimeEndRule") || propertyName.equalsIgnoreCase("daylightSavingTimeStartRule")) {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);

            StructParameter parameter = (StructParameter) ctx.getParameter(propertyName);

            // Validating Dst rule if it is valid date present in FRO at this point of time
            Struct dstRule = StructDstRuleImpl.toStruct(parameter);
            // Throws if the stored struct is invalid for this year, e.g. a dayRule of "29" for
            // February in a non-leap year.
            String dstRuleString = validateDstRule(dstRule, year);
            StringParameter dstString = null;
            if (propertyName.equalsIgnoreCase("daylightSavingTimeStartRule")) {
                dstString = (StringParameter) ctx.getParameter("dstStartRuleString");
            } else {
                dstString = (StringParameter) ctx.getParameter("dstEndRuleString");
            }

            // If the rule struct yields no date but the string parameter still holds one,
            // the struct is restored from the string parameter and returned.
            if (dstRuleString.equals("") && !dstRuleString.equals(dstString.getValue())) {
                Control mTrans = null;
                try {
                    // A separate transaction writes the restored struct back to the FRO and sends
                    // its value-change notification before the struct is returned.
                    mTrans = TransactionServiceImpl.instance().getTransactionFactory().create(1 * 60 * 60);
                    Coordinator coordinator = mTrans.getCoordinator();
                    // E.g. the string "2025-03-30 02:00" restores day "30", month 3, time "02:00".
                    Struct value1 = convertStringDsttoStructDst(dstString.getValue());

                    String[] ids = { propertyName };
                    Object[] values = { value1 };
                    SetRequestContextImpl sctx = new SetRequestContextImpl(ids, values, coordinator);
                    sctx.addParameter(froProxy, StructDstRuleImpl.toStructParameter(value1, "TimeSetting", propertyName));
                    sctx.sendSetRequest(froProxy, getFroId(coordinator));
                    sctx.addAvcNotification(propertyName, value1);
                    sctx.sendAvcNotifications(this);
                    mTrans.getTerminator().commit();
                    return value1;
                } catch (TransactionRolledBackException e1) {
                    // On a rollback or inactive-transaction failure the error is logged, and the
                    // struct converted from the parameter is returned below without the restore.
                    MessageLog.traceError(getClass(), "rollback exception: " + e1.toString());
                } catch (InactiveTransactionException e2) {
                    MessageLog.traceError(getClass(), "Inactive Transaction Exception: " + e2.toString());
                } catch (MoAccessException e3) {
                    rollbackQuietly(mTrans);
                    throw e3;
                }
            }
            // Converts the parameter again. This is reached when no restore was needed or the
            // restore transaction failed.
            value = StructDstRuleImpl.toStruct(parameter);

        }
        return value;
    }

    @Override
    public Object[] hideHazardousActionParameters(final String actionName, final Object[] originalValues) {
        try {
            if (!actionName.equalsIgnoreCase("installNtpKeys")) {
                return null;
            } else {
                return blankNtpKeyValue(originalValues);
            }
        } catch (RuntimeException e) {
            MessageLog.info(getClass(), "In hideHazardousActionParameters, not able to hide hazardous parameters" + e);
            return null;
        }
    }

    private Object[] blankNtpKeyValue(Object[] originalValues) {
        try {
            // Expects the key list as the first action parameter. Each entry is copied with
            // ntpKeyId and keyType kept and ntpKey replaced by "*****", so {1, type, "abc"}
            // becomes {1, type, "*****"}.
            Struct[] ntpKeys = ((Struct[]) originalValues[0]);
            Struct[] newNtpKeys = new Struct[ntpKeys.length];
            String[] ids = { "ntpKeyId", "keyType", "ntpKey" };
            for (int i = 0; i < newNtpKeys.length; i++) {
                Object[] newAttributeValues = { ntpKeys[i].getValue("ntpKeyId"), ntpKeys[i].getValue("keyType"), "*****" };
                Struct newNtpKey = new StructImpl(ids, newAttributeValues);
                newNtpKeys[i] = newNtpKey;
            }
            // The given array is changed in place and returned, so the caller's own array now
            // holds the masked keys.
            originalValues[0] = newNtpKeys;
            return originalValues;
        } catch (MoAccessException e) {
            MessageLog.info(getClass(), "In hideHazardousActionParameters, not able to hide hazardous parameters" + e);
            return null;
        }
    }

    @Override
    public Object[] hideHazardousAttributeValues(final AttrList attributes) {
        // no attribute values to hide in TimeSetting
        return null;
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError with the
     * original as its cause, so callers need no checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classNotFoundException);
        }
    }

    /**
     * Service provider for "DST.CHANGED". Its state is the static serviceProviderState shared by
     * every TimeSettingMoImpl, so it reports 1 once any instance has moved DST rules in
     * updateParamChangedInd.
     */
    static class DstServiceProviderImpl implements ServiceProvider {

        public String getServiceName() {
            return "DST.CHANGED";
        }

        public int getState() {
            return serviceProviderState;
        }
    }

}
