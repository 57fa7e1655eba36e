package se.elnolia.wcdma.rbs.cabinetviewer.vib;

/**
 * 
 * This class declares names for different properties belonging to a VO. VibTemplates or single
 * MoRelationship entries.
 * <p>
 * The following predefine properties can be set:
 * <ul>
 * <li>SHOW_LEDS</li>
 * <li>POSITION</li>
 * <li>USE_HORIZONTAL_LABEL</li>
 * </ul>
 * 
 * 
 */
public interface VoPropertyTypes {
  
  /** {@value} */
  String YES = "YES";

  /** {@value} */
  String NO = "NO";

  /**
   * A VO property telling whether LEDs are shown.
   */
  String SHOW_LEDS = "SHOW_LEDS";

  /**
   * The {@code POSITION_BOTTOM} option indicates that a label should be drawn at the bottom of a
   * VO, if possible.
   */
  String POSITION_BOTTOM = "POSITION_BOTTOM";

  /**
   * The {@code USE_HORIZONTAL_LABEL} indicates that a label should always be drawn in
   * a horizontal orientation, no matter what the orientation of the VO is.
   */
  String USE_HORIZONTAL_LABEL = "USE_HORIZONTAL_LABEL";

  /** A VO property for the position. */
  String POSITION = "POSITION";
  
}
