/*
 * Fills the table suconvertertemptable_00 with four fixed rows, each a "name;value" string joined
 * with SEPARATOR. No managed objects are read and triggerId is not used, so every run writes the
 * same content at row keys 1 to 4.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.StringTable;
import se.elnolia.cello.transaction.Coordinator;

public class GenerateSuAueTable implements DataCollectorAction {
  // Static definitions for database table name separator and values.
  public static final String SU_CONVERTER_TABLE_NAME = "suconvertertemptable_00";
  public static final String SEPARATOR = ";";
  public static final String UPGRADEPACKAGE_TYPENAME = "UpgradePackage";
  public static final String CONFIGURATIONVERSION_TYPENAME = "ConfigurationVersion";
  public static final String UPGRADETRACE_TYPENAME = "UpgradeTrace";
  public static final String RECORDCONVERT = "recordConvert";

  public static final String UPGRADE_PACKAGE_MO_REVISION = "6100";
  public static final String CONFIGURATION_VERSION_MO_REVISION = "7000";
  public static final String UPGRADE_TRACE_MO_REVISION = "6000";
  /**
   * Holds "false", the string form of Boolean.FALSE.
   */
  public static final String FALSE_BOOLEAN = Boolean.FALSE.toString();

  public void perform(CollectorContext context, Coordinator coordinator, String triggerId)
      throws AueException {

    // The table is looked up by name on each call; rows are written through the caller's
    // coordinator.
    StringTable table = context.getStringDatabase().getTable(SU_CONVERTER_TABLE_NAME);

    // Each row holds a type and its revision, the last one the recordConvert flag
    table.writeRow(1, UPGRADEPACKAGE_TYPENAME + SEPARATOR + UPGRADE_PACKAGE_MO_REVISION, coordinator);
    // For example, row 2 becomes "ConfigurationVersion;7000".
    table.writeRow(2, CONFIGURATIONVERSION_TYPENAME + SEPARATOR + CONFIGURATION_VERSION_MO_REVISION, coordinator);
    table.writeRow(3, UPGRADETRACE_TYPENAME + SEPARATOR + UPGRADE_TRACE_MO_REVISION, coordinator);
    // Row 4 holds a flag rather than a revision: "recordConvert;false".
    table.writeRow(4, RECORDCONVERT + SEPARATOR + FALSE_BOOLEAN, coordinator);
  }

}
