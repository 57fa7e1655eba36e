/*
 * Reads one member of a struct-valued attribute from managed objects held in a VoData. get() picks
 * an LDN for the MO name and passes it to getValue: the only LDN when no restriction is set,
 * otherwise the first LDN whose cached MO and properties pass the restriction. getValue strips an
 * optional "@n" occurrence suffix from the attribute name and fetches the attribute. It then takes
 * the member from a single Struct, from every element of a Struct array, from the n-th array
 * element whose filter member equals the filter value, or from a Map. setVo replaces the data
 * source used by every later call.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import java.util.Hashtable;
import java.util.Map;

import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.Restriction;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Extracts a member of a struct attribute. The attribute name may carry an occurrence
 * index in the form attribute@n, used with a filter member on struct sequences.
 */
public class StructMemberExtractor implements AttributeExtractor {

  private VoData vo;
  private String moName;
  private Restriction restriction;
  private String moAttributeName;
  private String structMemberName;

  /**
   * The filter name and value stay null unless the seven-argument constructor is used; with a null
   * filter name, getValue returns the member of every array element.
   */
  private String structFilterMemberName = null;
  private String structFilterMemberValue = null;

  private static final String SPECIAL_MO_NAME = "AuxPlugInUnit";
  private static final String SPECIAL_MO_ATTRIBUTE_NAME = "specialIndicator";

  public StructMemberExtractor(VoData vo, String moName, String moAttributeName,
      String structMemberName) {
    this(vo, moName, (Restriction) null, moAttributeName, structMemberName);
  }


  public StructMemberExtractor(VoData vo, String moName, Restriction r,
      String moAttributeName, String structMemberName) {
    this.vo = vo;
    this.moName = moName;
    this.restriction = r;
    this.moAttributeName = moAttributeName;
    this.structMemberName = structMemberName;
  }


  public StructMemberExtractor(VoData vo, String moName, Restriction r,
      String moAttributeName, String structMemberName,
      String structFilterMemberName, String structFilterMemberValue) {
    this(vo, moName, r, moAttributeName, structMemberName);
    this.structFilterMemberName = structFilterMemberName;
    this.structFilterMemberValue = structFilterMemberValue;
  }



  public void setVo(VoData vo) {
    this.vo = vo;
  }



  public Object get() {

    // Without a restriction, a value is returned only when exactly one LDN exists; zero, null or
    // several LDNs give null.
    String[] ldns = vo.getLdns(moName);

    if (restriction == null || ldns == null || ldns.length < 1) {
      if (ldns != null && ldns.length == 1) {
        return getValue(ldns[0]);
      } else {
        return null;
      }
    }


    // Candidates are tried in the order getLdns returns them, and the first one passing the
    // restriction is used even if its value turns out null.
    for (String ldn : ldns) {
      Hashtable moProperties = vo.getMoProperties(ldn);

      CachedMo cm = vo.getCvSession().getCacheManager().getCachedMo(ldn);

      if (restriction.isValid(cm, moProperties)) {
        return getValue(ldn);
      }

    }

    return null;

  }



  private Object getValue(String ldn) {
    Object value = null;
    NameValue vVal = null;
    // Occurrence counts matches from 1 and only the filter path reads it; for example "attr@2"
    // fetches "attr" and returns the second matching element. A non-numeric suffix makes
    // Integer.valueOf throw NumberFormatException.
    int occurrence = 1;
    if (moAttributeName.contains("@")) {
      String att = moAttributeName.substring(0, moAttributeName.indexOf("@"));
      value = vo.getValue(ldn, att);
      occurrence = Integer.valueOf(moAttributeName.substring(moAttributeName
          .indexOf("@") + 1, moAttributeName.length()));
      // An occurrence of 0 passes this check but can never equal j, which is at least 1 whenever
      // it is compared.
      if (occurrence < 0) {
        Trace.error(this, "Wrong defination in template: " + moAttributeName);
        return null;
      }

    } else {
      value = vo.getValue(ldn, moAttributeName);
    }

    if (value instanceof Struct) {
      NameValue nv = ((Struct) value).getMember(structMemberName);
      if (nv != null) {
        return nv.getValue();
      }
      return null;
    } else if (value instanceof Struct[]) {
      Struct[] struct = (Struct[]) value;


      // The output keeps one slot per element, so an element lacking the member leaves null at its
      // index.
      Object output[] = new Object[struct.length];

      NameValue nv;
      nv = null;
      vVal = null;
      if (structFilterMemberName == null) {
        for (int i = 0; i < struct.length; i++) {
          nv = struct[i].getMember(structMemberName);
          if (nv != null) output[i] = nv.getValue();
        }

        return output;
      } else {

        int j = 0;
        for (int i = 0; i < struct.length; i++) {
          nv = struct[i].getMember(structFilterMemberName);
          if (nv != null) {
            // The filter member's value is cast to String, so a value of another type throws
            // ClassCastException.
            String tmp = (String) nv.getValue();
            if (tmp.equals(structFilterMemberValue)) {
              vVal = struct[i].getMember(structMemberName);
              // j counts every element whose filter matches, even one lacking the wanted member,
              // so such an element still uses up an occurrence.
              j++;

              if (vVal != null && j == occurrence) {
                return vVal.getValue();
              }
            }
          }
        }

        // When no element yields a value, this one MO and attribute pair returns Integer 0 instead
        // of null.
        if (moName.equals(SPECIAL_MO_NAME)
            && moAttributeName.equals(SPECIAL_MO_ATTRIBUTE_NAME)) {
          return 0;
        }

      }
      return null;
    } else if (value instanceof Map) {
      return ((Map) value).get(structMemberName);
    }
    return null;
  }


	/**
	 * Unlike get(), this reads the given LDN directly with the full attribute name and applies no
	 * restriction, "@" split or array handling.
	 */
	public Object get(String ldn) {
	    Object value = vo.getValue(ldn, moAttributeName);
	    if (value instanceof Struct) {
	      NameValue nv = ((Struct) value).getMember(structMemberName);
	      if (nv != null) {
	        return nv.getValue();
	      }
	    }

	    return null;
	 }


  public boolean isExisting() {
    return vo.isExisting(moName);
  }

  public String getAttributeName() {
    return moAttributeName;
  }

  public String[] getAttributeNames() {
    return new String[] { getAttributeName() };
  }

  public String getKey() {
    return structMemberName;
  }

  public String[] getKeys() {
    return new String[] { getKey() };
  }

  public String getMoName() {
    return moName;
  }

  public String getStructMemberName() {
    return structMemberName;
  }

}
