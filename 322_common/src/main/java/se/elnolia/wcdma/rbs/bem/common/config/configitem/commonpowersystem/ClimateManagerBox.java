/*
 * Builds and selects the power and climate resource instances (RIs) for a box-type RBS: a cabinet
 * RI and a climate RI for each of the maxNumberOfCabinets slots, plus two SUP RIs and two EC bus
 * RIs. createAllRIs must run first, because it fills the arrays and allRIs and attaches the alarm
 * provider to the first SUP; the other public methods only read or update those fields. Which RIs
 * get installed or uninstalled depends on customer parameters read from the Rbs:
 * supportSystemControl, the CABn_/DCABn_cabinetNumber parameters, AddDuwBoardslot and the EC port
 * cascading order.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.text.MessageFormat;
import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.AddDuwBoardSlotCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.CabinetRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.ClimateRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.EcBusRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.SupRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AlarmConfigurationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ControlSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class ClimateManagerBox extends ClimateManager {

    private static final boolean USE_SUP_INSTEAD_OF_SCU = true;

    /**
     * Indexed by cabinet number minus one, so cabinet 1 sits at index 0; climateRI uses the same
     * indexing.
     */
    private CabinetRI[] cabinetRI = new CabinetRI[PowerSystemUtil.maxNumberOfCabinets];

    private ClimateRI[] climateRI = new ClimateRI[PowerSystemUtil.maxNumberOfCabinets];

    /**
     * Index 0 holds EC bus 1 with the EC connection type and index 1 holds EC bus 2 with the AUX
     * connection type.
     */
    private EcBusRI[] ecBusRI = new EcBusRI[2];

    private SupRI sup1RI;

    private SupRI sup2RI;

    public ClimateManagerBox(Rbs rbs, final boolean hasSupportControlUnit, final boolean isDualBox, EnumeratedRange cabinetRange,
            EnumeratedRange climateRange) {
        super(rbs, hasSupportControlUnit, isDualBox, cabinetRange, climateRange);
    }

    public void createAllRIs() throws BemException {

        // SUP RIs are identified by their number as a string, "1" and "2".
        sup1RI = new SupRI(rbs, String.valueOf(PowerSystemUtil.FIRST_SUP_NO));
        sup2RI = new SupRI(rbs, String.valueOf(PowerSystemUtil.SECOND_SUP_NO));
        ecBusRI[PowerSystemUtil.FIRST_ECBUS_NO - 1] = new EcBusRI(rbs, PowerSystemUtil.FIRST_ECBUS_NO, PowerSystemUtil.CONNECTION_TYPE_EC);
        ecBusRI[PowerSystemUtil.SECOND_ECBUS_NO - 1] = new EcBusRI(rbs, PowerSystemUtil.SECOND_ECBUS_NO, PowerSystemUtil.CONNECTION_TYPE_AUX);

        // allRIs is replaced on each call, so calling again does not duplicate entries; order is
        // the cabinet/climate pairs, then SUP 1 and 2, then EC bus 1 and 2.
        allRIs = new ArrayList<>();
        createCabinetAndClimateRI(allRIs);
        allRIs.add(sup1RI);
        allRIs.add(sup2RI);
        allRIs.add(ecBusRI[PowerSystemUtil.FIRST_ECBUS_NO - 1]);
        allRIs.add(ecBusRI[PowerSystemUtil.SECOND_ECBUS_NO - 1]);
        // Must run after sup1RI is assigned, since the alarm parent is taken from sup1RI.
        setAlarmConfigurationInterface();

    }

    /**
     * Creates the cabinet and climate RIs for all cabinets.
     * 
     * @param allRIs
     * @throws BemException
     */
    private void createCabinetAndClimateRI(ArrayList allRIs) throws BemException {
        // With 7 cabinets this adds 14 RIs alternating cabinet, climate; for example i = 0 creates
        // cabinet 1 at index 0.
        for (int i = 0; i < PowerSystemUtil.maxNumberOfCabinets; i++) {
            int cabinetNo = i + 1;
            cabinetRI[i] = new CabinetRI(rbs, true, cabinetNo);
            climateRI[i] = new ClimateRI(rbs, cabinetNo);
            allRIs.add(cabinetRI[i]);
            allRIs.add(climateRI[i]);
        }
    }

    /**
     * Get all the RIs that have to be installed.
     * 
     * @return ArrayList
     * @throws BemException
     */
    public ArrayList getRIsToBeInstalled() throws BemException {
        ArrayList rrisToInstall = new ArrayList<>();
        // The constant is on the left, so an absent parameter just skips the SUP RIs; the match is
        // case-sensitive.
        if ("TRUE".equals(rbs.getCustomerParameter("supportSystemControl"))) {
            addRIsForPrimaryNode(rrisToInstall);
        }
        addEcBusRI(rrisToInstall);
        // false selects the install path, where cabinets 2 and up with a DCAB number set are
        // skipped.
        addCabinetAndClimateRI(rrisToInstall, false);
        return rrisToInstall;
    }

    /**
     * @return ArrayList
     * @throws BemException
     */
    public ArrayList getRIsToBeUnInstalled() throws BemException {
        ArrayList rrisToUninstall = new ArrayList<>();
        // Outside the expansion step nothing is uninstalled and an empty list is returned.
        if (rbs.getRbsStep().equals("STEP_EXPANSION")) {
            ControlSystemProvider controlSystemProvider = (ControlSystemProvider) rbs
                    .getProvider(ControlSystemProvider.class);
            // A changed DUW board slot queues the cabinet/climate RIs chosen in data-cabinet mode
            // and the EC buses.
            if (controlSystemProvider.getAddDuwBoardSlotCustomerParameter().hasValueChanged()) {
                addCabinetAndClimateRI(rrisToUninstall, true);
                addEcBusRI(rrisToUninstall);
            }

            EcPortCustomerParameterProvider ecCustParamProvider = (EcPortCustomerParameterProvider) rbs
                    .getProvider(EcPortCustomerParameterProvider.class);
            EcPortInfo[] ecPortCustomerParameterSet = ecCustParamProvider
                    .getEcPortCustomerParameters();

            // Each DUW port whose cascading order changed queues a SUP: unit number "1" picks SUP
            // 1, any other value picks SUP 2; several ports can queue the same SUP more than once.
            for (int k = 0; k < ecPortCustomerParameterSet.length; k++) {
                EcPortInfo ecPortInfos = ecPortCustomerParameterSet[k];
                if (ecPortInfos.getUnitTypeValue().equals("DUW")
                        && ecPortInfos.getcascadingOrderParameter().hasValueChanged()) {
                    if (ecPortInfos.getUnitNumberValue().equals(
                            String.valueOf(1))) {
                        rrisToUninstall.add(sup1RI);
                    } else {
                        rrisToUninstall.add(sup2RI);
                    }
                }
            }
            // Starts at j = 1, so only DCAB2 to DCAB7 are read; for example j = 1 builds
            // "DCAB2_cabinetNumber".
            for (int j = 1; j < PowerSystemUtil.maxNumberOfCabinets; j++) {
                String cabinetNumberName = MessageFormat.format("DCAB{0}_",
                        new Integer(j + 1))
                        + "cabinetNumber";
                IntegerParameter cabNumberObject = (IntegerParameter) rbs
                        .getCustomerParameterObject(cabinetNumberName);
                // A value of "3" queues cabinetRI[2]; only the cabinet RI is queued here, not its
                // climate RI.
                if (!cabNumberObject.getValue().equals("##UNDEFINED")) {
                    int cabID = Integer.valueOf(cabNumberObject.getValue());
                    rrisToUninstall.add(cabinetRI[cabID - 1]);
                }
            }
        }
        return rrisToUninstall;
    }

    @Override
    public void updateBoards(String boardType) throws BemException {
        // The superclass handles the board first; SUP boards then get their hub position looked up
        // by SUP number.
        super.updateBoards(boardType);
        if (boardType.equals("SUP")) {
            String hubPosition;
            // The null checks let this run before createAllRIs has created the SUP RIs.
            if (sup1RI != null) {
                hubPosition = lookupHubPos(boardType, PowerSystemUtil.FIRST_SUP_NO);
                sup1RI.setHubPosition(hubPosition);
            }
            if (sup2RI != null) {
                hubPosition = lookupHubPos(boardType, PowerSystemUtil.SECOND_SUP_NO);
                sup2RI.setHubPosition(hubPosition);
            }
        }
    }

    /**
     * Set Alarm configuration interface
     */
    private void setAlarmConfigurationInterface() throws BemException {
        // The provider is looked up as the "AlarmCI" config item; when it is absent, no alarm
        // setup happens.
        alarmConfigurationProvider = (AlarmConfigurationProvider) rbs.getConfigItem("AlarmCI");
        if (alarmConfigurationProvider != null) {
            if (hasSupportControlUnit) {
                alarmConfigurationProvider.configureSup(true);
            }
            alarmConfigurationProvider.setAlarmParent(sup1RI.getHwUnitMoi(), "SUP");
        }
    }

    /**
     * Requires createAllRIs to have filled every cabinet slot; climate and EC bus RIs are not
     * updated here.
     */
    public void updateLoadedValues() throws BemException {
        for (int k = 0; k < PowerSystemUtil.maxNumberOfCabinets; k++) {
            cabinetRI[k].updateLoadedValues();
        }
        sup1RI.updateLoadedValues();
        sup2RI.updateLoadedValues();
    }

    /**
     * Checks for multiple cabinet connected in cascading mode. Cascading mode is off as soon as
     * any EC port has the cascading order "0".
     * 
     * @return true if multiple cabinet is in cascading mode
     * @throws BemException
     */
    private boolean isCascadingMode() throws BemException {
        // Starts true, so an empty EC port list counts as cascading; the first port with order "0"
        // ends the loop with false.
        boolean isCascadingMode = true;

        EcPortCustomerParameterProvider ecCustParamProvider = (EcPortCustomerParameterProvider) rbs
                .getProvider(EcPortCustomerParameterProvider.class);
        EcPortInfo[] emDuwCustList = ecCustParamProvider.getEcPortCustomerParameters();

        for (int k = 0; k < emDuwCustList.length; k++) {
            if (emDuwCustList[k].getCascadingOrderValue().equals("0")) {
                isCascadingMode = false;
                break;
            } else {
                isCascadingMode = true;
            }
        }
        return isCascadingMode;
    }

    /**
     * Used for both the install and the uninstall list; EC bus 2 is added only for a dual-box RBS
     * type.
     */
    private void addEcBusRI(final ArrayList rrisToInstall) throws BemException {
        rrisToInstall.add(ecBusRI[PowerSystemUtil.FIRST_ECBUS_NO - 1]);
        if (DuwUtil.isDualBoxConfiguration(rbs.getRbsType())) {
            rrisToInstall.add(ecBusRI[PowerSystemUtil.SECOND_ECBUS_NO - 1]);
        }

    }

    /*
     * Add RIs for the primaryNode
     */
    private void addRIsForPrimaryNode(final ArrayList rrisToInstall)
            throws BemException {
        rrisToInstall.add(sup1RI);
        // SUP 2 is needed only with dual DUWs, unless both SUPs sit in one cabinet.
        if (DuwUtil.hasDualDuws() && !isSup6601InOneCabinet()) {
            rrisToInstall.add(sup2RI);
        }
    }

    
    private boolean isSup6601InOneCabinet() throws BemException {
        boolean returncode = false;
        // True only when the RBS type supports cascading and some EC port has cascading order "0".
        if (DuwUtil.isCascadingSupport(rbs.getRbsType())) {
            if (!isCascadingMode()) {
                returncode = true;
            }
        }
        return returncode;
    }

    /**
     * Adds the cabinet and climate RIs into the given ArrayList
     * 
     * @param rrisToInstall
     * @param onlyDataCabinet
     * @throws BemException
     */
    private void addCabinetAndClimateRI(final ArrayList rrisToInstall,
            boolean onlyDataCabinet) throws BemException {
        // In the cabinet wizard, onlyDataCabinet is ignored: pair 1 is always added and pair 2
        // follows the same dual-DUW rule as SUP 2.
        if (rbs.isCabinetWiz()) {
            rrisToInstall.add(cabinetRI[0]);
            rrisToInstall.add(climateRI[0]);
            if (DuwUtil.hasDualDuws() && !isSup6601InOneCabinet()) {
                rrisToInstall.add(cabinetRI[1]);
                rrisToInstall.add(climateRI[1]);
            }
        } else {
            for (int i = 0; i < PowerSystemUtil.maxNumberOfCabinets; i++) {
                int cabinetID = i + 1;
                boolean proceed = true;
                // With onlyDataCabinet set, every cabinet proceeds; otherwise cabinet 1 always
                // proceeds and the others proceed only while their DCAB number is undefined.
                if (!onlyDataCabinet) {
                    if ((cabinetID == PowerSystemUtil.FIRST_CAB_NO)) {
                        proceed = true;
                    } else {
                        proceed = true;
                        String dcabNumberName = MessageFormat.format(
                                "DCAB{0}_", new Integer(cabinetID))
                                + "cabinetNumber";
                        IntegerParameter cabNumberObject = (IntegerParameter) rbs
                                .getCustomerParameterObject(dcabNumberName);

                        // Cabinets that already have a data cabinet number are skipped
                        if (!cabNumberObject.getValue().equals("##UNDEFINED")) {
                            proceed = false;
                        }
                    }
                }
                if (!proceed) {
                    continue;
                }
                // For cabinet 2 with dual DUWs and a defined AddDuwBoardslot, pair index 1 is
                // added directly and the CAB2 lookup below is skipped, unless both SUPs sit in one
                // cabinet.
                if (cabinetID == PowerSystemUtil.SECOND_CAB_NO && DuwUtil.hasDualDuws()) {
                    AddDuwBoardSlotCustomerParameter emAddDuwBoardSlotCustParam = 
                        (AddDuwBoardSlotCustomerParameter) rbs.getCustomerParameterObject("AddDuwBoardslot");
                    if (null != emAddDuwBoardSlotCustParam) {
                        if (!emAddDuwBoardSlotCustParam.getValue().equals("##UNDEFINED")) {
                            if (!isSup6601InOneCabinet()) {
                                rrisToInstall.add(cabinetRI[1]);
                                rrisToInstall.add(climateRI[1]);
                                continue;
                            }
                        }
                    }
                }
                // For example cabinetID 3 reads "CAB3_cabinetNumber"; a value of "5" adds
                // cabinetRI[4] and climateRI[4], so the parameter value, not the loop index, picks
                // the slot, and values 1 to 7 map to indices 0 to 6.
                String cabinetNumberName = MessageFormat.format("CAB{0}_",
                        new Integer(cabinetID))
                        + "cabinetNumber";
                IntegerParameter cabNumberObject = (IntegerParameter) rbs
                        .getCustomerParameterObject(cabinetNumberName);
                if (!cabNumberObject.getValue().equals("##UNDEFINED")) {
                    int cabID = Integer.valueOf(cabNumberObject.getValue());
                    rrisToInstall.add(cabinetRI[cabID - 1]);
                    rrisToInstall.add(climateRI[cabID - 1]);
                }
            }
        }
    }

    /**
     * The same battery settings are applied to all seven climate RIs.
     */
    public void setBatteryInfoForClimate(boolean normalPowerSource, boolean ecOrAuxConnectionType) {
        for (int k = 0; k < PowerSystemUtil.maxNumberOfCabinets; k++) {
            climateRI[k].setBatteryInfoForClimate(normalPowerSource, ecOrAuxConnectionType);
        }
    }

}
