/*
 * Completes the SwitchInternalLinkPort MO. It resolves remotePortRef from the FRO's integer value,
 * and in onCreate it fills in the create parameters from the MO's place in the tree and its name.
 * onCreate runs inside the base creating constructor before the create request is sent, so the
 * smn, apn and portNumber parameters it adds go out with that request.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.equipment.SlotMoInternal;
import se.elnolia.cello.equipment.SubrackMoInternal;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.SetRequestContext;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

public class SwitchInternalLinkPortMoImpl extends SwitchInternalLinkPortMoGen implements FroInfo
{
  public SwitchInternalLinkPortMoImpl(ManagedObject parentMo,
                                      AttrList attrList,
                                      String newName,
                                      Coordinator oFTct,
                                      InitialMaoContext maoContext, 
                                      FroProxy froProxy,
                                      MaoFroIndicationHandler indHandler) 
    throws MoAccessException
  {
    super(oFTct, parentMo, newName, froProxy, maoContext, attrList, indHandler);
  }
  public SwitchInternalLinkPortMoImpl(MoData oData,
                                      InitialMaoContext maoContext, 
                                      FroProxy oFProxy,
                                      MaoFroIndicationHandler indHandler) 
    throws MoNameAlreadyTakenException 
  {
    super(oData, maoContext, oFProxy, indHandler);
  }
  
  public ManagedObject fetchRemotePortRef(SignedIntParameter value, Coordinator oFTct)
    throws MoAccessException
  {
    // Looks up the SwitchInternalLinkPort MO whose FRO id is the parameter's value.
    return MaoFroTypeConverter.froId2MaoInstance("SwitchInternalLinkPort", value.getValue(), oFTct);
  }

  public void onCreate(SetRequestContext ctx) throws MoAccessException {
      Coordinator coordinator = ctx.getCoordinator();
      // The slot is taken as the parent of this MO's grandparent, and the subrack as the slot's
      // parent; a tree of another shape fails the casts with ClassCastException.
      SlotMoInternal slotMo = (SlotMoInternal) getParent().getParent().getParent();
      SubrackMoInternal subrack = (SubrackMoInternal) slotMo.getParent();
      int smn = subrack.getSwitchModuleNumber(coordinator);
      int apn = slotMo.getAsciPortNumber(coordinator);
      String name = getNamingAttributeValue();
      // The MO name must be a decimal integer; for example, name "2" gives portNumber 2, while a
      // non-numeric name throws NumberFormatException and the create fails.
      int portNumber = Integer.parseInt(name);
      ((IntegerAttribute) data.getAttribute("portNumber")).setValue(portNumber);

      // These three parameters travel with the create request that the base constructor sends
      // right after onCreate returns.
      ctx.addParameter(froProxy, new SignedIntParameter("smn", smn));
      ctx.addParameter(froProxy, new SignedIntParameter("apn", apn));
      ctx.addParameter(froProxy, new SignedIntParameter("portNumber", portNumber));
  }
}
