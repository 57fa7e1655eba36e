package se.elnolia.wcdma.rbs.bem.common.service;

/**
 * The GUI logic of a wizard page, as a service names it in getGuiLogicClasses. It has no members
 * of its own: the implementing logics use none.
 */
public interface GuiLogicer {
}
