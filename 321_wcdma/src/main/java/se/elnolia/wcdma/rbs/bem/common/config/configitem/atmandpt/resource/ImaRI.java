/*
 * Creates an IMA group MO during the creation phase, with one IMA link MO for each line
 * termination, and deletes a loaded group during the deletion phase. setTerminationRI must be
 * called before install, because the termination item supplies the line LDNs and, through its
 * mapping, decides whether the selected termination type counts as IMA. New group ids come from a
 * static set shared by all instances, so ids stay unique across groups until resetUsedImaIds
 * clears the set. The install/uninstall flag decides which of the two phases acts.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.ReqNoOfLinksParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.FractionalAndImaTermCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.FractionalAndImaTermDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimImaGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimImaLink;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The IMA group of an IMA termination: an ImaGroup MO on the exchange terminal of the
 * termination's slot, with an ImaLink per line that uses the line's termination, and the required
 * number of links. The ids of new groups are numbered from 1 among the groups this program
 * creates.
 */
public class ImaRI extends AbstractResourceItem {

    public static final String name = "IMA Group";

    private static final String INSTALL_PHASE = FractionalAndImaTermCreationPhase.name;

    private static final String UNINSTALL_PHASE = FractionalAndImaTermDeletionPhase.name;

    /** The ids of the IMA groups created so far (Integer). */
    private static final Set usedImaIds = new HashSet();

    private final TerminationParameterList parameterList;

    private final MoHandler theMoHandler;

    private AbstractTerminationRI terminationRI = null;

    /** The LDN of the group on the node, null for a new group. */
    private String loadedLdn;

    /** The LDN given to a new group. */
    private String generatedLdn = null;

    private boolean isToBeInstalled = true;

    public ImaRI(Rbs rbs, String loadedLdn, TerminationParameterList parameterList) {
        // Registers for both phases; install and uninstall each check the phase name themselves.
        super(name, rbs, new String[] {INSTALL_PHASE, UNINSTALL_PHASE});
        this.loadedLdn = loadedLdn;
        this.parameterList = parameterList;
        this.theMoHandler = rbs.getMoHandler();
    }

    /**
     * Forgets the ids of the groups created so far.
     */
    public static void resetUsedImaIds() {
        usedImaIds.clear();
    }

    public void setTerminationRI(AbstractTerminationRI terminationRI) {
        this.terminationRI = terminationRI;
    }

    public void setLoadedLdn(String loadedLdn) {
        this.loadedLdn = loadedLdn;
    }

    /**
     * @return the LDN of the group: the loaded one, else a new one on the exchange terminal
     */
    public String generateImaGroupLdn() throws MoHandlerException {
        // A group that already exists on the node keeps its LDN and never draws an id from the
        // shared set.
        if (loadedLdn != null) {
            return loadedLdn;
        }
        // The generated LDN is cached, so repeated calls return the same id instead of reserving a
        // new one each time.
        if (generatedLdn == null) {
            // Takes the lowest free id. With ids 1, 2 and 4 in use, the loop stops at 3.
            int id = 1;
            while (usedImaIds.contains(new Integer(id))) {
                id++;
            }
            usedImaIds.add(new Integer(id));
            // The group is placed beside the line terminations, under the parent of the first line
            // LDN.
            generatedLdn = getEtmLdn() + "," + MimImaGroup.MOTYPENAME + "=" + id;
        }
        return generatedLdn;
    }

    private String getEtmLdn() {
        String[] ldns = getLineLdns();
        // When there is no termination item and no lines, there is no parent, and the empty string
        // is returned.
        if (ldns.length == 0) {
            return "";
        }
        String ldn = ldns[0];
        // Drops the last RDN, so A=1,B=2,C=3 gives A=1,B=2.
        return ldn.substring(0, ldn.lastIndexOf(','));
    }

    private String[] getLineLdns() {
        // A missing termination item and a BemException from it are both treated as having no
        // lines.
        if (terminationRI == null) {
            return new String[0];
        }
        try {
            return terminationRI.getTerminationLdns();
        } catch (BemException e) {
            return new String[0];
        }
    }

    /**
     * @return true if both groups use the same terminations
     */
    public boolean usesSameTerminations(ImaRI other) {
        Set mine = new HashSet(Arrays.asList(getLineLdns()));
        Set others = new HashSet(Arrays.asList(other.getLineLdns()));
        // Order and duplicates are ignored, and two groups without lines never count as using the
        // same terminations.
        return !mine.isEmpty() && mine.equals(others);
    }

    public void install(String phaseName) throws BemException {
        // Loaded groups already exist, so only new groups that are marked for install are created.
        if (!INSTALL_PHASE.equals(phaseName) || !isToBeInstalled || loadedLdn != null) {
            return;
        }
        // Creation is skipped when no termination item is set or when its mapping does not count
        // the selected termination type as IMA.
        if (terminationRI == null || !terminationRI.getMapping().isIma(parameterList.getTerminationTypeParameter().getValue())) {
            return;
        }
        try {
            String groupLdn = generateImaGroupLdn();
            String[] lineLdns = getLineLdns();
            BemMo[] ports = new BemMo[lineLdns.length];
            for (int i = 0; i < lineLdns.length; i++) {
                // Each line termination MO is looked up once; it goes into the group's physical
                // port list and into the uses attribute of its link.
                ports[i] = theMoHandler.getMo(lineLdns[i]);
            }
            Vector attributes = new Vector();
            attributes.add(Nal.getFactory().getNameValue(MimImaGroup.ATTRNAME_PHYSICALPORTLIST, ports));
            ReqNoOfLinksParameter required = parameterList.getRequiredNumberOfLinksParameter();
            // The required number of links is set only when a value is given. A value that is not
            // numeric makes Integer.valueOf throw NumberFormatException.
            if (required.getValue() != null && required.getValue().length() > 0) {
                attributes.add(Nal.getFactory().getNameValue(MimImaGroup.ATTRNAME_REQUIREDNUMBEROFLINKS,
                        Integer.valueOf(required.getValue())));
            }
            // The group must exist before its links, because the link LDNs lie under it.
            createMoIfNotExisting(groupLdn, attributes);
            for (int i = 0; i < ports.length; i++) {
                Vector link = new Vector();
                link.add(Nal.getFactory().getNameValue(MimImaLink.ATTRNAME_USES, ports[i]));
                // Link ids follow the line order starting at 1, so the second line gets link 2.
                createMoIfNotExisting(groupLdn + "," + MimImaLink.MOTYPENAME + "=" + (i + 1), link);
            }
        } catch (MoHandlerException e) {
            // MO handler failures are rethrown as BemException and keep their cause.
            throw new BemException("Creating the IMA group failed", e);
        }
    }

    public void uninstall(String phaseName) throws BemException {
        // Only a loaded group marked for uninstall is deleted. A group that has no loaded LDN is
        // never deleted here.
        if (UNINSTALL_PHASE.equals(phaseName) && !isToBeInstalled && loadedLdn != null) {
            deleteMoIfExisting(loadedLdn);
        }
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

    public String getLdn() {
        // A new group reports an empty LDN, not its generated one.
        return loadedLdn == null ? "" : loadedLdn;
    }
}
