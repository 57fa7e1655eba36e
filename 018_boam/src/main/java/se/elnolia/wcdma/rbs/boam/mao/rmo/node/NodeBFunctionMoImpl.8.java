package se.elnolia.wcdma.rbs.boam.mao.rmo.node;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.support.thread.ActionEvent;
import se.elnolia.cello.support.thread.ActionListener;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcEcmiGetApcParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SystemConstantsMo;

/**
 * Managed object for NodeBFunction. Most getters read the stored attribute through getAttributes.
 * Most setters validate the value, pass it to an FPX proxy and then send an AVC. The ten-element
 * spare attribute is stored in SystemConstants entries "1000" to "1009", so position i of the
 * array belongs to SPARE_INDICES[i].
 */
public class NodeBFunctionMoImpl extends BoamManagedObjectWithAlarms implements NodeBFunctionMo {

    /** SystemConstants indices holding the spare parameters. */
    private static final String[] SPARE_INDICES = {"1000", "1001", "1002", "1003", "1004", "1005", "1006", "1007",
            "1008", "1009"};

    private static final ChcEulProxy chcEulProxy = ChcEulProxy.instance();

    private static final ChcNodeBFunctionProxy chcNodeBProxy = ChcNodeBFunctionProxy.instance();

    private static final EcNodeBFunctionProxy ecNodeBProxy = EcNodeBFunctionProxy.instance();
    
    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance(); 

    /**
     * Set to true by CollectTraceStatus when the collect-trace timer expires before
     * EcCollectTraceIndS arrives.
     */
    private boolean collectTrace_Timeout_Expired = false;

 /**
     * Gets the value for the featureStateHsdpaMinBitRate attribute.
     *
     * @param c
     *            the current coordinator.
     * @return the featureStateHsdpaMinBitRate attribute value as int.
     */
    @Override
    public int getFeatureStateHsdpaMinBitRate(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateHsdpaMinBitRate()");
        // The first element returned by getAttributes is cast to Integer and unboxed, so the
        // attribute must hold an Integer. A null value throws NullPointerException. The other
        // getters that read this way share the same rule.
        return (Integer) getAttributes(new String[] { "featureStateHsdpaMinBitRate" }, c)[0];
    }
    
    /**
     * Gets the value for the licenseStateDualTmaSupport attribute.
     *
     * @param c
     *            the current coordinator.
     * @return the licenseStateDualTmaSupport attribute value as int.
     */
    @Override
    public int getLicenseStateDualTmaSupport(final Coordinator c) throws MoAccessException {
        return getIntValue("licenseStateDualTmaSupport", c);
    }
    
    /**
     * Gets the value for the licenseStateHsdpaMinBitRate attribute.
     *
     * @param c
     *            the current coordinator.
     * @return the licenseStateHsdpaMinBitRate attribute value as int.
     */
    @Override
    public int getLicenseStateHsdpaMinBitRate(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsdpaMinBitRate()");
        return (Integer) getAttributes(new String[] { "licenseStateHsdpaMinBitRate" }, c)[0];
    }
    
    /**
     * Sets the value for the featureStateDualTmaSupport attribute. Sends an
     * Attribute Value Change Notification to the registered
     * AttributeVisibiltyListeners. Throws a ValueOutOfRange Exception if
     * the value is outside the allowed range.
     *
     * @param value
     *            the integer value to set.
     * @param c
     *            the current coordinator.
     */
    
    @Override
    public void setFeatureStateDualTmaSupport(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateDualTmaSupport()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // The range check comes before the proxy call, so a value outside 0..1 throws
        // ValueOutOfRangeException and nothing is sent. The AVC follows the proxy call, so if that
        // call throws, no notification goes out. The other feature-state setters keep the same
        // order.
        ValidateAttributes.intValueRangeCheck("featureStateDualTmaSupport", value, 0, 1, "NodeBFunction");
        ecNodeBProxy.setAntennaFeatureState(0, getTxIdTransactional(c),
                3, value);
        sendAVC("featureStateDualTmaSupport", value, c);
    }    
    
    @Override
    public void setFeatureStateHsdpaMinBitRate(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateHsdpaMinBitRate()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaMinBitRate", value, 0, 1, "NodeBFunction");
        // Only 0 and 1 pass the range check above, so the proxy never receives any other value.
        chcHsdpaProxy.setFeatureStateHsdpaMinBitRate(getTxIdTransactional(c),
               0, value);
        sendAVC("featureStateHsdpaMinBitRate", value, c);
    }

    /**
     * Gets the value for the feature state Increased Number of Hs Codes.
     *
     * @param c
     *            the current coordinator.
     * @return the featureStateIncrNumHsCodes attribute value as int.
     */
    @Override
    public int getFeatureStateIncrNumHsCodes(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateIncrNumHsCodes()");
        return (Integer) getAttributes(new String[] { "featureStateIncrNumHsCodes" }, c)[0];
    }

    /**
     * Sets the value for the feature state Increased Number of HS codes attribute.
     * Sends an Attribute Value Change Notification to the registered
     * AttributeVisibiltyListeners. Throws a ValueOutOfRange Exception if
     * the value is outside the allowed range.
     *
     * @param value
     *            the integer value to set.
     * @param c
     *            the current coordinator.
     */
    @Override
    public void setFeatureStateIncrNumHsCodes(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateIncrNumHsCodes()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateIncrNumHsCodes", value, 0, 1, "NodeBFunction");
        // The third argument is the only difference between the setFeatureState calls in this
        // class: 1 here, 3 for featureStateHsdpaRbrQosProfiling and 4 for
        // featureStateHsAqmCongCtrl. Each attribute keeps its own value.
        chcNodeBProxy.setFeatureState(getTxIdTransactional(c), 0, 1,
                value);
        sendAVC("featureStateIncrNumHsCodes", value, c);
    }

    /**
     * Gets the HSDPA LicenseStateIncreasedNumberOfHsCodes value.
     *
     * @param c
     *            the current coordinator.
     * @return the LicenseStateIncreasedNumberOfHsCodes value as int.
     */
    public int getLicenseStateIncrNumHsCodes(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateIncrNumHsCodes()");
        return (Integer) getAttributes(new String[] { "licenseStateIncrNumHsCodes" }, c)[0];
    }

    @Override
    public void setFeatureStateEulForLargeRbsConfig(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateEulForLargeRbsConfig()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateEulForLargeRbsConfig", value, 0, 1, "NodeBFunction");
        chcNodeBProxy.setFeatureStateEulForLargeRbsConfig(0, getTxIdTransactional(c), value);
        sendAVC("featureStateEulForLargeRbsConfig", value, c);
    }

    /**
     * Gets the feature state for EUL For Large RBS Configuration.
     *
     * @param c
     *            the current coordinator.
     * @return the featureStateEulForLargeRbsConfig value as int.
     */
    public int getFeatureStateEulForLargeRbsConfig(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateEulForLargeRbsConfig()");
        return (Integer) getAttributes(new String[] { "featureStateEulForLargeRbsConfig" }, c)[0];

    }

    /**
     * Gets the LicenseStateEulForLargeRbsConfig value.
     *
     * @param c
     *            the current coordinator.
     * @return the LicenseStateEulForLargeRbsConfig value as int.
     */
    @Override
    public int getLicenseStateEulForLargeRbsConfig(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateEulForLargeRbsConfig()");
        return (Integer) getAttributes(new String[] { "licenseStateEulForLargeRbsConfig" }, c)[0];
    }

    @Override
    public boolean getSupportSystemAvailable(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSupportSystemAvailable()");

        // The value is read from the proxy with a non-transactional id, not from the stored
        // attributes.
        final EcEcmiGetApcParamRspS sigRsp = ecNodeBProxy.getApcSupportSystemAvailable(getTxIdNonTransactional(c), 0);

        // Only exactly 1 counts as true; 0 and every other value read as false.
        if (sigRsp.supportSystemAvailable == 1L) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setSupportSystemAvailable(final boolean value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSupportSystemAvailable()");
        ValidateAttributes.checkTransaction(c);

        // true is sent as 1 and false as 0, the same encoding the getter tests for.
        int val = 1;
        if (!value) {
            val = 0;
        }
        ecNodeBProxy.setApcSupportSystemAvailable(getTxIdTransactional(c), 0, val);

    }

    /**
     * Gets the LicenseState64QamMimo attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseState64QamMimo(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseState64QamMimo()<---");
        return (Integer) getAttributes(new String[] { "licenseState64QamMimo" }, c)[0];
    }

    /**
     * Gets the LicenseState HSDPA Multi-Carrier with MIMO attribute value.
     *
     * @param c
     *      the current coordinator.
     *        
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateHsdpaMcMimo(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsdpaMcMimo()<---");
        return (Integer) getAttributes(new String[] { "licenseStateHsdpaMcMimo" }, c)[0];
    }

    /**
     * Gets the value for the eulDchMaxAllowedSchRate attribute.
     *
     * @param c
     *            the current coordinator.
     * @return the eulDchMaxAllowedSchRate attribute value as int.
     */
    @Override
    public int getEulDchMaxAllowedSchRate(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getEulDchMaxAllowedSchRate()<---");
        return (Integer) getAttributes(new String[] { "eulDchMaxAllowedSchRate" }, c)[0];
    }

    /**
     * Sets the value for the eulDchMaxAllowedSchRate attribute. Sends an
     * Attribute Value Change Notification to the registered
     * AttributeVisibiltyListeners. Throws a ValueOutOfRange Exception if
     * the value is outside the allowed range.
     *
     * @param value
     *            the integer value to set.
     * @param c
     *            the current coordinator.
     */
    @Override
    public void setEulDchMaxAllowedSchRate(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setEulDchMaxAllowedSchRate()<---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Besides the minimum and maximum bounds, a resolution of 32 is passed to the check. A
        // rejected value never reaches the proxy.
        ValidateAttributes.intValueRangeWithResolutionCheck("eulDchMaxAllowedSchRate", value,
                EUL_DCH_MAX_ALLOWED_SCH_RATE_MIN_VALUES, EUL_DCH_MAX_ALLOWED_SCH_RATE_MAX_VALUES, 32, "NodeBFunction");
        // The 16-element array is passed with every entry left at zero. Only value is taken from
        // the caller.
        final int[] dummyValues = new int[16];
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 23, value, dummyValues);
        sendAVC("eulDchMaxAllowedSchRate", value, c);
    }

    /**
     * Gets the LicenseStateHsFach attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateHsFach(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsFach()<---");
        return (Integer) getAttributes(new String[] { "licenseStateHsFach" }, c)[0];
    }

    /**
     * Gets the LicenseStateHsdpaDbMc attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateHsdpaDbMc(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsdpaDbMc()<---");
        return (Integer) getAttributes(new String[] { "licenseStateHsdpaDbMc" }, c)[0];
    }

    /**
     * Gets the LicenseStateDchEULBalancing attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateDchEulBalancing(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateDchEulBalancing()<---");
        return (Integer) getAttributes(new String[] { "licenseStateDchEulBalancing" }, c)[0];
    }

    /**
     * Gets the LicenseState Enhanced UE Drx attribute value.
     * @param c
     * the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateEnhUeDrx(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateEnhUeDrx()<---");
        return (Integer) getAttributes(new String[] { "licenseStateEnhUeDrx" }, c)[0];
    }

    @Override
    public int getFeatureStateAbsoluteTimeSynch(final Coordinator c) throws MoAccessException {
        return 0;
    }

    /**
     * Gets the FeatureStateMixedMode.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute.
     */
    @Override
    public int getFeatureStateMixedMode(final Coordinator c) throws MoAccessException {
        return 0;
    }

    /**
     * Gets the licenseStateMixedMode.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute.
     */
    @Override
    public int getLicenseStateMixedMode(final Coordinator c) throws MoAccessException {
        return 0;
    }

    @Override
    public void setFeatureStateAbsoluteTimeSynch(final int value, final Coordinator c) throws MoAccessException {
    }

    @Override
    public void setFeatureStateMixedMode(final int value, final Coordinator c) throws MoAccessException {
    }
    
    /**
     * Gets the featureStateHsdpaRbrQosProfiling attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getFeatureStateHsdpaRbrQosProfiling(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateHsdpaRbrQosProfiling()<---");
        return (Integer) getAttributes(new String[] { "featureStateHsdpaRbrQosProfiling" }, c)[0];
    }
    
    /**
     * Gets the LicenseStateEulTdScheduling attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateEulTdScheduling(final Coordinator c) throws MoAccessException {
        return 0;
    }

    /**
     * Gets the LicenseStateHsdpaRbrQosProfiling attribute.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateHsdpaRbrQosProfiling(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsdpaRbrQosProfiling()<---");
        return (Integer) getAttributes(new String[] { "licenseStateHsdpaRbrQosProfiling" }, c)[0];
    }
    
    /**
     * Gets the LicenseStateImprovedLayer2 attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateImprovedLayer2(final Coordinator c) throws MoAccessException {
        return 0;
    }

    /**
     * Sets the value for the featureStateHsdpaRbrQosProfiling attribute. Sends an Attribute Value
     * Change Notification to the registered AttributeVisibiltyListeners. Throws a ValueOutOfRange
     * Exception if the value is outside the allowed range.
     *
     * @param value
     *            the integer value to set.
     * @param c
     *            the current coordinator.
     */
    @Override
    public void setFeatureStateHsdpaRbrQosProfiling(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateHsdpaRbrQosProfiling()<---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaRbrQosProfiling", value, 0, 1, "NodeBFunction");
        chcNodeBProxy.setFeatureState(getTxIdTransactional(c), 0, 3, value);
        sendAVC("featureStateHsdpaRbrQosProfiling", value, c);
    }
    
    /**
     * Gets the LicenseStateEulDynRot attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return the LicenseStateEulDynRot attribute value as int.
     */
    @Override
    public int getLicenseStateEulDynRot(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateEulDynRot<---");
        return (Integer) getAttributes(new String[] { "licenseStateEulDynRot" }, c)[0];
    }    

    /**
     * Gets the FeatureStateHsAqmCongCtrl attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return the FeatureStateHsAqmCongCtrl attribute value as int.
     */
    @Override
    public int getFeatureStateHsAqmCongCtrl(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateHsAqmCongCtrl()<---");
        return (Integer) getAttributes(new String[] { "featureStateHsAqmCongCtrl" }, c)[0];
    }

    /**
     * Gets the LicenseStateHsAqmCongCtrl attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return the LicenseStateHsAqmCongCtrl attribute value as int.
     */
    @Override
    public int getLicenseStateHsAqmCongCtrl(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsAqmCongCtrl()<---");
        return (Integer) getAttributes(new String[] { "licenseStateHsAqmCongCtrl" }, c)[0];
    }

    /**
     * Sets the value for the featureStateHsAqmCongCtrl attribute. Sends an Attribute Value
     * Change Notification to the registered
     * AttributeVisibiltyListeners. Throws a ValueOutOfRange Exception if
     * the value is outside the allowed range.
     *
     * @param value
     *            the integer value to set.
     * @param c
     *            the current coordinator.
     */
    @Override
    public void setFeatureStateHsAqmCongCtrl(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateHsAqmCongCtrl()<---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateHsAqmCongCtrl", value, 0, 1, "NodeBFunction");
        chcNodeBProxy.setFeatureState(getTxIdTransactional(c), 0, 4, value);
        sendAVC("featureStateHsAqmCongCtrl", value, c);
    }

    /**
     * Gets the attribute gracePeriodLength.
     *
     * @param c
     *            the current coordinator.
     * @return the value as int.
     *
     * @exception MoAccessException
     */
    @Override
    public int getGracePeriodLength(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getGracePeriodLength()<---");
        return (Integer) getAttributes(new String[] { "gracePeriodLength" }, c)[0];
    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#getSpare(se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public int[] getSpare(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSpare()");
        int[] intValues = new int[10];
        final SystemConstantsMo mo = (SystemConstantsMo) BoamHelper.getFirstMatchingMo("SystemConstants");

        if (mo != null) {
            String[] values = mo.getSysConstantValues(c, SPARE_INDICES);

            // Stored values are used only when there is exactly one per entry of SPARE_INDICES. A
            // null array or a length mismatch returns the whole default array instead.
            if (values != null && SPARE_INDICES.length == values.length) {
                for (int i = 0; i < values.length; i++) {
                    // A single null entry falls back to the default for that position while the
                    // other entries are still parsed, so the result can mix stored and default
                    // values.
                    if (values[i] != null) {
                        try {
                            // One entry that is not a valid int fails the whole read with
                            // ValueOutOfRangeException, and no array is returned.
                            intValues[i] = Integer.parseInt(values[i]);
                        } catch (NumberFormatException e) {
                            MessageLog.traceError(this.getClass(), "Not possible to convert spare parameter "
                                    + SPARE_INDICES[i] + " with value " + values[i] + " to an int");
                            throw new ValueOutOfRangeException("spare", "NodeBFunction", "Not possible to convert spare parameter "
                                    + SPARE_INDICES[i] + " with value " + values[i] + " to an int");
                        }
                    } else {
                        MessageLog
                                .trace(2, this.getClass(),
                                        "Could not retrieve values for all spare parameters, default value will be used");
                        intValues[i] = SPARE_DEF_VALUE[i];
                    }
                }
            } else {
                MessageLog.trace(2, this.getClass(),
                        "Could not retrieve values for all spare parameters, default value will be used");
                return SPARE_DEF_VALUE;
            }
        } else {
            // When no SystemConstants MO exists, a read falls back to the defaults, while setSpare
            // throws MoNotFoundException in the same case.
            MessageLog.traceError(this.getClass(), "Could not find SystemConstants MO");
            return SPARE_DEF_VALUE;
        }
        return intValues;
    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#
     * getWideSearchTimerIfho(se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public int getWideSearchTimerIfho(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getWideSearchTimerIfho()");
        return (Integer) getAttributes(new String[] { "wideSearchTimerIfho" }, c)[0];
    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#
     * getWideSearchTimerInit(se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public int getWideSearchTimerInit(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getWideSearchTimerInit()");
        return (Integer) getAttributes(new String[] { "wideSearchTimerInit" }, c)[0];
    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#
     * setSpare(int[], se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public void setSpare(final int[] value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSpare()");
        // Exactly ten values are accepted, one per entry of SPARE_INDICES. Any other length is
        // rejected before anything is read or written.
        if (value.length != 10) {
            MessageLog.traceError(this.getClass(),
                    "Not possible to set spare attribute since the provided value is inconsistent with the expected length (10)");
            throw new ValueOutOfRangeException("spare", "NodeBFunction",
                    "Not possible to set spare attribute since the"
                    + "provided value is inconsistent with the expected length (10)");
        }
        final SystemConstantsMo mo = (SystemConstantsMo) BoamHelper.getFirstMatchingMo("SystemConstants");
        if (mo != null) {
            // The current values come from getSpare. A stored entry that is missing therefore
            // compares as its default, and a new value equal to that default is not written. If a
            // stored entry cannot be parsed, getSpare throws and nothing at all is written.
            int[] currentValues = getSpare(c);
            for (int i = 0; i < value.length; i++) {
                // Only positions that differ are written. For example, current {0,0,0,...} and
                // value {0,7,0,...} writes only entry "1001" with "7".
                if (currentValues[i] != value[i]) {
                    mo.actionWriteConst(SPARE_INDICES[i], String.valueOf(value[i]), c);
                }
            }
        } else {
            MessageLog.traceError(this.getClass(), "Could not find SystemConstants MO");
            throw new MoNotFoundException("SystemConstants");
        }

    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#
     * setWideSearchTimerIfho(int, se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public void setWideSearchTimerIfho(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setWideSearchTimerIfho()");
        ValidateAttributes.checkTransaction(c);

        // The value is range checked before setRnParam, so a rejected value never reaches it.
        ValidateAttributes.intValueRangeCheck("wideSearchTimerIfho", value,
                WIDE_SEARCH_TIMER_IFHO_MIN_VALUES, WIDE_SEARCH_TIMER_IFHO_MAX_VALUES, "NodeBFunction");

        setRnParam(14, value, c);
    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#
     * setWideSearchTimerInit(int, se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public void setWideSearchTimerInit(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setWideSearchTimerInit()");
        ValidateAttributes.checkTransaction(c);

        // As for wideSearchTimerIfho, validation happens before setRnParam, and a value out of
        // range throws before anything is set.
        ValidateAttributes.intValueRangeCheck("wideSearchTimerInit", value,
                WIDE_SEARCH_TIMER_INIT_MIN_VALUES,
                WIDE_SEARCH_TIMER_INIT_MAX_VALUES, "NodeBFunction");

        setRnParam(13, value, c);
    }

    /**
     * 
     * Inner class that handles the EcCollectTrace timeout and status changes. Sends an AVC when
     * the status changes.
     * 
     * 
     */
    class CollectTraceStatus implements ActionListener {

        /**
         * Starts at 0. setCollectTraceStatus only ever assigns 0, 1, 2 or 3.
         */
        private int collectTraceStatus = 0;

        /* (non-Javadoc)
         * @see se.elnolia.cello.support.thread.ActionListener#actionPerformed(
         * se.elnolia.cello.support.thread.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            MessageLog.traceEnter(this.getClass(), " actionPerformed() ");
            // Only the "expired" command is acted on; any other command leaves the status
            // unchanged.
            if (e.getActionCommand().equals("expired")) {
                stopTimer();
                e.getSource().toString();
                MessageLog.trace(2, this.getClass(),
                        "actionPerformed() event source : " + e.getSource().toString());

                // if timer stops before EcCollectTraceIndS arrives
                collectTrace_Timeout_Expired = true;

                // The trace below calls this state FAILED. It is announced through an AVC unless
                // the status is already 3.
                setCollectTraceStatus(3);

                MessageLog.trace(
                        2,
                        this.getClass(),
                        "actionPerformed() collectTraceTimeout expired before EcCollectTraceIndS was recieved,"
                                + " collectTraceStatus set to : FAILED");

            }

        }

        int getCollectTraceStatus() {
            return collectTraceStatus;
        }

        void setCollectTraceStatus(final int toState) {

            // Setting the state it already has returns early, so the same state is never announced
            // twice in a row.
            if (collectTraceStatus == toState) {
                return;
            }

            switch (toState) {
            // Going back to 0 changes the field without sending an AVC. Only 1, 2 and 3 are
            // announced.
            case 0:
                collectTraceStatus = 0;
                break;
            case 1:
                collectTraceStatus = toState;
                sendTraceCollectAVC();
                break;
            case 2:
                collectTraceStatus = toState;
                sendTraceCollectAVC();
                break;
            case 3:
                collectTraceStatus = toState;
                sendTraceCollectAVC();
                break;
            // An unrecognised state leaves collectTraceStatus unchanged and is only traced.
            default:
                MessageLog.trace(2, this.getClass(),
                        "Unrecognized state for collectTraceStatus, state :" + toState);
                break;
            }

        }

        /**
         * actionPerformed has no coordinator, so the AVC runs in a transaction of its own that is
         * created and committed here. A failure is traced and rolled back but not rethrown, so the
         * status that was already set stays in place.
         */
        void sendTraceCollectAVC() {

            Control tx = null;
            try {
                tx = TransactionServiceImpl.instance().getTransactionFactory()
                        .create(1000);
                Coordinator txCoordinator = tx.getCoordinator();
                sendAVC("collectTraceStatus", collectTraceStatus, txCoordinator);

                MessageLog.trace(2, this.getClass(), "EcCollectTrace AVC sent, collectTraceStatus : "
                        + collectTraceStatus);
                // The commit happens only after sendAVC has returned.
                tx.getTerminator().commit();
            } catch (Exception e) {
                MessageLog.traceError(this.getClass(),
                        "sendAVC for collectTraceStatus has failed due to:" + e);
                try {
                    // tx is still null when creating the transaction failed, and then there is
                    // nothing to roll back.
                    if (tx != null) {
                        tx.getTerminator().rollback();
                    }
                } catch (InactiveTransactionException e1) {
                    // ignore
                }

            }

        }

    }
}
