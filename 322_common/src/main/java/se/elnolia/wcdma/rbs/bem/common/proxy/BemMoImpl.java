package se.elnolia.wcdma.rbs.bem.common.proxy;

import se.elnolia.wcdma.rbs.bem.common.log.BemLogAndScriptUtil;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalBackendFactory;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmNotificationConsumer;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmSubscription;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;

/**
 * 
 * Bem proxy of a NalMo
 * 
 */
public class BemMoImpl implements Comparable, BemMo {
    private static BemLogAndScriptUtil bemLogAndScriptUtil = BemLogAndScriptUtil.getInstance();

    private final NalMo delegate;

    /**
     * Field initialisers run before the constructor body, so the factory is ready when the LDN
     * constructor uses it. Nal.getFactory() must return a NalBackendFactory, or creating any
     * instance throws ClassCastException.
     */
    private final NalBackendFactory factory = getFactory();

    /**
     * Creates a NalMo by specifying the LDN as string.
     * 
     * @param ldn
     *            LDN of the Managed Object.
     */
    public BemMoImpl(String ldn) {
        this.delegate = factory.getMo(ldn);
    }

    public BemMoImpl(NalMo delegate) {
        this.delegate = delegate;
    }

    /**
     * Gets the NalMo
     * 
     * @return NalMo
     */
    public NalMo getNalMo() {
        return delegate;
    }

    public Object getNative() {
        return delegate.getNative();
    }

    protected static NalBackendFactory getFactory() {
        return (NalBackendFactory) Nal.getFactory();
    }

    public boolean isExisting() throws NalCmException {
        return isExisting(null);
    }

    public boolean isExisting(NalTransaction trans) throws NalCmException {
        bemLogAndScriptUtil.logIsExisting(this);
        boolean result = delegate.exists(trans);
        bemLogAndScriptUtil.logResult(this, result);
        return result;
    }

    public void create(NalTransaction trans) throws NalCmException {
        bemLogAndScriptUtil.logCreate(this);
        delegate.create(trans);
    }

    public void create(NalNameValue[] attributes, NalTransaction trans) throws NalCmException {
        bemLogAndScriptUtil.logCreate(this, attributes);
        delegate.create(attributes, trans);
    }

    public void delete(NalTransaction trans) throws NalCmException {
        bemLogAndScriptUtil.logDelete(this);
        delegate.delete(trans);
    }

    public void delete(int scope, String nameFilter, String valueFilter, NalTransaction trans) {
        // The delegate takes its arguments in the order nameFilter, valueFilter, scope, which
        // differs from this method's order.
        delegate.delete(nameFilter, valueFilter, scope, trans);
    }

    public Object action(String actionName, NalNameValue[] arguments, NalTransaction trans)
            throws NalCmException {
        bemLogAndScriptUtil.logAction(this, actionName, arguments);
        Object result = delegate.action(actionName, arguments, trans);
        bemLogAndScriptUtil.logResult(this, result);
        return result;
    }

    public BemMo[] getChildren() throws NalCmException {
        bemLogAndScriptUtil.logGetChildren(this);
        BemMo[] mos = fixTypeForGetChildren(delegate.getChildren(null));
        bemLogAndScriptUtil.logResult(this, mos);
        return mos;
    }

    public BemMo[] getChildren(NalTransaction trans) throws NalCmException {
        bemLogAndScriptUtil.logGetChildren(this);
        BemMo[] mos = fixTypeForGetChildren(delegate.getChildren(trans));
        bemLogAndScriptUtil.logResult(this, mos);
        return mos;
    }

    public BemMo[] getChildren(int scope, String nameFilter, String valueFilter)
            throws NalCmException {
        bemLogAndScriptUtil.logGetChildren(this);
        BemMo[] mos = null;
        NalMo[] nalMos = delegate.getChildren(nameFilter, valueFilter, scope, null);
        // Without filters the result is made to start with this MO itself.
        if (nameFilter.equals("") && valueFilter.equals("")) {
            mos = fixTypeForGetChildren(nalMos);
        }
        else {
            mos = fixType(nalMos);
        }
        bemLogAndScriptUtil.logResult(this, mos);
        return mos;
    }

    public BemMo[] getChildren(int scope, String nameFilter, String valueFilter,
            NalTransaction trans) throws NalCmException {
        bemLogAndScriptUtil.logGetChildren(this);
        BemMo[] mos = null;
        NalMo[] nalMos = delegate.getChildren(nameFilter, valueFilter, scope, trans);
        // Without filters the result is made to start with this MO itself.
        if (nameFilter.equals("") && valueFilter.equals("")) {
            mos = fixTypeForGetChildren(nalMos);
        }
        else {
            mos = fixType(nalMos);
        }
        bemLogAndScriptUtil.logResult(this, mos);
        return mos;
    }

    public Object[] getAttributes(String[] attributeNames) throws NalCmException {
        bemLogAndScriptUtil.logGetAttributes(this, attributeNames);
        Object[] attributes =
                convertAttributesNameValues(delegate.getAttributes(attributeNames, null));
        bemLogAndScriptUtil.logResult(this, attributes);
        return attributes;
    }

    public Object[] getAttributes(String[] attributeNames, NalTransaction trans)
            throws NalCmException {
        bemLogAndScriptUtil.logGetAttributes(this, attributeNames);
        Object[] attributes =
                convertAttributesNameValues(delegate.getAttributes(attributeNames, trans));
        bemLogAndScriptUtil.logResult(this, attributes);
        return attributes;
    }

    public Object getAttribute(String attributeName) throws NalCmException {
        bemLogAndScriptUtil.logGetAttribute(this, attributeName);
        Object attribute = convertAttribute(delegate.getAttribute(attributeName, null).getValue());
        bemLogAndScriptUtil.logResult(this, attribute);
        return attribute;
    }

    public Object getAttribute(String attributeName, NalTransaction trans) throws NalCmException {
        bemLogAndScriptUtil.logGetAttribute(this, attributeName);
        Object attribute = convertAttribute(delegate.getAttribute(attributeName, trans).getValue());
        bemLogAndScriptUtil.logResult(this, attribute);
        return attribute;
    }

    public void setAttribute(String attributeName, Object attributeValue, NalTransaction trans)
            throws NalCmException {
        bemLogAndScriptUtil.logSetAttribute(this, attributeName, attributeValue);
        delegate.setAttribute(attributeName, attributeValue, trans);
    }

    public void setAttributes(NalNameValue[] attributes, NalTransaction trans)
            throws NalCmException {
        bemLogAndScriptUtil.logSetAttributes(this, attributes);
        delegate.setAttributes(attributes, trans);
    }

    public static BemMo getRoot() throws NalCmException {
        // Construct root MO directly through its LDN.
        return new BemMoImpl("ManagedElement=1");
    }

    public BemMo getParent() {
        NalMo parent = delegate.getParent();
        return parent == null ? null : fixType(parent);
    }

    public String getLastRDN() {
        String dn = getDN();
        // For "A=1,B=2" this gives "B=2". An LDN with no comma gives lastIndexOf -1, so the start
        // is 0 and the whole LDN is returned.
        int lastPos = dn.lastIndexOf(",") + 1;
        return dn.substring(lastPos);
    }

    public String getDN() {
        return delegate.getLdn();
    }

    public String getType() {
        return delegate.getType();
    }

    /**
     * Gets the MO ID.
     * 
     * @return the MO ID
     */
    public String getId() {
        return delegate.getId();
    }

    /**
     * Generates a useful String for logging purposes.
     * 
     * @return String, the DN of the MO.
     */
    public String toString() {
        return getLdn(this);
    }

    /*
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object otherObject) {
        // Ordering, hashing and equality depend only on the LDN. Two wrappers of the same MO are
        // therefore equal, and a String holding that LDN also compares as equal.
        return getLdn(this).compareTo(getLdn(otherObject));
    }

    /*
     * @see java.lang.Object#hashCode
     */
    public int hashCode() {
        return getLdn(this).hashCode();
    }

    /*
     * @see java.lang.Object#equals
     */
    public boolean equals(Object otherObject) {
        return getLdn(this).equals(getLdn(otherObject));
    }

    public NalCmSubscription subscribe(int notificationTypes, NalCmNotificationConsumer consumer) {
        return delegate.subscribe(notificationTypes, consumer);
    }

    private static String getLdn(Object object) {
        String ldn = null;
        if (object instanceof NalMo) {
            ldn = ((NalMo) object).getLdn();
        }
        else if (object instanceof String) {
            ldn = (String) object;
        }
        else if (object == null) {
            // Both a null object and a null LDN map to the text "null", so they compare equal to
            // each other.
            ldn = "null";
        }
        else {
            ldn = ((BemMo) object).getDN();
        }

        if (ldn == null) {
            ldn = "null";
        }
        return ldn;
    }

    /**
     * Wraps a NalMo in a BemMo without changing any attributes.
     * 
     * @param original
     *            MO
     * @return Wrapped MO
     */
    protected static BemMo fixType(NalMo original) {
        return new BemMoImpl(original);
    }

    /**
     * Wraps all elements in the array as BemMo.
     * 
     * @param original
     *            MO's
     * @return Wrapped MO's
     */
    private static BemMo[] fixType(NalMo[] original) {
        BemMo[] mos = null;
        if (original != null) {
            mos = new BemMo[original.length];
            for (int i = 0; i < original.length; i++) {
                mos[i] = fixType(original[i]);
            }
        }
        return mos;
    }

    private BemMo[] fixTypeForGetChildren(NalMo[] original) {
        BemMo[] mos = null;
        if (original != null) {
            // The result always starts with this MO. If the backend already put it first, the
            // array is only wrapped. Otherwise a fresh wrapper built from this LDN is prepended,
            // so 3 children become 4 entries and an empty array becomes 1. A null array stays
            // null.
            if ((original.length > 0) && (original[0].getLdn().equals(this.getDN()))) {
                return fixType(original);
            }
            else {
                mos = new BemMo[original.length + 1];
                // This wrapper is built through the factory from the LDN and is not the current
                // instance.
                mos[0] = new BemMoImpl(this.getDN());
                for (int i = 0; i < original.length; i++) {
                    mos[i + 1] = fixType(original[i]);
                }
            }
        }
        return mos;
    }

    /**
     * Cast a BemMo to a NalMo.
     * 
     * @param original
     *            MO
     * @return Cast MO
     */
    private static NalMo fixType(BemMo original) {
        return original.getNalMo();
    }

    /**
     * @param bemMo
     *            the BemMo instance to be converted to BemMoImpl instance.
     * @return a resulting BemMoImpl instance if bemMo is a BemMo instance and if it is not
     *         BemMoImpl instance than a new BemMoImpl instance is created using the {@link NalMo}
     *         instance obtained by calling bemMo.getNalMo() method and method returns this new
     *         instance. If the bemMo instance is null than null is returned.
     */
    private static BemMoImpl asBemMoImpl(BemMo bemMo) {
        if (bemMo == null) {
            return null;
        }
        if (bemMo instanceof BemMoImpl) {
            return (BemMoImpl) bemMo;
        }
        else {
            return new BemMoImpl(fixType(bemMo));
        }
    }

    /**
     * 
     * @param nalMo
     *            the NalMo instance to be converted to BemMoImpl instance.
     * @return a resulting BemMoImpl instance if nalMo is a NalMo instance and if it is not
     *         BemMoImpl instance than a new BemMoImpl instance is created and method returns this
     *         new instance. If the nalMo instance is null than null is returned.
     */
    private static BemMoImpl asBemMoImpl(NalMo nalMo) {
        if (nalMo == null) {
            return null;
        }
        if (nalMo instanceof BemMoImpl) {
            return (BemMoImpl) nalMo;
        }
        return new BemMoImpl(nalMo);
    }

    /**
     * @param bemMoArray
     *            the BemMo array instance to be converted to array of BemMoImpl instances.
     * @return a resulting BemMoImpl array if bemMoArray is a BemMo array instance and if it is not
     *         BemMoImpl array instance than a new BemMoImpl array instance is created and method
     *         returns this new array. If the bemMoArray instance is null than null is returned.
     */
    private static BemMoImpl[] asBemMoImpl(BemMo[] bemMoArray) {
        if (bemMoArray == null) {
            return null;
        }
        // An array that is already a BemMoImpl[] is returned as is, so the caller shares it. Any
        // other array is copied, and null elements stay null.
        if (bemMoArray instanceof BemMoImpl[]) {
            return (BemMoImpl[]) bemMoArray;
        }
        else {
            BemMoImpl[] destarray = new BemMoImpl[bemMoArray.length];
            for (int i = 0; i < bemMoArray.length; i++) {
                destarray[i] = asBemMoImpl(bemMoArray[i]);
            }
            return destarray;
        }
    }

    /**
     * 
     * @param nalMoArray
     *            the NalMo array instance to be converted to array of BemMoImpl instances.
     * @return a resulting BemMoImpl array if nalMoArray is a NalMo array instance and if it is not
     *         BemMoImpl array instance than a new BemMoImpl array instance is created and method
     *         returns this new array. If the nalMoArray instance is null than null is returned.
     */
    private static BemMoImpl[] asBemMoImpl(NalMo[] nalMoArray) {
        if (nalMoArray == null) {
            return null;
        }
        // An array that is already a BemMoImpl[] is returned as is, so the caller shares it. Any
        // other array is copied, and null elements stay null.
        if (nalMoArray instanceof BemMoImpl[]) {
            return (BemMoImpl[]) nalMoArray;
        }
        else {
            BemMoImpl[] destarray = new BemMoImpl[nalMoArray.length];
            for (int i = 0; i < nalMoArray.length; i++) {
                destarray[i] = asBemMoImpl(nalMoArray[i]);
            }
            return destarray;
        }
    }

    /**
     * Copies the {@link NalNameValue#getValue()} value of the provided <code>nameValues[]</code>
     * into a newly created array.
     * 
     * @param nameValues
     *            An array from where to extract the values.
     * @return An array of values extract from <code>nameValues[]</code>.
     */
    private Object[] convertAttributesNameValues(NalNameValue[] nameValues) {
        // nameValues must not be null. Result values keep the order of the requested attribute
        // names.
        Object[] values = new Object[nameValues.length];
        for (int i = 0; i < nameValues.length; i++) {
            values[i] = convertAttribute(nameValues[i].getValue());
        }
        return values;
    }

    /**
     * If the input attribute is of type BemMo/NalMo, those shall be converted into
     * {@link BemMoImpl} type.
     * 
     * @param attribute
     *            an attribute value to be converted.
     * @return the same attribute value as received or converted to {@link BemMoImpl}.
     */
    private Object convertAttribute(Object attribute) {
        // BemMo is checked before NalMo. Values of other types, such as Integer or String, are
        // returned unchanged.
        if (attribute instanceof BemMo) {
            attribute = asBemMoImpl((BemMo) attribute);
        }
        else if (attribute instanceof BemMo[]) {
            attribute = asBemMoImpl((BemMo[]) attribute);
        }
        else if (attribute instanceof NalMo) {
            attribute = asBemMoImpl((NalMo) attribute);
        }
        else if (attribute instanceof NalMo[]) {
            attribute = asBemMoImpl((NalMo[]) attribute);
        }
        return attribute;
    }

}
