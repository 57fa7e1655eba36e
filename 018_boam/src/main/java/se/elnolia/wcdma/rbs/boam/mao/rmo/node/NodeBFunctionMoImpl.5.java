package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import java.util.ArrayList;
import se.elnolia.cello.equipment.JvmMo;
import se.elnolia.cello.equipment.PlugInUnitMaoi;
import se.elnolia.cello.equipment.PlugInUnitMo;
import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.mao.MoClassFilter;
import se.elnolia.cello.moframework.AttrNotSettableException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFilter;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcRlsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcSccpchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcBdhIndProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceSetProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcOverloadProtProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcRestartServiceProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcRestartEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellProxy;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.event.MoEvents;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.PredefinedScannerMgr;

public class NodeBFunctionMoImpl
    extends BoamManagedObjectWithAlarms
    implements NodeBFunctionMo
{

    private static final NcRestartServiceProxy ncRestartServiceProxy = NcRestartServiceProxy.instance();
    /* Constant. GPEH event Index Values **/
    private static final int gpehEvAttrUlId = 0;
    private static final int gpehEvAttrRlsId = 1;
    private static final int gpehEvAttrRlsSyncId = 2;
    private static final int gpehEvAttrRlsLostSyncId = 3;
    private static final int gpehEvAttrRlsFoundSyncId = 4;
    private static final int gpehEvAttrRlsFailSyncId = 5;
    private static final int gpehEvAttrBcOpId = 6;

    /* GPEH event Ids **/
    private static final int gpehEvAttrUlIndEvId = 0x0100;
    private static final int gpehEvAttrRlsIndEvId = 0x0101;
    private static final int gpehEvAttrRlsSyncIndEvId = 0x0102;
    private static final int gpehEvAttrRlsLostSyncIndEvId = 0x0103;
    private static final int gpehEvAttrRlsFoundSyncIndEvId = 0x0104;
    private static final int gpehEvAttrRlsFailSyncIndEvId = 0x0105;
    private static final int gpehEvAttrBcOpIndEvId = 0x0109;

    private static final ChcRlsProxy chcRlsProxy = ChcRlsProxy.instance();
    private static final ChcSccpchProxy chcSccpchProxy = ChcSccpchProxy.instance();

    private static final NcOverloadProtProxy bcOpProxy = NcOverloadProtProxy.instance();
    private static final EqcDeviceSetProxy eqcDeviceSetProxy = EqcDeviceSetProxy.instance();

    private static final ChcEulProxy chcEulProxy = ChcEulProxy.instance();
    private static final ChcNodeBFunctionProxy chcNodeBProxy = ChcNodeBFunctionProxy.instance();
    private static final EcNodeBFunctionProxy ecNodeBProxy = EcNodeBFunctionProxy.instance();
    private static EqcBdhIndProxy eqcBdhIndProxy = EqcBdhIndProxy.instance();
    private final ScCellProxy bcProxy = ScCellProxy.instance();
    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();
    /* GPEH event attribute values */
    private final int gpehEvAttrValues[] = new int[7];

    /* GPEH event attribute Access Mask */
    private final int gpehEvAttrAccessMask[] = new int[7];

    private final Coordinator savedTxCoordinatorOrNull;
    private MoEvents myMoEvents1;
    private MoEvents myMoEvents2;

    private MoEvents myMoEvents3;

    private MoEvents myMoEvents4;
    private MoEvents myMoEvents5;
    private MoEvents myMoEvents6;
    private boolean boamInNormalState = false;
    private boolean restartEvInd = false;

    /**
     * Converting event Id to Ind
     * 
     * @param gpehEvId
     *        event Id
     * @return indexed id
     **/
    private int gpehEvAttrId2Ind(int gpehEvId) {

        // Maps a GPEH event id to its slot in gpehEvAttrValues and gpehEvAttrAccessMask, 0 to 6
        // for the 7-element arrays. Any other id gives -1, which makes the array lookup in
        // privSetGpehEv throw ArrayIndexOutOfBoundsException.
        if (gpehEvId == gpehEvAttrBcOpIndEvId) {
            return gpehEvAttrBcOpId;
        } else if (gpehEvId == gpehEvAttrUlIndEvId) {
            return gpehEvAttrUlId;
        } else if (gpehEvId == gpehEvAttrRlsIndEvId) {
            return gpehEvAttrRlsId;
        } else if (gpehEvId == gpehEvAttrRlsSyncIndEvId) {
            return gpehEvAttrRlsSyncId;
        } else if (gpehEvId == gpehEvAttrRlsLostSyncIndEvId) {
            return gpehEvAttrRlsLostSyncId;
        } else if (gpehEvId == gpehEvAttrRlsFoundSyncIndEvId) {
            return gpehEvAttrRlsFoundSyncId;
        } else if (gpehEvId == gpehEvAttrRlsFailSyncIndEvId) {
            return gpehEvAttrRlsFailSyncId;
        }
        return -1;
    }

    /**
     * Converting name to event Id
     * 
     * @param gpehEvName
     *        event name
     * @return event Id
     **/
    public int gpehEvAttrName2EvId(String gpehEvName) {

        MessageLog.traceEnter(getClass(), "gpehEvAttrName2EvId()");

        // Unknown names give -1, and a null name throws NullPointerException. Names are matched
        // case-sensitively.
        if (gpehEvName.equals("gpehOverloadProtEv")) {
            return gpehEvAttrBcOpIndEvId;
        } else if (gpehEvName.equals("gpehUlSyncReachedEv")) {
            return gpehEvAttrUlIndEvId;
        } else if (gpehEvName.equals("gpehRlsSupStartedEv")) {
            return gpehEvAttrRlsIndEvId;
        } else if (gpehEvName.equals("gpehRlsSupSyncEv")) {
            return gpehEvAttrRlsSyncIndEvId;
        } else if (gpehEvName.equals("gpehRlsSupLostSyncEv")) {
            return gpehEvAttrRlsLostSyncIndEvId;
        } else if (gpehEvName.equals("gpehRlsSupFoundSyncEv")) {
            return gpehEvAttrRlsFoundSyncIndEvId;
        } else if (gpehEvName.equals("gpehRlsSupFailSyncEv")) {
            return gpehEvAttrRlsFailSyncIndEvId;
        }
        return -1;
    }

    /**
     * Set GPEH event
     * 
     * @param gpehEvId
     *        event Id
     * @param pmsIdOrOff
     *        pms id, or -1 to switch the event off
     **/
    private synchronized void privSetGpehEv(int gpehEvId, int pmsIdOrOff)
            throws MoAccessException {

        MessageLog.traceEnter(getClass(), " privSetGpehEv() ");

        int evAttrInd = gpehEvAttrId2Ind(gpehEvId);

        // The access mask gates each transition: a positive entry admits one switch ON and a
        // negative entry admits one switch OFF. Setting the entry back to 0 consumes the
        // admission, so a repeated ON or OFF without a new admission ends in
        // AttrNotSettableException.
        if (pmsIdOrOff >= 0 && gpehEvAttrAccessMask[evAttrInd] > 0) // Set On
        {
            gpehEvAttrAccessMask[evAttrInd] = 0; // deactivate usage admission
            int pmsId = pmsIdOrOff;
            // The overload-protection event is started on both the overload and the device-set
            // proxies. Every other event goes only to the RLS proxy.
            if (gpehEvId == gpehEvAttrBcOpIndEvId) {
                bcOpProxy.gpehStart(0, gpehEvId, pmsId);
                eqcDeviceSetProxy.gpehStart(0, gpehEvId, pmsId);
            } else {
                chcRlsProxy.gpehStart(0, gpehEvId, pmsId);
            }
            // While an event is on, its slot holds the event id itself; it holds -1 while off.
            gpehEvAttrValues[evAttrInd] = gpehEvId;
        } else if (pmsIdOrOff == -1 && gpehEvAttrAccessMask[evAttrInd] < 0) {
            gpehEvAttrAccessMask[evAttrInd] = 0; // deactivate usage admission
            if (gpehEvId == gpehEvAttrBcOpIndEvId) {
                bcOpProxy.gpehStop(0, gpehEvId);
                eqcDeviceSetProxy.gpehStop(0, gpehEvId);
            } else {
                chcRlsProxy.gpehStop(0, gpehEvId);
            }
            gpehEvAttrValues[evAttrInd] = -1;
        } else {
            // Values below -1 are reported as out of range. A valid value arriving without a
            // matching admission is reported as not settable.
            if (pmsIdOrOff < -1) {
                throw new ValueOutOfRangeException("GPEH Event Attribute", getType());
            }
            String reasonTag = "Unexpected attempt to set GPEH Event Attribute.";
            throw new AttrNotSettableException(this, reasonTag);
        }
    }

    /**
     * Test action for GPEH events
     * 
     * @param testAction
     *        test action name
     * @param selection
     *        GPEH event attribute name
     * @param context
     *        the transaction coordinator
     * @return msg
     **/
    public String actionGpehTest(String testAction, String selection, Coordinator context)
            throws MoAccessException {

        MessageLog.traceEnter(getClass(), "actionGpehTest()");
        // Takes write access on the MO data in the given transaction before any GPEH state
        // changes.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        if (testAction.equalsIgnoreCase("admitON")) {
            gpehEvAttrAccessAdmitOn(selection);
            return "GPEH Ev " + selection + " admission to set ON";
        } else if (testAction.equalsIgnoreCase("ON")) {
            // ON performs the admission first and then switches the event on. The pms id is 100
            // plus the event id, e.g. 0x0101 (257) gives 357.
            gpehEvAttrAccessAdmitOn(selection);
            int gpehEvId = gpehEvAttrName2EvId(selection);
            privSetGpehEv(gpehEvId, 100 + gpehEvId);
            return "GPEH Ev " + selection + " set ON";
        } else if (testAction.equalsIgnoreCase("admitOFF")) {
            gpehEvAttrAccessAdmitOff(selection);
            return "GPEH Ev " + selection + " admission to set OFF";
        } else if (testAction.equalsIgnoreCase("OFF")) {
            // OFF runs no admission step, so it succeeds only if the mask slot is already
            // negative.
            int gpehEvId = gpehEvAttrName2EvId(selection);
            privSetGpehEv(gpehEvId, -1);
            return "GPEH Ev " + selection + " set OFF";
        }
        return "Unknown Test Action.";
    }

    /**
     * handles the RestartEvInd.
     * 
     * @param recSig
     *        received restart event.
     */
    private void handleRestartEvInd(BcRestartEventIndS recSig) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "handleRestartEvInd()");

        int event = recSig.restartType;

        // Each known restartType selects one report, and any other value is ignored. The
        // program-restart branch is the only one that leaves restartEvInd unset, so changeState
        // still reports an OaM restart after it.
        if (event == 13488) {
            sendRestartNodeInd(recSig);
        } else if (event == 13489) {
            sendRestartProcessorInd(recSig);
        } else if (event == 13490) {
            sendRestartProgramInd(recSig);
        } else if (event == 13491) {
            sendRestartSwitchOverInd(recSig);
        } else if (event == 13493) {
            sendRestartSystemUpgradeInd(recSig);
        } else if (event == 13492) {
            sendRestartControlledSwitchOverInd(recSig);
        }
    }

    /**
     * @param specificEvent
     *        The specificEvent to pass along to sendEvent.
     * @param additionalInfoList
     *        An array of additional info for the event.
     */
    private void sendEventInd(final String specificEvent,
            final AdditionalInfo[] additionalInfoList) {
        MessageLog.traceEnter(getClass(), "sendEventInd() ");

        // eventTime is left empty.
        final String eventType = "0";
        // eventType is always "0" and eventTime is always empty. The MO's user label is sent as
        // the additional text.
        final String eventTime = "";
        final String additionalText = bcmGetMEUserLabel();

        sendEvent(getType(), getFullDistinguishedName(), eventType, eventTime, specificEvent,
                additionalText, additionalInfoList);
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     */
    private void sendRestartNodeInd(final BcRestartEventIndS recSig) {
        MessageLog.traceEnter(getClass(), "sendRestartNodeInd() ");
        // The flag is raised before any lookup, so changeState sees it even if building the event
        // throws afterwards.
        setRestartEvInd();
        /* restartEvInd marks that a restart event has arrived, so that
         * changeState does not report an OaM application restart. */
        final String specificEvent = getType() + "_NodeRestarted";
        final AdditionalInfo[] additionalInfoList = { new AdditionalInfo("RestartCause, ",
                getRestartCause(recSig)) };
        sendEventInd(specificEvent, additionalInfoList);
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     * @throws MoAccessException
     */
    private void sendRestartProcessorInd(final BcRestartEventIndS recSig)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "sendRestartProcessorInd() ");

        setRestartEvInd();

        final String specificEvent = getType() + "_MainProcessorRestarted";
        String piuFDN = getFDNPlugInUnitMo(recSig.piuInstanceId);
        ArrayList addInfo = new ArrayList();

        addInfo.add(new AdditionalInfo("RestartedUnit= ", piuFDN));
        addInfo.add(new AdditionalInfo("RestartCause, ", getRestartCause(recSig)));

        // The OaM application is listed as affected only while BOAM is not yet in normal state and
        // the restarted unit is the one returned by getJvmsPiuFroId.
        if (getBoamInNormalState() || (recSig.piuInstanceId != getJvmsPiuFroId())) {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application"));
        } else {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application and MP OaM Application"));
        }
        sendEventInd(specificEvent, (AdditionalInfo[]) addInfo.toArray(new AdditionalInfo[addInfo
                .size()]));
    }

    private String getRestartCause(BcRestartEventIndS bcRestartEventIndS) {
        // A nonzero validity flag yields an empty cause. The cause table is consulted only when
        // the flag is 0, and any code outside 0 to 5 maps to "Undefined".
        if (bcRestartEventIndS.restartCauseIsValid != 0) {
            return "";
        } else {
            switch (bcRestartEventIndS.restartCause) {
                case 0:
                    return "Power On";
                case 1:
                    return "Cello Voltage Suply";
                case 2:
                    return "APHW Voltage Suply";
                case 3:
                    return "Reset Button";
                case 4:
                    return "Watch Dog";
                case 5:
                    return "SW Initiated";
                default:
                    return "Undefined";
            }

        }
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     */
    private void sendRestartProgramInd(final BcRestartEventIndS recSig) {
        MessageLog.traceEnter(getClass(), "sendRestartProgramInd() ");
        final String specificEvent = getType() + "_MpTrafficApplicationRestarted";
        String piuFDN = getFDNPlugInUnitMo(recSig.piuInstanceId);

        final AdditionalInfo[] additionalInfoList = new AdditionalInfo[]{ new AdditionalInfo(
                "ResidingOn= ", piuFDN) };

        sendEventInd(specificEvent, additionalInfoList);
    }

    private void sendRestartOaMApplInd()
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "sendRestartOaMApplInd() ");

        final String specificEvent = getType() + "_OaMApplicationRestarted";
        String piuFDN = getFDNPlugInUnitMo(getJvmsPiuFroId());

        final AdditionalInfo[] additionalInfoList = new AdditionalInfo[]{ new AdditionalInfo(
                "ResidingOn= ", piuFDN) };

        sendEventInd(specificEvent, additionalInfoList);
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     * @throws MoAccessException
     */
    private void sendRestartControlledSwitchOverInd(final BcRestartEventIndS recSig)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "sendRestartSwitchOverInd() ");
        setRestartEvInd();

        // Uses the same specific event as sendRestartSwitchOverInd; the two differ only in the
        // ProbableCause text.
        final String specificEvent = getType() + "_Successfull ProgramSwitchover";

        String piuFDN = getFDNPlugInUnitMo(recSig.piuInstanceId);
        ArrayList addInfo = new ArrayList();
        addInfo.add(new AdditionalInfo("NewMainProcessor= ", piuFDN));
        if (getBoamInNormalState() || (recSig.piuInstanceId != getJvmsPiuFroId())) {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application"));
        } else {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application and MP OaM Application"));
        }

        addInfo.add(new AdditionalInfo("ProbableCause, ", "Manually ordered"));
        sendEventInd(specificEvent, (AdditionalInfo[]) addInfo.toArray(new AdditionalInfo[addInfo
                .size()]));
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     * @throws MoAccessException
     */
    private void sendRestartSwitchOverInd(final BcRestartEventIndS recSig)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "sendRestartSwitchOverInd() ");
        setRestartEvInd();

        final String specificEvent = getType() + "_Successfull ProgramSwitchover";

        String piuFDN = getFDNPlugInUnitMo(recSig.piuInstanceId);
        ArrayList addInfo = new ArrayList();
        addInfo.add(new AdditionalInfo("NewMainProcessor= ", piuFDN));
        if (getBoamInNormalState() || (recSig.piuInstanceId != getJvmsPiuFroId())) {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application"));
        } else {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application and MP OaM Application"));
        }

        addInfo.add(new AdditionalInfo("ProbableCause, ", "Main Processor Failure/Restart"));
        sendEventInd(specificEvent, (AdditionalInfo[]) addInfo.toArray(new AdditionalInfo[addInfo
                .size()]));
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     */
    private void sendRestartSystemUpgradeInd(final BcRestartEventIndS recSig) {
        MessageLog.traceEnter(getClass(), "sendRestartSystemUpgradeInd() ");
        // Only raises the restart flag and traces; no event is sent for this restart type.
        setRestartEvInd();
        MessageLog.trace(2, getClass(), "Restart");
    }

    /**
     * @param piuFroId
     *        piuFroId
     * @return String fdn string, empty if no matching plug-in unit is found
     */
    private String getFDNPlugInUnitMo(final int piuFroId) {
        MessageLog.traceEnter(getClass(), "getFDNPPlugInUnit() ");
        String piuFDN = null;

        // The labelled block lets an exhausted iterator leave the search with piuFDN still null. A
        // non-positive piuFroId skips the search entirely.
        search: {
            try {
                ManagedObject meMo = getParent();
                if (piuFroId > 0) {
                    MoFilter filter = new MoClassFilter(PlugInUnitMo.class);
                    // Selects PlugInUnit MOs below the parent of this MO, with a depth argument of
                    // 4.
                    MoIterator moMoIter = MoRepository.instance().select(meMo, 4,
                            filter);

                    PlugInUnitMaoi piuMo;
                    do {
                        if (!moMoIter.hasMoreElements()) {
                            break search;
                        }

                        piuMo = (PlugInUnitMaoi) moMoIter.nextMo();

                    } while (piuFroId != piuMo.getFroId(null));
                    // Reached only when a unit's fro id equals piuFroId; the first match wins.
                    piuFDN = ((ManagedObject) piuMo).getFullDistinguishedName();
                }
            } catch (MoAccessException mae) {
            }
        }
        // MoAccessException is swallowed above, so a failed lookup, like a missing unit, ends as
        // an empty string and never null.
        if (piuFDN == null) {
            piuFDN = "";
        }
        MessageLog.trace(1, getClass(),
                "getFDNPlugInUnitMo(), PIU instanceID:" + piuFroId + " FDN: " + piuFDN);
        return piuFDN;
    }

    /**
     * @return int JVMs PiuFroId
     */
    private int getJvmsPiuFroId()
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getJvmsPiuFroId() ");
        ManagedObject rootMo = MibMgr.instance().getMib().getRootMo();
        MoIterator iter = rootMo.getChildren();
        int piuId = 0;

        // Scans every child of the root MO. If there are several JvmMo children the last one wins,
        // and with none the result is 0.
        while (iter.hasMoreElements()) {
            ManagedObject aMo = iter.nextMo();

            if (aMo instanceof JvmMo) {
                JvmMo jvmMo = (JvmMo) aMo;
                PlugInUnitMo piu = (PlugInUnitMo) jvmMo
                        .getActivePiuId(savedTxCoordinatorOrNull);
                piuId = piu.getId();
            }
        }
        return piuId;
    }

    /**
     * Reports an OaM application restart unless a restart event has
     * already arrived, then marks BOAM as being in normal state.
     */
    public void changeState()
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "changeState()");

        // The flag must be read before the normal state is set. A restart event that arrived first
        // suppresses the OaM application restart report.
        if (!getRestartEvInd()) {
            sendRestartOaMApplInd();

        }
        setBoamInNormalState();
    }

    /**
     * These accessors synchronize on this MO, the same lock privSetGpehEv holds. Both flags only
     * ever change from false to true here.
     */
    private boolean getBoamInNormalState() {
        synchronized (this) {
            return boamInNormalState;
        }
    }

    private void setBoamInNormalState() {
        synchronized (this) {
            boamInNormalState = true;
        }
    }

    private boolean getRestartEvInd() {
        synchronized (this) {
            return restartEvInd;
        }
    }

    private void setRestartEvInd() {
        synchronized (this) {
            restartEvInd = true;
        }
    }

    private void initPmsParameter(Coordinator context)
            throws MoAccessException {
        PredefinedScannerMgr.instance().setPredefinedScannerState(
                getPredefinedScannerState(context), this);
    }

    private void addObservers(int froType, Coordinator context)
            throws MoAccessException {
        // Every observer registers with the same -7 argument and the same transaction as the alarm
        // handler below.
        myMoEvents1 = new MoEvents(this, chcSccpchProxy, -7, context);
        myMoEvents2 = new MoEvents(this, chcRlsProxy, -7, context);
        myMoEvents3 = new MoEvents(this, ncRestartServiceProxy, -7, context);
        myMoEvents4 = new MoEvents(this, chcNodeBProxy, -7, context);
        myMoEvents5 = new MoEvents(this, eqcDeviceSetProxy, -7, context);
        myMoEvents6 = new MoEvents(this, eqcBdhIndProxy, -7, context);
        myMoAlarms = new MoAlarms(this, new FroProxy[]{ bcProxy, chcNodeBProxy
                , ecNodeBProxy, chcHsdpaProxy }, froType, -7, context);
    }

    /**
     * Removes all observers for this mo
     * 
     */
    protected void removeObservers(Coordinator context)
            throws MoAccessException {

        // Assumes addObservers has already run. Otherwise these fields are null and the first
        // delete throws NullPointerException.
        myMoEvents1.delete(context);
        myMoEvents2.delete(context);
        myMoEvents3.delete(context);
        myMoEvents4.delete(context);
        myMoEvents5.delete(context);
        myMoEvents6.delete(context);
        myMoAlarms.delete(context);

    }

    /**
     * Get the value for the EUL number of reschedulede users.
     * 
     * @param c
     *        The transaction coordinator
     * @return The value for the EUL number of reschedulede users
     * 
     * @throws MoAccessException
     *         If the MO cannot be accessed
     */
    public int getEulNoReschUsers(final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulNoReschUsers()");
        return ((Integer) getAttributes(new String[]{ "eulNoReschUsers" }, c)[0])
                .intValue();
    }

    /**
     * Set the value for the EUL number of reschedulede users.
     * 
     * @param value
     *        The new value for the EUL number of reschedulede users
     * @param c
     *        The transaction coordinator
     * @throws MoAccessException
     */
    public void setEulNoReschUsers(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulNoReschUsers()");

        // Order matters: the transaction is checked and write access taken before validation, so
        // an invalid value fails inside the held transaction and before any proxy call.
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("eulNoReschUsers", value,
                NodeBFunctionMo.EUL_NO_RESCH_USERS_MIN_VALUES, NodeBFunctionMo.EUL_NO_RESCH_USERS_MAX_VALUES,
                "NodeBFunction");

        // Only the single value is meaningful for this call; the 16-element array is passed as all
        // zeros.
        int[] dummyValues = new int[16];
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 2, value, dummyValues);
        // The attribute value change is sent only after the proxy call returns, so a failing proxy
        // call produces no notification.
        sendAVC("eulNoReschUsers", value, c);
    }

    /**
     * Get the value for the EUL target rate.
     * 
     * @param c
     *        The transaction coordinator
     * @return The value of the EUL target rate
     * 
     * @throws MoAccessException
     *         If the MO cannot be accessed
     */
    public int getEulTargetRate(final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulTargetRate()");
        return ((Integer) getAttributes(new String[]{ "eulTargetRate" }, c)[0])
                .intValue();
    }

    /**
     * Set the value for the EUL target rate
     * 
     * @param value
     *        The new value for the EUL target Rate
     * @param c
     *        The transaction coordinator
     * @throws MoAccessException
     */
    public void setEulTargetRate(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulTargetRate()");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // Besides the min and max bounds, the value is checked against a resolution of 32.
        ValidateAttributes.intValueRangeWithResolutionCheck("eulTargetRate", value,
                NodeBFunctionMo.EUL_TARGET_RATE_MIN_VALUES, NodeBFunctionMo.EUL_TARGET_RATE_MAX_VALUES,
                32, "NodeBFunction");

        int dummyValues[] = new int[16];
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 1, value, dummyValues);
        sendAVC("eulTargetRate", value, c);
    }
}
