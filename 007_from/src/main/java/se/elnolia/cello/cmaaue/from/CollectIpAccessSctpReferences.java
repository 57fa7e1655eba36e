/*
 * For every IpAccessSctp MO, builds a struct holding a reference to the MO itself and its two
 * ipAccessHostEtRef references. The structs are appended to one sequence named
 * ipAccessSctpReferences, which is written with the context's data writer. perform drives the
 * iteration and the single write, while getRefs reads the attributes without a transaction
 * coordinator. When the lookup returns no iterator, nothing is written at all.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class CollectIpAccessSctpReferences implements DataCollectorAction {
   public void perform(CollectorContext context, Coordinator txCoordinator,
         String actionParameter) throws AueException {
            
      MoIterator moi = context.getMoAccessor().lookupType("IpAccessSctp");
      if (moi != null) {
         ManagedObject mo = null;
         SequenceAttribute seqAttr = null;
         
         seqAttr = new SequenceAttribute("ipAccessSctpReferences", false);
         
         while (moi.hasMoreElements()) {
            mo = moi.nextMo();
            
            StructAttribute sctpAttrs = null;
            
            try {
               sctpAttrs = this.getRefs(mo);
            }
            catch (MoAccessException e) {
               // A read failure on any MO aborts the whole collection, naming that MO by its local
               // distinguished name.
               throw new AueException("Unable to process " + mo.getLocalDistinguishedName(), e);
            }
            
            // Structs are appended in iterator order, one per MO.
            seqAttr.addElement(sctpAttrs);
         }
         
         context.getDataWriter().writeData(seqAttr, context, txCoordinator);
      }
   }

   private StructAttribute getRefs(ManagedObject mo) throws MoAccessException {
      StructAttribute sctpAttrs = new StructAttribute("ipAccessSctpRefs", false);
      
      ReferenceAttribute ldnAttr = new ReferenceAttribute("ldn", false, mo);
      sctpAttrs.addElement(ldnAttr);
      
      ManagedObject refMo;
      ReferenceAttribute refAttr;
      
      // ipAccessHostEtRef1
      refMo = (ManagedObject) mo.getAttribute("ipAccessHostEtRef1", null);
      // Both host references are built with the flag set to true, while the ldn entry uses false.
      refAttr = new ReferenceAttribute("ipAccessHostEtRef1", true, refMo);
      sctpAttrs.addElement(refAttr);

      // ipAccessHostEtRef2
      refMo = (ManagedObject) mo.getAttribute("ipAccessHostEtRef2", null);
      refAttr = new ReferenceAttribute("ipAccessHostEtRef2", true, refMo);
      sctpAttrs.addElement(refAttr);
      
      return sctpAttrs;
   }
   
}
