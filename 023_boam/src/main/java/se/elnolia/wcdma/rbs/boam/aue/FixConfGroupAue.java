/*
 * Sends one request through AueProxy that sets configuration group 4 on every ObifDeviceGroup,
 * each identified by its FRO id. triggerConvert queues one AUE command for this singleton, and
 * execute does the work with the transaction's Coordinator used for every attribute read. execute
 * returns without sending anything when there is no RruDeviceGroup, no ObifDeviceGroup, or when
 * isAuxPiuRRU11 finds an enabled RRU11. Otherwise it gathers all FRO ids into one array and sends
 * them in a single proxy call.
 */
package se.elnolia.wcdma.rbs.boam.aue;

import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.swmanagement.PiuTypeMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.aue.fpx.AueProxy;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxPlugInUnitMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ObifDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.BoamSubAueBase;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.common.FindMo;
import se.elnolia.wcdma.rbs.boam.upfwk.common.TransactionWrapper;

/**
 * Maps all ObifDeviceGroups to configuration group 4.
 * 
 * <br>
 * The Aue ends with nothing to do if there is no RRU, no ObifDeviceGroup, or
 * if an enabled RRU11 (KRC161007/1, KRC161007/2, KRC161068/1) is found.
 *
 */

public class FixConfGroupAue extends BoamSubAueBase {
    private static final Class SELF = FixConfGroupAue.class;

    private  static final FixConfGroupAue instance = new FixConfGroupAue();

    private static final String DCI_REF = "14/10926-CRH109042/1-1";

    public static final int LOW_VERSION = 7000000;
    private static final int HIGH_VERSION = 8051799;

    /**
     * The constructor for a singleton class.
     */
    private FixConfGroupAue() {
        super(SELF);
    }

    /**
     * Adds a single AUE command, created for this instance with argument 1, to the caller's list.
     */
    protected void triggerConvert(List commands) throws Exception {
        MessageLog.traceEnter(SELF, "triggerConvert() in " + SELF.getName());
        commands.add(CommandHandler.createAueCommand(this, 1));
    }
    /**
     * Returns the instance to this singleton class, which is the
     * FixConfGroupAue object.
     * 
     * @return the FixConfGroupAue instance
     */
    public static FixConfGroupAue instance() {
        return instance;
    }

    public int getHighVersion() {
        return HIGH_VERSION;
    }

    public int getLowVersion() {
        return LOW_VERSION;
    }

    
    /**
     * Returns true on every path that does not throw, including the early exits where nothing is
     * changed.
     */
    public boolean execute(TransactionWrapper tw) throws Exception {
        MessageLog.traceEnter(SELF, "execute()");

        Coordinator context = tw.getCoordinator();

        /* Get iterator over object type RruDeviceGroup */
        MoIterator rruMolist = FindMo.findMOs("RruDeviceGroup");
        // With no RruDeviceGroup there is no RRU type to inspect, so the run stops before any
        // ObifDeviceGroup is read.
        if (!rruMolist.hasMoreElements()) {
            MessageLog.trace(3, SELF,
                    "Couldn't find any RRU!! Can't check if mapping is need for confiurationGroup!!");
            return true;
        }

        /* Get iterator over object type ObifDeviceGroupMo */
        MoIterator obifMoList = FindMo.findMOs("ObifDeviceGroup");
        if (!obifMoList.hasMoreElements()) {
            MessageLog.trace(3, SELF, "Couldn't find any ObifDeviceGroupMo!! Can't set confiurationGroup!!");            
            return true;
        }

        // One enabled RRU11 anywhere ends the run with no mapping sent, even if other RRUs are of
        // other types.
        if (isAuxPiuRRU11(context)) {
            return true;
        }

        ObifDeviceGroupMo obifDevGrp;
        // The iterator has not been advanced yet, so size() counts every ObifDeviceGroup and the
        // loop reads each once; for example, two groups give numberOfElements 2 and a two-slot FRO
        // id array.
        int numberOfElements = obifMoList.size();
        int[] obifFroIds = new int[numberOfElements];
        
        for (int i = 0; i < numberOfElements; i++) {
            obifDevGrp = (ObifDeviceGroupMo) obifMoList.nextElement();
            // A null element aborts the run before the proxy is called, so no partial request is
            // sent.
            if (obifDevGrp == null) {
                throw new Exception("ObifDeviceGroup is null!");
            }
            
            obifFroIds[i] = ((MaoHasFro) obifDevGrp).getFroId(context);
            
            MessageLog.trace(3, SELF, "Aue will set configurationGroup to 4 on MO: "
                    + obifDevGrp.getFullDistinguishedName() + ", FroId:"
                    + obifFroIds[i]);
        }
        
        // One call carries the count with every collected FRO id, e.g. (2, [idA, idB]) for two
        // groups.
        AueProxy.instance().setObifConfigurationGroup(numberOfElements, obifFroIds);

        MessageLog.trace(3, SELF,
                "Signal MpswTaAueSetObifConfGroupReqS successfully sent to TA AUE!");
        
        return true;
    }

    /**
     * Checks whether any enabled RRU is an RRU11, that is has one of the
     * product numbers KRC161007/1, KRC161007/2 or KRC161068/1.
     */
    private boolean isAuxPiuRRU11(Coordinator c) throws MoAccessException, Exception {
        MessageLog.traceEnter(SELF, "\nisAuxPiuRRU11() ");

        String PNo1 = "KRC161007/1";
        String PNo2 = "KRC161007/2";
        String PNo3 = "KRC161068/1";

        /* Get iterator over object type RruDeviceGroupMo */
        MoIterator molist = FindMo.findMOs("RruDeviceGroup");

        // Checks the AuxPlugInUnit parent of each RruDeviceGroup; the first RRU11 match returns
        // true, and false comes only after all are checked or when there are none.
        while (molist.hasMoreElements()) {
            AuxPlugInUnitMo auxpiu = (AuxPlugInUnitMo) ((ManagedObject) molist.nextElement()).getParent();
            int operState = auxpiu.getOperationalState(c);
            // Only operational state 1, logged as enabled, is inspected; any other state is logged
            // as disabled and skipped.
            if (operState == 1) {                
                PiuTypeMo piuType = (PiuTypeMo) auxpiu.getPiuType(c);                
                if (piuType == null) {
                    // An enabled RRU with a null piuType reference stops the AUE with an exception
                    // instead of being skipped.
                    throw new ValueOutOfRangeException("PiuType", "The RRU:" + auxpiu.getFullDistinguishedName() + " piuType ref is null!!");
                }
                String pNo = (String) piuType.getProductData(c).getValue("productNumber");
                // Product numbers match ignoring case, so "krc161068/1" counts as RRU11; a null
                // product number never matches and is logged as another type.
                if (pNo != null && (PNo1.equalsIgnoreCase(pNo) || PNo2.equalsIgnoreCase(pNo) || PNo3.equalsIgnoreCase(pNo))) {
                    MessageLog
                            .info(SELF,
                                    "\nFound enabled RRU11 with product number : " + pNo + ", Aue Will terminate with nothing to do.");
                    return true;
                } else {
                    MessageLog.trace(3, SELF, "\nFound RRU product number other than RRU11 : " + pNo);
                }
            } else {
                MessageLog.trace(3, SELF, "\nFound disabled RRU : " + auxpiu.getFullDistinguishedName());                
            }
        }
        return false;
    }
    
	@Override
	public String getDciReference() {
		return DCI_REF;
	}

}
