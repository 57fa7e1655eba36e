/*
 * Wraps one managed object of the node, known only by its LDN, and carries each NAL call to the
 * backend's CM service. No native MO is kept: every operation looks it up again through mo(), so
 * an instance can stand for an MO that does not exist yet and then create it. Arguments and
 * results pass through the backend's toNeal and toNal conversions, and each CmException is
 * rethrown as a NalCmException. Parent, child and notified MOs are new instances built from LDNs
 * that share the same backend.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.impl.neal;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.CmNotificationConsumer;
import se.elnolia.cello.neal.cm.CmSubscription;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmNotificationConsumer;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmSubscription;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;

/**
 * An MO of the node, reached through the NEAL backend's CM service.
 */
class NealMo implements NalMo {

    /**
     * Backend shared with every NealMo derived from this one (parent, children, notified MOs); it
     * supplies the CM service, the log and the value conversions.
     */
    private final NalBackendNeal backend;

    /**
     * Comma-separated RDNs from the root down, e.g. ManagedElement=1,TransportNetwork=1,Aal2Sp=3;
     * type, id and parent are all cut from this string.
     */
    private final String ldn;

    NealMo(NalBackendNeal backend, String ldn) {
        this.backend = backend;
        this.ldn = ldn;
    }

    private Mo mo() throws NalCmException {
        // Fetches the native MO on every call instead of caching it, so no native reference
        // outlives one operation.
        return backend.getCmService().getMo(ldn);
    }

    public String getLdn() {
        return ldn;
    }

    public String getType() {
        // Takes the text after the last comma and keeps what precedes its first '='; ...,Aal2Sp=3
        // gives Aal2Sp. An LDN with one RDN has no comma, lastIndexOf returns -1 and the whole LDN
        // is used.
        String rdn = ldn.substring(ldn.lastIndexOf(',') + 1);
        return rdn.substring(0, rdn.indexOf('='));
    }

    public String getId() {
        // Everything after the last '=' in the whole LDN, e.g. 3 for ...,Aal2Sp=3.
        return ldn.substring(ldn.lastIndexOf('=') + 1);
    }

    public NalMo getParent() {
        int last = ldn.lastIndexOf(',');
        // Drops the last RDN: ManagedElement=1,TransportNetwork=1,Aal2Sp=3 gives
        // ManagedElement=1,TransportNetwork=1, while ManagedElement=1 (no comma) gives null. The
        // parent is built from text only and is not checked to exist.
        return last < 0 ? null : new NealMo(backend, ldn.substring(0, last));
    }

    /**
     * @return the NEAL MO, null when the node cannot be reached
     */
    public Object getNative() {
        try {
            // A lookup failure is logged and turned into null instead of thrown, so callers must
            // check the result.
            return mo();
        } catch (NalCmException e) {
            backend.getLog().nalTraceError(getClass(), "No node for " + ldn, e);
            return null;
        }
    }

    public boolean exists(NalTransaction trans) throws NalCmException {
        try {
            return mo().exists(NalBackendNeal.toNeal(trans));
        } catch (CmException e) {
            throw NalBackendNeal.toNal(e);
        }
    }

    public void create(NalTransaction trans) throws NalCmException {
        // Delegates with an empty attribute list.
        create(new NalNameValue[0], trans);
    }

    public void create(NalNameValue[] attributes, NalTransaction trans) throws NalCmException {
        try {
            // Goes through the CM service by LDN rather than mo(), since the MO is not there yet.
            backend.getCmService().createMo(ldn, backend.toNeal(attributes), NalBackendNeal.toNeal(trans));
        } catch (CmException e) {
            throw NalBackendNeal.toNal(e);
        }
    }

    public void delete(NalTransaction trans) throws NalCmException {
        try {
            backend.getCmService().deleteMo(ldn, NalBackendNeal.toNeal(trans));
        } catch (CmException e) {
            throw NalBackendNeal.toNal(e);
        }
    }

    public void delete(String nameFilter, String valueFilter, int scope, NalTransaction trans) {
        try {
            // Errors are logged and swallowed, so the caller cannot tell a partial delete from a
            // full one; the first failure stops the loop.
            NalMo[] mos = getChildren(nameFilter, valueFilter, scope, trans);
            // Walks the list from its end, so if the list puts an MO before those below it, the
            // deeper MOs are deleted before their parents; the exists check skips entries no
            // longer there when reached.
            for (int i = mos.length - 1; i >= 0; i--) {
                if (mos[i].exists(trans)) {
                    mos[i].delete(trans);
                }
            }
        } catch (NalCmException e) {
            backend.getLog().nalTraceError(getClass(), "Delete below " + ldn + " failed", e);
        }
    }

    public Object action(String actionName, NalNameValue[] arguments, NalTransaction trans) throws NalCmException {
        try {
            // The action's result is unwrapped with getValue() and converted to a NAL value;
            // arguments use the instance conversion, the transaction the static one.
            return backend.toNal(mo().action(actionName, backend.toNeal(arguments), NalBackendNeal.toNeal(trans))
                    .getValue());
        } catch (CmException e) {
            throw NalBackendNeal.toNal(e);
        }
    }

    public NalMo[] getChildren(NalTransaction trans) throws NalCmException {
        // Passes empty filters and scope 1 to the full overload.
        return getChildren("", "", 1, trans);
    }

    public NalMo[] getChildren(String nameFilter, String valueFilter, int scope, NalTransaction trans)
            throws NalCmException {
        try {
            Mo[] mos = mo().getChildren(nameFilter, valueFilter, NalBackendNeal.toScope(scope),
                    NalBackendNeal.toNeal(trans));
            // The cast fails at run time if the conversion returns an array of another type than
            // NalMo[].
            return (NalMo[]) backend.toNal(mos);
        } catch (CmException e) {
            throw NalBackendNeal.toNal(e);
        }
    }

    public NalNameValue[] getAttributes(String[] attributeNames, NalTransaction trans) throws NalCmException {
        try {
            return backend.toNal(mo().getAttributes(attributeNames, NalBackendNeal.toNeal(trans)));
        } catch (CmException e) {
            throw NalBackendNeal.toNal(e);
        }
    }

    public NalNameValue getAttribute(String attributeName, NalTransaction trans) throws NalCmException {
        // Asks for a single name and returns element 0 of the result.
        return getAttributes(new String[] {attributeName}, trans)[0];
    }

    public void setAttribute(String attributeName, Object value, NalTransaction trans) throws NalCmException {
        try {
            // The value is converted to its NEAL form and wrapped in a NameValue under the given
            // name.
            mo().setAttribute(new NameValue(attributeName, backend.toNeal(value)), NalBackendNeal.toNeal(trans));
        } catch (CmException e) {
            throw NalBackendNeal.toNal(e);
        }
    }

    public void setAttributes(NalNameValue[] attributes, NalTransaction trans) throws NalCmException {
        // One set per attribute in array order, each with its own lookup; a failure stops the loop
        // and leaves the earlier sets done within the given transaction.
        for (int i = 0; i < attributes.length; i++) {
            setAttribute(attributes[i].getName(), attributes[i].getValue(), trans);
        }
    }

    /**
     * @return the subscription, null (and the failure logged) if the node refuses it
     */
    public NalCmSubscription subscribe(final int notificationTypes, final NalCmNotificationConsumer consumer) {
        // Adapter from NEAL callbacks to the NAL consumer. The node is asked for the converted
        // notificationTypes, and each callback also tests its own bit in the mask before
        // notifying; the index argument is not passed on. Overflow, communication failure and an
        // inactive subscription are only logged, never reported to the consumer. Inside the
        // anonymous class getClass() names the adapter class, not NealMo.
        CmNotificationConsumer adapter = new CmNotificationConsumer() {
            public void overflowOccurred(String moLdn) {
                backend.getLog().nalTraceError(getClass(), "Notifications lost for " + moLdn);
            }

            public void attributeValueChanged(String moLdn, NameValue[] nameValues, int index) {
                if ((notificationTypes & NalCmNotificationConsumer.AVC) != 0) {
                    // The notified MO is a new NealMo built from the callback's LDN, sent with the
                    // converted name-value pairs.
                    consumer.notify(NalCmNotificationConsumer.AVC, new NealMo(backend, moLdn), backend.toNal(nameValues));
                }
            }

            public void moCreated(String moLdn, int index) {
                if ((notificationTypes & NalCmNotificationConsumer.CREATE) != 0) {
                    // Create and delete carry no attributes, so an empty array is sent.
                    consumer.notify(NalCmNotificationConsumer.CREATE, new NealMo(backend, moLdn), new NalNameValue[0]);
                }
            }

            public void moDeleted(String moLdn, int index) {
                if ((notificationTypes & NalCmNotificationConsumer.DELETE) != 0) {
                    consumer.notify(NalCmNotificationConsumer.DELETE, new NealMo(backend, moLdn), new NalNameValue[0]);
                }
            }

            public void communicationFailed(CmSubscription sub, Node node, String msg) {
                // Logs this MO's LDN, not the node argument.
                backend.getLog().nalTraceError(getClass(), "Subscription on " + ldn + " failed: " + msg);
            }

            public void subscriptionNotActive(CmSubscription sub, Node node) {
                backend.getLog().nalTraceError(getClass(), "Subscription on " + ldn + " not active");
            }
        };
        try {
            return NalBackendNeal.toNal(mo().subscribe(NalBackendNeal.toNeal(notificationTypes), adapter));
        } catch (Exception e) {
            backend.getLog().nalTraceError(getClass(), "Subscribe on " + ldn + " failed", e);
            return null;
        }
    }

    public String toString() {
        return ldn;
    }
}
