/*
 * Decodes the reply to a switch module attribute query: initReceive reads thirteen values from the
 * signal stream into fields, and the getters hand them out. getActiveSwitchPlane is the only
 * getter that transforms its value, turning the received plane code into a local index.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * A switch module FRO get attribute response signal. For more information,
 * see FRO signals.
 */

public class SpasSwitchModuleFroGetAttrRsp extends UnlinkedSignal {

    /**
     * Starts at 2, so getResult reports 2 when initReceive has not run or throws before its first
     * read.
     */
    private int result = 2;
    private int switchModuleNumber;
    private int secondSmnEvaluation;
    private int admStateSwitchModule;
    private int admStateSwitchPlaneA;
    private int admStateSwitchPlaneB;
    private int opStateSwitchModule;
    private int opStateSwitchPlaneA;
    private int opStateSwitchPlaneB;
    private int availStatSwitchModule;
    private int availStatSwitchPlaneA;
    private int availStatSwitchPlaneB;
    private int activeSwitchPlane;
    public static final int SIGNO = 230919;


    @Override
    public int getSignalNumber() {
        return SIGNO;
    }



    /**
     * Only constructor; every field except result stays 0 until initReceive fills it.
     */
    public SpasSwitchModuleFroGetAttrRsp() {
        super(SIGNO);
    }

    public int getSwitchModuleNumber() {
        return switchModuleNumber;
    }

    public int getSecondSmnEvaluation() {
        return secondSmnEvaluation;
    }

    public int getAdmStateSwitchModule() {
        return admStateSwitchModule;
    }

    public int getAdmStateSwitchPlaneA() {
        return admStateSwitchPlaneA;
    }

    public int getAdmStateSwitchPlaneB() {
        return admStateSwitchPlaneB;
    }

    public int getOpStateSwitchModule() {
        return opStateSwitchModule;
    }

    public int getOpStateSwitchPlaneA() {
        return opStateSwitchPlaneA;
    }

    public int getOpStateSwitchPlaneB() {
        return opStateSwitchPlaneB;
    }

    public int getAvailStatSwitchModule() {
        return availStatSwitchModule;
    }

    public int getAvailStatSwitchPlaneA() {
        return availStatSwitchPlaneA;
    }

    public int getAvailStatSwitchPlaneB() {
        return availStatSwitchPlaneB;
    }

    /**
     * Maps codes 3, 4, 5 and 1 to indexes 0, 1, 2 and 3, so a received 4 yields 1. Any other code,
     * including the 0 an unread instance holds, is logged as an error on every call and then
     * returned unchanged, so a received 7 comes back as 7.
     */
    public int getActiveSwitchPlane() {
        // Map the plane code received from the resource to the local plane index
        if (activeSwitchPlane == 3)
            return 0;
        else if (activeSwitchPlane == 4)
            return 1;
        else if (activeSwitchPlane == 5)
            return 2;
        else if (activeSwitchPlane == 1)
            return 3;
        // Non supported value
        MessageLog.traceError(getClass(), "activeSwitchPlane from resource is probably faulty.");
        return activeSwitchPlane;
    }

    public int getResult() {
        return result;
    }

    @Override
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            // Thirteen readU16 calls in declaration order, which is the wire layout, so a change
            // on either side shifts every later value. On IOException the error is logged, and
            // fields not yet reached keep their previous values.
            result = sis.readU16();
            switchModuleNumber = sis.readU16();
            secondSmnEvaluation = sis.readU16();
            admStateSwitchModule = sis.readU16();
            admStateSwitchPlaneA = sis.readU16();
            admStateSwitchPlaneB = sis.readU16();
            opStateSwitchModule = sis.readU16();
            opStateSwitchPlaneA = sis.readU16();
            opStateSwitchPlaneB = sis.readU16();
            availStatSwitchModule = sis.readU16();
            availStatSwitchPlaneA = sis.readU16();
            availStatSwitchPlaneB = sis.readU16();
            activeSwitchPlane = sis.readU16();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
        }

    }

    @Override
    public void initSend() {
        // Nothing to send for a response signal

    }

}
