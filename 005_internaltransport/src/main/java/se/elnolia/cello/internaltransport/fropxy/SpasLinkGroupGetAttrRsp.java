/*
 * Decodes a received reply that carries a result, two Smn values, eight groups of four link
 * entries and three state values. initReceive reads these fields in wire order. For each group it
 * calls constructReliableGroup, which builds a Vector of ReliableGroupLink and also appends the
 * group index to valuesSmnStatus for every entry whose status is WORKING. getRlgLinks and
 * getLinkStatus select a group by index 0 to 7 and scan its four entries, while getRlgroups
 * returns the collected indices. The groups are set only by initReceive, so the query methods
 * depend on it having run first.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.util.Vector;

/**
 * The Response signal contains the Group Attributes.
 */
public class SpasLinkGroupGetAttrRsp extends UnlinkedSignal {

    /**
     * Returned by getSignalNumber and passed to the superclass constructor.
     */
    public static final int SIGNO = 231431;

    /**
     * Status value that makes constructReliableGroup record the entry's group index in
     * valuesSmnStatus.
     */
    public static final int SPAS_PHYSICALLINKSTATUS_WORKING = 1;

    /**
     * Default status when the group index is outside 0 to 7 or no entry in the group has the
     * requested id.
     */
    public static final int SPAS_PHYSICALLINKSTATUS_UNDEFINED = 3;

    private int result;

    private int linkGroupSmn1;

    private int linkGroupSmn2;

    /**
     * Holds one Integer group index per WORKING entry, in read order, so an index repeats once for
     * each working link; two working links in group 3 give [3, 3]. Each call to initReceive
     * appends to it again.
     */
    Vector valuesSmnStatus = new Vector(8);

    /**
     * Each relGroup field holds the four entries of one group, read in index order 0 to 7; it
     * stays null until initReceive runs.
     */
    private Vector relGroup0;

    private Vector relGroup1;

    private Vector relGroup2;

    private Vector relGroup3;

    private Vector relGroup4;

    private Vector relGroup5;

    private Vector relGroup6;

    private Vector relGroup7;

    private int admStateLinkGroup;

    private int opStateLinkGroup;

    private int availStateLinkGroup;

    /**
     * Every group has MAX_NUMBER_OF_LINKS / 2 = 4 entries; findRLG, findStatus and
     * constructReliableGroup all loop to this bound.
     */
    private static final int MAX_NUMBER_OF_LINKS = 8;

    public int getSignalNumber() {
        return SIGNO;
    }

    public SpasLinkGroupGetAttrRsp() {
        super(SIGNO);
    }

    public int getResult() {
        return this.result;
    }

    public int getLinkGroupSmn1() {
        return this.linkGroupSmn1;
    }

    public int getLinkGroupSmn2() {
        return this.linkGroupSmn2;
    }

    public Vector getRelGroup0() {
        return this.relGroup0;
    }

    public Vector getRelGroup1() {
        return this.relGroup1;
    }

    public Vector getRelGroup2() {
        return this.relGroup2;
    }

    public Vector getRelGroup3() {
        return this.relGroup3;
    }

    public Vector getRelGroup4() {
        return this.relGroup4;
    }

    public Vector getRelGroup5() {
        return this.relGroup5;
    }

    public Vector getRelGroup6() {
        return this.relGroup6;
    }

    public Vector getRelGroup7() {
        return this.relGroup7;
    }

    public int getAdmStateLinkGroup() {
        return this.admStateLinkGroup;
    }

    public int getOpStateLinkGroup() {
        return this.opStateLinkGroup;
    }

    public int getAvailStateLinkGroup() {
        return this.availStateLinkGroup;
    }

    /**
     * Returns the four ids of group rlg in stored order. An rlg outside 0 to 7 matches no case and
     * yields an empty array.
     */
    public long[] getRlgLinks(int rlg) { // RLG as parameter
        long[] rlgArray = new long[0];
        switch (rlg) {
        case 0:
            rlgArray = findRLG(getRelGroup0());
            break;
        case 1:
            rlgArray = findRLG(getRelGroup1());
            break;
        case 2:
            rlgArray = findRLG(getRelGroup2());
            break;
        case 3:
            rlgArray = findRLG(getRelGroup3());
            break;
        case 4:
            rlgArray = findRLG(getRelGroup4());
            break;
        case 5:
            rlgArray = findRLG(getRelGroup5());
            break;
        case 6:
            rlgArray = findRLG(getRelGroup6());
            break;
        case 7:
            rlgArray = findRLG(getRelGroup7());
            break;
        }
        return rlgArray;
    }

    /**
     * Reads exactly the first four elements, casting each to ReliableGroupLink and taking its
     * getFroId value.
     */
    private long[] findRLG(Vector relGroup) {
        long[] rlgArray = new long[MAX_NUMBER_OF_LINKS / 2];
        for (int i = 0; i < MAX_NUMBER_OF_LINKS / 2; i++) {
            rlgArray[i] = ((ReliableGroupLink) relGroup.elementAt(i)).getFroId();
        }
        return rlgArray;
    }

    /**
     * Copies valuesSmnStatus into an int array. The array is empty when no entry reported WORKING
     * and repeats an index for each working link in that group.
     */
    public int[] getRlgroups() { // return all RLG in link group
        int[] rlgArray = new int[valuesSmnStatus.size()];
        for (int i = 0; i < valuesSmnStatus.size(); i++) {
            rlgArray[i] = ((Integer) valuesSmnStatus.elementAt(i)).intValue();
        }
        return rlgArray;
    }

    /**
     * Returns SPAS_PHYSICALLINKSTATUS_UNDEFINED for an rlg outside 0 to 7; otherwise findStatus
     * searches that group for the link id.
     */
    public int getLinkStatus(int link, int rlg) { // link and rlg as parameter

        int linkStatus = SPAS_PHYSICALLINKSTATUS_UNDEFINED;
        switch (rlg) {
        case 0:
            linkStatus = findStatus(getRelGroup0(), link);
            break;
        case 1:
            linkStatus = findStatus(getRelGroup1(), link);
            break;
        case 2:
            linkStatus = findStatus(getRelGroup2(), link);
            break;
        case 3:
            linkStatus = findStatus(getRelGroup3(), link);
            break;
        case 4:
            linkStatus = findStatus(getRelGroup4(), link);
            break;
        case 5:
            linkStatus = findStatus(getRelGroup5(), link);
            break;
        case 6:
            linkStatus = findStatus(getRelGroup6(), link);
            break;
        case 7:
            linkStatus = findStatus(getRelGroup7(), link);
            break;
        }
        return linkStatus;
    }

    /**
     * Scans all four entries without stopping at a match, so the last matching entry wins. For ids
     * [5, 7, 5, 9] with statuses [1, 3, 2, 1], link 5 gives 2.
     */
    private int findStatus(Vector relGroup, int link) {
        int linkStatus = SPAS_PHYSICALLINKSTATUS_UNDEFINED;
        ReliableGroupLink rlg = null;
        for (int i = 0; i < MAX_NUMBER_OF_LINKS / 2; i++) {
            rlg = (ReliableGroupLink) relGroup.elementAt(i);
            if (rlg.getFroId() == link) {
                linkStatus = rlg.getLinkStatus();
            }
        }
        return linkStatus;
    }

    /**
     * Read order must match the sender's layout: three U16 values, eight groups of four entries
     * (each a U32 id, a U16 status and a U16 pad), then three U16 state values. An IOException
     * here is swallowed, leaving the unread fields at 0 or null.
     */
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            result = sis.readU16();
            linkGroupSmn1 = sis.readU16();
            linkGroupSmn2 = sis.readU16();
            relGroup0 = constructReliableGroup(sis, 0);
            relGroup1 = constructReliableGroup(sis, 1);
            relGroup2 = constructReliableGroup(sis, 2);
            relGroup3 = constructReliableGroup(sis, 3);
            relGroup4 = constructReliableGroup(sis, 4);
            relGroup5 = constructReliableGroup(sis, 5);
            relGroup6 = constructReliableGroup(sis, 6);
            relGroup7 = constructReliableGroup(sis, 7);
            admStateLinkGroup = sis.readU16();
            opStateLinkGroup = sis.readU16();
            availStateLinkGroup = sis.readU16();

        } catch (IOException e) {
        }
    }

    public void initSend() {
    }

    /**
     * The rlg argument is used only as the index recorded in valuesSmnStatus. If a read throws,
     * the exception is swallowed and the entries built so far are returned.
     */
    private Vector constructReliableGroup(SignalInputStream sis, int rlg) {
        Vector rLink = new Vector(MAX_NUMBER_OF_LINKS / 2);
        try {
            for (int i = 0; i < MAX_NUMBER_OF_LINKS / 2; i++) {
                long froId = sis.readU32();
                int falhaTotal = sis.readU16();
                // The pad value is read and discarded so that the next readU32 starts at the
                // following entry.
                int pad = sis.readU16();
                rLink.addElement(new ReliableGroupLink(froId, falhaTotal));
                // A group index is appended for each WORKING entry, not once per group.
                if (falhaTotal == SPAS_PHYSICALLINKSTATUS_WORKING) {
                    Integer linkGr = new Integer(rlg);
                    valuesSmnStatus.addElement(linkGr);
                }
            }
        } catch (IOException e) {
        }
        return rLink;
    }

}
