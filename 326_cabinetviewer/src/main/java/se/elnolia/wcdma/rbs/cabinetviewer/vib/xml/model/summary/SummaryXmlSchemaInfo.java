/*
 * Names the elements and attributes of the summary XML that the parser classes in this package
 * compare against child node names. Matching uses String.equals, so each value must equal the tag
 * in the file exactly, including case and spelling. Changing a value stops existing files from
 * being recognised.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

/**
 * Members of an interface are implicitly public, static and final, so the explicit modifiers below
 * change nothing.
 */
public interface SummaryXmlSchemaInfo
{
	/**
	 * The top-level summary element and its four kinds of children, which SummaryElement sorts
	 * into converter, form, tabbed and table panel lists.
	 */
	public static final String SUMMARY_ELEMENT                    = "summary";
	public static final String CONVERTER_ELEMENT            	  = "converter";
	public static final String FORM_PANEL_ELEMENT  			   	  = "formPanel";
	public static final String TABBED_PANEL_ELEMENT       		  = "tabbedPanel";
	public static final String TABLE_PANEL_ELEMENT			      = "tablePanel";
	
	/**
	 * Tags for kinds of values in the summary file.
	 */
	public static final String ENUM_ELEMENT             	      = "enum";
	public static final String FLOAT_ELEMENT                      = "float";
	public static final String INT_ELEMENT                        = "int";
	public static final String BITFIELD_ELEMENT    	              = "bitfield";
	public static final String ARRAY_ELEMENT       		          = "array";
	public static final String TABLE_ELEMENT       		          = "table";
	
	/**
	 * NAME_ATTRIBUTE is the only constant here named as an XML attribute rather than an element;
	 * FACTOR_ELEMENT is the child read by IntElement.
	 */
	public static final String NAME_ATTRIBUTE       		      = "name";
	public static final String VALUE_ELEMENT                      = "value";
	public static final String FROM_ELEMENT                       = "from";
	public static final String TEXT_ELEMENT                       = "text";
	public static final String FACTOR_ELEMENT                     = "factor";
	public static final String BIT_ELEMENT                        = "bit";
	public static final String POSITION_ELEMENT                   = "position";
	public static final String OPERATION_ELEMENT                  = "operation";
	public static final String EQUALS_ELEMENT                     = "equals";
	public static final String LESS_THEN_ELEMENT                  = "lessThen";
	public static final String GREATER_THEN_ELEMENT               = "greaterThen";
	public static final String USE_INFO_VIEW_ELEMENT              = "useInfoView";
	public static final String REQUIRED_MO_ELEMENT                = "requiredMo";
	public static final String DISSALLOWED_MO_ELEMENT       	  = "dissallowedMo";
	/**
	 * ITEM_ELEMENT and LABEL_ELEMENT are quoted in the warnings logged when an item has no label.
	 */
	public static final String ITEM_ELEMENT	                      = "item";
	public static final String LABEL_ELEMENT	                  = "label";
	/**
	 * SOURCE, UNION, MOTYPE, RESTRICTION, ATTRIBUTE and the three struct tags are the children
	 * that SourceGroupElement, SourceElement and MoTypeElement look for; RESTRICTION_ELEMENT is
	 * also read by both tabbed element classes.
	 */
	public static final String SOURCE_GROUP_ELEMENT               = "sourceGroup";
	public static final String SOURCE_ELEMENT                     = "source";
	public static final String OPTIONAL_ELEMENT		    		  = "optional";
	public static final String UNION_ELEMENT		   		  	  = "union";
	public static final String MOTYPE_ELEMENT                     = "moType";
	public static final String RESTRICTION_ELEMENT                = "restriction";
	public static final String ATTRIBUTE_ELEMENT                  = "attribute";
	public static final String STRUCT_MEMBER_ELEMENT              = "structMember";
	public static final String STRUCT_FILTER_MEMBER_ELEMENT       = "structFilterMember";
	public static final String STRUCT_FILTER_MEMBER_VALUE_ELEMENT = "structFilterMemberValue";
	public static final String INPUT_ELEMENT	   		  		  = "input";
	public static final String RESULT_ELEMENT	   		  		  = "result";
	public static final String ROW_ELEMENT	   		  		  	  = "row";
	/**
	 * COL_ELEMENT marks the columns collected by RowElement and ResultElement.
	 */
	public static final String COL_ELEMENT	   		  		  	  = "col";
	public static final String NOT_ELEMENT	   		  		  	  = "not";
	
	/**
	 * Tags for tabbed panels; TABBED_LABEL_ELEMENT is quoted by TabbedLabelElement when its label
	 * is missing.
	 */
	public static final String SORTING_MO_TYPE_ELEMENT 	      	= "sortingMoType";
	public static final String MO_ATTRIBUTE_ELEMENT 	     	= "moAttribute";
	public static final String SHOW_UNLOCKED_IN_TAB_ELEMENT     = "showUnlockedInTab";
	public static final String SHOW_FAULT_IN_TAB_ELEMENT    	= "showFaultInTab";
	public static final String SHOW_OPERATIONAL_IN_TAB_ELEMENT  = "showOperationalInTab";
	public static final String TABBED_LABEL_ELEMENT             = "tabbedLabel";
	public static final String ACTION_ELEMENT            		= "action";
	public static final String BUTTON_GROUP_ITEM_ELEMENT 		= "buttonGroupItem";
	public static final String BUTTON_ELEMENT   				= "button";
	public static final String ENABLED_VALUE_ELEMENT			= "enabledValue";
    public static final String OBJECT_NAME_ELEMENT              = "objectName";
    public static final String STRUCT_ITEM_ELEMENT              = "structItem";
	/**
	 * These last four lack the _ELEMENT suffix; whether a value names an element or an attribute
	 * depends on the code that reads it, not on the constant's name.
	 */
	public static final String STRUCT_NAME = "structName";
    public static final String STRUCT_TYPE = "structType";
    public static final String ATTRIBUTE_NAME = "attributeName";
    public static final String ATTRIBUTE_VALUE = "attributeValue";
	}
