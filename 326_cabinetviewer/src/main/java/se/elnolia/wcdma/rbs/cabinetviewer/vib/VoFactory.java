/*
 * Builds viewable objects from the cache by trying every cached MO as the root of each template
 * registered for its MO type. The first template whose relationship yields a non-empty match
 * becomes a VO, and the type's fallback template is tried only when none did. MOs covered by any
 * match are crossed off a copy of the cache list, and those left are traced as unmatched.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.vim.VimModel;

/**
 * The factory that creates viewable objects.
 * <p>
 * 
 * 
 */
public class VoFactory {

  public List createVos(VibManager vibManager, VimModel vimModel,
          CacheManager cacheManager) {

    ArrayList vos = new ArrayList();
    List cachedMos = cacheManager.getAllCachedMos();
    Iterator i = cachedMos.iterator();
    // A separate copy, so removals do not disturb the iterator over cachedMos. It only feeds the
    // trace at the end, and an MO already inside another VO is still tried as a root.
    List unmatchedMos = new ArrayList(cachedMos);
    while (i.hasNext()) {
      CachedMo cachedMo = (CachedMo) i.next();

      String moType = cachedMo.getMoType();
      List moRelationships = vimModel.getListOfVoTemplatesForMoType(moType);
      Iterator iTemplates = moRelationships.iterator();
      boolean templateFound = false;

      if (!moRelationships.isEmpty()) {
        while (iTemplates.hasNext()) {
          VoTemplate voTemplate = (VoTemplate) iTemplates.next();
          MoRelationship moRel = voTemplate.getMoRelationShip();

          MoMatchedData matchedData = moRel.getMoMatchedData(cachedMo);
          if (!matchedData.isEmpty()) {
            templateFound = true;
            List mosShouldBeRemoved = matchedData.getCachedMos();
            unmatchedMos.removeAll(mosShouldBeRemoved);
            ViewableObject vo = new ViewableObject(matchedData, cachedMo,
                    voTemplate, vibManager);
            vo.putProperties(voTemplate.getProperties());
            vos.add(vo);
            // only the first matching template is used
            break;
          }
        }
      }

      // Also reached when the type has no templates; a fallback whose match is empty creates no
      // VO.
      if (!templateFound) {
        VoTemplate voTemplate = vimModel.getFallbackVoTemplate(moType);
        if (voTemplate != null) {
          MoMatchedData matchedData = voTemplate.getMoRelationShip()
                  .getMoMatchedData(cachedMo);
          if (!matchedData.isEmpty()) {
            List mosShouldBeRemoved = matchedData.getCachedMos();
            unmatchedMos.removeAll(mosShouldBeRemoved);
            ViewableObject vo = new ViewableObject(matchedData, cachedMo,
                    voTemplate, vibManager);
            vo.putProperties(voTemplate.getProperties());
            vos.add(vo);
          }
        }
      }
    }
    

    for (Iterator j = unmatchedMos.iterator(); j.hasNext();) {
      CachedMo mo = (CachedMo) j.next();
      Trace.observation(this, "MO was not matched to any VO: " + mo);
    }
    
    return vos;
  }
}
