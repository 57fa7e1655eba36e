package se.elnolia.wcdma.rbs.bem.common.moi;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAntFeederCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipment;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Locates a cable MO under the Equipment MO by matching the references and connectors of its
 * endpoints A and/or B. For antenna feeder cables with a default RDN id, the LDN is built
 * directly from that id instead.
 * <p>
 * Use {@link #setMatchEndPoints(String)} to choose which endpoints must match.
 * </p>
 * 
 */
public class CableMoi extends MoInstance {

    /**
     * Matches the endpoint A of all the cable MOs with the given ones.
     */
    public static final String MATCH_A = "A";

    /**
     * Matches the endpoint B of all the cable MOs with the given ones.
     */
    public static final String MATCH_B = "B";

    /**
     * Matches both endpoints of all the cable MOs with the given values.
     */
    public static final String MATCH_A_AND_B = "A_AND_B";

    /** The equipment MOs parent of the cable MO */
    private MoInstance equipmentMoi;

    /** The matching end-point(s) */
    private String matchEndPoints;

    /** The cable MO type */
    private String cableMoType;

    /**
     * The endpoint A mapping. <tt>objectARef.</tt>
     */
    private String objectARefName;

    /** The endpoint A MO reference */
    private BemMo objectARef;

    /**
     * The endpoint A connector mapping. <tt>objectAConnctor.</tt>
     */
    private String objectAConnctorName;

    /** The endpoint A connector */
    private Object[] objectAConnector;

    /**
     * The endpoint B mapping. <tt>objectBRef.</tt>
     */
    private String objectBRefName;

    /** The endpoint B MO reference */
    private BemMo objectBRef;

    /**
     * The endpoint B connector mapping. <tt>objectBConnctor.</tt>
     */
    private String objectBConnctorName;

    /** The endpoint B connector */
    private Object[] objectBConnector;

    /**
     * The default RDN id of the cable MO, or <code>null</code> if none is given.
     */
    private String defaultRdnId;

    /**
     * Creates an instance for locating a cable MO with a single connector value per endpoint.
     * 
     * @param cableMoType
     *            the MO type of the cable.
     * @param matchEndPoints
     *            the matching endpoint(s).
     * @param objectARefName
     *            the endpoint A mapping. <tt>objectARef.</tt>
     * @param objectARef
     *            the endpoint A MO reference.
     * @param objectAConnctorName
     *            the endpoint A connector mapping. <tt>objectAConnctor.</tt>
     * @param objectAConnector
     *            the endpoint A connector.
     * @param objectBRefName
     *            the endpoint B mapping. <tt>objectBRef.</tt>
     * @param objectBRef
     *            the endpoint B MO reference.
     * @param objectBConnctorName
     *            the endpoint B connector mapping. <tt>objectBConnctor.</tt>
     * @param objectBConnector
     *            the endpoint B connector.
     * @param defaultRdnId
     *            the default RDN id of the cable MO, or <code>null</code>.
     */
    public CableMoi(String cableMoType, String matchEndPoints, String objectARefName,
            BemMo objectARef, String objectAConnctorName, Object objectAConnector,
            String objectBRefName, BemMo objectBRef, String objectBConnctorName,
            Object objectBConnector, String defaultRdnId) {

        // Each single connector is wrapped in a one-element array, so both constructors store
        // connectors the same way.
        this(cableMoType, matchEndPoints, objectARefName, objectARef, objectAConnctorName,
                new Object[] { objectAConnector }, objectBRefName, objectBRef, objectBConnctorName,
                new Object[] { objectBConnector }, defaultRdnId);
    }

    /**
     * Creates an instance for locating a cable MO with a list of connector values per endpoint.
     * 
     * @param cableMoType
     *            the MO type of the cable.
     * @param matchEndPoints
     *            the matching endpoint(s).
     * @param objectARefName
     *            the endpoint A mapping. <tt>objectARef</tt>
     * @param objectARef
     *            the endpoint A MO reference.
     * @param objectAConnctorName
     *            the endpoint A connector mapping. <tt>objectAConnctor.</tt>
     * @param objectAConnector
     *            the endpoint A connector.
     * @param objectBRefName
     *            the endpoint B mapping. <tt>objectBRef.</tt>
     * @param objectBRef
     *            the endpoint B MO reference.
     * @param objectBConnctorName
     *            the endpoint B connector mapping. <tt>objectBConnctor.</tt>
     * @param objectBConnector
     *            the endpoint B connector.
     * @param defaultRdnId
     *            the default RDN id of the cable MO, or <code>null</code>.
     */
    public CableMoi(String cableMoType, String matchEndPoints, String objectARefName,
            BemMo objectARef, String objectAConnctorName, Object[] objectAConnector,
            String objectBRefName, BemMo objectBRef, String objectBConnctorName,
            Object[] objectBConnector, String defaultRdnId) {

        super();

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

        // Define equipment MOI structure
        MoInstance moi = new RootMoi();
        // The equipment parent is built once here and shared by both LDN paths.
        equipmentMoi = new SingleChildMoi(moi, MimEquipment.MOTYPENAME, "1");
    }

    protected String getDiscoveredOrDefaultLdn() throws BemException {

        // endsWith also matches type names that carry a prefix before the feeder cable type. With
        // id "3" the result is "<equipment LDN>,<cableMoType>=3". No endpoint matching is done on
        // this path, so matchEndPoints has no effect here.
        if (defaultRdnId != null && cableMoType.endsWith(MimAntFeederCable.MOTYPENAME)) {
            // Antenna feeder cables with a default id are addressed directly by that id
            String equipmentMoLdn = equipmentMoi.getLdn();
            return equipmentMoLdn + "," + cableMoType + "=" + defaultRdnId;
        }
        return getDiscoveredOrDefaultLdn(matchEndPoints);
    }

    protected String getDiscoveredOrDefaultLdn(String matchEndPoints) throws BemException {

        List attributes = new ArrayList();

        // matchEndPoints must not be null. A value other than the three constants adds no
        // criteria, which leaves attrs empty.
        if (matchEndPoints.equals(MATCH_A) || matchEndPoints.equals(MATCH_A_AND_B)) {
            attributes.add(Nal.getFactory().getNameValue(objectARefName, objectARef));
            // The whole connector array travels as a single attribute value, whether it has one
            // element or many.
            ValueList vlist = new ValueList(objectAConnector);
            attributes.add(new ValueListNamveValue(objectAConnctorName, vlist));
        }
        // With MATCH_A_AND_B the order is A reference, A connector, B reference, B connector.
        if (matchEndPoints.equals(MATCH_B) || matchEndPoints.equals(MATCH_A_AND_B)) {
            attributes.add(Nal.getFactory().getNameValue(objectBRefName, objectBRef));
            ValueList vlist = new ValueList(objectBConnector);
            attributes.add(new ValueListNamveValue(objectBConnctorName, vlist));
        }
        NalNameValue[] attrs =
                (NalNameValue[]) attributes.toArray(new NalNameValue[0]);

        // defaultRdnId is passed on here even when it is null.
        MoInstance cableMoi = new ChildWithAttributeValues(equipmentMoi, cableMoType, attrs,
                defaultRdnId);

        return cableMoi.getLdn();
    }

    /**
     * Sets the value of the end points that need to match.
     * 
     * @param matchEndPoints
     *            One of the values: {@link #MATCH_A}, {@link #MATCH_B} or {@link #MATCH_A_AND_B}
     */
    public void setMatchEndPoints(String matchEndPoints) {
        // This applies to lookups made after the call.
        this.matchEndPoints = matchEndPoints;
    }

    public NalNameValue[] getAttributes() {

        // Only the first connector of each endpoint is reported, so each connector array needs at
        // least one element.
        return new NalNameValue[] {
            Nal.getFactory().getNameValue(objectARefName, objectARef),
            Nal.getFactory().getNameValue(objectAConnctorName, objectAConnector[0]),
            Nal.getFactory().getNameValue(objectBRefName, objectBRef),
            Nal.getFactory().getNameValue(objectBConnctorName, objectBConnector[0]) };
    }

    /**
     * A {@link NalNameValue} whose value is a {@link ValueList} of connector values, fetched via
     * {@link NalNameValue#getValue()}.
     * 
     */
    private static class ValueListNamveValue implements NalNameValue {
        String name;

        ValueList value;

        public ValueListNamveValue(String name, ValueList value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public Object getValue() {
            return value;
        }

        public String toString() {
            return name + " " + value.toString();
        }

        /**
         * There is no backend object behind this value, so null is returned.
         */
        public Object getNative() {
            return null;
        }

    }

}
