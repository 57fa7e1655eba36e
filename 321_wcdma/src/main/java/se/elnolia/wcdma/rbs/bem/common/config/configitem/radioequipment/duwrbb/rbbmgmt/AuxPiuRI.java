/*
 * Lets callers get an auxiliary plug-in unit LDN and switch clean-up mode on.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

public interface AuxPiuRI {
	public String getAuxPiuLdn();
	public void activateForCleanUp();
	
}
