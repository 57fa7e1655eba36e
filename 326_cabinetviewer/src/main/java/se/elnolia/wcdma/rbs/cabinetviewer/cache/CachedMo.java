package se.elnolia.wcdma.rbs.cabinetviewer.cache;

import java.util.List;
import java.util.Map;

/**
 * A class holding the reference to a Managed Object found in a node, with optional attribute
 * information.
 * 
 * The fetching of attributes is SYNCHRONOUS!
 * 
 */
public interface CachedMo {

    /**
     * Returns the MO type of this object.
     * 
     * @return the MO type
     */
    public String getMoType();

    /**
     * Returns the MO Name of this object, basically the RDN value.
     * 
     * @return the MO Name ("LDnVAlue")
     */
    public String getName();

    /**
     * Returns the full LDN rdn of this object, also known as MO Id.
     * 
     * @return the MO LDN
     */
    public String getLdn();

    /**
     * Gets the parent object. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @return The parent Mo
     */
    public CachedMo getParent();

    /**
     * Fetches the list of all child MO's of the given type. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @param moType
     *            the MO type to be retrived
     * @return the list of Mo's
     */
    public List getChildren(String moType);

    /**
     * Fetches the list of all child MO's of any type. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @return the list of Mo's
     */
    public List getChildren();

    /**
     * Fetches the attribute value for this MO. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @param attributeName
     *            the name of the attribute
     * @return the attribute value class
     */
    public Object getAttribute(String attributeName);

    /**
     * Gets the array of referenced objects for a MO attribute. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @param attributeName
     *            the attribute name
     * @return the Mo array
     */
    public CachedMo[] getReferenced(String attributeName);

    /**
     * Reads all child MO's of this MO from the RBS and stores it in the cache. <br>
     * This operation is SYNCHRONOUS which means that it can take a very long time to complete!
     * 
     * @param scope
     *            scope of MO reads
     * @param observer
     *            Observer to be notified when caching is done
     * @throws Exception
     *             any problem to access the RBS objects
     */
    public void cacheChildren(int scope, Observer observer) throws Exception;

    /**
     * Reads all attribute values for this MO and stores it in the cache. <br>
     * This operation is SYNCHRONOUS which means that it can take a very long time to complete!
     * 
     * @param attributeNames
     *            array of attribute names
     * @param observer
     *            Observer to be notified when caching is done
     * @throws Exception
     *             any problem to access the RBS objects
     */
    public void cacheAttributes(String[] attributeNames, Observer observer) throws Exception;

    /**
     * Reads all single a attribute for this MO and stores it in the cache. <br>
     * This operation is SYNCHRONOUS which means that it can take a very long time to complete!
     * 
     * @param attributeName
     *            attribute name
     * @param observer
     *            Observer to be notified when caching is done
     * @throws Exception
     *             any problem to access the RBS objects
     */
    public void cacheAttribute(String attributeName, Observer observer) throws Exception;

    /**
     * Reads a referenced MO from the RBS and stores it in the cache. <br>
     * 
     * @param attributeName
     *            attribute name
     * @param observer
     *            observer
     * @throws Exception
     *             any problem to access the RBS objects
     */
    public void cacheReferencedMo(String attributeName, Observer observer) throws Exception;

    /**
     * Reads all attributes known by the MIM model for this MO type, only for the initial read.
     * 
     * @param observer
     *            the observer
     * @throws Exception
     *             There was an error contacting the RBS.
     */
    public void cacheAllAttributesAtInitialStart(Observer observer) throws Exception;

    /**
     * Cache attributes at initial start. Reads attribute values which are cached (all, or only the
     * empty ones) and stores it in the cache.
     * 
     * @param attributeNames
     *            array of attribute names
     * @param observer
     *            the observer
     * @throws Exception
     *             There was an error contacting the RBS.
     */
    public void cacheAttributesAtInitialStart(String[] attributeNames, Observer observer)
            throws Exception;

    /**
     * Return true if initial caching was done. If this is true any new call to the cacheInit methods
     * will do nothing.
     * 
     * @return true if initial caching was done
     */
    public boolean isInitialCachingDone();

    /**
     * Dump cached data to System.out.
     */
    public void printAll();

    /**
     * Return all cached attributes and their values.
     * 
     * @return String with details of all attributes and values
     */
    public String getAttributesReport();

    /**
     * Returns the cache manager object.
     * 
     * @return the cache manager
     */
    public CacheManager getCacheManager();

    /**
     * Return map containing attributes and values.
     * 
     * @return the Map of attributes and values.
     */
    public Map getAttributesMap();

    /**
     * To string.
     * 
     * @return toString
     */
    public String toString();

    /**
     * Add the subject child CacheMo object to the list of children.
     * 
     * @param cachedMo
     *            the child object to be added
     */
    public void addChild(CachedMo cachedMo);
}
