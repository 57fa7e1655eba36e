package se.elnolia.wcdma.rbs.bem.common.config.configitem.util;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * Contains a number of useful functions.
 */
public class RbsUtil {

    /**
     * Check if the Cabinet Equipment RI has been executed before. This is determined by the
     * existence of a value for the Rbs-attribute productName. If the there is a value in the
     * attribute it is assumed that configuration of Cabinet equipment has been executed before.
     * 
     * @param moHandler
     *            Needed during reading of the "productName" attribute.
     * @return True as described above, otherwise false.
     * @throws MoHandlerException
     *             If it is impossible to read the "productName" attribute.
     */
    public static boolean isCabinetExecuted(MoHandler moHandler) throws MoHandlerException {
        String rbsProductName = "";
        try {
            rbsProductName = (String) moHandler.getAttribute(moHandler.getRoot(), "productName");
        } catch (MoHandlerException mhe) {
            // A read failure is logged at trace level 1 and rethrown unchanged, so an unreadable
            // attribute never comes back as false.
            Nal.getLog().nalTrace(1, RbsUtil.class,
                    "Error while checking if Cabinet Equipment configuration has been executed",
                    mhe);
            throw mhe;
        }
        // Only the empty string counts as not yet executed; any other value, even whitespace,
        // returns true.
        if (rbsProductName.equals("")) {
            // The rbsProductName is an empty string before the configuration
            // of Cabinet equipment
            // RI has been executed the first time.
            return false;
        }
        return true;
    }

    /**
     * Check whether SUP Cascading mode for the RBS is turned on or not.
     * 
     * @param SupCrPortParameter
     *            the provider that holds the SupCR ports parameter information
     * @return true if SUP Cascading is set; false otherwise
     * @throws BemException
     */
    public static boolean isRbsInSupCascadingMode(final EcPortCustomerParameterProvider SupCrPortParameter)
            throws BemException {

        // No provider means cascading mode is off.
        if (null == SupCrPortParameter) {
            return false;
        }

        EcPortInfo[] supPorts = SupCrPortParameter.getEcPortCustomerParameters();

        // Starts false, so an empty port array reports no cascading mode. A single port with cascading
        // order "0" turns it off and ends the scan.
        boolean isCascadingMode = false;

        for (int i = 0; i < supPorts.length; i++) {
            if (supPorts[i].getCascadingOrderValue().equals("0")) {

                isCascadingMode = false;
                break;
            }
            isCascadingMode = true;
        }

        return isCascadingMode;
    }

    /**
     * Determines if APC Light is supported on this RBS. To be supported, RBS must be of type
     * RBS 6000 and have a DUW.
     * 
     * @param rbs
     *            Rbs.
     * 
     * @return boolean indicating if APC Light is supported.
     */
    public static boolean isApcLightSupported(final Rbs rbs) {
        // Both conditions must hold. The RBS type check runs first and skips the DUW lookup when
        // it fails.
        return RbsInfo.isRbs6000Type(rbs.getRbsType()) && DuwUtil.hasDuw();
    }
}
