/*
 * Keeps the single PmService managed object: a persistent record of performance-management limits,
 * alarm thresholds, a data volume and a user label, whose values it forwards to the first
 * PmAttributeSetting service found through the service locator. A record must be attached before
 * any attribute is used, because every accessor dereferences the data field. registerData creates
 * that record with defaults inside its own one-hour transaction; recover attaches one that already
 * exists. Reads and writes go through getAttributes and setAttributes, which match attribute names
 * case-insensitively; the typed getters and setters only wrap them. Writes validate each value,
 * store it in the record and register a TxResource on the caller's coordinator, so the service
 * sees a change only when that transaction commits; systemSuspended instead acts on the PMS portal
 * at once and is never stored in the record.
 */
package se.elnolia.cello.managedelement;

import java.util.Iterator;

import se.elnolia.cello.mao.GeneralErrorException;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.pms.generic.PerformanceMgmntService;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.pms.ne.PmAttributeSetting;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.support.servloc.ServiceProvider;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * Singleton object instance representing the PmService MO.
 */
public class PmServiceMoImpl extends ManagedObjectBase implements PmServiceMo {

    /**
     * Upper bound for maxNoOfCounters when high-capacity PM is off, or when it is on and the
     * is.using.nat property is true; otherwise the bound is 15000000.
     */
    public static final int MAX_NO_OF_COUNTERS_MAX_PMR_DISABLED = 7500000;

    /**
     * Persistent record holding every stored attribute; null until registerData or recover assigns
     * it, and each attribute accessor calls handleTransaction on it first.
     */
    private MoData data; // The MO data record

    /**
     * Required length of a /p or /r volume: a slash, the letter, six digits and a closing slash,
     * as in /p000123/.
     */
    private static final int PM_DATA_VOLUME_LENGTH = 9;

    /**
     * Record revision stamped by registerData and demanded by recover through
     * assertMoDataRevision.
     */
    private static final int MO_DATA_REVISION_6 = 6000;

    private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_6;

    // The object instance representing the opaque MO
    private static PmServiceMoImpl instance;

    /**
     * Returns the only instance of the class, creating it on first use.
     * @return The only instance of the class.
     */
    static synchronized PmServiceMoImpl instance() {
        // Lazy singleton guarded by the class lock; if construction throws
        // MoNameAlreadyTakenException the error is logged, null is returned and the next call
        // tries again.
        if (instance == null) {
            try {
                instance = new PmServiceMoImpl();
            } catch (MoNameAlreadyTakenException e) {
                // The Class object is cached in pmServiceMoImplClass on first use via
                // classForName, so the lookup by name happens once.
                MessageLog.traceError((pmServiceMoImplClass == null) ? (pmServiceMoImplClass = classForName("se.elnolia.cello.managedelement.PmServiceMoImpl")) : pmServiceMoImplClass, "Create instance of PmService MO failed", e);
            }
        }
        return instance;
    }

    /**
     * Private constructor to limit instance creation
     */
    private PmServiceMoImpl() throws MoNameAlreadyTakenException {
        // Registers under the SystemFunctions MO with the name PmService and the id 1.
        super(SystemFunctionsMoImpl.instance(), "PmService", "1", null);
    }

    /**
     * Registers the MO data record and passes the attribute values on to the
     * PmAttributeSetting service.
     * The actual persistence is done by MoData class
     */
    synchronized void registerData() {
        // Only the first call made while no record is attached does any work; later calls, and
        // calls after recover has attached a record, return at once.
        if (data == null) {
            try {
                // Opens its own transaction with a 3600-second timeout, so registration does not
                // depend on any caller's coordinator.
                Control control = TransactionServiceImpl.instance().getTransactionFactory().create(60 * 60);
                Coordinator coord = control.getCoordinator();
                MessageLog.trace(5, this.getClass(), "Cello_CMA txId = " + coord.getTransactionID() + ", timeout = " + 60 * 60 + " sec");
                PmAttributeSetting attrSetter = null;
                // Only the first PmAttributeSetting service returned is used; without one, a
                // GeneralErrorException is thrown before any record is created.
                Iterator i = ((ServiceProvider) ServiceLocatorFacade.getRepository()).getServices((pmAttributeSettingClass == null) ? (pmAttributeSettingClass = classForName("se.elnolia.cello.pms.ne.PmAttributeSetting")) : pmAttributeSettingClass);
                if (i.hasNext()) {
                    attrSetter = (PmAttributeSetting) i.next();
                } else {
                    throw new GeneralErrorException("PmAttributeSetting service not found", "PmAttributeSetting", 0);
                }
                // Create the data record for the instance
                data = new MoData(getLocalDistinguishedName(), // The MO name
                        "PmService", // The MO type
                        true,
                        coord // TX handle
                );
                // Each attribute is registered with its default and then read back from the record
                // before being pushed to the service, so the service gets whatever value the
                // record holds after registration.
                data.registerPersistentAttr(new IntegerAttribute("maxNoOfCounters", true, 65000));
                attrSetter.setMaxNoOfCounters(((IntegerAttribute) data.getAttribute("maxNoOfCounters")).getValue(null));
                data.registerPersistentAttr(new IntegerAttribute("maxNoOfMonitors", true, 10));
                attrSetter.setMaxNoOfMonitors(((IntegerAttribute) data.getAttribute("maxNoOfMonitors")).getValue(null));
                data.registerPersistentAttr(new IntegerAttribute("maxNoOfPmFiles", true, 200));
                attrSetter.setMaxNoOfPmFiles(((IntegerAttribute) data.getAttribute("maxNoOfPmFiles")).getValue(null));
                data.registerPersistentAttr(new IntegerAttribute("minorAlarmCeasingDelta", true, 5));
                // The service takes a level rather than a delta: with the default delta 5, the
                // minor ceasing level is 100 - 5 = 95.
                attrSetter.setMinorAlarmCeasingLevel(100 - ((IntegerAttribute) data.getAttribute("minorAlarmCeasingDelta")).getValue(null));
                // The default volume depends on the SIM system property; see getDefaultPmVolume.
                String pmVolume = getDefaultPmVolume();
                data.registerPersistentAttr(new StringAttribute("performanceDataVolume", true, pmVolume));
                // The service receives the volume with pm_data/ appended, so the default /c/
                // becomes /c/pm_data/.
                attrSetter.setPerformanceDataPath(((StringAttribute) data.getAttribute("performanceDataVolume")).getValue(null) + "pm_data/");
                data.registerPersistentAttr(new IntegerAttribute("transactionTimeOut", true, 60));
                attrSetter.setTransactionTimeout(((IntegerAttribute) data.getAttribute("transactionTimeOut")).getValue(null));
                data.registerPersistentAttr(new IntegerAttribute("warningAlarmLimitPercent", true, 80));
                attrSetter.setWarningAlarmThreshold(((IntegerAttribute) data.getAttribute("warningAlarmLimitPercent")).getValue(null));
                data.registerPersistentAttr(new IntegerAttribute("warningAlarmCeasingDelta", true, 5));
                // The ceasing level is the limit minus the delta, 80 - 5 = 75 with the defaults;
                // this call must come after both registrations, since it reads both attributes.
                attrSetter.setWarningAlarmCeasingLevel((((IntegerAttribute) data.getAttribute("warningAlarmLimitPercent")).getValue(null)) - (((IntegerAttribute) data.getAttribute("warningAlarmCeasingDelta")).getValue(null)));
                // userLabel is stored only; the service has no setting for it.
                data.registerPersistentAttr(new StringAttribute("userLabel", true, ""));
                // Stamped so that recover accepts this record later.
                data.setRevision(MO_DATA_REVISION_LATEST);
                // The actual persistence is done by the MoData class
                data.handleTransaction(coord, MoData.WRITE_ACCESS);
                control.getTerminator().commit();
            } catch (TransactionRequiredException e) {
                // The four caught exception types are only logged; if the failure came after the
                // record was created, data is already set and later calls will not retry
                // registration.
                MessageLog.traceError(this.getClass(), "start of PmService failed", e);
            } catch (TransactionRolledBackException e) {
                MessageLog.traceError(this.getClass(), "start of PmService failed", e);
            } catch (InactiveTransactionException e) {
                MessageLog.traceError(this.getClass(), "start of PmService failed", e);
            } catch (MoAccessException e) {
                MessageLog.traceError(this.getClass(), "start of PmService failed", e);
            }

        }

    }

    /**
     * Assigns an existing MO data record to the MO instance, checks its
     * revision and attributes, and passes the attribute values on to the
     * PmAttributeSetting service.
     * If the service cannot be found, the recovery is reported as failed.
     * @param data The data record that shall be associated with the MO
     * instance.
     */
    public void recover(MoData data) {
        // Replaces any earlier record; unlike registerData, no transaction is opened and nothing
        // is written.
        this.data = data;
        MoDataRecoveryHelper recoveryHelper = new MoDataRecoveryHelper(this.data, this);
        // The record must carry revision 6000 and every attribute that registerData registers,
        // userLabel included.
        recoveryHelper.assertMoDataRevision(MO_DATA_REVISION_6);
        recoveryHelper.assertAttribute("maxNoOfCounters");
        recoveryHelper.assertAttribute("maxNoOfMonitors");
        recoveryHelper.assertAttribute("maxNoOfPmFiles");
        recoveryHelper.assertAttribute("minorAlarmCeasingDelta");
        recoveryHelper.assertAttribute("performanceDataVolume");
        recoveryHelper.assertAttribute("transactionTimeOut");
        recoveryHelper.assertAttribute("warningAlarmLimitPercent");
        recoveryHelper.assertAttribute("warningAlarmCeasingDelta");

        recoveryHelper.assertAttribute("userLabel");

        // Uses a single getService lookup instead of iterating; a null result is reported through
        // recoveryHelper.fail rather than thrown.
        PmAttributeSetting attrSetter = (PmAttributeSetting) ((ServiceProvider) ServiceLocatorFacade.getRepository()).getService((pmAttributeSettingClass == null) ? (pmAttributeSettingClass = classForName("se.elnolia.cello.pms.ne.PmAttributeSetting")) : pmAttributeSettingClass);
        if (attrSetter != null) {
            // Pushes the same derived values as registerData: the minor level is 100 minus the
            // minor delta, the warning level is the limit minus the warning delta, and the path
            // gets pm_data/ appended.
            attrSetter.setMaxNoOfCounters(((IntegerAttribute) this.data.getAttribute("maxNoOfCounters")).getValue(null));
            attrSetter.setMaxNoOfMonitors(((IntegerAttribute) this.data.getAttribute("maxNoOfMonitors")).getValue(null));
            attrSetter.setMaxNoOfPmFiles(((IntegerAttribute) this.data.getAttribute("maxNoOfPmFiles")).getValue(null));
            attrSetter.setMinorAlarmCeasingLevel(100 - ((IntegerAttribute) this.data.getAttribute("minorAlarmCeasingDelta")).getValue(null));
            attrSetter.setPerformanceDataPath(((StringAttribute) this.data.getAttribute("performanceDataVolume")).getValue(null) + "pm_data/");
            attrSetter.setTransactionTimeout(((IntegerAttribute) this.data.getAttribute("transactionTimeOut")).getValue(null));
            attrSetter.setWarningAlarmThreshold(((IntegerAttribute) this.data.getAttribute("warningAlarmLimitPercent")).getValue(null));
            attrSetter.setWarningAlarmCeasingLevel((((IntegerAttribute) this.data.getAttribute("warningAlarmLimitPercent")).getValue(null)) - (((IntegerAttribute) this.data.getAttribute("warningAlarmCeasingDelta")).getValue(null)));

        } else {
            recoveryHelper.fail("PmAttributeSetting service not found");
        }
    }

    /**
     * The PmService MO does not support deletion.
     */
    public void delete(Coordinator coord)
            throws MoAccessException {
        // Every call throws, whatever the coordinator.
        throw new UndeletableMoException(this);
    }

    /**
     * User Label attribute.
     */
    public String getUserLabel(Coordinator coord)
            throws MoAccessException {
        // The getters unbox or cast whatever getAttribute returns; the casts match the wrapper
        // types that getAttributes produces for each name.
        return (String) getAttribute("userLabel", coord);
    }

    public void setUserLabel(String userLabel, Coordinator coord)
            throws MoAccessException {
        setAttribute("userLabel", userLabel, coord);
    }

    /**
     * MinorAlarmCeasingDelta attribute.
     */
    public int getMinorAlarmCeasingDelta(Coordinator coord)
            throws MoAccessException {
        return ((Integer) getAttribute("minorAlarmCeasingDelta", coord)).intValue();
    }

    public void setMinorAlarmCeasingDelta(int minorAlarmCeasingDelta, Coordinator coord)
            throws MoAccessException {
        setAttribute("minorAlarmCeasingDelta", Integer.valueOf(minorAlarmCeasingDelta), coord);
    }

    /**
     * MaxNoOfMonitors attribute.
     */
    public int getMaxNoOfMonitors(Coordinator coord)
            throws MoAccessException {
        return ((Integer) getAttribute("maxNoOfMonitors", coord)).intValue();
    }

    public void setMaxNoOfMonitors(int maxNoOfMonitors, Coordinator coord)
            throws MoAccessException {
        setAttribute("maxNoOfMonitors", Integer.valueOf(maxNoOfMonitors), coord);
    }

    /**
     * MaxNoOfPmFiles attribute.
     */
    public int getMaxNoOfPmFiles(Coordinator coord)
            throws MoAccessException {
        return ((Integer) getAttribute("maxNoOfPmFiles", coord)).intValue();
    }

    public void setMaxNoOfPmFiles(int maxNoOfPmFiles, Coordinator coord)
            throws MoAccessException {
        setAttribute("maxNoOfPmFiles", Integer.valueOf(maxNoOfPmFiles), coord);
    }

    /**
     * PerformanceDataPath attribute.
     */
    public String getPerformanceDataPath(Coordinator coord)
            throws MoAccessException {
        // Read-only: getAttributes derives it from performanceDataVolume, and setAttributes
        // rejects this name as unknown.
        return (String) getAttribute("performanceDataPath", coord);
    }

    /**
     * PerformanceDataVolume attribute.
     */
    public String getPerformanceDataVolume(Coordinator coord)
            throws MoAccessException {
        return (String) getAttribute("performanceDataVolume", coord);
    }

    public void setPerformanceDataVolume(String performanceDataVolume, Coordinator coord)
            throws MoAccessException {
        setAttribute("performanceDataVolume", performanceDataVolume, coord);
    }

    /**
     * PmServiceId attribute.
     */
    public String getPmServiceId(Coordinator coord)
            throws MoAccessException {
        // Read-only naming value from the base class; setAttributes has no branch for it.
        return (String) getAttribute("PmServiceId", coord);
    }

    /**
     * WarningAlarmLimitPercent attribute.
     */
    public int getWarningAlarmLimitPercent(Coordinator coord)
            throws MoAccessException {
        return ((Integer) getAttribute("warningAlarmLimitPercent", coord)).intValue();
    }

    public void setWarningAlarmLimitPercent(int warningAlarmLimitPercent, Coordinator coord)
            throws MoAccessException {
        setAttribute("warningAlarmLimitPercent", Integer.valueOf(warningAlarmLimitPercent), coord);
    }

    /**
     * WarningAlarmCeasingDelta attribute.
     */
    public int getWarningAlarmCeasingDelta(Coordinator coord)
            throws MoAccessException {
        return ((Integer) getAttribute("warningAlarmCeasingDelta", coord)).intValue();
    }

    public void setWarningAlarmCeasingDelta(int warningAlarmCeasingDelta, Coordinator coord)
            throws MoAccessException {
        setAttribute("warningAlarmCeasingDelta", Integer.valueOf(warningAlarmCeasingDelta), coord);
    }

    /**
     * MaxNoOfCounters attribute.
     */
    public int getMaxNoOfCounters(Coordinator coord)
            throws MoAccessException {
        return ((Integer) getAttribute("maxNoOfCounters", coord)).intValue();
    }

    public void setMaxNoOfCounters(int maxNoOfCounters, Coordinator coord)
            throws MoAccessException {
        setAttribute("maxNoOfCounters", Integer.valueOf(maxNoOfCounters), coord);
    }

    /**
     * TransactionTimeOut attribute.
     */
    public int getTransactionTimeOut(Coordinator coord)
            throws MoAccessException {
        return ((Integer) getAttribute("transactionTimeOut", coord)).intValue();
    }

    public void setTransactionTimeOut(int transactionTimeOut, Coordinator coord)
            throws MoAccessException {
        setAttribute("transactionTimeOut", Integer.valueOf(transactionTimeOut), coord);
    }

    public boolean getSystemSuspended(Coordinator coord)
            throws MoAccessException {
        // Not stored in the record: getAttributes asks the PMS portal each time.
        return ((Boolean) getAttribute("systemSuspended", coord)).booleanValue();
    }

    public void setSystemSuspended(boolean systemSuspended, Coordinator coord)
            throws MoAccessException {
        // The boolean is autoboxed to Boolean, which is the only class setAttributes accepts for
        // this name.
        setAttribute("systemSuspended", systemSuspended, coord);
    }

    /**
     * Retrieves value of attribute with specified name.
     * Attribute is retrieved over Coordinator that can be transactional or
     * not.
     * @param name Name of attribute.
     * @param coord Coordinator.
     * @throws MoAccessException if attribute cannot be retrieved.
     * @return Value of attribute.
     */
    public Object getAttribute(String name, Coordinator coord) throws MoAccessException, NoSuchAttributeException {
        // Check if this is a transactional coordinator
        data.handleTransaction(coord, MoData.READ_ACCESS);
        // Read access is checked here and again inside getAttributes; the single name is wrapped
        // in an array and the one result is unwrapped.
        Object[] rval = getAttributes(new String[]{name}, coord);
        return rval[0];
    }

    /**
     * Retrieves values of several attributes for this MO.
     * A value is returned for every element that corresponds to
     * attribute name at same index. Attributes are retrieved over
     * coordinator that can be transactional or no.
     * @param name An array of attribute names.
     * @param coord Coordinator.
     * @throws MoAccessException if an error occurred during attribute
     *             retrieval.
     * @return Array of objects where each element contains value of
     *         attribute.
     */
    public Object[] getAttributes(String[] name, Coordinator coord)
            throws MoAccessException, GeneralErrorException {
        // Make sure that coordinator is transactional if in transaction
        data.handleTransaction(coord, MoData.READ_ACCESS);
        // The result array matches the names index for index.
        Object[] attr = new Object[name.length];
        // The PmAttributeSetting service is only checked for presence here; no value comes from
        // it, but every read fails with GeneralErrorException when it is missing.
        Iterator i = ((ServiceProvider) ServiceLocatorFacade.getRepository()).getServices((pmAttributeSettingClass == null) ? (pmAttributeSettingClass = classForName("se.elnolia.cello.pms.ne.PmAttributeSetting")) : pmAttributeSettingClass);
        if (i.hasNext()) {
            for (int a = 0; a < name.length; a++) {
                // Names match case-insensitively, and the first unknown name aborts the whole call
                // with NoSuchAttributeException, discarding the values already read.
                if (name[a].equalsIgnoreCase("userLabel")) {
                    attr[a] = ((StringAttribute) data.getAttribute("userLabel")).getValue(coord);
                    continue;
                }
                if (name[a].equalsIgnoreCase("maxNoOfCounters")) {
                    attr[a] = Integer.valueOf(((IntegerAttribute) data.getAttribute("maxNoOfCounters")).getValue(coord));
                    continue;
                }
                if (name[a].equalsIgnoreCase("maxNoOfMonitors")) {
                    attr[a] = Integer.valueOf(((IntegerAttribute) data.getAttribute("maxNoOfMonitors")).getValue(coord));
                    continue;
                }
                if (name[a].equalsIgnoreCase("maxNoOfPmFiles")) {
                    attr[a] = Integer.valueOf(((IntegerAttribute) data.getAttribute("maxNoOfPmFiles")).getValue(coord));
                    continue;
                }
                if (name[a].equalsIgnoreCase("minorAlarmCeasingDelta")) {
                    attr[a] = Integer.valueOf(((IntegerAttribute) data.getAttribute("minorAlarmCeasingDelta")).getValue(coord));
                    continue;
                }
                if (name[a].equalsIgnoreCase("PmServiceId")) {
                    // Comes from the MO's naming attribute, not from the record.
                    attr[a] = super.getNamingAttributeValue();
                    continue;
                }
                if (name[a].equalsIgnoreCase("performanceDataPath")) {
                    // Derived on each read as the volume followed by pm_data, so the volume /c/
                    // reads back as /c/pm_data.
                    attr[a] = ((StringAttribute) data.getAttribute("performanceDataVolume")).getValue(coord) + "pm_data";
                    continue;
                }
                if (name[a].equalsIgnoreCase("performanceDataVolume")) {
                    attr[a] = ((StringAttribute) data.getAttribute("performanceDataVolume")).getValue(coord);
                    continue;
                }
                if (name[a].equalsIgnoreCase("transactionTimeOut")) {
                    attr[a] = Integer.valueOf(((IntegerAttribute) data.getAttribute("transactionTimeOut")).getValue(coord));
                    continue;
                }
                if (name[a].equalsIgnoreCase("warningAlarmCeasingDelta")) {
                    attr[a] = Integer.valueOf(((IntegerAttribute) data.getAttribute("warningAlarmCeasingDelta")).getValue(coord));
                    continue;
                }
                if (name[a].equalsIgnoreCase("warningAlarmLimitPercent")) {
                    attr[a] = Integer.valueOf(((IntegerAttribute) data.getAttribute("warningAlarmLimitPercent")).getValue(coord));
                    continue;
                }
                if (name[a].equalsIgnoreCase("systemSuspended")) {
                    // Live value from the PMS portal; no record attribute exists for it.
                    attr[a] = (Boolean) PmsPortalImpl.getPortal().isSystemSuspended();
                    continue;
                }
                throw new NoSuchAttributeException(name[a], "PmService");
            }
        } else {
            throw new GeneralErrorException("PmAttributeSetting service not found", "PmAttributeSetting", 0);
        }
        return attr;
    }

    /**
     * Sets value of attribute.
     * @param name Name of attribute.
     * @param value Value of attribute. Must be appropriate wrapper-class
     *            object (Integer, String or Boolean).
     * @param coord Coordinator.
     * @throws MoAccessException if attribute cannot be set.
     */
    public void setAttribute(String name, Object value, Coordinator coord) throws MoAccessException {
        // Check if this is a transactional coordinator
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        // Write access is checked here and again in setAttributes.
        setAttributes(new String[]{name}, new Object[]{value}, coord);
    }

    /**
     * Sets values for several attributes.
     * @param name An array of attribute names.
     * @param value Values of attributes. Elements at same index in arrays
     *            corresponds to each other.
     * @param coord Coordinator.
     * @throws MoAccessException if an error occurred during attribute
     *             setting.
     */
    public void setAttributes(String[] name, Object[] value, Coordinator coord)
            throws MoAccessException, GeneralErrorException {
        // Check if this is a transactional coordinator
        data.handleTransaction(coord, MoData.WRITE_ACCESS);

        // Every write needs the PmAttributeSetting service, because each TxResource below carries
        // it so the change can be applied at commit.
        Iterator i = ((ServiceProvider) ServiceLocatorFacade.getRepository()).getServices((pmAttributeSettingClass == null) ? (pmAttributeSettingClass = classForName("se.elnolia.cello.pms.ne.PmAttributeSetting")) : pmAttributeSettingClass);
        PmAttributeSetting attrSetter = null;
        // -1 marks an alarm value that is not in this batch, and getAlarmValues then substitutes
        // the stored value; the valid ranges of all three attributes exclude -1.
        int tmpWarningAlarmLimitPercent = -1;
        int tmpWarningAlarmCeasingDelta = -1;
        int tmpMinorAlarmCeasingDelta = -1;
        if (i.hasNext()) {
            attrSetter = (PmAttributeSetting) i.next();
            // Collect the new alarm values first, so that the alarm limit
            // checks below are done against the values being set.
            for (int b = 0; b < name.length; b++) {
                // Only the type is checked in this pass; ranges are checked in the second loop
                // when each attribute's own entry is reached. A null value fails at getClass.
                if (name[b].equalsIgnoreCase("minorAlarmCeasingDelta")) {
                    if (value[b].getClass().equals((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                        tmpMinorAlarmCeasingDelta = ((Integer) value[b]).intValue();
                    } else {
                        throw new WrongAttributeTypeException("minorAlarmCeasingDelta", "PmService");
                    }
                } else if (name[b].equalsIgnoreCase("warningAlarmCeasingDelta")) {
                    if (value[b].getClass().equals((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                        tmpWarningAlarmCeasingDelta = ((Integer) value[b]).intValue();
                    } else {
                        throw new WrongAttributeTypeException("warningAlarmCeasingDelta", "PmService");
                    }

                } else if (name[b].equalsIgnoreCase("warningAlarmLimitPercent")) {
                    if (value[b].getClass().equals((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                        tmpWarningAlarmLimitPercent = ((Integer) value[b]).intValue();
                    } else {
                        throw new WrongAttributeTypeException("warningAlarmLimitPercent", "PmService");
                    }

                }
            }

            // Finally assign the attributes
            for (int a = 0; a < name.length; a++) {
                // Each branch checks the exact wrapper class, validates, registers a TxResource
                // carrying only that setting (all others -1 or null), then stores the value in the
                // record. Entries are applied in order, so an exception part-way through leaves
                // the earlier entries already written to the record.
                if (name[a].equalsIgnoreCase("userLabel")) {
                    if (value[a].getClass().equals((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass)) {
                        // Validated against the bounds 128 and 0 before storing; no TxResource is
                        // registered, since the service has no user label setting.
                        MoAttributeValidator.checkStringWithLength((String) value[a], "userLabel", "PmService", 128, 0);
                        ((StringAttribute) data.getAttribute("userLabel")).setValue((String) value[a]);
                    } else {
                        throw new WrongAttributeTypeException("userLabel", "PmService");
                    }
                    continue;
                }
                if (name[a].equalsIgnoreCase("maxNoOfCounters")) {
                    if (value[a].getClass().equals((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                        // The checked total starts as the requested value; with high-capacity PM
                        // and node KPI both enabled, the maxNoOfKpiCounters of each PmIndication
                        // MO is added. For example, 5000000 plus two indications of 1000000 each
                        // checks 7000000.
                        int maxNoOfKpiCounter = ((Integer) value[a]).intValue();
                        if (PerformanceMgmntService.getHighCapacityPMEnabled() == 1) {
                            if (PerformanceMgmntService.getNodeKpiEnabled() == 1) {
                                MoIterator moIt = MoRepository.instance().lookupType("PmIndication");
                                while (moIt != null && moIt.hasMoreElements()) {
                                    int kpiCounter = ((Integer) moIt.nextMo().getAttribute("maxNoOfKpiCounters", coord)).intValue();
                                    maxNoOfKpiCounter = maxNoOfKpiCounter + kpiCounter;
                                }
                            }
                            // The upper limit is lower when NAT is in use
                            String isNatEnabled = System.getProperty("is.using.nat", "false");
                            if (isNatEnabled.equalsIgnoreCase("true")) {
                                // The range is 10000 to 7500000 here and 10000 to 15000000 in the
                                // other branch; the sum is checked, not the requested value alone.
                                MoAttributeValidator.checkIntegerAttribute("maxNoOfCounters", (maxNoOfKpiCounter), 10000, MAX_NO_OF_COUNTERS_MAX_PMR_DISABLED, "PmService");
                            } else {
                                MoAttributeValidator.checkIntegerAttribute("maxNoOfCounters", (maxNoOfKpiCounter), 10000, 15000000, "PmService");
                            }
                        } else {
                            // Without high-capacity PM only the requested value is checked,
                            // against 10000 to 7500000.
                            MoAttributeValidator.checkIntegerAttribute("maxNoOfCounters", ((Integer) value[a]).intValue(), 10000, MAX_NO_OF_COUNTERS_MAX_PMR_DISABLED, "PmService");
                        }
                        try {
                            // The service receives the requested value, not the KPI-inclusive
                            // total. A registration that fails on an inactive transaction is only
                            // logged, and the value is still written to the record below.
                            coord.registerResource(new TxResource(((Integer) value[a]).intValue(), -1, -1, -1, null, -1, -1, -1, attrSetter));
                        } catch (InactiveTransactionException e) {
                            MessageLog.traceError(this.getClass(), "setting MaxNoOfCtrs:  ", e);
                        }
                        ((IntegerAttribute) data.getAttribute("maxNoOfCounters")).setValue((Integer) value[a]);
                    } else {
                        throw new WrongAttributeTypeException("maxNoOfCounters", "PmService");
                    }
                    continue;
                }
                if (name[a].equalsIgnoreCase("maxNoOfMonitors")) {
                    if (value[a].getClass().equals((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                        // Allowed range is 1 to 30.
                        MoAttributeValidator.checkIntegerAttribute("maxNoOfMonitors", ((Integer) value[a]).intValue(), 1, 30, "PmService");
                        try {
                            coord.registerResource(new TxResource(-1, ((Integer) value[a]).intValue(), -1, -1, null, -1, -1, -1, attrSetter));
                        } catch (InactiveTransactionException e) {
                            MessageLog.traceError(this.getClass(), "setting MaxNoOfMonitors:  ", e);
                        }
                        ((IntegerAttribute) data.getAttribute("maxNoOfMonitors")).setValue((Integer) value[a]);
                    } else {
                        throw new WrongAttributeTypeException("maxNoOfMonitors", "PmService");
                    }
                    continue;
                }
                if (name[a].equalsIgnoreCase("maxNoOfPmFiles")) {
                    if (value[a].getClass().equals((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                        // Allowed range is 10 to 200.
                        MoAttributeValidator.checkIntegerAttribute("maxNoOfPmFiles", ((Integer) value[a]).intValue(), 10, 200, "PmService");
                        try {
                            coord.registerResource(new TxResource(-1, -1, ((Integer) value[a]).intValue(), -1, null, -1, -1, -1, attrSetter));
                        } catch (InactiveTransactionException e) {
                            MessageLog.traceError(this.getClass(), "setting MaxNoOfPmFiles:  ", e);
                        }
                        ((IntegerAttribute) data.getAttribute("maxNoOfPmFiles")).setValue((Integer) value[a]);
                    } else {
                        throw new WrongAttributeTypeException("maxNoOfPmFiles", "PmService");
                    }
                    continue;
                }
                if (name[a].equalsIgnoreCase("minorAlarmCeasingDelta")) {
                    if (value[a].getClass().equals((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                        // Allowed range is 1 to 30; the combined alarm check that follows uses
                        // this batch's values where given and stored ones otherwise.
                        MoAttributeValidator.checkIntegerAttribute("minorAlarmCeasingDelta", ((Integer) value[a]).intValue(), 1, 30, "PmService");
                        // Example: a minor delta of 25 with a stored limit of 80 and a stored
                        // delta of 5 gives 100 - 25 = 75 >= 80 - 5 = 75, which passes; 26 would
                        // fail.
                        int alarmValues[] = getAlarmValues(tmpWarningAlarmLimitPercent, tmpWarningAlarmCeasingDelta, tmpMinorAlarmCeasingDelta, coord);
                        checkAlarmCeasingLimits(alarmValues, coord);
                        try {
                            // The service takes the ceasing level, 100 minus the delta, e.g. 95
                            // for a delta of 5.
                            coord.registerResource(new TxResource(-1, -1, -1, 100 - ((Integer) value[a]).intValue(), null, -1, -1, -1, attrSetter));
                        } catch (InactiveTransactionException e) {
                            MessageLog.traceError(this.getClass(), "setting Minor Alarm Ceasing Delta:  ", e);
                        }
                        ((IntegerAttribute) data.getAttribute("minorAlarmCeasingDelta")).setValue((Integer) value[a]);
                    } else {
                        throw new WrongAttributeTypeException("minorAlarmCeasingDelta", "PmService");
                    }
                    continue;
                }
                if (name[a].equalsIgnoreCase("performanceDataVolume")) {
                    if (value[a].getClass().equals((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass)) {
                        // Format check: exactly /c/, or /p or /r followed by six digits and a
                        // slash.
                        checkPmDataVolume((String) value[a]);
                        try {
                            // The service receives the volume with pm_data/ appended, e.g.
                            // /p000123/pm_data/.
                            coord.registerResource(new TxResource(-1, -1, -1, -1, ((String) value[a]) + "pm_data/", -1, -1, -1, attrSetter));
                        } catch (InactiveTransactionException e) {
                            MessageLog.traceError(this.getClass(), "setting Performance Data Volume:  ", e);
                        }
                        ((StringAttribute) data.getAttribute("performanceDataVolume")).setValue((String) value[a]);
                    } else {
                        throw new WrongAttributeTypeException("performanceDataVolume", "PmService");
                    }
                    continue;
                }
                if (name[a].equalsIgnoreCase("transactionTimeOut")) {
                    if (value[a].getClass().equals((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                        // Allowed range is 60 to 600.
                        MoAttributeValidator.checkIntegerAttribute("transactionTimeOut", ((Integer) value[a]).intValue(), 60, 600, "PmService");
                        try {
                            coord.registerResource(new TxResource(-1, -1, -1, -1, null, ((Integer) value[a]).intValue(), -1, -1, attrSetter));
                        } catch (InactiveTransactionException e) {
                            MessageLog.traceError(this.getClass(), "setting Transaction TimeOut:  ", e);
                        }
                        ((IntegerAttribute) data.getAttribute("transactionTimeOut")).setValue((Integer) value[a]);
                    } else {
                        throw new WrongAttributeTypeException("transactionTimeOut", "PmService");
                    }
                    continue;
                }
                if (name[a].equalsIgnoreCase("warningAlarmCeasingDelta")) {
                    if (value[a].getClass().equals((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                        // Allowed range is 1 to 20, then both alarm checks run: the limit must
                        // exceed the delta, and 100 minus the minor delta must be at least the
                        // limit minus the warning delta.
                        MoAttributeValidator.checkIntegerAttribute("warningAlarmCeasingDelta", ((Integer) value[a]).intValue(), 1, 20, "PmService");
                        int alarmValues[] = getAlarmValues(tmpWarningAlarmLimitPercent, tmpWarningAlarmCeasingDelta, tmpMinorAlarmCeasingDelta, coord);
                        checkAlarmCeasingLimits(alarmValues, coord);
                        checkWarningAlarm(alarmValues, coord);
                        try {
                            // alarmValues[0] is the warning limit from this batch or the record;
                            // with a limit of 80 and a new delta of 10, the service gets the level
                            // 70.
                            coord.registerResource(new TxResource(-1, -1, -1, -1, null, -1, (alarmValues[0] - ((Integer) value[a]).intValue()), -1, attrSetter));
                        } catch (InactiveTransactionException e) {
                            MessageLog.traceError(this.getClass(), "setting AlarmCeasingLevel:  ", e);
                        }
                        ((IntegerAttribute) data.getAttribute("warningAlarmCeasingDelta")).setValue((Integer) value[a]);
                    } else {
                        throw new WrongAttributeTypeException("warningAlarmCeasingDelta", "PmService");
                    }
                    continue;
                }
                if (name[a].equalsIgnoreCase("warningAlarmLimitPercent")) {
                    if (value[a].getClass().equals((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                        // Allowed range is 0 to 100. Both the limit-versus-delta check and the
                        // ceasing-limit check are applied here.
                        MoAttributeValidator.checkIntegerAttribute("warningAlarmLimitPercent", ((Integer) value[a]).intValue(), 0, 100, "PmService");
                        // Because the first loop captured this value, alarmValues[0] equals it,
                        // and alarmValues[1] is the delta from the batch or the record.
                        int alarmValues[] = getAlarmValues(tmpWarningAlarmLimitPercent, tmpWarningAlarmCeasingDelta, tmpMinorAlarmCeasingDelta, coord);
                        checkAlarmCeasingLimits(alarmValues, coord);
                        checkWarningAlarm(alarmValues, coord);
                        try {
                            // Both the new threshold and the recomputed ceasing level are sent,
                            // because the level depends on the limit: a limit of 90 with a delta
                            // of 5 sends 85 and 90.
                            coord.registerResource(new TxResource(-1, -1, -1, -1, null, -1, alarmValues[0] - alarmValues[1], ((Integer) value[a]).intValue(), attrSetter));
                        } catch (InactiveTransactionException e) {
                            MessageLog.traceError(this.getClass(), "setting AlarmLimitPercent:  ", e);
                        }
                        ((IntegerAttribute) data.getAttribute("warningAlarmLimitPercent")).setValue((Integer) value[a]);
                    } else {
                        throw new WrongAttributeTypeException("warningAlarmLimitPercent", "PmService");
                    }

                    continue;
                }
                if (name[a].equalsIgnoreCase("systemSuspended")) {
                    if (value[a].getClass().equals((booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass)) {
                        // Applied directly to the PMS, not through the transaction
                        boolean newSuspended = ((Boolean) value[a]).booleanValue();
                        // Suspend or resume takes effect immediately, so rolling back the
                        // transaction does not undo it; any failure is logged and rethrown as
                        // GeneralErrorException.
                        try {
                            if (newSuspended) {
                                PmsPortalImpl.getPortal().suspendPerformanceMonitorings();
                            } else {
                                PmsPortalImpl.getPortal().resumePerformanceMonitorings();
                            }
                        } catch (Exception e) {
                            MessageLog.traceError(this.getClass(), "Problem setting systemSuspended to " + newSuspended, e);
                            throw new GeneralErrorException("", "Unable to set systemSuspended to " + newSuspended + ": " + e, 0);
                        }
                    } else {
                        throw new WrongAttributeTypeException("systemSuspended", "PmService");
                    }
                    continue;
                }
                // Unknown names and the read-only names PmServiceId and performanceDataPath end
                // here.
                throw new NoSuchAttributeException(name[a], "PmService");
            }
        } else {
            throw new GeneralErrorException("PmAttributeSetting service not found", "PmAttributeSetting", 0);
        }
    }

    /**
     * Rejects a warning limit that does not exceed its delta: a limit of 5 with a delta of 5
     * fails, 6 with 5 passes, so the derived ceasing level is at least 1.
     */
    private void checkWarningAlarm(int alarmValues[], Coordinator coord)
            throws MoAccessException {
        int warningAlarmLimitPercent = alarmValues[0];
        int warningAlarmCeasingDelta = alarmValues[1];

        if (warningAlarmLimitPercent <= warningAlarmCeasingDelta)
            throw new OperationNotAllowedException("Condition warningAlarmLimitPercent > warningAlarmCeasingDelta must be fulfilled",
                    "PmService");
    }


    /**
     * Requires the minor ceasing limit, 100 minus the minor delta, to be at least the warning
     * ceasing limit, the limit minus the warning delta; the defaults give 95 >= 75.
     */
    private void checkAlarmCeasingLimits(int alarmValues[], Coordinator coord)
            throws MoAccessException {
        int warningAlarmLimitPercent = alarmValues[0];
        int warningAlarmCeasingDelta = alarmValues[1];
        int minorAlarmCeasingDelta = alarmValues[2];

        int warningAlarmCeasingLimit = warningAlarmLimitPercent - warningAlarmCeasingDelta;
        int minorAlarmCeasingLimit = 100 - minorAlarmCeasingDelta;

        if (minorAlarmCeasingLimit < warningAlarmCeasingLimit)
            throw new OperationNotAllowedException("Condition minorAlarmCeasingLimit >= warningAlarmCeasingLimit must be fulfilled",
                    "PmService");

    }

    /**
     * Returns {limit, warning delta, minor delta}, filling each -1 from the record through
     * getAttribute under the same coordinator. Example: a batch that sets only the limit to 90
     * yields {90, stored warning delta, stored minor delta}.
     */
    private int[] getAlarmValues(int warningAlarmLimitPercent, int warningAlarmCeasingDelta, int minorAlarmCeasingDelta, Coordinator coord)
            throws MoAccessException {

        if (warningAlarmLimitPercent == -1)
            warningAlarmLimitPercent = (Integer) getAttribute("warningAlarmLimitPercent", coord);
        if (warningAlarmCeasingDelta == -1)
            warningAlarmCeasingDelta = (Integer) getAttribute("warningAlarmCeasingDelta", coord);
        if (minorAlarmCeasingDelta == -1)
            minorAlarmCeasingDelta = (Integer) getAttribute("minorAlarmCeasingDelta", coord);

        int[] rval = new int[3];
        rval[0] = warningAlarmLimitPercent;
        rval[1] = warningAlarmCeasingDelta;
        rval[2] = minorAlarmCeasingDelta;

        return rval;
    }

    private String getDefaultPmVolume() {
        // Without the SIM system property the volume /c/ is used; any value of the property
        // selects DEFAULT_HOST_PMVOLUME.
        String simulationMode = System.getProperty("SIM");
        if (simulationMode == null) {
            return "/c/";
        } else {
            return DEFAULT_HOST_PMVOLUME;
        }
    }

    /**
     * Internal method that performs the <code>PMDATAVOLUME</code> format check 
     * (<code>/c/</code> or <code>/p&lt;T&gt;/</code> or <code>/r&lt;T&gt;/</code>). 
     * @param volume The candidate value that shall be checked
     * @throws MoAccessException if check fails
     */
    private void checkPmDataVolume(String volume)
            throws MoAccessException {

        // Accepted forms are exactly /c/, or /p or /r followed by six digits and a trailing slash.
        // Example: /r123456/ passes, /r12345/ fails on length and /rABCDEF/ fails on the digit
        // check.
        if (volume.endsWith("/")) {
            if (volume.startsWith("/c")) {
                if (volume.length() != 3) {
                    throw new IllegalAttributeValueException(volume, getType());
                }
            } else if (volume.startsWith("/p")) {
                if (volume.length() != PM_DATA_VOLUME_LENGTH) {
                    throw new IllegalAttributeValueException(volume, getType());
                }
                // Indexes 2 through length-2 cover the six characters between the prefix and the
                // trailing slash.
                for (int i = 2; i < volume.length() - 1; i++) {
                    char c = volume.charAt(i);
                    if (c < '0' || c > '9') {
                        throw new IllegalAttributeValueException(volume, getType());
                    }
                }
            } else if (volume.startsWith("/r")) {
                if (volume.length() != PM_DATA_VOLUME_LENGTH) {
                    throw new IllegalAttributeValueException(volume, getType());
                }
                for (int i = 2; i < volume.length() - 1; i++) {
                    char c = volume.charAt(i);
                    if (c < '0' || c > '9') {
                        throw new IllegalAttributeValueException(volume, getType());
                    }
                }
            } else {
                throw new IllegalAttributeValueException(volume, getType());
            }
        } else {
            throw new IllegalAttributeValueException(volume, getType());
        }
    }

    /**
     * Also passed as the type to IllegalAttributeValueException by the volume check.
     */
    public String getType() {
        return "PmService";
    }

    /**
     * Class to help manage transaction on attributes
     */
    private static class TxResource implements Resource {

        /**
         * Each field holds a value to push at commit, or -1 or null for no change; setAttributes
         * fills one field per instance, or two for the warning limit.
         */
        private int maxNoOfCounters = -1;
        private int maxNoOfMonitors = -1;
        private int maxNoOfPmFiles = -1;
        private int minorAlarmCeasingLevel = -1;
        private String performanceDataPath = null;
        private int txTimeOut = -1;
        private int warningAlarmCeasingLevel = -1;
        private int alarmThreshold = -1;
        private PmAttributeSetting pmAttrSett;

        /**
         * The arguments follow the field order; callers pass -1 or null for every setting they do
         * not change.
         */
        public TxResource(
                int maxNoOfCounters,
                int maxNoOfMonitors,
                int maxNoOfPmFiles,
                int minorAlarmCeasingLevel,
                String performanceDataPath,
                int txTimeOut,
                int warningAlarmCeasingLevel,
                int alarmThreshold,
                PmAttributeSetting pmAttrSett) {
            this.maxNoOfCounters = maxNoOfCounters;
            this.maxNoOfMonitors = maxNoOfMonitors;
            this.maxNoOfPmFiles = maxNoOfPmFiles;
            this.minorAlarmCeasingLevel = minorAlarmCeasingLevel;
            this.performanceDataPath = performanceDataPath;
            this.txTimeOut = txTimeOut;
            this.warningAlarmCeasingLevel = warningAlarmCeasingLevel;
            this.alarmThreshold = alarmThreshold;
            this.pmAttrSett = pmAttrSett;
        }

        /**
         * Runs the service calls on a new thread, so commit returns without waiting for them and
         * their failures do not reach the transaction.
         */
        public void commit() {
            new Thread(new Runnable() {

                public void run() {

                    // The sentinels skip untouched settings; when both are present, the ceasing
                    // level is applied before the threshold.
                    if (maxNoOfCounters != -1)
                        pmAttrSett.setMaxNoOfCounters(maxNoOfCounters);
                    if (maxNoOfMonitors != -1)
                        pmAttrSett.setMaxNoOfMonitors(maxNoOfMonitors);
                    if (maxNoOfPmFiles != -1)
                        pmAttrSett.setMaxNoOfPmFiles(maxNoOfPmFiles);
                    if (minorAlarmCeasingLevel != -1)
                        pmAttrSett.setMinorAlarmCeasingLevel(minorAlarmCeasingLevel);
                    if (performanceDataPath != null)
                        pmAttrSett.setPerformanceDataPath(performanceDataPath);
                    if (txTimeOut != -1)
                        pmAttrSett.setTransactionTimeout(txTimeOut);
                    if (warningAlarmCeasingLevel != -1)
                        pmAttrSett.setWarningAlarmCeasingLevel(warningAlarmCeasingLevel);
                    if (alarmThreshold != -1)
                        pmAttrSett.setWarningAlarmThreshold(alarmThreshold);
                }
            }).start();
        }

        /**
         * Always votes to commit; validation has already happened in setAttributes.
         */
        public boolean prepare() {
            return true;
        }

        /**
         * Nothing to undo, since the service is only touched in commit.
         */
        public void rollback() {
        }
    }

    /**
     * Resolves a class by name for the lazily filled caches below; a missing class surfaces as
     * NoClassDefFoundError with the original exception as its cause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Class caches, each filled on first use by the inline null checks in this class and reused
     * afterwards.
     */
    static Class pmServiceMoImplClass;
    static Class pmAttributeSettingClass;
    static Class integerClass;
    static Class stringClass;
    static Class booleanClass;
}
