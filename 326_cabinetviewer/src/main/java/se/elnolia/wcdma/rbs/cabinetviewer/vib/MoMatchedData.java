package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;

/**
 * The object cannot contain any CachedMo objects that no longer exists.
 * After retrieving the information about different CachedMos from a
 * configuration, MoMatchedData.isEmpty() should be called to validate
 * that the information is still valid. Note: the problem can occur
 * when a MO is deleted while being used in a config.
 */
public class MoMatchedData {

  final List<CachedMo> cachedMo;

  final Hashtable<String, Hashtable<CachedMo, Object>> propertyToMoAndValue;

  final Hashtable<CachedMo, Hashtable<String, Object>> moToProperty;

  final Map<String, Object> globalProperties;

  public MoMatchedData(List<CachedMo> mos, Hashtable<String, Hashtable<CachedMo, Object>> propToMoValue, Hashtable<CachedMo, Hashtable<String, Object>> propsToMo,
      Map<String, Object> globalProps) {
    cachedMo = mos;
    propertyToMoAndValue = propToMoValue;
    moToProperty = propsToMo;
    globalProperties = globalProps;
  }

  public List<CachedMo> getCachedMos() {
    return cachedMo;
  }

  /**
   * A null list counts as empty, so a null list and an empty list look the same to callers.
   */
  public boolean isEmpty() {
    if (cachedMo != null) {
      return cachedMo.isEmpty();
    }
    return true;
  }

  /**
   * Retrive CachedMo-Values for a specific property type in a Hashtable
   * 
   * @param propertyId
   *          The id of the property
   * @return the matched CachedMo-Value
   */
  public Hashtable<CachedMo, Object> getMosWithProperty(String propertyId) {
    if (propertyToMoAndValue != null) {
      // A missing property yields null rather than an empty table.
      final Object table = (Object) propertyToMoAndValue.get(propertyId);
      if (table instanceof Hashtable) {
        return (Hashtable) table;
      }
    }
    return null;
  }

  /**
   * Retrieve the properties for a specific CachedMo
   * 
   * @param mo
   *          the CachedMo for which you want the properties
   * @return matched CachedMo-property-value
   */
  public Hashtable<String, Object> getProperties(CachedMo mo) {
    if (moToProperty != null) {
      return moToProperty.get(mo);
    }
    return null;
  }

  /**
   * Retrieve the properties for a specific LDN
   * 
   * @param ldn
   *          the LDN of the MO
   * @return the matched property
   */
  public Hashtable<String, Object> getProperties(String ldn) {
    if (moToProperty == null) {
      return null;
    }

    // This is a linear scan over all matched MOs. If two MOs share an LDN, which one is returned
    // depends on Hashtable order.
    final Enumeration<CachedMo> mos = moToProperty.keys();
    while (mos.hasMoreElements()) {
      final CachedMo mo = mos.nextElement();
      if (null != mo && mo.getLdn().equals(ldn)) {
        return moToProperty.get(mo);
      }
    }
    return null;
  }

  /**
   * Retrieve any global property.
   * 
   * @param name
   *          the name of the global property
   * @return the matched global property
   */
  public Object getGlobalProperty(String name) {
    if (globalProperties == null) {
      return null;
    }
    return globalProperties.get(name);
  }
}
