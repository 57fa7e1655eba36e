/*
 * Hands out shared handler objects that read attributes of the node's MOs from MoRepository: the
 * Jvm classpath, the Ip node interface name, the IpHostLink and EthernetLink interface names, and
 * the data of every Subrack MO. Each handler is a static anonymous class created once and returned
 * by its getter. Every call looks its MO up again, except the JvmMO, which keeps the MO it found.
 * Where several MOs of a class may exist, the Ip, IpHostLink and EthernetLink handlers read only
 * the first one the repository's iterator returns.
 */
package se.elnolia.cello.upgradepackage.util.servicefinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.cello.configurationversion.util.mohandler.ethernetlink.EthernetLinkMO_handlerInterface;
import se.elnolia.cello.configurationversion.util.mohandler.ip.IpMO_HandlerException;
import se.elnolia.cello.configurationversion.util.mohandler.ip.IpMO_HandlerInterface;
import se.elnolia.cello.configurationversion.util.mohandler.iphostlink.IpHostLinkMO_HandlerException;
import se.elnolia.cello.configurationversion.util.mohandler.iphostlink.IpHostLinkMO_HandlerInterface;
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

    /**
     * Throws MoNotFoundException when the repository gives no iterator for Jvm. Otherwise it takes
     * the first Jvm MO and wraps it, so later getClasspath calls read that same MO with the
     * caller's coordinator.
     */
    private static final JvmMO_HandlerInterface JVM_HANDLER = new JvmMO_HandlerInterface() {
        public JvmMO getJvmMO() throws MoAccessException {
            MoIterator i = MoRepository.instance().lookupType("Jvm");
            if (i == null) {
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
            // A null iterator, when the repository has no Subrack type, gives an empty collection
            // rather than an error.
            for (MoIterator i = MoRepository.instance().lookupType("Subrack"); i != null && i.hasMoreElements();) {
                ManagedObject subrack = i.nextMo();
                // The LinkedHashMap keeps the order the interface promises: ldn, id, then the
                // attributes in the order of names.
                Map data = new LinkedHashMap();
                data.put("ldn", subrack.getLocalDistinguishedName());
                data.put("id", subrack.getNamingAttributeValue());
                for (int n = 0; n < names.length; n++) {
                    // Each read uses a null coordinator. An attribute the subrack lacks is left
                    // out of its map, so maps can differ in keys. Any other access failure aborts
                    // the whole call.
                    try {
                        data.put(names[n], subrack.getAttribute(names[n], null));
                    } catch (NoSuchAttributeException e) {
                        // the subrack has no such attribute
                    } catch (MoAccessException e) {
                        // The message starts with the failing subrack's local distinguished name,
                        // then ": " and the cause's message.
                        throw new SubrackMO_HandlerException(subrack.getLocalDistinguishedName() + ": " + e.getMessage(), e);
                    }
                }
                all.add(data);
            }
            return all;
        }
    };

    /**
     * @return the first MO of the class, or null
     */
    private static ManagedObject first(String moType) {
        // Null when the repository gives no iterator for the type; the handlers turn that into a
        // null value or false.
        MoIterator i = MoRepository.instance().lookupType(moType);
        return i != null ? i.nextMo() : null;
    }

    private static final IpMO_HandlerInterface IP_HANDLER = new IpMO_HandlerInterface() {
        public String getNodeInterfaceName() throws IpMO_HandlerException {
            ManagedObject ip = first("Ip");
            try {
                // A missing Ip MO gives null rather than an exception; only a failing read is
                // wrapped, with "Ip: " before the cause's message.
                return ip == null ? null : (String) ip.getAttribute("nodeInterfaceName", null);
            } catch (MoAccessException e) {
                throw new IpMO_HandlerException("Ip: " + e.getMessage(), e);
            }
        }
    };

    private static final IpHostLinkMO_HandlerInterface IP_HOST_LINK_HANDLER = new IpHostLinkMO_HandlerInterface() {
        public boolean existsIpHostLinkMo() {
            // Checks presence only; getInterfaceName repeats the lookup rather than reusing this
            // result.
            return first("IpHostLink") != null;
        }

        public String getInterfaceName() throws IpHostLinkMO_HandlerException {
            ManagedObject link = first("IpHostLink");
            try {
                // As for Ip: a missing MO gives null, and a read failure is wrapped with
                // "IpHostLink: " before its message.
                return link == null ? null : (String) link.getAttribute("interfaceName", null);
            } catch (MoAccessException e) {
                throw new IpHostLinkMO_HandlerException("IpHostLink: " + e.getMessage(), e);
            }
        }
    };

    private static final EthernetLinkMO_handlerInterface ETHERNET_LINK_HANDLER = new EthernetLinkMO_handlerInterface() {
        public boolean existsEthernetLinkMo() {
            return first("EthernetLink") != null;
        }

        public String getInterfaceName() throws MoAccessException {
            ManagedObject link = first("EthernetLink");
            // Unlike the other handlers, a read failure passes on as the repository's
            // MoAccessException without wrapping.
            return link == null ? null : (String) link.getAttribute("interfaceName", null);
        }
    };

    /**
     * The private constructor keeps the class from being instantiated; everything is reached
     * through the static getters.
     */
    private ServiceFinder() {
    }

    /**
     * @return access to the Ip MO (its attribute nodeInterfaceName)
     */
    public static IpMO_HandlerInterface getIpMO_HandlerInterface() {
        return IP_HANDLER;
    }

    /**
     * @return access to the IpHostLink MO (its attribute interfaceName)
     */
    public static IpHostLinkMO_HandlerInterface getIpHostLinkMO_HandlerInterface() {
        return IP_HOST_LINK_HANDLER;
    }

    /**
     * @return access to the EthernetLink MO (its attribute interfaceName)
     */
    public static EthernetLinkMO_handlerInterface getEthernetLinkMO_handlerInterface() {
        return ETHERNET_LINK_HANDLER;
    }

    public static SubrackMO_HandlerInterface getSubrackMO_HandlerInterface() {
        // Every getter returns the same shared instance on each call.
        return SUBRACK_HANDLER;
    }

    public static JvmMO_HandlerInterface getJvmMO_HandlerInterface() {
        return JVM_HANDLER;
    }
}
