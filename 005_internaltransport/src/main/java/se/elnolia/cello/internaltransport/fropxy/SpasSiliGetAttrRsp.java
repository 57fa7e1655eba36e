/*
 * Carries the reply to an attribute query for one Sili unit and its eight ports, as a signal
 * identified by SIGNO. On the receive side, an empty instance is built and initReceive fills all
 * 30 fields from the signal stream in a fixed order. Callers then read the fields through the
 * getters. getActivePorts and the three per-port lookups give indexed access over the flat
 * per-port fields, so a port number picks which field is read. Nothing is written when sending, so
 * the full constructor only sets fields inside the object.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.util.Vector;

public class SpasSiliGetAttrRsp extends UnlinkedSignal {

    /**
     * Signal number passed to the superclass by both constructors and also returned by
     * getSignalNumber, so this one constant keeps them in step.
     */
    public static final int SIGNO = 232199;

    /**
     * Holds the values read by initReceive; on an instance made with the no-argument constructor
     * every one of these fields stays 0 until that read happens.
     */
    private int result;
    private int smn;
    private int apn;
    private int admStateSili;
    private int opStateSili;
    private int availStateSili;
    /**
     * Each of ports 0 to 7 has an operational state, an availability state and a port status,
     * declared in the same order in which initReceive reads them.
     */
    private int opStateSiliPort0;
    private int availStateSiliPort0;
    private int portStatusSiliPort0;
    private int opStateSiliPort1;
    private int availStateSiliPort1;
    private int portStatusSiliPort1;
    private int opStateSiliPort2;
    private int availStateSiliPort2;
    private int portStatusSiliPort2;
    private int opStateSiliPort3;
    private int availStateSiliPort3;
    private int portStatusSiliPort3;
    private int opStateSiliPort4;
    private int availStateSiliPort4;
    private int portStatusSiliPort4;
    private int opStateSiliPort5;
    private int availStateSiliPort5;
    private int portStatusSiliPort5;
    private int opStateSiliPort6;
    private int availStateSiliPort6;
    private int portStatusSiliPort6;
    private int opStateSiliPort7;
    private int availStateSiliPort7;
    private int portStatusSiliPort7;

    /**
     * Used only as the starting capacity of the Vector in getActivePorts; it matches the eight
     * port field groups, but nothing else reads it.
     */
    private static final int MAX_NUMBER_OF_SILI_PORT = 8;

    /**
     * Port-status codes compared with the portStatusSiliPortN fields; within this class only
     * SPAS_PORTSTATUS_NOT_INSTALLED is tested, by getActivePorts.
     */
    public static final int SPAS_PORTSTATUS_ACTIVE = 1;
    public static final int SPAS_PORTSTATUS_PASSIVE = 2;
    public static final int SPAS_PORTSTATUS_NOT_CONNECTED = 3;
    public static final int SPAS_PORTSTATUS_LOCKED = 4;
    public static final int SPAS_PORTSTATUS_NOT_INSTALLED = 5;

    /**
     * Receive-side constructor: every field starts at 0, and initReceive is expected to load the
     * real values afterwards.
     */
    public SpasSiliGetAttrRsp() {
        super(SIGNO);
    }

    /**
     * Sets every field directly, with parameters in the same order initReceive reads them; because
     * initSend writes nothing, these values stay within the object.
     */
    public SpasSiliGetAttrRsp(int result, int smn, int apn, int admStateSili,
                    int opStateSili, int availStateSili, int opStateSiliPort0,
                    int availStateSiliPort0, int portStatusSiliPort0,
                    int opStateSiliPort1, int availStateSiliPort1,
                    int portStatusSiliPort1, int opStateSiliPort2,
                    int availStateSiliPort2, int portStatusSiliPort2,
                    int opStateSiliPort3, int availStateSiliPort3,
                    int portStatusSiliPort3, int opStateSiliPort4,
                    int availStateSiliPort4, int portStatusSiliPort4,
                    int opStateSiliPort5, int availStateSiliPort5,
                    int portStatusSiliPort5, int opStateSiliPort6,
                    int availStateSiliPort6, int portStatusSiliPort6,
                    int opStateSiliPort7, int availStateSiliPort7,
                    int portStatusSiliPort7) {
        super(SIGNO);
        this.result = result;
        this.smn = smn;
        this.apn = apn;
        this.admStateSili = admStateSili;
        this.opStateSili = opStateSili;
        this.availStateSili = availStateSili;
        this.opStateSiliPort0 = opStateSiliPort0;
        this.availStateSiliPort0 = availStateSiliPort0;
        this.portStatusSiliPort0 = portStatusSiliPort0;
        this.opStateSiliPort1 = opStateSiliPort1;
        this.availStateSiliPort1 = availStateSiliPort1;
        this.portStatusSiliPort1 = portStatusSiliPort1;
        this.opStateSiliPort2 = opStateSiliPort2;
        this.availStateSiliPort2 = availStateSiliPort2;
        this.portStatusSiliPort2 = portStatusSiliPort2;
        this.opStateSiliPort3 = opStateSiliPort3;
        this.availStateSiliPort3 = availStateSiliPort3;
        this.portStatusSiliPort3 = portStatusSiliPort3;
        this.opStateSiliPort4 = opStateSiliPort4;
        this.availStateSiliPort4 = availStateSiliPort4;
        this.portStatusSiliPort4 = portStatusSiliPort4;
        this.opStateSiliPort5 = opStateSiliPort5;
        this.availStateSiliPort5 = availStateSiliPort5;
        this.portStatusSiliPort5 = portStatusSiliPort5;
        this.opStateSiliPort6 = opStateSiliPort6;
        this.availStateSiliPort6 = availStateSiliPort6;
        this.portStatusSiliPort6 = portStatusSiliPort6;
        this.opStateSiliPort7 = opStateSiliPort7;
        this.availStateSiliPort7 = availStateSiliPort7;
        this.portStatusSiliPort7 = portStatusSiliPort7;
    }

    /**
     * Returns SIGNO, the same number given to the superclass constructor.
     */
    @Override
    public int getSignalNumber() {
        return SIGNO;
    }

    public int getResult() {
        return result;
    }

    public int getSmn() {
        return smn;
    }

    public int getApn() {
        return apn;
    }

    public int getAdmStateSili() {
        return admStateSili;
    }

    public int getOpStateSili() {
        return opStateSili;
    }

    public int getAvailStateSili() {
        return availStateSili;
    }

    public int getOpStateSiliPort0() {
        return opStateSiliPort0;
    }

    public int getAvailStateSiliPort0() {
        return availStateSiliPort0;
    }

    /**
     * The getter is named for a status state but returns the portStatusSiliPort0 field; the same
     * pattern holds for ports 1 to 7.
     */
    public int getStatusStateSiliPort0() {
        return portStatusSiliPort0;
    }

    public int getOpStateSiliPort1() {
        return opStateSiliPort1;
    }

    public int getAvailStateSiliPort1() {
        return availStateSiliPort1;
    }

    public int getStatusStateSiliPort1() {
        return portStatusSiliPort1;
    }

    public int getOpStateSiliPort2() {
        return opStateSiliPort2;
    }

    public int getAvailStateSiliPort2() {
        return availStateSiliPort2;
    }

    public int getStatusStateSiliPort2() {
        return portStatusSiliPort2;
    }

    public int getOpStateSiliPort3() {
        return opStateSiliPort3;
    }

    public int getAvailStateSiliPort3() {
        return availStateSiliPort3;
    }

    public int getStatusStateSiliPort3() {
        return portStatusSiliPort3;
    }

    public int getOpStateSiliPort4() {
        return opStateSiliPort4;
    }

    public int getAvailStateSiliPort4() {
        return availStateSiliPort4;
    }

    public int getStatusStateSiliPort4() {
        return portStatusSiliPort4;
    }

    public int getOpStateSiliPort5() {
        return opStateSiliPort5;
    }

    public int getAvailStateSiliPort5() {
        return availStateSiliPort5;
    }

    public int getStatusStateSiliPort5() {
        return portStatusSiliPort5;
    }

    public int getOpStateSiliPort6() {
        return opStateSiliPort6;
    }

    public int getAvailStateSiliPort6() {
        return availStateSiliPort6;
    }

    public int getStatusStateSiliPort6() {
        return portStatusSiliPort6;
    }

    public int getOpStateSiliPort7() {
        return opStateSiliPort7;
    }

    public int getAvailStateSiliPort7() {
        return availStateSiliPort7;
    }

    /**
     * Port 7's status getter is spelled getStatuslStateSiliPort7, and getActivePorts and
     * getSilPortState call it by that exact name.
     */
    public int getStatuslStateSiliPort7() {
        return portStatusSiliPort7;
    }

    /**
     * Lists in ascending order the indexes of ports whose status is anything other than
     * SPAS_PORTSTATUS_NOT_INSTALLED, so passive, locked and not-connected ports are included too.
     * For statuses 1,2,5,3,5,5,4,1 on ports 0 to 7 the result is {0,1,3,6,7}. On an unfilled
     * instance every status is 0, so all eight indexes come back.
     */
    public int[] getActivePorts() {

        // Matches are collected first because the count is only known after all eight ports have
        // been checked.
        Vector<Integer> ports = new Vector<Integer>(MAX_NUMBER_OF_SILI_PORT);

        if (getStatusStateSiliPort0() != SPAS_PORTSTATUS_NOT_INSTALLED)
            ports.addElement(new Integer(0));
        if (getStatusStateSiliPort1() != SPAS_PORTSTATUS_NOT_INSTALLED)
            ports.addElement(new Integer(1));
        if (getStatusStateSiliPort2() != SPAS_PORTSTATUS_NOT_INSTALLED)
            ports.addElement(new Integer(2));
        if (getStatusStateSiliPort3() != SPAS_PORTSTATUS_NOT_INSTALLED)
            ports.addElement(new Integer(3));
        if (getStatusStateSiliPort4() != SPAS_PORTSTATUS_NOT_INSTALLED)
            ports.addElement(new Integer(4));
        if (getStatusStateSiliPort5() != SPAS_PORTSTATUS_NOT_INSTALLED)
            ports.addElement(new Integer(5));
        if (getStatusStateSiliPort6() != SPAS_PORTSTATUS_NOT_INSTALLED)
            ports.addElement(new Integer(6));
        if (getStatuslStateSiliPort7() != SPAS_PORTSTATUS_NOT_INSTALLED)
            ports.addElement(new Integer(7));

        // Copies the boxed values into a primitive array sized exactly to the matches; with no
        // matches the result is a zero-length array rather than null.
        int[] portArray = new int[ports.size()];
        for (int i = 0; i < ports.size(); i++) {
            portArray[i] = ports.elementAt(i).intValue();
        }

        return portArray;

    }

    /**
     * Maps a port index to that port's status field. Any index outside 0 to 7, such as 8 or -1,
     * matches no case and returns the initial -1.
     */
    public int getSilPortState(int port) {
        int state = -1;
        switch (port) {
        case 0:
            state = getStatusStateSiliPort0();
            break;
        case 1:
            state = getStatusStateSiliPort1();
            break;
        case 2:
            state = getStatusStateSiliPort2();
            break;
        case 3:
            state = getStatusStateSiliPort3();
            break;
        case 4:
            state = getStatusStateSiliPort4();
            break;
        case 5:
            state = getStatusStateSiliPort5();
            break;
        case 6:
            state = getStatusStateSiliPort6();
            break;
        case 7:
            state = getStatuslStateSiliPort7();
            break;
        }
        return state;
    }    
    
    /**
     * Same dispatch as getSilPortState but for the operational state: getSilOperState(3) returns
     * opStateSiliPort3, and getSilOperState(8) returns -1.
     */
    public int getSilOperState(int port) {
        int state = -1;
        switch (port) {
        case 0:
            state = getOpStateSiliPort0();
            break;
        case 1:
            state = getOpStateSiliPort1();
            break;
        case 2:
            state = getOpStateSiliPort2();
            break;
        case 3:
            state = getOpStateSiliPort3();
            break;
        case 4:
            state = getOpStateSiliPort4();
            break;
        case 5:
            state = getOpStateSiliPort5();
            break;
        case 6:
            state = getOpStateSiliPort6();
            break;
        case 7:
            state = getOpStateSiliPort7();
            break;
        }
        return state;
    }

    /**
     * Same dispatch for the availability state, again returning -1 for any index outside 0 to 7.
     */
    public int getSilAvailState(int port) {
        int state = -1;
        switch (port) {
        case 0:
            state = getAvailStateSiliPort0();
            break;
        case 1:
            state = getAvailStateSiliPort1();
            break;
        case 2:
            state = getAvailStateSiliPort2();
            break;
        case 3:
            state = getAvailStateSiliPort3();
            break;
        case 4:
            state = getAvailStateSiliPort4();
            break;
        case 5:
            state = getAvailStateSiliPort5();
            break;
        case 6:
            state = getAvailStateSiliPort6();
            break;
        case 7:
            state = getAvailStateSiliPort7();
            break;
        }
        return state;
    }    
    
    
    /**
     * Reads 30 values, each with readU16: result, smn, apn and the three whole-unit states, then
     * for each port 0 to 7 its operational state, availability state and port status. The read
     * order is the wire layout, so reordering, adding or removing a read shifts every later field.
     */
    @Override
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        // If a read throws partway, fields already read keep their new values and the rest keep
        // whatever they held before.
        try {
            result = sis.readU16();
            smn = sis.readU16();
            apn = sis.readU16();
            admStateSili = sis.readU16();
            opStateSili = sis.readU16();
            availStateSili = sis.readU16();
            opStateSiliPort0 = sis.readU16();
            availStateSiliPort0 = sis.readU16();
            portStatusSiliPort0 = sis.readU16();
            opStateSiliPort1 = sis.readU16();
            availStateSiliPort1 = sis.readU16();
            portStatusSiliPort1 = sis.readU16();
            opStateSiliPort2 = sis.readU16();
            availStateSiliPort2 = sis.readU16();
            portStatusSiliPort2 = sis.readU16();
            opStateSiliPort3 = sis.readU16();
            availStateSiliPort3 = sis.readU16();
            portStatusSiliPort3 = sis.readU16();
            opStateSiliPort4 = sis.readU16();
            availStateSiliPort4 = sis.readU16();
            portStatusSiliPort4 = sis.readU16();
            opStateSiliPort5 = sis.readU16();
            availStateSiliPort5 = sis.readU16();
            portStatusSiliPort5 = sis.readU16();
            opStateSiliPort6 = sis.readU16();
            availStateSiliPort6 = sis.readU16();
            portStatusSiliPort6 = sis.readU16();
            opStateSiliPort7 = sis.readU16();
            availStateSiliPort7 = sis.readU16();
            portStatusSiliPort7 = sis.readU16();
        } catch (IOException e) {
        }
    }

    @Override
    public void initSend() {
        // Nothing to send for a response signal
    }

}
