/*
 * One call that makes a configuration version of what plug and play has set up, reporting failure
 * as MoAccessException.
 */
package se.elnolia.crbs.omf.mao.pnp.cvhelper;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Makes the configuration version that stores what plug and play has created.
 */
public interface CvHelper {

    void createCv() throws MoAccessException;
}
