/*
 * Declares what the site-location view must accept: a header message and the site-name and
 * logical-name parameters, plus the focus and GUI-name lookups it repeats from
 * CustomerParameterViewer.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;

public interface SiteLocationViewer extends CustomerParameterViewer {

	public void setHeaderText(String message);

	public void setSiteNameParameter(CustomerParameter siteName);

	public void setLogicalNameParameter(CustomerParameter logicalName);

	public void setFocusOnCustomerParameterComponent(String id);

	public String getGuiNameForCustomerParameter(String id);

}
