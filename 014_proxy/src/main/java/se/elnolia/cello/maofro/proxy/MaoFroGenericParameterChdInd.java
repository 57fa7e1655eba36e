/*
 * A parameter-change indication, decoded entirely by the base class as froId, froType, then the
 * parameters.
 */
package se.elnolia.cello.maofro.proxy;

/**
 * Tells that parameters of an FRO changed: the FRO and the new values.
 */
public class MaoFroGenericParameterChdInd extends MaoFroGenericInd {

    public MaoFroGenericParameterChdInd() {
        super(MaoFroSigNo.MAO_FRO_PARAMETER_CHD_IND);
    }
}
