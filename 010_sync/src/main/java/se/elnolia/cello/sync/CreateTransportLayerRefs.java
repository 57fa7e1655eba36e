/*
 * Gives each handled MO a persistent transportLayerRef attribute, taking its value from collected
 * data where any exists. For each MO, perform looks up the struct whose ldn reference matches the
 * MO's local distinguished name and copies its transportLayerRef element. When no struct matches,
 * or the match has no such element, a new empty reference attribute is registered instead. The
 * collected sequence is read once and cached, so later MOs handled by the same instance reuse it.
 */
package se.elnolia.cello.sync;

import java.util.Enumeration;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.CollectedDataNotFoundException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class CreateTransportLayerRefs implements MoDataAction 
{
	/**
	 * Attribute name used both to read the collected struct element and to name the registered
	 * attribute.
	 */
	static final String TRANSPORT_LAYER_REF = "transportLayerRef";

	// single data coll receiving multiple instances
	private SequenceAttribute collData = null;
	
	@Override
	public void perform(MoDataWrapper moData, ConverterContext collector,
			Coordinator coordinator) throws AueException 
	{
	    // Null means no collected struct matched this MO.
	    StructAttribute transportLayerRef = lookupData(moData, collector, coordinator);
        
	    if(transportLayerRef!=null)
	    {
	        // Either branch registers exactly one transportLayerRef attribute per MO, so every MO
	        // ends up with the attribute.
	        if(transportLayerRef.getElement(TRANSPORT_LAYER_REF,coordinator)!=null)
	            moData.registerPersistentAttr(transportLayerRef.getElement(TRANSPORT_LAYER_REF,coordinator));
	        else
	            moData.registerPersistentAttr(new ReferenceAttribute(TRANSPORT_LAYER_REF,true));
	    }
	    else
	        moData.registerPersistentAttr(new ReferenceAttribute(TRANSPORT_LAYER_REF,true));
	}

	/**
	 * Returns the first collected struct whose ldn reference equals the MO's local distinguished
	 * name, or null when none matches.
	 */
	private StructAttribute lookupData(MoDataWrapper mo, ConverterContext conv, Coordinator coord) throws CollectedDataNotFoundException, AueException 
    {
        // Lazy load: only the first call reads transportLayerRefReferences, and the instance then
        // holds it for later MOs.
        if (collData == null) 
        {
            collData = (SequenceAttribute)conv.getDataReader().getData("transportLayerRefReferences",conv,coord);
        }           
        
        String moLdn = mo.getLocalDistinguishedName();
        
        Enumeration tlRefs = collData.elements();
        while (tlRefs.hasMoreElements()) 
        {           
            StructAttribute tlRef = (StructAttribute) tlRefs.nextElement();
            // A linear scan, so with duplicate ldn entries the earliest one wins.
            if (moLdn.equals(((ReferenceAttribute) tlRef.getElement("ldn", null)).getReferenceAsLDN())==true) 
            {
                return tlRef;
            }
        }
                
        // no collected data for this MO
        return null;
    }
	
}
