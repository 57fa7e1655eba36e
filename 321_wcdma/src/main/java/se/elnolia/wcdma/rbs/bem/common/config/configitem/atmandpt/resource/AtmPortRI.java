/*
 * Resource item that creates an AtmPort MO in the creation phase, unlocks the MOs below it in the
 * unlock phase and deletes the loaded port in the deletion phase. The port's "uses" attribute
 * points at a fractional MO, an IMA group or the first termination ldn, chosen from the
 * termination item's mapping and the selected termination type. setTerminationRI must be called
 * before the creation or deletion phase, or install and uninstall throw. generateAtmPortLdn stores
 * its result in ldn, which unlockAtmPort reads later, and isCreated, set after a successful
 * creation, gates the unlock phase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource;

import java.util.Enumeration;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AbstractEtmBoardManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.EtbSlotParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AtmPortCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockUsedTerminationsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.AtmPortDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAtmPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDs0Bundle;
import se.elnolia.wcdma.rbs.bem.common.mim.MimE1Ttp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExchangeTerminal;
import se.elnolia.wcdma.rbs.bem.common.mim.MimImaGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSts1SpeTtp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSts3CspeTtp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimT1Ttp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTransportNetwork;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVc4Ttp;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class AtmPortRI extends AbstractResourceItem {

    public static String name = "AtmPort";

    /**
     * The unlock phase comes between creation and deletion.
     */
    private final static String[] myInstallationPhases = { AtmPortCreationPhase.name, UnlockUsedTerminationsPhase.name, AtmPortDeletionPhase.name };

    private AbstractTerminationRI terminationRI = null;

    /**
     * Ldn given at construction; when non-null, generateAtmPortLdn returns it unchanged and
     * deleteAtmPort deletes it.
     */
    private String loadedLdn = null;

    private FractionalRI fractionalRI = null;

    private ImaRI imaRI = null;

    private EtbSlotParameter slotParameter = null;

    private TerminationTypeParameter terminationTypeParameter = null;

    private AbstractEtmBoardManager boardManager = null;

    private MoHandler theMoHandler = null;

    /**
     * Set only after createAtmPort creates the MO and cleared after a successful unlock, so each
     * creation is followed by at most one unlock.
     */
    private boolean isCreated = false;

    /**
     * Last result of generateAtmPortLdn, used by unlockAtmPort.
     */
    private String ldn = null;

    private boolean isToBeInstalled = true;

    public AtmPortRI(Rbs rbsIn, String atmPortLdnIn, FractionalRI fractionalRiIn, ImaRI imaRiIn, AbstractEtmBoardManager boardManagerIn,
            TerminationParameterList parameterListIn) {
        super(name, rbsIn, myInstallationPhases);
        loadedLdn = atmPortLdnIn;
        fractionalRI = fractionalRiIn;
        imaRI = imaRiIn;
        boardManager = boardManagerIn;
        slotParameter = parameterListIn.getSlotParameter();
        terminationTypeParameter = parameterListIn.getTerminationTypeParameter();
        theMoHandler = rbsIn.getMoHandler();
    }

    public void setTerminationRI(AbstractTerminationRI terminationRiIn) {
        terminationRI = terminationRiIn;
    }

    /**
     * In the creation phase a missing terminationRI throws even when the port is marked for
     * uninstall.
     */
    public void install(String phaseName) throws BemException {
        if (phaseName.equals(AtmPortCreationPhase.name)) {
            if (terminationRI == null) {
                throw new BemException(new StringBuffer().append(getClass().getName()).append(" install()").toString());
            }
            if (isToBeInstalled()) {
                createAtmPort();
            }
        } else if (phaseName.equals(UnlockUsedTerminationsPhase.name) && isCreated) {
            unlockAtmPort();
        }
    }

    /**
     * Works on ldn, so it relies on generateAtmPortLdn having run during creation; a null MO is
     * traced and skipped.
     */
    private void unlockAtmPort() throws BemException {

        try {
            BemMo bemMo = theMoHandler.getMo(ldn);
            if (bemMo == null) {
                Nal.getFactory().getLog().nalTrace(7, getClass(), new StringBuffer().append(ldn).append(" is null").toString());
                return;
            }
            // An IMA group is walked through each MO in its physicalPortList, while any other uses
            // target is walked directly.
            BemMo usesBemMo = (BemMo) theMoHandler.getAttribute(bemMo, "uses");

            Vector vector = new Vector();
            if (usesBemMo.getType().equalsIgnoreCase(MimImaGroup.MOTYPENAME)) {
                BemMo[] bemMos = (BemMo[]) theMoHandler.getAttribute(usesBemMo, "physicalPortList");
                for (int i = 0; i < bemMos.length; i++) {
                    vector.addAll(findUnlockables(bemMos[i]));
                }
            } else {
                // port uses a single termination or fractional MO
                vector = findUnlockables(usesBemMo);
            }
            Nal.getFactory().getLog().nalTrace(7, getClass(), "The following MO:s will be unlocked: ");
            Nal.getFactory().getLog().nalTrace(7, getClass(), new StringBuffer().append(" ").append(vector.toString()).toString());
            Enumeration enumeration = vector.elements();
            while (enumeration.hasMoreElements()) {
                // Every collected MO gets administrativeState 1.
                theMoHandler.setAttribute((BemMo) enumeration.nextElement(), "administrativeState", new Integer(1));
            }
            // Reached only when every set succeeded; on a handler failure isCreated stays true.
            isCreated = false;
        } catch (MoHandlerException ex) {
            throw new BemException(ex.getMessage());
        }

    }

    /**
     * Walks up the parent chain from bemMo, stopping at null or at a type beginning with the
     * ExchangeTerminal type name, which is not collected. Every MO on the way is kept except the
     * six listed termination and bundle types; e.g. an E1Ttp whose parent is X and whose
     * grandparent is an ExchangeTerminal gives [X].
     */
    private Vector findUnlockables(BemMo bemMo) throws MoHandlerException {
        BemMo mo = bemMo;
        Vector vector = new Vector();
        while (true) {
            if ((mo == null) || (mo.getType().startsWith(MimExchangeTerminal.MOTYPENAME))) {
                break;
            }

            if (!(mo.getType().equals(MimSts3CspeTtp.MOTYPENAME) || mo.getType().equals(MimSts1SpeTtp.MOTYPENAME)
                    || mo.getType().equals(MimVc4Ttp.MOTYPENAME) || mo.getType().equals(MimE1Ttp.MOTYPENAME)
                    || mo.getType().equals(MimT1Ttp.MOTYPENAME) || mo.getType().equals(MimDs0Bundle.MOTYPENAME))) {
                vector.add(mo);
            }

            mo = theMoHandler.getParent(mo);
        }
        return vector;
    }

    private void createAtmPort() throws BemException {
        // These properties record context for the BemException thrown if the handler fails.
        ExceptionProperties properties = new ExceptionProperties();
        properties.setProperty("ResourceItem  (RI)", this);
        properties.setProperty("Failing Method", new StringBuffer().append(getClass().getName()).append("createAtmPort()").toString());

        try {
            String string = getSelectedTerminationType();
            String atmPortLdn = null;
            properties.setProperty("Failing Method  - Additional info", new StringBuffer().append("terminationType=").append(string).toString());
            // With no termination type selected nothing is created and isCreated stays false, so
            // the unlock phase is skipped.
            if (string.equals("##UNDEFINED")) {
                // no termination type selected
                return;
            }
            boolean isFractional = false;
            boolean isIma = false;
            Mapping mapping = terminationRI.getMapping();
            isFractional = mapping.isFractional(string);
            isIma = mapping.isIma(string);
            String usesLdn = null;
            // The fractional check comes first, so a type that maps as both fractional and IMA
            // uses the fractional MO.
            if (isFractional) {
                usesLdn = fractionalRI.getFractionalLdn();
            } else if (isIma) {
                usesLdn = imaRI.generateImaGroupLdn();
            } else {
                String[] strings = terminationRI.getTerminationLdns();
                // Only the first termination ldn is used.
                usesLdn = strings[0];

            }
            properties.appendProperty("Failing Method  - Additional info", ", ", new StringBuffer().append("usesLdn=").append(usesLdn).toString());

            // Also stores the result in ldn for unlockAtmPort.
            atmPortLdn = generateAtmPortLdn();
            properties.appendProperty("Failing Method  - Additional info", ", ", new StringBuffer().append("atmPortLdn=").append(atmPortLdn).toString());

            BemMo bemMo = theMoHandler.getMo(usesLdn);
            Vector vector = new Vector(0, 1);
            vector.add(Nal.getFactory().getNameValue("uses", bemMo));
            properties.appendProperty("Failing Method  - Additional info", ", ", new StringBuffer().append("attributes=").append(vector).toString());

            // isCreated is set only if this call returns without throwing.
            createMoIfNotExisting(atmPortLdn, vector);
            isCreated = true;
            return;
        } catch (MoHandlerException ex) {
            // Only handler failures are wrapped with the collected properties; a BemException
            // passes through unchanged.
            throw new BemException("Failed in createAtmPort()", properties, ex);
        }
    }

    /**
     * In the deletion phase a missing terminationRI throws before the uninstall flag is checked.
     */
    public void uninstall(String phaseName) throws BemException {
        if (phaseName.equals(AtmPortDeletionPhase.name)) {
            if (terminationRI == null) {
                throw new BemException(new StringBuffer().append(getClass().getName()).append(" uninstall()").toString());
            }
            if (isToBeUnInstalled()) {
                deleteAtmPort();
            }
        }
    }

    private void deleteAtmPort() throws BemException {
        // Uses loadedLdn, the ldn given at construction, not the generated ldn.
        deleteMoIfNotExisting(loadedLdn);
    }

    public boolean isToBeInstalled() {
        return isToBeInstalled;
    }

    public boolean isToBeUnInstalled() {
        return !isToBeInstalled;
    }

    public void setToBeInstalled() {
        isToBeInstalled = true;
    }

    public void setToBeUnInstalled() {
        isToBeInstalled = false;
    }

    /**
     * Builds "<subrack>-<slot>-<line>[-<subline>]", e.g. subrack "1", slot "5", line "2" and no
     * sub-line give rdn id "1-5-2" and "<transport network DN>,<AtmPort type>=1-5-2". An unknown
     * subrack returns null and leaves ldn unchanged.
     */
    public String generateAtmPortLdn() throws MoHandlerException, BemException {
        // the generated ldn is kept in ldn only, loadedLdn is left unchanged
        String atmPortLdn = loadedLdn;
        if (atmPortLdn == null) {

            String slotNumber = getSelectedSlot();

            String subrackId = boardManager.getSubrackId(slotNumber);

            if (subrackId == null) {
                return null;
            }

            String lineId = terminationRI.getLineId();
            String idDelimiter = "-";

            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(subrackId).append(idDelimiter);

            stringBuffer.append(slotNumber).append(idDelimiter);
            stringBuffer.append(lineId);

            String subLineId = terminationRI.getSubLineId();
            if (subLineId != null) {
                stringBuffer.append(idDelimiter).append(subLineId);
            }
            String rdnId = stringBuffer.toString();
            String typeName = MimAtmPort.MOTYPENAME;
            // For IMA types the id of the IMA group MO replaces the subrack-slot-line id.
            if (terminationRI.getMapping().isIma(getSelectedTerminationType())) {
                String imaID = imaRI.generateImaGroupLdn();
                BemMo imaMo = theMoHandler.getMo(imaID);
                rdnId = imaMo.getId();
            }
            String rdnStr = new StringBuffer().append(typeName).append("=").append(rdnId).toString();

            // The port is placed under the transport network MO found below the root.
            String transportNetworkLdn = getTransportNetworkLdn();

            atmPortLdn = new StringBuffer().append(transportNetworkLdn).append(",").append(rdnStr).toString();
        }

        ldn = atmPortLdn;

        return atmPortLdn;
    }

    /**
     * Returns everything after the type name and one more character; e.g. a loadedLdn ending
     * ",<type>=1-5-2" gives "1-5-2". It is null when loadedLdn is null or lacks the type name.
     */
    public String getAtmPortRdnId() {
        String rdnIdStr = null;
        if (loadedLdn != null) {
            String typeName = MimAtmPort.MOTYPENAME;
            int index = loadedLdn.indexOf(typeName);
            if (index != -1) {
                rdnIdStr = loadedLdn.substring(index + typeName.length() + 1);
            }
        }
        return rdnIdStr;
    }

    /**
     * Asks for children of loadedLdn and returns true only when more than one is reported; a
     * handler failure gives false.
     */
    public boolean hasChildren() throws BemException {
        boolean flag = false;
        BemMo mo;
        try {
            mo = theMoHandler.getMo(loadedLdn);
            BemMo[] children = theMoHandler.getChildren(mo, 2, "", "");
            if (children != null && children.length > 1) {
                flag = true;
            }
        } catch (MoHandlerException e) {
        }
        return flag;
    }

    protected String getSelectedSlot() {
        return slotParameter.getValue();
    }

    protected String getSelectedTerminationType() {
        return terminationTypeParameter.getValue();
    }

    protected String getTransportNetworkLdn() throws MoHandlerException {
        BemMo root = theMoHandler.getRoot();
        BemMo[] children = theMoHandler.getChildren(root, 1, MimTransportNetwork.MOTYPENAME, "");
        // Takes the first TransportNetwork child of the root.
        BemMo tpnMo = children[0];
        return tpnMo.getDN();
    }

    public String getDisplayName() {
        return getName();
    }

    public String getLdn() {
        return "";
    }

}
