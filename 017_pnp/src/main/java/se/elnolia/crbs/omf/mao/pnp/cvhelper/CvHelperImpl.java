/*
 * Creates a configuration version by finding the first ConfigurationVersion MO through the
 * plug-and-play context's repository and invoking its create action. The action runs in a
 * transaction that this class opens and then commits or rolls back itself. The version's name is
 * "PnP_" plus the local time in yyyyMMdd_HHmmss form. Every failure reaches the caller as
 * MoAccessException.
 */
package se.elnolia.crbs.omf.mao.pnp.cvhelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryFactory;
import se.elnolia.crbs.omf.mao.pnp.proxy.PnpContext;

/**
 * Makes the plug and play configuration version through the node's ConfigurationVersion MO: its
 * action create, with a name made of "PnP_" and the time, in a transaction of its own.
 */
public class CvHelperImpl implements CvHelper {

    private static final Class THIS_CLASS = CvHelperImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String CV_MO_TYPE = "ConfigurationVersion";

    /** Seconds the creation's transaction may take. */
    private static final int TX_TIMEOUT = 120;

    private final PnpContext pnpContext;

    public CvHelperImpl(PnpContext pnpContext) {
        this.pnpContext = pnpContext;
    }

    public void createCv() throws MoAccessException {
        MoIterator i = pnpContext.getMoRepositoryWrapper().lookupType(CV_MO_TYPE);
        // With no ConfigurationVersion MO there is nothing to invoke, so the call fails before any
        // transaction is opened.
        if (!i.hasMoreElements()) {
            throw new MoNotFoundException(CV_MO_TYPE);
        }
        ManagedObject cvMo = i.nextMo();
        String name = "PnP_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        Control control = TransactionServicesFactoryFactory.getTransactionServicesFactory().getCppTransactionFactory()
                .create(TX_TIMEOUT);
        try {
            // The five argument names and values are paired by position, and the action runs under
            // the new transaction's coordinator.
            cvMo.invoke("create", new String[] { "name", "identity", "type", "operatorName", "comment" },
                    new Object[] { name, "PnP", "OTHER", "PnP", "Created by plug and play" }, control.getCoordinator());
            control.getTerminator().commit();
            logger.info(THIS_CLASS, "CV " + name + " created");
        } catch (MoAccessException e) {
            try {
                control.getTerminator().rollback();
            } catch (InactiveTransactionException ignore) {
                // it has ended already
            }
            throw e;
        } catch (TransactionRolledBackException e) {
            throw new MoAccessException(e);
        } catch (InactiveTransactionException e) {
            throw new MoAccessException(e);
        }
    }
}
