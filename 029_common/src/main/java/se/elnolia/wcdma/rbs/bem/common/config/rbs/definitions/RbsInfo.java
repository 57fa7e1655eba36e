/*
 * Static catalogue of RBS products. The RbsProduct constants are re-exported under the same names,
 * and the static block registers each in PRODUCTS by its NAME, which getRbsProducts exposes
 * read-only; isRbs6000Type tests a name against the RBS_6K list built from those constants' names.
 * The backplane maps are public, mutable statics, and the GPB and CBU text maps are TreeMaps, so
 * they iterate in sorted key order. The static block puts the one entry in RBS_HW_VERSIONS, keyed
 * by the DUW backplane number.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;

/**
 * The RBS products the element manager configures, by name, and the tables that tell the RBS type
 * from the backplane product number (ROJ number) of the node's hub subrack.
 * <p>
 * The backplane tables are product data that this program does not hold. They hold only what the
 * code gives: a DUW node has no backplane, RbsFactory gives it the product number KDU127161/1, and
 * the RBS types built on it are those DuwUtil lists. Any other RBS type is not recognised from the
 * backplane and must be given (rbsType in the input, or the RBS EM properties).
 */
public class RbsInfo {

    /**
     * Each alias is the same object as its RbsProduct constant, so identity comparisons hold
     * between the two names.
     */
    public static final RbsProduct RBS_3018 = RbsProduct.RBS_3018;

    public static final RbsProduct RBS_3101 = RbsProduct.RBS_3101;

    public static final RbsProduct RBS_3103 = RbsProduct.RBS_3103;

    public static final RbsProduct RBS_3104 = RbsProduct.RBS_3104;

    public static final RbsProduct RBS_3106 = RbsProduct.RBS_3106;

    public static final RbsProduct RBS_3107 = RbsProduct.RBS_3107;

    public static final RbsProduct RBS_3116 = RbsProduct.RBS_3116;

    public static final RbsProduct RBS_3202 = RbsProduct.RBS_3202;

    public static final RbsProduct RBS_3206 = RbsProduct.RBS_3206;

    public static final RbsProduct RBS_3206M = RbsProduct.RBS_3206M;

    public static final RbsProduct RBS_3216 = RbsProduct.RBS_3216;

    public static final RbsProduct RBS_3303 = RbsProduct.RBS_3303;

    public static final RbsProduct RBS_3308 = RbsProduct.RBS_3308;

    public static final RbsProduct RBS_3402 = RbsProduct.RBS_3402;

    public static final RbsProduct RBS_3412 = RbsProduct.RBS_3412;

    public static final RbsProduct RBS_3418 = RbsProduct.RBS_3418;

    public static final RbsProduct RBS_3512 = RbsProduct.RBS_3512;

    public static final RbsProduct RBS_3518 = RbsProduct.RBS_3518;

    public static final RbsProduct RBS_3609 = RbsProduct.RBS_3609;

    public static final RbsProduct RBS_3922 = RbsProduct.RBS_3922;

    public static final RbsProduct RBS_3954 = RbsProduct.RBS_3954;

    public static final RbsProduct RBS_3964 = RbsProduct.RBS_3964;

    public static final RbsProduct RBS_3967 = RbsProduct.RBS_3967;

    public static final RbsProduct RBS_3976 = RbsProduct.RBS_3976;

    public static final RbsProduct RBS_3984 = RbsProduct.RBS_3984;

    public static final RbsProduct RBS_3986 = RbsProduct.RBS_3986;

    public static final RbsProduct RBS_6101W = RbsProduct.RBS_6101W;

    public static final RbsProduct RBS_6102W = RbsProduct.RBS_6102W;

    public static final RbsProduct RBS_6110W = RbsProduct.RBS_6110W;

    public static final RbsProduct RBS_6120W = RbsProduct.RBS_6120W;

    public static final RbsProduct RBS_6131W = RbsProduct.RBS_6131W;

    public static final RbsProduct RBS_6201W = RbsProduct.RBS_6201W;

    public static final RbsProduct RBS_6201V2W = RbsProduct.RBS_6201V2W;

    public static final RbsProduct RBS_6202W = RbsProduct.RBS_6202W;

    public static final RbsProduct RBS_6301W = RbsProduct.RBS_6301W;

    public static final RbsProduct RBS_6302W = RbsProduct.RBS_6302W;

    public static final RbsProduct RBS_6320W = RbsProduct.RBS_6320W;

    public static final RbsProduct RBS_6501W = RbsProduct.RBS_6501W;

    public static final RbsProduct RBS_6601W = RbsProduct.RBS_6601W;

    /** Names of the RBS 6000 family. */
    public static final List RBS_6K = Collections.unmodifiableList(Arrays.asList(new String[] {RBS_6101W.NAME, RBS_6102W.NAME, RBS_6110W.NAME, RBS_6120W.NAME, RBS_6131W.NAME, RBS_6201W.NAME, RBS_6201V2W.NAME, RBS_6202W.NAME, RBS_6301W.NAME, RBS_6302W.NAME, RBS_6320W.NAME, RBS_6501W.NAME, RBS_6601W.NAME}));

    /** The product number that RbsFactory gives a DUW node, which has no backplane. */
    private static final String DUW_BACKPLANE = "KDU127161/1";

    /** Backplane product number to the names of the RBS types built on it. */
    public static final Map RBS_HW_VERSIONS = new HashMap();

    /** Backplane product number to the name of its default RBS type. */
    public static final Map DEFAULT_RBS_HW_VERSIONS = new HashMap();

    /** Backplane product number to the text offered for it, on nodes with a GPB main processor. */
    public static final TreeMap RBS_HW_VERSIONS_TEXT_GPB_CV = new TreeMap();

    /** Backplane product number to the text offered for it, on nodes with a CBU main processor. */
    public static final TreeMap RBS_HW_VERSIONS_TEXT_CBU_CV = new TreeMap();

    /**
     * Keyed by product NAME; it is declared above the static block that fills it, because static
     * initialisers run in textual order and the block would otherwise meet a null map.
     */
    private static final Map PRODUCTS = new HashMap();

    static {
        // A later put with a name already present replaces the earlier product, so names must stay
        // unique for every product to be found.
        put(RBS_3018);
        put(RBS_3101);
        put(RBS_3103);
        put(RBS_3104);
        put(RBS_3106);
        put(RBS_3107);
        put(RBS_3116);
        put(RBS_3202);
        put(RBS_3206);
        put(RBS_3206M);
        put(RBS_3216);
        put(RBS_3303);
        put(RBS_3308);
        put(RBS_3402);
        put(RBS_3412);
        put(RBS_3418);
        put(RBS_3512);
        put(RBS_3518);
        put(RBS_3609);
        put(RBS_3922);
        put(RBS_3954);
        put(RBS_3964);
        put(RBS_3967);
        put(RBS_3976);
        put(RBS_3984);
        put(RBS_3986);
        put(RBS_6101W);
        put(RBS_6102W);
        put(RBS_6110W);
        put(RBS_6120W);
        put(RBS_6131W);
        put(RBS_6201W);
        put(RBS_6201V2W);
        put(RBS_6202W);
        put(RBS_6301W);
        put(RBS_6302W);
        put(RBS_6320W);
        put(RBS_6501W);
        put(RBS_6601W);
        // Maps the DUW backplane number to whatever DuwUtil.getAllSupportedRbsTypes returns; this
        // call initialises DuwUtil while RbsInfo loads, and no other backplane gets an entry here.
        RBS_HW_VERSIONS.put(DUW_BACKPLANE, DuwUtil.getAllSupportedRbsTypes());
    }

    /**
     * Private, so callers use only the static members.
     */
    private RbsInfo() {
    }

    /**
     * Registers a product under its NAME.
     */
    private static void put(RbsProduct product) {
        PRODUCTS.put(product.NAME, product);
    }

    /**
     * @return name to RbsProduct of every product
     */
    public static Map getRbsProducts() {
        // A read-only view of the live map, not a copy; PRODUCTS changes only through the private
        // put, which only the static block calls, so the view is fixed once the class has loaded.
        return Collections.unmodifiableMap(PRODUCTS);
    }

    /**
     * @return true for a product of the RBS 6000 family
     */
    public static boolean isRbs6000Type(String rbsType) {
        // Exact, case-sensitive match of the name against RBS_6K; null or an unknown name gives
        // false, as does a name that is in PRODUCTS but not in RBS_6K.
        return RBS_6K.contains(rbsType);
    }
}
