/*
 * Adds eight optional-looking reference attributes, assistingReference1 to assistingReference8, as
 * one conversion change set for the Synchronization MO class. A fresh modifier is set up, filled
 * with one add-attribute action per reference, and then run against the converter context.
 */
package se.elnolia.cello.sync;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddReferenceAttrAction;

/**
 * Used by SynchronizationAueMopplet as the last step, from revision C18_LSV236 to C18_LSV251.
 */
public class AssistingRefChanges implements ChangeSet, SynchronizationAueConstants 
{
    @Override
    public void apply(ConverterContext collector) throws AueException 
    {
        MoDataModifier modifier = new MoDataModifierImpl();
        // The modifier must be set up before actions are added; the first argument selects the
        // Synchronization MO class.
        modifier.setup(SYNCHRONIZATION, 3000, 19100);
        
        // Each action adds one reference attribute by name; the eight names run in numeric order.
        modifier.add(new AddReferenceAttrAction("assistingReference1",true));
        modifier.add(new AddReferenceAttrAction("assistingReference2",true));
        modifier.add(new AddReferenceAttrAction("assistingReference3",true));
        modifier.add(new AddReferenceAttrAction("assistingReference4",true));
        modifier.add(new AddReferenceAttrAction("assistingReference5",true));
        modifier.add(new AddReferenceAttrAction("assistingReference6",true));
        modifier.add(new AddReferenceAttrAction("assistingReference7",true));
        modifier.add(new AddReferenceAttrAction("assistingReference8",true));
        
        // Executing last makes sure all eight actions are registered before the modifier runs on
        // the collector.
        modifier.execute(collector);
    }	  

}
