package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.phase.CabinetCableCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.CabinetCableDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractCableRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Represents a digital cable.
 */
public class DigitalCableRI extends AbstractCableRI {
    /**
     * Used both as the MO type passed to the superclass and as the prefix of the display name.
     */
    private static final String name = "DigitalCable";

    private String objectALdn;
    private int objectAConnector;
    private String objectBLdn;
    private int objectBConnector;
    private int electricalDelay;
    /**
     * Stays null unless setAttributes(NalNameValue[]) is called. While null, performInstall writes
     * no extra attributes after creating the MO.
     */
    private NalNameValue[] cableAttributes = null;

    private String ldn;
    private Rbs rbs;

    /**
     * Constructor.
     * 
     * @param rbs
     *            The node the MO is created in.
     * @param objectALdn
     *            The Ldn of the first endpoint.
     * @param objectAConnector
     *            The first endpoint connector.
     * @param objectBLdn
     *            The Ldn of the second endpoint.
     * @param objectBConnector
     *            The second endpoint connector.
     * @param electricalDelay
     *            The electrical delay of the cable.
     * @param ldnId
     *            The id the MO is created with.
     * @throws BemException
     *             If anything goes wrong.
     */
    public DigitalCableRI(Rbs rbs, String objectALdn, int objectAConnector, String objectBLdn, int objectBConnector,
            int electricalDelay, String ldnId) throws BemException {
        super(rbs, name);

        this.rbs = rbs;
        this.objectALdn = objectALdn;
        this.objectAConnector = objectAConnector;
        this.objectBLdn = objectBLdn;
        this.objectBConnector = objectBConnector;
        this.electricalDelay = electricalDelay;
        // For example, ldnId "3" gives "ManagedElement=1,Equipment=1,DigitalCable=3".
        this.ldn = "ManagedElement=1,Equipment=1,DigitalCable=" + ldnId;
    }

    /**
     * Used when deleting the cable. The cable does not need as much information as when creating the cable.
     * 
     * @param rbs
     *            The node the MO is deleted from.
     * @param ldn
     *            The ldn of the cable MO.
     * @return A cable resource usable for deletion.
     * @throws BemException
     *             If anything goes wrong.
     */
    public static DigitalCableRI getDigitalCableRIForDelete(Rbs rbs, String ldn) throws BemException {
        return new DigitalCableRI(rbs, ldn);
    }

    /**
     * Only rbs and ldn are set here. The endpoint ldns stay null and the connectors and delay stay
     * 0, so this instance carries only what uninstall needs.
     */
    private DigitalCableRI(Rbs rbs, String ldn) throws BemException {
        super(rbs, name);

        this.rbs = rbs;
        this.ldn = ldn;

    }

    /**
     * Install the cable as one phase.
     * 
     * @param phase
     *            Phase name for which this method is called.
     * @throws BemException
     *             In case pre-checks or the creation is not successful.
     */
    @Override
    public void install(String phase) throws BemException {
        // Any other phase name is ignored, so calling this more than once per phase list does
        // nothing extra.
        if (phase.equals(CabinetCableCreationPhase.name)) {
            // The endpoint check runs before isInstalled, so a missing board fails the install
            // even if the cable MO already exists.
            checkPreConditions(rbs);

            // The cable is created only when no existing MO matches the expected endpoints and
            // connectors.
            if (!isInstalled()) {
                performInstall(rbs);
            }
        }
        return;
    }

    /**
     * Uses the full endpoint ldns, including any device group part, unlike performInstall, which
     * strips it.
     */
    private void checkPreConditions(Rbs rbs) throws BemException {

        boolean aObjectPresent = false;
        boolean bObjectPresent = false;
        MoHandler moHandler;

        try {
            moHandler = rbs.getMoHandler();

            BemMo aBemMo = moHandler.getMo(objectALdn);
            BemMo bBemMo = moHandler.getMo(objectBLdn);

            aObjectPresent = moHandler.isExisting(aBemMo);
            bObjectPresent = moHandler.isExisting(bBemMo);
        } catch (MoHandlerException e) {
            throw new BemException("Could not access node: " + e);
        }

        if (!(aObjectPresent && bObjectPresent)) {
            // If both boards are missing, the message names only A.
            String object = "B";

            if (!aObjectPresent) {
                object = "A";
            }

            throw new BemException(new StringBuilder().append("Both boards must exist, Object").append(object)
                    .append(" does not exist.\n").append("Digital cable: ").append(this.ldn).append(
                            " could not be created.\n").append("Object A ldn: ").append(objectALdn).append("\n")
                    .append("Object B ldn: ").append(objectBLdn).toString());
        }
    }

    /**
     * The endpoint references are written as the MOs found after getLdnWithoutDeviceGroup, not the
     * MOs given to the constructor.
     */
    private void performInstall(Rbs rbs) throws BemException {

        MoHandler moHandler = rbs.getMoHandler();
        BemMo objectAMo;
        BemMo objectBMo;

        Vector vAttributes = new Vector();
        NalNameValue nv = null;

        objectAMo = moHandler.getMo(getLdnWithoutDeviceGroup(objectALdn));
        nv = Nal.getFactory().getNameValue("connectedToObjectARef", objectAMo);
        vAttributes.add(nv);

        objectBMo = moHandler.getMo(getLdnWithoutDeviceGroup(objectBLdn));
        nv = Nal.getFactory().getNameValue("connectedToObjectBRef", objectBMo);
        vAttributes.add(nv);

        nv = Nal.getFactory().getNameValue("objectAConnector", new Integer(objectAConnector));
        vAttributes.add(nv);

        nv = Nal.getFactory().getNameValue("objectBConnector", new Integer(objectBConnector));
        vAttributes.add(nv);

        nv = Nal.getFactory().getNameValue("electricalDelay", new Integer(electricalDelay));
        vAttributes.add(nv);

        nv = Nal.getFactory().getNameValue("alarmStatus", new Integer(0));
        vAttributes.add(nv);

        // Creation must come first, because setAttributes skips the MO when it does not exist.
        createMoIfNotExisting(ldn, vAttributes);

        setAttributes();
    }

    /**
     * Uninstalls the cable as one phase.
     * 
     * @param phase
     *            Phase name for which this method is called.
     * @throws BemException
     *             In case deletion is not successful.
     */
    @Override
    public void uninstall(String phase) throws BemException {
        if (phase.equals(CabinetCableDeletionPhase.name)) {
            // Only acts in CabinetCableDeletionPhase; every other phase is a no-op.
            deleteMoIfNotExisting(ldn);
        }
        return;
    }

    /**
     * Gets the displayname.
     */
    public String getDisplayName() {
        return name + ":" + ldn;
    }

    /**
     * Gets the Ldn of the cable.
     * 
     * @return The ldn.
     */
    public String getLdn() {
        return ldn;
    }

    /**
     * Removes the device group part of the ldn.
     * 
     * @param ldnOfMo
     *            The ldn to check.
     * @return the ldn of the MO without the device group.
     */
    private String getLdnWithoutDeviceGroup(String ldnOfMo) {

        // PlugInUnit and AuxPlugInUnit ldns are kept as they are. Any other ldn loses its last
        // component, for example "A=1,PlugInUnit=2,B=3" becomes "A=1,PlugInUnit=2". An ldn with no
        // comma makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        String returnLdn = ldnOfMo;

        if (BemUtil.isLdnOfType(ldnOfMo, MimPlugInUnit.MOTYPENAME)
                || BemUtil.isLdnOfType(ldnOfMo, MimAuxPlugInUnit.MOTYPENAME)) {

            return returnLdn;
        } else {
            returnLdn = ldnOfMo.substring(0, ldnOfMo.lastIndexOf(","));

            return returnLdn;
        }
    }

    /**
     * Set attributes for the MO.
     * 
     * @param attributes
     *            The attributes to set
     * @throws BemException
     *             If anything goes wrong.
     */
    public void setAttributes(NalNameValue[] attributes) throws BemException {
        // Only stores the array. It is applied at the end of the next performInstall, not here.
        cableAttributes = attributes;
    }

    /**
     * Sets attributes to MO if needed.
     * 
     * @throws BemException
     *             If anything goes wrong.
     */
    private void setAttributes() throws BemException {

        if (cableAttributes == null) {
            return;
        } else {
            MoHandler moHandler = new MoHandlerImpl();
            BemMo mo = moHandler.getMo(this.ldn);

            try {
                // If the MO does not exist, the attributes are silently not written. Any failure
                // while writing is wrapped in a BemException.
                if (mo.isExisting()) {
                    moHandler.setAttributes(mo, cableAttributes);
                }
            } catch (Exception e) {
                throw new BemException("DigitalCableRI.setAttributes()", "setAttributes()", this.ldn, null, e);
            }
        }
    } // setAttributes()

    /**
     * Checks whether the Mo is configured with the correct values.
     * 
     * @return true if the Mo is configured, otherwise false.
     * @throws BemException
     *             If anything goes wrong.
     */
    @Override
    public boolean isInstalled() throws BemException {
        // Goes on to compare the existing MO only when the superclass reports it as installed.
        // electricalDelay is never compared, so a cable that differs only in delay counts as
        // installed and is left unchanged.
        boolean isInstalled = super.isInstalled();

        if (isInstalled) {
            MoHandler moHandler;
            try {

                moHandler = new MoHandlerImpl();
                BemMo digitalCableMo = moHandler.getMo(this.ldn);

                BemMo attrConnectedToObjectARef = (BemMo) moHandler.getAttribute(digitalCableMo,
                        "connectedToObjectARef");

                // The expected references are the ones performInstall writes.
                BemMo toBeRefMo = moHandler.getMo(getLdnWithoutDeviceGroup(objectALdn));

                boolean matchAObject = attrConnectedToObjectARef.equals(toBeRefMo);

                BemMo attrConnectedToObjectBRef = (BemMo) moHandler.getAttribute(digitalCableMo,
                        "connectedToObjectBRef");

                boolean matchBObject = attrConnectedToObjectBRef
                        .equals(moHandler.getMo(getLdnWithoutDeviceGroup(objectBLdn)));

                boolean matchAconnector = (((Integer) moHandler.getAttribute(digitalCableMo, "objectAConnector"))
                        .intValue() == this.objectAConnector) ? true : false;
                boolean matchBconnector = (((Integer) moHandler.getAttribute(digitalCableMo, "objectBConnector"))
                        .intValue() == this.objectBConnector) ? true : false;

                isInstalled = matchAObject && matchBObject && matchAconnector && matchBconnector;

            } catch (MoHandlerException e) {
                throw new BemException(e.getAction(), e.getLdn(), e);
            }
        }
        return isInstalled;
    }

    /**
     * Returns whatever MoHandler.getAttributes gives for paramNames. Any failure is wrapped in a
     * BemException that names this cable's ldn.
     */
    public Object[] getAttributes(String[] paramNames) throws BemException {

        MoHandler moHandler = new MoHandlerImpl();
        BemMo mo = moHandler.getMo(this.ldn);
        Object[] returnvals = null;

        try {
            returnvals = moHandler.getAttributes(mo, paramNames);
        } catch (Exception e) {
            throw new BemException("DigitalCableRI.getAttributes()", "getAttributes()", this.ldn, null, e);
        }

        return returnvals;
    } // getAttributes()
}
