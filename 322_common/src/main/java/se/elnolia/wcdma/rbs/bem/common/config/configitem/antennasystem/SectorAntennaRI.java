/*
 * Keeps one sector antenna managed object, its RIU child and the TPA devices of the sector's radio
 * units in step with per-sector customer parameters. install writes parameter values that have
 * changed into MO attributes during SectorAntennaSettingsPhase. setLoadedValues goes the other
 * way, reading attributes back into the parameters as loaded values. Both paths build parameter
 * names from the sector prefix plus an antenna-number suffix that is left off for antenna 1. The
 * sector output power parameters are divided evenly across the TPA devices on install and summed
 * back on load.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRiu;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTpaDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTpaDeviceSet;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.LdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * <p>Resource Item for SectorAntenna.</p>
 */
public class SectorAntennaRI extends AbstractResourceItem {
    /**
     * Name of SectorAntennaRI.
     */
    public static final String name = "SectorAntenna";

    /**
     * install acts only when the requested phase is in this list. It holds the same single phase
     * that the constructor passes to the superclass.
     */
    private static final String[] myInstallationPhases = { "SectorAntennaSettingsPhase" };

    private final String ldn;

    /**
     * Address of the RIU child, with RDN value "1", under the sector antenna MO. It is built once
     * in the constructor, and both install and setLoadedValues use it.
     */
    private final MoInstance riuMoi;

    private int sectorNumber;

    private int antNo;

    /**
     * Cached provider class. It is null until getRadioUnits first resolves it by name, and stays
     * cached after that.
     */
    static Class radioEquipmentProviderWithRbbClass;

    /**
     * Constructor.
     * 
     * @param rbs
     *            Rbs parent
     * @param sectorNumber
     *            sector number
     * @param ldn
     *            ldn
     * @param antNo
     *            antenna number
     */
    public SectorAntennaRI(final Rbs rbs, final int sectorNumber, final String ldn, final int antNo) {
        super(name, rbs, new String[] { "SectorAntennaSettingsPhase" });
        this.ldn = ldn;
        this.sectorNumber = sectorNumber;
        this.antNo = antNo;
        // The RIU address is derived from ldn alone, so it stays fixed for the life of this item.
        LdnMoi moi = new LdnMoi(this.ldn);
        riuMoi = new SingleChildMoi(moi, MimRiu.MOTYPENAME, "1");

    }

    /**
     * True when the superclass reports that an MO exists at this item's LDN.
     */
    public boolean isInstalled() throws BemException {
        return super.isExisting(ldn);
    }

    @Override
    public void install(final String phase) throws BemException {
        if (super.containsPhase(myInstallationPhases, phase)) {
            // Nothing is written unless the sector antenna MO already exists; install never
            // creates it.
            if (getMo(ldn).isExisting()) {
                String prefix = getSectorPrefix();

                // The name is the prefix plus "antennaType", with the antenna number appended only
                // when it is above 1: antenna 2 gives prefix + "antennaType2", antenna 1 gives
                // prefix + "antennaType".
                CustomerParameterServer paraAntennaType = (CustomerParameterServer)
                        rbs.getCustomerParameterServerObject(new StringBuffer().
                                append(prefix).append("antennaType").append(antNo > 1 ? String.valueOf(antNo) : "").toString());
                // The value is parsed even when it has not changed, so a non-numeric string throws
                // NumberFormatException here.
                Integer antennaType = Integer.valueOf((String) paraAntennaType.getValueMom());
                if (paraAntennaType.hasValueChanged()) {
                    setAttribute(ldn, "antennaType", antennaType);
                }

                // Always yields "SEQ1_", so the names below are prefix + "SEQ1_antennaType" and
                // prefix + "SEQ1_userLabel".
                String sequence = MessageFormat.format("SEQ{0}_", new Integer(1));

                String seqParamName = new StringBuffer().append(prefix).append(sequence)
                        .append("antennaType").toString();
                String seqUserlabelName = new StringBuffer().append(prefix).append(sequence)
                        .append("userLabel").toString();

                // This write comes after the plain antennaType write, so the SEQ1 value wins. That
                // happens only when the parameter is supported, its access level is not 1, it has
                // changed, it is valid and it is not the default.
                if (rbs.isParameterSupported(seqParamName)) {
                    CustomerParameter seqCustomerParameterAntennaType = rbs.getCustomerParameterObject(seqParamName);
                    if (seqCustomerParameterAntennaType.getAccessLevel() != 1) {
                        if (seqCustomerParameterAntennaType.hasValueChanged()) {
                            if (seqCustomerParameterAntennaType.isValidValue()
                                    && !seqCustomerParameterAntennaType.isDefault()) {
                                Integer antennaTypeSeq = Integer.valueOf(seqCustomerParameterAntennaType.getValue());

                                setAttribute(ldn, "antennaType", antennaTypeSeq);
                            }
                        }
                    }
                }

                // Unlike the SEQ1 antenna type, the SEQ1 user label has no access-level or
                // validity check; any changed value is written.
                if (rbs.isParameterSupported(seqUserlabelName)) {
                    CustomerParameter seqCustomerParameterUserlabel = rbs.getCustomerParameterObject(seqUserlabelName);
                    if (seqCustomerParameterUserlabel.hasValueChanged()) {
                        setAttribute(ldn, "userLabel", seqCustomerParameterUserlabel.getValue());
                    }
                }

                CustomerParameter customerParameterRiuInstalled = rbs.getCustomerParameterObject(new StringBuffer().
                        append(prefix).append("riuInstalled").append(antNo > 1 ? String
                                .valueOf(antNo) : "").toString());
                // At access level 1 the RIU child is left alone. "YES" creates it if missing, "NO"
                // deletes it if present, and any other value changes nothing.
                if (customerParameterRiuInstalled.getAccessLevel() != 1) {
                    if (customerParameterRiuInstalled.getValue().equals("YES")) {
                        createMoIfNotExisting(riuMoi.getLdn());
                    } else if (customerParameterRiuInstalled.getValue().equals("NO")) {
                        deleteMoIfExisting(riuMoi.getLdn());
                    }
                }

                // Only in a PSI configuration does beamDirection come from the parameter, and then
                // only when it has changed. Otherwise the default is written on every install.
                if (isPsiConfiguration()) {
                    String parameterName = BemUtil.getCustomerParameterName(prefix, "beamDirection", antNo);

                    CustomerParameterServer paraBeamDirection = (CustomerParameterServer)
                    rbs.getCustomerParameterServerObject(parameterName);
                    String beamDir = (String) paraBeamDirection.getValueMom();

                    if (paraBeamDirection.hasValueChanged()) {
                        setAttribute(ldn, "beamDirection", beamDir);
                    }
                } else {
                    setAttribute(ldn, "beamDirection",
                            MimSectorAntenna.DEFAULT_BEAMDIRECTION);
                }

                // Output power is handled last, after all sector antenna attributes.
                setMaxTotalOutputPowerAttributes();
            }
        }
    }

    /**
     * Does nothing when no radio equipment provider is registered. Each of the two power
     * parameters is written to every TPA device only when that parameter has changed.
     */
    private void setMaxTotalOutputPowerAttributes() throws BemException {
        AbstractRuRI[] abstractRui = getRadioUnits();

        if (abstractRui != null) {

            CustomerParameterServer sectorOutputPower = (CustomerParameterServer) rbs
                    .getCustomerParameterServerObject(new StringBuffer().append(getSectorPrefix())
                            .append("sectorOutputPower").toString());

            // Parsed before the change check, so an unparsable value fails even when nothing would
            // be written.
            int sectorOutPowerVal = Integer.parseInt((String) sectorOutputPower.getValueMom());

            List tpaDeviceLDNs = getTpaDeviceLDNs(abstractRui);

            if (sectorOutputPower.hasValueChanged()) {
                // Example: a sector output power of 40 with 3 TPA devices gives 40 / 3 = 13 on
                // each device.
                int maxTotalTpaOutputPower = computeMaxOutputPowerPerTpa(sectorOutPowerVal, tpaDeviceLDNs.size());

                Iterator iterator = tpaDeviceLDNs.iterator();
                String tpaDevLDN;

                while (iterator.hasNext()) {
                    tpaDevLDN = (String) iterator.next();
                    setAttribute(tpaDevLDN, "maxTotalOutputPower", new Integer(maxTotalTpaOutputPower));
                }
            }

            CustomerParameterServer sectorOutputPowerLow = (CustomerParameterServer) rbs
                    .getCustomerParameterServerObject(new StringBuffer().append(getSectorPrefix())
                            .append("sectorOutputPowerLow").toString());

            int sectorOutputPowerLowVal = Integer.parseInt((String) sectorOutputPowerLow
                    .getValueMom());

            if (sectorOutputPowerLow.hasValueChanged()) {
                int maxTotalTpaOutputPowerLow = computeMaxOutputPowerPerTpa(sectorOutputPowerLowVal, tpaDeviceLDNs
                        .size());

                Iterator iterator = tpaDeviceLDNs.iterator();
                String tpaDevLDN;

                while (iterator.hasNext()) {
                    tpaDevLDN = (String) iterator.next();
                    setAttribute(tpaDevLDN, "maxTotalOutputPowerLow", new Integer(
                            maxTotalTpaOutputPowerLow));
                }
            }
        }
    }

    /**
     * For each radio unit, addresses its TpaDeviceSet "1" child and then TpaDevice children 1 to
     * getTpaDeviceCount. Example: two units with 2 TPAs each give 4 LDNs, grouped by unit in array
     * order. The MOs are not checked for existence here.
     */
    private List getTpaDeviceLDNs(final AbstractRuRI[] abstractRui) throws BemException {
        List tpaDeviceLDNs = new ArrayList();

        for (int i = 0; i < abstractRui.length; i++) {
            LdnMoi ruSetMoi = new LdnMoi(abstractRui[i].getLdn());
            FixedRdnMoi tpaDeviceSet = new FixedRdnMoi(ruSetMoi, MimTpaDeviceSet.MOTYPENAME, "1");

            for (int j = 1; j <= abstractRui[i].getTpaDeviceCount(); j++) {
                FixedRdnMoi tpaDevice = new FixedRdnMoi(tpaDeviceSet, MimTpaDevice.MOTYPENAME, String.valueOf(j));
                String tpaDevLDN = tpaDevice.getLdn();
                tpaDeviceLDNs.add(tpaDevLDN);
            }
        }

        return tpaDeviceLDNs;
    }

    /**
     * Returns null when the Rbs has no provider of this class; callers treat null as "no radio
     * units" and skip the power handling.
     */
    private AbstractRuRI[] getRadioUnits() throws BemException {

        // The class object is looked up by name only on the first call; later calls reuse the
        // cached static field.
        RadioEquipmentProviderWithRbb provider = (RadioEquipmentProviderWithRbb)
                rbs.getProvider(radioEquipmentProviderWithRbbClass != null
                ? radioEquipmentProviderWithRbbClass
                : (radioEquipmentProviderWithRbbClass =
                        classForName("se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb")));

        return provider == null ? null : provider.getSectorRadioUnits(sectorNumber);
    }

    /**
     * A sector value of -1 passes through unchanged as -1. Otherwise the value is split by integer
     * division, and a share of 0 is raised to 1. Example: 2 spread over 3 devices gives 0, which
     * becomes 1.
     */
    private int computeMaxOutputPowerPerTpa(final int sectorOutPowerVal, final int tpaSize) throws BemException {
        int outPowerSector = -1;

        if (sectorOutPowerVal != -1) {
            outPowerSector = sectorOutPowerVal / tpaSize;
        }

        return outPowerSector == 0 ? 1 : outPowerSector;
    }

    /**
     * Mirrors install: each attribute read from the MO becomes the loaded value of the parameter
     * that install would read it from.
     */
    @Override
    public void setLoadedValues() throws BemException {
        BemMo mySectorAntenna = getMo(ldn);

        if (isExisting(mySectorAntenna)) {
            String prefix = getSectorPrefix();

            CustomerParameterServer paraAntennaType = (CustomerParameterServer)
            rbs.getCustomerParameterServerObject(new StringBuffer().append(prefix)
                    .append("antennaType").append(antNo == 1 ? "" : String.valueOf(antNo)).toString());
            // The one antennaType attribute feeds both the plain parameter and, when supported,
            // the SEQ1 parameter.
            Integer antennaType = (Integer) getAttribute(mySectorAntenna,
                    "antennaType");
            paraAntennaType.setLoadedValue(antennaType);

            String sequence = MessageFormat.format("SEQ{0}_", new Integer(1));

            String seqParamName = new StringBuffer().append(prefix).append(sequence)
                    .append("antennaType").toString();

            if (rbs.isParameterSupported(seqParamName)) {
                CustomerParameterServer seqParamAntennaType =
                        (CustomerParameterServer) rbs.getCustomerParameterServerObject(seqParamName);
                seqParamAntennaType.setLoadedValue(antennaType);
            }

            Object userLabel = getAttribute(mySectorAntenna, "userLabel");
            String seqUserlabelName = new StringBuffer().append(prefix).append(sequence).append("userLabel").toString();
            CustomerParameterServer seqCustomerParameterUserLabel =
                    (CustomerParameterServer) rbs.getCustomerParameterServerObject(seqUserlabelName);
            // The SEQ1 user label parameter is fetched without the isParameterSupported check used
            // for the SEQ1 antenna type.
            seqCustomerParameterUserLabel.setLoadedValue(userLabel.toString());

            // The child count decides whether "NO" is recorded when the RIU is absent.
            BemMo[] saChild = mySectorAntenna.getChildren();
            BemMo auxMo = getMo(riuMoi.getLdn());

            // An existing RIU loads "YES". When it is absent, "NO" loads only if the antenna has
            // more than one child; otherwise the parameter is left untouched.
            if (isExisting(auxMo)) {
                CustomerParameterServer cpRiuInstalled = (CustomerParameterServer)
                        rbs.getCustomerParameterServerObject(new StringBuffer().append(prefix).append("riuInstalled").append(antNo == 1 ? ""
                                : String.valueOf(antNo)).toString());
                cpRiuInstalled.setLoadedValue("YES");
            } else {
                if (saChild.length > 1) {
                    CustomerParameterServer cpRiuInstalled = (CustomerParameterServer)
                            rbs.getCustomerParameterServerObject(new StringBuffer().append(prefix).append("riuInstalled").append(antNo == 1 ? ""
                                    : String.valueOf(antNo)).toString());
                    cpRiuInstalled.setLoadedValue("NO");
                }
            }

            // beamDirection is loaded only in a PSI configuration, matching install, which reads
            // the parameter only in that case.
            if (isPsiConfiguration()) {
                CustomerParameterServer cpAntennaBeamDirection =
                (CustomerParameterServer)
                        rbs.getCustomerParameterServerObject(new StringBuffer().append(prefix).append("beamDirection").append(antNo == 1 ? ""
                                : String.valueOf(antNo)).toString());
                String beamDirection = (String) getAttribute(mySectorAntenna,
                        "beamDirection");
                cpAntennaBeamDirection.setLoadedValue(beamDirection);
            }
        }

        // Runs even when the sector antenna MO does not exist, so the power parameters are always
        // given a loaded value.
        setSectorOutputPowerLoadedValue();
    }

    /**
     * Both results start at -1, meaning undefined. They keep that value when there is no provider,
     * no TPA values are set, or conflicting settings are found.
     */
    private void setSectorOutputPowerLoadedValue() throws BemException {
        int sectorOutputPowerVal = -1;

        int sectorOutputPowerLowVal = -1;

        AbstractRuRI[] piu = getRadioUnits();

        if (piu != null) {
            int maxTotalOutputPower = 0;

            int maxTotalOutputPowerLow = 0;
            List tpaDeviceLDNs = getTpaDeviceLDNs(piu);

            if (tpaDeviceLDNs.size() > 1) {

                // Compares consecutive entries in list order. If one device has
                // maxTotalOutputPower set while its neighbour has maxTotalOutputPowerLow set, in
                // either direction, both sector parameters load -1 and the method returns early.
                for (int i = 0; i < tpaDeviceLDNs.size() - 1; i++) {
                    String ldn1 = (String) tpaDeviceLDNs.get(i);
                    String ldn2 = (String) tpaDeviceLDNs.get(i + 1);

                    BemMo tpaDev1 = getMo(ldn1);
                    BemMo tpaDev2 = getMo(ldn2);

                    if (tpaDev1.isExisting() && tpaDev2.isExisting()) {
                        int maxTotalOutputPower1 =
                        ((Integer) tpaDev1.getAttribute("maxTotalOutputPower")).intValue();
                        int maxTotalOutputPower2 =
                                ((Integer) tpaDev2.getAttribute("maxTotalOutputPower")).intValue();
                        int maxTotalOutputPowerLow1 =
                                ((Integer) tpaDev1.getAttribute("maxTotalOutputPowerLow")).intValue();
                        int maxTotalOutputPowerLow2 =
                                ((Integer) tpaDev2.getAttribute("maxTotalOutputPowerLow")).intValue();

                        if (((maxTotalOutputPower1 != -1 && maxTotalOutputPowerLow2 != -1)
                                || ((maxTotalOutputPower2 != -1) && (maxTotalOutputPowerLow1 != -1)))) {
                            CustomerParameterServer sectorOutputPower = (CustomerParameterServer) rbs
                                    .getCustomerParameterServerObject(new StringBuffer().append(getSectorPrefix())
                                            .append("sectorOutputPower").toString());

                            sectorOutputPower.setLoadedValue(new Integer(-1));
                            CustomerParameterServer sectorOutputPowerLow = (CustomerParameterServer) rbs
                                    .getCustomerParameterServerObject(new StringBuffer().append(getSectorPrefix())
                                            .append("sectorOutputPowerLow").toString());

                            sectorOutputPowerLow.setLoadedValue(new Integer(-1));

                            BemLog.log(2, new StringBuffer()
                                    .append(getClass())
                                    .append("Incorrect configuration: maxTotalOutputPower and maxTotalOutputPowerLow could not be defined value at same time for TpaDevice in same radio unit!")
                                    .toString());

                            return;
                        }
                    }
                }
            }

            // Sums the values that are not -1 over the existing TPA devices. Example: three
            // devices with 13 each give 39, so a 40 split on install loads back as 39.
            for (Iterator it = tpaDeviceLDNs.iterator(); it.hasNext();) {
                String tpaDeviceLDN = (String) it.next();
                BemMo tpaDev = getMo(tpaDeviceLDN);

                if (tpaDev.isExisting()) {
                    int maxTotal = ((Integer) tpaDev.getAttribute("maxTotalOutputPower")).intValue();
                    if (maxTotal != -1) {
                        maxTotalOutputPower += maxTotal;
                    }

                    int maxTotalLow = ((Integer) tpaDev.getAttribute("maxTotalOutputPowerLow")).intValue();
                    if (maxTotalLow != -1) {
                        maxTotalOutputPowerLow += maxTotalLow;
                    }
                }
            }

            // A sum of 0 means no device had a value, so the -1 default is kept.
            if (maxTotalOutputPower != 0) {
                sectorOutputPowerVal = maxTotalOutputPower;
            }

            if (maxTotalOutputPowerLow != 0) {
                sectorOutputPowerLowVal = maxTotalOutputPowerLow;
            }
        }

        // This final write also covers the case with no provider, where both values stay -1.
        CustomerParameterServer sectorOutputPower = (CustomerParameterServer) rbs
                .getCustomerParameterServerObject(new StringBuffer().append(getSectorPrefix())
                        .append("sectorOutputPower").toString());

        sectorOutputPower.setLoadedValue(new Integer(sectorOutputPowerVal));

        CustomerParameterServer sectorOutputPowerLow = (CustomerParameterServer) rbs
                .getCustomerParameterServerObject(new StringBuffer().append(getSectorPrefix())
                        .append("sectorOutputPowerLow").toString());

        sectorOutputPowerLow.setLoadedValue(new Integer(sectorOutputPowerLowVal));
    }

    @Override
    public String getLdn() {
        return ldn;
    }

    @Override
    public String getDisplayName() {
        return new StringBuffer().append("SectorAntenna: ").append(getLdn()).toString();
    }

    /**
     * Returns the Sector prefix string.
     * @return the string representing the prefix of parameters for the
     * Sector resource item
     */
    public String getSectorPrefix() {
        return AbstractAntennaSystemCI.getSectorPrefix(sectorNumber);
    }

    @Override
    public void uninstall(final String phase) throws BemException {
        // Only this phase does anything; it passes the RIU child address to deleteMoIfNotExisting.
        if (phase.equals("AuxUnitDbControlledDeletionPhase")) {
            deleteMoIfNotExisting(riuMoi.getLdn());
        }
    }

    /**
     * Always false at STEP_CABINET. Otherwise it is true when the sector's supported
     * configurations include 1 and the first rx-branches parameter is 4 or 6; later entries in
     * that array are not checked.
     */
    private boolean isPsiConfiguration() throws BemException {
        boolean psiConfiguration = false;

        if (!rbs.getRbsStep().equals("STEP_CABINET")) {
            int[] supportedConfig = rbs.getRadioEquipmentProvider().getSupportedConfiguration(sectorNumber);

            if (BemUtil.isIntInArray(1, supportedConfig)) {
                CustomerParameter[] numberOfRxBranchesList = rbs.getCellAndCarrierProvider().
                        getNumOfRxBranchesPerCarrierParameter(sectorNumber);

                if ((Integer.parseInt(numberOfRxBranchesList[0].getValue()) == 4)
                        || (Integer.parseInt(numberOfRxBranchesList[0].getValue()) == 6)) {
                    psiConfiguration = true;
                }
            }
        }

        return psiConfiguration;
    }

    /**
     * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError, keeping the original
     * exception as its cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
        }
    }
}
