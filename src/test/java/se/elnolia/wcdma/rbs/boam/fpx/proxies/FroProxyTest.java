/*
 * Exercises FroProxy through a minimal subclass that subscribes to nothing and turns any nonzero
 * result into FroRequestFailedException. Observers are registered per FRO id, with or without a
 * transaction coordinator. Each test then calls signalReceived directly with an indication and
 * counts what each observer got. Every test builds its own proxy and lists, so no registration
 * carries over from one test to the next. The board services are started once for the class,
 * before any test runs.
 */
package se.elnolia.wcdma.rbs.boam.fpx.proxies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import enea.ose.system.InSignal;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.PlugAndPlayObserver;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulEDchCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetCellParamReqS;
import standin.boards.BoardServices;

/**
 * The rules of FroProxy: plug and play indications dispatched by FRO id, their registration
 * undone with a rolled back transaction (an earlier registration of the observer stays), and a
 * request to a service that is not published.
 */
public class FroProxyTest {

    /** A proxy of one service whose responses fail on any result but 0. */
    private static final class ServiceProxy extends FroProxy {
        ServiceProxy(String serviceName) {
            super(serviceName);
        }

        /**
         * Left empty: the tests subscribe to nothing and deliver indications by calling
         * signalReceived themselves.
         */
        public void subscribeToFroNotification() {
        }

        /**
         * Passes on result 0 only; any other result throws with the request name, the result, the
         * error code as text and the service name.
         */
        public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException {
            if (result != 0) {
                throw new FroRequestFailedException(aRequest, result, String.valueOf(errorCode), getServiceName());
            }
        }
    }

    @BeforeClass
    public static void startBoards() {
        BoardServices.start();
    }

    @Test
    public void plugAndPlayIndicationGoesOnlyToTheObserversOfItsFro() {
        final List<InSignal> eDch = new ArrayList<InSignal>();
        final List<InSignal> hsDsch = new ArrayList<InSignal>();
        ServiceProxy proxy = new ServiceProxy("lrsEulResMgr");
        // A null coordinator registers the observer at once, without a transaction.
        proxy.registerForPlugAndPLayInd(null, new PlugAndPlayObserver() {
            public void plugAndPlayInd(InSignal pnpIndSig) {
                eDch.add(pnpIndSig);
            }
        }, -19L);
        proxy.registerForPlugAndPLayInd(null, new PlugAndPlayObserver() {
            public void plugAndPlayInd(InSignal pnpIndSig) {
                hsDsch.add(pnpIndSig);
            }
        }, -16L);
        LrsEulEDchCreatedIndS ind = new LrsEulEDchCreatedIndS();
        // Delivered straight to the proxy: only the observer of -19L gets it, and gets the same
        // signal object, while the observer of -16L gets nothing.
        proxy.signalReceived(ind);
        assertEquals(1, eDch.size());
        assertSame(ind, eDch.get(0));
        assertEquals(0, hsDsch.size());
    }

    @Test
    public void registrationRolledBackWithItsTransactionGetsNoIndication() throws Exception {
        final List<InSignal> received = new ArrayList<InSignal>();
        PlugAndPlayObserver observer = new PlugAndPlayObserver() {
            public void plugAndPlayInd(InSignal pnpIndSig) {
                received.add(pnpIndSig);
            }
        };
        ServiceProxy proxy = new ServiceProxy("lrsEulResMgr");
        Control rolledBack = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        // Registered inside a transaction, so the registration lasts only if that transaction
        // commits.
        proxy.registerForPlugAndPLayInd(rolledBack.getCoordinator(), observer, -19L);
        rolledBack.getTerminator().rollback();
        proxy.signalReceived(new LrsEulEDchCreatedIndS());
        assertEquals(0, received.size());

        Control committed = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        // The same observer registered again in a new transaction; after the commit it is called
        // once for the next indication.
        proxy.registerForPlugAndPLayInd(committed.getCoordinator(), observer, -19L);
        committed.getTerminator().commit();
        proxy.signalReceived(new LrsEulEDchCreatedIndS());
        assertEquals(1, received.size());
    }

    @Test
    public void aRegistrationAgainRolledBackKeepsTheEarlierOne() throws Exception {
        final List<InSignal> received = new ArrayList<InSignal>();
        PlugAndPlayObserver observer = new PlugAndPlayObserver() {
            public void plugAndPlayInd(InSignal pnpIndSig) {
                received.add(pnpIndSig);
            }
        };
        ServiceProxy proxy = new ServiceProxy("lrsEulResMgr");
        proxy.registerForPlugAndPLayInd(null, observer, -19L);
        Control rolledBack = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        // A second registration of an observer already registered without a transaction; rolling
        // it back must not remove the first one, and the single call shows the observer is not
        // called twice.
        proxy.registerForPlugAndPLayInd(rolledBack.getCoordinator(), observer, -19L);
        rolledBack.getTerminator().rollback();
        proxy.signalReceived(new LrsEulEDchCreatedIndS());
        assertEquals(1, received.size());
    }

    @Test(expected = FroNotAccessibleException.class)
    public void requestToAnUnpublishedServiceIsNotAccessible() throws Exception {
        // No service of this name is published, so sendAndRec throws FroNotAccessibleException.
        new ServiceProxy("lrsNoSuchResMgr").sendAndRec(new LrsEulGetCellParamReqS(1, 0, 1));
    }
}
