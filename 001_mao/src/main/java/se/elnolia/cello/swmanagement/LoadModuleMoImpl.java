/*
 * Builds a read-only LoadModule MO whose values are all checked and fixed at create time. The
 * public constructor runs one MoAttributeValidator check per known attribute and gathers the five
 * product fields into a StructImpl. It forwards the results to the private constructor, whose call
 * to super first runs checkRest on the attribute list. Every field is final and set once, so the
 * getters ignore the coordinator.
 */
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A LoadModule MO. Its product data and file are given at create and do not change:
 * productNumber and productRevision (mandatory), productName, productInfo, productionDate,
 * loadModuleFilePath (mandatory), loaderType (0..3, default 0), deviceLoaderName,
 * deviceLoaderInformation, fileState (0 not installed, 1 installed; default 1),
 * oseProgramHeapSize, oseProgramPoolSize (default 0).
 */
public class LoadModuleMoImpl extends ManagedObjectBase implements LoadModuleMo {

    /**
     * This type name is given to every validator call and, through checkRest, to the super
     * constructor.
     */
    public static final String MO_TYPE = "LoadModule";

    private final Struct productData;
    private final String loadModuleFilePath;
    private final int loaderType;
    private final String deviceLoaderName;
    private final String deviceLoaderInformation;
    private final int fileState;
    private final int oseProgramHeapSize;
    private final int oseProgramPoolSize;

    /**
     * Creates the MO from the create attributes.
     *
     * @throws MoAccessException when a mandatory attribute is missing, a value is out of range or
     *             of the wrong type, or an attribute is not one of the LoadModule's
     */
    public LoadModuleMoImpl(ManagedObject parent, AttrList attributes, String identity, Coordinator coordinator)
            throws MoAccessException {
        // Java evaluates these arguments left to right, so product data is checked first and the
        // first failing attribute decides the exception. Going by the class comment, the arguments
        // give the mandatory flag, default, and range or maximum and minimum length: loaderType
        // defaults to 0 within 0..3, and fileState defaults to 1 within 0..1. The OSE sizes accept
        // any int, so only the type check and the default 0 apply.
        this(parent, identity, checkAndGetProductData(attributes),
                MoAttributeValidator.checkAndGetStringAttributeWithLength("loadModuleFilePath", attributes, true, null,
                        MO_TYPE, 255, 1),
                MoAttributeValidator.checkAndGetIntegerAttribute("loaderType", attributes, false, 0, 0, 3, MO_TYPE),
                MoAttributeValidator.checkAndGetStringAttributeWithLength("deviceLoaderName", attributes, false, "",
                        MO_TYPE, 255, 0),
                MoAttributeValidator.checkAndGetStringAttributeWithLength("deviceLoaderInformation", attributes, false,
                        "", MO_TYPE, 255, 0),
                MoAttributeValidator.checkAndGetIntegerAttribute("fileState", attributes, false, 1, 0, 1, MO_TYPE),
                MoAttributeValidator.checkAndGetIntegerAttribute("oseProgramHeapSize", attributes, false, 0,
                        Integer.MIN_VALUE, Integer.MAX_VALUE, MO_TYPE),
                MoAttributeValidator.checkAndGetIntegerAttribute("oseProgramPoolSize", attributes, false, 0,
                        Integer.MIN_VALUE, Integer.MAX_VALUE, MO_TYPE),
                attributes, coordinator);
    }

    private LoadModuleMoImpl(ManagedObject parent, String identity, Struct productData, String loadModuleFilePath,
            int loaderType, String deviceLoaderName, String deviceLoaderInformation, int fileState,
            int oseProgramHeapSize, int oseProgramPoolSize, AttrList rest, Coordinator coordinator) throws MoAccessException {
        // checkRest runs as an argument of super, the only place code can run before the
        // superclass constructor. It hands back MO_TYPE as the value super receives, so the list
        // passed as rest is checked against LoadModule's attributes after all the named checks
        // have succeeded.
        super(parent, checkRest(rest), identity, coordinator);
        this.productData = productData;
        this.loadModuleFilePath = loadModuleFilePath;
        this.loaderType = loaderType;
        this.deviceLoaderName = deviceLoaderName;
        this.deviceLoaderInformation = deviceLoaderInformation;
        this.fileState = fileState;
        this.oseProgramHeapSize = oseProgramHeapSize;
        this.oseProgramPoolSize = oseProgramPoolSize;
    }

    private static String checkRest(AttrList rest) throws MoAccessException {
        MoAttributeValidator.checkOtherAttributes(rest, MO_TYPE);
        return MO_TYPE;
    }

    private static Struct checkAndGetProductData(AttrList attributes) throws MoAccessException {
        // Order matters: the first two names are the mandatory ones, picked by i < 2.
        String[] names = { "productNumber", "productRevision", "productName", "productInfo", "productionDate" };
        Object[] values = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            // For i = 0 (productNumber) the field is required, with length 1..255. For i = 2
            // (productName) it may be absent and defaults to "", with length 0..255.
            values[i] = MoAttributeValidator.checkAndGetStringAttributeWithLength(names[i], attributes, i < 2, "",
                    MO_TYPE, 255, i < 2 ? 1 : 0);
        }
        // The values line up with the names, so StructImpl keeps all five.
        return new StructImpl(names, values);
    }

    /**
     * Returns the same StructImpl each time; its getters copy their arrays, so callers cannot
     * change the stored names or values.
     */
    public Struct getProductData(Coordinator coordinator) {
        return productData;
    }

    public String getLoadModuleFilePath(Coordinator coordinator) {
        return loadModuleFilePath;
    }

    public int getLoaderType(Coordinator coordinator) {
        return loaderType;
    }

    public String getDeviceLoaderName(Coordinator coordinator) {
        return deviceLoaderName;
    }

    public String getDeviceLoaderInformation(Coordinator coordinator) {
        return deviceLoaderInformation;
    }

    public int getFileState(Coordinator coordinator) {
        return fileState;
    }

    public int getOseProgramHeapSize(Coordinator coordinator) {
        return oseProgramHeapSize;
    }

    public int getOseProgramPoolSize(Coordinator coordinator) {
        return oseProgramPoolSize;
    }
}
