/*
 * Reply to the get-attribute request. initReceive reads a result code and three state values from
 * the signal stream into public fields, which the getters return unchanged.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class NssSxuGetAttrRsp extends UnlinkedSignal {

	public long result;
	public int admStateSxu;
	public int opStateSxu;
	public int availStateSxu;

   private static final int SIGNO = 644871;

   public NssSxuGetAttrRsp() {
       super(SIGNO);
   }

    public int getSignalNumber() {
        return NssSxuGetAttrRsp.SIGNO;
    }

    public long getResult() {
        return result;
    }

    public int getAdmStateSxu() {
        return admStateSxu;
    }

    public int getOpStateSxu() {
        return opStateSxu;
    }

    public int getAvailStateSxu() {
        return availStateSxu;
    }
    
    
    /**
     * The read order must match the sender's layout: U32 result, then the administrative,
     * operational and availability states as U16. If reading fails partway, the fields not yet
     * read stay at 0.
     */
    @Override
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            result = sis.readU32();
            admStateSxu = sis.readU16();
            opStateSxu = sis.readU16();
            availStateSxu = sis.readU16();
        } catch (IOException e) {
        }
    }

    /**
     * Writes nothing, because this class only decodes.
     */
    @Override
    public void initSend() {

    }
}
