package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.tree.MOProxyNode;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * A handler that can cache the whole MO tree, down to VALUE_DEFINED_MAXIMUM_LEVEL levels. While
 * the cache is initiated, getRoot, getMo and unfiltered getChildren are answered from it.
 */
public class MoHandlerCacheImpl extends MoHandlerImpl implements MoHandlerCache {

    public static final int VALUE_DEFINED_MAXIMUM_LEVEL = 100;

    private boolean cacheInitiated = false;

    private BemMo rootMo;

    private MOProxyNode rootMOProxyNode = null;

    /**
     * Method to initiate a cache.
     * 
     * @throws MoHandlerException
     */
    @Override
    public void initiateCache() throws MoHandlerException {
        // The cache is cleared first, so if building fails, cacheInitiated stays false and calls
        // fall through to the superclass.
        clearCache();
        rootMo = super.getRoot();
        createNTree();
        // Set only after the tree is fully built.
        cacheInitiated = true;
    }

    /**
     * Method to clear the cache.
     */
    @Override
    public void clearCache() {
        cacheInitiated = false;
        rootMo = null;
        rootMOProxyNode = null;
    }

    /**
     * Method to retrieve the root MO Proxy
     * 
     * @return BemMo containing the root MO Proxy Object
     * 
     */
    @Override
    public BemMo getRoot() throws MoHandlerException {
        if (cacheInitiated) {
            return (BemMo) rootMOProxyNode.getObject();
        } else {
            return super.getRoot();
        }
    }

    /**
     * Method to get a array of MO Proxy children
     * 
     * @param theMo
     *            is the parent MO Proxy to retrieve the children for
     * @param depth
     *            is the depth that we should go to retrieve the children
     * @param moType
     *            is the type of MO to retrieve
     * @param filter
     *            is the filter; the cache is only used when it is empty
     * 
     * @return Array of BemMo containing the children MO Proxy Objects
     * 
     */

    @Override
    public BemMo[] getChildren(final BemMo theMo, final int depth, final String moType, final String filter) throws MoHandlerException {
        // Only an empty filter uses the cache, and filter must be non-null.
        if (cacheInitiated && filter.equals("")) {
            MOProxyNode proxyNode = rootMOProxyNode.getMOProxyNode(theMo);

            if (proxyNode != null) {
                // The cached tree takes an absolute depth. Depth 1 on a node at depth 2 gives 3,
                // meaning the node and its direct children.
                int totalDepth = depth + proxyNode.getDepth();

                Object[] objects = proxyNode.getAllMOProxyInPreOrder(totalDepth, moType).toArray();

                BemMo[] returnArray = new BemMo[objects.length];
                if (objects.length > 0) {
                    for (int i = 0; i < objects.length; i++) {
                        returnArray[i] = (BemMo) objects[i];
                    }
                }
                return returnArray;
            } else {
                // An MO that is not cached returns only itself, so callers that skip index 0 see
                // no children.
                BemMo[] returnArray = new BemMo[1];
                returnArray[0] = theMo;
                return returnArray;
            }
        }
        return super.getChildren(theMo, depth, moType, filter);
    }

    /**
     * Method to check wether a MO Proxy exists
     * 
     * @param moProxy
     *            is the MOProxy to check for existence
     * @return boolean indicating if the MO proxy exists
     * 
     */
    @Override
    public boolean isExisting(final BemMo moProxy) throws MoHandlerException {
        if (moProxy == null) {
            return false;
        }
        return super.isExisting(moProxy);
    }

    /**
     * Method to get a MO Proxy with the specified LDN
     * 
     * @param ldn
     *            is the LDN of the MO Proxy
     * @return BemMo containing the MO Proxy Object
     * 
     */
    @Override
    public BemMo getMo(final String ldn) {
        if (cacheInitiated) {
            return rootMOProxyNode.getMo(ldn);
        }
        return super.getMo(ldn);
    }

    /**
     * Method to retrieve the parent MO Proxy
     * 
     * @param theMo
     *            is the MO Proxy to retrieve the parent for
     * 
     * @return BemMo containing the parent MO Proxy Object
     * 
     */
    @Override
    public BemMo getParent(final BemMo theMo) {
        if (theMo == null) {
            return null;
        }

        return super.getParent(theMo);
    }

    /**
     * Method to create tree
     * 
     */
    private void createNTree() throws MoHandlerException {
        // The result must start with the root and be in pre-order. The build below depends on each
        // MO appearing after its parent.
        BemMo[] treeArray = super.getChildren(rootMo, VALUE_DEFINED_MAXIMUM_LEVEL, "", "");

        rootMOProxyNode = new MOProxyNode(treeArray[0]);
        MOProxyNode parent = rootMOProxyNode;
        for (int i = 1; i < treeArray.length; i++) {
            // The search starts from the most recently inserted node and walks upward.
            parent = findMOProxyNode(parent, treeArray[i]);
        }
    }

    /**
     * Method to find MO Proxy node
     * 
     */
    private MOProxyNode findMOProxyNode(final MOProxyNode parent, final BemMo object) {
        MOProxyNode retMOProxy;
        BemMo bemMO = (BemMo) parent.getObject();
        // When the walk reaches the root, the node is attached there without checking its parent.
        if (bemMO.equals(rootMo)) {
            retMOProxy = new MOProxyNode(object);
            parent.appendChild(retMOProxy);
            return retMOProxy;
        } else if (bemMO.equals(object.getParent())) {
            retMOProxy = new MOProxyNode(object);
            parent.appendChild(retMOProxy);
            return retMOProxy;
        } else {
            // Keeps moving up through ancestors until it finds this MO's parent.
            return findMOProxyNode(parent.getParent(), object);
        }
    }
}
