/*
 * Keeps the Sector MO's attributes in step with sector customer parameters named with the prefix
 * "S<n>_". install gathers every changed value into one vector and writes them in a single
 * setAttributes call, and it fails if the MO is missing. setLoadedValues copies eight attributes
 * back into their parameters, plus beamDirection outside PSI configurations. Equality and hashing
 * depend on the LDN alone.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.text.MessageFormat;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Resource Item for the antenna system pseudo MO Sector.
 */

public class SectorRI extends AbstractResourceItem {
    /**
     * Name of SectorRI.
     */
    public static final String name = "Sector";

    private final String ldn;

    private final String prefix;

    private int sectorNumber;

    /**
     * Parameter suffixes that pair by index with attributeNames: entry i of this array is loaded
     * from attribute i of the other. Both arrays must keep the same length and order.
     */
    private static final String[] PSEUDOS = { "geoDatum", "height",
        "latHemisphere", "latitude",
        "longitude", "band",
        "noiseFigure", "sectorGroup" };

    private static final String[] attributeNames = { "geoDatum",
        "height", "latHemisphere",
        "latitude", "longitude",
        "band", "noiseFigure",
        "sectorGroup" };

    /**
     * Constructor.
     * 
     * @param rbs
     *            Rbs parent
     * @param ldn
     *            ldn
     * @param sectorNumber
     *            sector number
     */
    public SectorRI(final Rbs rbs, final String ldn, final int sectorNumber) {
        super(name, rbs, new String[] { "SectorAntennaSettingsPhase" });

        this.ldn = ldn;
        this.sectorNumber = sectorNumber;
        // Example: sector 3 gives the prefix "S3_", so its height parameter is "S3_height".
        prefix = MessageFormat.format("S{0}_", new Integer(sectorNumber));
    }

    @Override
    public void install(final String phase) throws BemException {
        // The phases come from the superclass, which received the single
        // SectorAntennaSettingsPhase in the constructor.
        if (super.containsPhase(getInstallationPhases(), phase)) {
            BemMo sectorMo = getMo(ldn);

            // Unlike SectorAntennaRI, which silently skips a missing MO, this item treats a
            // missing Sector MO as an error.
            if (!sectorMo.isExisting()) {
                throw new BemException(new StringBuffer().append("Sector RI: ")
                        .append(ldn).append(" dont exist.\n").toString());
            }

            Vector attributes = new Vector();

            Object beamDirectionObj = null;

            // Outside PSI, the beam direction parameter is written only when it has changed. In
            // PSI, "N/A" is queued on every install.
            if (!isPsiConfiguration()) {
                CustomerParameterServer cpBeamDirection = (CustomerParameterServer)
                rbs.getCustomerParameterServerObject(new StringBuffer().append(prefix).append("beamDirection").toString());

                String cpBeamDirValue = (String) cpBeamDirection.getValueMom();
                if (cpBeamDirection.hasValueChanged()) {
                    attributes.add(Nal.getFactory().getNameValue("beamDirection",
                        cpBeamDirValue));
                }
            } else {
                attributes.add(Nal.getFactory().getNameValue("beamDirection",
                        "N/A"));
            }

            CustomerParameterServer cpGeodatum = (CustomerParameterServer)
            rbs.getCustomerParameterServerObject(new StringBuffer().append(prefix).append("geoDatum").toString());
            // Each value is read before its change check, so a bad value fails even when it would
            // not be written.
            String value = (String) cpGeodatum.getValueMom();
            if (cpGeodatum.hasValueChanged()) {
                attributes.add(Nal.getFactory().getNameValue("geoDatum", value));
            }

            CustomerParameterServer cpHeight = (CustomerParameterServer)
            rbs.getCustomerParameterServerObject(new StringBuffer().append(prefix).append("height").toString());
            value = (String) cpHeight.getValueMom();
            if (cpHeight.hasValueChanged()) {
                attributes.add(Nal.getFactory().getNameValue("height", value));
            }

            CustomerParameterServer cpLatHemisphere =
                (CustomerParameterServer) rbs
                .getCustomerParameterServerObject(new StringBuffer().append(prefix)
                        .append("latHemisphere").toString());
            // latHemisphere arrives as an Integer and is used as it is. Latitude, longitude, noise
            // figure and sector group arrive as strings and are parsed, and a non-numeric string
            // throws NumberFormatException.
            Integer value1 = (Integer) cpLatHemisphere.getValueMom();
            if (cpLatHemisphere.hasValueChanged()) {
                attributes.add(Nal.getFactory().getNameValue("latHemisphere",
                        value1));
            }

            CustomerParameterServer cpLatitude = (CustomerParameterServer)
            rbs.getCustomerParameterServerObject(new StringBuffer().append(prefix).append("latitude").toString());
            value1 = Integer.valueOf((String) cpLatitude.getValueMom());
            if (cpLatitude.hasValueChanged()) {
                attributes.add(Nal.getFactory().getNameValue("latitude",
                        value1));
            }

            CustomerParameterServer cpLongitude = (CustomerParameterServer)
            rbs.getCustomerParameterServerObject(new StringBuffer().append(prefix).append("longitude").toString());
            value1 = Integer.valueOf((String) cpLongitude.getValueMom());
            if (cpLongitude.hasValueChanged()) {
                attributes.add(Nal.getFactory().getNameValue("longitude",
                        value1));
            }

            CustomerParameterServer cpNoiseFigure = (CustomerParameterServer)
            rbs.getCustomerParameterServerObject(new StringBuffer().append(prefix).append("noiseFigure").toString());
            value1 = Integer.valueOf((String) cpNoiseFigure.getValueMom());
            if (cpNoiseFigure.hasValueChanged()) {
                attributes.add(Nal.getFactory().getNameValue("noiseFigure",
                        value1));
            }

            CustomerParameterServer cpSectorGroup = (CustomerParameterServer)
            rbs.getCustomerParameterServerObject(new StringBuffer().append(prefix).append("sectorGroup")
                    .toString());
            value1 = Integer.valueOf((String) cpSectorGroup.getValueMom());
            if (cpSectorGroup.hasValueChanged()) {
                attributes.add(Nal.getFactory().getNameValue("sectorGroup",
                        value1));
            }

            // Skips the MO write entirely when no parameter has changed.
            if (attributes.size() > 0) {
                setAttributes(sectorMo, attributes);
            }
        }
    }

    @Override
    public void setLoadedValues() throws BemException {
        BemMo sectorMo = getMo(ldn);

        if (isExisting(sectorMo)) {
            String parameterName;
            CustomerParameterServer cpServer;
            Object attributeValue;
            // Loads all eight paired attributes, including band, which install never writes.
            for (int i = 0; i < PSEUDOS.length; i++) {
                parameterName =new StringBuffer().append(prefix).append(PSEUDOS[i]).toString();
                cpServer = (CustomerParameterServer)
                rbs.getCustomerParameterServerObject(parameterName);
                attributeValue = getAttribute(sectorMo, attributeNames[i]);
                // A band attribute of 0 is replaced by the parameter's own default before loading.
                if (attributeNames[i].equals("band")
                        && attributeValue.toString().equals("0")) {
                    attributeValue = cpServer.getDefaultValue();
                }
                cpServer.setLoadedValue(attributeValue);
            }

            // beamDirection is loaded only outside PSI, since in PSI install always writes the
            // fixed "N/A".
            if (!isPsiConfiguration()) {
                String parameterNameBeamDir =
                new StringBuffer().append(prefix).append("beamDirection").toString();
                cpServer = (CustomerParameterServer) rbs.getCustomerParameterServerObject(parameterNameBeamDir);
                attributeValue = getAttribute(sectorMo, "beamDirection");
                cpServer.setLoadedValue(attributeValue);
            }
        }

    }

    /**
     * Same test as in SectorAntennaRI: false at STEP_CABINET, otherwise true when configuration 1
     * is supported and the first rx-branches parameter is 4 or 6.
     */
    private boolean isPsiConfiguration() throws BemException {
        boolean psiConfiguration = false;

        if (!rbs.getRbsStep().equals("STEP_CABINET")) {
            int[] supportedConfig = rbs.getRadioEquipmentProvider().getSupportedConfiguration(sectorNumber);

            if (BemUtil.isIntInArray(1, supportedConfig)) {
                CustomerParameter[] numberOfRxBranchesList = rbs.getCellAndCarrierProvider()
                .getNumOfRxBranchesPerCarrierParameter(sectorNumber);

                if ((Integer.parseInt(numberOfRxBranchesList[0].getValue()) == 4)
                        || (Integer.parseInt(numberOfRxBranchesList[0].getValue()) == 6)) {
                    psiConfiguration = true;
                }
            }
        }

        return psiConfiguration;
    }

    @Override
    public String getLdn() {
        return ldn;
    }

    @Override
    public String getDisplayName() {
        return new StringBuffer().append("Sector:").append(ldn).toString();
    }

    /**
     * Two items are equal when their LDNs are equal, whatever their sector numbers are.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof SectorRI)) {
            return false;
        }

        final SectorRI sectorRI = (SectorRI) other;

        return getLdn().equals(sectorRI.getLdn());
    }

    /**
     * Derived only from the LDN, so objects that are equal always have the same hash code.
     */
    @Override
    public int hashCode() {
        return getLdn().hashCode() * 11;
    }

    /**
     * Returns the Sector prefix string of format "S1_".
     * @return the string representing the prefix of parameters for the
     * Sector resource item
     */
    public String getPrefix() {
        return prefix;
    }
}
