/*
 * A lazily made singleton that registers itself under "CommContexts" with MoFactoryMgr when built.
 * So instance() must be called before the framework can create or recover that MO. Both create and
 * recovery build a CommContextsMoImpl.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Singleton factory of the CommContexts MO (one, under NodeBFunction, that BoamMain creates).
 */
public class CommContextsMoFactory implements MoFactory {

    private static CommContextsMoFactory instance = null;

    private CommContextsMoFactory() {
        MessageLog.traceEnter(getClass(), "constructor");
        // Registration happens only here, once per process, since the constructor runs only from
        // instance().
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    /**
     * Synchronized, so the factory, and its registration, is made only once.
     */
    public static synchronized CommContextsMoFactory instance() {
        if (instance == null) {
            instance = new CommContextsMoFactory();
        }
        return instance;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "createMo()");
        // Passes the type name from getMoTypeName, so the MO and the registration use one name.
        return new CommContextsMoImpl(parent, getMoTypeName(), attributes, identity, source, context);
    }

    public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(getClass(), "recoverMo()");
        return new CommContextsMoImpl(recoveredData);
    }

    public String getMoTypeName() {
        return "CommContexts";
    }
}
