package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.phase.CabinetCableCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.CabinetCableDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractCableRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDigitalCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.moi.CableMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * A resource item for the DigitalCable MO.
 */
public class DigitalCableRI extends AbstractCableRI {

    private static final String name = "DigitalCable";

    private String objectALdn;

    private int objectAConnector;

    private String objectBLdn;

    private int objectBConnector;

    private int electricalDelay;

    private NalNameValue[] cableAttributes = null;

    private String ldn;

    private String id;

    private String fixedRdn;

    /**
     * Constructor with required parameters. At open these are used to check if
     * the digitalCableMo is installed or not.
     * 
     * @param rbs
     *            the managed RBS.
     * @param objectALdn
     *            The ldn of the first RbsUnit to connect
     * @param objectAConnector
     *            The dataspace connector number for the first RbsUnit
     * @param objectBLdn
     *            The ldn of the second RbsUnit to connect
     * @param objectBConnector
     *            The data space connector number for the second RbsUnit
     * @param electricalDelay
     *            The configured delay of the cable
     * @throws BemException
     *             If an error occurs.
     */
    public DigitalCableRI(final Rbs rbs, final String objectALdn, final int objectAConnector, final String objectBLdn, final int objectBConnector,
            final int electricalDelay) throws BemException {
        this(rbs, objectALdn, objectAConnector, objectBLdn, objectBConnector, electricalDelay, null);
    }

    /**
     * The fields must be assigned before createCableMoi, because getRdn and the CableMoi read
     * objectALdn, objectAConnector and objectBConnector from them. After construction, ldn and id
     * are already set, so getLdn works before install.
     */
    public DigitalCableRI(final Rbs rbs, final String objectALdn, final int objectAConnector, final String objectBLdn, final int objectBConnector,
            final int electricalDelay, String fixedRdn) throws BemException {
        super(rbs, name);

        this.objectALdn = objectALdn;
        this.objectAConnector = objectAConnector;
        this.objectBLdn = objectBLdn;
        this.objectBConnector = objectBConnector;
        this.electricalDelay = electricalDelay;
        this.fixedRdn = fixedRdn;

        // An objectAConnector outside 1..14 makes getNameA throw here, so the constructor fails
        // when no fixedRdn is given.
        createCableMoi(objectALdn, objectBLdn, fixedRdn);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem#install
     */
    public void install(String phaseName) throws BemException {
        // Only the cabinet cable creation phase does any work; every other phase is a no-op.
        if (!phaseName.equals(CabinetCableCreationPhase.name)) {
            return;
        }
        MoHandler mh = new MoHandlerImpl();
        BemMo bemMoA = mh.getMo(objectALdn);
        BemMo bemMoB = mh.getMo(objectBLdn);
        boolean ok = false;

        try {

            // Both end MOs must already exist on the node; otherwise installation stops with a
            // BemException naming both LDNs.
            if (mh.isExisting(bemMoA) && mh.isExisting(bemMoB)) {

                ok = true;
            }
        } catch (MoHandlerException e1) {
            throw new BemException("Could not access node: " + e1);
        }

        if (!ok) {
            throw new BemException("Digital cable: " + ldn + " could not be created.\n" + "Object A ldn: " + objectALdn + "\n" + "Object B ldn: "
                    + objectBLdn);
        }

        Vector nvsVec = new Vector();

        // attribute connectedToObjectARef
        BemMo connectedToObjectARef = mh.getMo(getLdnWithoutDeviceGroup(objectALdn));
        nvsVec.add(Nal.getFactory().getNameValue("connectedToObjectARef", connectedToObjectARef));
        // attribute connectedToObjectBRef
        BemMo connectedToObjectBRef = mh.getMo(getLdnWithoutDeviceGroup(objectBLdn));
        nvsVec.add(Nal.getFactory().getNameValue("connectedToObjectBRef", connectedToObjectBRef));
        // attribute objectAConnector
        nvsVec.add(Nal.getFactory().getNameValue("objectAConnector", new Integer(objectAConnector)));
        // attribute objectBConnector
        nvsVec.add(Nal.getFactory().getNameValue("objectBConnector", new Integer(objectBConnector)));
        // attribute electricalDelay
        nvsVec.add(Nal.getFactory().getNameValue("electricalDelay", new Integer(electricalDelay)));
        // attribute alarmStatus
        nvsVec.add(Nal.getFactory().getNameValue("alarmStatus", new Integer(0)));

        // An LDN built without a fixed rdn may be recomputed here, before the MO is created under
        // it.
        if (fixedRdn == null) {
            updateLdn();
        }

        // create the digital cable MO
        createMoIfNotExisting(this.ldn, nvsVec);
        // set the attributes
        setAttributes();
    }

    /**
     * An rdn starting with "_" comes from getRdn when the id in front of the connector name was
     * empty. The rdn is then rebuilt from the current LDNs, and id and ldn are replaced.
     */
    private void updateLdn() throws BemException {
        // if rdn in ldn start with _ we have to update the id and ldn
        int ix = this.ldn.lastIndexOf("=");
        String rdn = this.ldn.substring(ix + 1);
        if (rdn.startsWith("_")) {
            createCableMoi(this.objectALdn, this.objectBLdn, null);
        }

    }

    private CableMoi createCableMoi(String objectALdn, String objectBLdn, String fixedRdn) throws BemException {
        MoHandler mh = rbs.getMoHandler();
        BemMo bemMoA = mh.getMo(getLdnWithoutDeviceGroup(objectALdn));
        BemMo bemMoB = mh.getMo(getLdnWithoutDeviceGroup(objectBLdn));

        // create RDN Id
        this.id = getRdn(this.objectALdn, fixedRdn);
        // create MOI and LDN for new cable
        CableMoi moi = new CableMoi(MimDigitalCable.MOTYPENAME, "A_AND_B", "connectedToObjectARef", bemMoA,
                "objectAConnector", new Integer(objectAConnector), "connectedToObjectBRef", bemMoB, "objectBConnector", new Integer(objectBConnector), id);
        this.ldn = moi.getLdn();
        return moi;
    }

    /**
     * A fixed rdn is used as is. Otherwise, for an A end with Subrack=1 and Slot=3 on connector 9,
     * the rdn is "1_3_RI_A". Without both subrack and slot, it is the PlugInUnit id followed by
     * "_RI_A".
     */
    private String getRdn(String objectALdn, String fixedRdn) throws BemException {
        String rdn = fixedRdn;
        if (rdn == null) {
            // use subrack_slotNo_connector instead of PiuRdn when subrack and slot are known
            String cr = getSubrackId(objectALdn);
            String sn = getSlotNumber(objectALdn);
            if (!cr.equals("") && !sn.equals("")) {
                rdn = cr + "_" + sn + "_" + getNameA(objectAConnector);
            } else {
                String id = getPiuRdn(objectALdn);
                rdn = id + "_" + getNameA(objectAConnector);
            }
        }

        return rdn;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem#uninstall
     */
    public void uninstall(String phaseName) throws BemException {
        // Only the cabinet cable deletion phase removes the MO.
        if (phaseName.equals(CabinetCableDeletionPhase.name)) {
            deleteMoIfNotExisting(ldn);
        }
    }

    /**
     * Gets a name that can be used by the BEM-clients to identify the
     * resource.
     * 
     * @return A name describing this resource.
     */
    public String getDisplayName() {
        return "DigitalCable" + ":" + ldn;
    }

    /**
     * Gets a ldn for the resource.
     * 
     * @return the LDN for the DigitalCableMo.
     */
    public String getLdn() {
        return ldn;
    }

    // help method to get the name from index
    private String getNameA(int index) throws BemException {
        String name = null;

        switch (index) {
        case 1:
            name = "DATA_A";
            break;
        case 2:
            name = "DATA_B";
            break;
        case 3:
            name = "DATA_C";
            break;
        case 4:
            name = "DATA_D";
            break;
        case 5:
            name = "DATA_E";
            break;
        case 6:
            name = "DATA_F";
            break;
        case 7:
            name = "DATA_1";
            break;
        case 8:
            name = "DATA_2";
            break;
        case 9:
            name = "RI_A";
            break;
        case 10:
            name = "RI_B";
            break;
        case 11:
            name = "RI_C";
            break;
        case 12:
            name = "RI_D";
            break;
        case 13:
            name = "RI_E";
            break;
        case 14:
            name = "RI_F";
            break;

        default:
            throw new BemException("Wrong connector A for DigitalCable: " + index);
        }

        return name;
    }

    private String getSlotNumber(String ldn) {
        return BemUtil.extractRdnId(ldn, "Slot");
    }

    private String getSubrackId(String ldn) {
        return BemUtil.extractRdnId(ldn, "Subrack");
    }

    private String getPiuRdn(String ldn) {
        return BemUtil.extractRdnId(ldn, "PlugInUnit");
    }

    /**
     * LDNs of PlugInUnit or AuxPlugInUnit type are returned unchanged. Any other LDN loses its
     * last RDN, so "a,b,c" becomes "a,b". Such an LDN must contain a comma, otherwise substring
     * throws StringIndexOutOfBoundsException.
     */
    private String getLdnWithoutDeviceGroup(String ldn) {
        String plainLdn = ldn;
        if (!(BemUtil.isLdnOfType(ldn, MimPlugInUnit.MOTYPENAME) || BemUtil.isLdnOfType(ldn, MimAuxPlugInUnit.MOTYPENAME))) {
            plainLdn = ldn.substring(0, ldn.lastIndexOf(","));
        }
        return plainLdn;
    }

    /**
     * Sets the attributes of the DigitalCable MO. Must be called before open(). And before install()
     * 
     * @param attributes
     *            array of NAMEVALUE.
     */
    public void setAttributes(NalNameValue[] attributes) throws BemException {

        /*
         * install() is called on the resource after open() so we must let install handle the attributes as we have no MO ..or?
         */
        cableAttributes = attributes;

    }

    /**
     * Sers the attributes for the DigitalCable
     */
    private void setAttributes() throws BemException {
        // Nothing is written when no attributes were given or the MO does not exist. Any failure
        // is wrapped in a BemException carrying the LDN.
        if (cableAttributes == null) {
            return;
        }
        MoHandler mh = new MoHandlerImpl();
        BemMo bemDcMo = mh.getMo(ldn);

        try {
            if (bemDcMo.isExisting()) {
                mh.setAttributes(bemDcMo, cableAttributes);
            }
        } catch (Exception e) {
            throw new BemException("DigitalCableRI.setAttributes()", "setAttributes()", ldn, null, e);
        }
    }

    /**
     * Method to check installed or not installed. Used to see if the DigitalCableMo already exists or not.
     */
    public boolean isInstalled() throws BemException {
        boolean ok = super.isInstalled();
        if (ok) {
            try {
                // check attributes
                MoHandler mh = new MoHandlerImpl();
                BemMo theCable = mh.getMo(ldn);
                BemMo temp = (BemMo) mh.getAttribute(theCable, "connectedToObjectARef");
                BemMo piuA = mh.getMo(getLdnWithoutDeviceGroup(objectALdn));
                // The A end is compared with the same reference that install stores.
                boolean okCnnectedA = temp.equals(piuA);
                temp = (BemMo) mh.getAttribute(theCable, "connectedToObjectBRef");
                BemMo piuB = mh.getMo(getLdnWithoutDeviceGroup(objectBLdn));
                // The B end is compared with the same reference that install stores.
                boolean okCnnectedB = temp.equals(piuB);
                int temp2 = ((Integer) mh.getAttribute(theCable, "objectAConnector")).intValue();
                boolean okConA = (temp2 == objectAConnector);
                temp2 = ((Integer) mh.getAttribute(theCable, "objectBConnector")).intValue();
                boolean okConB = (temp2 == objectBConnector);
                ok = okCnnectedA && okCnnectedB && okConA && okConB;

            } catch (MoHandlerException e) {
                // Only MoHandlerException is wrapped here; other exceptions propagate unchanged.
                BemException e2 = new BemException(e.getAction(), e.getLdn(), e);
                throw e2;
            }
        }

        return ok;
    }

    /**
     * Method for reading attributes from ResourceItem. HardwareProxy contains the same attribute MoProxyManager are delegated to as the
     * ResourceItem. The attribute types are used by HardwareProxy to exactly map the MIM Types.
     * 
     * @param types
     *            The names of the attributes to read.
     * @return The data necessary to take the requested action.
     * @throws BemException
     *             If the action cannot be performed.
     */
    public Object[] getAttributes(String[] types) throws BemException {
        MoHandler mh = new MoHandlerImpl();
        BemMo bemDc = mh.getMo(ldn);
        try {
            return mh.getAttributes(bemDc, types);
        } catch (Exception e) {
            throw new BemException("DigitalCableRI.getAttributes()", "getAttributes()", ldn, null, e);
        }
    }

    public String getConnectedToObjectALdn() {
        return objectALdn;
    }

    public String getConnectedToObjectBLdn() {
        return objectBLdn;
    }

}
