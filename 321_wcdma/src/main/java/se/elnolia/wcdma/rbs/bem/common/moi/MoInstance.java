package se.elnolia.wcdma.rbs.bem.common.moi;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * MoInstance represents an Managed Object Instance towards the used NodeModel.
 * The MoInstance represents the MO data as LDN (CM paradigm) or ManagedObject Name (NM paradigm)
 * towards the BEM using it.
 * <p>
 * The MoInstance supports the following data:
 * <li> LDN or MoProxy geneated during discovery
 * <li> Attribute set of compulsory attributes for the present MO Instance
 * <p>
 *
 */
public abstract class MoInstance {

    /** The constant separator character between each RDN <code>,</code>. */
    protected static final String RDN_DELIMITER = ",";
    /** The constant separator character between the RDN MoType and RDN Value <code>=</code>. */
    protected static final String TYPE_DELIMITER = "=";
    /**
     * This RDN id prefix is used in case the provided defaultRdnId is occupied.
     */
    protected static final String RDN_PREFIX_WHEN_OCCUPIED = "_";

    /**
     * Holds NalNameValue items whose values may be MoInstances. These are resolved to MOs only
     * when read in getCompulsoryAttributes.
     */
    private final Vector compulsoryAttributeSettings = new Vector();
    /**
     * Each instance creates its own MoHandlerImpl, so the null check in generateDefaultLdn cannot
     * trigger.
     */
    private final MoHandler moHandler = new MoHandlerImpl();
    /**
     * Null until the first successful getLdn. A failing discovery leaves it null, so the next call
     * retries.
     */
    private String cachedLdn = null;

    /** @returns current MoHandler */
    public MoHandler getMoHandler() {
	return moHandler;
    }

    /**
     * Return the LDN of the MO represented by this Proxy.
     * <p>
     * The LDN is discovered on first call and cached afterwards.
     * @returns LDN for the represented MO
     * @throws BemException if the LDN can't be created
     */
    public String getLdn() throws BemException {
	// Discovery runs once; later calls return the cached LDN even if the node has changed since.
	if (cachedLdn == null) {
	    cachedLdn = getDiscoveredOrDefaultLdn();
	}
	return cachedLdn;
    }




    /**
     * Callback method to be implemented by each MO Instance
     * Note that default behaviour of using 'defaultLdn' might not be enough in all cases.
     *
     * @see generateDefaultLdn
     * @returns defaultLdn or discovered LDN
     */
    protected abstract String getDiscoveredOrDefaultLdn() throws BemException;

    /**
     * Method intended to be used for each MoInstance that is connected to one (SingleChild) or
     * many (MultiChild) other MO Instances.<p>
     * In most normal cases this default LDN is sufficient as default Ldn. Otherwise the
     * getLdn() in the actual MOI class must be overridden to implement more dynamic behaviour
     * 
     * @param parentLdn representing the parent MOI Ldn
     * @param moType representing present MO Instance type
     * @param defaultRdnId representing the most probable and logical naming of this MO
     *         without any other MO Instances being defined for this parent/type/id combo
     * @returns parentLdn+RDNdelimiter+type+equal+defaultId
     *         for example "SubNetwork=ONRM_ROOT_MO,MeContext=CrazyKingdom,EquipmentModule=1"
     * @throws if the defaultRdnId is null or if the MoHandler is NULL
     */
    protected String generateDefaultLdn(String parentLdn, String moType, String defaultRdnId) throws BemException {
	ExceptionProperties connectionProperties = new ExceptionProperties();
	connectionProperties.setProperty("Failing Method", "generateDefaultLdn()");
	connectionProperties.setProperty("Failing Method  - Params", "parentLdn="+parentLdn
		+", moType="+moType+", defaultRdnId="+defaultRdnId);
	connectionProperties.setProperty("MoInstance", this);

	String defaultLdn = null;
	if (defaultRdnId == null) {
	    connectionProperties.setProperty("Problem, Low Level", "PROGRAMMING ERROR! MOI can't generate defaultLdn when defaultRdnId==null!");
	    throw(new BemException("Could not generate LDN", connectionProperties) );
	}

	if (moHandler == null) {
	    connectionProperties.setProperty("Problem, Low Level", "PROGRAMMING ERROR! MOI can't generate defaultLdn when moHandler==null!");
	    throw(new BemException("MoHandler not setup", connectionProperties) );
	}

	// Example: parentLdn "A=1", moType "B", id "2" gives "A=1,B=2". If that MO exists, "A=1,B=_2"
	// is tried.
	defaultLdn = parentLdn+this.RDN_DELIMITER+moType+this.TYPE_DELIMITER+defaultRdnId;
	connectionProperties.setProperty("Failing Method  - Additional info", "defaultLdn="+defaultLdn);

	// Check if defaultLdn is available, if not, change to another one
	BemMo defaultMo = moHandler.getMo(defaultLdn);

	try {
	// Only one alternative is tried. If both the plain and the "_" prefixed LDN exist, this fails
	// instead of trying further prefixes.
	if (moHandler.isExisting(defaultMo)){
	   // Prepare and check if the RDN_PREFIX_WHEN_OCCUPIED is available
	   defaultLdn = parentLdn+this.RDN_DELIMITER+moType+this.TYPE_DELIMITER
	      +RDN_PREFIX_WHEN_OCCUPIED+defaultRdnId;
	   connectionProperties.appendProperty("Failing Method  - Additional info", ", ", "alternativeLdn="+defaultLdn);

	   BemMo alternativeMo = moHandler.getMo(defaultLdn);
	   if (moHandler.isExisting(alternativeMo)){
	      // throw exception, no alternative available
	      connectionProperties.setProperty("Problem, Low Level", "Default and alternative LDN already occupied");
	      throw(new BemException("LDN already ockupied", connectionProperties ) );
	   }

	}
	} catch (MoHandlerException e) {
	   // Any MoHandler failure while checking existence is reported with the properties listing
	   // the LDNs tried so far.
	   throw(new BemException("Failed generating default Ldn", connectionProperties ) );
	}
	return defaultLdn;
    }



    /**
     * Conditions that must prevail.  They are set as attribute=value with the 'attribute'
     * name being the MOC attribute name.
     * <p>
     * A filter is used during deletion or creation of the MO. The filter is intended to be
     * able to find existing MOs using the present parent MO, and then create/delete this one.
     * In case of deletion, the MO is only deleted if it complies with any given
     * compulsoryAttributeSettings.
     * In case of creation, the the present MO is created if it does not comply with various
     * attributes values possibly existing on existing MOs.
     * <p>
     *
     * @return list of those compulsory attribute settings
     */
    public Vector getCompulsoryAttributes() throws BemException {
	// Builds a new Vector on each call. MoInstance values are replaced by the MO at their LDN,
	// which may run that instance's discovery. Nested NalNameValue values are rejected.
	int size = compulsoryAttributeSettings.size();
	Vector compulsoryAttributes = new Vector();
	for (int i=0; i<size; i++) {
	    NalNameValue nnV = (NalNameValue)compulsoryAttributeSettings.elementAt(i);
	    if (nnV.getValue() instanceof MoInstance) {
		String attributeName = nnV.getName();
		String attributeValueMoiLdn = ((MoInstance)nnV.getValue()).getLdn();
		BemMo attributeValueMo = moHandler.getMo(attributeValueMoiLdn);
		nnV = Nal.getFactory().getNameValue(attributeName, attributeValueMo);
	    }
	    if (nnV.getValue() instanceof NalNameValue) {
	      String className = this.getClass().getName();
		throw new UnsupportedOperationException(className+": not supported nested NameValues"+nnV.getName());
	    }
	    compulsoryAttributes.add(nnV);
	}


	return compulsoryAttributes;
    }





    /**
     * Set compulsory attributes.
     * @param attributes - Attribute array to set as compulsory.
     */
    public void addAllCompulsoryAttributes(NalNameValue[] attributes) {
	// Appends in order and keeps duplicates. A null array throws NullPointerException.
	for (int i = 0; i < attributes.length; i++) {
	    compulsoryAttributeSettings.addElement(attributes[i]);
	}
    }

    /**
     * Add attribute to the compulsory list of attributes.
     * @param attribute - Attribute to set as compulsory.
     */
    public void addCompulsoryAttributes(NalNameValue attribute) {
	compulsoryAttributeSettings.addElement(attribute);
    }

    /**
     * Equality is by LDN. If this instance's LDN fails or is null, it equals nothing. A BemMo is
     * compared by DN, and any other object against the LDN string itself.
     */
    public boolean equals(Object other) {
	boolean isEqual = false;
	String otherLdn = null;
	String myLdn = null;
	try{
	myLdn = this.getLdn();
	} catch (BemException e) {
	    return false;
	}

	if (myLdn==null) return false;

	if (other instanceof MoInstance) {
	    MoInstance otherMoInstance = (MoInstance) other;
	    try{
		otherLdn = otherMoInstance.getLdn();
		} catch (BemException e) {
		    return false;
 	    }
	    isEqual = (myLdn.equals(otherLdn));
	} else if (other instanceof BemMo) {
	    isEqual = myLdn.equals(((BemMo)other).getDN());
	} else {
	    // getLdn has succeeded above, so cachedLdn is set here.
	    isEqual = this.cachedLdn.equals(other);
	}
	return isEqual;
    }
    public String toString() {
	// Never triggers discovery, so it is usable while discovery is still failing.
	if (cachedLdn==null) {
	  return "(MOI cashedLdn still unintialized)";
	}
 	return cachedLdn;
    }

}
