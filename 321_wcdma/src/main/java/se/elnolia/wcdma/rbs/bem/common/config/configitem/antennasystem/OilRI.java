package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AntennaSystemCableCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.AntennaSystemCableDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractCableRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOpticalInterfaceLink;
import se.elnolia.wcdma.rbs.bem.common.moi.CableMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Represents an optical interface link (OIL) cable in the RBS.
 * 
 */
public class OilRI extends AbstractCableRI {
    
    private static final String name = "OIL";

    private static final String OIL_DL_DEFAULT_RDNID_1 = "-DL";

    private static final String OIL_UL_DEFAULT_RDNID_1 = "-UL";

    private String ldn;

    private final String link;

    private String rruAuxLdn;

    private final int sectorNumber;

    private RadioEquipmentProvider radioEP;

    private String conUlRefParam;

    private String conDlRefParam;

    private Integer objAConParam;

    private Integer objBConParam;

    private String objARefParam;

    private String objBRefParam;

    private BemMo objectARef;

    private BemMo objectBRef;

    private MoInstance cableMoi;

    /**
     * 
     * @param rbs
     * @param sectorNumber
     * @param link
     * @param ldn
     * @param radioEP
     * @param rruAuxLdn
     */
    public OilRI(Rbs rbs, int sectorNumber, String link, String ldn, RadioEquipmentProvider radioEP, String rruAuxLdn) {
        super(rbs, name);
        this.radioEP = radioEP;
        this.ldn = ldn;
        this.link = link;
        this.rruAuxLdn = rruAuxLdn;
        // The sector is stored 1-based. For example, 0 becomes 1.
        this.sectorNumber = sectorNumber + 1;
    }

    /**
     * @param rbs
     * @param sectorNumber
     * @param link
     * @param ldn
     * @param objAConParam
     * @param objBConParam
     * @param conUlRefParam
     * @param conDlRefParam
     * @param rruAuxLdn
     */
    public OilRI(Rbs rbs, int sectorNumber, String link, String ldn, Integer objAConParam, Integer objBConParam, String conUlRefParam,
            String conDlRefParam, String rruAuxLdn) {
        super(rbs, name);
        this.ldn = ldn;
        this.link = link;
        this.rruAuxLdn = rruAuxLdn;
        this.sectorNumber = sectorNumber + 1;
        this.conUlRefParam = conUlRefParam;
        this.conDlRefParam = conDlRefParam;
        this.objAConParam = objAConParam;
        this.objBConParam = objBConParam;
    }

    /**
     * Constructor that builds the cable MOI from the given object references.
     * 
     * @param rbs
     * @param sectorNumber
     *            sector to which this fiber is connected
     * @param link
     *            set to "Dl" or "Ul" to specify which branch
     * @param objAConParam
     *            connector on object A
     * @param objBConParam
     *            connector on object B
     * @param objARefParam
     *            ldn of object A
     * @param objBRefParam
     *            ldn of object B
     */
    public OilRI(Rbs rbs, int sectorNumber, String link, Integer objAConParam, Integer objBConParam, String objARefParam, String objBRefParam)
            throws BemException {
        super(rbs, name);
        this.link = link;
        this.sectorNumber = sectorNumber + 1;
        this.objARefParam = objARefParam;
        this.objBRefParam = objBRefParam;
        this.objAConParam = objAConParam;
        this.objBConParam = objBConParam;
        // The raw 0-based sectorNumber is passed here. The method adds 1 itself to build the id.
        initialiseMoiResources(sectorNumber, link);
    }

    /**
     * link must be "Ul" or "Dl". Only those two values build cableMoi, which the LDN update reads.
     */
    protected void initialiseMoiResources(int sectorNumber, String link) throws BemException {
        // Create the oil as a CableMoi
        // Update internal ldn attribute
        if (link.equals("Ul")) {
            objectARef = getMo(objARefParam);
            objectBRef = getMo(objBRefParam);
            // The id is sector number, internal number of the reference's DN, then the suffix. For
            // example, index 0 and internal number "2" give "1-2-UL". An internal number longer
            // than one character gives "1--UL".
            String internalId = getInternalNumber(objectARef.getDN());
            cableMoi = new CableMoi(MimOpticalInterfaceLink.MOTYPENAME, "A", "connectedToObjectARef",
                    objectARef, "objectAConnector", objAConParam, null, null, null, null, Integer
                            .toString(sectorNumber + 1)
                            + "-" + internalId + OIL_UL_DEFAULT_RDNID_1);
        } else if (link.equals("Dl")) {
            objectARef = getMo(objARefParam);
            objectBRef = getMo(objBRefParam);
            String internalId = getInternalNumber(objectBRef.getDN());
            cableMoi = new CableMoi(MimOpticalInterfaceLink.MOTYPENAME, "B", null, null, null, null,
                    "connectedToObjectBRef", objectBRef, "objectBConnector", objBConParam,
                    Integer.toString(sectorNumber + 1) + "-" + internalId + OIL_DL_DEFAULT_RDNID_1);
        }
        ldn = cableMoi.getLdn();
    }

    /**
     * sectorNumber is used as given here, with no + 1 added.
     */
    public void updateMoiResources(int sectorNumber, String objARefInstLdn, String objBRefInstLdn, Integer objAConParamNew,
            Integer objBConParamNew, String direction) throws BemException {
        // Update connector and reference parameters
        objAConParam = objAConParamNew;
        objBConParam = objBConParamNew;
        objectARef = getMo(objARefInstLdn);
        objectBRef = getMo(objBRefInstLdn);
        Integer secNo = new Integer(sectorNumber);

        // Update CableMoi
        if (direction.equals("Ul")) {
            String internalId = getInternalNumber(objectARef.getDN());
            cableMoi = new CableMoi(MimOpticalInterfaceLink.MOTYPENAME, "A", "connectedToObjectARef",
                    objectARef, "objectAConnector", objAConParam, null, null, null, null, secNo.toString()
                            + "-" + internalId + OIL_UL_DEFAULT_RDNID_1);
        } else if (direction.equals("Dl")) {
            String internalId = getInternalNumber(objectBRef.getDN());
            cableMoi = new CableMoi(MimOpticalInterfaceLink.MOTYPENAME, "B", null, null, null, null,
                    "connectedToObjectBRef", objectBRef, "objectBConnector", objBConParam,
                    secNo.toString() + "-" + internalId + OIL_DL_DEFAULT_RDNID_1);
        }

        // Update Ldn
        ldn = cableMoi.getLdn();

    }

    /**
     * Returns the single character after the last '-' of the DN, or an empty string if it is longer.
     */
    private String getInternalNumber(String dn) {
        // Example: a DN ending "-2" gives "2", and one ending "-12" gives "". With no '-',
        // lastIndexOf returns -1, so the whole DN is taken.
        String internalId = dn.substring(dn.lastIndexOf("-") + 1, dn.length());
        if (internalId.length() > 1) {
            return ("");
        }
        return internalId;
    }

    /**
     * Installs the optical interface link cable.
     * 
     * @param phase
     *            the phase when install the resource.
     * @throws BemException
     *             when something goes wrong.
     */
    @Override
    public void install(String phase) throws BemException {
        // Only the cable creation phase creates the link. All other phases return at once.
        if (!phase.equals(AntennaSystemCableCreationPhase.name)) {
            return;
        }

        // Retrieve resources
        BemMo rru = getMo(rruAuxLdn);

        // use RadioEP if it was created
        if (radioEP != null) {
            // radioEP is queried with "UL"/"DL", while link uses "Ul"/"Dl".
            conUlRefParam = radioEP.getTerminationObject(sectorNumber, "UL");
            conDlRefParam = radioEP.getTerminationObject(sectorNumber, "DL");
            objAConParam = radioEP.getTerminationConnector(sectorNumber, "UL");
            objBConParam = radioEP.getTerminationConnector(sectorNumber, "DL");
        }

        BemMo refNdl = getMo(conUlRefParam);
        BemMo refDl = getMo(conDlRefParam);

        // objectARef is set only by the reference-based constructor or updateMoiResources.
        // Otherwise one end is the rru with fixed connector 4.
        if (objectARef == null) {
            if (link.equals("Dl")) {
                // For "Dl", the radio object is end A and the rru is end B. Any other link value
                // is treated as uplink.
                updateOil(ldn, refDl, rru, objAConParam, 4);
            } else {
                updateOil(ldn, rru, refNdl, 4, objBConParam);
            }
        } else {
            updateOil(ldn, objectARef, objectBRef, objAConParam, objBConParam);
        }
    }

    @Override
    public void uninstall(String phase) throws BemException {
        if (phase.equals(AntennaSystemCableDeletionPhase.name)) {
            deleteMoIfNotExisting(ldn);
        }
    }

    /**
     * The connectors are unboxed to int at the call site, so a null connector throws
     * NullPointerException there.
     */
    private void updateOil(String oilLdn, BemMo objectA, BemMo objectB, int connectorA, int connectorB) throws BemException {

        Vector attributes = new Vector();

        // An existing link is never modified, so changed connectors or references are not applied
        // to it.
        if (!(getMo(oilLdn)).isExisting()) {
            attributes.add(Nal.getFactory().getNameValue("connectedToObjectARef", objectA));
            attributes.add(Nal.getFactory().getNameValue("connectedToObjectBRef", objectB));
            attributes.add(Nal.getFactory().getNameValue("objectAConnector", new Integer(connectorA)));
            attributes.add(Nal.getFactory().getNameValue("objectBConnector", new Integer(connectorB)));
            createMoIfNotExisting(oilLdn, attributes);
        }
    }

    /**
     * returns the ldn
     * 
     * @return ldn
     */
    public String getLdn() {
        return ldn;
    }

    /**
     * @return the name shown for this cable
     */
    public String getDisplayName() {
        return name + ": " + getLdn();
    }
}
