package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.AttrListImpl;
import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class CreateDefaultOspfAreaAction implements DataCollectorAction, Constants {
   private static final String AREAID = "areaId";
   private static final String USERLABEL = "userLabel";
   private static final String STUB_AREA_METRIC = "stubAreaMetric";
   /**
    * The areaId value that marks an area as the backbone, used both when searching and when
    * creating.
    */
   private static final String BACKBONE_IP = "0.0.0.0";
   /**
    * Candidate identities for a created area, tried in this order.
    */
   private static final String DEFAULT_1 = "1";
   private static final String DEFAULT_AUE = "backbone_aue";
   private static final String OSPF_AREA_RELATED = "ospfAreaRelated";

   /**
    * Finds the backbone OspfArea (areaId 0.0.0.0), creating it under the Ospf MO when none exists,
    * and writes a reference to it as the default OSPF area. A new area is named with the first
    * free candidate identity.
    * 
    * @param context collector context
    * @param txCoordinator transaction coordinator
    * @param actionParameter action parameter
    * @throws AueException
    */
   public void perform(CollectorContext context, Coordinator txCoordinator, String actionParameter) throws AueException {
      context.getLogger().trace(TRACE_CONVERSION_STEP, getClass(), "Running action");

      ManagedObject ospf = getOspf(context);

      // Without an Ospf MO there is nothing to do
      if (ospf == null) {
         return;
      }

      ManagedObject backbone = findBackbone(context);

      if (backbone == null) {
         // Creation joins the caller's transaction, while the search and the identity reads use no
         // coordinator.
         backbone = createBackbone(context, ospf, txCoordinator);
      }

      // Default OSPF area
      context.getLogger().trace(TRACE_CONVERSION_STEP, getClass(), "Collecting " + backbone.getLocalDistinguishedName());
      context.getDataWriter().writeData(
            new ReferenceAttribute(Constants.DEFAULT_OSPFAREA, backbone.getLocalDistinguishedName(), false), context,
            txCoordinator);

      context.getLogger().trace(TRACE_CONVERSION_STEP, getClass(), "Done.");
   }

   private ManagedObject createBackbone(CollectorContext context, ManagedObject ospf, Coordinator coordinator)
         throws AueException {
      // The identity is chosen before the attribute list is built, so a clash on both candidates
      // raises before any MO is created.
      String identity = getFreeIdentity(context);

      AttrListImpl attributes = new AttrListImpl(2);

      attributes.addElement(AREAID, BACKBONE_IP);
      attributes.addElement(USERLABEL, Constants.DEFAULT_OSPFAREA);
      // A new area gets stubAreaMetric 1 and a userLabel equal to the DEFAULT_OSPFAREA key string.
      attributes.addElement(STUB_AREA_METRIC, new Integer(1));

      MoFactory factory = context.getMoAccessor().lookupMoFactory(OSPFAREA);
      ManagedObject backbone = null;
      try {
         backbone = factory.createMo(ospf, attributes, identity, null, coordinator);
      } catch (MoAccessException e) {
         throw new AueException("Unable to create OspfArea", e);
      }

      context.getLogger().trace(TRACE_CONVERSION_STEP, getClass(), "Creating " + backbone.getLocalDistinguishedName());
      return backbone;
   }

   private ManagedObject findBackbone(CollectorContext context) throws AueException {
      MoIterator moi = context.getMoAccessor().lookupType(OSPFAREA);

      ManagedObject mo = null;

      if (moi != null) {
         while (moi.hasMoreElements()) {
            mo = moi.nextMo(); 
            String areaId = null;

            try {
               // Read outside the transaction; an access error aborts the action rather than
               // skipping the area.
               areaId = (String) mo.getAttribute(AREAID, null);
            } catch (MoAccessException e) {
               throw new AueException("Attribute " + AREAID + " not found", e);
            }

            if (areaId.equals(BACKBONE_IP)) {
               // The first area with the backbone id wins; later ones are not examined.
               return mo;
            }
         }
      }

      return null;
   }

   private String getFreeIdentity(CollectorContext context) throws AueException {
      MoIterator moi = context.getMoAccessor().lookupType(OSPFAREA);

      ManagedObject mo = null;

      // Every existing area is scanned before choosing, so the result does not depend on iteration
      // order. Example: existing identities 1 and 2 leave only backbone_aue free, so that is
      // returned; identities 1 and backbone_aue together throw.
      boolean freeDefault1 = true;
      boolean freeDefaultAue = true;
      String identity = "";

      if (moi != null) {
         while (moi.hasMoreElements()) {
            mo = moi.nextMo();
            identity = mo.getNamingAttributeValue();

            if (identity.equals(DEFAULT_1)) {
               freeDefault1 = false;
            } else if (identity.equals(DEFAULT_AUE)) {
               freeDefaultAue = false;
            }
         }
      }

      if (freeDefault1) {
         identity = DEFAULT_1;
      } else if (freeDefaultAue) {
         identity = DEFAULT_AUE;
      } else {
         // Both candidate identities are already taken
         throw new AueException(OSPFAREA + "=" + DEFAULT_AUE + "occupied by none backbone " + OSPFAREA);
      }

      return identity;
   }

   private ManagedObject getOspf(CollectorContext context) {
      MoIterator moi = context.getMoAccessor().lookupType(OSPF);

      ManagedObject ospf = null;

      if (moi != null) {
         // Only the first Ospf MO returned is used.
         ospf = moi.nextMo();
      }

      return ospf;
   }

}
