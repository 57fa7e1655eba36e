/*
 * Relationship matching every descendant of a cached MO, whatever its type, passing -1 as both
 * item limits.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;

public class AllChildrenRelationship extends MoRelationship {

  public AllChildrenRelationship(CabinetViewerMimModel mimModel) {
    super("ANY_MO_TYPE", -1, -1, mimModel);
  }

  protected List getMatchedToCriteria(CachedMo element) {
    final List list = new ArrayList();
    loadChildren(element, list);
    return list;
  }

  /**
   * Adds all direct children before descending into each of them, so a parent A with children B
   * and C, where B has child D, yields the list B, C, D.
   */
  protected void loadChildren(CachedMo parent, List children) {
    final List childOfParent = parent.getChildren();
    children.addAll(childOfParent);

    for (final Iterator iter = childOfParent.iterator(); iter.hasNext();) {
      final CachedMo element = (CachedMo) iter.next();
      loadChildren(element, children);
    }
  }

  /**
   * Descendants are matched first, deepest levels before their parents; the results of the nested
   * calls are not returned, only this level's sub-relationship result.
   */
  protected boolean doMatching(CachedMo parent, MoRelationConsumer consumer) {
    final List children = parent.getChildren();

    for (final Iterator iter = children.iterator(); iter.hasNext();) {
      final CachedMo element = (CachedMo) iter.next();
      // match all children MOs recursively
      doMatching(element, consumer);
    }

    return matchToSubRelationships(children, consumer);
  }
}
