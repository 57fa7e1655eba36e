package se.elnolia.cello.internaltransport;

import se.elnolia.cello.internaltransport.mom.SwitchModule;
import se.elnolia.cello.moframework.ManagedObject;

/**
 * Local interface for the SwitchModule MOM class
 */
public interface SwitchModuleMo extends ManagedObject, SwitchModule
{
}
