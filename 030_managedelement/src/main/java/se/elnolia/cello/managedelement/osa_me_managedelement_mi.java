/*
 * Supplies five string entries to ListResourceBundle lookup. getContents returns a clone, so each
 * caller gets a new outer array, while the two-element rows are the same objects as in CONTENTS.
 */
package se.elnolia.cello.managedelement;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the managedElement constants.
 */

public class osa_me_managedelement_mi
    extends ListResourceBundle 
{
    static final Object[][] CONTENTS = {
	{ "serviceName", "CelloMeResource" },
	{ "pvFirstWanted", "R5B" },
	{ "pvSecondWanted", "R5B" },
	{ "pvThirdWanted", "R5B" },
	{ "froType", "601" }
    };

    public Object[][] getContents() {
	return CONTENTS.clone();
    }
}
