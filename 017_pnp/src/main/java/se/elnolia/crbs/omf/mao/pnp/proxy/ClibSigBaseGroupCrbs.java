package se.elnolia.crbs.omf.mao.pnp.proxy;

/**
 *  SIGBASE constant for the CRBS group.
 */

/* Abstract to avoid instantiation, as this is not a class, but a bag of constants. */
public abstract class ClibSigBaseGroupCrbs {
// 24117248 = 0x01700000 CRBS group SIGBASE
    public static final int CRBS_SIGBASE = 24117248;
}
