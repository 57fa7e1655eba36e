/*
 * Moves repair delivery note data between the view and the RBS through the RepairDeliveryNote
 * action. writeRepairDeliveryNote packs the user's fields into name/value pairs made by the
 * session's CM name/value factory and hands them to the action; setDataInGUI reads the stored
 * structure back into the view. The MEMBERNAME constants are the member names used in both
 * directions.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.repairdeliverynote;

import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.NameValueFactory;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.RepairDeliveryNote;

public class RepairDeliveryModel {
  public static final String MEMBERNAME_PREPAREDBY = "preparedBy";
  /**
   * Only read here: setDataInGUI shows it, while writeRepairDeliveryNote sends no time/date pair.
   */
  public static final String MEMBERNAME_TIMEDATE = "timeDate";
  public static final String MEMBERNAME_COUNTRYCODE = "countryCode";
  public static final String MEMBERNAME_DESCRIPTIONOFFAULT = "descriptionOfFault";
  public static final String MEMBERNAME_TRNUMBER = "trNumber";
  public static final String MEMBERNAME_REFERENCE = "reference";
  public static final String MEMBERNAME_STATECODE = "stateCode";

  private Operable operable;
  private RepairDeliveryNote action;

  private RepairDeliveryView view;

  public RepairDeliveryModel(Operable operable, RepairDeliveryNote action, RepairDeliveryView view) {
    this.operable = operable;
    this.action = action;
    this.view = view;
  }
  
  protected void writeRepairDeliveryNote(String prepBy, String countryCode, String desOfFault, String trNo,
      String compRef, String stateCode) {
    // The factory is looked up from the operable's session on each write.
    NameValueFactory vf =
        operable.getCvSession().getNealManager().getCmService().getNameValueFactory();
    // The array order (state code third) differs from the parameter order; each pair carries its
    // own member name.
    NameValue[] nva =
        {vf.create(MEMBERNAME_PREPAREDBY, prepBy),
            vf.create(MEMBERNAME_COUNTRYCODE, countryCode),
            vf.create(MEMBERNAME_STATECODE, stateCode),
            vf.create(MEMBERNAME_DESCRIPTIONOFFAULT, desOfFault),
            vf.create(MEMBERNAME_TRNUMBER, trNo), vf.create(MEMBERNAME_REFERENCE, compRef)};
    action.performWriteRepairDeliveryNoteAction(operable, nva);
  }

  protected void setDataInGUI() throws RepairDeliveryException {

    Struct dataStruct;

    dataStruct = action.performReadRepairDeliveryNoteAction(operable);

    // return if no structure(first time usage)
    if (dataStruct == null) {
      // With nothing stored the save button stays enabled, so a first note can be written.
      return;
    }

    // Fields are filled in order; if any lookup or cast throws, the remaining fields stay unset
    // and the exception is dropped.
    try {
      String teaxt;

      teaxt = (String) dataStruct.getMember(MEMBERNAME_PREPAREDBY).getValue();
      view.setPrepBy(teaxt);

      teaxt = (String) dataStruct.getMember(MEMBERNAME_TIMEDATE).getValue();
      view.setDateTime(teaxt);

      teaxt = (String) dataStruct.getMember(MEMBERNAME_COUNTRYCODE).getValue();
      view.setCountryCode(teaxt);

      teaxt = (String) dataStruct.getMember(MEMBERNAME_DESCRIPTIONOFFAULT).getValue();
      view.setDesOfFault(teaxt);

      teaxt = (String) dataStruct.getMember(MEMBERNAME_TRNUMBER).getValue();
      view.setTrNo(teaxt);

      teaxt = (String) dataStruct.getMember(MEMBERNAME_REFERENCE).getValue();
      view.setCompRef(teaxt);

      teaxt = (String) dataStruct.getMember(MEMBERNAME_STATECODE).getValue();
      view.setStateCode(teaxt);

    } catch (Exception e) {}

    // Reached whenever a structure exists, even if reading stopped part-way, so a stored note
    // leaves the window with saving disabled.
    view.disableSaveButton();
  }
}
