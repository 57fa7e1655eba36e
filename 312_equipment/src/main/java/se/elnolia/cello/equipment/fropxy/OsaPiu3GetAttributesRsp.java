/*
 * Decodes the version 3 attribute reply by reusing the whole version 2 layout and appending four
 * U16 indicator fields. The public constructor sets this class's signal number; the protected one
 * lets version 4 reuse the layout under its own.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;


/**
 * The attributes of a plug-in unit FRO (version 3): those of version 2 and the fault, maintenance and status indicators.
 */
public class OsaPiu3GetAttributesRsp extends OsaPiu2GetAttributesRsp {

    public static final int SIGNO = 0x1062A;

    private int operationalIndicator;

    private int faultIndicator;

    private int maintenanceIndicator;

    private int statusIndicator;

    public OsaPiu3GetAttributesRsp() {
        super(SIGNO);
    }

    protected OsaPiu3GetAttributesRsp(int sigNo) {
        super(sigNo);
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            // The indicators follow dVolFreeLim on the wire, so super must run first or every
            // field would be read from the wrong position.
            super.readFields(in);
            operationalIndicator = in.readU16();
            faultIndicator = in.readU16();
            maintenanceIndicator = in.readU16();
            statusIndicator = in.readU16();
    }

    public int getOperationalIndicator() {
        return operationalIndicator;
    }

    public int getFaultIndicator() {
        return faultIndicator;
    }

    public int getMaintenanceIndicator() {
        return maintenanceIndicator;
    }

    public int getStatusIndicator() {
        return statusIndicator;
    }

}
