package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * An Extractor that has the ability to choose between several Extractors. These are given at
 * construction. When get() is called, the first one that returns a non-null value is used. When
 * setVo(VoData) is called, all are set. When getAttributeName() is called, the first is used.
 *
 *
 */
public class SuperExtractor implements AttributeExtractor {
  /**
   * Order is priority: earlier extractors win in get() and supply getAttributeName().
   */
  final AttributeExtractor[] extractors;


  public SuperExtractor(AttributeExtractor[] extractors) {
    this.extractors = extractors;
  }


  public AttributeExtractor[] getExtractors() {
    return extractors;
  }

  public void setVo(VoData vo) {
    for (int i = 0; i < extractors.length; i++) {
      extractors[i].setVo(vo);
    }
  }

  /**
   * An empty array, or all extractors returning null, yields null.
   */
  public Object get() {
    Object value = null;

    for (int i = 0; i < extractors.length; i++) {
      value = extractors[i].get();
      if (value != null) return value;
    }
    return null;
  }


  public boolean isExisting() {
    for (int i = 0; i < extractors.length; i++) {
      if (extractors[i].isExisting()) return true;
    }
    return false;
  }


  /**
   * Needs at least one extractor, or this throws ArrayIndexOutOfBoundsException.
   */
  public String getAttributeName() {
    return extractors[0].getAttributeName();
  }

  public String[] getAttributeNames() {
    String[] names = new String[extractors.length];
    for (int i = 0; i < names.length; i++) {
      names[i] = extractors[i].getAttributeName();
    }
    return names;
  }


  /**
   * The key is the attribute name, not a struct member name.
   */
  public String getKey() {
    return getAttributeName();
  }

  public String[] getKeys() {
    return getAttributeNames();
  }
}
