/*
 * Describes one managed object type entirely through static constants: its type name, the string
 * name of each attribute, and full-range integer bounds for the scalar counters. It also holds a
 * list of mandatory attribute names, which isMandatory searches. That lookup is the only
 * computation; every other member is a field that callers read directly. The TYPE_ fields are
 * static and not assigned in this class, so each starts as null.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimEDchResourcesCell {

    /**
     * Built with new String, so this is a distinct object from the literal; compare it with
     * equals, because == against "EDchResourcesCell" gives false.
     */
    public static final String MOTYPENAME = new String("EDchResourcesCell");

    public static final String ATTRNAME_PMCAPACITYALLOCATTSERVEDCHUSERS = "pmCapacityAllocAttServEDchUsers";
    /**
     * This MIN and MAX pair spans the whole int range, so every Integer value lies inside the
     * bounds. The same full-range pair recurs for each scalar counter below.
     */
    public static final Integer MIN_PMCAPACITYALLOCATTSERVEDCHUSERS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPACITYALLOCATTSERVEDCHUSERS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPACITYALLOCATTSERVEDCHUSERS;

    public static final String ATTRNAME_PMNOUSERSCEDCHEUL = "pmNoUsersCEdchEul";
    /**
     * Array-typed attributes such as this one get no MIN or MAX constants, unlike the scalar
     * Integer attributes around them.
     */
    public static Integer[] TYPE_PMNOUSERSCEDCHEUL;

    public static final String ATTRNAME_PMSUMCAPACITYSERVEDCHUSERS = "pmSumCapacityServEDchUsers";
    public static final Integer MIN_PMSUMCAPACITYSERVEDCHUSERS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMSUMCAPACITYSERVEDCHUSERS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMSUMCAPACITYSERVEDCHUSERS;

    public static final String ATTRNAME_PMCAPACITYSERVEDCHUSERS = "pmCapacityServEDchUsers";
    public static Integer[] TYPE_PMCAPACITYSERVEDCHUSERS;

    public static final String ATTRNAME_EDCHRESOURCESCELLID = "EDchResourcesCellId";
    /**
     * The id attribute has only a name and a String type field, with no bounds or default.
     */
    public static String TYPE_EDCHRESOURCESCELLID;

    public static final String ATTRNAME_PMALLOCREJEDCHRLEUL = "pmAllocRejEdchRlEul";
    public static final Integer MIN_PMALLOCREJEDCHRLEUL = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMALLOCREJEDCHRLEUL = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMALLOCREJEDCHRLEUL;

    public static final String ATTRNAME_PMSUMSQRCAPACITYSERVEDCHUSERS = "pmSumSqrCapacityServEDchUsers";
    public static final Integer MIN_PMSUMSQRCAPACITYSERVEDCHUSERS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMSUMSQRCAPACITYSERVEDCHUSERS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMSUMSQRCAPACITYSERVEDCHUSERS;

    public static final String ATTRNAME_PMCOMMONCHPOWEREUL = "pmCommonChPowerEul";
    public static Integer[] TYPE_PMCOMMONCHPOWEREUL;

    public static final String ATTRNAME_PMCAPACITYALLOCREJSERVEDCHUSERS = "pmCapacityAllocRejServEDchUsers";
    public static final Integer MIN_PMCAPACITYALLOCREJSERVEDCHUSERS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPACITYALLOCREJSERVEDCHUSERS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPACITYALLOCREJSERVEDCHUSERS;

    public static final String ATTRNAME_PMSAMPLESCAPACITYSERVEDCHUSERS = "pmSamplesCapacityServEDchUsers";
    public static final Integer MIN_PMSAMPLESCAPACITYSERVEDCHUSERS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMSAMPLESCAPACITYSERVEDCHUSERS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMSAMPLESCAPACITYSERVEDCHUSERS;

    /**
     * The list is empty, so isMandatory returns false for every attribute name of this type.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Returns if an attribute is mandatory.
     * 
     * @param attrName
     *            The name of the attribute.
     * @return Whether the attribute is mandatory or not.
     */
    public static boolean isMandatory(String attrName) {

        // Linear scan in list order. equals is called on the list entry, not on attrName, so a
        // null attrName yields false instead of throwing. Matching is case-sensitive.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i += 1) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                return true;
            }
        }
        // Reached when no entry matches; with an empty list this happens at once.
        return false;
    }
}
