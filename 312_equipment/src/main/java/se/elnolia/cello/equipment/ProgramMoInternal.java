package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * A Program MO (a program of a load module run on a plug-in unit) as the node sees it.
 */
public interface ProgramMoInternal extends ManagedObject {

    /** The MO class of the program's loadModule reference. */
    public static final String LM_CLASSNAME = "LoadModule";
}
