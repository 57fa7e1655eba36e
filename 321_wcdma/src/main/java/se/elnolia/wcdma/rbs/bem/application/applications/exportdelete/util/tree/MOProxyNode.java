/*
 * A tree of MO proxies that is searched by DN and listed in pre-order. appendChild links a child
 * to its parent, and getDepth counts parents upward. getMOProxyNode, getMo and
 * getAllMOProxyInPreOrder walk only the subtree below the node they are called on. Every object
 * held must be a BemMo, since the searches cast it.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.tree;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * A node of the cached MO tree (MoHandlerCacheImpl): it holds one MO proxy, its parent node and
 * its child nodes. The root node is at depth 0.
 */
public class MOProxyNode {

    private final Object object;

    private MOProxyNode parent = null;

    private final ArrayList children = new ArrayList();

    public MOProxyNode(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public MOProxyNode getParent() {
        return parent;
    }

    public void appendChild(MOProxyNode child) {
        // Sets the child's parent but does not remove the child from an earlier parent's list.
        child.parent = this;
        children.add(child);
    }

    /**
     * @return the number of levels between this node and the root
     */
    public int getDepth() {
        // Counts by walking to the root on each call, so it costs one step per level.
        int depth = 0;
        for (MOProxyNode node = parent; node != null; node = node.parent) {
            depth++;
        }
        return depth;
    }

    /**
     * @return the node of this node's subtree that holds the MO, null when there is none
     */
    public MOProxyNode getMOProxyNode(BemMo mo) {
        if (mo == null) {
            return null;
        }
        // Matched by DN, not by identity; with duplicate DNs the first node in pre-order is
        // returned.
        return findByDn(mo.getDN());
    }

    /**
     * @return the MO of this node's subtree that has the LDN, null when there is none
     */
    public BemMo getMo(String ldn) {
        MOProxyNode node = findByDn(ldn);
        return node == null ? null : (BemMo) node.object;
    }

    /**
     * The MOs of this node's subtree in pre-order, down to the absolute depth maxDepth. With an
     * empty MO type the list starts with this node's MO and holds all; else it holds only the
     * MOs of that type.
     */
    public List getAllMOProxyInPreOrder(int maxDepth, String moType) {
        List result = new ArrayList();
        // Starts from this node's real depth, so maxDepth is absolute: called on a node at depth 2
        // with maxDepth 3, it lists that node and its children only.
        addInPreOrder(result, getDepth(), maxDepth, moType);
        return result;
    }

    private void addInPreOrder(List result, int depth, int maxDepth, String moType) {
        if (depth > maxDepth) {
            return;
        }
        // moType must not be null; the empty string selects every MO.
        if (moType.equals("") || moType.equals(((BemMo) object).getType())) {
            result.add(object);
        }
        for (int i = 0; i < children.size(); i++) {
            ((MOProxyNode) children.get(i)).addInPreOrder(result, depth + 1, maxDepth, moType);
        }
    }

    private MOProxyNode findByDn(String dn) {
        if (((BemMo) object).getDN().equals(dn)) {
            return this;
        }
        for (int i = 0; i < children.size(); i++) {
            MOProxyNode found = ((MOProxyNode) children.get(i)).findByDn(dn);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
