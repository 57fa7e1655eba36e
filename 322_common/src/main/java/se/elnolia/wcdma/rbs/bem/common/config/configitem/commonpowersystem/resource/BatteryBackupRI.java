/*
 * Creates or updates the single BatteryBackup managed object during
 * CommonPowerSystemCreationPhase. The constructor resolves the MO's LDN once. install then builds
 * a name-value list from customer parameters held by the shared Rbs object, adding only those that
 * report a changed value. Test attributes are added only when testMode maps to 1, and charging
 * attributes only when chargingMode maps to 1. controlDomainRef handling goes to PowerSystemUtil,
 * and the list is then used either to create the MO or to set attributes on the existing one.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import java.util.ArrayList;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerSystemUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimBatteryBackup;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Battery Backup Resource.
 */
public class BatteryBackupRI extends AbstractResourceItem {

    private static final String NAME = "BatteryBackup";
    /**
     * install acts only when the phase is in this list; any other phase leaves the MO untouched.
     */
    private static final String[] myInstallationPhases = new String[] { "CommonPowerSystemCreationPhase" };

    /**
     * LDN of the BatteryBackup MO, set by setupMoi in the constructor and used by install for
     * lookup, create and update.
     */
    private String ldn = null;

    /**
     * BatteryBackup Resource.
     * 
     * @param rbsParam
     * @param batteryBackupMoi
     * @throws BemException
     */
    public BatteryBackupRI(final Rbs rbsParam, final MoInstance batteryBackupMoi) throws BemException {
        super(NAME, rbsParam, myInstallationPhases);
        setupMoi(batteryBackupMoi);
    }

    @Override
    public void install(final String phase) throws BemException {
        if (super.containsPhase(myInstallationPhases, phase)) {

            Vector attrList = new Vector();

            BemMo batteryBackupMo = super.getMo(ldn);
            // Existence is checked before attributes are gathered; this value decides at the end
            // between create and update.
            boolean batteryBackupMoExist = batteryBackupMo.isExisting();

            // batteryType is added inline but follows the same changed-only rule as the helper
            // below.
            Enumeration batteryTypeParam = (Enumeration) rbs.getCustomerParameterObject("batteryType");
            if (batteryTypeParam.hasValueChanged()) {
                attrList.add(Nal.getFactory().getNameValue("batteryType", batteryTypeParam.getValueMom()));
            }
            // 1 - sharedBattery - Vector
            addCustomerParameterValueToAttrList("sharedBattery", attrList);
            // 2 - chargingMode - Vector
            addCustomerParameterValueToAttrList("chargingMode", attrList);
            // 3 - testMode - Vector
            addCustomerParameterValueToAttrList("testMode", attrList);

            TrueFalseCustomerParameter sharedBatteryParam = (TrueFalseCustomerParameter) rbs.getCustomerParameterObject("sharedBattery");
            // The MOM value of testMode must be an Integer for this cast. The test schedule
            // attributes are sent only when it is 1; for any other value none of them is added,
            // even if changed.
            int testModeValueMom = ((Integer) ((Enumeration) rbs.getCustomerParameterObject("testMode")).getValueMom()).intValue();
            if (testModeValueMom == 1) {
                // iff TRUE, 3.1.1 - minimumBackupTime - Vector
                // otherwise, 3.1.2 - minimumStateOfHealth - Vector
                if (sharedBatteryParam.getBooleanValue()) { // TRUE
                    addCustomerParameterValueToAttrList("minimumBackupTime", attrList);
                } else {
                    addCustomerParameterValueToAttrList("minimumStateOfHealth", attrList);
                }
                // 3.1.3 - testStartDay - Vector
                addCustomerParameterValueToAttrList("testStartDay", attrList);
                // 3.1.4 - testStartTime - Vector
                addCustomerParameterValueToAttrList("testStartTime", attrList);
                // 3.1.5 - testStartMonths - Vector
                addTestStartMonthsToAttrList(attrList);
            }
            // 4 - batteryInstallationDate - Vector
            addCustomerParameterValueToAttrList("batteryInstallationDate", attrList);

            int chargingModeValueMom = ((Integer) ((Enumeration) rbs.getCustomerParameterObject("chargingMode")).getValueMom()).intValue();
            // 5 - charging parameters, only for charging mode 1
            if (chargingModeValueMom == 1) {
                addCustomerParameterValueToAttrList("chargingVoltage", attrList);
                addCustomerParameterValueToAttrList("tempCompVoltageSlope", attrList);
                addCustomerParameterValueToAttrList("nominalTemp", attrList);
                addCustomerParameterValueToAttrList("tempCompMinVoltage", attrList);
                addCustomerParameterValueToAttrList("tempCompMaxVoltage", attrList);
                addCustomerParameterValueToAttrList("increasedChargeVoltage", attrList);
                addCustomerParameterValueToAttrList("boostChargeTime", attrList);
                addCustomerParameterValueToAttrList("boostChargeTriggerVoltage", attrList);
                addCustomerParameterValueToAttrList("equalizeChargeTime", attrList);
                addCustomerParameterValueToAttrList("equalizeChargeCyclicInterval", attrList);
                addCustomerParameterValueToAttrList("intermittentChargeConnectVoltage", attrList);
                addCustomerParameterValueToAttrList("intermittentChargeConnectTime", attrList);
                addCustomerParameterValueToAttrList("intermittentChargeDisconnectTime", attrList);
            }
            // 6 - controlDomainRef - Vector
            PowerSystemUtil.addControlDomainRef(attrList, "controlDomainRef", 1, rbs);

            // Create when absent, otherwise update, both with the same list of changed parameters
            // plus whatever PowerSystemUtil added.
            if (!batteryBackupMoExist) {
                super.createMoIfNotExisting(ldn, attrList);
            } else {
                super.setAttributes(batteryBackupMo, attrList);
            }
        }
    }

    private void addCustomerParameterValueToAttrList(final String parameterName, final Vector attrList) throws BemException {
        // The parameter name doubles as the MO attribute name, and the value sent is the
        // parameter's MOM conversion.
        CustomerParameterServer parameter = rbs.getCustomerParameterServerObject(parameterName);
        if (parameter.hasValueChanged()) {
            Object mimValue = null;
            attrList.add(Nal.getFactory().getNameValue(parameterName, parameter.getValueMom()));
        }
    }

    /**
     * Adds the months whose test start flag is YES.
     * 
     * @param attrList
     * @throws BemException
     */
    private void addTestStartMonthsToAttrList(final Vector attrList) throws BemException {
        // Reads the twelve YES/NO parameters testStartMonths1 to testStartMonths12 and collects
        // the month numbers set to YES, case-insensitively. For example, YES on months 3 and 9
        // sends {3, 9}. Change tracking is not checked here.
        ArrayList testStartMonths = new ArrayList();
        for (int i = 0; i < 12; i++) {
            int month = i + 1;
            String paramName = "testStartMonths" + month;
            YesNoCustomerParameter param = (YesNoCustomerParameter) rbs.getCustomerParameterServerObject(paramName);
            if (param
                .getValue().equalsIgnoreCase("YES")) {
                testStartMonths.add(new Integer(month));
            }
        }
        // When no month is YES the testStartMonths attribute is left out entirely.
        if (testStartMonths.size() > 0) {
            testStartMonths.trimToSize();
            // Sent as an Integer array, in ascending order because the loop runs from month 1 to
            // 12.
            attrList.add(Nal.getFactory().getNameValue("testStartMonths", testStartMonths.toArray(new Integer[0])));
        }
    }

    public String getDisplayName() {
        return NAME + ": " + getLdn();
    }

    public String getLdn() {
        return ldn;
    }

    private void setupMoi(final MoInstance batteryBackupMoi) throws BemException {
        // Builds a SingleChildMoi of type MimBatteryBackup.MOTYPENAME with the value "1" under the
        // given instance and keeps only its LDN.
        SingleChildMoi batteryBackupMoiRef = new SingleChildMoi(batteryBackupMoi, MimBatteryBackup.MOTYPENAME, "1");
        ldn = batteryBackupMoiRef.getLdn();
    }
}
