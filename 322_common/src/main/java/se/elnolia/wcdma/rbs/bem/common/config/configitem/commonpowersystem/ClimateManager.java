/*
 * Creates and selects the climate-related resource instances of an RBS: a CLU, an SCU, an EC bus,
 * and seven cabinet and climate pairs. createAllRIs must run first, because it fills the fields
 * that the other methods index and registers the SCU as alarm parent. Install and uninstall
 * choices read customer parameters "CAB<n>_cabinetNumber" and "DCAB<n>_cabinetNumber". The value
 * "##UNDEFINED" means unset, and a defined value n selects array slot n - 1.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.text.MessageFormat;
import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.AddDuwBoardSlotCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.CabinetRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.ClimateRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.CluRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.EcBusRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.ScuRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AlarmConfigurationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class ClimateManager {

    private static final boolean USE_SUP_INSTEAD_OF_SCU = false;
    private CluRI cluRI = null;
    /**
     * Slot i holds the RI for cabinet number i + 1, and climateRI uses the same numbering. Both
     * arrays are filled only by createCabinetAndClimateRI.
     */
    private CabinetRI[] cabinetRI = new CabinetRI[7];
    private ScuRI scuRI = null;
    private ClimateRI[] climateRI = new ClimateRI[7];
    private EcBusRI ecBusRI = null;
    protected Rbs rbs;
    protected boolean hasClimateUnit;
    protected boolean hasSupportControlUnit;

    protected ArrayList allRIs;
    protected AlarmConfigurationProvider alarmConfigurationProvider;
    protected EnumeratedRange climateSystemRange;
    protected EnumeratedRange climateRegulationSystemRange;

    public ClimateManager(Rbs rb, boolean hasClimateUnitParam, boolean hasSupportControlUnitParam,
                    EnumeratedRange climSysRange, EnumeratedRange climSysCoolRange) {
        rbs = rb;
        hasClimateUnit = hasClimateUnitParam;
        hasSupportControlUnit = hasSupportControlUnitParam;
        climateSystemRange = climSysRange;
        climateRegulationSystemRange = climSysCoolRange;
    }

    public void createAllRIs() throws BemException {

        cluRI = new CluRI(rbs);

        scuRI = new ScuRI(rbs);

        ecBusRI = new EcBusRI(rbs, 1, "EC");

        allRIs = new ArrayList();
        createCabinetAndClimateRI(allRIs);
        allRIs.add(cluRI);
        allRIs.add(scuRI);
        allRIs.add(ecBusRI);
        // Must come after scuRI is created, because it passes the SCU's hardware-unit MO as the
        // alarm parent.
        setAlarmConfigurationInterface();
    }

    /**
     * Builds seven pairs numbered 1..7, creating each cabinet with the false flag. They are
     * appended to the list as cabinet then climate for each number.
     */
    private void createCabinetAndClimateRI(ArrayList allRIs) throws BemException {
        for (int i = 0; i < 7; i++) {
            cabinetRI[i] = new CabinetRI(rbs, false, i + 1);
            climateRI[i] = new ClimateRI(rbs, i + 1);
            allRIs.add(cabinetRI[i]);
            allRIs.add(climateRI[i]);
        }
    }

    public boolean hasClimateUnit() {
        return hasClimateUnit;
    }

    public boolean hasSupportControlUnit() {
        return hasSupportControlUnit;
    }

    /**
     * The CLU and SCU are added only when a support control unit exists and the customer parameter
     * supportSystemControl equals "TRUE" exactly. The CLU also needs hasClimateUnit. Cabinet and
     * climate pairs, then the EC bus, are always appended.
     */
    public ArrayList getRIsToBeInstalled() throws BemException {
        ArrayList climateRIs = new ArrayList();
        if (hasSupportControlUnit
                        && "TRUE".equals(rbs.getCustomerParameter("supportSystemControl"))) {
            if (hasClimateUnit) {
                climateRIs.add(cluRI);
            }

            if (scuRI != null) {
                climateRIs.add(scuRI);
            }
        }

        addCabinetAndClimateRI(climateRIs);
        addEcBusRI(climateRIs);

        return climateRIs;
    }

    /**
     * Checks DCAB2 to DCAB7. Each defined cabinetNumber value is parsed as a decimal int n and
     * adds cabinetRI[n - 1], so the value must lie in 1..7.
     */
    public ArrayList getRIsToBeUnInstalled() throws BemException {
        ArrayList removedCabinetRIs = new ArrayList();

        for (int i = 1; i < 7; i++) {
            String pre = MessageFormat.format("DCAB{0}_", new Integer(i + 1));
            IntegerParameter cabParam = (IntegerParameter) rbs.getCustomerParameterObject(pre + "cabinetNumber");

            if (!cabParam.getValue().equals("##UNDEFINED")) {
                int cabNumber = Integer.valueOf(cabParam.getValue()).intValue();

                removedCabinetRIs.add(cabinetRI[cabNumber - 1]);
            }
        }

        return removedCabinetRIs;
    }

    /**
     * Only "CLU" and "SCU" change a hub position, and only once createAllRIs has created that RI.
     * Other types are ignored.
     */
    public void updateBoards(String subrackType) throws BemException {
        if (subrackType.equals("CLU") && cluRI != null) {
            String newHubPos = lookupHubPos(subrackType);
            cluRI.setHubPosition(newHubPos);
        } else if (subrackType.equals("SCU") && scuRI != null) {
            String newHubPos = lookupHubPos(subrackType);
            scuRI.setHubPosition(newHubPos);
        }
    }

    protected String lookupHubPos(String subrack) throws BemException {
        return lookupHubPos(subrack, 0);
    }

    /**
     * Fixed mapping: SCU gives "A1", CLU gives "B8", SUP gives "NA", and any other subrack gives
     * an empty string.
     */
    protected String lookupHubPos(String subrack, int pos) throws BemException {
        String ret = "";
        if (subrack.equals("SCU")) {
            ret = "A1";
        } else if (subrack.equals("CLU")) {
            ret = "B8";
        } else if (subrack.equals("SUP")) {
            ret = "NA";
        }
        return ret;
    }

    private void setAlarmConfigurationInterface() throws BemException {
        // Fetches the config item "AlarmCI". SCU alarm setup happens only when that item exists
        // and a support control unit is present.
        alarmConfigurationProvider = (AlarmConfigurationProvider) rbs.getConfigItem("AlarmCI");
        if ((alarmConfigurationProvider != null) && hasSupportControlUnit) {
            alarmConfigurationProvider.configureScu(true);
            alarmConfigurationProvider.setAlarmParent(scuRI.getHwUnitMoi(), "SCU");
        }
    }

    public EnumeratedRange getClimateSystemRange() {
        return climateSystemRange;
    }

    public EnumeratedRange getClimateRegulationSystemRange() {
        return climateRegulationSystemRange;
    }

    /**
     * Only installed cabinets are refreshed. This needs createAllRIs first, because every slot is
     * dereferenced.
     */
    public void updateLoadedValues() throws BemException {
        for (int i = 0; i < 7; i++) {
            if (cabinetRI[i].isInstalled()) {
                cabinetRI[i].updateLoadedValues();
            }
        }
    }

    public void setBatteryInfoForClimate(boolean batteryBackupInstalled, boolean sharedBattery) {
        for (int i = 0; i < 7; i++) {
            climateRI[i].setBatteryInfoForClimate(batteryBackupInstalled, sharedBattery);
        }
    }

    private void addCabinetAndClimateRI(ArrayList climateRIs) throws BemException {
        // When rbs.isCabinetWiz() is true, only pair 1 is added and no customer parameters are
        // read.
        if (rbs.isCabinetWiz()) {
            climateRIs.add(cabinetRI[0]);
            climateRIs.add(climateRI[0]);
        } else {
            for (int i = 0; i < 7; i++) {
                int cabNumber = i + 1;
                // Cabinets 2..7 with a defined DCAB cabinetNumber are skipped entirely. Cabinet 1
                // never checks a DCAB parameter.
                if (cabNumber != 1) {
                    // skip cabinets that are defined as DCAB
                    String preDcab = MessageFormat.format("DCAB{0}_", new Integer(cabNumber));
                    IntegerParameter dcabParam = (IntegerParameter) rbs
                    .getCustomerParameterObject(preDcab + "cabinetNumber");
                    if (!dcabParam.getValue().equals("##UNDEFINED")) {
                        continue;
                    }
                }

                // For cabinet 2 on an RBS 6302W with dual DUWs and a defined AddDuwBoardslot
                // parameter, pair slot 1 is added directly and the CAB2 parameter is not read.
                if (cabNumber == 2 && rbs.getRbsType().equals(RbsInfo.RBS_6302W.NAME) && DuwUtil.hasDualDuws()) {
                    AddDuwBoardSlotCustomerParameter addDuwBoardSlotCustomerParameter = (AddDuwBoardSlotCustomerParameter) rbs
                    .getCustomerParameterObject("AddDuwBoardslot");
                    if ((null != addDuwBoardSlotCustomerParameter) && !addDuwBoardSlotCustomerParameter
                            .getValue().equals("##UNDEFINED")) {
                        climateRIs.add(cabinetRI[1]);
                        climateRIs.add(climateRI[1]);
                        continue;
                    }
                }

                String pre = MessageFormat.format("CAB{0}_", new Integer(cabNumber));

                IntegerParameter cabParam1 = (IntegerParameter) rbs
                .getCustomerParameterObject(pre + "cabinetNumber");
                // The parameter value, not the loop index, picks the slot. Example:
                // CAB3_cabinetNumber = "5" adds cabinetRI[4] and climateRI[4].
                if (!cabParam1.getValue().equals("##UNDEFINED")) {
                    int cabNumber1 = Integer.valueOf(cabParam1.getValue()).intValue();
                    climateRIs.add(cabinetRI[cabNumber1 - 1]);
                    climateRIs.add(climateRI[cabNumber1 - 1]);
                }
            }
        }
    }

    private void addEcBusRI(ArrayList climateRIs) {
        climateRIs.add(ecBusRI);
    }
}
