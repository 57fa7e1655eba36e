package se.elnolia.cello.managedelement;

import se.elnolia.cello.managedelement.mom.DataCollectionGeneration;
import se.elnolia.cello.moframework.ManagedObject;

/**
 * DataCollectionGeneration Managed Object
 */
public interface DataCollectionGenerationMo extends ManagedObject, DataCollectionGeneration
{
}
