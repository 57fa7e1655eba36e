package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.AttrNotReadableException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.pmapp.PmAppPortal;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The PM handler of an MO whose performance counters the PM application's proxies read (through
 * the portal, where the Mopplet started the proxies of the MO's type). While no PM proxy of the
 * portal serves reads, a counter of the MO is not readable.
 */
public class MaoPmStrategyForReqContext implements CelloMao.PmHandler {

    private final CelloMao mo;

    private final PmAppPortal portal;

    public MaoPmStrategyForReqContext(CelloMao mo, PmAppPortal portal) {
        this.mo = mo;
        this.portal = portal;
    }

    /**
     * @throws AttrNotReadableException as the portal's PM proxies serve no reads
     */
    public Object getPmAttribute(String name, Coordinator coordinator) throws MoAccessException {
        throw new AttrNotReadableException(name, mo.getType());
    }

    /**
     * @throws AttrNotReadableException as the portal's PM proxies serve no reads
     */
    public String[] getCurrentPmRegister(Coordinator coordinator) throws MoAccessException {
        throw new AttrNotReadableException("currentPmRegister", mo.getType());
    }
}
