/*
 * Creates a transaction through the shared transaction service, trying again a fixed number of
 * times with a pause after each failure. When no try succeeds, it wraps the last failure in a
 * SoftwareErrorException.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * Creates transactions, trying again when the transaction service cannot give one.
 */
public final class TransactionHelperImpl {

    private static final TransactionHelperImpl instance = new TransactionHelperImpl();

    public static TransactionHelperImpl instance() {
        return instance;
    }

    private TransactionHelperImpl() {
    }

    /**
     * @param retryInterval milliseconds between tries
     * @param maxRetries how many more tries after the first
     * @param timeout seconds the transaction may take
     */
    public Control createTransactionWithTimeOut(int retryInterval, int maxRetries, int timeout)
            throws SoftwareErrorException {
        RuntimeException last = null;
        // Makes at most maxRetries + 1 tries: with maxRetries 2 and retryInterval 100, a failing
        // service is tried three times, with about 300 ms of sleep in all.
        for (int i = 0; i <= maxRetries; i++) {
            try {
                return TransactionServiceImpl.instance().getTransactionFactory().create(timeout);
            } catch (RuntimeException e) {
                last = e;
            }
            try {
                Thread.sleep(retryInterval);
            } catch (InterruptedException e) {
                // An interrupt ends the retries at once and falls through to the throw.
                break;
            }
        }
        throw new SoftwareErrorException("no transaction", last);
    }
}
