package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.HashMap;
import java.util.Map;

/**
 * An instance of this class is used to convert id's to something else
 *  
 * 
 */
public class EnumerationConverter implements ValueConverter {

  private Map enumeration = new HashMap();

  /**
   * @param enumeration
   *          pairs of id and converted value
   */
  public EnumerationConverter(String[][] enumeration) {
    // Each row needs at least two elements. With a duplicate id, the later row wins.
    for (int i = 0; i < enumeration.length; i++) {
      this.enumeration.put(enumeration[i][0], enumeration[i][1]);
    }
  }

  /**
   * @param enumeration
   *          map from id to converted value
   */
  public EnumerationConverter(Map enumeration) {
    // The caller's map is kept as given, so later changes to it affect conversion.
    this.enumeration = enumeration;
  }

  /*
   * (non-Javadoc)
   * 
   * @see se.elnolia.wcdma.rbs.cabinetviewer.vib.ValueConverter#convert(java.lang.Object)
   */
  public Object convert(Object id) {
    if (id == null) {
      return null;
    }
    // The key is the id's string form, so Integer 2 finds the key "2". An unknown id yields null,
    // just as a null id does.
    return enumeration.get(id.toString());
  }

}
