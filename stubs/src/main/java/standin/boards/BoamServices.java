/*
 * Stand-in for the boards' BOAM FRO services (see BoardServices): the chmi, ecmi, ncmi and scmi
 * services of the channel, equipment, node and sector/cell control that the BOAM proxies
 * (se.elnolia.wcdma.rbs.boam.fpx.*.proxies) send their requests to, and the TA AUE ("ta_aue")
 * that the BOAM upgrade's proxy (se.elnolia.wcdma.rbs.boam.aue.fpx.AueProxy) sends to. Each
 * request signal XxxReqS is answered with its response XxxRspS. A service keeps the parameters of its FROs: the fields
 * of each request are kept for the FRO it names, and a response gets its fields from the request
 * and from what is kept for that FRO. A create gives the FRO its id (an RF access point is made
 * not initialized), as does each device of a list of devices to create, a delete forgets it,
 * every result is OK but a delete of a system constant not written. A roll-back of a request's
 * transaction undoes what it did (see BoardTransaction).
 */
package standin.boards;

import enea.ose.system.InSignal;
import enea.ose.system.ThisProcess;
import enea.ose.system.UnlinkedSignal;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

final class BoamServices {

    /** The packages of the BOAM signals. */
    private static final String[] SIGNAL_PACKAGES = {
        "se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs",
        "se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs",
        "se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs",
        "se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs",
        "se.elnolia.wcdma.rbs.boam.aue.fpx",
    };

    /** The BOAM FRO services, by the names the proxies hunt. */
    private static final String[] SERVICES = {
        "ChcHsdpaIubServiceName", "ChcMeasurementServiceName", "EqcBdhBoardDeviceHandler",
        "EqcHsdpaCellServiceName", "EqcRrhOmServiceName", "bcCcmCommunicationContextManager",
        "bcCemCellManager", "bcNmGpehHandler", "bcNmOverloadProtection", "bcNmStartController",
        "bcNmSystemConstantHandler", "bcNphL3SupMgr", "bcNphNbapHandler", "lrsCchPccpchResMgr",
        "lrsCchPrachResMgr", "lrsCchSccpchResMgr", "lrsClControlLinkResMgr", "lrsDchRadioLinkResMgr",
        "lrsEulResMgr", "lrsHsdpaResMgr", "lrsIubDsResMgr", "lrsPowerResMgr", "lrsRcCellCarrierResMgr",
        "lrsRcRfAccessResMgr", "EqcRrhRadioResourceHandler", "lrsBattResMgr", "lrsPodsResMgr", "lrsTsTimingManager",
        "ta_aue",
    };

    /** The request signal classes, by signal number. */
    private static final Map<Integer, Class<?>> REQUESTS = new HashMap<Integer, Class<?>>();

    private BoamServices() {
    }

    static void register() {
        for (String pkg : SIGNAL_PACKAGES) {
            for (Class<?> c : classesOf(pkg)) {
                if (c.getSimpleName().endsWith("ReqS") && UnlinkedSignal.class.isAssignableFrom(c)) {
                    try {
                        REQUESTS.put(Integer.valueOf(c.getField("SIG_NO").getInt(null)), c);
                    } catch (Exception e) {
                        System.err.println("board BOAM: " + c.getName() + " has no SIG_NO");
                    }
                }
            }
        }
        for (String name : SERVICES) {
            BoardServices.add(name, new BoamService(name));
        }
    }

    /**
     * The carrier parameters that the HSDPA service sets by id, as CarrierMoImpl numbers them, by
     * the field of the carrier's get response.
     */
    private static final Map<Integer, String> HSDPA_CARRIER_PARAMS = new HashMap<Integer, String>();

    static {
        String[] names = { "cqiAdjustmentOn", "cqiErrors", "cqiErrorsAbsent", "hsPowerMargin", "hsScchMaxCodePower",
            "queueSelectAlgorithm", null, "airRateTypeSelector", "hsScchMinCodePower", "qualityCheckPower",
            "schMinPowerNonGbrHsUsers", "schPowerDeltaConGbr", "schCongThreshGbr", "schCongPeriodGbr",
            "schNoCongThreshGbr", "schNoCongPeriodGbr", "schCongThreshNonGbr", "schPrioForAbsResSharing" };
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null) {
                HSDPA_CARRIER_PARAMS.put(Integer.valueOf(i), names[i]);
            }
        }
    }

    /**
     * The creates and deletes of a part of an FRO (an antenna branch of an RF access point): they
     * change the FRO they name, which keeps existing.
     */
    private static final java.util.Set<String> PART_REQUESTS = new java.util.HashSet<String>(
            java.util.Arrays.asList("LrsRfapCreateAbReqS", "LrsRfapDeleteAbReqS"));

    /**
     * The cell parameters that the cell service sets by id, as RbsLocalCellMoImpl numbers them, by
     * the field of the cell's get response.
     */
    private static final Map<Integer, String> CELL_PARAMS = new HashMap<Integer, String>();

    static {
        String[] names = { "localCellId", "cellRange", "coherenceMode", "featureStateMimo" };
        for (int i = 0; i < names.length; i++) {
            CELL_PARAMS.put(Integer.valueOf(i), names[i]);
        }
    }

    /**
     * The carrier parameters that the cell carrier service sets by type (SccCarrierSetParamReqS:
     * paramType, paramValue), as ScCellCarrierProxy numbers them, by the field of the carrier's get
     * response (LrsCarrierGetParamRspS).
     */
    private static final String[] CARRIER_PARAMS = { "dlBandwidth", "ulBandwidth", "dlFilterProfile", "ulFilterProfile" };

    /**
     * The fields of a cell carrier's create (LrsCreateCellCarrierReqS, as CarrierMoImpl fills them)
     * and of its set of TX branches (SccSetNoOfTxBranchesReqS), by the field of the carrier's get
     * response.
     */
    private static final Map<String, String> CARRIER_FIELDS = new HashMap<String, String>();

    static {
        CARRIER_FIELDS.put("cellId", "frequencyPlane");
        CARRIER_FIELDS.put("gainCalType", "txGainCalType");
        CARRIER_FIELDS.put("txGainProtSwitchLevel", "txGainCalValue");
        CARRIER_FIELDS.put("maxNrOfTxBran", "numberOfTxBranches");
        CARRIER_FIELDS.put("noOfTxBranches", "numberOfTxBranches");
    }

    /** One BOAM FRO service and the parameters of its FROs. */
    private static final class BoamService implements BoardServices.Service {

        private final String name;

        /** The key of what the service keeps for requests that name no FRO. */
        private static final Long SERVICE = Long.valueOf(Long.MIN_VALUE);

        /** The kept fields, by FRO id. */
        private final Map<Long, Map<String, Object>> fros = new HashMap<Long, Map<String, Object>>();

        private long nextFroId = 1;

        /** The system constants (bcNmSystemConstantHandler), value by name, in the order written. */
        private final Map<String, Object> constants = new java.util.LinkedHashMap<String, Object>();

        BoamService(String name) {
            this.name = name;
        }

        public void answer(InSignal signal) {
            Class<?> requestClass = REQUESTS.get(Integer.valueOf(signal.getSigNo()));
            if (requestClass == null) {
                System.err.println("board " + name + ": signal " + signal.getSigNo() + " not served");
                return;
            }
            try {
                UnlinkedSignal request = decode(requestClass, signal);
                String requestName = requestClass.getName();
                Class<?> responseClass = Class.forName(requestName.substring(0, requestName.length() - 4) + "RspS");
                UnlinkedSignal response = (UnlinkedSignal) responseClass.getConstructor().newInstance();
                BoardTransaction transaction = BoardTransaction.join((Number) fieldsOf(request).get("transactionId"));
                fill(requestClass.getSimpleName(), request, response, transaction);
                signal.getSender().sendWithSender(ThisProcess.current(), response);
            } catch (Exception e) {
                System.err.println("board " + name + ": signal " + signal.getSigNo() + " not answered: " + e);
            }
        }

        /**
         * Carries out the request on the kept FROs and fills in the response; the transaction that
         * the request joined (or null) keeps the FRO as it was.
         */
        private synchronized void fill(String requestName, UnlinkedSignal request, UnlinkedSignal response,
                BoardTransaction transaction) throws IllegalAccessException {
            Map<String, Object> fields = fieldsOf(request);
            Long froId = froIdOf(fields);
            Long key = froId == null ? SERVICE : froId;
            if (requestName.matches("\\w+Create\\w*ReqS") && !PART_REQUESTS.contains(requestName)) {
                froId = Long.valueOf(nextFroId++);
                key = froId;
            }
            if (transaction != null) {
                transaction.keep(this, fros, key);
            }
            Map<String, Object> kept = fros.get(key);
            if (kept == null) {
                kept = new HashMap<String, Object>();
                fros.put(key, kept);
            }
            // A TMA device set's set request (EcSetTmasParamReqS) carries the one value its index
            // selects (1 dlAttenuation, 2 dlDelay, 3 ulDelay); the others are not applied.
            java.util.Set<String> notApplied = new java.util.HashSet<String>();
            if (requestName.equals("EcSetTmasParamReqS") && fields.get("index") instanceof Number) {
                String[] values = { "dlAttenuation", "dlDelay", "ulDelay" };
                for (int i = 0; i < values.length; i++) {
                    if (((Number) fields.get("index")).intValue() != i + 1) {
                        notApplied.add(values[i]);
                    }
                }
            }
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                if (!field.getKey().equals("clientId") && !field.getKey().equals("transactionId")
                        && !notApplied.contains(field.getKey())) {
                    kept.put(field.getKey(), field.getValue());
                }
            }
            // A carrier parameter set by its id (LrsHsdpaSetCarrierParamReqS: paramId, value) is kept
            // under the name its get response reads (LrsHsdpaGetCarrierParamRspS).
            String param = requestName.equals("LrsHsdpaSetCarrierParamReqS") && fields.get("paramId") instanceof Number
                    ? HSDPA_CARRIER_PARAMS.get(Integer.valueOf(((Number) fields.get("paramId")).intValue())) : null;
            if (param != null && fields.get("value") instanceof int[] && ((int[]) fields.get("value")).length == 1) {
                kept.put(param, Integer.valueOf(((int[]) fields.get("value"))[0]));
            }
            // A cell parameter set by its id (BcCellSetParamReqS: parameterId, value), likewise for
            // the cell's get response (BcCellGetParamRspS).
            param = requestName.equals("BcCellSetParamReqS") && fields.get("parameterId") instanceof Number
                    ? CELL_PARAMS.get(Integer.valueOf(((Number) fields.get("parameterId")).intValue())) : null;
            if (param != null && fields.get("value") instanceof Number) {
                kept.put(param, fields.get("value"));
            }
            // A cell carrier's create and its set of TX branches carry its parameters under other
            // names, and its parameter set gives them by type: they are kept under the names that the
            // carrier's get response (LrsCarrierGetParamRspS) reads.
            if (requestName.equals("LrsCreateCellCarrierReqS") || requestName.equals("SccSetNoOfTxBranchesReqS")) {
                for (Map.Entry<String, String> field : CARRIER_FIELDS.entrySet()) {
                    if (fields.get(field.getKey()) != null) {
                        kept.put(field.getValue(), fields.get(field.getKey()));
                    }
                }
            }
            Object paramType = requestName.equals("SccCarrierSetParamReqS") ? fields.get("paramType") : null;
            if (paramType instanceof Number && ((Number) paramType).intValue() >= 0
                    && ((Number) paramType).intValue() < CARRIER_PARAMS.length) {
                kept.put(CARRIER_PARAMS[((Number) paramType).intValue()], fields.get("paramValue"));
            }
            // The system constants: a write adds or replaces the value of its name, a delete removes
            // the name (one not written is answered with error code 6, name does not exist), and the
            // read gives them all as "name:value,...".
            int errorCode = -1;
            if (requestName.equals("BcWriteSysConstReqS")) {
                constants.put((String) fields.get("name"), fields.get("value"));
            } else if (requestName.equals("BcDeleteSysConstReqS") && constants.remove(fields.get("name")) == null) {
                errorCode = 6;
            }
            if (requestName.matches("Bc\\w+SysConstReqS")) {
                StringBuilder all = new StringBuilder();
                for (Map.Entry<String, Object> constant : constants.entrySet()) {
                    all.append(all.length() == 0 ? "" : ",").append(constant.getKey()).append(':').append(constant.getValue());
                }
                kept.put("sysConstants", all.toString());
            }
            // An antenna branch of an RF access point keeps its frequency band and supervision
            // threshold under its branch number, read back in the access point's branch parameters.
            if ((requestName.equals("LrsRfapCreateAbReqS") || requestName.equals("LrsRfapSetFqbandReqS"))
                    && fields.get("antennaBranch") instanceof Number) {
                String branch = "antennaBranch" + fields.get("antennaBranch") + ".";
                for (String name : new String[] { "fqBandLowEdge", "fqBandHighEdge", "antennaSupervisionThreshold" }) {
                    if (fields.get(name) != null) {
                        kept.put(branch + name, fields.get(name));
                    }
                }
            } else if (requestName.equals("LrsRfapDeleteAbReqS") && fields.get("antennaBranch") instanceof Number) {
                String branch = "antennaBranch" + fields.get("antennaBranch") + ".";
                kept.keySet().removeIf(k -> k.startsWith(branch));
            }
            // An RF access point is made not initialized (its procedural status bit 1, initialization
            // required), its init initializes it (no bit set) and its uninit makes it not
            // initialized again.
            if (requestName.equals("LrsCreateRfapReqS") || requestName.equals("LrsUninitRfapReqS")) {
                kept.put("proceduralStatus", Integer.valueOf(1));
            } else if (requestName.equals("LrsInitRfapReqS")) {
                kept.put("proceduralStatus", Integer.valueOf(0));
            }
            if (requestName.matches("\\w+Delete\\w*ReqS") && !PART_REQUESTS.contains(requestName)) {
                fros.remove(key);
            }
            for (Field f : response.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
                    continue;
                }
                String field = f.getName();
                Object value = fields.get(field);
                if (value == null) {
                    value = kept.get(field);
                }
                if (field.equals("result") || field.equals("errorCode")) {
                    value = Integer.valueOf(errorCode < 0 ? 0 : field.equals("result") ? 1 : errorCode);
                } else if (froId != null && value == null && (field.equals("froId") || field.endsWith("FroId"))) {
                    value = froId;
                }
                if (field.equals("antennaBranchParameters") && value == null) {
                    value = branchParameters(f.get(response), kept, response);
                }
                set(response, f, value);
                // A list of devices to create (the TA AUE's): each device gets its FRO id.
                if (value instanceof Object[]) {
                    for (Object device : (Object[]) value) {
                        giveDeviceFroId(device);
                    }
                }
            }
        }

        /** Gives the device (an element with a deviceFroId field still 0) a new FRO id. */
        private void giveDeviceFroId(Object device) throws IllegalAccessException {
            if (device == null) {
                return;
            }
            try {
                Field id = device.getClass().getField("deviceFroId");
                if (id.getType() == int.class && id.getInt(device) == 0) {
                    id.setInt(device, (int) nextFroId++);
                }
            } catch (NoSuchFieldException e) {
                // not a device
            }
        }
    }

    /**
     * The branch parameters of an RF access point's get response (an array of structs, one a
     * branch number) filled from its kept branches; the response's ...Valid field tells whether any
     * branch is kept.
     */
    private static Object branchParameters(Object array, Map<String, Object> kept, Object response)
            throws IllegalAccessException {
        if (!(array instanceof Object[])) {
            return null;
        }
        boolean any = false;
        Object[] branches = (Object[]) array;
        for (int b = 0; b < branches.length; b++) {
            if (branches[b] == null) {
                continue;
            }
            for (Field f : branches[b].getClass().getFields()) {
                Object value = kept.get("antennaBranch" + b + "." + f.getName());
                if (value != null) {
                    set(branches[b], f, value);
                    any = true;
                }
            }
        }
        if (any) {
            for (Field f : response.getClass().getFields()) {
                if (f.getName().equals("antennaBranchParametersValid")) {
                    set(response, f, Integer.valueOf(1));
                }
            }
        }
        return array;
    }

    /** The request as its class reads it from the received bytes. */
    private static UnlinkedSignal decode(Class<?> requestClass, InSignal signal) throws Exception {
        UnlinkedSignal request = (UnlinkedSignal) requestClass.getConstructor().newInstance();
        Method setData = InSignal.class.getDeclaredMethod("setData", byte[].class);
        setData.setAccessible(true);
        setData.invoke(request, new Object[] {signal.getSignalData()});
        Method initReceive = InSignal.class.getDeclaredMethod("initReceive");
        initReceive.setAccessible(true);
        initReceive.invoke(request);
        return request;
    }

    /** The public instance fields of the signal, by name. */
    private static Map<String, Object> fieldsOf(Object signal) throws IllegalAccessException {
        Map<String, Object> fields = new HashMap<String, Object>();
        for (Field f : signal.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                fields.put(f.getName(), f.get(signal));
            }
        }
        return fields;
    }

    /** The FRO a request is for: its froId, else the first other FRO id it names. */
    private static Long froIdOf(Map<String, Object> fields) {
        Object value = fields.get("froId");
        if (!(value instanceof Number)) {
            value = null;
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                if (field.getKey().endsWith("FroId") && field.getValue() instanceof Number) {
                    value = field.getValue();
                    break;
                }
            }
        }
        return value == null ? null : Long.valueOf(((Number) value).longValue());
    }

    /** Sets the response field to the value where the types fit; numbers are converted. */
    private static void set(Object response, Field f, Object value) throws IllegalAccessException {
        if (value == null) {
            return;
        }
        Class<?> type = f.getType();
        if (value instanceof Number && type == int.class) {
            f.setInt(response, ((Number) value).intValue());
        } else if (value instanceof Number && type == long.class) {
            f.setLong(response, ((Number) value).longValue());
        } else if (value instanceof Number && type == short.class) {
            f.setShort(response, ((Number) value).shortValue());
        } else if (value instanceof Number && type == byte.class) {
            f.setByte(response, ((Number) value).byteValue());
        } else if (type.isInstance(value) || (type == boolean.class && value instanceof Boolean)) {
            f.set(response, value);
        }
    }

    /** The classes of a package on the class path, in a directory or a jar. */
    private static Iterable<Class<?>> classesOf(String pkg) {
        java.util.List<Class<?>> classes = new java.util.ArrayList<Class<?>>();
        String path = pkg.replace('.', '/');
        try {
            Enumeration<URL> urls = BoamServices.class.getClassLoader().getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) {
                    String[] names = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                    for (String file : names == null ? new String[0] : names) {
                        addClass(classes, pkg, file);
                    }
                } else if (url.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(path + "/") && entry.indexOf('/', path.length() + 1) < 0) {
                            addClass(classes, pkg, entry.substring(path.length() + 1));
                        }
                    }
                }
            }
        } catch (IOException e) {
            System.err.println("board BOAM: cannot list " + pkg + ": " + e);
        }
        return classes;
    }

    private static void addClass(java.util.List<Class<?>> classes, String pkg, String file) {
        if (file.endsWith(".class") && file.indexOf('$') < 0) {
            try {
                classes.add(Class.forName(pkg + "." + file.substring(0, file.length() - 6)));
            } catch (ClassNotFoundException e) {
                System.err.println("board BOAM: " + e);
            }
        }
    }
}
