/*
 * Holds the auto integration customer parameters and, once opened, the single RI that finalizes
 * the RBS configuration. The constructor registers every parameter with the base class, and
 * setCustomerParameters later fills them all from a service value by name. open must be called
 * before getNeededRIs, which otherwise throws, and repeated opens add nothing. The VLAN, VID and
 * Gigabit Ethernet port parameters are also kept in fields, so other CIs can read them through the
 * provider getters.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.autointegration;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AutoIntegrationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * Auto integration of the RBS: the parameters of the integration (logical name, the OSS user, the
 * O&M VLAN and its VID, the Gigabit Ethernet port, the files and where the report is stored), which
 * the Ethernet switch and IP over Gigabit Ethernet CIs read, and the RI that finalizes the
 * RbsConfiguration MO of the step.
 */
public class AutoIntegrationCI extends AbstractConfigurationItem implements AutoIntegrationProvider {

    public static final String name = "AutoIntegrationCI";

    /** The length of the text parameters. */
    private static final int MAX_TEXT_LENGTH = 256;

    private boolean isOpen = false;

    /**
     * open fills this with exactly one RI; getNeededRIs hands out this list itself, not a copy.
     */
    private final ArrayList allRis = new ArrayList();

    private final CustomerParameter oamVlan = new TrueFalseCustomerParameter(ServiceCommon.AI_VLAN);

    /**
     * VLAN ids run from 1 to 4094, so 0 and 4095 lie outside the range.
     */
    private final CustomerParameter oamVid = new IntegerParameter(ServiceCommon.AI_VID, new IntegerRange(1, 4094));

    private final Enumeration gigabitEthernetPort = new Enumeration(ServiceCommon.AI_GIGABIT_ETHERNET_PORT,
            new EnumeratedRange(new String[] {GIGABIT_ETHERNET_PORT_TNA, GIGABIT_ETHERNET_PORT_TNB}));

    public AutoIntegrationCI(Rbs rbs) {
        super(rbs);
        addParameter(new YesNoCustomerParameter(ServiceCommon.AI_AUTO_INTEGRATE));
        addParameter(new YesNoCustomerParameter(ServiceCommon.AI_WAIT_FOR_OSS));
        addParameter(new YesNoCustomerParameter(ServiceCommon.AI_FTP_STORE_REPORT));
        addParameter(new YesNoCustomerParameter(ServiceCommon.AI_CLIENT_STORE_REPORT));
        // The text parameters, the OSS and report passwords among them, all share the same length
        // range.
        String[] texts = new String[] {ServiceCommon.AI_LOGICAL_NAME, ServiceCommon.AI_USER_NAME,
                ServiceCommon.AI_PASSWORD, ServiceCommon.AI_OAM_FILE_PATH, ServiceCommon.AI_SITE_FILE_PATH,
                ServiceCommon.AI_FTP_STORE_REPORT_ADDRESS, ServiceCommon.AI_FTP_STORE_REPORT_FILE_PATH,
                ServiceCommon.AI_FTP_STORE_REPORT_USER_NAME, ServiceCommon.AI_FTP_STORE_REPORT_PASSWORD,
                ServiceCommon.AI_CLIENT_STORE_REPORT_FILE_PATH};
        for (int i = 0; i < texts.length; i++) {
            addParameter(new StringParameter(texts[i], new StringRange(0, MAX_TEXT_LENGTH)));
        }
        // TNA is the default when no port is given, and the enumeration admits only TNA and TNB.
        gigabitEthernetPort.setDefaultValue(GIGABIT_ETHERNET_PORT_TNA);
        addParameter(oamVlan);
        addParameter(oamVid);
        addParameter(gigabitEthernetPort);
    }

    public boolean open() throws BemException {
        // This guard keeps a second open from adding a duplicate finalize RI.
        if (isOpen) {
            return true;
        }
        allRis.add(new FinalizeRbsConfigurationRI(getRbs()));
        isOpen = true;
        return true;
    }

    /**
     * The service value is ignored, so opening does not depend on parameter values.
     */
    public boolean open(ServiceValue serviceValue) throws BemException {
        return open();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    public ArrayList getNeededRIs() throws BemException {
        if (!isOpen) {
            throw new BemException("AutoIntegrationCI is not open.");
        }
        return allRis;
    }

    public void setCustomerParameters(ServiceValue serviceValue) throws BemException {
        // Uses every name registered in the constructor, so a parameter added there is filled here
        // with no further change.
        setCustomerParametersFromSV(getAllCustomerParameterNames(), serviceValue);
    }

    public CustomerParameter getOamVidCP() {
        return oamVid;
    }

    public CustomerParameter getOamVlanCP() {
        return oamVlan;
    }

    public CustomerParameter getGigabitEthernetPortCP() {
        return gigabitEthernetPort;
    }
}
