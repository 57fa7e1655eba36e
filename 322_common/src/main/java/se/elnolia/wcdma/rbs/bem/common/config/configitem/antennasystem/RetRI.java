/*
 * Manages the RET unit for one sector and antenna number on top of the DB-controlled auxiliary
 * unit base. install hands creation to the superclass only when AIR is not configured for the
 * sector, or when it is, the typeOfRet parameter is ARETU_CASCADE and the unit is external. In
 * ElectricalTiltSettingsPhase, install writes the electricalTilt parameter to the
 * electricalAntennaTilt attribute of the object at retLdn, then may override it with a
 * sector-specific value. setLoadedValues works the other way, filling the configureRet, typeOfRet,
 * electricalTilt and uniqueHwId parameters from that object. Parameter names get antNo as a suffix
 * only when antNo is above 1.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.AIRUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

public class RetRI extends AbstractDbControlledAuxillaryUnitRI {

    public static final String name = "RetuDeviceGroup";

    public static final String piuTypeProductName = "RETU";

    public static final int auType = 7;

    /**
     * Selects the external or internal branch in install and setLoadedValues; it starts false and
     * this class never changes it.
     */
    protected boolean isExternal = false;

    protected final String ldn;

    /**
     * Object whose tilt is read and written, as distinct from ldn, which is used only for the
     * existence check.
     */
    protected final String retLdn;

    protected final int sectorNumber;

    protected String prefix;

    private final String piuTypeName;

    /**
     * Reported as the loaded typeOfRet only in the external case; the nine-argument constructor
     * sets it equal to piuTypeName.
     */
    private final String retTypeName;

    /**
     * Values above 1 become a name suffix: antNo 2 gives "electricalTilt2", while antNo 1 gives
     * "electricalTilt".
     */
    private int antNo;

    // retType will only be considered in the external case

    public RetRI(final Rbs rbs, final int sectorNumber, final String ldn, final String retLdn, final String piuProductName,
            final String auName, final int auType, final String piuTypeName, final String retTypeName, final int antNo) {
        super(auName, rbs, auType, piuTypeName, piuProductName);
        this.ldn = ldn;
        this.retLdn = retLdn;
        this.sectorNumber = sectorNumber;
        this.prefix = AbstractAntennaSystemCI.getSectorPrefix(this.sectorNumber);
        this.piuTypeName = piuTypeName;
        this.retTypeName = retTypeName;
        this.antNo = antNo;

    }

    public RetRI(final Rbs rbs, final int sectorNumber, final String ldn, final String retLdn, final String piuProductName,
            final String auName, final int auType, final String piuTypeName, final int antNo) {
        // With no separate RET type given, piuTypeName is reused as retTypeName.
        this(rbs, sectorNumber, ldn, retLdn, piuProductName, auName, auType, piuTypeName, piuTypeName, antNo);
    }

    public RetRI(final Rbs rbs, final int sectorNumber, final String ldn, final String retLdn, final String piuProductName, final int antNo) {
        // Fills in the class defaults: name "RetuDeviceGroup", auType 7 and "RETU" as both PIU
        // type and RET type.
        this(rbs, sectorNumber, ldn, retLdn, piuProductName, name, auType, piuTypeProductName, piuTypeProductName, antNo);
    }

    public boolean isInstalled() throws BemException {
        boolean ret = super.isExisting(this.ldn);
        return ret;
    }

    public void install(final String installationPhase) throws BemException {
        /* Get type of RET to use, aretu or retu */
        if (super.containsPhase(getInstallationPhases(), installationPhase)) {
            String piuTypeKey = BemUtil.getCustomerParameterName(AbstractAntennaSystemCI.getSectorPrefix(this.sectorNumber),
                "typeOfRet", this.antNo);
            String piuType = this.rbs.getCustomerParameterObject(piuTypeKey).getValue();
            boolean airConfigured = AIRUtil.getInstance(this.rbs).isAirConfigured(this.sectorNumber);
            // When AIR is configured for the sector, the base install runs only for an external
            // cascade RET; without AIR it always runs.
            if (!(airConfigured) || (airConfigured && "ARETU_CASCADE".equals(piuType) && isExternal)) {
                super.install(installationPhase);
            }
        }

        // Checked independently of the installation phases above, so the tilt settings run
        // whenever this phase is passed.
        if (installationPhase.equals("ElectricalTiltSettingsPhase")) {
            CustomerParameterServer electricalTiltCondCI = this.rbs.getCustomerParameterServerObject(this.prefix
                    + "electricalTilt" + (this.antNo > 1 ? (this.antNo + "") : ""));
            // The tilt MOM value must parse as an integer, otherwise NumberFormatException is
            // thrown before any attribute is written.
            Integer electricalTilt = Integer.valueOf((String) electricalTiltCondCI.getValueMom());
            BemMo retluMo = this.getMo(this.retLdn);
            // The attribute is written only when it differs from the current value.
            if (!(electricalTilt.equals(getAttribute(retluMo, "electricalAntennaTilt")))) {
                setAttribute(retluMo, "electricalAntennaTilt", electricalTilt);
            }
            String elTiltpath = this.prefix;
            // Non-external RETs read the sector specific tilt from the first sector sequence
            if (!isExternal) {
                // MessageFormat yields "SEQ1_", so an internal RET with antNo 2 reads prefix +
                // "SEQ1_electricalTilt2".
                elTiltpath += MessageFormat.format("SEQ{0}_", new Integer(1));
            }
            elTiltpath += "electricalTilt" + (this.antNo > 1 ? (this.antNo + "") : "");
            CustomerParameter elTiltSectorSpecific = this.rbs.getCustomerParameterObject(elTiltpath);
            // The override is skipped when the parameter is missing or has access level 1; when it
            // applies and its value has changed, it replaces the tilt written just above.
            if (elTiltSectorSpecific != null && elTiltSectorSpecific.getAccessLevel() != 1) {
                if (elTiltSectorSpecific.hasValueChanged()) {
                    setAttribute(retluMo, "electricalAntennaTilt", Integer.valueOf(elTiltSectorSpecific.getValue()));
                }
            }

        }
    }

    public void setLoadedValues() throws BemException {

        // Values are read from the object at retLdn, not from the one at ldn that isInstalled
        // checks.
        BemMo me = this.getMo(this.retLdn);

        boolean airConfigured = AIRUtil.getInstance(rbs).isAirConfigured(this.sectorNumber);
        String addSuffix = this.antNo > 1 ? this.antNo + "" : "";
        String prefixTmp = AbstractAntennaSystemCI.getSectorPrefix(this.sectorNumber);

        CustomerParameterServer configureRetCI = rbs.getCustomerParameterServerObject(prefixTmp + "configureRet");
        CustomerParameterServer typeOfRetCI = rbs.getCustomerParameterServerObject(prefixTmp + "typeOfRet" + addSuffix);

        if (me.isExisting()) {
            if (!isExternal) {
                if (AIRUtil.getInstance(rbs).isNodeConfiguredWithAir(this.sectorNumber)) {
                    configureRetCI.setLoadedValue("YES");
                } else {
                    configureRetCI.setLoadedValue("NO");
                }

                // After the loaded value is set, an AIR-configured sector also has its current
                // value forced to "NO"; this relies on the server object being a
                // CustomerParameterImpl.
                if (AIRUtil.getInstance(rbs).isAirConfigured(this.sectorNumber)) {
                    ((CustomerParameterImpl) configureRetCI).setValue("NO");
                }

                if (AIRUtil.getInstance(rbs).isNodeConfiguredWithAir(this.sectorNumber)) {
                    typeOfRetCI.setLoadedValue("ARETU");
                } else {
                    typeOfRetCI.setLoadedValue(this.piuTypeName);
                }
            } else {
                // External RETs report only the RET type and leave configureRet unchanged.
                typeOfRetCI.setLoadedValue(retTypeName);
            }
            CustomerParameterServer electricalTiltCondCI = this.rbs.getCustomerParameterServerObject(this.prefix
                    + "electricalTilt" + addSuffix);
            electricalTiltCondCI.setLoadedValue(getAttribute(me, "electricalAntennaTilt"));

            if (AIRUtil.getInstance(rbs).isNodeConfiguredWithAir(this.sectorNumber)) {
                CustomerParameterServer uniqueHwIdCI = this.rbs.getCustomerParameterServerObject(this.prefix + "uniqueHwId" + addSuffix);
                // uniqueHwId is read from three levels above the RET object.
                uniqueHwIdCI.setLoadedValue(getAttribute(me.getParent().getParent().getParent(), "uniqueHwId"));
            }
        } else {
            // When the object is missing, an internal RET reports configureRet as "NO" and, if AIR
            // is configured, defaults typeOfRet to "ARETU"; an external one changes nothing.
            if (!isExternal) {
                configureRetCI.setLoadedValue("NO");
                if (airConfigured) {
                    ((CustomerParameterImpl) typeOfRetCI).setDefaultValue("ARETU");
                }
            }
        }
    }

    public String getLdn() {
        return this.ldn;
    }

    public String getDisplayName() {
        // Always uses the class constant "RetuDeviceGroup", even when a different auName was
        // passed in; for example, an LDN of "Y" gives "RetuDeviceGroup: Y".
        return new StringBuffer().append(name).append(": ").append(this.getLdn()).toString();
    }
}
