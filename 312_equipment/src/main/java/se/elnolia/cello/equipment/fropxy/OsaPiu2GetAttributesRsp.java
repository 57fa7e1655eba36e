/*
 * Decodes the version 2 plug-in unit attribute reply: readFields reads the shared header, then
 * each field in wire order, and the getters return what was decoded. Versions 3 and 4 extend it
 * through the protected constructor and append their fields after these. readString is also used
 * by OsaPiuHwTestResultRsp for its fixed-width text.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * The attributes of a plug-in unit FRO (version 2): result (1 success), froId, the states, group number, allowed restarts, role, hardware test status, LEDs and product data.
 */
public class OsaPiu2GetAttributesRsp extends EquipmentFroRsp {

    public static final int SIGNO = 0x10605;

    private int admState;

    private int operState;

    private int availStatus;

    private int piuGroupNumber;

    private int allowedSeqRestarts;

    private int role;

    private int hwTestStatus;

    private int greenLed;

    private int yellowLed;

    private int redLed;

    private String admProductNumber;

    private String admProductRevision;

    /** The lowest free space of the general processor's volume D (kbyte). */
    private int dVolFreeLim;

    public OsaPiu2GetAttributesRsp() {
        super(SIGNO);
    }

    /**
     * Lets a subclass keep this field layout under its own signal number.
     */
    protected OsaPiu2GetAttributesRsp(int sigNo) {
        super(sigNo);
    }

    @Override
    protected void readFields(SignalInputStream in) throws IOException {
            super.readFields(in);
            admState = in.readU16();
            operState = in.readU16();
            availStatus = in.readU16();
            // U32 fields are cast to int, so a value of 2^31 or more reads as negative: 0xFFFFFFFF
            // becomes -1.
            piuGroupNumber = (int) in.readU32();
            allowedSeqRestarts = in.readU16();
            role = in.readU16();
            hwTestStatus = in.readU16();
            greenLed = in.readU16();
            yellowLed = in.readU16();
            redLed = in.readU16();
            // readString consumes the full 25 and 8 bytes even when the text is shorter, which
            // keeps dVolFreeLim in its place after them.
            admProductNumber = readString(in, 25);
            admProductRevision = readString(in, 8);
            dVolFreeLim = (int) in.readU32();
    }

    public int getAdmState() {
        return admState;
    }

    public int getOperState() {
        return operState;
    }

    public int getAvailStatus() {
        return availStatus;
    }

    public int getPiuGroupNumber() {
        return piuGroupNumber;
    }

    public int getAllowedSeqRestarts() {
        return allowedSeqRestarts;
    }

    public int getRole() {
        return role;
    }

    public int getHwTestStatus() {
        return hwTestStatus;
    }

    public int getGreenLed() {
        return greenLed;
    }

    public int getYellowLed() {
        return yellowLed;
    }

    public int getRedLed() {
        return redLed;
    }

    public String getAdmProductNumber() {
        return admProductNumber;
    }

    public int getDVolFreeLim() {
        return dVolFreeLim;
    }

    public String getAdmProductRevision() {
        return admProductRevision;
    }

    /** Reads a string field of the width, up to its first zero byte. */
    static String readString(SignalInputStream in, int width) throws IOException {
        // Example: width 8 holding bytes R, 1, A and then zeros gives "R1A"; with no zero byte all
        // 8 bytes become characters, and a zero in the first byte gives an empty result.
        // ISO-8859-1 maps each byte to one character, so the length never exceeds the width.
        byte[] bytes = in.readS8Array(width);
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, "ISO-8859-1");
    }

}
