/*
 * Checks that WizardHelp's shared instance reports no previous page for the location, finish and
 * node result pages, once a slide is excluded and an input file is used without the wizard.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The site wizard's page order: the current configuration page is not gone back to.
 */
public class WizardHelpTest {

    /**
     * The DUW sector options page, which is not in the order, is excluded (as the current
     * configuration page does on a node that is not main-remote), then the pages of an input file
     * without the wizard.
     */
    @Test
    public void excludedPagesLeaveTheCurrentConfigurationOutOfReach() {
        WizardHelp help = WizardHelp.getTheInstance();
        try {
            help.excludeSlide("SectorOptionsDuwController");
            assertNull(help.getPreviousPageController("SiteLocationController"));
            help.useInputFileWithoutWizard();
            assertNull(help.getPreviousPageController("SiteFinishController"));
            assertNull(help.getPreviousPageController("NodeResultController"));
        } finally {
            // The instance is shared, so it is destroyed even when an assertion fails, which keeps
            // these exclusions out of other tests.
            help.destroyTheInstance();
        }
    }
}
