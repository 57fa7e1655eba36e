/*
 * Resource bundle holding fixed key/value settings: a service name, three pvWanted values and an
 * FRO type. getContents hands out a copy of the table.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

public
class osa_equ_PlugInUnit_mi extends ListResourceBundle
{
  static final Object[][] CONTENTS = { { "serviceName", "CelloPlugInUnit" },
                                       { "pvFirstWanted"  , "R10A" },
                                       { "pvSecondWanted" , "R10A" },
                                       { "pvThirdWanted"  , "R10A" },
                                       { "froType"        , "604" }
                                     };

public static final int OSA_PIU_ACTION_DISABLE_PERSISTENT = 100;

public
Object[][]
getContents()
  {
    // clone copies only the outer array; the inner key/value rows are still shared with CONTENTS.
    return CONTENTS.clone();
  }
}
