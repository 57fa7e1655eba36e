/*
 * Tests the RBS configuration model against a node loaded from an MO file. Each test builds an Rbs
 * through RbsFactory for a name and a step ("site" or "cabinet") and opens its CIs. It feeds
 * customer parameters either from a parsed site file or from values set directly. It runs
 * checkConsistency before listing or installing anything, then reads results straight from the NAL
 * backend. DuwUtil's setup is undone before every node load and after every test, and the node is
 * loaded and connected before any Rbs is created.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.AccessLevel;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6320duw.rbs.Rbs6320Duw;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.hook.wizard.xml.XmlUtilHook;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalBackendFactory;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.DeprecationConverter;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * The jobs of the RBS configuration model on the node stand-in, from the node in
 * examples/config/rbs6201.mo: the site model of an RBS 6201 built from the site equipment file
 * examples/config/site-rbs6201.xml, and the cabinet model of an RBS 6202 with a radio building
 * block in sector 1, as the cabinet wizard sets it; their CIs and RIs are listed and installed. A
 * customer parameter out of its range is refused by the consistency check that comes before the
 * installation.
 */
public class RbsModelJobTest {

    /**
     * One host name serves both Node.load and Nal.connectToMib, so the MIB that is connected to is
     * the one the MO file was loaded under.
     */
    private static final String HOST = "localhost";
    /**
     * Classpath resource that XmlUtilHook.parseXML validates site files against; the temporary
     * files below declare it by its file name in their DOCTYPE.
     */
    private static final String DTD = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/site/dtd/SiteEquipment.dtd";

    /**
     * Collects every argument that installAllCIs passes to its observer. JUnit 4 makes a new
     * instance for each test method, so the list starts empty in each test.
     */
    private final List progress = new ArrayList();

    /**
     * Order matters: DuwUtil is reset first, then the MO file is loaded, then the Neal-backed
     * factory is set, and only then is the MIB connected.
     */
    @Before
    public void loadNode() throws Exception {
        DuwUtil.unSetup();
        Node.load(HOST, new File("examples/config/rbs6201.mo"));
        Nal.setFactory(Nal.newFactoryNeal());
        Nal.connectToMib(HOST);
    }

    @After
    public void forgetDuw() {
        DuwUtil.unSetup();
    }

    /**
     * The type returned can differ from the name asked for: on this node "RBS6201W" yields type
     * RBS6201V2W and class Rbs6201Duw, as the first test asserts.
     */
    private Rbs siteModel() throws Exception {
        Rbs rbs = RbsFactory.getRbs("RBS6201W", new MoHandlerImpl(), "site");
        OpenCIs.openSiteCIs(rbs);
        return rbs;
    }

    /**
     * parseXML returns a plain Object. Site files always give a ServiceValue, whose keys combine a
     * prefix and an attribute name.
     */
    private ServiceValue siteFile(String path) throws Exception {
        return (ServiceValue) XmlUtilHook.parseXML(path, DTD);
    }

    /**
     * Runs the whole installation synchronously; each progress update from it is appended to
     * progress for the later size check.
     */
    private void install(Rbs rbs) {
        rbs.installAllCIs(false, new Observer() {
            public void update(Observable o, Object arg) {
                progress.add(arg);
            }
        });
    }

    /**
     * Reads from the NAL backend rather than from the Rbs model, so the value is what installation
     * actually wrote to the node.
     */
    private Object attribute(String ldn, String name) throws Exception {
        return ((NalBackendFactory) Nal.getFactory()).getMo(ldn).getAttribute(name, null).getValue();
    }

    @Test
    public void modelBuiltFromTheSiteFileIsListedAndInstalledOnTheNode() throws Exception {
        Rbs rbs = siteModel();
        assertEquals("RBS6201V2W", rbs.getRbsType());
        assertEquals("Rbs6201Duw", rbs.getClass().getSimpleName());
        assertTrue(rbs.getAllConfigItems().keySet().toString(), rbs.getAllConfigItems().containsKey("AntennaSystemCI"));
        assertTrue(rbs.getConfigItem("AntennaSystemCI").isOpen());

        // Parameters must be set before checkConsistency; the check is what raises
        // CustomerParameterException for bad values, as the next test shows.
        rbs.setCustomerParameters(siteFile("examples/config/site-rbs6201.xml"));
        assertEquals("Kista", rbs.getCustomerParameterServerObject("siteName").getValueMom());
        rbs.checkConsistency();

        List names = new ArrayList();
        // The LDNs are gathered into a list so that a failed contains check prints every RI that
        // was planned.
        List ris = rbs.getRIsToInstall();
        for (int i = 0; i < ris.size(); i++) {
            names.add(((ResourceItem) ris.get(i)).getLdn());
        }
        assertTrue(names.toString(), names.contains("ManagedElement=1"));
        assertTrue(names.toString(), names.contains("ManagedElement=1,Equipment=1,RbsSubrack=RUW1"));

        install(rbs);
        assertTrue(progress.toString(), progress.size() > 0);
        assertEquals("Kista", attribute("ManagedElement=1", "site"));
        assertEquals("RBS-KISTA-1", attribute("ManagedElement=1", "logicalName"));
        assertNotNull(((NalBackendFactory) Nal.getFactory()).getMo("ManagedElement=1,Equipment=1,RbsSubrack=RUW1"));
    }

    @Test
    public void siteNameLongerThanTheNodeTakesIsRefusedAndNothingIsWritten() throws Exception {
        Rbs rbs = siteModel();
        StringBuffer name = new StringBuffer();
        // Builds a 256-character name of 'x', which must lie outside the node's accepted length.
        for (int i = 0; i < 256; i++) {
            name.append('x');
        }
        File xml = File.createTempFile("site", ".xml");
        xml.deleteOnExit();
        FileWriter w = new FileWriter(xml);
        // The DOCTYPE names the same DTD file as DTD, so the file validates like a real site file.
        w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<!DOCTYPE Site SYSTEM \"SiteEquipment.dtd\">\n"
                + "<Site><SiteLocationConfiguration siteName=\"" + name
                + "\" logicalName=\"RBS-KISTA-1\"/></Site>\n");
        w.close();
        try {
            // Both calls sit in the try, so the test passes whether the length is refused while
            // parsing the parameters or during the consistency check.
            rbs.setCustomerParameters(siteFile(xml.getPath()));
            rbs.checkConsistency();
            fail("a site name of 256 characters was accepted");
        } catch (CustomerParameterException e) {
            assertEquals("siteName", e.getParameter().getName());
            // The message starts with the parameter name, then `Value "` and the value's first
            // characters.
            assertTrue(e.getMessage(), e.getMessage().startsWith("siteName: Value \"xxx"));
        }
        // String.valueOf turns null into "null", so this passes only if the attribute is still an
        // empty string, proving nothing was installed.
        assertEquals("", String.valueOf(attribute("ManagedElement=1", "site")));
    }

    /** An alarm with a sector number but no external alarm unit (both optional) is read as an XALM alarm. */
    @Test
    public void alarmWithASectorNumberAndNoAlarmUnitIsRead() throws Exception {
        File xml = File.createTempFile("site", ".xml");
        xml.deleteOnExit();
        FileWriter w = new FileWriter(xml);
        w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<!DOCTYPE Site SYSTEM \"SiteEquipment.dtd\">\n"
                + "<Site><ExternalAlarmConfiguration><Alarm portId=\"1\" sectorNumber=\"1\" alarmSlogan=\"Door\"/>"
                + "</ExternalAlarmConfiguration></Site>\n");
        w.close();
        // The parsed key is the alarm's type prefix, its portId and "_", then the attribute: port
        // 1 gives XalmExternalAlarm1_alarmSlogan.
        assertEquals("Door", siteFile(xml.getPath()).getValue("XalmExternalAlarm1_alarmSlogan"));
    }

    /** An external alarm on a port that the SAU does not have is refused. */
    @Test
    public void alarmOnAPortOutOfRangeIsRefused() throws Exception {
        Rbs rbs = siteModel();
        ServiceValue file = new ServiceValue("site.xml");
        // The parameter name is prefix plus attribute: "SauExternalAlarm40_" + "portId" gives the
        // SauExternalAlarm40_portId asserted below.
        file.addAttribute(new ServiceNameValue("ExternalAlarmConfiguration", "SauExternalAlarm40_", "portId", "40"));
        rbs.setCustomerParameters(file);
        try {
            rbs.checkConsistency();
            fail("alarm port 40 was accepted");
        } catch (CustomerParameterException e) {
            assertEquals("SauExternalAlarm40_portId", e.getParameter().getName());
        }
    }

    @Test
    public void cabinetModelWithARadioBuildingBlockCreatesTheSectorAndItsRadioUnit() throws Exception {
        Rbs rbs = RbsFactory.getRbs("RBS6202W", new MoHandlerImpl(), "cabinet");
        assertEquals("Rbs6202Duw", rbs.getClass().getSimpleName());
        OpenCIs.openCabinetCIs(rbs);
        // Values are set on the parameter objects directly, as the cabinet wizard does, instead of
        // through a file.
        rbs.getCustomerParameterObject("S1_radioBuildingBlock").setValue("RBB11_1A");
        rbs.getCustomerParameterObject("S1_cpriLineRate").setValue("Ex2");
        rbs.checkConsistency();

        List names = new ArrayList();
        List ris = rbs.getRIsToInstall();
        for (int i = 0; i < ris.size(); i++) {
            names.add(((ResourceItem) ris.get(i)).getLdn());
        }
        // The radio unit expected for sector 1's building block, in slot 3 of subrack RUW1.
        String ruw = "ManagedElement=1,Equipment=1,RbsSubrack=RUW1,RbsSlot=3,AuxPlugInUnit=RUW-1";
        assertTrue(names.toString(), names.contains("ManagedElement=1,NodeBFunction=1,Sector=1"));
        assertTrue(names.toString(), names.contains(ruw + ",DeviceGroup=RUW"));

        install(rbs);
        NalBackendFactory node = (NalBackendFactory) Nal.getFactory();
        assertNotNull(node.getMo("ManagedElement=1,NodeBFunction=1,Sector=1"));
        assertNotNull(node.getMo(ruw));
        assertNotNull(node.getMo("ManagedElement=1,Equipment=1,DigitalCable=1_1_RI_A"));
        // assertEquals compares with equals, so the attribute must come back as an Integer; a Long
        // of 1 would fail.
        assertEquals(new Integer(1), attribute(ruw + ",DeviceGroup=RUW", "administrativeState"));
    }

    /** The cable between the two DUWs that the node has is reported installed, so it is not made again. */
    @Test
    public void theCableBetweenTheDuwsOfTheNodeIsInstalled() throws Exception {
        // Replaces the node that loadNode set up, repeating the same four steps in the same order
        // with the sector example.
        DuwUtil.unSetup();
        Node.load(HOST, new File("examples/wizard/rbs6201-sector.mo"));
        Nal.setFactory(Nal.newFactoryNeal());
        Nal.connectToMib(HOST);
        Rbs rbs = RbsFactory.getRbs("RBS6202W", new MoHandlerImpl(), "cabinet");
        // The cable's LDN is built from its last argument: "1_1_RI_F" gives DigitalCable=1_1_RI_F.
        // isInstalled is true because that cable already exists on the loaded node.
        DigitalCableRI cable = new DigitalCableRI(rbs, DuwUtil.getPrimaryDuwPiuLdn(), 14,
                DuwUtil.getSecondaryDuwPiuLdn(), 3, -1, "1_1_RI_F");
        assertEquals("ManagedElement=1,Equipment=1,DigitalCable=1_1_RI_F", cable.getLdn());
        assertTrue(cable.isInstalled());
    }

    /** A radio building block with radio units on electrical CPRI (RUW) takes only an electrical line rate. */
    @Test
    public void electricalRadioBuildingBlockRefusesAnOpticalLineRate() throws Exception {
        Rbs rbs = RbsFactory.getRbs("RBS6201W", new MoHandlerImpl(), "cabinet");
        OpenCIs.openCabinetCIs(rbs);
        rbs.getCustomerParameterObject("S1_radioBuildingBlock").setValue("RBB11_1A");
        CustomerParameter lineRate = rbs.getCustomerParameterObject("S1_cpriLineRate");
        lineRate.setValue("Ox2");
        assertFalse(lineRate.isValidValue());
        // The reason lists the electrical rates allowed, including an empty value.
        assertEquals("Value \"Ox2\" is restricted:  - Allowed range for electrical CPRI is empty or Ex2, Ex4",
                lineRate.getInvalidityReason());
        try {
            rbs.checkConsistency();
            fail("an optical line rate was accepted for an electrical radio building block");
        } catch (CustomerParameterException e) {
            assertEquals("S1_cpriLineRate", e.getParameter().getName());
        }
    }

    /** A cabinet file's line rate reaches the radio CI as written, after the file's deprecated input is converted. */
    @Test
    public void lineRateOfACabinetFileIsTakenAsWritten() throws Exception {
        Rbs rbs = RbsFactory.getRbs("RBS6202W", new MoHandlerImpl(), "cabinet");
        OpenCIs.openCabinetCIs(rbs);
        ServiceValue file = new ServiceValue("cabinet.xml");
        file.addAttribute(new ServiceNameValue("Sector", "S1_", "radioBuildingBlock", "RBB11_1A"));
        file.addAttribute(new ServiceNameValue("Sector", "S1_", "cpriLineRate", "Ex2"));
        // Conversion runs on the file before setCustomerParameters, the same order as the jumper
        // test below.
        new DeprecationConverter().convert(file);
        rbs.setCustomerParameters(file);
        assertEquals("Ex2", rbs.getCustomerParameter("S1_cpriLineRate"));
        rbs.checkConsistency();
    }

    /** A deprecated jumper value is added to the feeder value of its sector, or becomes it where the file has none. */
    @Test
    public void jumperValuesOfAFileAreFoldedIntoTheFeederValues() throws Exception {
        ServiceValue file = new ServiceValue("site.xml");
        file.addAttribute(new ServiceNameValue("Sector", "S1_", "dlFeederAttenuationBranchA", "3"));
        file.addAttribute(new ServiceNameValue("Sector", "S1_", "dlJumperAttenuationBranchA", "2"));
        file.addAttribute(new ServiceNameValue("Sector", "S2_", "ulJumperDelayBranchB", "4"));
        new DeprecationConverter().convert(file);
        // S1 had a feeder value of 3 and a jumper value of 2, so the feeder becomes 5. S2 had no
        // feeder value, so its jumper value 4 becomes the feeder value.
        assertEquals("5", file.getValue("S1_dlFeederAttenuationBranchA"));
        assertEquals("4", file.getValue("S2_ulFeederDelayBranchB"));
    }

    /** The RBS is created only for a known name and step, and only if the node's backplane is one of that type's. */
    @Test
    public void factoryRefusesAnUnknownNameOrStepAndATypeThatIsNotTheNodes() throws Exception {
        // Each row holds a name, a step and the exact BemException message. The third is refused
        // only because its type does not fit the loaded node's backplane.
        String[][] refused = { { "RBS9999", "site", "Rbs name=RBS9999 is not valid." },
                { "RBS6201W", "garage", "Rbs step=garage is not valid." },
                { "RBS3418", "site", "Rbs does not match backplane info" } };
        for (int i = 0; i < refused.length; i++) {
            try {
                RbsFactory.getRbs(refused[i][0], new MoHandlerImpl(), refused[i][1]);
                fail(refused[i][0] + " " + refused[i][1] + " was accepted");
            } catch (BemException e) {
                assertEquals(refused[i][2], e.getMessage());
            }
        }
    }

    /**
     * Each RBS type's power system gives its own limits: the RBS 6201 takes 1 to 5 PSUs once its
     * power supply is configured, and an extended climate system; the RBS 6202 has no PSU to
     * configure (configurePowerSupply is ignored) and only the standard climate system.
     */
    @Test
    public void powerSystemLimitsAreThoseOfTheRbsType() throws Exception {
        Rbs rbs6201 = RbsFactory.getRbs("RBS6201W", new MoHandlerImpl(), "cabinet");
        OpenCIs.openCabinetCIs(rbs6201);
        Rbs rbs6202 = RbsFactory.getRbs("RBS6202W", new MoHandlerImpl(), "cabinet");
        OpenCIs.openCabinetCIs(rbs6202);

        CustomerParameter psu = rbs6201.getCustomerParameterObject("noOfPsu");
        // noOfPsu is ignored until configurePowerSupply is set to YES.
        assertEquals(AccessLevel.ACCESS_IGNORED, psu.getAccessLevel());
        rbs6201.getCustomerParameterObject("configurePowerSupply").setValue("YES");
        psu.setValue("5");
        assertTrue(psu.getInvalidityReason(), psu.isValidValue());
        psu.setValue("6");
        assertEquals("Value \"6\" is not supported", psu.getInvalidityReason());
        assertEquals(AccessLevel.ACCESS_IGNORED, rbs6202.getCustomerParameterObject("configurePowerSupply").getAccessLevel());

        CustomerParameter climate6201 = rbs6201.getCustomerParameterObject("climateSystem");
        CustomerParameter climate6202 = rbs6202.getCustomerParameterObject("climateSystem");
        climate6201.setValue("Extended");
        climate6202.setValue("Extended");
        assertTrue(climate6201.getInvalidityReason(), climate6201.isValidValue());
        // trim makes the comparison independent of whitespace around the reason.
        assertEquals("Value \"Extended\" is restricted:  - Allowed Range Standard", climate6202.getInvalidityReason().trim());
    }

    @Test
    public void rbs6101PowerSystemIsRegisteredWithItsOwnLimits() throws Exception {
        Rbs rbs = RbsFactory.getRbs("RBS6101W", new MoHandlerImpl(), "cabinet");
        assertEquals("PowerSupply6101DuwCI", rbs.getConfigItem("PowerSystemCI").getClass().getSimpleName());
        // The CI is opened first because supportSystemControl has its value only once
        // PowerSystemCI is open.
        rbs.getConfigItem("PowerSystemCI").open();
        assertEquals("TRUE", rbs.getCustomerParameter("supportSystemControl"));

        rbs.getCustomerParameterObject("configurePowerSupply").setValue("YES");
        CustomerParameter psu = rbs.getCustomerParameterObject("noOfPsu");
        psu.setValue("7");
        assertTrue(psu.getInvalidityReason(), psu.isValidValue());
        psu.setValue("8");
        assertEquals("Value \"8\" is not supported", psu.getInvalidityReason());
        CustomerParameter climate = rbs.getCustomerParameterObject("climateSystem");
        climate.setValue("Extended");
        assertEquals("Value \"Extended\" is restricted:  - Allowed Range Standard", climate.getInvalidityReason().trim());
    }

    /**
     * The Panther hybrid types and the RBS 6320 register no power system CI: their alarm CI opens without its
     * supportSystemControl and refuses SAU alarms. A provider of two RX branches a sector stands for their radio CI.
     */
    @Test
    public void alarmCIOfATypeWithoutAPowerSystemOpensWithoutTheSau() throws Exception {
        // Two types come from the five-argument factory call; the RBS 6320 is built directly with
        // its constructor.
        Rbs[] types = { RbsFactory.getRbs("RBS3106", new MoHandlerImpl(), "site", true, null),
                RbsFactory.getRbs("RBS3206", new MoHandlerImpl(), "site", true, null), new Rbs6320Duw(new MoHandlerImpl(), "site") };
        for (int i = 0; i < types.length; i++) {
            // The proxy answers 2 to every call on the provider; a call whose return type cannot
            // hold an Integer would fail with ClassCastException.
            types[i].setRadioEquipmentProvider((RadioEquipmentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[] { RadioEquipmentProvider.class }, (proxy, method, args) -> 2));
            types[i].getConfigItem("AlarmCI").open();
            CustomerParameter sau = types[i].getCustomerParameterObject("configureSau");
            sau.setValue("YES");
            assertTrue(sau.getInvalidityReason(), sau.getInvalidityReason().contains("Configuration of SAU is not supported"));
        }
    }

    /** A set that the node refuses at commit is rolled back, so the next operation gets its own transaction. */
    @Test
    public void aCommitTheNodeRefusesIsRolledBackAndTheNextSetIsWritten() throws Exception {
        MoHandlerImpl mh = new MoHandlerImpl();
        BemMo managedElement = mh.getMo("ManagedElement=1");
        try {
            mh.setAttribute(managedElement, "noSuchAttribute", "x");
            fail("the node took an attribute it does not have");
        } catch (MoHandlerException e) {
            // The failure is reported at the commit action, after the set itself has been
            // accepted.
            assertEquals("COMMIT_TRANSACTION", e.getAction());
        }
        // This set succeeding shows the refused transaction left nothing open.
        mh.setAttribute(managedElement, "site", "Kista");
        assertEquals("Kista", attribute("ManagedElement=1", "site"));
    }
}
