package se.elnolia.wcdma.rbs.cabinetviewer.vib;

/**
 * A <code>VoDataListener</code> is meant to listen on changes in a @link
 * {@link ViewableObject}
 * <p>
 * 
 * 
 */
public interface VoDataListener {

  /** Event type constant. */
  static final int EVENT_UNSPECIFIED = 0;

  /** Event type constant. */
  static final int EVENT_COLI_DATA_CHANGED = 1;
  
  /** Event type constant. */
  static final int EVENT_MO_DATA_CHANGED = 2;

  /**
   * Called when the state or the data in the viewable object is changed.
   * <p>
   * 
   * @param vo
   *          The viewable object made the call
   * @param eventType
   *          the event type
   */
  void voDataChanged(VoData vo, int eventType);
}
