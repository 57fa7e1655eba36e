package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

/**
 * A board of a base band pool (RAX, TX).
 */
public interface BaseBandPoolBoard {
}
