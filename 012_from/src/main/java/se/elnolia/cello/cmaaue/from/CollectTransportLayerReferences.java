/*
 * For each PacketTimeSyncRef managed object whose transportLayerRef attribute holds a managed
 * object, builds a packetTimeSyncRef struct. The struct references both the object and that
 * target, and every struct is written as one sequence via the context's data writer. perform walks
 * the type lookup and delegates each object to getRefs, which returns null when the attribute is
 * unset, so that object adds nothing. Unlike the InterfaceIpv4 collector, nothing here stops the
 * scan early.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class CollectTransportLayerReferences implements DataCollectorAction {

	/**
	 * Serves twice: as the attribute read from each object and as the name of the second reference
	 * placed in the struct.
	 */
	private String TRANSPORT_LAYER_REF = "transportLayerRef";


    public void perform(CollectorContext context, Coordinator trans, String revision) throws AueException {

        MoIterator it = context.getMoAccessor().lookupType(Constants.PACKETTIMESYNCREF);
        SequenceAttribute transLayerRefList = new SequenceAttribute("transportLayerRefReferences", false);
        StructAttribute transportLayerIdentityAttributes = null;
        ManagedObject mo = null;

        // A null iterator skips the loop entirely, yet an empty sequence is still written below.
        while (it != null && it.hasMoreElements()) {
            mo = it.nextMo();

            try	{
               transportLayerIdentityAttributes = getRefs(mo);
            } catch (MoAccessException e) {
               // A MoAccessException from any single object aborts the whole collection rather
               // than skipping that object.
               throw new AueException("Unable to process " + mo.getLocalDistinguishedName(), e);
            }

            if (transportLayerIdentityAttributes != null) {
               transLayerRefList.addElement(transportLayerIdentityAttributes);
            }
         }

        context.getDataWriter().writeData(transLayerRefList, context, trans);
    }

    private StructAttribute getRefs(ManagedObject mo) throws MoAccessException {

        ManagedObject transportLayerMo;
        StructAttribute transportLayerIdentityAttributes = null;

        transportLayerMo = (ManagedObject) mo.getAttribute(TRANSPORT_LAYER_REF, null);
        if (transportLayerMo != null) {
           transportLayerIdentityAttributes = new StructAttribute("packetTimeSyncRef", false);
           transportLayerIdentityAttributes.addElement(new ReferenceAttribute("ldn", false, mo));
           transportLayerIdentityAttributes.addElement(new ReferenceAttribute(TRANSPORT_LAYER_REF, true, transportLayerMo));
        }

        return transportLayerIdentityAttributes;
    }
}
