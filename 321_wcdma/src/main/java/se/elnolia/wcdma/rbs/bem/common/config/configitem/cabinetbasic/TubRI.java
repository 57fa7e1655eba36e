package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.phase.SecondTuSyncRefCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDeviceBoardRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTimingUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTuSyncRef;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * This class implements the handling of the functionality to configure TUB managed objects.
 */
public class TubRI extends AbstractDeviceBoardRI {

    /** Resource Item name. */
    public static final String name = "TUB";

    private static final String WIZARD_SWALLOC_ROLE_TUB = "RBS_TUB";

    private static final String WIZARD_REPERTOIRE_RBS_TUB = "RBS_TUB";

    private static final String WIZARD_REPERTOIRE_CELLO_TUB_RBS = "Cello_TUB_RBS";

    private static final Integer ALLOWED_SEQ_RESTARTS = new Integer(-1);

    private static final boolean waitForAutoConfiguration = true;

    /**
     * Constructor.
     * 
     * @param rbs
     *        The hosting Rbs.
     * @param version
     *        The version.
     */
    public TubRI(final Rbs rbs, final int version, MoInstance piuSlot) {
        // The software allocation role and the first repertoire name share the string "RBS_TUB"; a
        // second repertoire name is set as well.
        super(TubRI.name, rbs, version, MimTimingUnit.MOTYPENAME, piuSlot, waitForAutoConfiguration);
        super.setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_TUB);
        super.setNameForRepertoire(WIZARD_REPERTOIRE_RBS_TUB);
        super.setNameForRepertoire2(WIZARD_REPERTOIRE_CELLO_TUB_RBS);
        super.createPiuAndBoard(waitForAutoConfiguration);
    }

    /**
     * Install TUB.
     * 
     * @param phaseName
     *        Phase name
     * @throws BemException
     *         exception
     */
    @Override
    public void install(final String phaseName) throws BemException {
        // Base handling runs first for every phase, before the TUB unlock step.
        super.install(phaseName);
        if (phaseName.equals(SecondTuSyncRefCreationPhase.name)
                && rbs.getRbsStep().equals(RbsSteps.STEP_CABINET)) {
            // The restart limit is set before unlocking, as for the SCB.
            setAllowedSequentialRestarts(ALLOWED_SEQ_RESTARTS);
            unlockDeviceBoard();
        }
    }

    /**
     * Get the LDNs of the TU's as fully qualified strings, connected to this TUB board.
     * 
     * @return an array containing fully qualified ldn strings to all TU's connected to this tub board.
     */
    public String[] getTuSynchRefLdns() throws BemException {
        // Starts as an empty array so callers never get null, even when the board MO is missing.
        String[] result = {};
        ArrayList ldns = new ArrayList();
        BemMo tubMo = getMo(super.getBoardMoi().getLdn());
        if (isExisting(tubMo)) {
            // TuSyncRef MOs are searched to depth 2 below the board MO.
            BemMo[] tuSyncRefArray = getChildren(tubMo, 2, MimTuSyncRef.MOTYPENAME, "");
            if (tuSyncRefArray != null) {
                for (int i = 0; i < tuSyncRefArray.length; i++) {
                    ldns.add(tuSyncRefArray[i].getDN());
                }
            }
        }
        if (ldns.size() > 0) {
            // toArray with a zero-length typed array allocates a new String array of the list's
            // size.
            result = (String[]) ldns.toArray(result);
        }
        return result;
    }

    /**
     * Check if there is any TuSyncRef MO existing.
     * 
     * @return true if exists.
     */
    public boolean isTuSynchRef() throws BemException {
        BemMo tubMo = getMo(super.getBoardMoi().getLdn());
        // Returns true only when the board MO exists and the depth-2 TuSyncRef lookup returns an
        // array.
        if (isExisting(tubMo) && getChildren(tubMo, 2, MimTuSyncRef.MOTYPENAME, "") != null) {
            return true;
        } else {
            return false;
        }
    }

}
