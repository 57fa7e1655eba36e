/*
 * AbstractFlexFileInputController writes these: both flags on Next, with useWizard true whenever
 * file input is off, and the service value parsed from the file by parseXML.
 */
package se.elnolia.wcdma.rbs.bem.wizard.model;

import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * A wizard model that can be configured from outside the wizard's pages: from the values of an
 * input file, with or without the wizard's pages shown.
 */
public interface ExternalConfigurator {

    public void setServiceValue(ServiceValue serviceValue);

    public ServiceValue getServiceValue();

    public void setUseFileInput(boolean useFileInput);

    public boolean getUseFileInput();

    public void setUseWizard(boolean useWizard);

    public boolean getUseWizard();
}
