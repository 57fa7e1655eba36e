/*
 * Holds the attribute reply for one physical link: a result, two endpoint triples (smn, apn,
 * siliport) and three state values. The public fields are set either by the full constructor or by
 * initReceive, which reads ten U16 values in field order from the signal stream. The getters
 * return the fields unchanged, and initSend writes nothing.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

/**
 * The Response signal contains the current Physical Attributes associated with the
 * specific Link object.
 */
public class SpasPhysicalLinkGetAttrRsp extends UnlinkedSignal {

    /**
     * Returned by getSignalNumber and passed to the superclass constructor.
     */
    public static final int SIGNO = 231687;

    public int result;

    public int smn1;

    public int apn1;

    public int siliport1;

    public int smn2;

    public int apn2;

    public int siliport2;

    public int admStatePhysicalLink;

    public int opStatePhysicalLink;

    public int availStatePhysicalLink;

    public SpasPhysicalLinkGetAttrRsp() {
        super(SIGNO);
    }

    /**
     * Sets all ten fields directly without a stream; a later initReceive call would overwrite
     * them.
     */
    public SpasPhysicalLinkGetAttrRsp(int result, int smn1, int apn1, int siliport1, int smn2,
            int apn2, int siliport2, int admStatePhysicalLink, int opStatePhysicalLink,
            int availStatePhysicalLink) {
        super(SIGNO);
        this.result = result;
        this.smn1 = smn1;
        this.apn1 = apn1;
        this.siliport1 = siliport1;
        this.smn2 = smn2;
        this.apn2 = apn2;
        this.siliport2 = siliport2;
        this.admStatePhysicalLink = admStatePhysicalLink;
        this.opStatePhysicalLink = opStatePhysicalLink;
        this.availStatePhysicalLink = availStatePhysicalLink;
    }

    public int getSignalNumber() {
        return SIGNO;
    }

    public int getResult() {
        return this.result;
    }

    public int getSmn1() {
        return this.smn1;
    }

    public int getApn1() {
        return this.apn1;
    }

    public int getSiliport1() {
        return this.siliport1;
    }

    public int getSmn2() {
        return this.smn2;
    }

    public int getApn2() {
        return this.apn2;
    }

    public int getSiliport2() {
        return this.siliport2;
    }

    public int getAdmStatePhysicalLink() {
        return this.admStatePhysicalLink;
    }

    public int getOpStatePhysicalLink() {
        return this.opStatePhysicalLink;
    }

    public int getAvailStatePhysicalLink() {
        return this.availStatePhysicalLink;
    }

    /**
     * Read order must match the sender's layout of ten U16 values. An IOException is swallowed,
     * leaving the remaining fields at their earlier values, which are 0 after the no-argument
     * constructor.
     */
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            result = sis.readU16();
            smn1 = sis.readU16();
            apn1 = sis.readU16();
            siliport1 = sis.readU16();
            smn2 = sis.readU16();
            apn2 = sis.readU16();
            siliport2 = sis.readU16();
            admStatePhysicalLink = sis.readU16();
            opStatePhysicalLink = sis.readU16();
            availStatePhysicalLink = sis.readU16();

        } catch (IOException e) {
        }
    }

    /**
     * Empty, so sending this object writes no payload even when its fields are set.
     */
    public void initSend() {
    }

}
