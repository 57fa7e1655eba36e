/*
 * Manages one Cabinet managed object, chosen by the cabinet number given at construction, across
 * three phases. In the creation phase, when the SUP option is set, it may first delete the cabinet
 * with its fan groups and the MOs that reserve it. It then creates or updates the climate, smoke
 * detector and shared cabinet identifier attributes from customer parameters. In the settings
 * phase it points positionRef of the DUW plug-in units at the matching cabinet on RBS 6000 types,
 * and uninstall deletes everything in the deletion phase. updateLoadedValues works the other way,
 * copying attributes of an existing MO back into the customer parameters.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import java.text.MessageFormat;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.AbsoluteTimeSynchEnabledParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.GpsOutEnabledParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateRegulationSystem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateSystem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.SmokeDetectorParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ControlSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAlarmPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCabinet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimControlPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimFanGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMoImpl;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

public class CabinetRI extends AbstractResourceItem {

    private static final String NAME = "Cabinet";
    /**
     * install reacts to the first two phases and uninstall to the third; any other phase changes
     * no MO.
     */
    private static final String[] myInstallationPhases = new String[] { "CommonCabinetCreationPhase",
            "CommonCabinetParametersSettingsPhase", "CabinetParametersDeletionPhase" };
    private final String cabinetLdn;
    /**
     * When true, the creation phase may delete the cabinet and its dependants before installing it
     * again.
     */
    private final boolean useSupInsteadOfScu;

    public CabinetRI(final Rbs rbsParam, final boolean useSupInsteadOfScuParam, final int cabinetNumber) throws BemException {
        super(NAME, rbsParam, myInstallationPhases);

        MoInstance equipmentMoi = rbsParam.getMoiRefs().getEquipmentMoi();
        // The cabinet number becomes the Cabinet's RDN value under the Equipment MO, so a
        // cabinetNumber of 2 targets Cabinet 2.
        FixedRdnMoi cabinetMoiRef = new FixedRdnMoi(equipmentMoi, MimCabinet.MOTYPENAME, String.valueOf(cabinetNumber));
        cabinetLdn = cabinetMoiRef.getLdn();

        this.useSupInsteadOfScu = useSupInsteadOfScuParam;
    }

    @Override
    public void install(final String phase) throws BemException {
        ControlSystemProvider controlSystemProvider = (ControlSystemProvider) rbs.getProvider(ControlSystemProvider.class);
        CustomerParameter addDuwSlot = controlSystemProvider.getAddDuwBoardSlotCustomerParameter();
        GpsOutEnabledParameter supportGpsOutEnabled = null;
        AbsoluteTimeSynchEnabledParameter supportAbsoluteTimeSynchEnabled = null;
        // These two parameters are fetched only when the Rbs supports them and stay null
        // otherwise. The condition below tests the supported flag before each hasValueChanged
        // call, so the null objects are never dereferenced.
        boolean isSupportGpsOutEnabledSupported = rbs.isParameterSupported("gpsOutEnabled");
        boolean isSupportAbsoluteTimeSynchEnabledSupported = rbs.isParameterSupported("absoluteTimeSynchEnabled");
        if (isSupportGpsOutEnabledSupported) {
            supportGpsOutEnabled = (GpsOutEnabledParameter) rbs.getCustomerParameterObject("gpsOutEnabled");
        }
        if (isSupportAbsoluteTimeSynchEnabledSupported) {
            supportAbsoluteTimeSynchEnabled = (AbsoluteTimeSynchEnabledParameter) rbs.getCustomerParameterObject("absoluteTimeSynchEnabled");
        }
        if (phase.equals("CommonCabinetCreationPhase")) {
            if (useSupInsteadOfScu) {
                // Outside the expansion step the cabinet is always deleted first. In expansion it
                // is deleted only when the DUW slot, GPS out or absolute time sync parameter
                // changed.
                if (!rbs.getRbsStep().equals("STEP_EXPANSION")) {
                    deleteCabinetMo();
                } else if (addDuwSlot.hasValueChanged() || isSupportGpsOutEnabledSupported && supportGpsOutEnabled.hasValueChanged()
                        || isSupportAbsoluteTimeSynchEnabledSupported && supportAbsoluteTimeSynchEnabled.hasValueChanged()) {
                    deleteCabinetMo();
                } else {
                    // Expansion step with none of the above parameters changed: keep the Cabinet MO.
                    BemLog.log(7, "Skip delete Cabinet.");
                }
            }
            // Runs on every creation-phase pass, including right after a delete above.
            installCabinetMo();
        } else if (phase.equals("CommonCabinetParametersSettingsPhase")) {
            // 6000 cabinet defined and DUW board installed
            if (RbsInfo.isRbs6000Type(rbs.getRbsType()) && DuwUtil.hasDuw()) {
                // Update the positionRef attribute
                setPositionRefForPlugInUnitMo();
            }
        }
    }

    /**
     * Only the deletion phase does anything: dependants are handled first, then the cabinet itself
     * is deleted.
     */
    public void uninstall(final String phase) throws BemException {

        if (phase.equals("CabinetParametersDeletionPhase")) {
            // Uninstall cabinet MO
            deleteCabinetMo();
        }
    }

    public String getDisplayName() {
        return NAME + ": " + getLdn();
    }

    public String getLdn() {
        return cabinetLdn;
    }

    /**
     * Check if installed or not.
     * 
     * @return True means MO is installed.
     * @throws BemException
     */
    public boolean isInstalled() throws BemException {
        return isExisting(cabinetLdn);
    }

    /**
     * Resource Item handling for update loaded values.
     * 
     * @throws BemException
     */
    public void updateLoadedValues() throws BemException {
        BemMo mo = super.getMo(cabinetLdn);
        // Nothing is loaded when the cabinet MO does not exist. Climate values are mapped back
        // through their parameter classes, and the per-cabinet parameters are found through a
        // CAB<n>_ name prefix.
        if (super.isExisting(mo)) {
            Integer climateSystem = (Integer) mo.getAttribute("climateSystem");
            ((ClimateSystem) rbs.getCustomerParameterObject("climateSystem")).setLoadedValue(climateSystem);

            Integer climateRegulationSystem = (Integer) mo.getAttribute("climateRegulationSystem");
            ((ClimateRegulationSystem) rbs.getCustomerParameterObject(ClimateRegulationSystem.PARAM_NAME)).setLoadedValue(climateRegulationSystem);

            Boolean smokeDetector = (Boolean) mo.getAttribute("smokeDetector");
            SmokeDetectorParameter smokeDetectorParameter =
                    (SmokeDetectorParameter) rbs.getCustomerParameterObject(SmokeDetectorParameter.PARAM_NAME);
            // A missing smokeDetector attribute leaves the parameter's loaded value unchanged.
            if (smokeDetector != null) {
                if (smokeDetector.booleanValue()) {
                    smokeDetectorParameter.setLoadedValue("TRUE");
                } else {
                    smokeDetectorParameter.setLoadedValue("FALSE");
                }
            }

            String cabinetLdn = mo.getDN();
            // The cabinet number is the last character of the DN, so a DN ending in Cabinet=2
            // gives 2 and the prefix CAB2_.
            Integer cabinetNr = Integer.valueOf(cabinetLdn.substring(cabinetLdn.length() - 1));
            Integer value = cabinetNr;
            String paraNamePrefix = MessageFormat.format("CAB{0}_", value);
            IntegerParameter cabinetNumberParam =
                    (IntegerParameter) rbs.getCustomerParameterObject(paraNamePrefix
                            + "cabinetNumber");
            cabinetNumberParam.setLoadedValue(value);

            String cabinetId = (String) mo.getAttribute("sharedCabinetIdentifier");
            StringParameter cabinetIdParam =
                    (StringParameter) rbs.getCustomerParameterObject(paraNamePrefix
                            + "sharedCabinetIdentifier");
            cabinetIdParam.setLoadedValue(cabinetId);

        }
    }

    /**
     * Install one Cabinet mo object, Set attributes.
     * 
     * @throws BemException
     */
    private void installCabinetMo() throws BemException {
        Vector attributes = new Vector();
        BemMo cabinetMo = super.getMo(cabinetLdn);
        boolean isExisting = cabinetMo.isExisting();
        // Climate and smoke attributes are written only when supportSystemControl is exactly TRUE.
        // Each one is sent if its parameter changed or if the MO is about to be created, so a new
        // MO receives every value.
        if ("TRUE".equals(rbs.getCustomerParameter("supportSystemControl"))) {
            Enumeration climateSystemParam = (Enumeration) rbs.getCustomerParameterObject("climateSystem");
            if (climateSystemParam.hasValueChanged() || !isExisting) {
                attributes.add(Nal.getFactory().getNameValue("climateSystem",
                        climateSystemParam.getValueMom()));
            }

            Enumeration climateRegulationSystemParam =
                    (Enumeration) rbs.getCustomerParameterObject(ClimateRegulationSystem.PARAM_NAME);
            if (climateRegulationSystemParam.hasValueChanged() || !isExisting) {
                attributes.add(Nal.getFactory().getNameValue(ClimateRegulationSystem.PARAM_NAME,
                        climateRegulationSystemParam.getValueMom()));
            }

            SmokeDetectorParameter smokeDetectorParam =
                    (SmokeDetectorParameter) rbs.getCustomerParameterObject(SmokeDetectorParameter.PARAM_NAME);
            if (smokeDetectorParam.hasValueChanged() || !isExisting) {
                attributes.add(Nal.getFactory().getNameValue(SmokeDetectorParameter.PARAM_NAME, smokeDetectorParam.getValueMom()));
            }
        }
        // Same CAB<n>_ prefix derivation as in updateLoadedValues. sharedCabinetIdentifier is sent
        // as its raw string value, not a MOM conversion, and it does not depend on
        // supportSystemControl.
        String cabinetLdn = cabinetMo.getDN();
        Integer cabinetNr = Integer.valueOf(cabinetLdn.substring(cabinetLdn.length() - 1));
        Integer value = cabinetNr;
        String paraNamePrefix = MessageFormat.format("CAB{0}_", value);
        StringParameter cabinetIdParam =
                (StringParameter) rbs.getCustomerParameterObject(paraNamePrefix
                        + "sharedCabinetIdentifier");
        if (cabinetIdParam.hasValueChanged() || !isExisting) {
            attributes.add(Nal.getFactory().getNameValue("sharedCabinetIdentifier",
                    cabinetIdParam.getValue()));
        }
        // The attributes collected above are used to create the MO when it is absent or to update
        // it when it exists.
        if (!isExisting) {
            super.create(cabinetMo, attributes);
        } else {
            super.setAttributes(cabinetMo, attributes);
        }
    }

    /**
     * Delete Cabinet MO. FanGroup, Cabinet will also be deleted.
     * 
     * @throws BemException
     */
    private void deleteCabinetMo() throws BemException {
        // The dependants are removed or detached before the cabinet itself is deleted.
        deleteChildrenCabinetMo();
        super.deleteMoIfExisting(this.cabinetLdn);
    }

    /**
     * Delete Cabinet children MO. FanGroup and HwUnit MOs are deleted, the positionRef of PlugInUnit MOs is cleared.
     * 
     * @throws BemException
     */
    private void deleteChildrenCabinetMo() throws BemException {
        // delete fan group
        BemMo cabinetMo = super.getMo(this.cabinetLdn);

        if (cabinetMo.isExisting()) {
            // All direct FanGroup children of the cabinet are fetched and deleted.
            BemMo[] moList = super.getChildren(cabinetMo, 1, MimFanGroup.MOTYPENAME, "");
            deleteChildrenMos(moList);

            // Get the reservedBy list and process objects in this list specially.
            Object[] attrObj = (Object[]) super.getAttribute(cabinetMo, "reservedBy");
            if (attrObj != null && attrObj.length > 0) {
                if (attrObj instanceof BemMo[]) {
                    BemMo[] refByArray = (BemMo[]) attrObj;
                    BemMo refMo;
                    // The reserving MOs are processed from the last array entry to the first.
                    for (int i = attrObj.length - 1; i >= 0; i--) {
                        refMo = refByArray[i];
                        if (refMo.getType().equals(MimPlugInUnit.MOTYPENAME)) {
                            // Cancel the positionRef attribute in PlugInUnit MOs.
                            super.setAttribute(refMo, "positionRef", new BemMoImpl((String) null));
                        } else if (refMo.getType().equals(MimHwUnit.MOTYPENAME)) {
                            // HwUnit mo with child ECports, AlarmPort or ControlPort shall be deleted as well.
                            deleteHwUnitMo(refMo);
                        } else {
                            delete(refMo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Delete HwUnit children object first, EcPort, AlarmPort and ControlPort. Then delete the HwUnit.
     * 
     * @param hwUnitMo
     * @throws BemException
     */
    private void deleteHwUnitMo(final BemMo hwUnitMo) throws BemException {
        // An HwUnit that no longer exists is skipped. Otherwise its EcPort, AlarmPort and
        // ControlPort children are deleted one type at a time before the HwUnit itself.
        if (hwUnitMo.isExisting()) {
            // delete EcPort, AlarmPort and ControlPort objects for HwUnit
            String[] moTypesToDelete =
                    new String[] { MimEcPort.MOTYPENAME, MimAlarmPort.MOTYPENAME, MimControlPort.MOTYPENAME };
            for (int i = 0; i < moTypesToDelete.length; i++) {
                BemMo[] moList = super.getChildren(hwUnitMo, 1, moTypesToDelete[i], "");
                deleteChildrenMos(moList);
            }
            delete(hwUnitMo);
        }
    }

    private void deleteChildrenMos(final BemMo[] mos) throws BemException {
        // A null or empty array deletes nothing.
        if (mos != null && mos.length > 0) {
            for (int i = 0; i < mos.length; i++) {
                super.delete(mos[i]);
            }
        }
    }

    /**
     * Set positionRef attribute.
     * 
     * @throws BemException
     */
    private void setPositionRefForPlugInUnitMo() throws BemException {

        String[] ldns = DuwUtil.getDuwPiuLdns();
        // Each DUW plug-in unit LDN from DuwUtil is updated only if its MO exists, so absent units
        // are skipped.
        for (int i = 0; i < ldns.length; i++) {
            String ldn = ldns[i];

            if (super.isExisting(ldn)) {
                setAttPositionRef(ldn);
            }
        }
    }

    /**
     * set attribute positionRef.
     * 
     * @param ldn
     * @throws BemException
     */
    private void setAttPositionRef(final String ldn) throws BemException {
        BemMo mo = rbs.getMoHandler().getMo(ldn);
        BemMo positionRef = getPositionRef(ldn);

        // Nothing is written when getPositionRef finds no cabinet, for example for an LDN that is
        // neither the primary nor the secondary DUW.
        if (mo != null && mo.isExisting() && positionRef != null) {
            super.setAttribute(mo, "positionRef", positionRef);
        }
    }

    /**
     * Get attribute positionRef.
     * 
     * @param ldn
     * @return the Cabinet MO to reference, or null
     * @throws BemException
     */

    private BemMo getPositionRef(final String ldn) throws BemException {
        // The primary DUW gets the cabinet from MoiRefs. The secondary DUW gets Cabinet 2 for a
        // dual box or active cascading, and Cabinet 1 when cascading is supported but not active.
        // Otherwise it keeps its current positionRef, falling back to the MoiRefs cabinet when
        // that is empty. Any other LDN yields null.
        BemMo mo = null;

        MoInstance cabinetMoi = rbs.getMoiRefs().getCabinet();

        if (ldn.equals(BemLdn.LDN_PRIMARY_DUW_PIU)) {
            mo = rbs.getMoHandler().getMo(cabinetMoi.getLdn());
        } else if (ldn.equals(BemLdn.LDN_SECONDARY_DUW_PIU)) {
            // isCascadingSupport already requires cascading mode, so the next branch covers
            // exactly the supported-but-inactive case.
            if (isDualBoxConfiguration() || isCascadingSupport()) {
                // Dual box or cascading. reference to Cabinet 2 MO
                MoInstance equipmentMoi = rbs.getMoiRefs().getEquipmentMoi();
                MoInstance cab2Moi = new FixedRdnMoi(equipmentMoi, MimCabinet.MOTYPENAME, String.valueOf(2));
                mo = rbs.getMoHandler().getMo(cab2Moi.getLdn());
            } else if (DuwUtil.isCascadingSupport(rbs.getRbsType()) && !isCascadingMode()) {
                // looping cable, secondary reference to Cabinet 1 MO
                MoInstance equipmentMoi = rbs.getMoiRefs().getEquipmentMoi();
                MoInstance cab1Moi = new FixedRdnMoi(equipmentMoi, MimCabinet.MOTYPENAME, String.valueOf(1));
                mo = rbs.getMoHandler().getMo(cab1Moi.getLdn());
            } else {
                // This mo is OK to have a null position ref
                mo = (BemMo) rbs.getMoHandler().getMo(ldn).getAttribute("positionRef");
                // A null reference, a null DN or an empty DN all count as unset and fall back to
                // the MoiRefs cabinet.
                if (null == mo || null == mo.getDN() || "".equals(mo.getDN())) {
                    mo = rbs.getMoHandler().getMo(cabinetMoi.getLdn());
                }
            }
        }
        return mo;
    }

    private boolean isDualBoxConfiguration() throws BemException {
        return DuwUtil.isDualBoxConfiguration(rbs.getRbsType());
    }

    private boolean isCascadingSupport() throws BemException {
        // True only when the RBS type supports cascading and every EC port is in cascading mode.
        return DuwUtil.isCascadingSupport(rbs.getRbsType()) && isCascadingMode();
    }

    private boolean isCascadingMode() throws BemException {
        EcPortCustomerParameterProvider provider = (EcPortCustomerParameterProvider) rbs.getProvider(EcPortCustomerParameterProvider.class);
        EcPortInfo[] ecPortInfoValues = provider.getEcPortCustomerParameters();
        // Starts true, so with no EC ports the result is cascading mode. For example, orders
        // {"1","2"} give true, while {"1","0"} stop at the second port and give false.
        boolean isCascadingMode = true;
        for (int i = 0; i < ecPortInfoValues.length; i++) {
            if (ecPortInfoValues[i].getCascadingOrderValue().equals("0")) {
                // It is cascading mode only if all ports have a cascading order that differs from 0
                isCascadingMode = false;
                break;
            }
        }
        return isCascadingMode;
    }
}
