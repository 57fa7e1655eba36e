/*
 * Checks the arguments of the runDcg and configureExtDcgServer actions before they reach the FRO,
 * and masks the password when action parameters are logged. Both constructors register the
 * instance with the InspectorRepository under "DataCollectionGeneration", which lets the
 * hideHazardous methods be called on it. actionRunDcg reads dcgState and then checks the dcgType
 * letters, length and repeats, the destination, and, for an external destination, the configured
 * server. It then cleans the ManagedElement=1 user label and sends action 101 through the FRO
 * proxy. actionConfigureExtDcgServer checks the state, lengths, host name and the .zip suffix
 * before it hands off to the generated superclass.
 */
package se.elnolia.cello.managedelement;

import java.util.ArrayList;

import se.elnolia.cello.commandlog.logcontentcontrol.InspectorRepository;
import se.elnolia.cello.commandlog.logcontentcontrol.LogContentInspector;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.mao.ActionNotAllowedException;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.mao.IpAddressValidation;
import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

public class DataCollectionGenerationMoImpl extends DataCollectionGenerationMoGen implements LogContentInspector {

	/**
	 * Valid dcgType lengths are 1 to 6; six allowed letters with no repeats make 6 the longest
	 * combination. MAX_LEN_USERNAME (21) limits the password as well as the user name.
	 */
	private int MAX_LEN_DCG_TYPE = 6;
	private int MIN_LEN_DCG_TYPE = 1;
	private int MAX_LEN_USERNAME = 21;
	private int MAX_LEN_FILEPATH = 255;
	private static final String CONFIGURE_EXT_DCG_SERVER = "configureExtDcgServer";

	public DataCollectionGenerationMoImpl(
	    ManagedObject parent, 
	    AttrList attrList, 
	    String maoName, 
	    Coordinator coordinator, 
	    InitialMaoContext maoContext, 
	    FroProxy froProxy, 		    
	    MaoFroIndicationHandler froIndHandler) throws MoAccessException {
		// Registration follows super() because getMaoContext() is only usable once the superclass
		// has been built.
		super(coordinator, parent, maoName, froProxy, froIndHandler);
		((InspectorRepository) getMaoContext().getServiceRepository().getService(InspectorRepository.class)).register(this, "DataCollectionGeneration");
	}

	public DataCollectionGenerationMoImpl(
	    MoData dataIF, 
	    InitialMaoContext maoContext, 
	    FroProxy froProxy, 		    		    
	    MaoFroIndicationHandler froIndHandler) throws MoNameAlreadyTakenException {
		super(dataIF, maoContext, froProxy, froIndHandler);
		((InspectorRepository) getMaoContext().getServiceRepository().getService(InspectorRepository.class)).register(this, "DataCollectionGeneration");
	}

	public void actionRunDcg(String dcgType, int destination, Coordinator coordinator) throws MoAccessException {

		// The transaction is joined for read access before dcgState, the external server and the
		// user label are read through the coordinator.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		ArrayList params = new ArrayList();
		int dcgState = getDcgState(coordinator);

		// dcgState 1 means BUSY
		if (dcgState == 1) {
			throw new ActionNotAllowedException("Currently DCG action is ongoing.", "DataCollectionGeneration");
		}

		// Each character must be one of e, m, i, a, s or x, so "emz" fails at 'z'. An empty string
		// passes this loop and is rejected by the length check below.
		for (int i = 0; i < dcgType.length(); i++) {
			if (!(dcgType.charAt(i) == 'e' || dcgType.charAt(i) == 'm' || dcgType.charAt(i) == 'i' || dcgType.charAt(i) == 'a' || dcgType.charAt(i) == 's' || dcgType.charAt(i) == 'x')) { 
				throw new IllegalAttributeValueException("dcgType", "Dcg options : e, m, a, i, s, x and their combinations without repititions is allowed ", "DataCollectionGeneration");
			}	
		}

		if (dcgType.length() < MIN_LEN_DCG_TYPE || dcgType.length() > MAX_LEN_DCG_TYPE)
		{
			throw new IllegalAttributeValueException(dcgType, "Dcg options : e, m, a, i, s, x and their combinations without repititions is allowed.", "DataCollectionGeneration");
		}
		else {
			// Pairwise comparison finds repeated letters, so "mam" fails at i=0, j=2. The
			// quadratic cost is bounded because the length is at most 6.
			for (int i = 0; i < dcgType.length(); i++) {
				for (int j = (i + 1); j < dcgType.length(); j++) {
					if ((dcgType.charAt(i)) == (dcgType.charAt(j))) {
						throw new IllegalAttributeValueException("dcgType", "Dcg options : e, m, a, i, s, x and their combinations without repititions is allowed.", "DataCollectionGeneration");
					}
				}
			}
		}
		// destination: 0 = LOCAL, 1 = EXTERNAL
		if (destination != 1 && destination != 0) {
			throw new IllegalAttributeValueException("destination", "Invalid location of destination directory, should be 0 : LOCAL or 1 : EXTERNAL ", "DataCollectionGeneration");
		} 
		else if (destination == 1) {
			Struct dcgExtServer = getDcgExtServer(coordinator);	
			Object address = dcgExtServer.getValue("dcgServerAddress");
			Object path = dcgExtServer.getValue("filePath");
			if (address.equals("") || path.equals("")) {
				throw new OperationNotAllowedException("DCG external server is not configured ", "DataCollectionGeneration");
			}
		}

		// The user label of ManagedElement=1 goes to the FRO as meUserLabel. The lookup result is
		// cast to ManagedElementMoImpl.
		ManagedElementMoImpl managedElement = (ManagedElementMoImpl) MoRepository.instance().lookup("ManagedElement=1");
		String userLabel = managedElement.getUserLabel(coordinator);

		char ch;
		// Each character other than a letter, digit, '.', '-' or '_' becomes '_', so "RBS 1/A"
		// becomes "RBS_1_A". String.replace swaps every occurrence at once and keeps the length,
		// so index i stays valid.
		for (int i = 0; i < userLabel.length(); i++) {
			ch = userLabel.charAt(i);
			if (Character.isLetterOrDigit(ch) || ch == '.' || ch == '-' || ch == '_')
				;
			else
				userLabel = userLabel.replace(userLabel.charAt(i), '_');
		}

		params.add(new StringParameter("runDcg_dcgType", dcgType));
		params.add(new SignedIntParameter("runDcg_destination", destination));
		params.add(new StringParameter("meUserLabel", userLabel));
		// The action is sent without waiting for a confirmation, using action number 101 and the
		// three named parameters.
		froProxy.actionWithoutCfm(coordinator, getFroId(coordinator), 101, params);
	}

	public void actionConfigureExtDcgServer(String dcgServerAddress, String roleNameFtp, String password,
			String filePath, Coordinator coordinator) throws MoAccessException {
		// Configuration is refused while a DCG run is BUSY (dcgState 1).
		if ((getDcgState(coordinator)) == 1) {
			throw new ActionNotAllowedException(
					"Cannot configure External DCG Server when dcgState is BUSY.",
					"DataCollectionGeneration");
		}
		// The user name and password are each limited to 21 characters, and the file path to 255.
		if (roleNameFtp.length() > MAX_LEN_USERNAME) {
			throw new ValueOutOfRangeException(
					"configureExtDcgServer_username", "DataCollectionGeneration");
		}
		if (password.length() > MAX_LEN_USERNAME) {
			throw new ValueOutOfRangeException(
					"configureExtDcgServer_password", "DataCollectionGeneration");
		}
		if (filePath.length() > MAX_LEN_FILEPATH) {
			throw new ValueOutOfRangeException(
			    "configureExtDcgServer_filePath", "DataCollectionGeneration");
		}

		IpAddressValidation.validateHostName(dcgServerAddress, "DataCollectionGeneration", "");	

		// The length guard keeps substring from failing on short input. The suffix check ignores
		// case, so "logs.ZIP" passes while "zip" and "" fail.
		if (filePath.length() < 4 || !((filePath.substring((filePath.length() - 4), filePath.length())).equalsIgnoreCase(".zip"))) {
			throw new IllegalAttributeValueException("Filepath must end with .zip", "filePath", "DataCollectionGeneration");
		}
		// The superclass performs the actual configuration once every check has passed.
		super.actionConfigureExtDcgServer(dcgServerAddress, roleNameFtp,password, filePath, coordinator);
	}

	/**
	 * Returns null for any attribute list; this class masks no attribute values.
	 */
	public Object[] hideHazardousAttributeValues(AttrList list) {
		return null;
	}
	
	/**
	 * For configureExtDcgServer, in any letter case, params[2] (the password) is overwritten with
	 * "*****" in the caller's own array, and that array is returned. Other actions get null. A
	 * RuntimeException, such as null params or fewer than three elements, is logged and null is
	 * returned.
	 */
	public Object[] hideHazardousActionParameters(String actionName, Object[] params)
	  {
	    try {
	    	if(!actionName.equalsIgnoreCase(CONFIGURE_EXT_DCG_SERVER)){
	    		return null;
	    	}else{
	    		// the third parameter is the password
	    		params[2] = "*****";
	        return params;
	    	}
	    }
	    catch (RuntimeException e) {	   
	      MessageLog.info(getClass(), "In hideHazardousActionParameters, not able to hide hazardous parameters" + e);
	    }
	    return null;
	  }
}
