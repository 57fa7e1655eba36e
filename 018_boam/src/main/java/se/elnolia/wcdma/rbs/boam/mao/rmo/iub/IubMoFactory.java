package se.elnolia.wcdma.rbs.boam.mao.rmo.iub;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

/**
 * This class implements the MoFactory Interface and is responsible for creating and recovering MOs
 * of all the Iub type.
 */
public class IubMoFactory implements MoFactory {

    /**
     * Single shared factory, created lazily by instance() and cleared only by the test reset
     * below.
     */
    private static IubMoFactory instance = null;

    private List counterList;

    /**
     * Construktor.
     */
    private IubMoFactory() {
        // The list must exist before setupCounter() fills it.
        counterList = new ArrayList();
        MessageLog.traceEnter(this.getClass(), " constructor");
        // Registration does not depend on counter setup succeeding.
        MoFactoryMgr.instance().register(this, getMoTypeName());
        setupCounter();
    }

    /**
     * Returns an instance of this class.
     * 
     * @return the factory instance.
     */
    public static synchronized IubMoFactory instance() {
        if (instance == null) {
            instance = new IubMoFactory();
        }
        return instance;
    }

    /**
     * Creates an instance of a Iub MO with the specified parent and identity and optional initial
     * attribute values.
     * 
     * @param parent
     *            the parent MO of this MO instance.
     * @param attributes
     *            initial values for the attributes.
     * @param identity
     *            the unique identity for this MO among its siblings.
     * @param source
     * @param context
     *            the Coordinator for the managed object.
     * @return a new Managed Object.
     * @throws MoAccessException
     *             when an error occurs creating the MO.
     */
    public ManagedObject createMo(ManagedObject parent, AttrList attributes,
                                  String identity, ManagedObject source, Coordinator context)
        throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "createMo()");
        return IubMoImpl.create(parent, attributes, identity, source, context);
    }

    /**
     * Recovers a Iub MO.
     * 
     * @param recoveredData
     *            the recovered managed object data.
     * @return the recovered Ma from the given Ma Data.
     * @throws MoNameAlreadyTakenException
     *             when there is a name clash from another object being recovered.
     */
    public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
        // Stays null if recovery fails, and null is then returned.
        IubMoImpl mo = null;
        MessageLog.traceEnter(this.getClass(), "recoverMo()");
        try {
            mo = new IubMoImpl(recoveredData);
            MessageLog.traceEnter(this.getClass(), "Mo Recovered");
        } catch (MoAccessException e) {
            MessageLog.traceError(this.getClass(), "Mo could not be recovered");
        }
        return mo;

    }

    /**
     * Returns the name of the Iub MO type that this factory creates/recovers.
     * 
     * @return an aliasNamespace type.
     */
    public String getMoTypeName() {
        return "Iub";
    }

    /**
     * Returns the Counter object.
     * 
     * @return Counter[]
     */
    public Counter[] getCounters() {
        return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
    }

    /**
     * Setups the counter.
     */
    private void setupCounter() {
        try {
            // Both counters have one dimension and no group.
            Counter cnt = new Counter("pmTotalTimeIubLinkCongestedUl", 1, null);
            counterList.add(cnt);

            cnt = new Counter("pmNoOfDiscardedMsg", 1, null);
            counterList.add(cnt);

            // Created after both counters are added so the agent receives the full list. On
            // PmsException it may never be created.
            new MoScannerAgent(getMoTypeName(), counterList);
        } catch (PmsException pmse) {
            // Only logged. The factory stays registered, and getCounters() returns whatever was
            // added before the failure.
            MessageLog.traceError(this.getClass(),
                    "setupCounter(): Setup counters failed!!", pmse);
        }
    }

    /**
     * Setup of counter. Only used for JUNIT testing, or i will not be able to test that the counter
     * creation works
     */
    public static synchronized void _setupCounter_onlyForTest() {
        // Deregisters and drops the instance. The next instance() call then registers again and
        // reruns counter setup.
        if (instance != null) {
            MoFactoryMgr.instance().deregister(instance.getMoTypeName());
            instance = null;
        }
    }
}
