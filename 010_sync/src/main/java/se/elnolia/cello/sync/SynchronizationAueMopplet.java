/*
 * Defines the synchronization converter: its name prefix, its product number and the ordered chain
 * of conversion steps. Each step pairs a source and target revision with a change set.
 */
package se.elnolia.cello.sync;

import se.elnolia.cello.aueframework.common.ProductNumber;
import se.elnolia.cello.aueframework.converter.ConversionStep;
import se.elnolia.cello.aueframework.converter.ModularStep;
import se.elnolia.cello.managedelement.ManagedAreaConverterMopplet;

public class SynchronizationAueMopplet extends ManagedAreaConverterMopplet implements SynchronizationAueConstants
{
    /**
     * The steps chain R0 to R1A, R1A to R2A, R2A to R3A and R3A to R4A. Each target is the next
     * source, so the order must stay as it is.
     */
    public static final ModularStep[] steps = new ModularStep[]{ 
        new ModularStep(SPLIT_AUE_REVISION,CPP6_LSV18,new FirstChanges()),
        new ModularStep(CPP6_LSV18,CPP6_LSV30,new UABtr54468Changes()),
        new ModularStep(CPP6_LSV30,C18_LSV236,new TransportLayerRefChanges()),
        new ModularStep(C18_LSV236,C18_LSV251,new AssistingRefChanges())
    };

    @Override
    public String getConverterNamePrefix() 
    {
        return SYNCHRONIZATION_AUECONVERTER;
    }

    @Override
    public ConversionStep[] getConversionSteps() 
    {        
        // Returns the shared static array itself rather than a copy.
        return steps;
    }
            
    @Override
    public ProductNumber getMaProductNumber() 
    {    	
        return new ProductNumber("CXC1721218");
    }
}
