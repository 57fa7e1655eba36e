/*
 * Holds one MO and its child nodes, with flags that decide where the MO appears.
 * getObjectsToBeDeletedInPostOrder collects deletable, not kept MOs, children ahead of parents.
 * getLockableObjectsInPreOrder collects lockable MOs, parents ahead of children. The flags are set
 * at construction and can be changed through the setters, since the lists read them only when
 * taken. A node's kept flag affects only that node's own entry in the delete list; an ancestor is
 * kept only when its own flag is set.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the tree that the DeleteManager builds of an MO and its children: whether the MO may
 * be deleted and locked, whether it (and with it its ancestors) must be kept, and whether its
 * siblings must be kept too. A leaf gets no children.
 */
public class MONode {

    private final Object object;

    private boolean deletable;

    private final boolean leaf;

    private boolean lockable;

    private boolean mustNotBeDeleted = false;

    private final boolean mustNotDeleteSiblings;

    /**
     * Raw list that must hold MONode instances only, as the traversals cast each entry.
     */
    private final ArrayList children = new ArrayList();

    /**
     * A node of an MO that is kept when it is not deletable; a kept node keeps its ancestors.
     */
    public MONode(Object object, boolean deletable, boolean leaf) {
        this(object, deletable, leaf, false, false);
        // Overrides the false set by the five-argument constructor, so an MO built here as not
        // deletable is also marked kept.
        this.mustNotBeDeleted = !deletable;
    }

    /**
     * The kept flag starts false here, as mustNotDeleteSiblings is false.
     */
    public MONode(Object object, boolean deletable, boolean leaf, boolean lockable) {
        this(object, deletable, leaf, lockable, false);
    }

    /**
     * @param mustNotDeleteSiblings
     *            the MO and its siblings must not be deleted
     */
    public MONode(Object object, boolean deletable, boolean leaf, boolean lockable,
            boolean mustNotDeleteSiblings) {
        this.object = object;
        this.deletable = deletable;
        this.leaf = leaf;
        this.lockable = lockable;
        this.mustNotDeleteSiblings = mustNotDeleteSiblings;
        // An MO whose siblings must stay is itself kept too.
        this.mustNotBeDeleted = mustNotDeleteSiblings;
    }

    public Object getObject() {
        return object;
    }

    public void appendChild(MONode child) {
        // A leaf ignores the child without error.
        if (!leaf) {
            children.add(child);
        }
    }

    /**
     * @return the list of the child nodes itself: removing from it removes the child
     */
    public ArrayList getChildren() {
        return children;
    }

    public void removeChildren() {
        children.clear();
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setLockable(boolean lockable) {
        this.lockable = lockable;
    }

    public void setMustNotBeDeleted(boolean mustNotBeDeleted) {
        this.mustNotBeDeleted = mustNotBeDeleted;
    }

    public boolean mustNotBeDeleted() {
        return mustNotBeDeleted;
    }

    public boolean mustNotDeleteSiblings() {
        return mustNotDeleteSiblings;
    }

    /**
     * @return the MOs to delete, children before their parent: those deletable and not kept
     */
    public List getObjectsToBeDeletedInPostOrder() {
        // Example: a deletable root R with a deletable child A and a child B made by the
        // three-argument constructor as not deletable gives [A, R]. B is skipped and does not stop
        // R.
        List result = new ArrayList();
        addDeletableInPostOrder(result);
        return result;
    }

    /**
     * @return the MOs to lock, parents before their children
     */
    public List getLockableObjectsInPreOrder() {
        // Lockability is independent of deletability, so a kept MO can still be listed here.
        List result = new ArrayList();
        addLockableInPreOrder(result);
        return result;
    }

    private void addDeletableInPostOrder(List result) {
        for (int i = 0; i < children.size(); i++) {
            ((MONode) children.get(i)).addDeletableInPostOrder(result);
        }
        // Both flags count: deletable false or kept true leaves the MO out, but its children are
        // still visited.
        if (deletable && !mustNotBeDeleted) {
            result.add(object);
        }
    }

    private void addLockableInPreOrder(List result) {
        if (lockable) {
            result.add(object);
        }
        for (int i = 0; i < children.size(); i++) {
            ((MONode) children.get(i)).addLockableInPreOrder(result);
        }
    }
}
