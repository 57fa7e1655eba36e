/*
 * Declares the redundant IP over ATM link question: whether the link may be changed at all, the
 * stored yes or no answer and its setter, the question text, and the warning text to show for each
 * answer.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The question whether the redundant IP over ATM link may be changed, and the operator's answer.
 */
public interface RedundancyChangeProvider {

    boolean isChangeOfRedundantLinkPossible() throws BemException;

    boolean isChangeOfRedundantLinkSetToYes();

    void setChangeOfRedundantLinkAnswer(boolean value);

    String getQuestionForRedundantLink();

    String getWarningMessageIfYes();

    String getWarningMessageIfNo();
}
