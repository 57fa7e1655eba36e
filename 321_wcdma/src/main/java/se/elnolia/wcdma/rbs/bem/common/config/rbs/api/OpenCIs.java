/*
 * Opens the configuration items that each RBS wizard or application needs, using a fixed name list
 * for each use case. Each public entry point first sets an installation phase order on the Rbs.
 * Most of them then register a configuration version item, and some also register an unlock
 * resource. Each one then passes its list to openSupportedCIs, which opens all items of the list
 * before running afterOpen on any of them. The integrate case and the OMS migrate case build their
 * list at run time by merging the OAM and site lists.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.configurationversion.ConfigurationVersionCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.phase.CabinetPhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.phase.OamPhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.phase.PhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.phase.SitePhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.util.UnlockAllPiusRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * Help class generating openCIs method to optimize opening configurator items.
 */
public final class OpenCIs {

    /** initial configuration version name for cabinet equipment. */
    private static final String CV_NAME_INITIAL = "INITIAL";
    /** initial configuration version name for oam. */
    private static final String CV_NAME_OAM = "OAM";

    /** initial configuration version name for site setting change. */
    private static final String CV_NAME_SITE = "SITE";
    /**
     * Version name used by the modify wizard; the iub and integrate cases reuse CV_NAME_SITE
     * instead.
     */
    private static final String CV_NAME_MODIFY = "Modify";

    /**
     * Each allNeeded array is a list of names passed to openSupportedCIs. Array order is the order
     * in which items are opened and later given afterOpen, so moving an entry changes that
     * sequence.
     */
    private static final String[] allNeededSiteCIs = new String[] { "PowerSystemCI", "RadioEquipmentCI", "CellAndCarrierCI",
            "AntennaSystemCI", "AlarmCI", "Configuration Version CI", "CabinetBasicCI", };

    private static final String[] allNeededCabinetCIs = new String[] { "CabinetBasicCI", "EtmBoardCI", "EthernetSwitchCI", "PowerSystemCI",
            "RadioEquipmentCI", "AlarmCI", "IpOamCI", "Configuration Version CI" };

    private static final String[] allNeededCabinetDuwCIs = new String[] { "CabinetBasicCI", "PowerSystemCI", "RadioEquipmentCI", "AlarmCI",
            "Configuration Version CI", "IpOamCI" };

    private static final String[] allNeededExportCIs = new String[] { "CabinetBasicCI", "EtmBoardCI", "PowerSystemCI", "RadioEquipmentCI",
            "CellAndCarrierCI", "AntennaSystemCI", "AlarmCI", "Configuration Version CI", "EthernetSwitchCI", "IpOverGigabitEthernetCI",
            "AtmAndPtCI", "IpOverAtmCI", "ServerConfigCI", "NetworkSyncCI", "IpOamCI", "IpRoutingCI" };

    private static final String[] allNeededModifyCIs = new String[] { "CabinetBasicCI", "EtmBoardCI", "EthernetSwitchCI",
            "IpOverGigabitEthernetCI", "AtmAndPtCI", "PowerSystemCI", "RadioEquipmentCI", "CellAndCarrierCI", "AntennaSystemCI",
            "AlarmCI", "IpOverAtmCI", "NetworkSyncCI", "Configuration Version CI", "IpOamCI", "IpRoutingCI" };

    private static final String[] allNeededOamCIs = new String[] { "CabinetBasicCI", "EtmBoardCI", "EthernetSwitchCI",
            "IpOverGigabitEthernetCI", "AtmAndPtCI", "IpOverAtmCI", "ServerConfigCI", "NetworkSyncCI", "IpOamCI", "IpRoutingCI",
            "Configuration Version CI" };

    private static final String[] allNeededIubCIs = new String[] { "CabinetBasicCI", "EtmBoardCI", "EthernetSwitchCI", "AtmAndPtCI",
            "IubCI" };

    private static final String[] allNeededIntegrateRbsBasicCIs = new String[] { "EtmBoardCI", "AutoIntegrationCI" };

    /**
     * Holds the two basic integrate names plus server, Ethernet, IP over Gigabit Ethernet and IP
     * OAM items.
     */
    private static final String[] allNeededIntegrateRbsAutomaticCIs = new String[] { "EtmBoardCI", "AutoIntegrationCI", "ServerConfigCI",
            "EthernetSwitchCI", "IpOverGigabitEthernetCI", "IpOamCI" };

    private static final String[] allNeededIntegrateRbsDhcpCIs = new String[] { "CabinetBasicCI", "ServerConfigCI", "EtmBoardCI",
            "EthernetSwitchCI", "IpOverGigabitEthernetCI", "IpOamCI" };

    private static final String[] allNeededCbuMigrateCIs = new String[] { "CabinetBasicCI", "EtmBoardCI", "EthernetSwitchCI",
            "IpOverGigabitEthernetCI", "AtmAndPtCI", "PowerSystemCI", "RadioEquipmentCI", "NetworkSyncCI", "CellAndCarrierCI",
            "AntennaSystemCI", "AlarmCI", "IpOverAtmCI", "Configuration Version CI", "IpOamCI", "ServerConfigCI", "IpRoutingCI" };

    private static final String[] allNeededDuwMigrateCIs = new String[] { "CabinetBasicCI", "EtmBoardCI", "EthernetSwitchCI",
            "IpOverGigabitEthernetCI", "AtmAndPtCI", "PowerSystemCI", "RadioEquipmentCI", "CellAndCarrierCI", "AntennaSystemCI",
            "AlarmCI", "IpOverAtmCI", "Configuration Version CI", "IpOamCI" };

    /**
     * Works in two passes over the same names. An item is opened only when the Rbs reports it
     * supported and it is not already open; a name with no registered item counts as not open. The
     * second pass calls afterOpen on every item found open, including items that were already open
     * before this call. A name listed twice would get afterOpen twice; merged lists go through
     * addCIsIfNotAdded, which keeps names unique.
     */
    private static final void openSupportedCIs(final Rbs rbs, final String[] configItemNames) throws BemException {
        Nal.getLog().nalTraceEnter(OpenCIs.class, "openSupportedCIs()");
        boolean supported = false;
        boolean open = false;
        //Open all the items first, before afterOpen is called on any of them
        for (int i = 0; i < configItemNames.length; i++) {
            supported = rbs.isConfigurationItemSupported(configItemNames[i]);
            open = false;
            // getConfigItem returning null means no item is registered under that name yet, so
            // open stays false.
            if (rbs.getConfigItem(configItemNames[i]) != null) {
                open = rbs.getConfigItem(configItemNames[i]).isOpen();
            }
            if (supported && !open) {
                rbs.openConfigurationItem(configItemNames[i]);
            }
        }
        // Looks each item up again because the first pass keeps no references to the items.
        for (int i = 0; i < configItemNames.length; i++) {
            ConfigurationItem configItem = rbs.getConfigItem(configItemNames[i]);
            if (configItem != null && configItem.isOpen()) {
                configItem.afterOpen();
            }
        }
        Nal.getLog().nalTraceReturn(OpenCIs.class, "openSupportedCIs()");
    }

    /**
     * Opens a set of configuration items that is withheld inside RBS.
     * 
     * @exception BemException
     *                thrown if a parsing error occurs.
     */
    public static final void openCabinetCIs(final Rbs rbs) throws BemException {
        // Chooses the list by hardware. With a DUW, the cabinet list drops EtmBoardCI and
        // EthernetSwitchCI and keeps the other six names.
        if (DuwUtil.hasDuw()) {
            openCabinetDuwCIs(rbs);
        } else {
            openCabinetRbs3AndRbs4CIs(rbs);
        }
    }

    /**
     * 
     * This method covers for RBS3 and RBS4.
     * 
     * Opens necessary CIs for cabinet case.
     * 
     */

    private static final void openCabinetRbs3AndRbs4CIs(final Rbs rbs) throws BemException {

        // Runs three steps in order: set the phase order, register the INITIAL version item, then
        // open the list. As a result, the version item is registered before the open passes look
        // names up.
        rbs.setInstallationPhaseOrder(new CabinetPhaseOrder());

        rbs.registerConfigItem(new ConfigurationVersionCI(rbs, true, CV_NAME_INITIAL, "Generated by Cabinet Equipment Wizard."));

        openSupportedCIs(rbs, allNeededCabinetCIs);

    }

    /**
     * 
     * Opens necessary CIs for cabinet case with DUW.
     * 
     */

    private static final void openCabinetDuwCIs(final Rbs rbs) throws BemException {
        rbs.setInstallationPhaseOrder(new CabinetPhaseOrder());

        rbs.registerConfigItem(new ConfigurationVersionCI(rbs, true, CV_NAME_INITIAL, "Generated by Cabinet Equipment Wizard."));

        openSupportedCIs(rbs, allNeededCabinetDuwCIs);
    }

    /**
     * 
     * Required CIs for CV import and export.
     * 
     */

    public final static void openExportXmlCIs(final Rbs rbs) throws BemException {
        openSupportedCIs(rbs, allNeededExportCIs);
    }

    /**
     * Opens a set of configuration items (Alarm, Power, Radio Equipment, Antenna Systems, Cell and Carrier)
     * 
     * @exception BemException
     *                thrown if a parsing error occurs.
     */
    public static final void openSiteCIs(final Rbs rbs) throws BemException {

        // Unlike the cabinet cases, also registers an UnlockAllPiusRI resource next to the SITE
        // version item before opening.
        rbs.setInstallationPhaseOrder(new SitePhaseOrder());
        rbs.registerConfigItem(new ConfigurationVersionCI(rbs, true, CV_NAME_SITE, "Generated by Site Equipment Wizard."));
        rbs.registerRI(new UnlockAllPiusRI(rbs));

        openSupportedCIs(rbs, allNeededSiteCIs);

    }

    /**
     * Opens a set of configuration items (Ip Oam, atmAndPtCI, NetworkSyncCI, IpOverAtmCI, EthernetSwitchCI, EtmBoardCI)
     * 
     * @exception BemException
     *                thrown if a parsing error occurs.
     */
    public final static void openOamCIs(final Rbs rbs) throws BemException {
        Nal.getLog().nalTraceEnter(OpenCIs.class, "openOamCIs()");
        // Follows the same steps as openSiteCIs, but with the OAM phase order, the OAM version
        // name and the OAM list, and it registers the unlock resource first.
        rbs.setInstallationPhaseOrder(new OamPhaseOrder());

        rbs.registerRI(new UnlockAllPiusRI(rbs));
        rbs.registerConfigItem(new ConfigurationVersionCI(rbs, true, CV_NAME_OAM, "Generated by Oam Wizard."));
        openSupportedCIs(rbs, allNeededOamCIs);
    }

    /**
     * Opens a set of configuration items . like EtmBoardCI,CabinetBasicCI
     * 
     * @exception BemException
     *                thrown if a parsing error occurs.
     */

    public final static void openModifyCIs(final Rbs rbs) throws BemException {
        Nal.getLog().nalTraceEnter(OpenCIs.class, "openModifyCIs()");

        // Uses the plain PhaseOrder rather than a specialised one, and registers no unlock
        // resource.
        rbs.setInstallationPhaseOrder(new PhaseOrder());
        rbs.registerConfigItem(new ConfigurationVersionCI(rbs, true, CV_NAME_MODIFY, "Generated by modify RBS wizard."));
        openSupportedCIs(rbs, allNeededModifyCIs);
        Nal.getLog().nalTraceReturn(OpenCIs.class, "openModifyCIs()");
    }

    /**
     * Opens a set of configuration items for iub.
     * 
     * @exception BemException
     *                thrown if a parsing error occurs.
     */
    public final static void openIubCIs(final Rbs rbs) throws BemException {
        Nal.getLog().nalTraceEnter(OpenCIs.class, "openIubCIs()");

        rbs.setInstallationPhaseOrder(new PhaseOrder());
        // The version item is named SITE even though the iub wizard generates it.
        rbs.registerConfigItem(new ConfigurationVersionCI(rbs, true, CV_NAME_SITE, "Generated by iub RBS wizard."));
        openSupportedCIs(rbs, allNeededIubCIs);
        Nal.getLog().nalTraceReturn(OpenCIs.class, "openIubCIs()");
    }

    /**
     * The three integrate variants only set the plain phase order and open their list. They
     * register no version item and no unlock resource.
     */
    public final static void openIntegrateRbsBasicCIs(final Rbs rbs) throws BemException {
        rbs.setInstallationPhaseOrder(new PhaseOrder());
        openSupportedCIs(rbs, allNeededIntegrateRbsBasicCIs);
    }

    public final static void openIntegrateRbsAutomaticCIs(final Rbs rbs) throws BemException {
        rbs.setInstallationPhaseOrder(new PhaseOrder());
        openSupportedCIs(rbs, allNeededIntegrateRbsAutomaticCIs);
    }

    public final static void openIntegrateRbsDhcpCIs(final Rbs rbs) throws BemException {
        rbs.setInstallationPhaseOrder(new PhaseOrder());
        openSupportedCIs(rbs, allNeededIntegrateRbsDhcpCIs);
    }

    public final static void openIntegrateRbsCIs(final Rbs rbs, final boolean autoIntegration) throws BemException {
        Nal.getLog().nalTraceEnter(OpenCIs.class, "openIntegrateRbsCIs()");
        rbs.setInstallationPhaseOrder(new PhaseOrder());

        // Builds the merged list: the 11 OAM names in order, then the site names not yet present.
        // CabinetBasicCI and Configuration Version CI are already there, so the site list adds
        // only PowerSystemCI, RadioEquipmentCI, CellAndCarrierCI, AntennaSystemCI and AlarmCI.
        // That gives 16 names, or 17 with AutoIntegrationCI.
        List list = new ArrayList();
        list.addAll(Arrays.asList(allNeededOamCIs));
        addCIsIfNotAdded(list, Arrays.asList(allNeededSiteCIs));
        if (autoIntegration) {
            // Appended without a duplicate check. Neither source list contains this name, so the
            // merged list stays unique.
            list.add("AutoIntegrationCI");
        }
        String[] allNeededIntegrateRbsCIs = (String[]) list.toArray(new String[0]);

        rbs.registerRI(new UnlockAllPiusRI(rbs));
        rbs.registerConfigItem(new ConfigurationVersionCI(rbs, true, CV_NAME_SITE, "Generated by Integrate RBS Application"));
        openSupportedCIs(rbs, allNeededIntegrateRbsCIs);
        Nal.getLog().nalTraceReturn(OpenCIs.class, "openIntegrateRbsCIs()");
    }

    /**
     * Without an OMS configuration, sets only the phase order and opens the DUW or CBU migrate
     * list, with no version item or unlock resource. With an OMS configuration, builds the same
     * OAM-plus-site merge as openIntegrateRbsCIs, without AutoIntegrationCI. It then registers the
     * unlock resource and a version item named SITE_OAM before opening that merged list.
     */
    public static final void openMigrateRbsCIs(final Rbs rbs, final boolean omsConfiguration) throws BemException {
        rbs.setInstallationPhaseOrder(new PhaseOrder());
        String[] allNeededCbuMigrateRbsCIs = null;
        if (!omsConfiguration) {
            if (DuwUtil.hasDuw()) {
                allNeededCbuMigrateRbsCIs = allNeededDuwMigrateCIs;
            } else {
                allNeededCbuMigrateRbsCIs = allNeededCbuMigrateCIs;
            }
            openSupportedCIs(rbs, allNeededCbuMigrateRbsCIs);
        } else {
            List list = new ArrayList();
            list.addAll(Arrays.asList(allNeededOamCIs));
            addCIsIfNotAdded(list, Arrays.asList(allNeededSiteCIs));
            allNeededCbuMigrateRbsCIs = (String[]) list.toArray(new String[0]);

            rbs.registerRI(new UnlockAllPiusRI(rbs));
            rbs.registerConfigItem(new ConfigurationVersionCI(rbs, true, "SITE_OAM", "Generated by Migrate RBS Application"));
            openSupportedCIs(rbs, allNeededCbuMigrateRbsCIs);
        }
    }

    /**
     * Appends each element of otherList that is not already in list, so the entries of list come
     * first and the new ones follow in otherList order. Because contains checks the growing list,
     * a duplicate inside otherList is also added only once. Matching uses equals through contains,
     * and each element costs a scan of list.
     */
    private static final void addCIsIfNotAdded(final List list, final List otherList) {
        Iterator it = otherList.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (!list.contains(o)) {
                list.add(o);
            }
        }
    }
}
