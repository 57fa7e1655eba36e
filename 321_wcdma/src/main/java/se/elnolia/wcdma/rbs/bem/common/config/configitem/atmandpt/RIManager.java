/*
 * Builds one RIAndCPWrapper per termination and collects RIs from lists of them. getNeededRIs
 * gathers the RIs to install for terminations still in use, and getRIsToUninstall marks and
 * gathers those of ignored terminations on the node. checkRIsToBeUninstalled stops a removal whose
 * ATM port still has children. The three collaborators given at construction are shared by every
 * wrapper it creates.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Creates the RIs of the terminations and gives those to install and to uninstall.
 */
public class RIManager {

    private final Rbs rbs;

    private final EtmBoardProvider etmBoardProvider;

    private final AbstractEtmBoardManager boardManager;

    public RIManager(Rbs rbs, EtmBoardProvider etmBoardProvider, AbstractEtmBoardManager boardManager) {
        this.rbs = rbs;
        this.etmBoardProvider = etmBoardProvider;
        this.boardManager = boardManager;
    }

    /**
     * @param atmPortLdn
     *            the ATM port of a termination on the node, null for a new one
     * @param lineNumbers
     *            the lines of a termination on the node, null for a new one
     */
    public RIAndCPWrapper createRIsForTermination(TerminationParameterList parameterList, String atmPortLdn,
            String standard, String terminationType, String[] timeSlotsInFraction, String[] lineNumbers)
            throws BemException {
        // The wrapper builds its RIs at once from the parameter list's current slot and
        // termination type.
        return new RIAndCPWrapper(rbs, etmBoardProvider, boardManager, parameterList, atmPortLdn, lineNumbers);
    }

    /**
     * @return the RIs of the new terminations that are neither ignored nor removed
     */
    public ArrayList getNeededRIs(List riAndCPWrappers) throws BemException {
        ArrayList ris = new ArrayList();
        for (Iterator it = riAndCPWrappers.iterator(); it.hasNext();) {
            RIAndCPWrapper wrapper = (RIAndCPWrapper) it.next();
            // Ignored terminations are skipped before any refresh, so they add no RIs.
            if (wrapper.getParamList().isIgnored()) {
                continue;
            }
            // Refreshing first makes the RIs follow parameter changes made since the wrapper was
            // created; the RIs of an unchanged slot and type are reused.
            wrapper.updateRiReferences();
            ris.addAll(wrapper.getRIs());
        }
        return ris;
    }

    /**
     * @return the RIs of the terminations on the node that are removed (ignored), marked to be
     *         uninstalled
     */
    public List getRIsToUninstall(List loadedRIAndCPWrappers) throws BemException {
        List ris = new ArrayList();
        for (Iterator it = loadedRIAndCPWrappers.iterator(); it.hasNext();) {
            RIAndCPWrapper wrapper = (RIAndCPWrapper) it.next();
            // For terminations loaded from the node, ignored means removed: only those are marked
            // for uninstall, and kept ones add nothing.
            if (wrapper.getParamList().isIgnored()) {
                ris.addAll(wrapper.setToBeUnInstalled());
            }
        }
        return ris;
    }

    /**
     * A termination on the node may be removed only if its ATM port carries nothing.
     * 
     * @throws BemException
     *             naming the first ATM port among those to uninstall that is in use
     */
    public void checkRIsToBeUninstalled(List loadedRIAndCPWrappers, List parameterListsForUninstall)
            throws BemException {
        for (Iterator it = loadedRIAndCPWrappers.iterator(); it.hasNext();) {
            RIAndCPWrapper wrapper = (RIAndCPWrapper) it.next();
            // The parameter list must be among those to uninstall, its wrapper must have an ATM
            // port RI, and that RI must have children. The first such wrapper in list order
            // throws, and later ones are not checked.
            if (parameterListsForUninstall.contains(wrapper.getParamList()) && wrapper.getAtmPortRI() != null
                    && wrapper.getAtmPortRI().hasChildren()) {
                throw new BemException("The ATM port " + wrapper.getAtmPortRI().getLdn()
                        + " is in use and can not be deleted.");
            }
        }
    }
}
