/*
 * Builds the sector antenna slide of the site wizard. Once the view is visible it reads the RBS
 * from the shared site model and lays out an antenna table with one column per equipped sector; a
 * second TMA table is added only when the antenna system allows TMA. Parameter names are formed
 * from a per-sector prefix such as S2_ and collected for the consistency check in next(). On a
 * failing check, sectorAntennaNames decides which table gets focus; a passing check adds or drops
 * the RET cascading slide. init(), afterVisible() and next() must run in that order, since each
 * uses fields the earlier one sets.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AntennaSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorAntennaViewer;

/**
 * Concrete gui controller for sector antenna configuration slide.
 * 
 */
public class SectorAntennaController extends BemWizardGuiController
{
    /**
     * View this controller fills. It is cast from getView() in init(), so the view must be a
     * SectorAntennaViewer.
     */
    private SectorAntennaViewer myView;
    /**
     * Names of every customer parameter shown in either table, appended as the tables are built;
     * next() passes the whole list to the consistency check. A name left out of the antenna table,
     * such as a cable set with access level 1, is never added here and so is never checked.
     */
    private final List<String> customerParameterNames = new ArrayList<>();
    /**
     * Only the keys matter and every value is null. It holds the names of the antenna table's
     * parameters; TMA names are not added, so next() sends focus to the TMA table for any failing
     * name not found here.
     */
    private final HashMap<String, String> sectorAntennaNames = new HashMap<>(); // used to determine if error occures in first or
                                                                                // second table.
    private WizardCIModel wizardCiModel;
    /**
     * Set in afterVisible() and read by both table builders and by next(), so next() depends on
     * afterVisible() having run.
     */
    private Rbs rbs;
    private boolean canHaveTma; // Used to check if sector antenna can have TMA for an RBSConfiguration

    /**
     * Order matters here: setWindowTitle() reads both myView and the inherited wizardHelp field,
     * so both are assigned before it is called.
     */
    @Override
    protected void init()
    {
        myView = (SectorAntennaViewer) getView();
        wizardHelp = WizardHelp.getTheInstance();
        wizardCiModel = SiteCIModel.getInstance();

        setWindowTitle();
    }

    @Override
    protected void afterVisible()
    {
        try
        {
            // Kept in a field so that next() validates the same Rbs object the tables were built
            // from.
            rbs = wizardCiModel.getRbs();
            final RadioEquipmentProvider radioProvider = rbs.getProvider(RadioEquipmentProvider.class);
            // The viewer sets up its main panel only for an RBB-capable radio provider; otherwise
            // that step is skipped and the tables are still built.
            if (radioProvider instanceof RadioEquipmentProviderWithRbb)
            {
                myView.initiateMainPanel();
            }
            final AntennaSystemProvider antennaProvider = rbs.getProvider(AntennaSystemProvider.class);
            // Read before either table is built, because both builders branch on it.
            canHaveTma = antennaProvider.canHaveTma();
            // These are sector numbers, not a count. For {1, 3}, the columns are headed Sector=1
            // and Sector=3 and use the prefixes S1_ and S3_.
            final int[] equippedSectors = radioProvider.getEquippedSectors();
            // Start of the first table: Sector Antenna configuration
            arrangeSectorAntennaTable(equippedSectors);
            // Second table: TMA data - turn off if RBS doesn't support TMA
            arrangeTmaTable(equippedSectors);
        }
        catch (BemException e)
        {
            // Both catch blocks log the exception and show its text to the user without
            // rethrowing. A failure in the antenna table therefore means arrangeTmaTable() is
            // never reached.
            BemLog.exceptionRaised("Error has occured", e);
            displayErrorMessage(e.toString());
        }
        catch (Exception e)
        {
            BemLog.exceptionRaised("Error has occured", e);
            displayErrorMessage(e.toString());
        }
    }

    /**
     * Builds the antenna table column by column. For each sector it fetches that sector's
     * parameter objects in a fixed order and records their names, adding each row label the first
     * time any sector yields that row. The per-sector lists are then turned into a row-by-sector
     * array for the viewer. Optional rows (RET type, RIU installed, electrical tilt and the cable
     * sets) appear only where the RBS supports that sector's parameter.
     */
    private void arrangeSectorAntennaTable(final int[] equippedSectors) throws BemException
    {
        // Row labels in first-seen order. The contains() checks keep one label per row even though
        // every sector reaches the same add.
        final List labels = new ArrayList();
        final int sectorCount = equippedSectors.length;
        // Values consists of a table of sectors, where each sector row consists of a list of customer
        // parameters belonging to one sector
        final List values = new ArrayList();
        // Slot 0 is a blank heading above the label column, so the array is one longer than the
        // sector count.
        final String[] sectorHeaders = new String[sectorCount + 1];
        sectorHeaders[0] = " ";
        // Add all customer parameters of the table
        for (int i = 0; i < sectorCount; i++)
        {
            final List sectorParameters = new ArrayList();
            // Converting to a String first keeps MessageFormat from applying locale number
            // grouping, so a sector number of 1000 reads 1000 rather than 1,000.
            final String sectorNumber = String.valueOf(equippedSectors[i]);
            // Add the heading of the sector
            sectorHeaders[i + 1] = MessageFormat.format("Sector={0}", sectorNumber);
            // For example, sector 2 gives the prefix S2_ and names such as S2_antennaType and
            // S2_band.
            final String AntPrefix = MessageFormat.format("S{0}_", sectorNumber);

            final String antennaTypeName = AntPrefix + "antennaType";
            // The parameter object is fetched separately for each sector, so every column holds
            // its own sector's objects.
            sectorParameters.add(rbs.getCustomerParameterObject(antennaTypeName));
            customerParameterNames.add(antennaTypeName);
            // Registers the name as belonging to this table, so a validation error on it moves
            // focus here.
            sectorAntennaNames.put(antennaTypeName, null);
            final String antennaTypeLabel = "Antenna type:";
            if (!labels.contains(antennaTypeLabel))
            {
                labels.add(antennaTypeLabel);
            }
            // The TMA type row exists only when the antenna system allows TMA, which moves every
            // later row down by one.
            if (canHaveTma)
            {
                final String tmaTypeName = AntPrefix + "tmaType";
                sectorParameters.add(rbs.getCustomerParameterObject(tmaTypeName));
                customerParameterNames.add(tmaTypeName);
                sectorAntennaNames.put(tmaTypeName, null);
                final String tmaTypeLabel = "TMA type:";
                if (!labels.contains(tmaTypeLabel))
                {
                    labels.add(tmaTypeLabel);
                }
            }
            final String bandName = AntPrefix + "band";
            sectorParameters.add(rbs.getCustomerParameterObject(bandName));
            customerParameterNames.add(bandName);
            sectorAntennaNames.put(bandName, null);
            final String bandLabel = "Band:";
            if (!labels.contains(bandLabel))
            {
                labels.add(bandLabel);
            }

            // Optional parameters (depending if sector antenna supports RET/RIU):
            // Type Of RET
            final String typeOfRetName = AntPrefix + "typeOfRet";
            // Support is checked for each sector's own name, while the label is still added only
            // once for all sectors.
            if (rbs.isParameterSupported(typeOfRetName))
            {
                sectorParameters.add(rbs.getCustomerParameterObject(typeOfRetName));
                customerParameterNames.add(typeOfRetName);
                sectorAntennaNames.put(typeOfRetName, null);
                final String retTypeLabel = "RET type:";
                if (!labels.contains(retTypeLabel))
                {
                    labels.add(retTypeLabel);
                }
            }
            // RIU installed
            final String riuInstalledName = AntPrefix + "riuInstalled";
            if (rbs.isParameterSupported(riuInstalledName))
            {
                sectorParameters.add(rbs.getCustomerParameterObject(riuInstalledName));
                customerParameterNames.add(riuInstalledName);
                sectorAntennaNames.put(riuInstalledName, null);
                final String riuInstalledLabel = "RIU installed:";
                if (!labels.contains(riuInstalledLabel))
                {
                    labels.add(riuInstalledLabel);
                }
            }
            // Add the customer parameters belonging to the last part of the table.
            // Mechanical tilt
            final String mechanicalTiltName = AntPrefix + "mechanicalTilt";
            sectorParameters.add(rbs.getCustomerParameterObject(mechanicalTiltName));
            customerParameterNames.add(mechanicalTiltName);
            sectorAntennaNames.put(mechanicalTiltName, null);
            final String mechanicalTiltLabel = "Mechanical tilt (deg):";
            if (!labels.contains(mechanicalTiltLabel))
            {
                labels.add(mechanicalTiltLabel);
            }
            // Electrical tilt
            final String electricalTiltName = AntPrefix + "electricalTilt";
            if (rbs.isParameterSupported(electricalTiltName))
            {
                sectorParameters.add(rbs.getCustomerParameterObject(electricalTiltName));
                customerParameterNames.add(electricalTiltName);
                sectorAntennaNames.put(electricalTiltName, null);
                final String electricalTiltLabel = "Electrical tilt (deg):";
                if (!labels.contains(electricalTiltLabel))
                {
                    labels.add(electricalTiltLabel);
                }
            }

            // RF cable set, skipped when its access level is 1
            final String rfCablesSetName = AntPrefix + "rfCablesSet";
            if (rbs.isParameterSupported(rfCablesSetName))
            {
                final CustomerParameter rfCablesSetParameter = rbs.getCustomerParameterObject(rfCablesSetName);
                if (rfCablesSetParameter.getAccessLevel() != 1)
                {
                    sectorParameters.add(rfCablesSetParameter);
                    customerParameterNames.add(rfCablesSetName);
                    sectorAntennaNames.put(rfCablesSetName, null);
                    final String rfCableSetLabel = "RfCableSet:";
                    if (!labels.contains(rfCableSetLabel))
                    {
                        labels.add(rfCableSetLabel);
                    }
                }
            }

            // Digital cable set, skipped when its access level is 1
            final String digitalCablesSetName = AntPrefix + "digitalCablesSet";
            if (rbs.isParameterSupported(digitalCablesSetName))
            {
                final CustomerParameter digitalCablesSetParameter = rbs.getCustomerParameterObject(digitalCablesSetName);
                if (digitalCablesSetParameter.getAccessLevel() != 1)
                {
                    sectorParameters.add(digitalCablesSetParameter);
                    customerParameterNames.add(digitalCablesSetName);
                    sectorAntennaNames.put(digitalCablesSetName, null);
                    final String digitalCableSetLabel = "DigitalCableSet:";
                    if (!labels.contains(digitalCableSetLabel))
                    {
                        labels.add(digitalCableSetLabel);
                    }
                }
            }
            // One list per sector, in equippedSectors order, so values.get(i) is the column for
            // sector i.
            values.add(sectorParameters);
        }
        // Build up the parameter table from the lists for viewer to present
        final int rowCount = ((List) values.get(0)).size(); // The number of customer parameter rows, taken from the first sector
        // Transposes the columns. With TMA allowed and no optional rows, each sector has 4 entries
        // (antenna type, TMA type, band, mechanical tilt), so two sectors give a 4 x 2 array where
        // [j][i] is row j of sector i.
        final Object[][] sectorParameters = new Object[rowCount][sectorCount]; // The customer parameter table to present excluding labels
                                                                               // and table
                                                                               // heading.
        for (int i = 0; i < sectorCount; i++)
        {
            final List column = (List) values.get(i);
            for (int j = 0; j < rowCount; j++)
            {
                final Object element = column.get(j);
                sectorParameters[j][i] = element;
            }
        }
        final String[] labelList = (String[]) labels.toArray(new String[0]); // Converts the list of labels to a table of labels
        // Labels, rows and headers line up by index: label k captions row k, and header i + 1
        // heads column i.
        myView.setSectorAntennaTableParameters(sectorParameters, labelList, sectorHeaders);
    }

    /**
     * Returns at once when canHaveTma is false, and the viewer then never gets TMA data. Otherwise
     * all 17 rows are fetched for every sector with no support check. Their names go into
     * customerParameterNames but not sectorAntennaNames.
     */
    private void arrangeTmaTable(final int[] equippedSectors) throws BemException
    {
        if (!canHaveTma)
        {
            return;
        }
        // Create list of TMA labels
        final String[] rowTmaLabels = { "Internal power:", "DL traffic delay A (0.1 ns):", "DL traffic delay B (0.1 ns):",
                "DL attenuation (0.1 dB):", "UL gain (0.1 dB):", "UL traffic delay A (0.1 ns):", "UL traffic delay B (0.1 ns):",
                "TMA degraded supported:", "Low current supervision, branch A", "Low current supervision, branch B",
                "Current low lim A (mA):", "Current low lim B (mA):", "Current high lim A (mA):", "Current high lim B (mA):",
                "DL attenuation (0.1 dB)", "DL traffic delay (0.1 ns)", "UL traffic delay (0.1 ns)" };

        // Start of the the Second table: Internal power, DL attenuation, DL traffic delay etc.
        final int sectorCount = equippedSectors.length;
        // Values consists of rows of customer parameters, where each row holds one customer parameter for every sector
        final Object[][] tableValues = new Object[17][sectorCount];
        // As in the antenna table, slot 0 is the blank heading over the label column.
        final String[] sectorNames = new String[sectorCount + 1];
        sectorNames[0] = " ";
        for (int i = 0; i < sectorCount; i++)
        {
            final String sectorNumber = String.valueOf(equippedSectors[i]);
            // Add the heading of the sector
            sectorNames[i + 1] = MessageFormat.format("Sector={0}", sectorNumber);
            final String mpPrefix = MessageFormat.format("S{0}_", sectorNumber);

            // Each block below fetches one parameter into its fixed row for column i and records
            // its name for the consistency check in next().
            final String internalPowerName = mpPrefix + "internalPower";
            final CustomerParameter internalPowerNameObj = rbs.getCustomerParameterObject(internalPowerName);
            tableValues[0][i] = internalPowerNameObj;
            customerParameterNames.add(internalPowerName);

            final String dlTrafficDelayAName = mpPrefix + "dlTrafficDelayA";
            final CustomerParameter dlTrafficDelayAObj = rbs.getCustomerParameterObject(dlTrafficDelayAName);
            tableValues[1][i] = dlTrafficDelayAObj;
            customerParameterNames.add(dlTrafficDelayAName);

            final String dlTrafficDelayBName = mpPrefix + "dlTrafficDelayB";
            final CustomerParameter dlTrafficDelayBObj = rbs.getCustomerParameterObject(dlTrafficDelayBName);
            tableValues[2][i] = dlTrafficDelayBObj;
            customerParameterNames.add(dlTrafficDelayBName);

            final String dlAttenuationName = mpPrefix + "dlAttenuation";
            final CustomerParameter dlAttenuationObj = rbs.getCustomerParameterObject(dlAttenuationName);
            tableValues[3][i] = dlAttenuationObj;
            customerParameterNames.add(dlAttenuationName);

            final String ulGainName = mpPrefix + "ulGain";
            final CustomerParameter ulGainObj = rbs.getCustomerParameterObject(ulGainName);
            tableValues[4][i] = ulGainObj;
            customerParameterNames.add(ulGainName);

            final String ulTrafficDelayAName = mpPrefix + "ulTrafficDelayA";
            final CustomerParameter ulTrafficDelayAObj = rbs.getCustomerParameterObject(ulTrafficDelayAName);
            tableValues[5][i] = ulTrafficDelayAObj;
            customerParameterNames.add(ulTrafficDelayAName);

            final String ulTrafficDelayBName = mpPrefix + "ulTrafficDelayB";
            final CustomerParameter ulTrafficDelayBObj = rbs.getCustomerParameterObject(ulTrafficDelayBName);
            tableValues[6][i] = ulTrafficDelayBObj;
            customerParameterNames.add(ulTrafficDelayBName);

            final String tmaDegradedSupportedName = mpPrefix + "tmaDegradedSupported";
            final CustomerParameter tmaDegradedSupportedObj = rbs.getCustomerParameterObject(tmaDegradedSupportedName);
            tableValues[7][i] = tmaDegradedSupportedObj;
            customerParameterNames.add(tmaDegradedSupportedName);

            final String currentLowSupervisionAName = mpPrefix + "currentLowSupervision_A";
            final CustomerParameter currentLowSupervisionAobj = rbs.getCustomerParameterObject(currentLowSupervisionAName);
            tableValues[8][i] = currentLowSupervisionAobj;
            customerParameterNames.add(currentLowSupervisionAName);

            final String currentLowSupervisionBName = mpPrefix + "currentLowSupervision_B";
            final CustomerParameter currentLowSupervisionBobj = rbs.getCustomerParameterObject(currentLowSupervisionBName);
            tableValues[9][i] = currentLowSupervisionBobj;
            customerParameterNames.add(currentLowSupervisionBName);

            final String currentLowLimAName = mpPrefix + "currentLowLimA";
            final CustomerParameter currentLowLimAObj = rbs.getCustomerParameterObject(currentLowLimAName);
            tableValues[10][i] = currentLowLimAObj;
            customerParameterNames.add(currentLowLimAName);

            final String currentLowLimBName = mpPrefix + "currentLowLimB";
            final CustomerParameter currentLowLimBObj = rbs.getCustomerParameterObject(currentLowLimBName);
            tableValues[11][i] = currentLowLimBObj;
            customerParameterNames.add(currentLowLimBName);

            final String currentHighLimAName = mpPrefix + "currentHighLimA";
            final CustomerParameter currentHighLimAObj = rbs.getCustomerParameterObject(currentHighLimAName);
            tableValues[12][i] = currentHighLimAObj;
            customerParameterNames.add(currentHighLimAName);

            final String currentHighLimBName = mpPrefix + "currentHighLimB";
            final CustomerParameter currentHighLimBObj = rbs.getCustomerParameterObject(currentHighLimBName);
            tableValues[13][i] = currentHighLimBObj;
            customerParameterNames.add(currentHighLimBName);

            final String dlAttenuation_ATMAName = mpPrefix + "dlAttenuation_ATMA";
            final CustomerParameter dlAttenuation_ATMAObj = rbs.getCustomerParameterObject(dlAttenuation_ATMAName);
            tableValues[14][i] = dlAttenuation_ATMAObj;
            customerParameterNames.add(dlAttenuation_ATMAName);

            final String dlTrafficDelayName = mpPrefix + "dlTrafficDelay";
            final CustomerParameter dlTrafficDelayObj = rbs.getCustomerParameterObject(dlTrafficDelayName);
            tableValues[15][i] = dlTrafficDelayObj;
            customerParameterNames.add(dlTrafficDelayName);

            final String ulTrafficDelayName = mpPrefix + "ulTrafficDelay";
            final CustomerParameter ulTrafficDelayObj = rbs.getCustomerParameterObject(ulTrafficDelayName);
            tableValues[16][i] = ulTrafficDelayObj;
            customerParameterNames.add(ulTrafficDelayName);

        }
        myView.setTmaTableParameters(tableValues, rowTmaLabels, sectorNames);
    }

    /**
     * Builds the header from the page position WizardHelp reports for this class; page 3 of 7
     * gives Site Equipment Configuration page 3(7).
     */
    private void setWindowTitle()
    {
        // The runtime class name is used, so the page is looked up under whatever class the object
        // actually is.
        final String currentClass = getClass().getName();
        final String currentPage = String.valueOf(wizardHelp.getPageNumber(currentClass));
        final String maxNumberOfPages = String.valueOf(wizardHelp.getTotalPageNumbers());
        final String headerText = MessageFormat.format("Site Equipment Configuration page {0}({1})", currentPage, maxNumberOfPages);

        myView.setHeaderText(headerText);
    }

    /**
     * Validates the user's entries and picks the following slide. It returns false and keeps the
     * page open when any check fails; otherwise it returns true after adding or excluding the RET
     * cascading slide.
     */
    @Override
    protected boolean next()
    {
        boolean showNextPage = true; // No error after verifying user input
        try
        {
            myView.editingStopped(); // Stop possible active table cell
            // Checks every name gathered from both tables under the AntennaSystemCI item; a
            // failing parameter comes back as a CustomerParameterException.
            rbs.checkConsistency("AntennaSystemCI", customerParameterNames);
            final AntennaSystemProvider antennaProvider = rbs.getProvider(AntennaSystemProvider.class);
            // The decision is made again on each successful next(), so a change to the antenna
            // setup can add or drop the RET cascading slide.
            if (!antennaProvider.canHaveRetCascading())
            {
                wizardHelp
                        .excludeSlides(RetCascadingController.class.getSimpleName(), RetCascadingController.class.getSimpleName());
            }
            else
            {
                // Puts the RET cascading slide after this slide when the antenna system allows
                // cascading.
                wizardHelp.addSlides(SectorAntennaController.class.getSimpleName(), RetCascadingController.class.getSimpleName());
            }
        }
        catch (CustomerParameterException e)
        {
            // Focus goes to the antenna table if the name was registered there, and to the TMA
            // table otherwise.
            final String parameterName = e.getParameter().getName();
            displayError(e);
            if (sectorAntennaNames.containsKey(parameterName))
            {
                myView.setFocusOnSectorAntennaParameterComponent(parameterName);
            }
            else
            {
                myView.setFocusOnTmaParameterComponent(parameterName);
            }
            showNextPage = false;
        }
        catch (Exception e)
        {
            // Any other failure is wrapped with this class name and the step being done, and it
            // also keeps the page open.
            displayError(new WizardException(currentClassName, "next()", null, "verifying user input for scrolling", e));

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
