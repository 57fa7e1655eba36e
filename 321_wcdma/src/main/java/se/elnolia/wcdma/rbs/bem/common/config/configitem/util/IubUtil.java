/*
 * Decides a node's Iub transport kind from the userPlaneTransportOption struct of the first Iub MO
 * under the first NodeBFunction MO. Each call reads the node afresh through a new MoHandlerImpl,
 * and no state is kept between calls. The atm and ipV4 members split nodes into dual stack (both
 * set), IP (ipV4 only) and ATM (atm only). A node with neither set, or with no such MOs, is none
 * of the three.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.util;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIub;
import se.elnolia.wcdma.rbs.bem.common.mim.MimNodeBFunction;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Iub facts read from the node.
 */
public class IubUtil {

    /**
     * Only static methods, so instances are never made.
     */
    private IubUtil() {
    }

    /**
     * A node is dual stack when the userPlaneTransportOption of the first Iub MO under the
     * NodeBFunction MO has both atm and ipV4 set.
     * 
     * @return false when the node has no NodeBFunction or Iub MO
     */
    public static boolean isDualStackNode() throws BemException {
        // Repeats the NodeBFunction and Iub lookup that getUserPlaneTransportOption does, but
        // inline.
        MoHandler moHandler = new MoHandlerImpl();
        try {
            BemMo[] nodeBFunctions = moHandler.getChildren(moHandler.getMo(RootMoi.ROOT_LDN), 1,
                    MimNodeBFunction.MOTYPENAME, "");
            if (nodeBFunctions == null || nodeBFunctions.length == 0) {
                return false;
            }
            // Only the first NodeBFunction and the first Iub under it are read. Any further ones
            // are ignored.
            BemMo[] iubMos = moHandler.getChildren(nodeBFunctions[0], 1, MimIub.MOTYPENAME, "");
            if (iubMos == null || iubMos.length == 0) {
                return false;
            }
            NalStruct userPlaneTransportOption = (NalStruct) iubMos[0].getAttribute("userPlaneTransportOption");
            // Boolean.TRUE.equals treats a missing or non-Boolean member value as not set. With
            // atm=true and ipV4=false the result is false here, while isAtmNode returns true.
            return Boolean.TRUE.equals(userPlaneTransportOption.getMemberValue("atm"))
                    && Boolean.TRUE.equals(userPlaneTransportOption.getMemberValue("ipV4"));
        } catch (MoHandlerException e) {
            throw new BemException("Reading the Iub user plane transport option failed", e);
        } catch (NoSuchFieldException e) {
            throw new BemException("Reading the Iub user plane transport option failed", e);
        } catch (NalCmException e) {
            throw new BemException("Reading the Iub user plane transport option failed", e);
        }
    }

    /**
     * A node is an IP node when the userPlaneTransportOption of the first Iub MO under the
     * NodeBFunction MO has ipV4 set and atm not set.
     * 
     * @return false when the node has no NodeBFunction or Iub MO
     */
    public static boolean isIpNode() throws BemException {
        // A null result means no NodeBFunction or Iub MO was found, and the check below then
        // yields false.
        NalStruct option = getUserPlaneTransportOption();
        try {
            // Both members must be read to rule out dual stack. With atm=true and ipV4=true this
            // returns false.
            return option != null && Boolean.TRUE.equals(option.getMemberValue("ipV4"))
                    && !Boolean.TRUE.equals(option.getMemberValue("atm"));
        } catch (NoSuchFieldException e) {
            throw new BemException("Reading the Iub user plane transport option failed", e);
        }
    }

    /**
     * A node is an ATM node when the userPlaneTransportOption of the first Iub MO under the
     * NodeBFunction MO has atm set and ipV4 not set.
     * 
     * @return false when the node has no NodeBFunction or Iub MO
     */
    public static boolean isAtmNode() throws BemException {
        NalStruct option = getUserPlaneTransportOption();
        try {
            // The mirror of isIpNode. With atm=false and ipV4=false, both methods return false.
            return option != null && Boolean.TRUE.equals(option.getMemberValue("atm"))
                    && !Boolean.TRUE.equals(option.getMemberValue("ipV4"));
        } catch (NoSuchFieldException e) {
            throw new BemException("Reading the Iub user plane transport option failed", e);
        }
    }

    /**
     * Returns null when either MO level has no children. Read failures are wrapped in BemException
     * with one shared message.
     */
    private static NalStruct getUserPlaneTransportOption() throws BemException {
        MoHandler moHandler = new MoHandlerImpl();
        try {
            BemMo[] nodeBFunctions = moHandler.getChildren(moHandler.getMo(RootMoi.ROOT_LDN), 1,
                    MimNodeBFunction.MOTYPENAME, "");
            if (nodeBFunctions == null || nodeBFunctions.length == 0) {
                return null;
            }
            BemMo[] iubMos = moHandler.getChildren(nodeBFunctions[0], 1, MimIub.MOTYPENAME, "");
            if (iubMos == null || iubMos.length == 0) {
                return null;
            }
            // The cast assumes the attribute value is a NalStruct, and any other type throws
            // ClassCastException.
            return (NalStruct) iubMos[0].getAttribute("userPlaneTransportOption");
        } catch (MoHandlerException e) {
            throw new BemException("Reading the Iub user plane transport option failed", e);
        } catch (NalCmException e) {
            throw new BemException("Reading the Iub user plane transport option failed", e);
        }
    }
}
