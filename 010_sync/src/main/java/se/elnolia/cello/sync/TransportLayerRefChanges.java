/*
 * Adds a transportLayerRef attribute to PacketTimeSyncRef MOs by running one
 * CreateTransportLayerRefs action through a modifier.
 */
package se.elnolia.cello.sync;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;

public class TransportLayerRefChanges implements ChangeSet, SynchronizationAueConstants 
{
    @Override
    public void apply(ConverterContext collector) throws AueException 
    {
        MoDataModifier modifier = new MoDataModifierImpl();
        modifier.setup(PACKETTIMESYNCREF, 9000, 18200);
        // A new action for each apply, so its cached collected data starts empty each time this
        // change set runs.
        modifier.add(new CreateTransportLayerRefs());
        modifier.execute(collector);       
    }	  
}
