/*
 * Finds a child MO's LDN by asking the MO handler for the parent's children of the type and taking
 * the first direct child whose attributes all match the wanted values; otherwise
 * generateDefaultLdn gives an LDN under the parent. The parent's LDN comes from the parent MO
 * instance, so resolving one instance may first resolve its ancestors. Attribute values are read
 * from the node one at a time, and the first mismatch stops the check of that child.
 */
package se.elnolia.wcdma.rbs.bem.common.moi;

import java.util.Arrays;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The child of a given type under the parent MO instance whose attributes have the given values:
 * the first existing one that matches, or else a free LDN with the default RDN id. A value that is
 * a ValueList matches any of its values; an MO instance matches the MO at its LDN.
 */
public class ChildWithAttributeValues extends MoInstance {

    private final MoInstance parentMoi;

    private final String moType;

    private final NalNameValue[] attributeValues;

    private final String defaultRdnId;

    public ChildWithAttributeValues(MoInstance parentMoi, String moType, NalNameValue[] attributeValues,
            String defaultRdnId) {
        this.parentMoi = parentMoi;
        this.moType = moType;
        this.attributeValues = attributeValues;
        this.defaultRdnId = defaultRdnId;
    }

    public ChildWithAttributeValues(MoInstance parentMoi, String moType, String attributeName,
            Object attributeValue, String defaultRdnId) {
        // Wraps one attribute name and value into a single-entry array through the NAL factory.
        this(parentMoi, moType, new NalNameValue[] {Nal.getFactory().getNameValue(attributeName, attributeValue)},
                defaultRdnId);
    }

    protected String getDiscoveredOrDefaultLdn() throws BemException {
        String parentLdn = parentMoi.getLdn();
        MoHandler moHandler = getMoHandler();
        try {
            BemMo parent = moHandler.getMo(parentLdn);
            // A parent that does not exist on the node can have no children, so the search is
            // skipped and the default LDN is used.
            if (moHandler.isExisting(parent)) {
                // Children are checked in the order the handler returns them, and the first match
                // wins even if later children also match.
                BemMo[] children = moHandler.getChildren(parent, 1, moType, "");
                for (int i = 0; i < children.length; i++) {
                    BemMo child = children[i];
                    if (isDirectChild(parentLdn, child) && matches(moHandler, child)) {
                        return child.getDN();
                    }
                }
            }
        } catch (MoHandlerException e) {
            // A handler failure becomes a BemException that keeps the handler exception as its
            // cause.
            throw new BemException("Exception at discovery of LDN: " + e, e);
        }
        return generateDefaultLdn(parentLdn, moType, defaultRdnId);
    }

    private boolean isDirectChild(String parentLdn, BemMo child) {
        String ldn = child.getDN();
        // Requiring the parent LDN plus RDN_DELIMITER keeps out siblings whose LDN merely shares a
        // prefix, such as children of Subrack=10 under a parent ending in Subrack=1. Finding no
        // further delimiter after that point keeps out grandchildren.
        return ldn.startsWith(parentLdn + RDN_DELIMITER) && ldn.indexOf(RDN_DELIMITER, parentLdn.length() + 1) < 0
                && moType.equals(child.getType());
    }

    private boolean matches(MoHandler moHandler, BemMo child) throws MoHandlerException, BemException {
        // Every criterion must match; with an empty criteria array, every direct child of the type
        // matches.
        for (int i = 0; i < attributeValues.length; i++) {
            Object actual = moHandler.getAttribute(child, attributeValues[i].getName());
            Object wanted = attributeValues[i].getValue();
            if (wanted instanceof ValueList) {
                Object[] values = ((ValueList) wanted).getValues();
                boolean any = false;
                // Any one value of the list is enough. An empty ValueList never matches, so a
                // child is rejected on it.
                for (int j = 0; j < values.length && !any; j++) {
                    any = isEqual(normalize(values[j]), actual);
                }
                if (!any) {
                    return false;
                }
            } else if (!isEqual(normalize(wanted), actual)) {
                return false;
            }
        }
        return true;
    }

    /**
     * MO instances and MOs are compared by LDN.
     */
    private static Object normalize(Object value) throws BemException {
        if (value instanceof MoInstance) {
            // The wanted instance's own LDN is resolved here, which may run its discovery against
            // the node.
            return ((MoInstance) value).getLdn();
        }
        return value;
    }

    private static boolean isEqual(Object wanted, Object actual) {
        // Both sides are reduced to DN strings, so an MO read from the node compares equal to an
        // LDN string.
        if (actual instanceof BemMo) {
            actual = ((BemMo) actual).getDN();
        }
        if (wanted instanceof BemMo) {
            wanted = ((BemMo) wanted).getDN();
        }
        if (wanted instanceof Object[] && actual instanceof Object[]) {
            // Object arrays are compared element by element, in order; anything else uses equals,
            // and null matches only null.
            return Arrays.equals((Object[]) wanted, (Object[]) actual);
        }
        return wanted == null ? actual == null : wanted.equals(actual);
    }
}
