/*
 * Implements the TimeSetting managed object on top of its generated base class. It validates
 * time-offset and date strings, runs the set-node-UTC-time action against the FRO, and keeps two
 * forms of each daylight saving rule in step: a concrete "yyyy-MM-dd HH:mm" string parameter and a
 * struct of month, dayRule and time. A struct set goes from onSetAttributes into addDstRulesInSet,
 * which uses validateDstRule and its calendar helpers to turn the struct into a date for the
 * current year. If the end date does not fall at least 24 hours after the start, the end string is
 * recomputed for the next year. The deprecated string date attributes go the other way through
 * setOfDeprecatedAttributes, and parameterChanged and onGetAttributes repair stored rules in
 * transactions they create and commit themselves.
 */
package se.elnolia.cello.managedelement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.managedelement.mom.EnumDstMonth;
import se.elnolia.cello.managedelement.mom.StructDstRule;
import se.elnolia.cello.mao.ActionNotAllowedException;
import se.elnolia.cello.mao.GetRequestContext;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.mao.MoGenUtil;
import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.mao.ParameterNames;
import se.elnolia.cello.mao.SetRequestContext;
import se.elnolia.cello.mao.SetRequestContextImpl;
import se.elnolia.cello.mao.StringChecksUtils;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.maofro.framework.UnsignedIntParameter;
import se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd;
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
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.cello.util.library.Lib;

/**
 * Implements handling of action call on TimeSetting MO.
 */

public class TimeSettingMoImpl extends TimeSettingMoGen {

    /**
     * Lower bound for nodeUTCTime, which is in milliseconds since the epoch, so only negative
     * values are refused.
     */
    private static final int NODE_UTCT_TIME_MIN = 0;
    /**
     * FRO identity returned by getFroId and used as the target of the node time action.
     */
    private static final int TIMESETTING_FRO_ID = 1;
    /**
     * Longest dayRule accepted before whitespace is removed; for example "Sun >= 15" is exactly 9
     * characters.
     */
    private static final int DST_DAY_RULE_MAX_LENGTH = 9;
    /**
     * Serves both as the lowest valid day of a month and as the month value that marks a struct as
     * default in isDeFaultValues.
     */
    private static final int MONTH_FIRST_DAY = 1;
    /**
     * Shared by every Date parse and format in this class. SimpleDateFormat parses leniently by
     * default, so "2024-03-31 24:00" parses as 2024-04-01 00:00 and is written back in that
     * normalized form.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public TimeSettingMoImpl(ManagedObject superior, AttrList attributes, String localDN, Coordinator coordinator,
            InitialMaoContext initMaoContext, FroProxy froProxy, MaoFroIndicationHandler maoFroIndicationHandler)
            throws MoAccessException {
        super(coordinator, superior, localDN, froProxy, maoFroIndicationHandler);
    }

    public TimeSettingMoImpl(MoData moData, InitialMaoContext initMaoContext, FroProxy froProxy,
            MaoFroIndicationHandler maoFroIndicationHandler) throws MoNameAlreadyTakenException {
        super(moData, initMaoContext, true, froProxy, maoFroIndicationHandler);
    }

    /**
     * Registers the two string rule parameters that the deprecated date getters read and the
     * setters write.
     */
    public void addParameterNames(ParameterNames parameterNames) {
        parameterNames.add("dstEndRuleString");
        parameterNames.add("dstStartRuleString");
    }

    /**
     * After the base class check, an empty offset is accepted; otherwise it must match "[-]dd:dd",
     * for example "-01:30" or "02:00".
     */
    @Override
    protected void validateTimeOffset(String timeOffset, SetRequestContext setRequestContext) throws MoAccessException {
        super.validateTimeOffset(timeOffset, setRequestContext);
        validateFormat(timeOffset, "", "[-]dd:dd", "Should be in the form [-]hh:mm");
    }

    /**
     * Skips the pattern check when s equals attribute. Every caller passes "", so an empty value
     * always passes. s must not be null, because equals is called on it.
     */
    private void validateFormat(String s, String attribute, String stringFormat, String message)
            throws IllegalAttributeValueException {

        boolean valid = true;

        if (!s.equals(attribute)) {
            valid = StringChecksUtils.validateFormatWithOptionalChars(s, stringFormat);
        }
        if (!valid) {
            throw new IllegalAttributeValueException("Wrong attribute format." + message, "TimeSetting");
        }
    }

    /**
     * The daylight saving offset takes no sign, so "01:00" passes and "-01:00" is rejected.
     */
    @Override
    protected void validateDaylightSavingTimeOffset(String daylightSavingTimeOffset,
            SetRequestContext setRequestContext) throws MoAccessException {
        super.validateDaylightSavingTimeOffset(daylightSavingTimeOffset, setRequestContext);
        validateSimpleFormat(daylightSavingTimeOffset, "", "dd:dd", " Should be in the form hh:mm");
    }

    /**
     * Same skip rule as validateFormat, but uses the plain pattern check. The patterns passed here
     * have no bracketed optional part.
     */
    private void validateSimpleFormat(String s, String attribute, String stringFormat, String message)
            throws IllegalAttributeValueException {

        boolean valid = true;
        if (!s.equals(attribute)) {
            valid = StringChecksUtils.validateFormat(s, stringFormat);
        }
        if (!valid) {
            throw new IllegalAttributeValueException("Wrong attribute format. " + message, "TimeSetting");
        }

    }

    /**
     * Registers read access for the coordinator's transaction before returning the fixed FRO
     * identity, so callers may use it inside a set request.
     */
    public int getFroId(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return TIMESETTING_FRO_ID;
    }

    /**
     * An empty value is accepted; otherwise the date must match "[-]dddd-dd-dd", for example
     * "2017-01-01".
     */
    @Override
    protected void validateGpsToUtcLeapSecondsChangeDate(String gpsToUtcLeapSeconds, SetRequestContext setRequestContext)
            throws MoAccessException {
        super.validateGpsToUtcLeapSecondsChangeDate(gpsToUtcLeapSeconds, setRequestContext);
        validateFormat(gpsToUtcLeapSeconds, "", "[-]dddd-dd-dd", "Should be in the form [-]yyyy-mm-dd)");
    }

    /**
     * Reads a string rule from the parameters the FRO returned for this get. A missing parameter
     * is reported as a failed FRO request naming the attribute the caller asked for, not the
     * parameter.
     */
    private Object getOfDeprecatedAttributes(GetRequestContext grctx, String parameterName, String attributeName)
            throws MoAccessException {
        StringParameter rule = (StringParameter) grctx.getParameter(parameterName);
        if (rule == null) {
            throw new FroRequestFailedException("TimeSetting",
                    "Missing parameter from FRO: " + attributeName, "getAttributes", -1);
        } else {
            return rule.getValue();
        }
    }

    /**
     * The start date and the on date both read dstStartRuleString, and the end and off dates both
     * read dstEndRuleString, so each pair shows one stored value under two names.
     */
    @Override
    protected Object handleGetDaylightSavingTimeStartDate(GetRequestContext grctx) throws MoAccessException {
        return getOfDeprecatedAttributes(grctx, "dstStartRuleString", "daylightSavingTimeStartDate");
    }

    /**
     * Non-empty values must differ from the paired date, match "yyyy-mm-dd hh:mm" and name a real
     * calendar day. The string is then sent as parameterName. A non-null value is also converted
     * to a struct, sent as structRule and notified. An empty string yields the default struct. For
     * example, "2024-03-05 02:00" becomes day "5", month 3, time "02:00".
     */
    private void setOfDeprecatedAttributes(String value, String anotherAttr, SetRequestContext srctx,
            String thisAttributeName, String structRule, String parameterName) throws MoAccessException {

        String emptyString = "";
        // Null and empty values skip every check and still reach the FRO below.
        if ((value != null) && !value.equals(emptyString)) {
            if (value.equals(anotherAttr)) {
                throw new OperationNotAllowedException(
                        "The daylightSavingStartDate and daylightSavingEndDate must not be equal", "TimeSetting");
            } else {
                validateSimpleFormat(value, emptyString, "dddd-dd-dd dd:dd", " Should be in the form yyyy-mm-dd hh:mm");
                validateStringDstDates(value, thisAttributeName); // checking if dates are valid or not
            }
        }
        // The string parameter is added even when value is null, so the FRO always receives this
        // parameter.
        srctx.addParameter(froProxy, new StringParameter(parameterName, value));
        if (value != null) {
            Struct rule = convertStringDsttoStructDst(value);
            srctx.addParameter(froProxy, StructDstRuleImpl.toStructParameter(rule, "TimeSetting", structRule));
            srctx.addAvcNotification(structRule, rule); // deprecated struct attribute
        }
        // The string attribute is notified in every case, including null.
        srctx.addAvcNotification(thisAttributeName, value); // deprecated string attribute
    }

    /**
     * Checks the new start date against the current end date, read with the request's own
     * coordinator so the read joins the same transaction.
     */
    @Override
    protected void handleSetDaylightSavingTimeStartDate(String daylightSavingTimeStartDate,
            SetRequestContext setRequestContext) throws MoAccessException {

        setOfDeprecatedAttributes(daylightSavingTimeStartDate, getDaylightSavingTimeEndDate(setRequestContext
                .getCoordinator()), setRequestContext, "daylightSavingTimeStartDate", "daylightSavingTimeStartRule",
                "dstStartRuleString");
    }

    @Override
    protected Object handleGetDaylightSavingTimeEndDate(GetRequestContext grctx) throws MoAccessException {
        return getOfDeprecatedAttributes(grctx, "dstEndRuleString", "daylightSavingTimeEndDate");
    }

    @Override
    protected void handleSetDaylightSavingTimeEndDate(String daylightSavingTimeEnd,
            SetRequestContext setRequestContext) throws MoAccessException {

        // Checks the end date against the current start date and writes through the end rule
        // names.
        setOfDeprecatedAttributes(daylightSavingTimeEnd, getDaylightSavingTimeStartDate(setRequestContext
                .getCoordinator()), setRequestContext, "daylightSavingTimeEndDate", "daylightSavingTimeEndRule",
                "dstEndRuleString");
    }

    @Override
    protected Object handleGetDaylightSavingTimeOffDate(GetRequestContext grctx) throws MoAccessException {
        return getOfDeprecatedAttributes(grctx, "dstEndRuleString", "daylightSavingTimeOffDate");
    }

    /**
     * The off date pairs with the on date and shares the end rule struct and string, so setting it
     * changes daylightSavingTimeEndDate as well.
     */
    @Override
    protected void handleSetDaylightSavingTimeOffDate(String daylightSavingTimeOffDate,
            SetRequestContext setRequestContext) throws MoAccessException {

        setOfDeprecatedAttributes(daylightSavingTimeOffDate, getDaylightSavingTimeOnDate(setRequestContext
                .getCoordinator()), setRequestContext, "daylightSavingTimeOffDate", "daylightSavingTimeEndRule",
                "dstEndRuleString");
    }

    @Override
    protected Object handleGetDaylightSavingTimeOnDate(GetRequestContext grctx) throws MoAccessException {
        return getOfDeprecatedAttributes(grctx, "dstStartRuleString", "daylightSavingTimeOnDate");
    }

    @Override
    protected void handleSetDaylightSavingTimeOnDate(String daylightSavingTimeOnDate,
            SetRequestContext setRequestContext) throws MoAccessException {

        // The on date pairs with the off date and writes the start rule struct and string.
        setOfDeprecatedAttributes(daylightSavingTimeOnDate, getDaylightSavingTimeOffDate(setRequestContext
                .getCoordinator()), setRequestContext, "daylightSavingTimeOnDate", "daylightSavingTimeStartRule",
                "dstStartRuleString");
    }

    /**
     * Takes milliseconds, refuses any time before the epoch and refuses while any NtpServer is
     * active. Otherwise it sends the time to the FRO in whole seconds and waits for a
     * confirmation.
     */
    @Override
    public void actionSetNodeUTCTime(long nodeUTCTime, Coordinator coordinator) throws MoAccessException {
        if (nodeUTCTime < NODE_UTCT_TIME_MIN) {
            throw new ValueOutOfRangeException("TimeSetting",
                    "NodeUTCTime can not be set to a time before January 1,1970, 00:00:00 GMT.");
        }
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        // Integer division truncates, so 1700000000999 ms is sent as 1700000000 s; onGetAttributes
        // multiplies by 1000 on the way back.
        long nodeUTCTimeInSeconds = nodeUTCTime / 1000;

        // The null check in the loop covers a lookup that finds no iterator.
        MoIterator ntpServers = MoRepository.instance().lookupType("NtpServer");

        while (ntpServers != null && ntpServers.hasMoreElements()) {

            NtpServerMo server = (NtpServerMo) ntpServers.nextElement();
            // The first active server aborts the action before anything is sent to the FRO.
            if (server.getServiceActive(coordinator)) {
                throw new ActionNotAllowedException("TimeSetting",
                        "serviceActive must be false on all NtpServer. " + server.getLocalDistinguishedName()
                                + " is active");
            }
        }

        ArrayList ltList = new ArrayList();

        ltList.add(new UnsignedIntParameter("nodeUTCTime", nodeUTCTimeInSeconds));
        // Action code 101 on the TimeSetting FRO, with the time as its only parameter.
        froProxy.actionWithCfm(coordinator, TIMESETTING_FRO_ID, 101, ltList);

    }

    /**
     * Handles at most one struct rule per request: if both are included, only the start rule is
     * processed. The start rule is checked against the current end date and the end rule against
     * the current start date. Both branches name dstEndRuleString as the parameter to replace when
     * the end date must move to the next year.
     */
    @Override
    protected void onSetAttributes(SetRequestContext setRequestContext) throws MoAccessException {
        Coordinator coordinator = setRequestContext.getCoordinator();
        if (setRequestContext.isIncludedInRequest("daylightSavingTimeStartRule")) {
            addDstRulesInSet((Struct) setRequestContext.getAttributeFromRequest("daylightSavingTimeStartRule"),
                    getDaylightSavingTimeEndDate(coordinator), "dstStartRuleString", "daylightSavingTimeStartRule",
                    setRequestContext, "dstEndRuleString");
        } else if (setRequestContext.isIncludedInRequest("daylightSavingTimeEndRule")) {
            addDstRulesInSet((Struct) setRequestContext.getAttributeFromRequest("daylightSavingTimeEndRule"),
                    getDaylightSavingTimeStartDate(coordinator), "dstEndRuleString", "daylightSavingTimeEndRule",
                    setRequestContext, "dstEndRuleString");
        }
    }

    /**
     * Turns the struct into a date for the current year and sends it as the string parameter. It
     * may rebuild the struct parameter from that date. When both rules are set, it checks that the
     * end date comes at least 24 hours after the start; if not, it recomputes the end rule for the
     * next year.
     */
    private void addDstRulesInSet(Struct rule, String anotherRule, String parameterName, String ruleAttr,
            SetRequestContext srctx, String anotherParameter) throws MoAccessException {

        // The year comes from the current system date, so the same struct yields a different
        // concrete date each year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int nextyear;
        Struct anotherStructRule;
        boolean rulesInvalid = false;
        boolean timeInvalid = false;

        Coordinator co = srctx.getCoordinator();
        // Validation happens here: an invalid struct throws before any parameter is added. A
        // default struct returns "".
        String dstRule = validateDstRule(rule, year);

        srctx.addParameter(froProxy, new StringParameter(parameterName, dstRule)); // adding a parameter with new dst_rule as string form

        String time = (String) rule.getValue("time");
        String dayRule = (String) rule.getValue("dayRule");
        // if the dayRule is given as a plain day number the struct is rebuilt from the normalized rule string
        // and the struct parameter is replaced.

        if ((time.equals("24:00") && dayRule.length() == 1) || dayRule.length() == 2) {
            // Only numeric day rules are rebuilt, so that 24:00 rollovers reach the stored struct.
            // For month 3, dayRule "5", time "24:00", the date becomes "2024-03-06 00:00" and the
            // struct becomes day "6", time "00:00". A one-digit day with another time would
            // rebuild unchanged, so it is skipped. Weekday rules keep their form.
            rule = convertStringDsttoStructDst(dstRule);
            srctx.replaceParameter(froProxy, StructDstRuleImpl.toStructParameter(rule, "TimeSetting", ruleAttr));
        }

        // compare validate and add remaining parameters(dstEndRuleString)

        if (!anotherRule.equals("") && !dstRule.equals("")) {
            // Both branches pass the end date first. The rules are invalid when the end is before
            // the start or less than 24 whole hours after it. Start 2024-03-31 02:00 with end
            // 2024-10-27 03:00 passes both checks.
            if (ruleAttr.equalsIgnoreCase("daylightSavingTimeEndRule")) {
                rulesInvalid = compareStartandEndRules(dstRule, anotherRule);
                if (!rulesInvalid) {
                    timeInvalid = checkDstDatesTimeDiff(dstRule, anotherRule);
                }
            } else {
                rulesInvalid = compareStartandEndRules(anotherRule, dstRule);
                if (!rulesInvalid) {
                    timeInvalid = checkDstDatesTimeDiff(anotherRule, dstRule);
                }
            }

            // The next-year retry uses the end struct: the new one when the end rule is being set,
            // otherwise the stored one. For example, "lastSun" in October gives 27 for 2024 and 26
            // for 2025. Only the string parameter is replaced, and the struct parameter already
            // added stays as it is.
            if (rulesInvalid || timeInvalid) {// if dstrules are invalid the validate the dstrules of next year
                nextyear = year + 1;
                if (ruleAttr.equalsIgnoreCase("daylightSavingTimeEndRule")) {
                    anotherStructRule = rule;
                } else {
                    anotherStructRule = getDaylightSavingTimeEndRule(co);
                }
                dstRule = validateDstRule(anotherStructRule, nextyear);
                srctx.replaceParameter(froProxy, new StringParameter(anotherParameter, dstRule));
            }
        }
    }

    /**
     * Returns true when date1 is less than 24 whole hours after date2, which includes date1 being
     * earlier. The millisecond difference is divided by 3,600,000 and truncated toward zero. For
     * example, 2024-10-27 03:00 against 2024-10-26 04:00 gives 23 hours and returns true. A parse
     * failure is logged and returns false.
     */
    private boolean checkDstDatesTimeDiff(String date1, String date2) {

        long diff;
        long diffHours = 0;

        try {

            Date d2 = format.parse(date2);
            Date d1 = format.parse(date1);
            diff = d1.getTime() - d2.getTime();

            diffHours = diff / (60 * 60 * 1000);
            if (diffHours < 24) {
                return true; // rules less than 24 hours apart are problematic
            } else {
                return false;
            }

        } catch (ParseException e) {
            MessageLog.traceError(getClass(), "parse exception: " + e.toString());
        }
        return false;
    }

    /**
     * Builds "yyyy-MM-dd HH:mm" for the given year from month, dayRule and time, or "" for a
     * default struct. dayRule may be a day number ("5", "31"), "lastDDD", or "DDD>=N" with
     * optional spaces. The last two are resolved to a concrete day of that month in that year.
     */
    private String validateDstRule(Struct rule, int year) throws MoAccessException {
        String zero = "0";

        if (isDeFaultValues(rule)) {
            return "";
        } else {
            String time = (String) rule.getValue("time");
            // Time is range checked first, so a bad time is reported before any problem with the
            // month or dayRule.
            checktimeRange(time);
            int month = (Integer) rule.getValue("month");

            MoGenUtil.checkEnumAttribute("month", month, EnumDstMonth.VALUES_ARRAY, "TimeSetting"); // month check

            // Pads single-digit months, for example 3 becomes "03", so the assembled string
            // matches the shared format.
            String monthNumber = Integer.toString(month);
            if (monthNumber.length() == 1) {
                monthNumber = zero.concat(monthNumber);
            }

            String dayRule = (String) rule.getValue("dayRule");
            if (dayRule != null) {

                if (dayRule.length() > DST_DAY_RULE_MAX_LENGTH) {// dayRule length is checked
                    throw new ValueOutOfRangeException("Invalid dayRule given", "dayRule", "TimeSetting");
                } else if (dayRule.length() == 1) {// dayRule is of length 1
                    // One character must be a digit from 1 to 9, and it is zero-padded so "5"
                    // becomes "05".
                    validateSimpleFormat(dayRule, "", "d",
                            "dayRule should be in the format d if dayRule is of single digit");
                    if (dayRule.equals(zero)) {
                        throw new IllegalAttributeValueException("dayRule value cannot be 0", "dayRule",
                                "TimeSetting");
                    }
                    dayRule = zero.concat(dayRule);
                } else if (dayRule.length() == 2) {// for the given N should be no greater than 28,30,31

                    // Two digits must be a real day of that month in the given year, so "29" is
                    // accepted for February 2024 and rejected for February 2023.
                    validateSimpleFormat(dayRule, "", "dd", "should be in the format dd if dayRule is of double digit");

                    int day = Integer.parseInt(dayRule);
                    int dateRange = getMonthLastDate(month, year);
                    if (day >= MONTH_FIRST_DAY && day <= dateRange) {

                    } else {
                        throw new IllegalAttributeValueException(
                                "dayRule value cannot be greater than the last date of the given month", "dayRule",
                                "TimeSetting");
                    }

                } else if (dayRule.startsWith("last")) {// lastDDD
                    // "lastDDD" is exactly 7 characters. The result is always at least 22 and so
                    // already two digits, which is why this branch needs no padding.
                    if (dayRule.length() == 7) {
                        String Ddd = dayRule.substring(4);
                        validateDDD(Ddd);
                        int dayOfWeek = getDayOfWeek(Ddd); // get number of weekday

                        dayRule = Integer.toString(getLastDDDdate(dayOfWeek, month, year));
                    } else {
                        throw new IllegalAttributeValueException(
                                "if dayRule starts with last then it should be in the format DDD, where DDD can be Sun, Mon, Tue, Wed, Thu, Fri, Sat",
                                "dayRule", "TimeSetting");
                    }
                } else if (dayRule.length() > DST_DAY_RULE_MAX_LENGTH) {
                    throw new IllegalAttributeValueException("Wrong format of dayRule entered", "dayRule",
                            "TimeSetting");
                } else {// finally it is in the form DDD>=N
                    // Whitespace is removed before the length checks below, so "Sun >= 15" is
                    // handled as "Sun>=15".
                    if (Lib.containsWhiteSpace(dayRule)) {
                        dayRule = Lib.removeWhiteSpaces(dayRule);
                    }

                    // The weekday name is checked before the N part, so a bad name is reported
                    // first.
                    String Ddd = dayRule.substring(0, 3);
                    validateDDD(Ddd);
                    int dayOfWeek = getDayOfWeek(Ddd); // get number of weekday

                    int dateRange = getMonthLastDate(month, year); // get last day of the given month

                    String range = "";
                    int date = 0;
                    // Six characters means a one-digit N such as "Sun>=8". No month-end check is
                    // needed, since any single digit is within every month.
                    if (dayRule.length() == 6) {
                        validateSimpleFormat(dayRule, "", "www>=d", "should be in the format DDD >= N");
                        range = dayRule.substring(5);
                        date = Integer.parseInt(range);
                    }

                    // Seven characters means a two-digit N, which must not pass the month's last
                    // day, so "Sun>=31" is refused in April.
                    if (dayRule.length() == 7) {

                        validateSimpleFormat(dayRule, "", "www>=dd", "should be in the format DDD >= N");
                        range = dayRule.substring(5);
                        date = Integer.parseInt(range);
                        if (date > dateRange) { // N must not be greater than the last date of the given month
                            throw new IllegalAttributeValueException(
                                    range + " should not be greater than last date of the given month", "dayRule",
                                    "TimeSetting");
                        }
                    }
                    // Finds the first matching weekday on or after N. For "Sun>=8" in March 2024,
                    // 8 March is a Friday, so the result is 10.
                    int dddDateRange = getDDDdate(date, dayOfWeek, dateRange, month, year);
                    if (dddDateRange != 0) {// there should be a week DDD in the first dateRange

                        dayRule = Integer.toString(dddDateRange);

                    } else {
                        throw new IllegalAttributeValueException(
                                "There is no " + Ddd + " greater than " + range, "dayRule", "TimeSetting");
                    }
                    // Weekday rules can resolve to days 1 to 9 (for example "Mon>=1"), so these
                    // are padded like plain day numbers.
                    if (dayRule.length() == 1) {
                        dayRule = zero.concat(dayRule);
                    }

                }
            }
            // Parsing and reformatting normalizes lenient rollovers such as a 24:00 time. A parse
            // failure is logged and the method returns "", which callers treat the same as a
            // default rule.
            String fullDate = year + "-" + monthNumber + "-" + dayRule + " " + time;
            String dstRule = "";
            Date date;

            try {
                date = format.parse(fullDate);
                dstRule = format.format(date);
            } catch (ParseException e) {
                MessageLog.traceError(this.getClass(), "parse exception: " + e.toString());
            }

            return dstRule;
        }

    }

    /**
     * Returns true only for month 1 with an empty dayRule and an empty time. Month 1 with exactly
     * one of them empty throws. Month 1 with both set, for example a January rule, is a real rule
     * and returns false. Any other month with an empty dayRule or time throws. dayRule and time
     * must not be null.
     */
    private boolean isDeFaultValues(Struct rule) throws MoAccessException { // to check if all the values are of default
        // values

        String dayRule = (String) rule.getValue("dayRule");
        String time = (String) rule.getValue("time");
        int month = (Integer) rule.getValue("month");

        if (month == MONTH_FIRST_DAY) { // if month is of default value dayRule and time should be of default values

            if (dayRule.equals("") && !time.equals("")) {
                throw new IllegalAttributeValueException(
                        "If given dayRule and month are  of default values then the value of time entered should be default",
                        "TimeSetting");
            }
            if (time.equals("") && !dayRule.equals("")) {
                throw new IllegalAttributeValueException(
                        "If given time and month are  of default values then the value of dayRule entered should be default",
                        "TimeSetting");
            }
            if (dayRule.equals("") && time.equals("")) {// all are of default values
                return true;
            }

        } else {
            // if month value is not default value then dayRule and time should be of non-default values
            if (dayRule.equals("")) {
                // In this branch the month is never 1, so an empty dayRule always ends in the
                // exception below.
                if (month == MONTH_FIRST_DAY && time.equals("")) {
                    return true;
                }
                throw new IllegalAttributeValueException(
                        "if given dayRule is of default value then the other values of struct entered should be default",
                        "TimeSetting");
            }
            if (time.equals("")) {
                if (month == MONTH_FIRST_DAY && dayRule.equals("")) {
                    return true;
                }
                throw new IllegalAttributeValueException(
                        "if given time is of default value then the other values of struct entered should be default",
                        "TimeSetting");
            }
        }
        return false;
    }

    /**
     * Exactly three letters, compared without regard to case, so "sun" and "SUN" both pass.
     */
    private void validateDDD(String ddd) throws IllegalAttributeValueException {
        validateSimpleFormat(ddd, "", "www", "should be in the format DDD");
        if (!(ddd.equalsIgnoreCase("Sun") || ddd.equalsIgnoreCase("Mon") || ddd.equalsIgnoreCase("Tue")
                || ddd.equalsIgnoreCase("Wed") || ddd.equalsIgnoreCase("Thu") || ddd.equalsIgnoreCase("Fri") || ddd
                    .equalsIgnoreCase("Sat"))) {
            throw new IllegalAttributeValueException("DDD can only be Sun, Mon, Tue, Wed, Thu, Fri, Sat", "dayRule",
                    "TimeSetting");
        }

    }

    /**
     * Returns the first day on or after date that falls on dayOfWeek, or 0 if that day is past
     * dateRange. dayOfWeek uses the Calendar numbering from Sunday=1 to Saturday=7, the same as
     * getDayOfWeek. For February 2023, "Mon>=28" gives 28 plus 6, which is 34 and greater than 28,
     * so the result is 0.
     */
    private int getDDDdate(int date, int dayOfWeek, int dateRange, int month, int year) {

        Calendar cal1 = Calendar.getInstance();
        int i = 0;
        int finalDate;
        // Calendar months are zero-based, hence month - 1. Only the date fields matter; the time
        // of day left from getInstance does not affect DAY_OF_WEEK.
        cal1.set(year, month - 1, date);
        int day = cal1.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == day) {
            return date; // if the given date is the week day
        }

        else if (day < dayOfWeek) {
            // For example, with Wednesday (4) wanted and Monday (2) found, the target is 2 days
            // later.
            i = dayOfWeek - day;
        } else { // assigning difference of days in i.
            i = dayOfWeek + 7 - day;
        }
        finalDate = date + i;

        if (finalDate <= dateRange) {
            return finalDate;
        } else {
            return 0;
        }

    }

    /**
     * Walks back from the month's last day to the nearest day on dayOfWeek. For October 2024, the
     * 31st is a Thursday (5) and Sunday is 1, so 31 - 4 = 27.
     */
    private int getLastDDDdate(int dayOfWeek, int month, int year) {

        Calendar cal1 = Calendar.getInstance();
        int i = 0;

        int dateRange = getMonthLastDate(month, year);
        int finalDate;
        cal1.set(year, month - 1, dateRange);
        int day = cal1.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == day) {
            return dateRange;
        }

        else if (day > dayOfWeek) {
            // Example: Thursday (5) found, Sunday (1) wanted, so 4 days back.
            i = day - dayOfWeek;
        } else { // assigning difference of days in i.
            i = day + 7 - dayOfWeek;
        }
        finalDate = dateRange - i;
        return finalDate;

    }

    /**
     * Values equal the Calendar.SUNDAY to Calendar.SATURDAY constants, so they compare directly
     * with DAY_OF_WEEK. Callers call validateDDD first, so the 0 case is not reached from this
     * class.
     */
    private int getDayOfWeek(String ddd) {
        if (ddd.equalsIgnoreCase("Sun")) {
            return 1;
        } else if (ddd.equalsIgnoreCase("Mon")) {
            return 2;
        } else if (ddd.equalsIgnoreCase("Tue")) {
            return 3;
        } else if (ddd.equalsIgnoreCase("Wed")) {
            return 4;
        } else if (ddd.equalsIgnoreCase("Thu")) {
            return 5;
        } else if (ddd.equalsIgnoreCase("Fri")) {
            return 6;
        } else if (ddd.equalsIgnoreCase("Sat")) {
            return 7;
        } else {
            return 0;
        }
    }

    /**
     * Month 2 and any value not listed fall to the default branch, which applies the Gregorian
     * leap rule: 2024 and 2000 give 29, and 1900 and 2023 give 28.
     */
    private int getMonthLastDate(int month, int year) {
        switch (month) {
        case 1:
            return 31;
        case 3:
            return 31;
        case 5:
            return 31;
        case 7:
            return 31;
        case 8:
            return 31;
        case 10:
            return 31;
        case 12:
            return 31;
        case 4:
            return 30;
        case 6:
            return 30;
        case 9:
            return 30;
        case 11:
            return 30;
        default:
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                return 29;
            } else {
                return 28;
            }
        }
    }

    /**
     * Expects the "yyyy-MM-dd HH:mm" layout and reads fixed positions. Leading zeros are stripped,
     * so "2024-03-05 02:00" gives day "5", month 3, time "02:00". An empty string yields the
     * default struct, the one isDeFaultValues recognizes.
     */
    private static Struct convertStringDsttoStructDst(String dstString) {
        if (dstString.equals("")) {
            return new StructImpl(StructDstRule.ELEMENT_NAMES, StructDstRule.ELEMENT_DEFAULTVALUES);
        }
        String month = dstString.substring(5, 7);
        String day = dstString.substring(8, 10);
        String time = dstString.substring(11);
        if (day.startsWith("0")) {
            day = day.substring(1);
        }
        if (month.startsWith("0")) {
            month = month.substring(1);
        }
        return StructDstRule.createStruct(day, Integer.parseInt(month), time);
    }

    //
    // This method is called when a parameter changed indication is handled by the framework.
    // When daylight saving time is switched off, outdated dst rules are moved to the next year.
    //
    @Override
    public void parameterChanged(MaoFroGenericParameterChdInd no) {
        // Collects value change notifications for the changed attributes and sends them at the
        // end, even if an exception stops the loop.
        SetRequestContextImpl setReqCtx = new SetRequestContextImpl();
        try {
            Map dict = no.getParameters(DICTIONARY);
            Iterator<String> i = dict.keySet().iterator();
            String attrName = null;
            SignedIntParameter dstOnParam = null;
            while (i.hasNext()) {
                if ((attrName = (String) i.next()).equals("daylightSavingTimeOn")) {
                    dstOnParam = (SignedIntParameter) dict.get("daylightSavingTimeOn");
                    // When daylight saving is switched off, the rules are rolled forward only if
                    // both strings are set and the end date is already past. Each rule is
                    // recomputed from its struct for the year after its own string's year, then
                    // written in a separate transaction.
                    if (!dstOnParam.getBoolean()) {
                        // Get control and coordinator
                        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(3600);
                        try {
                        Coordinator co = control.getCoordinator();
                        // These reads use the new transaction's coordinator, so they and the set
                        // request below belong to the transaction that is committed or rolled back
                        // here.
                        String startRule = getDaylightSavingTimeStartDate(co);
                        String endRule = getDaylightSavingTimeEndDate(co);
                        if (!endRule.equals("") && !startRule.equals("")) {
                            Calendar calendar = Calendar.getInstance();
                            Date date = calendar.getTime();
                            String dateString = format.format(date);
                            // For example, an end of "2024-10-27 03:00" checked on 2024-11-05 is
                            // past, so both rules move to the following year.
                            boolean rulesProblematic = compareStartandEndRules(endRule, dateString); // compare with
                                                                                                     // current date
                            if (rulesProblematic) {
                                int endYear = Integer.parseInt(endRule.substring(0, 4));
                                int startYear = Integer.parseInt(startRule.substring(0, 4));
                                Struct startStructRule = getDaylightSavingTimeStartRule(co);
                                Struct endStructRule = getDaylightSavingTimeEndRule(co);
                                // Recomputing from the struct resolves weekday rules again for the
                                // new year, instead of reusing the same day number.
                                String endDstRule = validateDstRule(endStructRule, endYear + 1);
                                String startDstRule = validateDstRule(startStructRule, startYear + 1);
                                String[] parameterNames = new String[] { "dstEndRuleString", "dstStartRuleString" };
                                Object[] parameterValues = new Object[] { endDstRule, startDstRule };
                                SetRequestContextImpl setRequestContext = new SetRequestContextImpl(
                                        parameterNames, parameterValues, co);
                                setRequestContext.addParameter(froProxy, new StringParameter("dstEndRuleString",
                                        endDstRule));
                                setRequestContext.addParameter(froProxy, new StringParameter("dstStartRuleString",
                                        startDstRule));
                                // Sends both strings in one set request, then notifies them,
                                // before commit.
                                setRequestContext.sendSetRequest(froProxy, getFroId(co));
                                setRequestContext.sendAvcNotifications(this);
                            }
                        }
                        control.getTerminator().commit();
                        } catch (MoAccessException mae) {
                            // Rolls back and rethrows, so the outer handler below logs the failure
                            // and the notifications collected so far are still sent.
                            rollbackTransaction(control);
                            throw mae;
                        }
                    }
                    // daylightSavingTimeOn is notified whether it became true or false.
                    setReqCtx.addAvcNotification("daylightSavingTimeOn", dstOnParam.getBoolean());
                } else if (attrName.equals("gpsToUtcLeapSeconds")) {
                    SignedIntParameter leapSecondsChanged = (SignedIntParameter) dict.get("gpsToUtcLeapSeconds");
                    // Wraps the FRO integer so the notification carries an Integer object.
                    setReqCtx.addAvcNotification("gpsToUtcLeapSeconds", new Integer(leapSecondsChanged.getValue()));
                } else {
                    // An unknown key is logged and skipped; the remaining keys are still
                    // processed.
                    MessageLog.traceError(getClass(), "Unknown attribute in parameterChanged()");
                }
            }
        } catch (MoAccessException maee) {
            // Any MoAccessException from the loop ends up here, including one rethrown after a
            // rollback.
            MessageLog.traceError(getClass(), "Attribute tag not found");
        } catch (TransactionRolledBackException trbe) {
            MessageLog.traceError(getClass(), "rollback exception: " + trbe.toString());
        } catch (InactiveTransactionException e) {
            MessageLog.traceError(getClass(), "Invalid Transaction Exception: " + e.toString());
        }

        setReqCtx.sendAvcNotifications(this);
    }

    /**
     * Accepts null and logs rollback failures instead of throwing, so the exception that led to
     * the rollback is the one that propagates.
     */
    private void rollbackTransaction(Control control) {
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
     * Two equal dates return false. A parse failure is logged and also returns false, so in
     * addDstRulesInSet an unparseable pair counts as valid.
     */
    private boolean compareStartandEndRules(String date1, String date2) { // returns true if date1 is before date2
        Date d2;

        try {
            d2 = format.parse(date2);

            Date d1 = format.parse(date1);
            if (d1.before(d2)) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException e) {
            MessageLog.traceError(getClass(), "parse exception: " + e.toString());
        }
        return false;
    }

    /**
     * Expects a string that already matched "dddd-dd-dd dd:dd", which setOfDeprecatedAttributes
     * checks first, so the fixed substring positions exist. It checks the time, the month against
     * the month enum and the day against the month's length in that year, so "2023-02-29 02:00" is
     * rejected.
     */
    private void validateStringDstDates(String dstRule, String dstName) throws MoAccessException {

        int year = Integer.parseInt(dstRule.substring(0, 4));
        String month = dstRule.substring(5, 7);
        String day = dstRule.substring(8, 10);
        String time = dstRule.substring(11);
        checktimeRange(time);

        if (month.startsWith("0")) {
            month = month.substring(1);
        }

        int monthString = Integer.parseInt(month);
        MoGenUtil.checkEnumAttribute("month", monthString, EnumDstMonth.VALUES_ARRAY, "TimeSetting");

        if (day.startsWith("0")) {
            day = day.substring(1);
        }

        int dateRange = getMonthLastDate(monthString, year);

        if (Integer.parseInt(day) > dateRange) {
            throw new ValueOutOfRangeException(dstName, "TimeSetting", "the day entered is greater than"
                    + dateRange + " that is the last date of the given month");
        }
    }

    /**
     * Null is skipped. Otherwise the time must be "dd:dd" with an hour from 0 to 24 and a minute
     * from 0 to 59, and hour 24 only with minute 00. So "24:00" passes, while "24:30" and "23:60"
     * are rejected.
     */
    private void checktimeRange(String time) throws MoAccessException {
        String hour = "";
        if (time != null) {

            validateSimpleFormat(time, "", "dd:dd", "time should be in the format dd:dd");
            StringTokenizer st1 = new StringTokenizer(time, ":");
            if (st1.hasMoreTokens()) {
                hour = st1.nextToken();
                int h = Integer.parseInt(hour);
                if (h < 0 || h > 24) {
                    throw new ValueOutOfRangeException("hour should be in the range 0 to 24", "time", "TimeSetting");
                }
                String minute = st1.nextToken();
                int m = Integer.parseInt(minute);
                // This runs before the general minute check, so "24:75" is reported as a 24-hour
                // error.
                if (h == 24 && m != 0) {
                    throw new ValueOutOfRangeException("if hour is 24 then minute can only be 0", "time",
                            "TimeSetting");
                }
                if (m < 0 || m > 59) {
                    throw new ValueOutOfRangeException("minute should be in the range 0 to 59", "time", "TimeSetting");
                }
            }
        }
    }

    /*
     * Making arrangements such that struct based dstEndRule and dstStartRule are restored from dstStartRuleString
     * and dstEndRuleString in case the struct rule is empty but the rule string is not
     */
    @Override
    protected Object onGetAttributes(GetRequestContext grctx, String attr, Object value) throws MoAccessException {

        // The FRO keeps whole seconds; they are scaled back to milliseconds, so 1700000000 becomes
        // 1700000000000.
        if (attr.equalsIgnoreCase("nodeUTCTime")) {
            UnsignedIntParameter param = (UnsignedIntParameter) grctx.getParameter("nodeUTCTime");
            return new Long(param.getValue() * 1000L);

        } else if (attr.equalsIgnoreCase("daylightSavingTimeEndRule")
                || attr.equalsIgnoreCase("daylightSavingTimeStartRule")) {

            // The struct is validated against the current year. If it is default but the matching
            // string parameter is non-empty, the struct is rebuilt from the string and written
            // back to the FRO in its own transaction. The rebuilt struct is then returned.
            // Otherwise the stored struct is returned as read.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            StringParameter structdstRule;
            StructParameter param = (StructParameter) grctx.getParameter(attr);
            Struct struct = StructDstRuleImpl.toStruct(param);
            // An invalid stored struct throws here, so the get fails rather than returning it.
            String dstRule = validateDstRule(struct, year);
            if (attr.equalsIgnoreCase("daylightSavingTimeStartRule")) {
                structdstRule = (StringParameter) grctx.getParameter("dstStartRuleString");
            } else {
                structdstRule = (StringParameter) grctx.getParameter("dstEndRuleString");
            }
            // dstRule is "" here, so the second test is true exactly when the string parameter is
            // non-empty.
            if (dstRule.equals("") && !dstRule.equals(structdstRule.getValue())) {
                Control control = null;
                try {
                    // Get control and coordinator
                    control = TransactionServiceImpl.instance().getTransactionFactory().create(3600);
                    Coordinator co = control.getCoordinator();
                    struct = convertStringDsttoStructDst(structdstRule.getValue());

                    String[] parameterNames = new String[] { attr };
                    Object[] parameterValues = new Object[] { struct };
                    SetRequestContextImpl setRequestContext = new SetRequestContextImpl(parameterNames, parameterValues,
                            co);

                    setRequestContext.addParameter(froProxy, StructDstRuleImpl.toStructParameter(struct,
                            "TimeSetting", attr));
                    // The write and its notification are committed before the value is returned,
                    // so later gets find a non-default struct and skip this repair.
                    setRequestContext.sendSetRequest(froProxy, getFroId(co));

                    setRequestContext.addAvcNotification(attr, struct); // deprecated struct attribute
                    setRequestContext.sendAvcNotifications(this);
                    control.getTerminator().commit();
                    return struct;

                } catch (TransactionRolledBackException trbe) {
                    // Transaction failures are only logged, and the method falls through to return
                    // the stored default struct.
                    MessageLog.traceError(getClass(), "rollback exception: " + trbe.toString());
                } catch (InactiveTransactionException e) {
                    MessageLog.traceError(getClass(), "Inactive Transaction Exception: " + e.toString());
                } catch (MoAccessException mae) {
                    rollbackTransaction(control);
                    throw mae;
                }
            }
            // Returns a fresh struct from the stored parameter, not the one built during
            // validation.
            return StructDstRuleImpl.toStruct(param);
        }

        // Every other attribute is returned as the framework read it.
        return value;

    }
}
