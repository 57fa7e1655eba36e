/*
 * Abstract source of MoInfo entries for a measured data context. Subclasses choose the iteration
 * order, what a froId lookup means and how cacheList is used. lookup resolves an LDN through the
 * MO repository into the single shared tmpInfo, so a caller must copy the result before calling it
 * again.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.wcdma.rnc.roam.roam_application.FroIdProvider;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;

/**
 * Base class for supplying an Iterator for MoInfo
 *
 */

public abstract class MoProvider {

    /**
     * One instance reused by every lookup call on this provider.
     */
    protected final MoInfo tmpInfo = new MoInfo(0, null);
    protected List cacheList;

    public abstract MoInfoIterator getMoIterator();
    public abstract int getNumOfMos();
    public abstract MoInfo getByFroId(int froId);

    protected void setSource(List cacheList) {
        this.cacheList = cacheList;
    }

    /**
     * Returns null when the repository finds no MO or an attribute read fails, which is traced;
     * frequencyRelationType is read only for UtranRelation MOs.
     */
    protected MoInfo lookup(final String ldn) {

        ManagedObject mo = MoRepository.instance().lookup(ldn);
        // A null lookup result casts without error and is caught by the null check that follows.
        FroIdProvider froIdProvider = (FroIdProvider) mo;

        if (froIdProvider == null) return null;

        tmpInfo.ldn = ldn;
        try {
            tmpInfo.froId = froIdProvider.getFroId(null);
            if (mo.getType().equals("UtranRelation")) {
                tmpInfo.frequencyRelationType = ((Integer) mo.getAttribute("frequencyRelationType", null)).intValue();
            }

        } catch (MoAccessException e) {
            PmTrace.exceptionCase(getClass(), new StringBuffer()
                    .append("Failed to access MO [")
                    .append(ldn).append("]").toString(), e);
            return null;
        }

        return tmpInfo;
    }
}
