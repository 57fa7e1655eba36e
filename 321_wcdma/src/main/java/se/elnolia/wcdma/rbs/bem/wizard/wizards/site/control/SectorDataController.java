/*
 * Fills the sector data slide of the site wizard with one column per equipped sector and seven
 * rows of location and grouping parameters, then validates them when the user moves on.
 * afterVisible() reads the RBS from the shared site model, fetches each S<n>_ prefixed parameter
 * and records its name. next() commits any open cell edit and passes those names to the RBS
 * consistency check. init() must run first, since it sets the view and helper the other methods
 * use.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorDataViewer;

/**
 * Concrete gui controller for sector configuration slide.
 * 
 */
public class SectorDataController extends BemWizardGuiController
{
    /**
     * Cast from getView() in init(), so the view must be a SectorDataViewer.
     */
    private SectorDataViewer myView;
    /**
     * Every parameter name placed in the table, only ever appended to; next() checks them all.
     */
    private final List customerParameterNames = new ArrayList();
    private WizardCIModel wizardCiModel;

    @Override
    protected void init()
    {
        myView = (SectorDataViewer) getView();
        wizardHelp = WizardHelp.getTheInstance();
        wizardCiModel = SiteCIModel.getInstance();

        setWindowTitle();
    }

    /**
     * Builds the table so that row r holds the parameter captioned by rowLabels[r] for every
     * sector, and column i belongs to equippedSectors[i].
     */
    @Override
    protected void afterVisible()
    {
        try
        {
            // Seven labels for the seven rows of tableValues; label k captions row k.
            final String[] rowLabels = { "Latitude:", "Lat hemisphere:", "Longitude:", "Geo datum:", "Beam direction:", "Height",
                    "Sector group" };
            final Rbs rbs = wizardCiModel.getRbs();
            final RadioEquipmentProvider radioProvider = rbs.getProvider(RadioEquipmentProvider.class);
            // The viewer sets up its main panel only for an RBB-capable radio provider.
            if (radioProvider instanceof RadioEquipmentProviderWithRbb)
            {
                myView.initiateMainPanel();
            }
            final int[] equippedSectors = radioProvider.getEquippedSectors();
            final int sectorCount = equippedSectors.length;
            // With no equipped sectors the viewer gets no table at all.
            if (sectorCount > 0)
            {
                final Object[][] tableValues = new Object[7][sectorCount];
                // Slot 0 stays blank above the label column; for example, sectors {1, 2, 3} give
                // {" ", Sector=1, Sector=2, Sector=3}.
                final String[] sectorNames = new String[sectorCount + 1];
                sectorNames[0] = " ";
                for (int i = 0; i < sectorCount; i++)
                {
                    // Converted to a String first so that MessageFormat applies no number grouping
                    // to the sector number.
                    final String sectorNumber = String.valueOf(equippedSectors[i]);
                    // Add the heading of the sector
                    sectorNames[i + 1] = MessageFormat.format("Sector={0}", sectorNumber);
                    final String mpPrefix = MessageFormat.format("S{0}_", sectorNumber);

                    final String latitudeName = mpPrefix + "latitude";
                    final CustomerParameter latitudeObj = rbs.getCustomerParameterObject(latitudeName);
                    tableValues[0][i] = latitudeObj;
                    customerParameterNames.add(latitudeName);

                    final String latHemisphereName = mpPrefix + "latHemisphere";
                    final CustomerParameter latHemisphereObj = rbs.getCustomerParameterObject(latHemisphereName);
                    tableValues[1][i] = latHemisphereObj;
                    customerParameterNames.add(latHemisphereName);

                    final String longitudeName = mpPrefix + "longitude";
                    final CustomerParameter longitudeObj = rbs.getCustomerParameterObject(longitudeName);
                    tableValues[2][i] = longitudeObj;
                    customerParameterNames.add(longitudeName);

                    final String geoDatumName = mpPrefix + "geoDatum";
                    final CustomerParameter geoDatumObj = rbs.getCustomerParameterObject(geoDatumName);
                    tableValues[3][i] = geoDatumObj;
                    customerParameterNames.add(geoDatumName);

                    final String beamDirectionName = mpPrefix + "beamDirection";
                    final CustomerParameter beamDirectionObj = rbs.getCustomerParameterObject(beamDirectionName);
                    tableValues[4][i] = beamDirectionObj;
                    customerParameterNames.add(beamDirectionName);

                    final String heightName = mpPrefix + "height";
                    final CustomerParameter heightObj = rbs.getCustomerParameterObject(heightName);
                    tableValues[5][i] = heightObj;
                    customerParameterNames.add(heightName);

                    final String sectorGroupName = mpPrefix + "sectorGroup";
                    final CustomerParameter sectorGroupObj = rbs.getCustomerParameterObject(sectorGroupName);
                    tableValues[6][i] = sectorGroupObj;
                    customerParameterNames.add(sectorGroupName);

                }
                myView.setSectorTableParameters(tableValues, rowLabels, sectorNames);
            }
        }
        catch (Exception e)
        {
            // A failure before setSectorTableParameters leaves the table unset and is shown to the
            // user.
            displayError(e);
        }
    }

    /**
     * Builds the header from the page position WizardHelp reports for this class, in the form page
     * N(total).
     */
    private void setWindowTitle()
    {
        final String currentClass = getClass().getName();
        final String currentPage = String.valueOf(wizardHelp.getPageNumber(currentClass));
        final String maxNumberOfPages = String.valueOf(wizardHelp.getTotalPageNumbers());
        final String headerText = MessageFormat.format("Site Equipment Configuration page {0}({1})", currentPage, maxNumberOfPages);

        myView.setHeaderText(headerText);
    }

    @Override
    protected boolean next()
    {
        boolean showNextPage = true; // No error after verifying user input
        try
        {

            myView.editingStopped(); // Stop possible active table cell
            // The Rbs is fetched again here from the model rather than kept in a field.
            final Rbs rbs = wizardCiModel.getRbs();
            // Validated under the same AntennaSystemCI item name as the antenna slide, using only
            // the names this page recorded.
            rbs.checkConsistency("AntennaSystemCI", customerParameterNames);
        }
        catch (Exception e)
        {
            // Any failure, whether from validation or otherwise, is reported through the view and
            // keeps the user on this page.
            displayNextError(myView, e);
            showNextPage = false;
        }
        return showNextPage;
    }

    /**
     * Going back needs no check, so it is always allowed.
     */
    @Override
    protected boolean previous()
    {
        return true;
    }

}
