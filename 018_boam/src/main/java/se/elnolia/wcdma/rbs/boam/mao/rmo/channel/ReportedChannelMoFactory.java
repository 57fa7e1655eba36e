/*
 * Gives the reported channel MO factories their shared behaviour. The constructor registers the
 * subclass with MoFactoryMgr under the name from getMoTypeName. createMo always throws
 * MoCanNotBeCreatedException, and recoverMo reports an error and returns null. counterList holds
 * the Counter objects a subclass adds, so that getPmsCounterList can hand them out as an array.
 */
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
 * Base of the singleton factories of the channel MO types that the node makes when the board
 * reports the channel: the factory registers its type at construction, and every create or
 * recovery request is refused, as AichMoFactory does.
 */
public abstract class ReportedChannelMoFactory implements MoFactory {
    /**
     * A raw list of Counter, empty unless a subclass fills it, as PrachMoFactory does.
     */
    protected List counterList = new ArrayList();

    protected ReportedChannelMoFactory() {
        MessageLog.traceEnter(this.getClass(), "constructor");
        // getMoTypeName is a subclass method called here before the subclass constructor runs, so
        // it must not rely on subclass fields.
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    /** The MO type the factory registers. */
    public abstract String getMoTypeName();

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
                                  ManagedObject source, Coordinator context)
        throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "createMo()");
        throw new MoCanNotBeCreatedException(getMoTypeName());
    }

    public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(this.getClass(), "recoverMo()");
        // ErrorMgr.shotDownIfNull gets a null first argument and the message; if that call
        // returns, null is given back as the recovered MO.
        ErrorMgr.shotDownIfNull(null, "SW error!!, this shouldn't be happened. No recovery for "
                                + getMoTypeName());
        return null;
    }

    /**
     * @return the PM counters of the MO type
     */
    public Counter[] getPmsCounterList() {
        // Copies into a new array on each call; with no counters the result is an empty array,
        // never null.
        return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
    }
}
