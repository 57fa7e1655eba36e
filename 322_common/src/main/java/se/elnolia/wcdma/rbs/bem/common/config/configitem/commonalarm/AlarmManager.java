/*
 * Creates, for a hardware unit with a fixed number of alarm and control ports, the customer
 * parameters of each port and the RIs that write them to the port MOs. Parameter names are built
 * from the unit type, the port number and a pseudo name. Each pseudo array lines up by index with
 * an MO attribute array, which PortRI relies on to pair a parameter with its attribute. Callers
 * first create the alarm and control port RIs, optionally limited by a service value, and then
 * collect them from getNeededRIs; the RIs read and write the parameters through the Rbs by the
 * same names.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm.NormallyOpenConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm.SeverityConversion;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ExternalAlarmAndControlCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAlarmPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimControlPort;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * The external alarm ports (AlarmPort MOs) and control ports (ControlPort MOs) of a support system
 * hardware unit (HwUnit MO): their customer parameters, "&lt;unit&gt;ExternalAlarm&lt;n&gt;_" plus
 * alarmSlogan, normallyOpen and severity, and "&lt;unit&gt;ControlPort&lt;n&gt;_" plus equipmentName and
 * normallyOpen, and the RIs that set them on the ports.
 */
public abstract class AlarmManager {

    /**
     * Index-aligned with ALARM_PORT_ATTRIBUTES: entry i names the parameter for attribute i, so
     * both arrays must change together.
     */
    private static final String[] ALARM_PORT_PSEUDOS = {"alarmSlogan", "normallyOpen", "severity"};

    private static final String[] ALARM_PORT_ATTRIBUTES = {MimAlarmPort.ATTRNAME_ALARMSLOGAN,
            MimAlarmPort.ATTRNAME_NORMALLYOPEN, MimAlarmPort.ATTRNAME_PERCEIVEDSEVERITY};

    /**
     * Index-aligned with CONTROL_PORT_ATTRIBUTES, in the same way as the alarm port arrays.
     */
    private static final String[] CONTROL_PORT_PSEUDOS = {"equipmentName", "normallyOpen"};

    private static final String[] CONTROL_PORT_ATTRIBUTES = {MimControlPort.ATTRNAME_EQUIPMENTNAME,
            MimControlPort.ATTRNAME_NORMALLYOPEN};

    /**
     * Source of the customer parameter objects that PortRI reads and writes by name.
     */
    private final Rbs rbs;

    private final String hwUnitType;

    private final int maxNoAlarmPorts;

    private final int maxNoControlPorts;

    /**
     * Parent MOI of every port RI; it is read when the RIs are created, so set it before calling
     * the create methods.
     */
    private MoInstance hwUnitMoi;

    /**
     * Each createAlarmPortRIs call replaces this list rather than appending to it; it stays empty
     * until one runs.
     */
    private ArrayList alarmPortRIs = new ArrayList();

    private ArrayList controlPortRIs = new ArrayList();

    /**
     * @param hwUnitType
     *            the unit as the parameter names give it, e.g. "Sau"
     */
    protected AlarmManager(Rbs rbs, MoInstance hwUnitMoi, String hwUnitType, int maxNoAlarmPorts, int maxNoControlPorts) {
        this.rbs = rbs;
        this.hwUnitMoi = hwUnitMoi;
        this.hwUnitType = hwUnitType;
        this.maxNoAlarmPorts = maxNoAlarmPorts;
        this.maxNoControlPorts = maxNoControlPorts;
    }

    public String getHW_UNIT_TYPE() {
        return hwUnitType;
    }

    public int getMAX_NO_ALARMPORTS() {
        return maxNoAlarmPorts;
    }

    public int getMAX_NO_CONTROLPORTS() {
        return maxNoControlPorts;
    }

    public MoInstance getHwUnitMoi() {
        return hwUnitMoi;
    }

    public void setHwUnitMoi(MoInstance hwUnitMoi) {
        this.hwUnitMoi = hwUnitMoi;
    }

    public String getHwUnitLdn() throws BemException {
        return hwUnitMoi.getLdn();
    }

    private String getAlarmPortPrefix(int port) {
        // Port 2 of "Sau" gives "SauExternalAlarm2_". The port is passed as a string because
        // MessageFormat would otherwise format the number by locale, for example 1000 as "1,000".
        return MessageFormat.format("{0}ExternalAlarm{1}_", hwUnitType, String.valueOf(port));
    }

    private String getControlPortPrefix(int port) {
        return MessageFormat.format("{0}ControlPort{1}_", hwUnitType, String.valueOf(port));
    }

    /**
     * @return the customer parameters of all alarm and control ports
     */
    public ArrayList getCustomerParameters() {
        ArrayList parameters = new ArrayList();
        // Ports are numbered from 1 up to and including the maximum, so a maximum of 0 yields no
        // alarm port parameters.
        for (int port = 1; port <= maxNoAlarmPorts; port++) {
            String prefix = getAlarmPortPrefix(port);
            StringParameter alarmSlogan = new StringParameter(prefix + ALARM_PORT_PSEUDOS[0], new StringRange(
                    MimAlarmPort.MINLEN_ALARMSLOGAN, MimAlarmPort.MAXLEN_ALARMSLOGAN));
            // An empty slogan is the default.
            alarmSlogan.setDefaultValue("");
            parameters.add(alarmSlogan);
            parameters.add(createNormallyOpen(prefix + ALARM_PORT_PSEUDOS[1]));
            Enumeration severity = new Enumeration(prefix + ALARM_PORT_PSEUDOS[2], new String[] {"Critical", "Major",
                    "Minor", "Warning"});
            // The default severity is Minor; the converter maps the chosen name to its MOM value.
            severity.setDefaultValue("Minor");
            severity.setMomConverter(new SeverityConversion());
            parameters.add(severity);
        }
        for (int port = 1; port <= maxNoControlPorts; port++) {
            String prefix = getControlPortPrefix(port);
            StringParameter equipmentName = new StringParameter(prefix + CONTROL_PORT_PSEUDOS[0], new StringRange(
                    MimControlPort.MINLEN_EQUIPMENTNAME, MimControlPort.MAXLEN_EQUIPMENTNAME));
            equipmentName.setDefaultValue("");
            parameters.add(equipmentName);
            parameters.add(createNormallyOpen(prefix + CONTROL_PORT_PSEUDOS[1]));
        }
        return parameters;
    }

    private CustomerParameter createNormallyOpen(String name) {
        YesNoCustomerParameter normallyOpen = new YesNoCustomerParameter(name);
        // Ports default to normally open.
        normallyOpen.setDefaultValue("YES");
        normallyOpen.setMomConverter(new NormallyOpenConversion());
        return normallyOpen;
    }

    /**
     * @return per alarm port the names of its parameters
     */
    public ArrayList getAlarmPortCustomerParameters(ServiceValue serviceValue) {
        return getPortParameterNames(maxNoAlarmPorts, ALARM_PORT_PSEUDOS, true);
    }

    /**
     * @return per control port the names of its parameters
     */
    public ArrayList getControlPortCustomerParameters(ServiceValue serviceValue) {
        return getPortParameterNames(maxNoControlPorts, CONTROL_PORT_PSEUDOS, false);
    }

    /**
     * Returns one String[] per port, in port order, each holding the prefix joined to every
     * pseudo; for "Scu", control port 1 gives {"ScuControlPort1_equipmentName",
     * "ScuControlPort1_normallyOpen"}.
     */
    private ArrayList getPortParameterNames(int noOfPorts, String[] pseudos, boolean alarmPorts) {
        ArrayList names = new ArrayList();
        for (int port = 1; port <= noOfPorts; port++) {
            String prefix = alarmPorts ? getAlarmPortPrefix(port) : getControlPortPrefix(port);
            String[] portNames = new String[pseudos.length];
            for (int i = 0; i < pseudos.length; i++) {
                portNames[i] = prefix + pseudos[i];
            }
            names.add(portNames);
        }
        return names;
    }

    /**
     * Creates an RI for every alarm port.
     */
    public void createAlarmPortRIs() throws BemException {
        alarmPortRIs = createPortRIs(maxNoAlarmPorts, true, null);
    }

    /**
     * Creates an RI for every alarm port that the service value gives a value for.
     */
    public void createAlarmPortRIs(ServiceValue serviceValue) throws BemException {
        alarmPortRIs = createPortRIs(maxNoAlarmPorts, true, serviceValue);
    }

    /**
     * Creates an RI for every control port.
     */
    public void createControlPortRIs() throws BemException {
        controlPortRIs = createPortRIs(maxNoControlPorts, false, null);
    }

    /**
     * Creates an RI for every control port that the service value gives a value for.
     */
    public void createControlPortRIs(ServiceValue serviceValue) throws BemException {
        controlPortRIs = createPortRIs(maxNoControlPorts, false, serviceValue);
    }

    private ArrayList createPortRIs(int noOfPorts, boolean alarmPorts, ServiceValue serviceValue) throws BemException {
        ArrayList ris = new ArrayList();
        String[] pseudos = alarmPorts ? ALARM_PORT_PSEUDOS : CONTROL_PORT_PSEUDOS;
        for (int port = 1; port <= noOfPorts; port++) {
            String prefix = alarmPorts ? getAlarmPortPrefix(port) : getControlPortPrefix(port);
            // Without a service value every port counts as given. With one, a port gets an RI only
            // if at least one of its parameters has a non-empty value there, and the loop stops at
            // the first such value.
            boolean given = serviceValue == null;
            for (int i = 0; i < pseudos.length && !given; i++) {
                String value = serviceValue.getValue(prefix + pseudos[i]);
                given = value != null && value.length() != 0;
            }
            if (given) {
                // The port MO is a child of the hardware unit MOI with the port number as its id;
                // for example, port 3 becomes AlarmPort 3 under the unit.
                ris.add(new PortRI(rbs, new FixedRdnMoi(hwUnitMoi, alarmPorts ? MimAlarmPort.MOTYPENAME
                        : MimControlPort.MOTYPENAME, String.valueOf(port)), prefix, pseudos,
                        alarmPorts ? ALARM_PORT_ATTRIBUTES : CONTROL_PORT_ATTRIBUTES));
            }
        }
        return ris;
    }

    /**
     * @return the RIs of the alarm ports and then of the control ports
     */
    public ArrayList getNeededRIs() {
        // Builds a fresh list on each call, so callers may change it without affecting the stored
        // RIs.
        ArrayList ris = new ArrayList(alarmPortRIs);
        ris.addAll(controlPortRIs);
        return ris;
    }

    /**
     * Sets the attributes of a port whose parameters differ from the port's values; the port
     * exists with its hardware unit.
     */
    private static class PortRI extends AbstractResourceItem {

        /**
         * The RI acts only in the external alarm and control creation phase.
         */
        private static final String[] myInstallationPhases = {ExternalAlarmAndControlCreationPhase.name};

        private final MoInstance portMoi;

        private final String prefix;

        private final String[] pseudos;

        private final String[] attributeNames;

        PortRI(Rbs rbs, MoInstance portMoi, String prefix, String[] pseudos, String[] attributeNames) {
            super("ALARM_UNIT_PORT", rbs, myInstallationPhases);
            this.portMoi = portMoi;
            this.prefix = prefix;
            this.pseudos = pseudos;
            this.attributeNames = attributeNames;
        }

        /**
         * Falls back to "" if the LDN cannot be built, so the display name and the existence
         * checks still get a string.
         */
        public String getLdn() {
            try {
                return portMoi.getLdn();
            } catch (BemException e) {
                return "";
            }
        }

        public void setLoadedValues() throws BemException {
            // The port MO is expected to exist with its hardware unit; if it does not, nothing is
            // loaded and the parameters keep their values.
            if (!isExisting(getLdn())) {
                return;
            }
            BemMo port = getMo(getLdn());
            for (int i = 0; i < pseudos.length; i++) {
                // Each attribute read from the port becomes the loaded value of the parameter at
                // the same index.
                rbs.getCustomerParameterServerObject(prefix + pseudos[i]).setLoadedValue(
                        getAttribute(port, attributeNames[i]));
            }
        }

        public void install(String phase) throws BemException {
            // Other phases and absent ports are skipped, so install may be called for every phase.
            if (!myInstallationPhases[0].equals(phase) || !isExisting(getLdn())) {
                return;
            }
            BemMo port = getMo(getLdn());
            Vector settings = new Vector();
            for (int i = 0; i < pseudos.length; i++) {
                Object value = rbs.getCustomerParameterServerObject(prefix + pseudos[i]).getValueMom();
                // Only values that are set and differ from the port's current attribute are
                // written; a null MOM value leaves the attribute unchanged.
                if (value != null && !value.equals(getAttribute(port, attributeNames[i]))) {
                    settings.add(Nal.getFactory().getNameValue(attributeNames[i], value));
                }
            }
            // No set call is made when every attribute already matches.
            if (!settings.isEmpty()) {
                setAttributes(port, settings);
            }
        }

        public String getDisplayName() {
            return getName() + ": " + getLdn();
        }
    }
}
