/*
 * Per-RBS registry of MoInstance objects for fixed node MOs, built as a tree in field
 * initialisers: each SingleChildMoi names its parent instance, a child type and the fallback id
 * "1". Callers take the instances through the getters and resolve LDNs from them later. The
 * current upgrade package is the one instance that is not resolved by type under a parent; it is
 * found by reading an attribute of the ConfigurationVersion MO.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The MO instances of the node's fixed MOs that the configuration items of an RBS refer to: the
 * existing MO of each type (whatever its id) or else the one with id 1.
 */
public class MoiRefs {

    private static final String ID = "1";

    private final MoInstance rootMoi = new RootMoi();

    /**
     * Instance initialisers run in declaration order, so each parent field must stay declared
     * above its children; moving a child above its parent would pass it a null parent.
     */
    private final MoInstance equipmentMoi = new SingleChildMoi(rootMoi, "Equipment", ID);

    private final MoInstance cabinetMoi = new SingleChildMoi(equipmentMoi, "Cabinet", ID);

    /**
     * Built on the Equipment instance like the cabinet, but through its own MoInstance type
     * instead of a fixed child type and id.
     */
    private final MoInstance hubSubrackMoi = new HubSubrackMoi(equipmentMoi);

    private final MoInstance equipmentSupportFunctionMoi = new SingleChildMoi(rootMoi, "EquipmentSupportFunction", ID);

    private final MoInstance managedElementDataMoi = new SingleChildMoi(rootMoi, "ManagedElementData", ID);

    private final MoInstance swManagementMoi = new SingleChildMoi(rootMoi, "SwManagement", ID);

    private final MoInstance configurationVersionMoi = new SingleChildMoi(swManagementMoi, "ConfigurationVersion", ID);

    /**
     * Takes no parent argument: as an inner class it reads configurationVersionMoi of this MoiRefs
     * when it resolves, not when it is built.
     */
    private final MoInstance currentUpMoi = new CurrentUpgradePackageMoi();

    private final MoInstance transportNetworkMoi = new SingleChildMoi(rootMoi, "TransportNetwork", ID);

    private final MoInstance synchronizationMoi = new SingleChildMoi(transportNetworkMoi, "Synchronization", ID);

    private final MoInstance ipSystemMoi = new SingleChildMoi(rootMoi, "IpSystem", ID);

    private final MoInstance ipOamMoi = new SingleChildMoi(rootMoi, "IpOam", ID);

    /**
     * Ip hangs under IpOam, and the routing table and Dhcp hang under Ip, so resolving them walks
     * a three-level chain from the root.
     */
    private final MoInstance ipMoi = new SingleChildMoi(ipOamMoi, "Ip", ID);

    private final MoInstance ipRoutingTableMoi = new SingleChildMoi(ipMoi, "IpRoutingTable", ID);

    private final MoInstance dhcpMoi = new SingleChildMoi(ipMoi, "Dhcp", ID);

    private final MoInstance nodeBFunctionMoi = new SingleChildMoi(rootMoi, "NodeBFunction", ID);

    private final MoInstance iubMoi = new SingleChildMoi(nodeBFunctionMoi, "Iub", ID);

    private final MoInstance rbsConfigurationMoi = new SingleChildMoi(nodeBFunctionMoi, "RbsConfiguration", ID);

    public MoInstance getRootMoi() {
        return rootMoi;
    }

    public MoInstance getEquipmentMoi() {
        return equipmentMoi;
    }

    public MoInstance getCabinet() {
        return cabinetMoi;
    }

    public MoInstance getHubSubrackMoi() {
        return hubSubrackMoi;
    }

    public MoInstance getEquipmentSupportFunctionMoi() {
        return equipmentSupportFunctionMoi;
    }

    public MoInstance getManagedElementDataMoi() {
        return managedElementDataMoi;
    }

    public MoInstance getSwManagementMoi() {
        return swManagementMoi;
    }

    /**
     * @return the upgrade package that the ConfigurationVersion MO names as the current one
     */
    public MoInstance getCurrentUPMoi() {
        // Its LDN depends on what the node currently names, not on a fixed type and id.
        return currentUpMoi;
    }

    public MoInstance getTransportNetworkMoi() {
        return transportNetworkMoi;
    }

    public MoInstance getSynchronizationMoi() {
        return synchronizationMoi;
    }

    public MoInstance getIpSystemMoi() {
        return ipSystemMoi;
    }

    public MoInstance getIpMoi() {
        return ipMoi;
    }

    public MoInstance getIpRoutingTable() {
        return ipRoutingTableMoi;
    }

    public MoInstance getDhcpMoi() {
        return dhcpMoi;
    }

    public MoInstance getNodeBFunctionMoi() {
        return nodeBFunctionMoi;
    }

    public MoInstance getIubMoi() {
        return iubMoi;
    }

    public MoInstance getRbsConfigurationMoi() {
        return rbsConfigurationMoi;
    }

    /**
     * The UpgradePackage MO that currentUpgradePackage of the ConfigurationVersion MO refers to.
     */
    private class CurrentUpgradePackageMoi extends MoInstance {

        /**
         * Each call reads the node; unlike the other instances there is no default id to fall back
         * on, so it either returns the referenced MO's DN or throws.
         */
        protected String getDiscoveredOrDefaultLdn() throws BemException {
            MoHandler moHandler = getMoHandler();
            try {
                // Resolves the ConfigurationVersion LDN, fetches that MO and reads
                // currentUpgradePackage from it as a BemMo reference.
                BemMo upgradePackage = moHandler.getMoAttribute(moHandler.getMo(configurationVersionMoi.getLdn()),
                        "currentUpgradePackage");
                // An unset reference is an error rather than a fallback, reported with the
                // ConfigurationVersion LDN.
                if (upgradePackage == null) {
                    throw new BemException("No current upgrade package is set in " + configurationVersionMoi.getLdn());
                }
                return upgradePackage.getDN();
            } catch (MoHandlerException e) {
                // Handler failures are rethrown as BemException with the original kept as the
                // cause.
                throw new BemException("Reading the current upgrade package failed", e);
            }
        }
    }
}
