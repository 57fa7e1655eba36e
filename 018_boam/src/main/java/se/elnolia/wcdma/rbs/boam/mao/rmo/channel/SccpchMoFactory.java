package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.common.ErrorMgr;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;

/**
 * Singleton factory for the "Sccpch" MO type, the S-CCPCH of a carrier: the node makes the MO when the board reports the
 * channel, so it only registers the type; every create or recovery request is refused, as
 * AichMoFactory does.
 */
public class SccpchMoFactory implements MoFactory {
    private static SccpchMoFactory instance = null;
    private List counterList = new ArrayList();

    private SccpchMoFactory() {
        MessageLog.traceEnter(this.getClass(), "constructor");
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    public synchronized static SccpchMoFactory instance() {
        if (instance == null) {
            instance = new SccpchMoFactory();
        }
        return instance;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
                                  ManagedObject source, Coordinator context)
        throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "createMo()");
        throw new MoCanNotBeCreatedException(getMoTypeName());
    }

    public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(this.getClass(), "recoverMo()");
        ErrorMgr.shotDownIfNull(null, "SW error!!, this shouldn't be happened. No recovery for "
                                + getMoTypeName());
        return null;
    }

    public String getMoTypeName() {
        return "Sccpch";
    }

    /**
     * @return the PM counters of the MO type (no S-CCPCH MO class is in any part, so none)
     */
    public Counter[] getPmsCounterList() {
        return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
    }
}
