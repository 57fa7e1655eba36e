/*
 * Points the MoMetaDataNames base class at the single properties resource that describes the SOAM
 * MO classes.
 */
package se.elnolia.crbs.supsys.omfapplication;

import se.elnolia.crbs.omf.omfapplication.MoMetaDataNames;

/**
 * The MOM of the support system (SOAM) MO classes: soam_mom.properties beside this class.
 */
public class MoMetaDataNamesSoam extends MoMetaDataNames {

    public MoMetaDataNamesSoam() {
        // The path has no leading slash and names the package folder of this class, where the
        // properties file sits.
        super(new String[] { "se/elnolia/crbs/supsys/omfapplication/soam_mom.properties" });
    }
}
