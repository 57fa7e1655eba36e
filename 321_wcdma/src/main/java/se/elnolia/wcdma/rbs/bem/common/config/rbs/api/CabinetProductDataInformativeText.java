/*
 * Supplies the cabinet product data section of the informative report. Five cabinet pseudo-name
 * prefixes select the parameters, and each prefix's tables are titled with a readable label under
 * an underlined "Cabinet Product Data" heading.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

/**
 * Implementation of a informative text for the CabinetProductData part of a RBS.
 * 
 */
public class CabinetProductDataInformativeText extends AbstractInformativeText {

    public CabinetProductDataInformativeText() {
    }

    /**
     * The heading has 20 characters, so it is underlined with 20 '=' signs.
     */
    public String getHeader() {
        return formatHeader("Cabinet Product Data");
    }

    protected String[] getContextPrefixes() {
        // Tables appear in this prefix order.
        return new String[] { ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE, ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME,
                ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER, ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION, ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER };
    }

    /**
     * Any other name yields "", which makes generateText title the table with the prefix itself.
     */
    public String getContextText(String name) {
        String result = "";
        if (name.equals(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE)) {
            result = "Production Date";
        } else if (name.equals(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME)) {
            result = "Product Name";
        } else if (name.equals(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER)) {
            result = "Product Number";
        } else if (name.equals(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION)) {
            result = "Product Revision";
        } else if (name.equals(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER)) {
            result = "Serial number";
        }

        return result;
    }
}
