package se.elnolia.wcdma.rbs.cabinetviewer.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.util.CachedTestMoImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;

/**
 * This class caches all MO related data. It provides the facility to get MO instances and navigate
 * between them. It also provides the possibility to get MO attributes from the cache in addition to
 * reading from the RBS. The cache contains MO instances and attribute values and can answer
 * sub-tree questions down to the full MIM depth.
 * </p>
 * The cache object ALSO acts as a Facade. The <code>CachedMo</code> class acts as both a glass and
 * a Facade to plain NEAL interface. This is to abstract the NEAL'ish stuff down in the niche of the
 * inferno that it belongs ;-)
 * 
 */
public class CacheManager implements Observer {
    final Map<String, CachedMo> mos;
    final NealManager nealManager;
    private CabinetViewerMimModel mimModel;

    /**
     * Instantiates a new <code>CacheManager</code>
     * 
     * @param nealHandler
     *            the NEAL handler
     */
    public CacheManager(final NealManager nealHandler) {
        this.nealManager = nealHandler;
        // The map is keyed by LDN, and the TreeMap keeps the values in LDN string order. The
        // methods also synchronize on this, so compound steps such as check-then-put stay atomic.
        mos = Collections.synchronizedMap(new TreeMap<String, CachedMo>());
    }

    /**
     * Set MIM model data for caching MIM data.
     * 
     * @param mimModel
     *            the MIM data
     */
    public void setMimData(final CabinetViewerMimModel mimModel) {
        synchronized (this) {
            this.mimModel = mimModel;
        }
    }

    /**
     * Get attribute names for subject MOType.
     * 
     * @param moType
     *            the subject MOType as a String
     * @return array of attribute names as String-array
     */
    public String[] getAttributeNamesAsArray(final String moType) {
        synchronized (this) {
            // setMimData() must have been called first; otherwise this throws
            // NullPointerException.
            return mimModel.getAttributeNames(moType);
        }
    }

    /**
     * Reads the MO from the RBS and stores it in the cache. <br>
     * This operation is SYNCHRONOUS which means that it can take a very long time to complete!
     * 
     * @param objectRdn
     *            Full LDN for the Mo
     * @param observer
     *            Observer to be notified when caching is done
     * @throws Exception
     *             any problem to access the RBS objects
     */
    public void cacheMo(final String objectRdn, final Observer observer) throws Exception {
        synchronized (this) {
            // The return happens before the try, so the observer gets its done() callback here when
            // the MO is already cached.
            if (getCachedMo(objectRdn) != null) {
                observer.done(); // Callback for managing Observer to stop progress monitor
                return;
            }

            try {
                Mo mo = getNode().getCmService().getMo(objectRdn);
                if (mo == null || !mo.exists()) {
                    // Nothing is stored, but done() is still called from the finally block.
                    return; // Not installed
                }
                Mo parentMo = mo.getParent(null);
                CachedMo parentCachedMo = null;
                if (parentMo != null) {
                    String parentRdn = parentMo.getLdn();
                    if (getCachedMo(parentRdn) == null) {
                        // The lock is reentrant, so the recursive call can take it again in the
                        // same thread. Passing this as the observer means the nested calls report
                        // done() to a no-op, and the caller's observer is notified only once.
                        cacheMo(parentRdn, this); // Call recursively up to first cached parent MO
                    }
                    // Read again after the recursion. The result can still be null if the parent
                    // could not be read, and then the MO is cached without a parent link.
                    parentCachedMo = getCachedMo(parentRdn);
                }
                final CachedMoImpl cachedMo;
                if (ifTest()) {
                    cachedMo = new CachedTestMoImpl(this, parentCachedMo, mo);
                } else {
                    cachedMo = new CachedMoImpl(this, parentCachedMo, mo);
                }
                // Inherent risk of "this" visible escaping constructor of super class
                if (parentCachedMo != null) {
                    parentCachedMo.addChild(cachedMo);
                }
                addCachedMo(cachedMo);
            } catch (Exception e) {
                Trace.error(this, e.getMessage());
                throw new Exception(e.getMessage(), e);
            } finally {
                // Runs after success, after a "not installed" return and after a failure. The
                // observer must therefore be non-null.
                observer.done(); // Callback for managing Observer to stop progress monitor
            }
        }
    }

    /**
     * Get the cached MO with the supplied Rdn. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @param moRdn
     *            Full LDN for the Mo
     * @return the Mo
     */
    public CachedMo getCachedMo(final String moRdn) {
        synchronized (this) {
            return mos.get(moRdn);
        }
    }

    /**
     * Fetches a list of all cached Mo's as a collection.
     * 
     * @return the Mo's as a collection
     */
    public List getAllCachedMos() {
        synchronized (this) {
            // Returns a snapshot, so callers can iterate it without holding the lock.
            return new ArrayList<CachedMo>(mos.values());
        }
    }

    /**
     * Fetches the list of all cached Mo's of the given type. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @param moType
     *            the MO type
     * @return the list of Mo's
     */
    public List<CachedMo> getCachedMosOfType(final String moType) {
        synchronized (this) {
            List<CachedMo> list = new ArrayList<CachedMo>(mos.size());
            CachedMo[] keys = mos.values().toArray(new CachedMo[0]);

            for (int i = 0; i < keys.length; i++) {
                if (keys[i].getMoType().equals(moType)) {
                    list.add(keys[i]);
                }
            }
            ((ArrayList<CachedMo>) list).trimToSize();
            return list;
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * se.elnolia.wcdma.rbs.cabinetviewer.cache.Observer#done()
     */
    @Override
    public void done() {
        // not implemented
    }

    /**
     * Get the number of cached MOs.
     * 
     * @return the size of the cache
     */
    public int getNumCachedMos() {
        synchronized (this) {
            return mos.size();
        }
    }

    public void addCachedMo(final CachedMo mo) {
        synchronized (this) {
            // An MO with the same LDN replaces the earlier entry.
            mos.put(mo.getLdn(), mo);
        }
    }

    /**
     * Return the NEAL Node.
     * 
     * @return the node
     */
    public Node getNode() {
        return nealManager.getNode();
    }

    /**
     * Check if Test is running.
     * 
     * @return if testing
     */
    private boolean ifTest() {
        // Only the presence of the property counts; any value, including an empty one, selects the
        // test implementation.
        if (System.getProperty("MOM_TEST_IS_RUNNING") != null) {
            return true;
        }
        return false;
    }
}
