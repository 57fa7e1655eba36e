package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenAntennaBranchMo;

/**
 * getAbFroId reads the branch Fro id inside the coordinator's transaction and may throw
 * MoAccessException.
 */
public interface AntennaBranchMo extends GenAntennaBranchMo, MaoHasFro {
    /**
     * Branch names are strings; compare them with equals, not by reference.
     */
    public static final String BRANCH_A = "A";
    public static final String BRANCH_B = "B";

    /**
     * Gets the Fro identifier of the antenna branch.
     *
     * @param coord
     *             Coordinator
     * @throws MoAccessException
     * @return the antenna branch Fro id
     */
    public int getAbFroId(Coordinator coord) throws MoAccessException;

}
