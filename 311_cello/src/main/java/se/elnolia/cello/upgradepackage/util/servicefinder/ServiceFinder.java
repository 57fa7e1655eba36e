package se.elnolia.cello.upgradepackage.util.servicefinder;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Finds the MO handlers that the software management uses.
 */
public final class ServiceFinder {

    /** The node's Java virtual machine MO. */
    public interface JvmMO {
        String getClasspath(Coordinator coordinator) throws MoAccessException;
    }

    /** Access to the Jvm MO. */
    public interface JvmMO_HandlerInterface {
        JvmMO getJvmMO() throws MoAccessException;
    }

    private static final JvmMO_HandlerInterface JVM_HANDLER = new JvmMO_HandlerInterface() {
        public JvmMO getJvmMO() throws MoAccessException {
            MoIterator i = MoRepository.instance().lookupType("Jvm");
            if (!i.hasMoreElements()) {
                throw new MoNotFoundException("Jvm");
            }
            final se.elnolia.cello.moframework.ManagedObject jvm = i.nextMo();
            return new JvmMO() {
                public String getClasspath(Coordinator coordinator) throws MoAccessException {
                    return (String) jvm.getAttribute("classpath", coordinator);
                }
            };
        }
    };

    private ServiceFinder() {
    }

    public static JvmMO_HandlerInterface getJvmMO_HandlerInterface() {
        return JVM_HANDLER;
    }
}
