package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.wcdma.rbs.bem.common.config.configlogic.ProgressReporter;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenRbsConfigurationMo;

/**
 * The custom config log level runs from 0 to 7 inclusive, eight values in all.
 */
public interface RbsConfigurationMo extends GenRbsConfigurationMo, ProgressReporter {

    /* Lowest possible level for custom config log level */
    public final static int CUSTOM_RBS_CONFIG_LEVEL_MIN_VALUE = 0;

    /* Highest possible level for custom config log level */
    public final static int CUSTOM_RBS_CONFIG_LEVEL_MAX_VALUE = 7;
}
