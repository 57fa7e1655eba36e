package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ToStringConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.Restriction;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Abstract InfoPanel that contains the common object variables and methods
 */
public abstract class AbstractInfoPanel extends JPanel implements InfoPanel {

    /** converters */
    private Map converters;

    /** attributes */
    private List attributes;

    /** labels */
    private List labels;

    /** required mos */
    private List requiredMos;

    /** disallowed mos */
    private List disallowedMos;

    /** optional labels */
    private List optionalLabel;

    /** the vo containing the data */
    private VoData vo;

    /** the default converter */
    private ToStringConverter defaultConverter;

    /** is panel optional */
    private boolean isOptional = false;

    /**
     * Creates panel without a vo
     */
    public AbstractInfoPanel() {
        // The vo stays null until updateVo or setVo is called. Rows added before that build
        // extractors that hold null and only get a vo through updateVo.
        this(null);
    }

    /**
     * Creates panel containing the data found in the input vo
     * 
     * @param vo
     *            the object containing the data
     */
    public AbstractInfoPanel(final VoData vo) {
        // Every extractor built by the add methods captures the vo held at that moment, so rows
        // added now read from this vo.
        this.vo = vo;

        converters = new HashMap();
        attributes = new ArrayList();
        labels = new ArrayList();
        requiredMos = new ArrayList();
        disallowedMos = new ArrayList();
        optionalLabel = new ArrayList();

        defaultConverter = new ToStringConverter();
    }

    /**
     * Adds a normal row with a without restrictions
     * 
     * @param label
     *            the label to show before the value
     * @param moTypeName
     *            the mo type to fetch the attribute from
     * @param attributeName
     *            the attribute to fetch
     */
    public void add(final String label, final String moTypeName, final String attributeName) {
        // The attributes and labels lists are parallel. Each add appends exactly one entry to
        // both, so index i in one always matches index i in the other.
        attributes.add(new MoAttributeExtractor(vo, moTypeName, attributeName));
        labels.add(label);
    }

    /**
     * Adds a normal row with a restriction
     * 
     * @param label
     *            the label to show before the value
     * @param moTypeName
     *            the mo type to fetch the attribute from
     * @param restriction
     *            the restriction to use for select mo to fetch from
     * @param attributeName
     *            the attribute to fetch
     */
    public void add(final String label, final String moTypeName, final Restriction restriction,
            final String attributeName) {
        attributes.add(new MoAttributeExtractor(vo, moTypeName, restriction, attributeName));
        labels.add(label);
    }

    /**
     * Creates row with value from struct member
     * 
     * @param label
     *            the label to show before the value
     * @param moTypeName
     *            the mo type to fetch the attribute from
     * @param moAttributeName
     *            the attribute to fetch, with struct type
     * @param structMemberName
     *            the structMember to fetch
     */
    public void add(final String label, final String moTypeName, final String moAttributeName,
            final String structMemberName) {
        attributes.add(new StructMemberExtractor(vo, moTypeName, moAttributeName, structMemberName));
        labels.add(label);
    }

    /**
     * Creates row with value from struct member using a restriction
     * 
     * @param label
     *            the label to show before the value
     * @param moTypeName
     *            the type name to restrict on
     * @param restriction
     *            the restriction to use to select the mo to fetch the value from
     * @param moAttributeName
     *            the attribute to fetch, with struct type
     * @param structMemberName
     *            the structMember to fetch
     */
    public void add(final String label, final String moTypeName, final Restriction restriction,
            final String moAttributeName, final String structMemberName) {
        attributes.add(new StructMemberExtractor(vo, moTypeName, restriction, moAttributeName,
                structMemberName));
        labels.add(label);
    }

    /**
     * Adds a normal row with a restriction
     * 
     * @param label
     *            the label to show before the value
     * @param moTypeName
     *            the mo type to fetch the attribute from
     * @param restriction
     *            the restriction to use for select mo to fetch from
     * @param moAttributeName
     *            the attribute to read
     * @param structMemberName
     *            the struct member to read
     * @param key
     *            the suffix to decide if the struct member shall be included
     * @param value
     *            the value to compare with to decide if the row shall be included
     */
    public void add(final String label, final String moTypeName, final Restriction restriction,
            final String moAttributeName, final String structMemberName, final String key,
            final String value) {
        attributes.add(new StructMemberExtractor(vo, moTypeName, restriction, moAttributeName,
                structMemberName, key, value));
        labels.add(label);
    }

    /**
     * Add a normal row
     * 
     * @param label
     *            the label to show before the value
     * @param attributeName
     *            the attribute to fetch from all mos
     */
    public void add(final String label, final String attributeName) {
        attributes.add(new MultiAttributeExtractor(vo, attributeName));
        labels.add(label);
    }

    /**
     * Adds same row for multiple atributes
     * 
     * @param label
     *            the label to show before the value
     * @param attributeNames
     *            the attribute names to fetch
     */
    public void add(final String label, final String[] attributeNames) {
        attributes.add(new MultiAttributesExtractor(vo, attributeNames));
        labels.add(label);
    }

    /**
     * Adds a normal row
     * 
     * @param label
     *            the label to show before the value
     * @param attribs
     *            the attributes that contain the value
     */
    public void addAttributes(final String label, final Attribute[] attribs) {
        // Each Attribute becomes a struct-member extractor or a plain attribute extractor, decided
        // by isStruct. An empty attribs array gives a row with no child extractors.
        AttributeExtractor ex[] = new AttributeExtractor[attribs.length];
        AttributeExtractor attributeExtractor = null;

        for (int i = 0; i < ex.length; ++i) {
            Attribute attrib = attribs[i];

            if (attribs[i].isStruct()) {
                ex[i] =
                        new StructMemberExtractor(vo, attrib.moTypeName, attrib.moAttributeName,
                                attrib.structMemberName);
            } else {
                ex[i] = new MoAttributeExtractor(vo, attrib.moTypeName, attrib.moAttributeName);
            }
        }
        // This row counts as existing only when every child exists, and its value is an array with
        // one entry per attribute.
        attributeExtractor = new AllAttributesExtractor(ex);

        attributes.add(attributeExtractor);
        labels.add(label);
    }

    /**
     * Adds row for which the MO may not exist
     * 
     * @param label
     *            the label to show before the value
     * @param attribs
     *            attributes to find the relevant attribute in
     */
    public void addWithBackwardCompatibility(final String label, final Attribute[] attribs) {
        AttributeExtractor ex[] = new AttributeExtractor[attribs.length];
        AttributeExtractor attributeExtractor = null;

        // Children are built the same way as in addAttributes; only the wrapping extractor
        // differs.
        for (int i = 0; i < ex.length; ++i) {
            Attribute attrib = attribs[i];

            if (attribs[i].isStruct()) {
                ex[i] =
                        new StructMemberExtractor(vo, attrib.moTypeName, attrib.moAttributeName,
                                attrib.structMemberName);
            } else {
                ex[i] = new MoAttributeExtractor(vo, attrib.moTypeName, attrib.moAttributeName);
            }
        }
        attributeExtractor = new SuperExtractor(ex);

        attributes.add(attributeExtractor);
        labels.add(label);
    }

    /**
     * Adds a converter to the panel
     * 
     * @param key
     *            the key to identify what converter to use for a attribute. The attribute name
     *            is used for matching.
     * @param converter
     *            the converter to use
     */
    public void addConverter(final String key, final ValueConverter converter) {
        // Keys are attribute names. A second converter put under the same key replaces the first.
        converters.put(key, converter);

    }

    /**
     * Specifies that fetching data is allowed only if there exists a instance of the mo named
     * moName
     * 
     * @param moName
     *            required mo to exist
     */
    public void addRequiredMo(final String moName) {
        requiredMos.add(moName);
    }

    /**
     * Specifies that fetching data is only allowed if there does not exist a instance of the mo
     * named moName
     * 
     * @param moName
     *            mo that can't exist to allow fetching the data
     */
    public void addDisallowedMo(final String moName) {
        disallowedMos.add(moName);
    }

    /**
     * Adds an optional label to the panel
     * 
     * @param label
     *            the name of the label
     */
    public void addOptionalLabel(final String label) {
        optionalLabel.add(label);
    }

    /**
     * Sets the panel as optional
     * 
     * @param optional
     *            if the panel is optional or not
     */
    public void setOptional(final boolean optional) {
        isOptional = optional;
    }

    /**
     * Updates the attributes vos with the new vo object.
     * 
     * @param vo
     *            the new vo to use to fetch data
     */
    protected void updateVo(final VoData vo) {
        // This is the only path that pushes a new vo into the row extractors. setVo changes only
        // the panel field, so extractors keep reading the old data.
        this.vo = vo;
        Iterator it = attributes.iterator();

        while (it.hasNext()) {
            AttributeExtractor ex = (AttributeExtractor) it.next();
            ex.setVo(vo);

        }
    }

    /**
     * 
     * @return the vo object containing station data
     */
    protected VoData getVoData() {
        return vo;
    }

    /**
     * Checks if the label exists in optionalLabel
     * 
     * @param optLabel
     *            A string value
     * @return boolean true if optLabel exists in optionalLabel or else false
     */
    protected boolean isOptional(final String optLabel) {
        // Matching is by label text, so every row sharing a label shares its optional state.
        Iterator itr = optionalLabel.iterator();
        while (itr.hasNext()) {
            String label = (String) itr.next();
            if (label.equals(optLabel)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Method which returns true if the row is optional, else false
     * 
     * @param row
     *            the row number
     * @return boolean isOptional
     */
    public boolean isOptional(final int row) {
        // The row must be a valid index, or labels.get throws IndexOutOfBoundsException.
        if (!isOptional((String) labels.get(row))) {
            return false;
        }
        return true;
    }

    /**
     * 
     * @param row
     *            the row number
     * @return The label text
     */
    public String getLabel(final int row) {
        return (String) labels.get(row);
    }

    /**
     * Method which returns the value for a specific row
     * 
     * @param index
     *            The index
     * @return The value object
     */
    public Object getValue(final int index) {
        AttributeExtractor attr = (AttributeExtractor) attributes.get(index);

        Object value = attr.get();
        ValueConverter converter = null;

        // When several keys have a converter, the last match in key order wins. For keys {a, b}
        // with both registered, b's converter is used.
        String[] keys = attr.getKeys();

        for (int i = 0; i < keys.length; i++) {
            if (converters.containsKey(keys[i])) {
                converter = (ValueConverter) converters.get(keys[i]);
            }
        }

        // If no key matched, the value goes through ToStringConverter.
        if (converter == null) {
            converter = defaultConverter;
        }

        return converter.convert(value);
    }

    /**
     * 
     * @param vo
     *            VoData
     */
    protected void setVo(final VoData vo) {
        // Unlike updateVo, this leaves the existing extractors on their previous vo.
        this.vo = vo;
    }

    /**
     * 
     * @return attributes info
     */
    public List getAttributes() {
        return attributes;
    }

    /**
     * 
     * @return integer with no of rows
     */
    public int getNoOfAttributes() {
        return attributes.size();
    }

    @Override
    public boolean isVisible() {
        // The panel is visible only when all required MOs exist, no disallowed MO exists, and at
        // least one row reports existing. A panel with no rows is never visible. Empty required
        // and disallowed lists pass both checks.
        if ((requiredMosExists()) && (!disallowedMosExists())) {
            boolean visible = false;
            Iterator it = attributes.iterator();
            while (it.hasNext()) {
                AttributeExtractor ex = (AttributeExtractor) it.next();
                if (ex.isExisting()) {
                    visible = true;
                }
            }

            return visible;
        }

        return false;
    }

    private boolean requiredMosExists() {
        Iterator it = requiredMos.iterator();
        while (it.hasNext()) {
            String moName = (String) it.next();
            // The vo must be set whenever required MOs are registered, because each one is checked
            // through it.
            boolean existing = vo.isExisting(moName);
            if (!existing) {
                return false;
            }
        }
        return true;
    }

    private boolean disallowedMosExists() {
        Iterator it = disallowedMos.iterator();
        while (it.hasNext()) {
            String moName = (String) it.next();
            // The first disallowed MO found is enough to hide the panel.
            boolean existing = vo.isExisting(moName);
            if (existing) {
                return true;
            }
        }
        return false;
    }

    /**
     * 
     * @return boolean result
     */
    @Override
    public boolean isApplicable() {
        Object o = null;
        for (int i = 0, size = getNoOfAttributes(); i < size; i++) {
            o = getValue(i);
            // A non-null value other than NOT_APPLICABLE always counts. A null value counts only
            // when the panel is not optional. The comparison runs on converted values from
            // getValue. A panel with no rows returns false.
            if (((o == null) || (!o.equals(NOT_APPLICABLE))) && ((o != null) || (!isOptional)))
                return true;
        }
        return false;
    }

    /**
     * Determines whether the argument is NOT_APPLICABLE
     * 
     * @param obj
     *            Object
     * @return boolean isApplicable
     */
    public boolean isApplicable(final Object obj) {
        // A null value counts as applicable here.
        if ((obj != null) && (obj.equals(NOT_APPLICABLE))) {
            return false;
        }
        return true;
    }
}
