/*
 * Manages an ExternalNode MO under the equipment MO, numbered by the constructor's instance
 * number. In the support system control phase it makes sure the MO carries informationOnly set to
 * true, either by setting the attribute on an existing MO or by creating the MO with it. In
 * ExternalNodeDeletionPhase it deletes the MO if present.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExternalNode;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * Domain specific class responsible for creating ExternalNode MO.
 */
public class ExternalNodeRI extends AbstractResourceItem {
    /**
     * Public MO type name; used as the item name, the RDN type and the display label.
     */
    public final static String moName = MimExternalNode.MOTYPENAME;
    /**
     * One phase only; install compares against element 0 alone.
     */
    private final static String[] installationPhases = { "SupportSystemControlPhase" };
    private final String ldn;

    /**
     * @param rbsIn
     *            The Rbs object to build the ExternalNode from
     * @throws BemException
     */
    public ExternalNodeRI(final Rbs rbsIn, final int instanceNumber) throws BemException {
        super(moName, rbsIn, installationPhases);

        // Instance number 3 gives RDN value "3".
        String number = Integer.toString(instanceNumber);
        MoInstance equipmentMoi = rbs.getEquipmentMoi();
        FixedRdnMoi externalNodeRdnMoi = new FixedRdnMoi(equipmentMoi, moName, number);
        ldn = externalNodeRdnMoi.getLdn();
    }

    public String getDisplayName() {
        return moName + ": " + getLdn();
    }

    public String getLdn() {
        return ldn;
    }

    public void install(final String currentInstallationPhase) throws BemException {
        // The phase argument must not be null, since equals is called on it.
        if (currentInstallationPhase.equals(installationPhases[0])) {
            final String informationOnlyMoa = "informationOnly"; // Immutable
            final Boolean informationOnlyValue = Boolean.TRUE; // Immutable
            // On an existing MO only this one attribute is written; nothing is created.
            if (super.isExisting(ldn)) {
                super.setAttribute(ldn, informationOnlyMoa, informationOnlyValue);
            } else {
                final NalNameValue informationOnly = Nal.getFactory().getNameValue(informationOnlyMoa, informationOnlyValue);
                // Here the attributes are passed as an array, whereas the other items in this
                // package pass a Vector.
                final NalNameValue[] attributes = { informationOnly };
                super.createMoIfNotExisting(ldn, attributes);
            }
        }
    }

    public void uninstall(final String currentUninstallationPhase) throws BemException {
        // Same non-null requirement on the phase argument as install.
        if (currentUninstallationPhase.equals("ExternalNodeDeletionPhase")) {
            super.deleteMoIfExisting(ldn);
        }
    }
}
