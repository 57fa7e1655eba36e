/*
 * Manages an uplink spectrum analyzer managed object. Creating it asks the equipment proxy for a
 * sampling resource and keeps that resource's FRO id for every later request, then registers the
 * object for indications. The start action validates trigger time, target LDN, FTP destination and
 * ranges, sends a sampling request and records STARTED. plugAndPlayInd later uploads the sample
 * file by FTP, deletes the local copy and, for sampling type 1, requests the next sampling. The
 * status and info fields are shared by actions and indication handling and are published as
 * attribute value changes; boolean flags coordinate stops, uploads and indication handling.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import enea.ose.system.InSignal;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import se.elnolia.cello.mao.ActionNotAllowedException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.FtpUtil;
import se.elnolia.wcdma.rbs.boam.common.FtpUtilityException;
import se.elnolia.wcdma.rbs.boam.common.PlugAndPlayObserver;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcUlsaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateUlsaRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetUlsaCapabilityRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcStartSamplingIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcStartSamplingRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcStopSamplingRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsUlsaCapabilityConfigT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsUlsaSamplingConfigT;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.UlSpectrumSamplingType;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ActionAlreadyInProgressException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NoConnectionWithUnitException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NoLicenseException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ParameterValueErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct.UlsaCapabilityConfigStruct;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AiDeviceMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxPlugInUnitMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.UlSpectrumAnalyzerMo;

/**
 * Implements the UlSpectrumAnalyzer MO and observes plug-and-play indications; each instance owns
 * one ULSA FRO on the equipment side, identified by froId, and every request below carries that
 * id.
 */
public class UlSpectrumAnalyzerMoImpl extends BoamManagedObjectWithAlarms implements
        UlSpectrumAnalyzerMo, PlugAndPlayObserver {
    private static final Class THIS_CLASS = UlSpectrumAnalyzerMoImpl.class;

    /**
     * Shared by every instance; create, delete, start, stop, capability and registration requests
     * all go through this one proxy, distinguished only by the froId each instance passes.
     */
    private static final EcUlsaProxy ecUlsaProxy = EcUlsaProxy.instance();

    private static final int MAX_NO_OF_INSTANCE = 4;

    /**
     * The FRO Id of the XXMI ULSA object in this FRO.
     */
    private int froId = -1;

    /**
     * Port number parsed from the last id value of the target device LDN and sent with stop
     * requests; it is set on each start attempt and each stop, so -1 means neither has reached
     * that point.
     */
    private int portId = -1;

    /**
     * Last result or mapped error code, returned by getInfo and published as the "info" attribute;
     * 0 is written after a successful upload or a normal end, and mapped codes 1 to 8 come from
     * errorCodeMapper.
     */
    private int info = 0;

    /**
     * Sampling type of the last successful start; it stays 0 until a start request succeeds, and
     * actionStopUlsaSampling treats 0 as nothing to stop. Type 1 leads to automatic restarts in
     * plugAndPlayInd, and type 2 makes stop a no-op while an upload runs.
     */
    private int samplingType = 0;

    /**
     * Full LDN, with the "ManagedElement=1," prefix, of the device given in the last successful
     * start; stop requires exactly the same string, and defineFileName builds the upload name from
     * it.
     */
    private String targetAiDevice = "";

    /**
     * The current status of the Ulsa sampling: <li>IDLE = 0</li> <li>STARTED = 1</li> <li>FINISHED =
     * 2</li> <li>FAILED = 3</li>
     */
    private int ulSpectrumSamplingStatus = 0;

    /**
     * This and the next three fields are the FTP destination (host, user, password, directory),
     * saved by setParameters only after a successful start and read by plugAndPlayInd to upload
     * the sample file.
     */
    private String smrsHostIp;

    private String smrsUserName;

    private String smrsPassword;

    private String smrsUploadDir;

    /**
     * Sampling configuration of the last start attempt; plugAndPlayInd reuses it, replacing only
     * the trigger time, when it requests the next sampling of type 1.
     */
    private RbsUlsaSamplingConfigT samplingConfig;

    /**
     * True only while plugAndPlayInd runs the FTP upload; actionStopUlsaSampling returns without
     * action for sampling type 2 while it is set.
     */
    private boolean flagFileUploading = false;

    /**
     * Set by actionStopUlsaSampling for sampling type 1 so that the next indication does not
     * request another sampling; cleared at each start and at the end of each handled indication.
     */
    private boolean flagStopSampling = false;

    /**
     * Set when an upload failure made plugAndPlayInd send its own stop for type 1; the next
     * indication with error code 12 then keeps the FAILED status instead of writing FINISHED, and
     * clears the flag.
     */
    private boolean flagFailStop = false;

    /**
     * True while a sampling indication is being handled; actionStartUlsaSampling refuses with
     * ActionAlreadyInProgressException while it is set.
     */
    private boolean flagHandlingInd = false;

    /**
     * The order matters: the MoData is created non-persistent and joined to the transaction with
     * write access, createRo then obtains the FRO id, and only after that is the object registered
     * for indications under that id. If createRo throws, no registration is made.
     */
    public UlSpectrumAnalyzerMoImpl(final ManagedObject parent,
                                    final String moTypeName,
                                    final String identity,
                                    final Coordinator context) throws MoNameAlreadyTakenException, MoAccessException {
        super(parent, moTypeName, identity, context, MAX_NO_OF_INSTANCE);
        myData = new MoData(getLocalDistinguishedName(), "UlSpectrumAnalyzer", false, context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        this.froId = createRo(context);
        MessageLog
                .trace(1, THIS_CLASS, "ULSA froId from XXMI = " + this.froId);
        addObservers(context);
    }

    /**
     * Creation entry point; after the transaction check it builds the object with the fixed type
     * name "UlSpectrumAnalyzer". Being static synchronized, concurrent creations run one at a
     * time.
     */
    public synchronized static ManagedObject create(final ManagedObject parent,
                                                    final AttrList attributes,
                                                    final String identity,
                                                    final ManagedObject source,
                                                    final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "create()");
        ValidateAttributes.checkTransaction(context);

        return new UlSpectrumAnalyzerMoImpl(parent, "UlSpectrumAnalyzer", identity, context);

    }

    /**
     * Asks the proxy to create the ULSA resource; the response result is stored in info and
     * published before the FRO id is returned. A failure whose mapped code is 52 becomes
     * NoLicenseException, and any other failure is rethrown unchanged.
     */
    private int createRo(final Coordinator context) throws MoAccessException, FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(THIS_CLASS, "createRo()");
        try {
            EqcCreateUlsaRspS recSig = ecUlsaProxy.createUlsa(getTxIdNonTransactional(context),
                    0);
            info = recSig.result;
            sendAVC("info", info);
            return (int) recSig.ulsaFroId;
        } catch (FroRequestFailedException e) {
            int errorCode = errorCodeMapper(e.getOrgErrorCode());
            if (errorCode == 52) {
                throw new NoLicenseException();
            } else {
                throw e;
            }
        }

    }

    /**
     * Refuses with ActionAlreadyInProgressException while status is STARTED (1). The equipment
     * resource is deleted first, so if that fails the exception leaves before observers are
     * removed and before the MO itself is deleted.
     */
    public void delete(final Coordinator context) throws MoAccessException, UndeletableMoException {
        MessageLog.traceEnter(THIS_CLASS, "delete()");
        if (ulSpectrumSamplingStatus == 1) {
            throw new ActionAlreadyInProgressException();
        } else {
            deleteRo(context);
            removeObservers(context);
            super.delete(context);
            MessageLog.trace(1, THIS_CLASS, "UlSpectrumAnalyzer Mo is Deleted ");
        }
    }

    /**
     * On failure the mapped error code is stored and published as info before the exception is
     * rethrown to delete.
     */
    private void deleteRo(final Coordinator context) throws MoAccessException, UndeletableMoException {
        MessageLog.traceEnter(THIS_CLASS, "deleteRo()");
        try {
            ecUlsaProxy.deleteUlsa(getTxIdNonTransactional(context), 0, froId);
        } catch (FroRequestFailedException e) {
            info = errorCodeMapper(e.getOrgErrorCode());
            sendAVC("info", info);
            throw e;
        }
    }

    private void addObservers(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "addObservers()");
        // From here on, indications for this froId are delivered to plugAndPlayInd.
        ecUlsaProxy.registerForPlugAndPLayInd(context, this, froId);

    }

    private void removeObservers(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "removeObservers()");
        ecUlsaProxy.deRegisterForPlugAndPLayInd(context, froId);
    }

    /**
     * Starts one sampling on the target device and is refused while status is STARTED or an
     * indication is being handled. Steps run in order: convert the trigger time to seconds,
     * normalize the LDN, validate, resolve the FRO id of the AuxPlugInUnit above the device and
     * the port id, then send the request. Only a successful response sets STARTED and saves the
     * parameters later read by indications and by stop.
     */
    public void actionStartUlsaSampling(final String ipAddress,
                                        final String username,
                                        final String password,
                                        final String uploadDirectory,
                                        final String targetAiDevice,
                                        final int samplingType,
                                        final int centerFrequency,
                                        final int displayBandwidth,
                                        final int resolutionBandwidth,
                                        final int samplingInterval,
                                        final int samplingTimeout,
                                        final String triggerTimeOfDay,
                                        final int powerLevel,
                                        final Coordinator context) throws MoAccessException,
            NoLicenseException,
            NoConnectionWithUnitException,
            ActionAlreadyInProgressException {
        MessageLog.traceEnter(THIS_CLASS, "actionStartUlsaSampling()");
        if((ulSpectrumSamplingStatus!= 1)&&(flagHandlingInd != true)){
            // Gives seconds until the trigger time, a fixed value for "ff:ff:ff.fff", or -1 for a
            // malformed time; checkParam rejects -1.
            int todRest = checkAndTrans(triggerTimeOfDay);
            String targetAiDevice2 = targetAiDevice;
            // Relative LDNs get the "ManagedElement=1," prefix, so
            // "Equipment=1,AuxPlugInUnit=2,AiDevice=3" becomes
            // "ManagedElement=1,Equipment=1,AuxPlugInUnit=2,AiDevice=3"; an LDN that already
            // starts with it is left unchanged.
            if(targetAiDevice!=null){
                if(!targetAiDevice2.startsWith("ManagedElement=1")){
                    targetAiDevice2 = "ManagedElement=1,".concat(targetAiDevice2);
                }
            }
            // Runs before the length and range checks; a bad time, a target resolving to a
            // negative FRO id or a bad address gives ParameterValueErrorException, while an LDN
            // with no MO gives MoNotFoundException from getTargetFroId.
            checkParam(todRest, targetAiDevice2, ipAddress, context);
            ValidateAttributes.stringValueRangeCheck("username", username, 128,"UlSpectrumAnalyzer");
            ValidateAttributes.stringValueRangeCheck("password", password, 128,"UlSpectrumAnalyzer");
            ValidateAttributes.stringValueRangeCheck("uploadDirectory", uploadDirectory, 256,"UlSpectrumAnalyzer");
            ValidateAttributes.stringValueRangeCheck("targetAiDevice", targetAiDevice2, 128,"UlSpectrumAnalyzer");
            ValidateAttributes.intValueInEnumerationCheck("samplingType", samplingType, UlSpectrumSamplingType.class,"UlSpectrumAnalyzer");
            // Interval must lie within 0 to 60 and timeout within 10 to 7200, both bounds
            // inclusive.
            ValidateAttributes.intValueRangeCheck("samplingInterval", samplingInterval, 0, 60,"UlSpectrumAnalyzer");
            ValidateAttributes.intValueRangeCheck("samplingTimeout", samplingTimeout, 10, 7200,"UlSpectrumAnalyzer");
            // For the example LDN above, the FRO id comes from
            // "ManagedElement=1,Equipment=1,AuxPlugInUnit=2" and the port id is 3, the text after
            // the last '='; a non-numeric last id makes parseInt throw NumberFormatException.
            int apiuFroId = getTargetFroId(getAuxPlugInUnitLDN(targetAiDevice2), context);
            portId = Integer.parseInt(getMoId(targetAiDevice2));
            // This assigns the field directly, so it holds the new configuration even if the
            // request below fails.
            samplingConfig = new RbsUlsaSamplingConfigT(
                    apiuFroId,
                    portId,
                    centerFrequency,
                    displayBandwidth,
                    resolutionBandwidth,
                    samplingInterval,
                    samplingTimeout,
                    todRest,
                    powerLevel);

            // Cleared before sending so that a stop requested for an earlier sampling cannot
            // suppress restarts of this one.
            flagStopSampling = false;
            try {
                EqcStartSamplingRspS recSig = ecUlsaProxy.startSampling(getTxIdNonTransactional(context),
                        0,
                        froId,
                        samplingType,
                        samplingConfig);
                info = recSig.result;
                ulSpectrumSamplingStatus = 1;
                //Set internal parameters
                setParameters(ipAddress, username, password, uploadDirectory, targetAiDevice2, samplingType, samplingConfig);
                MessageLog.trace(9, THIS_CLASS, "action start: ulSpectrumSamplingStatus=" + ulSpectrumSamplingStatus);
                sendAVC("ulSpectrumSamplingStatus", ulSpectrumSamplingStatus);
            } catch (FroRequestFailedException e) {
                // Mapped 52 gives NoLicenseException, 6 or 8 NoConnectionWithUnitException and 5
                // ActionAlreadyInProgressException, all keeping the previous info value; only
                // other codes are stored in info before the original exception is rethrown.
                int errorCode = errorCodeMapper(e.getOrgErrorCode());
                if (errorCode == 52) {
                    throw new NoLicenseException();
                } else if (errorCode == 6 || errorCode == 8) {
                    throw new NoConnectionWithUnitException();
                } else if (errorCode == 5) {
                    throw new ActionAlreadyInProgressException();
                } else {
                    info = errorCode;
                    MessageLog.traceError(THIS_CLASS, "StartSampling BOAM received ERROR: info = " + info);
                    throw e;
                }
            } finally {
                // Runs on success and on every failure, so info is published even when an
                // exception leaves the method.
                sendAVC("info", info);
            }
        }else{
            throw new ActionAlreadyInProgressException();
        }
    }

    /**
     * All three conditions must hold: non-negative trigger seconds, an MO at the LDN that resolves
     * to a non-negative FRO id, and a dotted address accepted by checkIP.
     */
    private void checkParam(final int triggerTimeOfDay, final String targetAiDevice, final String ipAddress, final Coordinator context) throws MoAccessException{
       boolean flag = false;
       if (triggerTimeOfDay >= 0){
           if (getTargetFroId(targetAiDevice, context) >= 0){
               if(checkIP(ipAddress)){
                   flag = true;
               }
           }
       }
       if (!flag){
           throw new ParameterValueErrorException();
       }

    }
    private boolean checkIP(String strIP){
        String addr[] = new String[5];
        int index = 0;
        while(strIP.indexOf('.')!=-1){
            addr[index] = strIP.substring(0,strIP.indexOf('.'));
            index++;
            strIP = strIP.substring(strIP.indexOf('.')+1);
            // A fourth dot means a fifth part, so the address is rejected before the five-slot
            // array could be written past the parts that are checked.
            if(index>=4){
                return false;
            }
        }
        // The text after the last dot always becomes the fourth part; with fewer than three dots
        // one of the earlier slots stays null and is rejected below.
        addr[3] = strIP;
        index = 0;
        try{
            for(;index<4;index++){
                if((addr[index]==null)||(addr[index].length()>3)||(Integer.parseInt(addr[index])<0)||(Integer.parseInt(addr[index])>255)){
                    return false;
                }
            }
            return true;
        }catch (NumberFormatException e){
            return false;
        }
    }

    /**
     * Copies the accepted start parameters into the fields read by plugAndPlayInd, defineFileName
     * and actionStopUlsaSampling.
     */
    private void setParameters(final String ipAddress,
                               final String username,
                               final String password,
                               final String uploadDirectory,
                               final String targetAiDevice,
                               final int samplingType,
                               final RbsUlsaSamplingConfigT samplingConfig) {
        MessageLog.traceEnter(THIS_CLASS, "setParameters()");
        this.smrsHostIp = ipAddress;
        this.smrsUserName = username;
        this.smrsPassword = password;
        this.smrsUploadDir = uploadDirectory;
        this.targetAiDevice = targetAiDevice;
        this.samplingType = samplingType;
        this.samplingConfig = samplingConfig;
    }

    /* if the input tod is equal to ff:ff:ff.fff, then the sampling is triggered regardless of tod;
     * else check the tod, if correct, calculate the restTime in seconds.
     */

    private int checkAndTrans(final String tod) {
        // A valid time has exactly 12 characters with ':' at positions 2 and 5 and '.' at 8; the
        // millisecond digits after the dot are checked only for length and never parsed.
        MessageLog.traceEnter(THIS_CLASS, "checkAndTrans()");
        int restTime;
        // The wildcard returns a fixed non-negative constant, which checkParam accepts and which
        // reaches the equipment as the trigger value.
        if (tod.equalsIgnoreCase("ff:ff:ff.fff")) {
            return 131072;
        }
        if ((tod.length() != 12) || (tod.charAt(2) != ':') || (tod.charAt(5) != ':') || (tod.charAt(8) != '.')) {
            return -1;
        }
        int todH, todM, todS;
        try {
            todH = Integer.parseInt(tod.substring(0, 2));
            todM = Integer.parseInt(tod.substring(3, 5));
            todS = Integer.parseInt(tod.substring(6, 8));
        } catch (NumberFormatException e) {
            return -1;
        }
        // Hours above 23 and minutes or seconds above 59 are rejected before comparing with the
        // current time.
        if ((todH > 23) || (todM > 59) || (todS > 59)) {
            return -1;
        }

        // Calendar.getInstance uses the default time zone, so the target time is read as local
        // time of day.
        Calendar cal = Calendar.getInstance();
        int nowH = cal.get(Calendar.HOUR_OF_DAY);
        int nowM = cal.get(Calendar.MINUTE);
        int nowS = cal.get(Calendar.SECOND);
        MessageLog.trace(2, THIS_CLASS, "Right now is " + nowH + ":" + nowM + ":" + nowS);
        // A time of day already passed today is taken as the same time tomorrow.
        if ((todH < nowH) || ((todH == nowH) && (todM < nowM)) || ((todH == nowH) && (todM
                == nowM) && (todS < nowS))) {
            // Example: at 10:00:00 a target of 09:30:00.000 has passed, giving ((9+24-10)*60 +
            // (30-0))*60 + 0 = 84600 seconds. A target of 10:15:30 gives (0*60+15)*60+30 = 930
            // below, and a target equal to now gives 0.
            restTime = ((todH + 24 - nowH) * 60 + (todM - nowM)) * 60 + (todS - nowS);
        } else {
            restTime = ((todH - nowH) * 60 + (todM - nowM)) * 60 + (todS - nowS);
        }
        return restTime;
    }

    /**
     * Translates equipment codes 53 to 60 into 1 to 8, so 58 becomes 6, which the actions treat as
     * no connection. 52 and every other code pass unchanged, so a raw code already in 1 to 8
     * cannot be told apart from a mapped one.
     */
    private int errorCodeMapper(final int codeFromEc) {
        MessageLog.traceEnter(THIS_CLASS, "ErrorCodeMapper()");
        int codeInBoam = 0;
        switch (codeFromEc) {
            case 52:
                codeInBoam = 52;
                break;
            case 53:
                codeInBoam = 1;
                break;
            case 54:
                codeInBoam = 2;
                break;
            case 55:
                codeInBoam = 3;
                break;
            case 56:
                codeInBoam = 4;
                break;
            case 57:
                codeInBoam = 5;
                break;
            case 58:
                codeInBoam = 6;
                break;
            case 59:
                codeInBoam = 7;
                break;
            case 60:
                codeInBoam = 8;
                break;
            default:
                codeInBoam = codeFromEc;
        }
        return codeInBoam;
    }

    /**
     * Handles only EqcStartSamplingIndS and ignores other signals. With error code 1 the file
     * named in the signal is uploaded and then deleted, and for type 1 without a stop request the
     * next sampling is requested. Code 12 ends as FINISHED unless an upload failure already
     * stopped sampling; any other code marks FAILED with the mapped code. info and status are
     * published at the end and both flags are cleared.
     */
    public void plugAndPlayInd(final InSignal pnpIndSig) {
        MessageLog.traceEnter(THIS_CLASS, "plugAndPlayInd()");
        if (pnpIndSig instanceof EqcStartSamplingIndS) {
            EqcStartSamplingIndS recSig = (EqcStartSamplingIndS) pnpIndSig;
            // Blocks actionStartUlsaSampling until the handling below completes.
            flagHandlingInd = true;
            if (recSig.errorCode == 1L) {
                // The local path comes from the signal, while the remote name is built from the
                // stored target device and the stored upload directory, so this depends on fields
                // set by a successful start.
                String localFile = pathJoint(recSig.samplingFilePath, recSig.samplingFileName);
                String desFileName = defineFileName();
                String remoteFile = pathJoint(smrsUploadDir, desFileName);
                flagFileUploading = true;
                MessageLog.trace(4,
                        THIS_CLASS,
                        "FTP transfer started.");
                try {
                    FtpUtil.ftpPut(smrsHostIp, smrsUserName, smrsPassword, localFile,
                            remoteFile);
                    flagFileUploading = false;
                    info = 0;
                    ulSpectrumSamplingStatus = 2;
                    MessageLog
                            .trace(4,
                                    THIS_CLASS,
                                    "FTP transfer finished.");
                } catch (FtpUtilityException e) {
                    flagFileUploading = false;
                    // For type 1 a stop request is sent for the stored port, passing a null
                    // context, and flagFailStop is set so that a later indication with code 12
                    // keeps the FAILED status. A failure of this stop is only logged.
                    if (samplingType == 1) {
                        try {
                            ecUlsaProxy.stopSampling(getTxIdNonTransactional(null),
                                    0,
                                    froId,
                                    portId);
                        } catch (FroRequestFailedException e1) {
                            info = errorCodeMapper(e1.getOrgErrorCode());
                            ulSpectrumSamplingStatus = 3;
                            MessageLog.traceError(THIS_CLASS, "StopSampling BOAM received ERROR: info = "
                                            + info,
                                    e1);
                        } catch (FroNotAccessibleException e2) {
                            MessageLog.traceError(THIS_CLASS, "StopSampling BOAM received ERROR",
                                    e2);
                        }
                        flagFailStop = true;
                    }
                    // An upload failure always ends as info 2 and status FAILED, overwriting any
                    // code stored by the stop failure above.
                    info = 2;
                    ulSpectrumSamplingStatus = 3;
                    MessageLog.traceError(THIS_CLASS, "Ftp BOAM got ERROR: info="
                                    + info
                                    + ",ulSpectrumSamplingStatus="
                                    + ulSpectrumSamplingStatus,
                            e);
                } finally {
                    // The local sample file is removed whether or not the upload worked, using up
                    // to ten delete attempts.
                    File file = new File(localFile);
                    if (file.exists() && file.isFile()) {
                        if (!forceDelete(file)) {
                            MessageLog.traceError(THIS_CLASS, "Unable to delete file: "
                                    + localFile);
                        }
                    }
                }
                MessageLog.trace(4, THIS_CLASS, "samplingType="
                        + samplingType
                        + ",ulSpectrumSamplingStatus="
                        + ulSpectrumSamplingStatus
                        + ",recSig.errorCode="
                        + recSig.errorCode
                        + ",flagStopSampling=" + flagStopSampling);
                // The restart needs type 1, a successful upload (status FINISHED), a ready-file
                // indication and no stop request since the start; a failed upload leaves status 3
                // and so never restarts.
                if ((samplingType == 1)
                        && (ulSpectrumSamplingStatus == 2)
                        && (recSig.errorCode == 1L)
                        && (flagStopSampling == false)) {
                    MessageLog.trace(4,
                            THIS_CLASS,
                            "Continuous sampling, we are going to trigger the next sampling.");
                    try {
                        // Only the trigger time is replaced in the stored configuration; every
                        // other sampling value repeats the original start. The constant is sent to
                        // the equipment as is.
                        samplingConfig.triggerTimeOfDay = 262144L;
                        ecUlsaProxy.startSampling(getTxIdNonTransactional(null),
                                0,
                                froId,
                                samplingType,
                                samplingConfig);
                        info = 0;
                        ulSpectrumSamplingStatus = 1;
                        MessageLog
                                .trace(4,
                                        THIS_CLASS,
                                        "Continuous sampling, we recieved right response. ulSpectrumSamplingStatus=TcpStatus.STARTED");
                    } catch (FroRequestFailedException e) {
                        // Mapped code 12 counts as a normal end and leaves FINISHED; 52 marks
                        // FAILED but leaves info at the 0 set after the upload; other codes are
                        // stored in info. A FroNotAccessibleException is only logged and leaves
                        // status FINISHED.
                        int errorCode = errorCodeMapper(e.getOrgErrorCode());
                        if (errorCode == 12) {
                            info = 0;
                            ulSpectrumSamplingStatus = 2;
                            MessageLog
                                    .trace(4,
                                            THIS_CLASS,
                                            "Continuous Sampling BOAM received time out, ulSpectrumSamplingStatus=TcpStatus.FINISHED;");
                        } else if (errorCode == 52) {
                            ulSpectrumSamplingStatus = 3;
                            MessageLog
                                    .traceError(THIS_CLASS, "Continuous Sampling BOAM received ERROR: errorCode=LICENCE_KEY_NOT_ACTIVE," +
                                            "ulSpectrumSamplingStatus=TcpStatus.FAILED");
                        } else {
                            info = errorCode;
                            ulSpectrumSamplingStatus = 3;
                            MessageLog.traceError(THIS_CLASS, "Continuous Sampling BOAM received ERROR: info="
                                            + info
                                            + ",ulSpectrumSamplingStatus=TcpStatus.FAILED");
                        }
                    } catch (FroNotAccessibleException e) {
                        MessageLog.traceError(THIS_CLASS, "Continuous Sampling BOAM received ERROR");
                    }
                }
            } else if (recSig.errorCode == 12L) {
                MessageLog
                        .trace(4,
                                THIS_CLASS,
                                "Continuous sampling, samplingTimeout is met or ec received stop when waiting.");
                // When flagFailStop is set, the upload failure already recorded FAILED, so that
                // status is kept; the flag is cleared in both cases so later indications are
                // handled normally.
                if (flagFailStop == false) {
                    MessageLog.trace(4, THIS_CLASS, "flagFailStop == false");
                    info = 0;
                    ulSpectrumSamplingStatus = 2;
                }
                flagFailStop = false;
            } else {
                // The signal's error code is a long and is cast to int before mapping.
                info = errorCodeMapper((int) recSig.errorCode);
                ulSpectrumSamplingStatus = 3;
                MessageLog.trace(4, THIS_CLASS, "plugAndPlay, ulSpectrumSamplingStatus=TcpStatus.FAILED");
            }
            // Published once per handled indication with the final values, so an intermediate
            // STARTED after a restart becomes visible only here.
            sendAVC("info", info);
            sendAVC("ulSpectrumSamplingStatus", ulSpectrumSamplingStatus);
            // Clearing the stop flag here means one stop request affects at most one restart
            // decision.
            flagStopSampling = false;
            flagHandlingInd = false;
        }
    }

    /**
     * Calls File.delete until it returns true or ten attempts are made; the test tryCount++ < 10
     * lets tryCount values 0 to 9 through, so the trace shows counts 1 to 10.
     */
    private boolean forceDelete(final File f) {
        boolean result = false;
        int tryCount = 0;
        while(!result && tryCount++ < 10) {
            MessageLog.trace(1, THIS_CLASS, "try to delete file: " + f.getName() +
                    " try count: " + tryCount);
            result = f.delete();
        }
        return result;
    }

    /**
     * Builds the remote file name from the stored target device. For
     * "ManagedElement=1,Equipment=1,AuxPlugInUnit=2,AiDevice=3" it is the value of getNamePrefix,
     * then ",1_2,3,", then the current local time as yyyyMMdd.HHmmssSSS directly followed by
     * "ULSA_SAMPLE".
     */
    private String defineFileName() {
        return getNamePrefix() + ","
                + getMoId(getApiuParentLDN(targetAiDevice)) + "_"
                + getMoId(getAuxPlugInUnitLDN(targetAiDevice)) + ","
                + getMoId(targetAiDevice) + ","
                + new SimpleDateFormat("yyyyMMdd.HHmmssSSS").format(new Date()) + "ULSA_SAMPLE";
    }

    /**
     * Cuts the LDN at the first comma after "AuxPlugInUnit", keeping that unit's id. If
     * "AuxPlugInUnit" is absent the comma search starts at the beginning and the LDN is cut at its
     * first comma; if no comma follows, substring throws StringIndexOutOfBoundsException.
     */
    private String getAuxPlugInUnitLDN(final String ldn) {
        int start = ldn.indexOf("AuxPlugInUnit");
        int commaIndex = ldn.indexOf(',', start);

        return ldn.substring(0, commaIndex);
    }

    /**
     * Example: "ManagedElement=1,Equipment=1,AuxPlugInUnit=2,AiDevice=3" gives
     * "ManagedElement=1,Equipment=1". Without "AuxPlugInUnit" in the LDN the index is -2 and
     * substring throws StringIndexOutOfBoundsException.
     */
    private String getApiuParentLDN(final String ldn) {
        // The parent LDN is everything before ",AuxPlugInUnit".
        int index = ldn.indexOf("AuxPlugInUnit") - 1;
        return ldn.substring(0, index);
    }

    /**
     * Inserts one '/' unless dir already ends with one, so "/tmp" and "/tmp/" with "a.bin" both
     * give "/tmp/a.bin"; an empty dir makes charAt(-1) throw.
     */
    private String pathJoint(final String dir, final String fileName) {
        char lastChar = dir.charAt(dir.length() - 1);
        String path;
        if (lastChar == '/') {
            path = dir + fileName;
        } else {
            path = dir + "/" + fileName;
        }
        return path;
    }

    /**
     * Normalizes the LDN as start does, resolves its FRO id and asks the equipment for its
     * capabilities. An MO that is neither AuxPlugInUnitMo nor AiDeviceMo is not rejected here, and
     * -1 is sent. Error mapping matches start except that 7 is also treated as no connection.
     */
    public Struct actionGetUlsaSamplingCapability(
                                                  final String targetRadioUnit,
                                                  final Coordinator context) throws MoAccessException,
            NoLicenseException,
            NoConnectionWithUnitException {
        MessageLog.traceEnter(THIS_CLASS, "actionGetUlsaSamplingCapability()");
        String targetRadioUnit2 = targetRadioUnit;
        if(targetRadioUnit!=null){
            if(!targetRadioUnit2.startsWith("ManagedElement=1")){
                targetRadioUnit2 = "ManagedElement=1,".concat(targetRadioUnit2);

            }
        }
        int radioUnitFroId = getTargetFroId(targetRadioUnit2, context);
        try {
            EqcGetUlsaCapabilityRspS recSig = ecUlsaProxy.getUlsaCapability(getTxIdNonTransactional(context),
                    0,
                    froId,
                    radioUnitFroId);
            return capabilityAdaption(recSig.capabilities);
        } catch (FroRequestFailedException e) {
            int errorCode = errorCodeMapper(e.getOrgErrorCode());
            if (errorCode == 52) {
                throw new NoLicenseException();
            } else if ((errorCode == 6) || (errorCode == 8) || (errorCode == 7)) {
                throw new NoConnectionWithUnitException();
            } else if (errorCode == 5) {
                throw new ActionAlreadyInProgressException();
            } else {
                throw e;
            }
        }
    }

    /**
     * Converts the capability entries at index 0 and 1 into the MO struct. Each entry's spectrum
     * list is counted up to the first element with minFrequency 0, at most 9, and one of four
     * constructor calls is chosen by which counts are zero.
     */
    private UlsaCapabilityConfigStruct capabilityAdaption(final RbsUlsaCapabilityConfigT capablityConfigT) {
        MessageLog.traceEnter(THIS_CLASS, "capabilityAdaption()");
        UlsaCapabilityConfigStruct capabilityConfigS;
        // The variables below is filled with the values from index 0.
        int carrierRfPort1 = (int) capablityConfigT.capabilityInfo[0].carrierRfPort;
        int numSpectrumTypes1 = (int) capablityConfigT.capabilityInfo[0].numSpectrumTypes;
        int numTriggerTypes1 = (int) capablityConfigT.capabilityInfo[0].numTriggerTypes;
        boolean trigger1DataDefined1 = capablityConfigT.capabilityInfo[0].trigger1DataDefined != 0;
        long minPower1 = capablityConfigT.capabilityInfo[0].minPower;
        long maxPower1 = capablityConfigT.capabilityInfo[0].maxPower;

        // The variables below is filled with the values from index 1.
        int carrierRfPort2 = (int) capablityConfigT.capabilityInfo[1].carrierRfPort;
        int numSpectrumTypes2 = (int) capablityConfigT.capabilityInfo[1].numSpectrumTypes;
        int numTriggerTypes2 = (int) capablityConfigT.capabilityInfo[1].numTriggerTypes;
        boolean trigger1DataDefined2 = capablityConfigT.capabilityInfo[1].trigger1DataDefined != 0;
        long minPower2 = capablityConfigT.capabilityInfo[1].minPower;
        long maxPower2 = capablityConfigT.capabilityInfo[1].maxPower;

        // Get the actual length of the spectrum info from index 0 & 1.
        int[] spectrumInfoLength = new int[2];
        // Example: minFrequency values a, b, 0, ... give a length of 2; nine nonzero values stop
        // at the cap of 9 without reading index 9.
        for (int i = 0; i < 2; i++) {
            spectrumInfoLength[i] = 0;
            while ((spectrumInfoLength[i] < 9)
                    && (capablityConfigT.capabilityInfo[i].spectrumInfo[spectrumInfoLength[i]].minFrequency
                    != 0)) {
                spectrumInfoLength[i]++;
            }
        }

        // With both lists empty the constructor without frequency arrays is used.
        if ((spectrumInfoLength[0] == 0) && (spectrumInfoLength[1] == 0)) {
            // The variables of spectrum info from index 0&1 will not be filled.
            capabilityConfigS = new UlsaCapabilityConfigStruct(carrierRfPort1, numSpectrumTypes1,
                    numTriggerTypes1,
                    trigger1DataDefined1,
                    minPower1,
                    maxPower1,
                    carrierRfPort2,
                    numSpectrumTypes2,
                    numTriggerTypes2,
                    trigger1DataDefined2,
                    minPower2,
                    maxPower2);
        } else if ((spectrumInfoLength[0] > 0) && (spectrumInfoLength[1] == 0)) {
            // The variables of spectrum info from index 0 will be filled, and the variables
            // from index 1 will not.
            long[] minFrequency1 = new long[spectrumInfoLength[0]];
            long[] maxFrequency1 = new long[spectrumInfoLength[0]];
            long[] flatGainBW1 = new long[spectrumInfoLength[0]];
            long[] samplingRate1 = new long[spectrumInfoLength[0]];
            long[] maxNumSamplings1 = new long[spectrumInfoLength[0]];
            // The empty side gets one-element arrays holding 0 rather than empty arrays, so every
            // array passed to the constructor has at least one element.
            long[] minFrequency2 = { 0 };
            long[] maxFrequency2 = { 0 };
            long[] flatGainBW2 = { 0 };
            long[] samplingRate2 = { 0 };
            long[] maxNumSamplings2 = { 0 };
            for (int i = 0; i < spectrumInfoLength[0]; i++) {
                minFrequency1[i] = capablityConfigT.capabilityInfo[0].spectrumInfo[i].minFrequency;
                maxFrequency1[i] = capablityConfigT.capabilityInfo[0].spectrumInfo[i].maxFrequency;
                flatGainBW1[i] = capablityConfigT.capabilityInfo[0].spectrumInfo[i].flatGainBW;
                samplingRate1[i] = capablityConfigT.capabilityInfo[0].spectrumInfo[i].samplingRate;
                maxNumSamplings1[i] = capablityConfigT.capabilityInfo[0].spectrumInfo[i].maxNumSamplings;
            }
            capabilityConfigS = new UlsaCapabilityConfigStruct(carrierRfPort1,
                    numSpectrumTypes1,
                    numTriggerTypes1,
                    minFrequency1,
                    maxFrequency1,
                    flatGainBW1,
                    samplingRate1,
                    maxNumSamplings1,
                    trigger1DataDefined1,
                    minPower1,
                    maxPower1,
                    carrierRfPort2,
                    numSpectrumTypes2,
                    numTriggerTypes2,
                    minFrequency2,
                    maxFrequency2,
                    flatGainBW2,
                    samplingRate2,
                    maxNumSamplings2,
                    trigger1DataDefined2,
                    minPower2,
                    maxPower2);
        } else if ((spectrumInfoLength[0] == 0) && (spectrumInfoLength[1] > 0)) {
            // Mirror of the case above: index 0 gets one-element zero arrays and index 1 gets its
            // counted entries.
            long[] minFrequency1 = {0};
            long[] maxFrequency1 = {0};
            long[] flatGainBW1 = {0};
            long[] samplingRate1 = {0};
            long[] maxNumSamplings1 = {0};
            long[] minFrequency2 = new long[spectrumInfoLength[1]];
            long[] maxFrequency2 = new long[spectrumInfoLength[1]];
            long[] flatGainBW2 = new long[spectrumInfoLength[1]];
            long[] samplingRate2 = new long[spectrumInfoLength[1]];
            long[] maxNumSamplings2 = new long[spectrumInfoLength[1]];
            for (int i = 0; i < spectrumInfoLength[1]; i++) {
                minFrequency2[i] = capablityConfigT.capabilityInfo[1].spectrumInfo[i].minFrequency;
                maxFrequency2[i] = capablityConfigT.capabilityInfo[1].spectrumInfo[i].maxFrequency;
                flatGainBW2[i] = capablityConfigT.capabilityInfo[1].spectrumInfo[i].flatGainBW;
                samplingRate2[i] = capablityConfigT.capabilityInfo[1].spectrumInfo[i].samplingRate;
                maxNumSamplings2[i] = capablityConfigT.capabilityInfo[1].spectrumInfo[i].maxNumSamplings;
            }
            capabilityConfigS = new UlsaCapabilityConfigStruct(carrierRfPort1,
                    numSpectrumTypes1,
                    numTriggerTypes1,
                    minFrequency1,
                    maxFrequency1,
                    flatGainBW1,
                    samplingRate1,
                    maxNumSamplings1,
                    trigger1DataDefined1,
                    minPower1,
                    maxPower1,
                    carrierRfPort2,
                    numSpectrumTypes2,
                    numTriggerTypes2,
                    minFrequency2,
                    maxFrequency2,
                    flatGainBW2,
                    samplingRate2,
                    maxNumSamplings2,
                    trigger1DataDefined2,
                    minPower2,
                    maxPower2);
        } else {
            // Both sides non-empty: each side gets arrays sized to its own count and filled in
            // order.
            long[] minFrequency1 = new long[spectrumInfoLength[0]];
            long[] maxFrequency1 = new long[spectrumInfoLength[0]];
            long[] flatGainBW1 = new long[spectrumInfoLength[0]];
            long[] samplingRate1 = new long[spectrumInfoLength[0]];
            long[] maxNumSamplings1 = new long[spectrumInfoLength[0]];
            long[] minFrequency2 = new long[spectrumInfoLength[1]];
            long[] maxFrequency2 = new long[spectrumInfoLength[1]];
            long[] flatGainBW2 = new long[spectrumInfoLength[1]];
            long[] samplingRate2 = new long[spectrumInfoLength[1]];
            long[] maxNumSamplings2 = new long[spectrumInfoLength[1]];
            for (int i = 0; i < spectrumInfoLength[0]; i++) {
                minFrequency1[i] = capablityConfigT.capabilityInfo[0].spectrumInfo[i].minFrequency;
                maxFrequency1[i] = capablityConfigT.capabilityInfo[0].spectrumInfo[i].maxFrequency;
                flatGainBW1[i] = capablityConfigT.capabilityInfo[0].spectrumInfo[i].flatGainBW;
                samplingRate1[i] = capablityConfigT.capabilityInfo[0].spectrumInfo[i].samplingRate;
                maxNumSamplings1[i] = capablityConfigT.capabilityInfo[0].spectrumInfo[i].maxNumSamplings;
            }
            for (int i = 0; i < spectrumInfoLength[1]; i++) {
                minFrequency2[i] = capablityConfigT.capabilityInfo[1].spectrumInfo[i].minFrequency;
                maxFrequency2[i] = capablityConfigT.capabilityInfo[1].spectrumInfo[i].maxFrequency;
                flatGainBW2[i] = capablityConfigT.capabilityInfo[1].spectrumInfo[i].flatGainBW;
                samplingRate2[i] = capablityConfigT.capabilityInfo[1].spectrumInfo[i].samplingRate;
                maxNumSamplings2[i] = capablityConfigT.capabilityInfo[1].spectrumInfo[i].maxNumSamplings;
            }
            capabilityConfigS = new UlsaCapabilityConfigStruct(carrierRfPort1,
                    numSpectrumTypes1,
                    numTriggerTypes1,
                    minFrequency1,
                    maxFrequency1,
                    flatGainBW1,
                    samplingRate1,
                    maxNumSamplings1,
                    trigger1DataDefined1,
                    minPower1,
                    maxPower1,
                    carrierRfPort2,
                    numSpectrumTypes2,
                    numTriggerTypes2,
                    minFrequency2,
                    maxFrequency2,
                    flatGainBW2,
                    samplingRate2,
                    maxNumSamplings2,
                    trigger1DataDefined2,
                    minPower2,
                    maxPower2);
        }
        return capabilityConfigS;
    }

    /**
     * Looks up the MO by LDN; a missing MO throws MoNotFoundException. AuxPlugInUnitMo and
     * AiDeviceMo report their own FRO id, and any other MO type yields -1, which checkParam and
     * stop reject while the capability action sends it on.
     */
    private int getTargetFroId(final String targetLDN, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getTargetFroId()");
        int targetFroId = -1;
        ManagedObject targetMo = MoRepository.instance().lookup(targetLDN);
        if (targetMo == null) {
            throw new MoNotFoundException("can not find MO: " + targetLDN);
        }
        if (targetMo instanceof AuxPlugInUnitMo) {
            targetFroId = ((AuxPlugInUnitMo) targetMo).getFroId(context);
            MessageLog.trace(2, THIS_CLASS, "AuxPlugInUnit FroId = " + targetFroId);
        } else if (targetMo instanceof AiDeviceMo) {
            targetFroId = ((AiDeviceMo) targetMo).getFroId(context);
            MessageLog.trace(2, THIS_CLASS, "AiDevice FroId = " + targetFroId);
        } else {
            MessageLog.trace(2, THIS_CLASS, "targetMo is not handled!!!");
        }
        return targetFroId;
    }

    /**
     * Returns the text after the last '=', so "ManagedElement=1,Equipment=1" gives "1"; an LDN
     * without '=' is returned whole because lastIndexOf gives -1.
     */
    private String getMoId(final String targetLDN) {
        MessageLog.traceEnter(THIS_CLASS, "getId()");
        int index = targetLDN.lastIndexOf('=');
        String targetId = targetLDN.substring(index + 1);
        return targetId;
    }

    /**
     * Returns silently when nothing was started (type 0) or status is FAILED, and for type 2 while
     * an upload runs. Otherwise the normalized LDN must resolve to a FRO id and equal the stored
     * target exactly, else ParameterValueErrorException or ActionNotAllowedException. A successful
     * stop sets FINISHED with the response result as info; a request failure sets FAILED with the
     * mapped code; both are published.
     */
    public void actionStopUlsaSampling(final String targetAiDevice, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "actionStopUlsaSampling()");
        if ((samplingType == 0) || (ulSpectrumSamplingStatus == 3)) {
            return;
        }

        if ((samplingType == 2) && (flagFileUploading == true)) {
            return;
        }
        String targetAiDevice2 = targetAiDevice;
        if(targetAiDevice!=null){
            if(!targetAiDevice2.startsWith("ManagedElement=1")){
                targetAiDevice2 = "ManagedElement=1,".concat(targetAiDevice2);
            }
        }
        if(getTargetFroId(targetAiDevice2, context) < 0){
            throw new ParameterValueErrorException();
        }
        if(!targetAiDevice2.equals(this.targetAiDevice)){
            throw new ActionNotAllowedException("UlSpectrumAnalyzer","The port to stop sampling is not the same with start sampling.");
        }
        portId = Integer.parseInt(getMoId(targetAiDevice2));
        if (samplingType == 1) {
            // Marks the stop so that the next indication for type 1 does not request another
            // sampling.
            flagStopSampling = true;
        }
        try {
            EqcStopSamplingRspS cfmSig = ecUlsaProxy
                    .stopSampling(getTxIdNonTransactional(context), 0, froId, portId);
            info = cfmSig.result;
            ulSpectrumSamplingStatus = 2;
        } catch (FroRequestFailedException e) {
            info = errorCodeMapper(e.getOrgErrorCode());
            ulSpectrumSamplingStatus = 3;
            MessageLog.traceError(THIS_CLASS, "StopSampling BOAM received ERROR: info = " + info,
                            e);
        }
        sendAVC("info", info);
        sendAVC("ulSpectrumSamplingStatus", ulSpectrumSamplingStatus);
    }

    public int getUlSpectrumSamplingStatus(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getUlSpectrumSamplingStatus(), ulSpectrumSamplingStatus = "
                        + ulSpectrumSamplingStatus);

        return ulSpectrumSamplingStatus;
    }

    public int getInfo(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getInfo(), info = " + info);
        return info;
    }

    public String getTargetAiDevice(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getTargetAiDevice(), targetAiDevice = " + targetAiDevice);

        return targetAiDevice;
    }

    public int getSamplingType(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getSamplingType(), samplingType = " + samplingType);

        return samplingType;
    }

    /**
     * -1 only if createRo never returned; the constructor sets it from the create response.
     */
    public int getFroId(final Coordinator context) {
        MessageLog.traceEnter(THIS_CLASS, "getFroId()");
        return froId;
    }

    public String getType() {
        return "UlSpectrumAnalyzer";
    }

    public MoData getMyMoData() {
        return this.myData;
    }

    /**
     * Matches the non-persistent MoData created in the constructor.
     */
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(THIS_CLASS, "isMyMoDataPersistent()");
        return false;
    }

    /**
     * Sets the field directly, with no request to the equipment and no published notification; the
     * next setter behaves the same.
     */
    public void _setSamplingType_ForTestOnly(final int samplingTypeTest) {
        samplingType = samplingTypeTest;
    }

    public void _setUlSpectrumSamplingStatus_ForTestOnly(final int ulSpectrumSamplingStatusTest) {
        ulSpectrumSamplingStatus = ulSpectrumSamplingStatusTest;
    }
}
