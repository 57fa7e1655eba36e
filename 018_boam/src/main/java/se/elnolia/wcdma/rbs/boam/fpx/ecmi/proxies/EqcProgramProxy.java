package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateProgramReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateProgramRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteProgramReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteProgramRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetProgramParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetProgramParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetProgramStateReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetProgramStateRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsLmIdT;

/**
 * Proxy to communicate with EQC about programs
 */
public class EqcProgramProxy extends EcGenericProxy {

    /**
     * Created lazily by instance(); all callers share this one proxy.
     */
    private static EqcProgramProxy theOneAndOnly = null;

    private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

    public final static String CURRENT_CLASS = EqcProgramProxy.class.getName();

    private EqcProgramProxy() {
        super(SERVICE_NAME);

    } // end EqcProgramProxy()

    /**
     * Method to get EqcProgramProxy
     * 
     * @return EqcProgramProxy object
     */
    public static synchronized EqcProgramProxy instance() {
        // The check and creation happen under the class lock, so concurrent first calls see a
        // single instance.
        if (theOneAndOnly == null) {
            theOneAndOnly = new EqcProgramProxy();
        }
        return theOneAndOnly;
    }

    /**
     * Sends a signal to the RNW-EQC that creates a new Program.
     * 
     * @param transactionId The transaction id.
     * @param clientId The client id.
     * @param groupFroId The MO_FRO Id that this program belongs to.
     * @param startState The state in which the program should start.
     * @param rbsLmId The load module id of the program.
     * @param programType The program type.
     * @return EqcCreateProgramRspS signal
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public EqcCreateProgramRspS createProgram(long transactionId, long clientId, long groupFroId, int startState,
            RbsLmIdT rbsLmId, int programType) throws FroRequestFailedException, FroNotAccessibleException {

        // Send the signal, wait and read the response
        EqcCreateProgramReqS reqSig = new EqcCreateProgramReqS(transactionId, clientId, groupFroId, startState,
                rbsLmId, programType);
        // transactionId, clientId and groupFroId are long here and go into the signal unchanged;
        // the cast needs the matching response type.
        return (EqcCreateProgramRspS) sendAndRec(reqSig);
    }

    /**
     * Sends a signal to the RNW-EQC that deletes a Program.
     * 
     * @param transactionId The transaction id.
     * @param clientId The client id.
     * @param programFroId The Program Id of the program to be deleted
     * @return EqcDeleteProgramRspS signal
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public EqcDeleteProgramRspS deleteProgram(long transactionId, long clientId, int programFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        // Send the signal, wait and read the response
        EqcDeleteProgramReqS reqSig = new EqcDeleteProgramReqS(transactionId, clientId, programFroId);
        // programFroId is an int, while the transaction and client ids are long.
        return (EqcDeleteProgramRspS) sendAndRec(reqSig);
    }

    /**
     * Sends a signal to the RNW-EQC to get parameters from a program.
     * 
     * @param transactionId The transaction id.
     * @param clientId The client id.
     * @param programFroId The Program that the Parameters will be fetched from.
     * @return EqcGetProgramParamRspS signal
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public EqcGetProgramParamRspS getProgramParameters(long transactionId, long clientId, int programFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        // Send the signal, wait and read the response
        EqcGetProgramParamReqS reqSig = new EqcGetProgramParamReqS(transactionId, clientId, programFroId);
        return (EqcGetProgramParamRspS) sendAndRec(reqSig);
    }

    /**
     * Sends a signal to the RNW-EQC to Set a state to a program.
     * 
     * @param transactionId The transaction id.
     * @param clientId The client id.
     * @param startState The new state of the program.
     * @param groupFroId The MO_FRO Id passed with the request.
     * @return EqcSetProgramStateRspS signal
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public EqcSetProgramStateRspS setProgramState(long transactionId, long clientId, int startState, long groupFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        // Send the signal, wait and read the response
        EqcSetProgramStateReqS reqSig = new EqcSetProgramStateReqS(transactionId, clientId, startState, groupFroId);
        // Argument order differs from createProgram, with startState before groupFroId; since an
        // int widens to long, swapped int arguments still compile.
        return (EqcSetProgramStateRspS) sendAndRec(reqSig);
    }

    /**
     * Zero means success; any other result goes to EcErrorCodeMaper with errorCode and this
     * proxy's service name.
     */
    public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException {
        if (result == 0)
            return;
        EcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
    }

    /**
     * Intentionally does nothing: this proxy subscribes to no notifications.
     */
    public void subscribeToFroNotification() {

    }

}
