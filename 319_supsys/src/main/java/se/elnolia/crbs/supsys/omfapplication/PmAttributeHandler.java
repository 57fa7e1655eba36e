package se.elnolia.crbs.supsys.omfapplication;

/**
 * The handler of the PM attributes (counters) of the support system's MOs, with which the SOAM
 * OMF context is created. The counters themselves are registered with the PM counter
 * registration service (OmfApplication.start).
 */
public class PmAttributeHandler {
}
