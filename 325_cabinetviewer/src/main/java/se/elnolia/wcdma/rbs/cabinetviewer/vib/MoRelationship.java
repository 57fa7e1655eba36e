package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.MoConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.DynamicProperty;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.DynamicVariables;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.DynamicVariablesImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.KeysAndValues;

/**
 * This class is the base class for other relationship implementers. Each sub class presents a specific model relationship of its own,
 * the relationships are arranged in a hierarchy where each member is used to match a node to its children.
 * The cardinality rule is standard, i.e. the number of sub elements must be within a specified closed interval.
 * A sub class implementation must implement doMatching() where the specific rule for testing a model relationship resides.
 * Unless the maximum cardinality is open ended, the first sub relationship that fails breaks and returns false immediately.
 */
public abstract class MoRelationship {


    /**
     * A bound of ANY_CARDINALITY is not checked. MAX_VALUE_NOT_SET makes the maximum open ended.
     * In that case a failing sub relationship does not abort matching, and success needs only
     * minCardinality MOs to match fully.
     */
    public static final int ANY_CARDINALITY = -1;
    public static final int MAX_VALUE_NOT_SET = Integer.MIN_VALUE;
	public static final String ANY_MOTYPE = "ANY_MO_TYPE";
    
    //NO_MATCH is returned in cases where no match are found.
    public static final ArrayList NO_MATCH = null;

	private static final String RAW_CARDINALITY = "rawCardinality";
    final String moType;
    private String moId;
	/**
	 * This is a Hashtable, so a null key or value throws NullPointerException.
	 */
	private Hashtable properties  = new Hashtable();
	private DynamicProperty dynamicProperty;
	private DynamicVariables dynamicVariables;
	private Map<String, Object> globalProperties = new HashMap<String, Object>();
	final int maxCardinality;
    final int minCardinality;
    final CabinetViewerMimModel mimModel;
    private boolean isHidden = false;
    final ArrayList relationList = new ArrayList();
    private MoRelationship parent = null;
    final List<MoConstraint> constraints = new ArrayList<MoConstraint>();
    //subclass control if a template is allowed to be added
    protected boolean failTemplateOnConstraints = false;
    /**
     * Maps an attribute name to a global property name. Entries are added by setStoreAttribute and
     * never removed here.
     */
    protected Map<String, String> storeAttributes = new HashMap<String, String>(); // key=attrName value=globalPropertyName
    protected Map<String, String> storeAttributeAsProperty = new HashMap<String, String>(); // key=attrName value=propertyKeyName

    public MoRelationship(String moType, int minCardinality, int maxCardinality, CabinetViewerMimModel mimModel) {
        this.moType = moType;
        this.minCardinality = minCardinality;
        this.maxCardinality = maxCardinality;
        this.mimModel = mimModel;
    }
    
    public String getMoType() {
        return moType;
    }
    
    protected Hashtable getProperties() {
    	return properties;
    }
    
    public void putProperties(Hashtable hashTable) {
    	properties.putAll(hashTable);
    }
    
    public void setDynamicProperty(DynamicProperty dynamicProperty) {
    	this.dynamicProperty = dynamicProperty;
    }
    
    protected DynamicProperty getDynamicProperty() {
 		return dynamicProperty;
    }
    
    protected void setDynamicVariables(DynamicVariables dynamicVariables) {
    	this.dynamicVariables = dynamicVariables;
    }
    
    public void setStoreAttribute(Map<String, String> storeAttribute) {
    	storeAttributes.putAll(storeAttribute);
    }
    
    public void setStoreAttributeAsProperty(Map<String, String> storeAttribute) {
    	storeAttributeAsProperty.putAll(storeAttribute);
    }
    
    public void storeAttributes(CachedMo mo) {
    	if (storeAttributes.size()<1) return;
    	for (String key: storeAttributes.keySet()) {
			Object value = null;
			try {
				// The attribute is cached before it is read. A failure on one key is logged and
				// the remaining keys are still stored.
				mo.cacheAttribute(key, null);
				value = mo.getAttribute( key );
				putGlobalProperty(storeAttributes.get(key), value);
			}
			catch (Exception ex) {
				Trace.warning(this, "Unable to store attribute " + key + " on LDN " + mo.getLdn(), ex);
			}
						
		}
    }
    
    public void storeAttributeAsProperty(CachedMo mo) {
    	if (storeAttributeAsProperty.size()<1) return;
    	for (String key: storeAttributeAsProperty.keySet()) {
			Object value = null;
			try {
				mo.cacheAttribute(key, null);
				value = mo.getAttribute(key);
				// The value goes to the global properties under the mapped name, as in
				// storeAttributes, not to this relationship's own properties.
				putGlobalProperty(storeAttributeAsProperty.get(key), value);
			}
			catch (Exception ex) {
				Trace.warning(this, "Unable to store attribute " + key + " on LDN " + mo.getLdn(), ex);
			}
						
		}
    }
    /**
     * Writes at the nearest TopMoRelationship and copies the value into every relationship below
     * it. A non-top relationship with no such ancestor throws NullPointerException here.
     */
    public void putGlobalProperty(String key, Object value) {
    	if (this instanceof TopMoRelationship) {
            putGlobalPropertyContinued(key, value);
    	}
    	else {
        	MoRelationship rel = parent;
        	while (rel != null && !(rel instanceof TopMoRelationship)) {
        		rel = rel.parent;
        	}
            rel.putGlobalPropertyContinued(key , value);
    	}
    }
    /**
     * The value is copied into each node's own map. A relationship added later does not receive
     * it.
     */
    private void putGlobalPropertyContinued(String key, Object value) {
    	
    	globalProperties.put(key, value);
        	
		for (MoRelationship childRel : (ArrayList<MoRelationship>) relationList) {
			childRel.putGlobalPropertyContinued(key, value);
		}
    }

    public void clearGlobalProperties() {
    	if (this instanceof TopMoRelationship) {
            clearGlobalPropertyContinued();
    	}
    	else {
        	MoRelationship rel = parent;
        	while (rel != null && !(rel instanceof TopMoRelationship)) {
        		rel = rel.parent;
        	}
            rel.clearGlobalPropertyContinued();
    	}

    }
    private void clearGlobalPropertyContinued() {
    	
    	// Each node gets a new map, so maps returned earlier by cloneGlobalProperties are not
    	// affected.
    	globalProperties = new HashMap<String, Object>();
        	
		for (MoRelationship childRel : (ArrayList<MoRelationship>) relationList) {
			childRel.clearGlobalPropertyContinued();
		}
    }
    public Object getGlobalProperty(String key) {
    	return globalProperties.get(key);
    }
    public boolean hasGlobalProperty(String key) {
    	return globalProperties.containsKey(key);
    }
    
    public void putProperty(String key, Object value) {
    	properties.put(key, value);
    }
    
    public void putProperty(final String propertyKey) {
    	properties.put(propertyKey, propertyKey);
    }
    
    public boolean hasProperty(final String key) {
    	return properties.containsKey(key);
    }
    
    public Object getProperty(String key) {
    	return properties.get(key);
    }
    
    public void setProperties(Hashtable properties) {
    	// The given table is used as it is, so later puts write into the caller's table.
    	this.properties = properties;
    }
    
	/**
	 * Adds a constraint that every MO of this relationship must fulfil.
	 * @param moConstraint the constraint to check in filterMos
	 */
	public void addConstraint(final MoConstraint moConstraint) {
		constraints.add(moConstraint);
	}
	
    /**
     * Sets an MO id that the MOs of this relationship are filtered on.
     * A * at the start or end of the id acts as a wildcard.
     * @param moId the MO id, e.g. magxxMaUnit*
     */
    public void setMoIdentity(String moId) {
    	this.moId = moId;
    }
    
    public String getMoIdentity() {
    	return moId;
    }
    
    public int getMinCardinality() {
        return minCardinality;
    }

    public int getMaxCardinality() {
        return maxCardinality;
    }
    
    public CabinetViewerMimModel getMimModel() {
        return mimModel;
    }

    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }
    
    public boolean isHidden() {
        return isHidden;
    }
    
    /**
     * Sub relationships are matched in the order they are added. The child is returned so calls
     * can be chained.
     */
    public MoRelationship addRelationship(final MoRelationship moRelationShip) {
        relationList.add( moRelationShip );
        moRelationShip.setParent(this);
        return moRelationShip;
    }
    
    public ArrayList getRelationships() {
        return relationList;
    }
    
	protected void setParent(MoRelationship moRelationship) {
		parent = moRelationship;
	}
	
	public MoRelationship getParent() {
		return parent;
	}
	
    /**
     * Checks that the number of elements is within the cardinality of this relationship.
     * @param elements the elements to count
     * @param cr notified of a mismatch, may be null
     * @return true if the cardinality matches
     */
    private boolean isCardinalityMatching( final List elements, final MoRelationConsumer cr) {
        final int numbersOfNodes = elements.size();
        final int min = getMinCardinality();
        final int max = getMaxCardinality();

        //Minimum cardinality test, check if a defined cardinality == any
        if (min != ANY_CARDINALITY) {
			// A bound of ANY_CARDINALITY skips its check, and MAX_VALUE_NOT_SET also skips the
			// maximum. With min 1, max 2 and 3 elements, the mismatch is reported and false is
			// returned.
			if (numbersOfNodes < min) {
                if( cr != null ) cr.mismatch("Minimum cardinality mismatched: found " + numbersOfNodes + ", expected  " + min);
				return false;
			}
		}

        //Maximum cardinality test
        if (max != ANY_CARDINALITY && max != MAX_VALUE_NOT_SET) {
			if (numbersOfNodes > max) {
                if( cr != null ) cr.mismatch("Maximum cardinality mismatched: found " + numbersOfNodes + ", expected  " + max);
				return false;
			}
		}

		return true;
    }
 
    /**
     * Removes the elements that don't match the MO type, MO id and constraints of this relationship.
     * @param unfilteredMos in list
     * @return the matching elements
     */
    protected List filterMos(final List unfilteredMos) {
		// This is stored before any early return, as the count before filtering. For example, 4
		// input MOs with 1 passing store 4.
		properties.put(RAW_CARDINALITY, unfilteredMos.size()); //This is here so that the rule for controlling this isn't dependent on the filter rule!!!
    	// The input list itself is returned, not a copy.
    	if ( moType == null && moId==null )
    		return unfilteredMos;
    	
        if (ANY_MOTYPE.equals(moType)) {
            //No filter for this relationship
            return unfilteredMos;
        }
        
        final List filteredMos = new ArrayList();
        for (final Iterator iterator = unfilteredMos.iterator(); iterator.hasNext();) {
            boolean isAccepted = true;
            final CachedMo nodeItem = (CachedMo) iterator.next();

            //Check if MO type has been set            
            if ( moType != null )
            {
            	// An MO of another type is not accepted, whatever its id.
            	isAccepted = moType.equals(nodeItem.getMoType());
            }
            
            //Check if MO id has been set
            if (moId!=null && isAccepted)
            {
            	// All forms ignore case: "RU*" and "ru*" match "ru_1", and "*" alone matches every
            	// name.
            	if ( moId.endsWith("*") && nodeItem.getName().toUpperCase().startsWith( moId.substring(0, moId.indexOf("*") ).toUpperCase() ) )
					isAccepted = true;
            	else if ( moId.startsWith("*") && nodeItem.getName().toUpperCase().endsWith( moId.substring(1).toUpperCase() ) )
					isAccepted = true;
				else if ( moId.equalsIgnoreCase(nodeItem.getName()) )
					isAccepted = true;
				else
					isAccepted = false;
            }
            
            //Check if constraints are specified for this particular node
            boolean checkAllConstraints = true;

            // Every constraint is checked, even after one fails. The flag takes its value from the
            // last failing constraint and is not reset here.
            for (MoConstraint moConstraint : constraints) {
				if (!moConstraint.check(nodeItem)) {
					checkAllConstraints = false;
					failTemplateOnConstraints = moConstraint.failTemplateOnConstraints();
				}
			}
			isAccepted &= checkAllConstraints;
            
            
            if (isAccepted) {
               filteredMos.add(nodeItem);
            }
        }
        return filteredMos;
    }

    /**
     * doMatching runs between begin and end, so the consumer treats this as the current
     * relationship. endRelationship is called even when the match fails.
     */
    protected boolean matchToRelationship(final CachedMo mo, final MoRelationConsumer cr) {
        cr.beginRelationship( this );

        boolean success = doMatching(mo, cr);

        cr.endRelationship( this );
        return success;
    }
	
	protected boolean matchToSubRelationships(final List matchedNodes, final MoRelationConsumer cr) {
	    int noOfMosMatched = 0;
	    final ArrayList relationShips = getRelationships();
		for (Iterator nodeIterator = matchedNodes.iterator(); nodeIterator.hasNext();) {
			int noOfSubRelationshipsMatched = 0;
			final CachedMo nextNode = (CachedMo) nodeIterator.next();
			//put the attr on the CachedMo to global list 
			//because its every time a new CacheMo'object on the list!!	
			this.storeAttributeAsProperty(nextNode);
			if (cr.isMoConsumed(nextNode) && properties.containsKey(MoPropertyTypes.KEY_UNIQUE) ){
				continue;
			}
			// A MO is kept only if its name contains "BB_" and an already collected sibling of
			// moType contains "RU_" and ends with the same last character. Other names are always
			// skipped.
			if (properties.containsKey(MoPropertyTypes.KEY_ONE_TO_ONE_L)) {
				
				boolean isFound = false;
				
				if (nextNode.getName().contains("BB_")) {
					
					List<CachedMo> mos = (List<CachedMo>) nextNode.getParent().getChildren(moType);
				    					
					for (CachedMo mo : mos) {
					
						if (mo.getName() != null && mo.getName().length() > 0 && mo.getName().contains("RU_")) {
							
							boolean isFound2 = cr.isMoConsumed(mo);
							if (isFound2) {							
								// Only the last character is compared. "BB_12" therefore pairs
								// with "RU_2" as well as with "RU_12".
								String sfx = nextNode.getName().substring(nextNode.getName().length() - 1);
								
								isFound |= mo.getName().endsWith(sfx);
							}
						}
					}
				}
				
				if (!isFound) {
					continue;
				}
				
			}
			else if (properties.containsKey(MoPropertyTypes.KEY_ONE_TO_ONE_W)) {
				
				Object connectorA = nextNode.getAttribute("objectAConnector");
				Object connectorB = nextNode.getAttribute("objectBConnector");
				// The connector attributes are cast to Integer, so any other attribute type throws
				// ClassCastException.
				PimcuPort objA = connectorA != null ? PimcuPort.valueOf((Integer)connectorA) : null;
				PimcuPort objB = connectorB != null ? PimcuPort.valueOf((Integer)connectorB) : null;
				
				if (objA != null || objB != null) {
	

					CachedMo [] mo = nextNode.getReferenced("connectedToObjectARef");
					
					if (mo != null && mo.length > 0) {
						
						String type = mo[0].getMoType();
						final PimcuManager pm = PimcuManager.getInstance();
		
						//on RU side the PIMCU port is registered
						if (pm.compareToRUPortOfPimcu(objA) && type.equals("AuxPlugInUnit")) {
							
							pm.addRUPortOfPimcu(objA);
						}				
						//on rbs side the MO is skipped when no RU refers to the PIMCU port
						else if (pm.compareToBBPortOfPimcu(objB) && type.equals("PlugInUnit")
								&& !pm.isExistRefRU(objB)) {
							continue;
						}
			    	}
						
				}
			}

			// The MO is collected, and its dynamic properties run, before its sub relationships
			// are matched. This keeps parents ahead of children in the list.
			cr.beginMo(nextNode);
			for (Iterator relationShipIterator = relationShips.iterator(); relationShipIterator.hasNext();) {
				final MoRelationship relationShip = (MoRelationship) relationShipIterator.next();
				// All sub relationships share the variables that getMoMatchedData creates once per
				// call at the root.
				relationShip.setDynamicVariables(dynamicVariables);
				if (relationShip.matchToRelationship(nextNode, cr)) {
					noOfSubRelationshipsMatched++;
				} else if (maxCardinality != MAX_VALUE_NOT_SET){
					//No match and cardinality isn't open ended
					cr.endMo(nextNode); // Close tree branch
					return false;
				}
			}
			cr.endMo(nextNode);

			// A MO counts only if all sub relationships matched. With no sub relationships, every
			// MO that is not skipped counts, since 0 == 0.
			if (relationShips.size() == noOfSubRelationshipsMatched)
				noOfMosMatched++;

			// When open ended, reaching minCardinality at the last MO also clears the mismatch
			// flag set by failed sub relationships. With min 1 and 3 MOs where only one matches
			// fully, the result is true. If the last MO was skipped, the flag is left as it is.
			if (maxCardinality == MAX_VALUE_NOT_SET
					&& noOfMosMatched >= minCardinality
					&& !nodeIterator.hasNext()) {
				cr.clearMismatchFlag();
				return true;
			}
		}

		if (maxCardinality == MAX_VALUE_NOT_SET
				&& noOfMosMatched >= minCardinality) {
			return true;
		}
		// When the cardinality is bounded, every MO in the list must match fully, and a skipped MO
		// counts as a failure. With 3 MOs and one skipped by KEY_UNIQUE, 2 != 3, so the result is
		// false. An empty list gives true.
		if (maxCardinality != MAX_VALUE_NOT_SET &&
			noOfMosMatched == matchedNodes.size()){
			return true;
		}
		return false;
	}
	
	protected boolean matchToParentRelationships(final CachedMo mo, final MoRelationConsumer cr) {
	    final ArrayList relationShips = getRelationships();
		
        if ( getProperty(MoPropertyTypes.KEY_INCLUDE_PARENT_MO) == null ) {
        	return true;
        }
		
		//put the attr on the CachedMo to global list 
		//because its every time a new CacheMo'object on the list!!	
		this.storeAttributeAsProperty(mo);

		cr.beginMo(mo);
		for (Iterator relationShipIterator = relationShips.iterator(); relationShipIterator.hasNext();) {
			final MoRelationship relationShip = (MoRelationship) relationShipIterator.next();
			relationShip.setDynamicVariables(dynamicVariables);
			// Any failing sub relationship fails the parent match, whatever the cardinality.
			if (!relationShip.matchToRelationship(mo, cr)) {
				return false;				
			}
		}
		cr.endMo(mo);
		return true;
	}
    
    /**
     * Matches the specific rule of this relationship against the given MO.
     * 
     * @param mo the MO to match, such as Subrack=1
     * @param cr the consumer collecting the matched MOs
     * @return true if match is found
     */
	abstract protected boolean doMatching( final CachedMo mo, final MoRelationConsumer cr );
    
	
	public boolean checkRules(List filteredMos, MoRelationConsumer cr) {
	       //Test Cardinality
	    return isCardinalityMatching( filteredMos, cr );
	}
	
    public MoMatchedData getMoMatchedData(final CachedMo mo) {
        //Match the relationship tree starting at the argument MO and collect the matched MOs
        final MoListHelper listHelper = new MoListHelper();

        // Fresh variables for each call, so dynamic properties from an earlier match do not leak
        // into this one.
        dynamicVariables = new DynamicVariablesImpl();
        listHelper.findMos( this, mo );


        List correlatedList = new ArrayList();
        List moList = listHelper.getContainedMos();
        Hashtable moToPropertiesTable = listHelper.getMoToProperties();
        Hashtable propertiesTable = listHelper.getPropertiesToMoAndValue();
		

        // A mismatch yields NO_MATCH, and then an empty list is returned, never null.
        if (moList!= NO_MATCH) {
        	for (Iterator iterator = moList.iterator(); iterator.hasNext();) {
				CachedMo matchedObject = (CachedMo) iterator.next();
                if (matchedObject == null)
                    continue;
				Hashtable s = (Hashtable) moToPropertiesTable.get(matchedObject);
				if(s != null){
					// Hashtable.contains tests the values, not the keys.
					if(s.contains(MoPropertyTypes.KEY_REMOVE)){
						continue;
					}
				}
				
				boolean isMoInList = false;
				// Duplicates are found by LDN, not by identity. The first occurrence is kept and
				// the list order is preserved.
				for (CachedMo mo2 : (List<CachedMo>) correlatedList) {
					if (matchedObject.getLdn().equals(mo2.getLdn())) {
						isMoInList = true;
					}
				}
				
				if (!isMoInList) {
					correlatedList.add(matchedObject);
				}
			}
        }

        //Add the relationship datastructure
        return new MoMatchedData(correlatedList, propertiesTable, moToPropertiesTable, cloneGlobalProperties());
    }
    
    private Map<String, Object> cloneGlobalProperties() {
    	Map<String, Object> clonedMap = new HashMap<String, Object>();
    	// This is a shallow copy, so a later put or clear on the tree does not change the returned
    	// map. The values themselves are shared.
    	for (String key: globalProperties.keySet()) {
    		clonedMap.put(key, globalProperties.get(key));
    	}
    	return clonedMap;
    }

    public String toString() {
    	return super.toString() + "(" + this.moType + this.moId + ")";
    }
	
	class MoListHelper implements MoRelationConsumer {
		final static String INDENT = "    ";
		
        private int indentLevel = 0;
        private List<CachedMo> containedMoList = new ArrayList<CachedMo>();
        private boolean isMismatched = false; //Set when relation fails
        final static boolean isDebug = false;

        //Use this for keeping track of where we are in the relationships, LiFo order
        final Stack relStack = new Stack();
        
		private MoRelationship currentRelationship;
		final Hashtable<String, Hashtable<CachedMo, Object>> propertyToMoAndValue
			= new Hashtable<String, Hashtable<CachedMo, Object>>();
		final Hashtable<CachedMo, Hashtable<String, Object>> moToProperty
			= new Hashtable<CachedMo, Hashtable<String,Object>>();
		

        public void findMos(final MoRelationship relationShipTree, final CachedMo mo) {
        	if (!relationShipTree.matchToRelationship( mo, this ) || isMismatched) {
        		// After this the list is null, so a helper cannot be reused for another match.
        		containedMoList = NO_MATCH;
        	}
        }
        
        
        public List<CachedMo> getContainedMos() {
        	if (isMismatched) {
        		containedMoList = NO_MATCH;
        	}
			return containedMoList;
		}
        
        public Hashtable<String, Hashtable<CachedMo, Object>> getPropertiesToMoAndValue() {
        	return propertyToMoAndValue;
        }
        
        public Hashtable<CachedMo, Hashtable<String, Object>> getMoToProperties() {
        	return moToProperty;
        }
        
        public Hashtable<String, Object> getProperties(CachedMo mo) {
        	return moToProperty.get(mo);
        }

		public void beginRelationship( MoRelationship relationShip ) {
            // The root relationship is never pushed. Ending it leaves it current, since the stack
            // is empty.
            if ( currentRelationship != null ) {
                relStack.push( currentRelationship );
            }
            this.currentRelationship = relationShip;
        }

        /**
         * Returns true if the MO has already been collected.
         */
        public boolean isMoConsumed(CachedMo mo) {
            // Uses CachedMo.equals in a linear scan.
            if( containedMoList.contains(mo) )
                return true;
            else
                return false;
        }


		public void beginMo( CachedMo mo ) {
            // Hidden relationships neither collect the MO nor copy its static properties, but
            // dynamic properties still run and are recorded for the MO.
            if ( !currentRelationship.isHidden() ) {
                containedMoList.add( mo );
                addAllProperties(currentRelationship, mo);
            }
            // This runs after the static properties, so a dynamic value overwrites a static one
            // under the same key.
            executeDynamicProperties(currentRelationship, mo);
        }

		public void endMo( CachedMo mo ) {
        }

        public void endRelationship( MoRelationship relationShip ) {
            if( !relStack.isEmpty() ) {
                currentRelationship = (MoRelationship) relStack.pop();
            }
        }

        /**
         * Marks the match as failed.
         */
        public void mismatch(String description) {
            isMismatched = true;
        }
        
        public int getSizeOfCurrentMatchedElements() {
            return containedMoList.size();
        }
        
        public void clearMismatchFlag() {
            isMismatched = false;
        }
        
        public void setSizeOfMatchedElements(int size) {
            // Only shrinks, removing from the end. With 5 elements and size 3, indices 4 and 3 are
            // removed. A size of 0 or less, or one at least the current size, does nothing.
            if (size>0){
                if (size < containedMoList.size() ){
                    for(int i=containedMoList.size(); i>size; i--) {
                        containedMoList.remove(i-1);
                    }
                }
            }
            
        }
        
        /**
         * Here the dynamic properties are calculated for the matched CachedMo.
         * @param relationship 
         * @param mo 
         */
		private void executeDynamicProperties(final MoRelationship relationship, final CachedMo mo) {
			final DynamicProperty dProperty = relationship.getDynamicProperty();
			final DynamicVariables dVariables = relationship.dynamicVariables;
			if ( dProperty == null ) return;
			dProperty.execute( dVariables );
			KeysAndValues keysAndValues = dProperty.getCopyOfKeysAndValues();
			Set<String> keys = keysAndValues.keySet();
			for (String key : keys) {
				List values = keysAndValues.get(key);
				// The whole value list is stored as one property value.
				addProperty(key, mo, values);
				addToMoToProperty(mo, key, values);
			}
		}
        

		private void addAllProperties(MoRelationship relationship, CachedMo mo) {
			final Hashtable props = relationship.properties;
			final Set keySet = props.keySet();
			for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext();) {
				final String key = iterator.next();
				final Object value = props.get(key);
				addProperty(key, mo, value);
				addToMoToProperty(mo, key, value);
			}
		}
        
		private void addToMoToProperty(CachedMo mo, String key, Object value) {
			Hashtable<String, Object> h;
			if (moToProperty.containsKey(mo)) {
				h = moToProperty.get(mo);
			}
			else {
				h = new Hashtable<String, Object>();
				moToProperty.put(mo, h);
			}
			h.put(key, value);			
		}



		private void addProperty(final String key, final CachedMo mo,
				final Object value) {
			Hashtable<CachedMo, Object> t;
			if (propertyToMoAndValue.containsKey( key ) ) {
				t = propertyToMoAndValue.get( key );
			} else {
				t = new Hashtable<CachedMo, Object>();
				propertyToMoAndValue.put( key, t);
			}
			t.put( mo, value );
		}
        
        private String getIndent() {
            final StringBuffer strBuffer = new StringBuffer();
            
            strBuffer.append("MODEL;");
            for (int i=0; i<indentLevel; i++)
                strBuffer.append( INDENT );
            
            return strBuffer.toString();
        }
    }
}
