/*
 * For each InterfaceIpv4 managed object whose aclIngress attribute holds a managed object, builds
 * a struct with two references: one to the object itself and one to its aclIngress target. All
 * such structs are written as one sequence through the context's data writer. perform walks the
 * type lookup and hands each object to getRefs, which returns null when there is nothing to
 * record. A static flag shared by all instances stops the scan once an object lacks the aclIngress
 * attribute.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class CollectInterfaceIpv4References implements DataCollectorAction {

    /**
     * Static and package-visible, so once getRefs clears it, every later perform call in this
     * class loader skips the loop; nothing in this file sets it back to true.
     */
    static boolean checkInterfaceIpv4 = true;

    public void perform(CollectorContext context, Coordinator trans, String revision) throws AueException {

        MoIterator it = context.getMoAccessor().lookupType(Constants.INTERFACE_IPV4);

        SequenceAttribute ipv4ReferenceList = new SequenceAttribute("interfaceIpv4References", false);
        StructAttribute v4RefAttributes = null;
        ManagedObject mo = null;

        if (it != null) {

            // The flag is tested before each object, so the object that lacked the attribute
            // contributes nothing and the remaining objects are never read.
            while (it.hasMoreElements() && checkInterfaceIpv4) {

                mo = it.nextMo();

                try {
                    v4RefAttributes = getRefs(mo);
                } catch (MoAccessException e) {
                    // Any access failure aborts the whole collection, naming the failing object by
                    // its local distinguished name.
                    throw new AueException("Unable to process " + mo.getLocalDistinguishedName(), e);
                }

                if (v4RefAttributes != null) {
                    ipv4ReferenceList.addElement(v4RefAttributes);
                }
            }
        }

        // Reached even when the lookup returned null or no object matched, in which case an empty
        // sequence is written.
        context.getDataWriter().writeData(ipv4ReferenceList, context, trans);
    }

    private StructAttribute getRefs(ManagedObject mo) throws MoAccessException {

        ManagedObject aclIngressMo;
        StructAttribute v4RefAttributes = null;

        try {
            aclIngressMo = (ManagedObject) mo.getAttribute("aclIngress", null);
            if (aclIngressMo != null) {
                v4RefAttributes = new StructAttribute("interfaceIpv4Ref", false);
                v4RefAttributes.addElement(new ReferenceAttribute("ldn", false, mo));
                v4RefAttributes.addElement(new ReferenceAttribute("aclIngress", true, aclIngressMo));
            }
        } catch (NoSuchAttributeException e) {
            checkInterfaceIpv4 = false;
        }

        return v4RefAttributes;
    }
}
