/*
 * Turns ATF role names built by RadioEquipmentAtfNameManager into ATF LDNs. It reads the sector
 * number that follows the ":_" delimiter and fetches that radio building block from RbbManager. It
 * then maps the block's primary or secondary port id to a DUW PIU LDN through DuwPortUtil. Role
 * support checks go to the name manager, and only the primary lookup yields an LDN.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwPortUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProvider;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class RadioEquipmentAtfProvider implements AtfProvider {
    private RbbManager rbbManager;

    private RadioEquipmentAtfNameManager atfNameManager;
    
    public RadioEquipmentAtfProvider(RbbManager rbbManager, RadioEquipmentAtfNameManager atfNameManager) {
        this.rbbManager = rbbManager;
        this.atfNameManager = atfNameManager;
    }

    /**
     * Get ATF LDN associated with ATF role
     * 
     * @param atfRole
     *            ATF role
     * @param primary
     *            true for the primary ATF LDN; otherwise null is returned
     * @return ATF LDN.
     * @throws BemException
     */
    private String getAtfLdn(String atfRole, boolean primary) throws BemException {
        String atfLdn = null;

        // Without the delimiter, indexOf gives -1 and pos becomes 1, so the substring is the role
        // minus its first character; unless that text is a number, parsing fails and a
        // BemException is thrown.
        int nameDelimPos = atfRole.indexOf(RadioEquipmentAtfNameManager.SECTOR_NUMBER_DELIMITER);
        int pos = nameDelimPos + RadioEquipmentAtfNameManager.SECTOR_NUMBER_DELIMITER.length();

        String rbbIndexStr = atfRole.substring(pos);
        int sectorNumber = 0;
        try {
            // Example: "ATF_ROLE_SECONDARY_CPRI_LINK_CONTROLLED_FOR_SECTOR_NUMBER_:_3" yields "3",
            // so sectorNumber is 3.
            sectorNumber = Integer.parseInt(rbbIndexStr);
        }
        catch (Exception exc) {
            throw new BemException("Can not interprete atfRole=" + atfRole, exc);
        }

        // The sector number parsed from the role is used directly as the radio building block
        // number.
        AbstractRbb abstractRbb = this.rbbManager.getRadioBuildingBlock(sectorNumber);

        if (primary) {

            // The role prefix picks the port, while the primary flag only decides whether any LDN
            // is returned.
            if (RadioEquipmentAtfNameManager.isRoleForSecondaruPortId(atfRole)) {
                atfLdn = DuwPortUtil.getCorrespondingDuwPiuLdn(abstractRbb.getSecondaryPortId());
            }
            else {
                atfLdn = DuwPortUtil.getCorrespondingDuwPiuLdn(abstractRbb.getPrimaryPortId());
            }

        }
        else {
            atfLdn = null;
        }

        return atfLdn;
    }

    public String getPrimaryAtfLdn(String atfRole) throws BemException {
        return getAtfLdn(atfRole, true);
    }

    public String getSecondaryAtfLdn(String atfRole) throws BemException {
        return getAtfLdn(atfRole, false);
    }

    public boolean isAtfRoleSupported(String atfRole) {
        return this.atfNameManager.isAtfRoleSupported(atfRole);
    }

    /**
     * Returns a message describing the current ATF configuration.
     * 
     * @return A message describing the current ATF configuration.
     */
    public String getAtfReport() {
        return "Not implemented for DUW";
    }
}
