/*
 * Creates or updates an EcBus MO under the equipment MO during the common power system creation
 * phase, and deletes it during hardware unit deletion. Each install writes two attributes: the
 * connection type given to the constructor, and a reference to the primary DUW plug-in unit MO,
 * which is looked up at install time. Whether the MO is created or updated depends on whether it
 * already exists.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcBus;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Class responsible for creating EcBus MO.
 */
public class EcBusRI extends AbstractResourceItem {
    private static final String NAME = "EcBus";
    /**
     * install matches against this list through getInstallationPhases; uninstall checks its own,
     * separate phase name.
     */
    private static final String[] myInstallationPhases = new String[] { "CommonPowerSystemCreationPhase" };
    private String ecBusLdn;
    private String connectionType;

    public EcBusRI(Rbs rbs, int busNumber, String connectionTypeEnum) throws BemException {
        super(NAME, rbs, myInstallationPhases);
        MoInstance equipmentMoi = rbs.getMoiRefs().getEquipmentMoi();
        // The RDN value is the bus number as text, so bus 2 gives "2".
        FixedRdnMoi ecBusRdnMoi = new FixedRdnMoi(equipmentMoi, MimEcBus.MOTYPENAME, String.valueOf(busNumber));
        ecBusLdn = ecBusRdnMoi.getLdn();
        // Stored as given and written unchanged on every install.
        connectionType = connectionTypeEnum;
    }

    public void install(String currentInstallationPhase) throws BemException {
        if (super.containsPhase(getInstallationPhases(), currentInstallationPhase)) {
            final Vector attributes = new Vector();
            final BemMo ecBusMo = super.getMo(ecBusLdn);
            final boolean ecBusMoExist = ecBusMo.isExisting();
            // The connector reference is resolved on every install, so it follows whichever DUW is
            // primary at that moment.
            attributes.add(Nal.getFactory().getNameValue("ecBusConnectorRef", getEcBusConnectorRef()));
            attributes.add(Nal.getFactory().getNameValue("connectionType", getConnectionType()));
            if (!ecBusMoExist) {
                // Create and update use the same two attributes, so rerunning install on an
                // existing bus rewrites both.
                super.create(ecBusMo, attributes);
            } else {
                super.setAttributes(ecBusMo, attributes);
            }
        }
    }

    public void uninstall(String currentInstallationPhase) throws BemException {
        // Deletion happens only in this exact phase. Calling equals on the literal means a null
        // phase simply does nothing.
        if ("HwUnitDbControlledDeletionPhase".equals(currentInstallationPhase)) {
            super.deleteMoIfExisting(ecBusLdn);
        }
    }

    private BemMo getEcBusConnectorRef() {
        // The primary DUW LDN comes from a static helper; the reference stored is the MO proxy
        // that getMo returns for it.
        String primaryDuwLdn = DuwUtil.getPrimaryDuwPiuLdn();
        return super.getMo(primaryDuwLdn);
    }

    private String getConnectionType() {
        return connectionType;
    }

    public String getDisplayName() {
        return NAME + ": " + getLdn();
    }

    public String getLdn() {
        return ecBusLdn;
    }
}
