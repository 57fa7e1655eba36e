package se.elnolia.wcdma.rbs.bem.common.moi;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipment;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Cable MO found under Equipment=1 by matching the reference and connector attributes of end A,
 * end B or both. If no match is found, defaultRdnId is used.
 */
public class CableMoi extends MoInstance {

	/**
	 * Allowed values for matchEndPoints, selecting which ends take part in discovery.
	 */
	public static final String MATCH_A = "A";
	public static final String MATCH_B = "B";
	public static final String MATCH_A_AND_B = "A_AND_B";
	private MoInstance equipmentMoi;
	private String matchEndPoints;
	private String cableMoType;
	private String objectARefName;
	private BemMo objectARef;
	private String objectAConnctorName;
	/**
	 * Connector arrays hold every accepted connector value for discovery. getAttributes uses only
	 * element 0.
	 */
	private Object[] objectAConnector;
	private String objectBRefName;
	private BemMo objectBRef;
	private String objectBConnctorName;
	private Object[] objectBConnector;
	private String defaultRdnId;
	
	
	/**
	 * Construct MOI capable of discover of LDN as well as providing attributes,
	 * using a single connector value for each end point.
	 */
	public CableMoi(String cableMoType, String matchEndPoints, String objectARefName, BemMo objectARef, String objectAConnctorName, Object objectAConnector, String objectBRefName, BemMo objectBRef, String objectBConnctorName, Object objectBConnector, String defaultRdnId) {
		// Wraps each single connector in a one-element array.
		this(cableMoType, matchEndPoints, objectARefName, objectARef, objectAConnctorName, new Object[] {objectAConnector}, objectBRefName, objectBRef, objectBConnctorName, new Object[] {objectBConnector}, defaultRdnId);
	}
	
	/**
	 * Construct MOI capable of discover of LDN as well as providing attributes
	 */	
	public CableMoi(String cableMoType, String matchEndPoints, String objectARefName, BemMo objectARef, String objectAConnctorName, Object[] objectAConnector, String objectBRefName, BemMo objectBRef, String objectBConnctorName, Object[] objectBConnector, String defaultRdnId) {
		this.matchEndPoints = matchEndPoints;
		this.cableMoType = cableMoType;
		this.objectARefName = objectARefName;
		this.objectARef = objectARef;		
		this.objectAConnctorName = objectAConnctorName;
		this.objectAConnector = objectAConnector;
		this.objectBRefName = objectBRefName;
		this.objectBRef = objectBRef;		
		this.objectBConnctorName = objectBConnctorName;
		this.objectBConnector = objectBConnector;
		this.defaultRdnId = defaultRdnId;
		
		RootMoi rootMoi = new RootMoi();
		// Cables are always looked up below Equipment=1 under the root.
		equipmentMoi = new SingleChildMoi(rootMoi, MimEquipment.MOTYPENAME, "1"); 
	}
	

	/**
	 * Get LDN for discovered or in-paramterhood provided cable endpoints.
	 * 
	 * Will use MatchEndPoint set in constructor. To be used in most cases
	 */
	protected String getDiscoveredOrDefaultLdn() throws BemException {
		// Uses the value from the constructor or from the last setMatchEndPoints call.
		return getDiscoveredOrDefaultLdn(matchEndPoints);
	}

	/**
	 * Get LDN for discovered or in-paramterhood provided cable endpoints.
	 * 
	 * Will use provided matchEndPoint to fetch paramater/values for discovery.
	 * To be used to override the normal MatchEndpoint setting 
	 */
	protected String getDiscoveredOrDefaultLdn(String matchEndPoints)
			throws BemException {
		// Each selected end adds two entries: its reference, then its connector with all accepted
		// values. A_AND_B gives four entries. Any other value gives an empty expression, and null
		// throws NullPointerException.
		List <NalNameValue>discoveryList = new ArrayList<NalNameValue>();

		// Add discovery expression matching Reference attribute and connectorname to A and/or B side		
		if (matchEndPoints.equals(MATCH_A) || matchEndPoints.equals(MATCH_A_AND_B)){
		   discoveryList.add(Nal.getFactory().getNameValue(objectARefName, objectARef));
		   // Add connector name with its possible values as a value list
		   ValueList connectorExpressionList = new ValueList(objectAConnector);
		   discoveryList.add(new ValueListNamveValue(objectAConnctorName, connectorExpressionList));
		}
		if (matchEndPoints.equals(MATCH_B) || matchEndPoints.equals(MATCH_A_AND_B)){
		   discoveryList.add(Nal.getFactory().getNameValue(objectBRefName, objectBRef));
		   // Add connector name with its possible values as a value list
		   ValueList connectorExpressionList = new ValueList(objectBConnector);
		   discoveryList.add(new ValueListNamveValue(objectBConnctorName, connectorExpressionList));
		}

		NalNameValue[] discoveryExpression = discoveryList.toArray(new NalNameValue[0]);

		// Discover a cable under Equipment matching the expression, or fall back to the default RDN
		ChildWithAttributeValues cableMoi = new ChildWithAttributeValues(
					equipmentMoi, this.cableMoType, discoveryExpression, this.defaultRdnId);
		return cableMoi.getLdn();
	}

	/**
	 * Affects getLdn only before its first success, since the LDN is cached afterwards.
	 */
	public void setMatchEndPoints(String matchEndPoints){
	   this.matchEndPoints = matchEndPoints;
	}
	
	/**
	 * Always returns both ends, whatever matchEndPoints is, using only the first connector value.
	 * An empty connector array throws ArrayIndexOutOfBoundsException.
	 */
	public NalNameValue[] getAttributes() {
		return new NalNameValue[] {
				Nal.getFactory().getNameValue(objectARefName, objectARef), 
				Nal.getFactory().getNameValue(objectAConnctorName, objectAConnector[0]),
		   		Nal.getFactory().getNameValue(objectBRefName, objectBRef), 
		   		Nal.getFactory().getNameValue(objectBConnctorName, objectBConnector[0])
		   };
	}
	
	/**
	 * Name/value pair whose value is a ValueList.
	 */
	private class ValueListNamveValue implements NalNameValue {
		/**
		 * Lets one discovery entry carry several candidate values for a connector attribute.
		 */
		String name;
		ValueList value;
		
		public ValueListNamveValue(String name, ValueList valueList){
		   this.name = name;
		   this.value = valueList;
		}
		
		public String getName() {
         return name;
		}

		public Object getValue() {
         return value;
		}
		
		public String toString(){
		   return name + " " + value.toString();
		}

		public Object getNative() {
		    // No native representation
		    return null;
		}		
	}
				
	
}
