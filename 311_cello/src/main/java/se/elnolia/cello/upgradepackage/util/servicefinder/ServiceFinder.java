package se.elnolia.cello.upgradepackage.util.servicefinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.upgradepackage.util.mohandler.subrack.SubrackMO_HandlerException;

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
            final ManagedObject jvm = i.nextMo();
            return new JvmMO() {
                public String getClasspath(Coordinator coordinator) throws MoAccessException {
                    return (String) jvm.getAttribute("classpath", coordinator);
                }
            };
        }
    };

    /** Access to the data of the Subrack MOs. */
    public interface SubrackMO_HandlerInterface {
        /**
         * @return the data of each Subrack MO, a Map (in this order) of ldn, id and those of the
         *         attributes userLabel, subrackPosition and subrackType that it has
         */
        Collection getAllSubrackDataContainers() throws SubrackMO_HandlerException;
    }

    private static final SubrackMO_HandlerInterface SUBRACK_HANDLER = new SubrackMO_HandlerInterface() {
        public Collection getAllSubrackDataContainers() throws SubrackMO_HandlerException {
            Collection all = new ArrayList();
            String[] names = { "userLabel", "subrackPosition", "subrackType" };
            for (MoIterator i = MoRepository.instance().lookupType("Subrack"); i.hasMoreElements();) {
                ManagedObject subrack = i.nextMo();
                Map data = new LinkedHashMap();
                data.put("ldn", subrack.getLocalDistinguishedName());
                data.put("id", subrack.getNamingAttributeValue());
                for (int n = 0; n < names.length; n++) {
                    try {
                        data.put(names[n], subrack.getAttribute(names[n], null));
                    } catch (NoSuchAttributeException e) {
                        // the subrack has no such attribute
                    } catch (MoAccessException e) {
                        throw new SubrackMO_HandlerException(subrack.getLocalDistinguishedName() + ": " + e.getMessage(), e);
                    }
                }
                all.add(data);
            }
            return all;
        }
    };

    private ServiceFinder() {
    }

    public static SubrackMO_HandlerInterface getSubrackMO_HandlerInterface() {
        return SUBRACK_HANDLER;
    }

    public static JvmMO_HandlerInterface getJvmMO_HandlerInterface() {
        return JVM_HANDLER;
    }
}
