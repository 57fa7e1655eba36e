package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenExternalAntennaMo;

/**
 * e.g. AntennaNearUnit, AntennaBranch, etc.
 */
public interface ExternalAntennaMo extends GenExternalAntennaMo, MaoHasFro {
}
