/*
 * Factory that the MO framework uses to create or recover Os155SpiTtp objects, each built with the
 * shared Vc3Ttp factory.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

public class Os155SpiTtpMoFactory implements MoFactory {
    /**
     * Handed to every object this factory builds. When it is null, each object built gets null.
     */
    private Vc3TtpMoFactory vc3Factory = null;

    public Os155SpiTtpMoFactory(Vc3TtpMoFactory vc3Factory) {
        this.vc3Factory = vc3Factory;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrs, String rdn, ManagedObject meta,
            Coordinator c) throws MoAccessException {
        // New objects are built through the static create call, inside the caller's transaction.
        return Os155SpiTtpMoImpl.create(parent, attrs, rdn, meta, c, vc3Factory);
    }

    public ManagedObject recoverMo(MoData m) throws MoNameAlreadyTakenException {
        // Recovery rebuilds an object from its stored data, without a transaction.
        return new Os155SpiTtpMoImpl(m, vc3Factory);
    }

    public String getMoTypeName() {
        return "Os155SpiTtp";
    }

    public void registerFactory() {
        // Registers under the same name that getMoTypeName returns, so lookups by type name reach
        // this factory.
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
