/*
 * Plug-in description for the Sctp upgrade converter. It supplies a name prefix, a product number
 * and an ordered table of revision-to-revision conversion steps. Each step's target revision is
 * the next step's source revision: R0 to R1A, then to CPP7.0 LSV16, then to CPP18 LSV233.
 */
package se.elnolia.cello.sctp;

import se.elnolia.cello.aueframework.common.ProductNumber;
import se.elnolia.cello.aueframework.converter.ConversionStep;
import se.elnolia.cello.aueframework.converter.ModularStep;
import se.elnolia.cello.managedelement.ManagedAreaConverterMopplet;

/**
 * This class identifies the Sctp-AUE, list its conversion steps and tells its product number string.
 */
public class SctpAueMopplet extends ManagedAreaConverterMopplet implements SctpAueConstants {

    /** list of conversion steps */
    public static final ConversionStep[] steps = { new ModularStep(SPLIT_AUE_REVISION, CPP6_LSV18, new FirstChanges()),
            new ModularStep(CPP6_LSV18, CPP7_LSV16, new CPP7_WP10_Changes()),
            new ModularStep(CPP7_LSV16, CPP18_LSV230, new DeleteSctpChanges()),
    };

    /**
     * Prefix identifying this converter by name.
     */
    @Override
    public String getConverterNamePrefix() {
        return SCTP_AUECONVERTER;
    }

    @Override
    public ConversionStep[] getConversionSteps() {
        // Returns the shared static array itself, not a copy.
        return steps;
    }

    @Override
    public ProductNumber getMaProductNumber() {
        // A new ProductNumber is created on every call.
        return new ProductNumber("CXC1721282");
    }
}
