package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;

/**
 * Managed object for NodeBFunction. Each getter reads one attribute in the caller's transaction
 * through getAttributes and unboxes it as an Integer. Each setter follows one order: check that a
 * transaction exists, request write access, check the range, pass the value to a proxy, then send
 * the attribute value change. Because sendAVC comes last, no notification is sent when the check
 * or the proxy call throws.
 */
public class NodeBFunctionMoImpl extends BoamManagedObjectWithAlarms implements NodeBFunctionMo {

    /**
     * The EUL, CHC NodeBFunction and EC NodeBFunction proxies are static. They are fetched once
     * when the class is initialised and every instance shares them.
     */
    private static final ChcEulProxy chcEulProxy = ChcEulProxy.instance();

    private static final ChcNodeBFunctionProxy chcNodeBProxy = ChcNodeBFunctionProxy.instance();

    private static final EcNodeBFunctionProxy ecNodeBProxy = EcNodeBFunctionProxy.instance();

    /**
     * Unlike the three proxies above, this one is an instance field, so instance() is called once
     * for each object as it is constructed.
     */
    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();

    /**
     * Returns the LicenseState Mimo.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Mimo
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateMimo(final Coordinator c) throws MoAccessException {
        // The result array matches the name array position for position, so index 0 holds the
        // value of the one attribute requested.
        MessageLog.traceEnter(getClass(), "getLicenseStateMimo()");

        return (Integer) (getAttributes(new String[] { "licenseStateMimo" }, c))[0];
    }

    /**
     * Returns the LicenseState Number of EUL Users.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of EUL Users
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNumEulUsers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNumEulUsers()");

        return (Integer) (getAttributes(new String[] { "licenseStateNumEulUsers" }, c))[0];
    }

    /**
     * Returns the LicenseState Number of HS PDSCH Codes.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of HS PDSCH Codes
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNumHsPdschCodes(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNumHsPdschCodes()");

        return (Integer) (getAttributes(new String[] { "licenseStateNumHsPdschCodes" }, c))[0];
    }

    /**
     * Returns the LicenseState Number of HSDPA Users.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of HSDPA Users
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNumHsdpaUsers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNumHsdpaUsers()");

        return (Integer) (getAttributes(new String[] { "licenseStateNumHsdpaUsers" }, c))[0];
    }

    /**
     * Sets the FeatureState Grake.
     *
     * @param value
     *            The FeatureState Grake
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateGrake(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateGrake() <---");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // The 0..1 check runs after handleTransaction has already been called for this
        // transaction. An out-of-range value throws before the proxy call, so the value is not
        // passed on and no notification is sent.
        ValidateAttributes.intValueRangeCheck("featureStateGrake", value, 0,
                1, "NodeBFunction");

        // Call the CHC method.
        chcNodeBProxy.setFeatureStateGrake(0, getTxIdTransactional(c), value);

        // The NodeBFunction proxy call above takes 0 first and the transaction id second. The
        // HSDPA and EUL feature-state setters pass the transaction id first. Keep each call's own
        // argument order rather than copying it from another setter. sendAVC is reached only if
        // the proxy call returned normally.
        this.sendAVC("featureStateGrake", value, c);
        return;

    }

    /**
     * Get FeatureState 64Qam
     *
     * @param c
     *            The Transaction Coordinator of the operation
     * @return The FeatureState 64Qam
     * @throws MoAccessException
     *             If access to the attribute failed
     */
    @Override
    public int getFeatureState64Qam(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureState64Qam()<---");
        return (Integer) (getAttributes(new String[] { "featureState64Qam" }, c))[0];
    }

    /**
     * Returns the FeatureStateDlPowerControlEul.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The FeatureStateDlPowerControlEul
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStateDlPowerControlEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateDlPowerControlEul()<---");
        return (Integer) (getAttributes(new String[] { "featureStateDlPowerControlEul" }, c))[0];
    }

    /**
     * Gets the FeatureState MbmsIubEfficiency.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The FeatureState MbmsIubEfficiency
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStateMbmsIubEfficiency(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateMbmsIubEfficiency()<---");
        return (Integer) (getAttributes(new String[] { "featureStateMbmsIubEfficiency" }, c))[0];
    }

    //
    // NodeBFunctionMo methods
    //

    /**
     * Returns the LicenseCapacity Number of 40W Power Amplifiers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseCapacity Number of 40W Power Amplifiers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseCapacityNum40WPowerAmplifiers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseCapacityNum40WPowerAmplifiers()");
        return (Integer) getAttributes(new String[] { "licenseCapacityNum40WPowerAmplifiers" }, c)[0];
    }

    /**
     * Returns the LicenseCapacity Number of 60W Power Amplifiers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseCapacity Number of 60W Power Amplifiers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseCapacityNum60WPowerAmplifiers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseCapacityNum60WPowerAmplifiers()");
        return (Integer) getAttributes(new String[] { "licenseCapacityNum60WPowerAmplifiers" }, c)[0];
    }

    /**
     * Returns the LicenseCapacity Number of Carriers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseCapacity Number of Carriers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseCapacityNumCarriers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseCapacityNumCarriers()<---");
        return (Integer) (getAttributes(new String[] { "licenseCapacityNumCarriers" }, c))[0];
    }

    /**
     * Returns the LicenseState 64Qam.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState 64Qam
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseState64Qam(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseState64Qam()<---");
        return (Integer) (getAttributes(new String[] { "licenseState64Qam" }, c))[0];
    }

    /**
     * Returns the LicenseState DlPowerControlEul.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState DlPowerControlEul
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateDlPowerControlEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateDlPowerControlEul()<---");
        return (Integer) (getAttributes(new String[] { "licenseStateDlPowerControlEul" }, c))[0];
    }

    /**
     * Gets the LicenseState MbmsIubEfficiency.
     *
     * @param c
     *            the actual coordinator
     * @return int the LicenseState MbmsIubEfficiency
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateMbmsIubEfficiency(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateMbmsIubEfficiency()<---");

        return (Integer) (getAttributes(new String[] { "licenseStateMbmsIubEfficiency" }, c))[0];
    }

    /**
     * Returns the LicenseState Number of 40W Power Amplifiers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of 40W Power Amplifiers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNum40WPowerAmplifiers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNum40WPowerAmplifiers()");
        return (Integer) getAttributes(new String[] { "licenseStateNum40WPowerAmplifiers" }, c)[0];
    }

    /**
     * Returns the LicenseState Number of 60W Power Amplifiers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of 60W Power Amplifiers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNum60WPowerAmplifiers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNum60WPowerAmplifiers()");
        return (Integer) getAttributes(new String[] { "licenseStateNum60WPowerAmplifiers" }, c)[0];
    }

    /**
     * Returns the LicenseState Number of Carriers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of Carriers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNumCarriers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNumCarriers()<---");

        return (Integer) (getAttributes(new String[] { "licenseStateNumCarriers" }, c))[0];
    }

    /**
     * Sets the FeatureState 64Qam.
     *
     * @param value
     *            The FeatureState 64Qam
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureState64Qam(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureState64Qam() <---");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // This is the same 0..1 rule as the other feature-state setters. Values outside it throw
        // before the HSDPA proxy is called.
        ValidateAttributes.intValueRangeCheck("featureState64Qam", value, 0,
            1, "NodeBFunction");

        // Call the CHC method.
        chcHsdpaProxy.setFeatureState64Qam(getTxIdTransactional(c), 0, value);

        // setFeatureState64Qam on the HSDPA proxy takes the transaction id before the 0. This is
        // the reverse of the order used by the NodeBFunction proxy setters.
        this.sendAVC("featureState64Qam", value, c);

    }

    /**
     * Sets the FeatureState DlPowerControlEul.
     *
     * @param value
     *            The FeatureState DlPowerControlEul
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateDlPowerControlEul(final int value, final Coordinator c) throws MoAccessException {
            // This setter does not trace its entry. It takes the transaction id from
            // ValidateAttributes.getTxIdTransactional rather than the inherited
            // getTxIdTransactional that most setters here use. The steps still run in the same
            // order: transaction check, write access, range check, proxy call, notification.
            ValidateAttributes.checkTransaction(c);
            myData.handleTransaction(c, MoData.WRITE_ACCESS);
            ValidateAttributes.intValueRangeCheck("featureStateDlPowerControlEul", value,
                0, 1,
                "NodeBFunction");

            // The proxy method is named after DlPower, but listeners see the attribute name passed
            // to sendAVC below.
            chcEulProxy.setRbsFeatureStateDlPower(ValidateAttributes.getTxIdTransactional(c), 0, value);

            this.sendAVC("featureStateDlPowerControlEul", value, c);

    }

    /**
     * Sets the FeatureState MbmsIubEfficiency.
     *
     * @param value
     *            The FeatureState MbmsIubEfficiency
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateMbmsIubEfficiency(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateMbmsIubEfficiency()<---");
        ValidateAttributes.checkTransaction(c);
        // Here the 0..1 range check runs before handleTransaction. An out-of-range value is
        // rejected before write access is requested. In the other setters the check comes after
        // write access.
        ValidateAttributes.intValueRangeCheck("featureStateMbmsIubEfficiency", value,
            0, 1, "NodeBFunction");

        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // Like setFeatureStateGrake, this NodeBFunction proxy call takes 0 before the transaction
        // id.
        chcNodeBProxy.setFeatureStateMbmsIubEfficiency(0, getTxIdTransactional(c), value);

        this.sendAVC("featureStateMbmsIubEfficiency", value, c);
    }

    /**
     * Returns the FeatureState 16Qam.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The FeatureState 16Qam
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureState16Qam(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureState16Qam()<---");
        return (Integer) (getAttributes(new String[] { "featureState16Qam" }, c))[0];
    }

    /**
     * Returns the FeatureStateHsdpaFlexibleScheduler.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The FeatureStateHsdpaFlexibleScheduler
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStateHsdpaFlexibleScheduler(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateHsdpaFlexibleScheduler()<---");
        return (Integer) (getAttributes(new String[] { "featureStateHsdpaFlexibleScheduler" }, c))[0];
    }

    /**
     * Returns the LicenseState 16Qam.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState 16Qam
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseState16Qam(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseState16Qam()<---");
        return (Integer) (getAttributes(new String[] { "licenseState16Qam" }, c))[0];
    }

    /**
     * Returns the LicenseStateEnhancedUplinkIntroduction.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseStateEnhancedUplinkIntroduction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateEnhancedUplinkIntroduction(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateEnhancedUplinkIntroduction()<---");
        return (Integer) (getAttributes(new String[] { "licenseStateEnhancedUplinkIntroduction" }, c))[0];
    }

    /**
     * Returns the LicenseStateHsdpaDynamicCodeAllocation.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseStateHsdpaDynamicCodeAllocation
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateHsdpaDynamicCodeAllocation(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaDynamicCodeAllocation()<---");
        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaDynamicCodeAllocation" }, c))[0];
    }

    /**
     * Returns the LicenseStateHsdpaFlexibleScheduler.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseStateHsdpaFlexibleScheduler
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateHsdpaFlexibleScheduler(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaFlexibleScheduler()<---");
        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaFlexibleScheduler" }, c))[0];
    }

    /**
     * Returns the LicenseStateHsdpaIncrementalRedundancy.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseStateHsdpaIncrementalRedundancy
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateHsdpaIncrementalRedundancy(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaIncrementalRedundancy()<---");
        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaIncrementalRedundancy" }, c))[0];
    }

    /**
     * Sets the FeatureState 16Qam.
     *
     * @param value
     *            The FeatureState 16Qam
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureState16Qam(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureState16Qam() <---");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // This is the 0..1 check for featureState16Qam. It runs after write access has been
        // requested.
        ValidateAttributes.intValueRangeCheck("featureState16Qam", value, 0,
            1, "NodeBFunction");

        // Call the CHC method.
        chcHsdpaProxy.setSupportOf16qam(getTxIdTransactional(c), 0, value);

        // The value reaches the HSDPA proxy through setSupportOf16qam, with the transaction id
        // first. The notification carries the attribute name, not the proxy method name.
        this.sendAVC("featureState16Qam", value, c);

    }

    /**
     * Sets the FeatureStateHsdpaFlexibleScheduler.
     *
     * @param value
     *            The FeatureStateHsdpaFlexibleScheduler
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateHsdpaFlexibleScheduler(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateHsdpaFlexibleScheduler()<---");
        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.
        // The 0..1 check runs after write access, as in most setters here.
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaFlexibleScheduler", value,
            0, 1,
            "NodeBFunction");

        // Like setFeatureStateDlPowerControlEul, this call takes the transaction id from
        // ValidateAttributes.getTxIdTransactional rather than the inherited method.
        chcHsdpaProxy.setFlexScheduler(ValidateAttributes.getTxIdTransactional(c), 0, value);

        this.sendAVC("featureStateHsdpaFlexibleScheduler", value, c);
    }

    /**
     * Get NodeBFunction Mo method getAvailableRbsChannelElementsDownlink.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getAvailableRbsChannelElementsDownlink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getAvailableRbsChannelElementsDownlink()");
        // Reading through getIntValue behaves the same as the inline getAttributes cast in the
        // other getters, including its null and type rules.
        return getIntValue("availableRbsChannelElementsDownlink", c);
    }

    /**
     * Get NodeBFunction Mo method getAvailableRbsChannelElementsUplink.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getAvailableRbsChannelElementsUplink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getAvailableRbsChannelElementsUplink()");
        return getIntValue("availableRbsChannelElementsUplink", c);
    }

    /**
     * Get NodeBFunction Mo method getEulMaxAllowedSchRate.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getEulMaxAllowedSchRate(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulMaxAllowedSchRate()");
        return (Integer) (getAttributes(new String[] { "eulMaxAllowedSchRate" }, c))[0];
    }

    /**
     * Get NodeBFunction Mo method getLicenseCapacityRbsChannelElementsDownlink
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseCapacityRbsChannelElementsDownlink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseCapacityRbsChannelElementsDownlink()");
        return getIntValue("licenseCapacityRbsChannelElementsDownlink", c);
    }

    /**
     * Get NodeBFunction Mo method getLicenseCapacityRbsChannelElementsUplink
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseCapacityRbsChannelElementsUplink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseCapacityRbsChannelElementsUplink()");
        return getIntValue("licenseCapacityRbsChannelElementsUplink", c);
    }

    /**
     * Get NodeBFunction Mo method getLicenseStateRbsChannelElementsDownlink
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateRbsChannelElementsDownlink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateRbsChannelElementsDownlink()");
        return getIntValue("licenseStateRbsChannelElementsDownlink", c);
    }

    /**
     * Get NodeBFunction Mo method getLicenseStateRbsChannelElementsUplink
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateRbsChannelElementsUplink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateRbsChannelElementsUplink()");
        return getIntValue("licenseStateRbsChannelElementsUplink", c);
    }

    /**
     * Set NodeBFunction Mo method setEulMaxAllowedSchRate.
     *
     * @param value
     *            The EulMaxAllowedSchRate attribute.
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setEulMaxAllowedSchRate(final int value, final Coordinator c) throws MoAccessException {
        // This setter's bounds come from NodeBFunctionMo constants, not a fixed 0..1, and it
        // writes through the shared EUL parameter call.
        MessageLog.traceEnter(getClass(), "setEulMaxAllowedSchRate()<---");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // Unlike the plain 0..1 checks, this check takes its bounds from the NodeBFunctionMo min
        // and max constants. It also passes a resolution of 32, so the check is given more than
        // the two bounds.
        ValidateAttributes.intValueRangeWithResolutionCheck("eulMaxAllowedSchRate", value,
            NodeBFunctionMo.EUL_MAX_ALLOWED_SCH_RATE_MIN_VALUES,
            NodeBFunctionMo.EUL_MAX_ALLOWED_SCH_RATE_MAX_VALUES, 32, "NodeBFunction");

        // The array is freshly allocated, so all 16 entries are 0 when it is passed. Nothing here
        // reads it afterwards.
        final int[] dummyValues = new int[16];
        // setEul2msFirstSchedStep uses this same eulSetRbsParams call. Both pass 0, the
        // transaction id, a number, the value and a 16-entry array. Only the number before value
        // differs, so that number has to stay paired with this attribute.
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 4, value, dummyValues);

        this.sendAVC("eulMaxAllowedSchRate", value, c);
        return;

    }

    /**
     * Return an int value for the given attribute.
     *
     * @param attrName
     *            The attribute to fetch.
     * @param c
     *            The Coordinator of the transaction
     * @return int The value.
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    private int getIntValue(final String attrName, final Coordinator c) throws MoAccessException {

        // This is the shared single-attribute read. It requests one name and unboxes element 0. A
        // null element throws NullPointerException on unboxing, and an element that is not an
        // Integer throws ClassCastException. Neither case is reported as MoAccessException.
        return (Integer) (getAttributes(new String[] { attrName }, c))[0];
    }

    /**
     * Get NodeBFunction Mo method LicenseState 4way Rx Diversity. Always returns 0.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseState4wayRxDiversity(final Coordinator c) throws MoAccessException { // NOPMD
        // This getter always returns 0. It reads no attribute, does not trace its entry and
        // ignores the coordinator, so no exception can come out of it even though the signature
        // declares one.
        return 0;
    }

    /**
     * Get NodeBFunction Mo method LicenseState Configurable Carrier Bandwidth.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateConfigurableCarrierBandwidth(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateConfigurableCarrierBandwidth()<---");
        return (Integer) (getAttributes(new String[] { "licenseStateConfigurableCarrierBandwidth" }, c))[0];
    }

    /**
     * Returns the license state of HsdpaImprovedLinkAdaptation.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The state of capacity License
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateHsdpaImprovedLinkAdaptation(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaImprovedLinkAdaptation()<---");

        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaImprovedLinkAdaptation" }, c))[0];
    }

    /**
     * Returns the FeatureStateHsdpaImprovedLinkAdaptation.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The FeatureStateHsdpaImprovedLinkAdaptation
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStateHsdpaImprovedLinkAdaptation(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateHsdpaImprovedLinkAdaptation()<---");
        return (Integer) (getAttributes(new String[] { "featureStateHsdpaImprovedLinkAdaptation" }, c))[0];
    }

    /**
     * Sets the FeatureStateHsdpaImprovedLinkAdaptation.
     *
     * @param value
     *            The FeatureStateHsdpaImprovedLinkAdaptation
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateHsdpaImprovedLinkAdaptation(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateHsdpaImprovedLinkAdaptation() <---");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // Validate the argument (i.e., 0-1)
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaImprovedLinkAdaptation", value,
            0,
            1, "NodeBFunction");

        // Call the CHC method to set the value.
        chcHsdpaProxy.setImprovedLinkAdaptation(getTxIdTransactional(c), 0, value);

        this.sendAVC("featureStateHsdpaImprovedLinkAdaptation", value, c);

    }

    /**
     * This reads licenseStateRttPositioning in the caller's transaction through getIntValue.
     */
    @Override
    public int getLicenseStateRttPositioning(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateRttPositioning()");
        return getIntValue("licenseStateRttPositioning", c);
    }

    /**
     * This reads licenseStateFDpchSrbOnHsdpa in the caller's transaction through getIntValue.
     */
    @Override
    public int getLicenseStateFDpchSrbOnHsdpa(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateFDpchSrbOnHsdpa()");
        return getIntValue("licenseStateFDpchSrbOnHsdpa", c);
    }

    /**
     * This reads licenseStateHsdpaMc with the inline getAttributes cast. It behaves the same as
     * getIntValue.
     */
    @Override
    public int getLicenseStateHsdpaMc(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaMc()");
        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaMc" }, c))[0];
    }

    /**
     * This reads licenseStateHsdpaMcInactCtrl with the inline getAttributes cast. It behaves the
     * same as getIntValue.
     */
    @Override
    public int getLicenseStateHsdpaMcInactCtrl(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaMcInactCtrl()");
        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaMcInactCtrl" }, c))[0];
    }

    /**
     * Function used to get the feature state for RET cascading.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int Feature state for RET cascading.
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStateRetCascading(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateRetCascading()");
        return (Integer) (getAttributes(new String[] { "featureStateRetCascading" }, c))[0];
    }

    /**
     * Function to get the license state for RET cascading.
     *
     * @param c
     *            The Coordinator of the transaction.
     * @return int The state of the RET cascading license.
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateRetCascading(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateRetCascading()");
        return (Integer) (getAttributes(new String[] { "licenseStateRetCascading" }, c))[0];
    }

    /**
     * Function to set the feature state of RET cascading.
     *
     * @param value
     *            The feature state of RET cascading
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateRetCascading(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateRetCascading()");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // After the 0..1 check, the value goes to the EC NodeBFunction proxy, not a CHC proxy.
        // setAntennaFeatureState takes 0, the transaction id and a fixed 2 ahead of the value, and
        // that fixed argument must stay with this feature.
        ValidateAttributes.intValueRangeCheck("featureStateRetCascading", value, 0,
            1, "NodeBFunction");

        // Set a new RET cascading feature state
        ecNodeBProxy.setAntennaFeatureState(0, getTxIdTransactional(c),
            2, value);

        // Notifies the changed state.
        sendAVC("featureStateRetCascading", value, c);
    }

    /**
     * Gets the License State Per HARQ process grants.
     *
     * @param c
     *            The transaction Coordinator.
     * @return int The license state for MAC-es with Per HARQ process grants.
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStatePerHarqProcessGrant(final Coordinator c) throws MoAccessException {

        MessageLog.traceEnter(getClass(), "getLicenseStatePerHarqProcessGrant()");

        return (Integer) (getAttributes(new String[] { "licenseStatePerHarqProcessGrant" }, c))[0];

    }

    /**
     * Gets the Feature State Per HARQ process grants.
     *
     * @param c
     *            The transaction Coordinator.
     * @return int The feature state for MAC-es with Per HARQ process grants.
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStatePerHarqProcessGrant(final Coordinator c) throws MoAccessException {

        MessageLog.traceEnter(getClass(), "getFeatureStatePerHarqProcessGrant()");

        return (Integer) (getAttributes(new String[] { "featureStatePerHarqProcessGrant" }, c))[0];

    }

    /**
     * Sets the Feature State Per HARQ process grants.
     *
     * @param value
     *            The new Feature State for MAC-es with Per HARQ process grants.
     * @param c
     *            The transaction Coordinator.
     *
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStatePerHarqProcessGrant(final int value, final Coordinator c) throws MoAccessException {

        MessageLog.traceEnter(getClass(), "setFeatureStatePerHarqProcessGrant()");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // This is the 0..1 check for featureStatePerHarqProcessGrant. It runs after write access,
        // before the EUL proxy is called.
        ValidateAttributes.intValueRangeCheck("featureStatePerHarqProcessGrant", value,
                0,
                1, "NodeBFunction");

        // The EUL proxy method takes the transaction id before the 0, the same order the HSDPA
        // setters use.
        chcEulProxy.setFeatureStatePerHarqProcessGrant(getTxIdTransactional(c), 0, value);

        this.sendAVC("featureStatePerHarqProcessGrant", value, c);

    }

    /**
     * Returns the 2Ms first scheduling step used for EUL.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int 2Ms first scheduling step
     */
    @Override
    public int getEul2msFirstSchedStep(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEul2msFirstSchedStep()");

        return (Integer) getAttributes(new String[] { "eul2msFirstSchedStep" }, c)[0];
    }

    /**
     * Sets the 2Ms first scheduling step used for EUL.
     *
     * @param value
     *            value to set
     * @param c
     *            The Coordinator of the transaction
     */
    @Override
    public void setEul2msFirstSchedStep(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEul2msFirstSchedStep()");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.
        // This is a plain range check with bounds from the NodeBFunctionMo constants. Unlike
        // setEulMaxAllowedSchRate, it passes no resolution.
        ValidateAttributes.intValueRangeCheck("eul2msFirstSchedStep", value,
                NodeBFunctionMo.EUL2MS_FIRST_SCHED_STEP_MIN_VALUES,
                NodeBFunctionMo.EUL2MS_FIRST_SCHED_STEP_MAX_VALUES, "NodeBFunction");

        // This array is built the same way as in setEulMaxAllowedSchRate: freshly allocated, 16
        // entries, all 0 when passed.
        final int[] dummyValues = new int[16];
        // Only the number before value separates this write from the eulMaxAllowedSchRate write
        // through the same method, so that number must stay paired with eul2msFirstSchedStep.
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c),
                22, value, dummyValues);

        this.sendAVC("eul2msFirstSchedStep", value, c);

    }

    /**
     * This reads licenseStateCpc in the caller's transaction. It follows the same unboxing rules
     * as getIntValue.
     */
    @Override
    public int getLicenseStateCpc(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateCpc()<---");
        return (Integer) (getAttributes(new String[] { "licenseStateCpc" }, c))[0];
    }

    /**
     * Returns the dual TmaSupport enabled flag.
     *
     * @return the dual TmaSupport enabled flag.
     */
    @Override
    public int getFeatureStateDualTmaSupport(final Coordinator c) throws MoAccessException {
        // This getter does not trace its entry. It reads featureStateDualTmaSupport through
        // getIntValue, so a null or non-Integer value fails on unboxing or casting.
        return getIntValue("featureStateDualTmaSupport", c);

    }

}
