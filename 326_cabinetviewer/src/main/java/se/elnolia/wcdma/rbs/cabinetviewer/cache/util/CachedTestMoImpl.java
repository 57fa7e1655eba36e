/*
 * A test variant of the cached managed object that serves attributes from the inherited attributes
 * map and, once isInitialCachingDone() is true, appends a line to an error report for every
 * attribute read that comes back null; getErrorRepport returns that text. getReferenced fetches a
 * missing attribute from the Mo on demand, then turns a Mo or Mo[] value into cached objects by
 * asking the CacheManager for each LDN. cacheChildren and cacheReferencedMo fetch Mo objects, wrap
 * them in new CachedTestMoImpl instances, link them to cached parents and register them with the
 * manager, calling observer.done() in a finally block.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.cache.util;

import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMoImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.Observer;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * A cached <code>Mo</code> that records an error for every requested 
 * attribute that is missing once the initial caching is done.
 */
public class CachedTestMoImpl extends CachedMoImpl {
    
    /**
     * Report text that only grows, one line per missing attribute read after initial caching.
     */
    private String error = "";
    
    private static final String NOT_READABLE_MESSAGE = "[Not readable]";

    public CachedTestMoImpl(final CacheManager manager, final CachedMo parent, final Mo mo)
        throws Exception {
        super(manager, parent, mo);
    }

    /**
     * Unlike getReferenced this never fetches from the Mo, so an attribute not cached stays null
     * and is reported.
     */
    public Object getAttribute(final String name) {
        final Object attribute = attributes.get(name);
        
        checkAttributeTowardsMom(name, attribute);
        
        return attribute;
    }
    
    public CachedMo[] getReferenced(final String name) {
        Object attribute = attributes.get(name);
        
        // the attribute is not cached yet so we need to
        // put the attribute into the hashmap
        if (attribute == null) {
            // A failed fetch leaves attribute null and caches nothing, so the method falls through
            // to return null.
            try {
                final NameValue nameValue = mo.getAttribute(name, null);
                attribute = nameValue.getValue();
                
                this.attributes.put(name, attribute);
            } catch (final Exception e) {
                //ignored since this means target does not exist / is not readable
            }
        }
            
        // Cached values may be NameValue wrappers, so they are unwrapped before the type checks
        // below.
        if (attribute instanceof NameValue) {
            attribute = ((NameValue)attribute).getValue();
        } 
        
        if (attribute instanceof Mo[]) {
            Mo[] cachedMo = (Mo[])attribute;
            CachedMo cachedMoArr[] = new CachedTestMoImpl[cachedMo.length];
            
            // Any exception during lookup discards the whole array and returns null, never a
            // partial result; entries may be null where the manager has no cached Mo for that LDN.
            try {
                String ldn;
                for (int i = 0; i < cachedMo.length; i++) {
                    ldn = cachedMo[i].getLdn(); 
                    cachedMoArr[i] = manager.getCachedMo(ldn);
                }
            } catch (final Exception ex) {
                Trace.error(this, "Exception at getReferenced() " + ex);
                return null;
            }
            
            return cachedMoArr;
        }
            
        if (attribute instanceof Mo) {
            try {
                final Mo mo = (Mo) attribute;
                CachedMo[] cachedAttribute = new CachedTestMoImpl[1];
                
                final String ldn = mo.getLdn();
                
                // A reference with a null LDN gives an empty array rather than null, which
                // separates "no target" from "not a reference".
                if (ldn == null) {
                    return new CachedMo[0];
                }
    
                cachedAttribute[0] = manager.getCachedMo(ldn);
                
                return cachedAttribute;
            } catch (final Exception ex) {
                Trace.error(this, "Exception at getReferenced() " + ex);
                return null;
            }
        }
                    
        // Reached for null attributes, failed fetches and values that are neither Mo nor Mo[].
        return null;
    }

    /**
     * Each child is linked by looking up its parent's LDN in the manager, so a parent must be
     * cached first; this object or a child registered earlier in the loop both qualify, which
     * makes the order getChildren returns matter.
     */
    public void cacheChildren(final int scope, final Observer observer)
        throws Exception {
            
        try {
            final Mo[] children = mo.getChildren("", "", super.convertScope(scope), null);
            for (int i = 0; i < children.length; ++i) {
                final String parentLdn = getParentLdn(children[i]);

                final CachedTestMoImpl parentCachedMo =
                    (CachedTestMoImpl) manager.getCachedMo(parentLdn);
                
                final CachedTestMoImpl childCachedMo =
                    new CachedTestMoImpl(manager, parentCachedMo, children[i]);
                
                // A child without a cached parent is still created and registered at the end of
                // the loop; only the parent link is skipped.
                if (parentCachedMo == null) {
                    Trace.error(this, "cacheChildren(int,Obeserver) found and ignored children "
                            + "whose parents were not cached");
                } else {
                    parentCachedMo.addChild(childCachedMo);   
                }
                
                manager.addCachedMo(childCachedMo);
            }
        } finally {
            // Runs on failure too, so the observer is always told the work ended while the
            // exception still propagates.
            observer.done();
        }
    }

    /**
     * Reads attribute keySuffix as an LDN string, resolves that Mo through cmService, makes sure
     * its parent is cached first, then registers the referenced object under it; a Mo with no
     * parent gets a null cached parent.
     */
    public void cacheReferencedMo(final String keySuffix, final Observer observer)
        throws Exception {
        
        try {
            final Transaction trans = cmService.createNullTransaction();
            final String ldn = (String) mo.getAttribute(keySuffix, null).getValue();
            final Mo refMo = cmService.getMo(ldn);
            final Mo parent = refMo.getParent(trans);
            CachedMo cachedParentMo = null;
            if (parent != null) {
                final String parentLdn = parent.getLdn();
                // The parent is cached before the lookup below so that lookup can find it.
                if (manager.getCachedMo(parentLdn) == null) {
                    manager.cacheMo(parentLdn, this);
                }
                cachedParentMo = manager.getCachedMo(parentLdn);
            }
            final CachedTestMoImpl newCachedMo = new CachedTestMoImpl(manager, cachedParentMo, refMo);
            
            manager.addCachedMo(newCachedMo);
        } finally {
            observer.done();
        }
    }
    
    private void checkAttributeTowardsMom(final String attributeName, final Object attribute) {
        
            // For example, reading "userLabel" on a Mo whose type is "X" appends: ERROR!
            // Attribute: "userLabel" in Mo: "X" is NOT valid towards the MOM. followed by a
            // newline.
            if (isInitialCachingDone() & attribute == null) {
                error = error + "ERROR! Attribute: \"" + attributeName + "\" in Mo: \"" + type + 
                    "\"" + " is NOT valid towards the MOM." +
                "\n";
            }
    }
    
    public String getErrorRepport() {
        return error;
    }

}
