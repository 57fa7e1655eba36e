package se.elnolia.cello.configurationversion.base;

/**
 * A part of the configuration version function that carries out one kind of action on a thread
 * of its own (see GenerateDbDumper), started through initiateThread.
 */
public abstract class CV_SubFunctionController {

    /**
     * Starts the thread that carries out the next queued request.
     */
    public abstract void initiateThread();
}
