package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import java.util.ArrayList;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.phase.CabinetCableCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.CabinetCableDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractCableRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRfCable;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Represents an RF Cable that connects two objects, created under the equipment LDN.
 */
public class RfCableDuwRI extends AbstractCableRI {
    private static final String name = "RfCable";

    private String objectALdn;

    private BemMo objectAMo;

    private int objectAConnector;

    private String objectBLdn;

    private BemMo objectBMo;

    private int objectBConnector;

    private NalNameValue[] cableSetAttributes = null;

    private String ldn;

    private MoHandler moHandler = null;

    /**
     * @param rbs Rbs
     * @param objectALdn objectALdn
     * @param objectAConnector objectAConnector
     * @param objectBLdn objectBLdn
     * @param objectBConnector objectBConnector
     * @param cableSetAttributes cableSetAttributes
     * @param rfCableId rfCableId
     * @throws BemException in case of problems
     */
    public RfCableDuwRI(Rbs rbs, String objectALdn, int objectAConnector, String objectBLdn, int objectBConnector,
            NalNameValue[] cableSetAttributes, String rfCableId) throws BemException {
        super(rbs, name);

        // Both endpoint LDNs go through BemUtil.extractLdn with the AuxPlugInUnit type name. The
        // result, not the argument, is what is stored, looked up and shown in error messages.
        String objectALdnFull = BemUtil.extractLdn(objectALdn, MimAuxPlugInUnit.MOTYPENAME);
        String objectBLdnFull = BemUtil.extractLdn(objectBLdn, MimAuxPlugInUnit.MOTYPENAME);

        this.objectALdn = objectALdnFull;
        this.objectAConnector = objectAConnector;
        this.objectBLdn = objectBLdnFull;
        this.objectBConnector = objectBConnector;
        this.cableSetAttributes = cableSetAttributes;

        moHandler = rbs.getMoHandler();

        // The endpoint MOs are resolved once, here. Install, isInstalled and toString reuse these
        // handles rather than looking them up again.
        objectAMo = moHandler.getMo(objectALdnFull);
        objectBMo = moHandler.getMo(objectBLdnFull);

        // The cable LDN depends only on rfCableId, not on its endpoints. For rfCableId "3" it is
        // LDN_EQUIPMENT, then ",", then the RfCable type name, then "=3".
        ldn = BemLdn.LDN_EQUIPMENT + "," + MimRfCable.MOTYPENAME + "=" + rfCableId;

    }

    /**
     * Install method.
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceIf#install(java.lang.String)
     * @throws BemException in case of problems:
     *         <li>Failed to create MO(s)</li>
     *         <li>Failed to extract LDN from MO</li>
     */
    public void install(String phaseName) throws BemException {

        // we only create cables in the CabinetCableCreationPhase
        if (phaseName.equals(CabinetCableCreationPhase.name)) {
            // An installed cable returns here, so its extra attributes are not compared or
            // rewritten in this phase either.
            if (isInstalled()) {
                return;
            }
            // Throws before anything is created if either endpoint is missing.
            checkThatBothBoardsExists();

            // Create the mandatory attributes
            Vector mandatoryAttributes = new Vector();

            mandatoryAttributes.add(Nal.getFactory().getNameValue("connectedToObjectARef", objectAMo));
            mandatoryAttributes.add(Nal.getFactory().getNameValue("connectedToObjectBRef", objectBMo));
            mandatoryAttributes.add(Nal.getFactory().getNameValue("objectAConnector", new Integer(objectAConnector)));
            mandatoryAttributes.add(Nal.getFactory().getNameValue("objectBConnector", new Integer(objectBConnector)));

            // The mandatory attributes are used only if the MO has to be created. The profile
            // attributes are applied afterwards in a separate step.
            createMoIfNotExisting(ldn, mandatoryAttributes);

            // Only profile values that differ from the node are written. A null result means
            // nothing differs, and setAttributes then returns without touching the node.
            setAttributes(getChangedAttributes(cableSetAttributes));

        }

    }

    /**
     * Checks that both connected MOs exist. Exception is thrown if any of the MOs does not exist.
     * 
     * @throws BemException ;
     *         <li>Could not access node
     */
    private void checkThatBothBoardsExists() throws BemException {

        // Object A is checked first, so when both endpoints are missing the message names only
        // "ObjectA".
        boolean boardsExist = false;
        String nextNotExistingBoardLdn = null;

        try {
            if (!moHandler.isExisting(objectAMo)) {
                nextNotExistingBoardLdn = "ObjectA";
            } else if (!moHandler.isExisting(objectBMo)) {
                nextNotExistingBoardLdn = "ObjectB";
            } else {
                boardsExist = true;
            }
        } catch (MoHandlerException e) {
            throw new BemException("Could not access node: " + e);
        }

        if (!boardsExist) {
            throw new BemException("RF cable: " + ldn + " could not be created, " + nextNotExistingBoardLdn
                    + " does not exist.\n" + "Object A ldn: " + objectALdn + "\n" + "Object B ldn: " + objectBLdn);
        }
    }

    /**
     * @param attrs
     *            attrs
     * @return changedAttributes
     * @throws BemException in case of problems
     */
    private NalNameValue[] getChangedAttributes(NalNameValue[] attrs) throws BemException {
        // Returns null, not an empty array, when attrs is null or nothing differs. An attribute is
        // skipped when either the profile or the node value is null. Values are compared by
        // toString, so Integer 5 and the string "5" count as equal.
        ArrayList changedAttributes = new ArrayList();
        NalNameValue[] changedAttributesArray = null;

        BemMo objectRfCableMo = moHandler.getMo(ldn);

        String paramName = null;
        Object paramValueProfile = null;
        Object paramValueNode = null;

        try {
            if (attrs != null) {
                for (int i = 0; i < attrs.length; i++) {
                    paramName = attrs[i].getName();
                    paramValueProfile = attrs[i].getValue();
                    paramValueNode = moHandler.getAttribute(objectRfCableMo, paramName);

                    if ((paramValueProfile != null) && (paramValueNode != null)
                            && (!paramValueProfile.toString().equals(paramValueNode.toString()))) {
                        // The attributes has different values in the profile and in the node, so add it to the change list.
                        changedAttributes.add(Nal.getFactory().getNameValue(paramName, paramValueProfile));
                    }
                }
                // Convert the list of NalNameValue to a NalNameValue[]
                int length = changedAttributes.size();
                if (length > 0) {
                    changedAttributesArray = new NalNameValue[length];
                    for (int i = 0; i < length; i++) {
                        changedAttributesArray[i] = (NalNameValue) changedAttributes.get(i);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is wrapped here, including reading the node value.
            throw new BemException("RfCableDuwRI.getChangedAttributes()", e);
        }

        return changedAttributesArray;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceIf#uninstall(java.lang.String)
     * @throws BemException in case of problems
     */
    public void uninstall(String phaseName) throws BemException {
        if (phaseName.equals(CabinetCableDeletionPhase.name)) {
            // Only CabinetCableDeletionPhase acts; every other phase is a no-op.
            deleteMoIfNotExisting(ldn);
        }
    }

    /**
     * @param bemMo
     *            bemMo
     * @return Parent BemMo if the DN of the input contains "PlugInUnit", otherwise the input BemMo.
     */
    private BemMo getObjectParent(BemMo bemMo) {
        BemMo moParent = bemMo;

        // This is a substring test on the whole DN, so a DN containing "AuxPlugInUnit" also
        // matches and its parent is returned.
        if (moParent.getDN().indexOf("PlugInUnit") != -1) {
            moParent = bemMo.getParent();
        }

        return moParent;
    }

    /**
     * Returns the Composite name for a resource.
     * 
     * @return String with resource name
     */
    public String getDisplayName() {
        return name + ":" + ldn;
    }

    /**
     * Get the LDN that is considered to be unique for this resource ({@linkplain ResourceIf#getLdn()}).
     * 
     * @return Hardwarespecific LDN as String
     */
    public String getLdn() {
        return ldn;
    }

    /**
     * Set Attributes
     * 
     * @param attributes
     *            attributes
     * @throws BemException in case of problems
     */
    private void setAttributes(NalNameValue[] attributes) throws BemException {
        if (attributes == null) {
            return;
        }

        BemMo objectRfCableMo = moHandler.getMo(ldn);

        try {
            // If the cable MO does not exist, the attributes are silently dropped.
            if (objectRfCableMo.isExisting()) {
                this.moHandler.setAttributes(objectRfCableMo, attributes);
            }
        } catch (Exception e) {
            throw new BemException("RfCableRI.setAttributes()", "setAttributes()", ldn, null, e);
        }
    }

    /**
     * @return boolean that represents whether this resource is currently installed or not.
     * @throws BemException in case of problems
     */
    public boolean isInstalled() throws BemException {
        // The reference check below can only turn a true result from super into false, never the
        // reverse.
        boolean isRfCableInstalled = super.isInstalled();

        try {
            if (isRfCableInstalled) {
                BemMo objectRfCableMo = moHandler.getMo(ldn);

                // Each reference read from the node is compared with the endpoint MO that install
                // writes. Both ends must match for the cable to count as installed.
                boolean objectAInstalled = ((BemMo) moHandler.getAttribute(objectRfCableMo, "connectedToObjectARef"))
                        .equals(objectAMo);
                boolean objectBInstalled = ((BemMo) moHandler.getAttribute(objectRfCableMo, "connectedToObjectBRef"))
                        .equals(objectBMo);

                isRfCableInstalled = objectAInstalled && objectBInstalled;

            }
        } catch (MoHandlerException e) {
            // The action and LDN of the MoHandlerException are carried into the BemException.
            throw new BemException(e.getAction(), e.getLdn(), e);
        }

        return isRfCableInstalled;
    }

    /**
     * String representation of config item.
     * 
     * @return String
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("RfCable: ");
        sb.append("connectedToObjectARef").append(" ");
        sb.append(getObjectParent(objectAMo).getDN()).append(", ");
        sb.append("objectAConnector").append(" ");
        sb.append(this.objectAConnector).append(", ");
        sb.append("connectedToObjectBRef").append(" ");
        sb.append(getObjectParent(objectBMo)).append(", ");
        sb.append("objectBConnector").append(" ");
        sb.append(this.objectBConnector);

        return sb.toString();
    }

}
