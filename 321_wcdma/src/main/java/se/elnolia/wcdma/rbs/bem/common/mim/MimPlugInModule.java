/*
 * Describes the PlugInModule managed object type through its attribute names, the length bounds
 * for moduleType, the administrativeState default and the list of mandatory attributes.
 * productData is typed by the imported NalStruct instead of a boxed scalar or string, and
 * isMandatory answers lookups against the mandatory list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimPlugInModule {
  
  public static final String MOTYPENAME = new String("PlugInModule");
  
  public static final String ATTRNAME_FAULTINDICATOR = "faultIndicator";
  
  public static Integer TYPE_FAULTINDICATOR = null;
  
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
  
  public static Integer TYPE_OPERATIONALSTATE = null;
  
  public static final String ATTRNAME_PLUGINMODULEID = "PlugInModuleId";
  
  public static String TYPE_PLUGINMODULEID = null;
  
  public static final String ATTRNAME_PRODUCTDATA = "productData";
  
  public static NalStruct TYPE_PRODUCTDATA = null;
  
  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
  
  public static Integer TYPE_AVAILABILITYSTATUS = null;
  
  public static final String ATTRNAME_MODULETYPE = "moduleType";
  
  /**
   * moduleType takes length bounds of 0 to 128 inclusive, held as boxed Integers like the other
   * limits.
   */
  public static final Integer MINLEN_MODULETYPE = new Integer(0);
  
  public static final Integer MAXLEN_MODULETYPE = new Integer(128);
  
  public static String TYPE_MODULETYPE = null;
  
  public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
  
  public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(1);
  
  public static Integer TYPE_ADMINISTRATIVESTATE = null;
  
  /**
   * moduleType is the only mandatory attribute, so it is the single name for which isMandatory
   * returns true.
   */
  public static final String[] ATTRLIST_MANDATORY = { "moduleType" };
  
  /**
   * Calls equals on each list entry with the argument, so the match is case-sensitive:
   * "moduleType" yields true, while "ModuleType" or null yields false.
   */
  public static boolean isMandatory(String param_attrName) {
    boolean bFound = false;
    
    for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
      if (ATTRLIST_MANDATORY[i].equals(param_attrName)) {
        bFound = true;
        break;
      }
    }
    
    return bFound;
  }
}
