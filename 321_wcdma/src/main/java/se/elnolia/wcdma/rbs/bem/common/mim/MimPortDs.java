/*
 * Names the members of a port data structure as string constants, each paired with a TYPE_ field
 * whose declared class, Integer or String, gives that member's value kind. No member is listed as
 * mandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPortDs {
    /**
     * This is a separate object from the literal, so match it with equals, not ==.
     */
    public static final String STRUCTNAME=new String("PortDs");
    public static final String MEMBERNAME_SYNCINTERVAL="syncInterval";
    /**
     * The TYPE_ fields are never assigned here and start as null.
     */
    public static Integer TYPE_SYNCINTERVAL;
    public static final String MEMBERNAME_PORTNUMBER="portNumber";
    public static Integer TYPE_PORTNUMBER;
    public static final String MEMBERNAME_PEERMEANPATHDELAY="peerMeanPathDelay";
    public static Integer TYPE_PEERMEANPATHDELAY;
    public static final String MEMBERNAME_PORTCLOCKIDENTITY="portClockIdentity";
    public static String TYPE_PORTCLOCKIDENTITY;
    public static final String MEMBERNAME_MINDELAYREQINTERVAL="minDelayReqInterval";
    public static Integer TYPE_MINDELAYREQINTERVAL;
    public static final String MEMBERNAME_ANNOUNCEINTERVAL="announceInterval";
    public static Integer TYPE_ANNOUNCEINTERVAL;
    public static final String MEMBERNAME_DELAYMECHANISM="delayMechanism";
    public static String TYPE_DELAYMECHANISM;
    public static final String MEMBERNAME_PORTSTATE="portState";
    public static Integer TYPE_PORTSTATE;
    public static final String MEMBERNAME_ANNOUNCERECEIPTTIMEOUT="announceReceiptTimeout";
    public static Integer TYPE_ANNOUNCERECEIPTTIMEOUT;
    public static final String MEMBERNAME_MINPDELAYREQINTERVAL="minPdelayReqInterval";
    public static Integer TYPE_MINPDELAYREQINTERVAL;
    public static final String MEMBERNAME_VERSIONNUMBER="versionNumber";
    public static Integer TYPE_VERSIONNUMBER;

    public static final String[] ATTRLIST_MANDATORY={

    };

    /**
     * Calls equals on each list entry, so null input yields false; with the empty list every call
     * returns false.
     */
    public static boolean isMandatory(String attributeName) {
        boolean ret = false;
        for(int i=0;i<ATTRLIST_MANDATORY.length;i++) {
            if(ATTRLIST_MANDATORY[i].equals(attributeName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }
}
