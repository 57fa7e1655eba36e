package se.elnolia.wcdma.rbs.bem.wizard.util;

import java.util.Iterator;
import java.util.Stack;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMoImpl;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;

/**
 * This object will check the preconditions based on the input object.
 * 
 */
public class PreconditionsCheck {

    /* Number of levels to traverse when retrieving the children of the base MO */
    private final int TRAVERSE_LEVEL = 10;

    /* Text constants */
    private final String MSG_IS_NOT_EXISTING = " is not existing.\n";

    private final String MSG_IS_EXISTING = " is existing.\n";

    private final String PROBABLE_CAUSE = "\nProbable cause:\n";

    private final String CAUSE_BASIC_CV = "*\tBASIC_CV is not installed!";

    private final String CAUSE_CABINET = "*\tCabinet Equipment Wizard has not been executed!";

    private final String CAUSE_UNKNOWN = "*\tUnknown cause!";

    private Preconditions currentPreconditions; // Input

    /**
     * This buffer and ctrlStack are cleared at the start of each checkPreconditions call, so each
     * result holds only the text and failures of that call.
     */
    private final StringBuffer resultBuf; // The result of the

    // precondition check

    private final Stack ctrlStack; // Contains all failing MOTypes

    private BemMo baseMO; // MO holding the set of MOTypes to

    // check existence for.

    private BemMo[] baseMoChildren; // All children to baseMO in the local

    // persistence

    private final Debug debug;

    /**
     * Default constructor.
     */
    public PreconditionsCheck() {
        currentPreconditions = null;
        resultBuf = new StringBuffer();
        ctrlStack = new Stack();
        baseMO = null;
        debug = new Debug();
        // Debug output stays off, so printTrace and printArray write nothing.
        debug.enableDebug(false);
    }

    /**
     * Checks the preconditions for the current activity
     * 
     * @param aPreconditions
     *            The aPreconditions to check
     * 
     * @return The provided preconditions object with the aPreconditions result
     *         set
     */
    public Preconditions checkPreconditions(Preconditions aPreconditions) throws WizardException {
        currentPreconditions = aPreconditions;
        boolean certainPreconditionsFullfilled = false;
        String aMoType = null;
        try {
            // A null argument skips every check, and the method returns null without setting any
            // result.
            if (currentPreconditions != null) {

                resultBuf.setLength(0);
                ctrlStack.clear();

                baseMO = new BemMoImpl(aPreconditions.getBaseLDN());

                resultBuf.append("\nResult of precondition check for " + aPreconditions.getOriginatingApplication()
                        + ":\n");
                resultBuf.append("-------------------------------------------------\n");

                // Every check below matches only against this array, so an MO not returned here
                // counts as absent.
                baseMoChildren = baseMO.getChildren(TRAVERSE_LEVEL, "", "");

                debug.printTrace("Retrived children to MO with LDN = " + aPreconditions.getBaseLDN());
                debug.printArray(baseMoChildren);

                // Each key is an MO type and its value is the check type to apply. All checks run
                // even after one fails, so the result lists every failure.
                Iterator keys = currentPreconditions.keySet().iterator();
                while (keys.hasNext()) {

                    aMoType = (String) keys.next();

                    determineCheckType(aMoType, currentPreconditions.get(aMoType));

                }

                // Success means no check pushed onto ctrlStack. Any entry, even one from an
                // unknown check type, leads to the probable-cause text instead.
                if (ctrlStack.isEmpty()) {

                    resultBuf.append("Preconditions successfully evaluated! " + "\n");
                    certainPreconditionsFullfilled = true;
                } else {
                    determineProbableCause();
                }
            }

        } catch (NalCmException ncme) {
            // A NalCmException ends the check as not fulfilled but is not rethrown; its message
            // goes into the result text. aMoType is still null here if the failure came before the
            // first type was reached.
            certainPreconditionsFullfilled = false;

            resultBuf.append("An error occured when checking precondtions for: " + aMoType
                    + "Detailed error description: " + ncme.getMessage() + "\n");

        } catch (WizardException we) {

            // The MO type being checked is appended to any existing additional info before the
            // exception is rethrown.
            String additionalInfo = we.getAdditionalInfo();
            StringBuffer newAdditionalInfo = new StringBuffer();
            if (additionalInfo != null) {
                newAdditionalInfo.append(additionalInfo);
            }
            newAdditionalInfo.append("MO type: " + aMoType);

            we.setAdditionalInfo(newAdditionalInfo.toString());

            throw we;

        } finally {
            // Runs on every path, including the rethrow, so the caller's object always gets the
            // flag and the text gathered so far.
            if (currentPreconditions != null) {
                currentPreconditions.setPreconditionsFullfilled(certainPreconditionsFullfilled);
                currentPreconditions.setResultMessage(resultBuf.toString());
            }
        }

        return currentPreconditions;
    }

    /**
     * Determines check type and invoke the correct method.
     * 
     * @param aMoType
     *            The type that should be checked.
     * @param aCheckType
     *            The check type.
     * 
     */
    private void determineCheckType(String aMoType, Integer aCheckType) throws WizardException, NalCmException {

        debug.printTrace("Determines check type for MO Type = " + aMoType);
        BemMo bemmo = null;
        Stack aMoStack = new Stack();

        try {
            // Collect the matching MOs
            if (baseMoChildren != null) {

                // Collects every descendant whose type equals aMoType. With no children the stack
                // stays empty, which fails CHECK_IS_EXISTING and passes CHECK_IS_NOT_EXISTING.
                for (int i = 0; i < baseMoChildren.length; i++) {

                    bemmo = baseMoChildren[i];

                    if (bemmo.getType().equals(aMoType)) {
                        aMoStack.push(bemmo);
                    }
                }

            }

            if (aCheckType.equals(PreconditionCheckTypes.CHECK_IS_EXISTING)) {

                debug.printTrace("Check type = IS_EXISTING");

                checkIsExisting(aMoStack, aMoType);
            } else if (aCheckType.equals(PreconditionCheckTypes.CHECK_IS_NOT_EXISTING)) {
                debug.printTrace("Check type = IS_NOT_EXISTING");

                checkIsNotExisting(aMoStack, aMoType);
            } else if (aCheckType.equals(PreconditionCheckTypes.CHECK_SW_ALLOCATION_ROLES)) {
                // These three check types only trace and push nothing, so they always count as
                // fulfilled.
                debug.printTrace("Check type = CHECK_SW_ALLOCATION_ROLES");

            } else if (aCheckType.equals(PreconditionCheckTypes.CHECK_REPERTOIRES)) {
                debug.printTrace("Check type = CHECK_REPERTOIRES");

            } else if (aCheckType.equals(PreconditionCheckTypes.CHECK_PIU_TYPES)) {
                debug.printTrace("Check type = CHECK_PIU_TYPES");

            } else if (aCheckType.equals(PreconditionCheckTypes.CHECK_RBS_PRODUCT_NAME_OK)) {

                checkRbsProductName(aMoStack, aMoType);

            } else {
                // An unrecognised check type counts as a failure.
                debug.printTrace("Check type = UNKNOWN");
                resultBuf.append("Unknow check type = " + aCheckType + " for " + aMoType + "\n");
                ctrlStack.push(aMoType);
            }

        } catch (WizardException we) {
            // A WizardException from a check is passed on unchanged. Anything else, such as a null
            // aCheckType failing in equals, is wrapped once here.
            throw we;
        } catch (Exception e) {
            throw new WizardException("determineCheckType(String aMoType, Integer aCheckType)", null, null, null, e);
        } finally {
            bemmo = null;
        }
    }

    /**
     * Checks if the MO instance exists. Updates the resultBuf and ctrlStack.
     * 
     * @param aMoStack
     *            The stack with MO objects to check.
     * @param aMoType
     *            The MO type to check.
     */
    private void checkIsExisting(Stack aMoStack, String aMoType) {

        // Fails only when no instance of the type was found; one or more instances pass.
        if (aMoStack.isEmpty()) {
            resultBuf.append(aMoType + MSG_IS_NOT_EXISTING);
            ctrlStack.push(aMoType);
        }
    }

    /**
     * Checks if the MO instance is not existing. Updates the resultBuf and
     * ctrlStack.
     * 
     * @param aMoStack
     *            The stack with MO objects to check.
     * @param aMoType
     *            The MO type to check.
     */
    private void checkIsNotExisting(Stack aMoStack, String aMoType) throws WizardException {
        BemMo bemmo = null;

        try {
            // Each existing instance adds its DN to the text and one more entry for the same type
            // to ctrlStack, so a type can appear there several times.
            while (!aMoStack.isEmpty()) {

                bemmo = (BemMo) aMoStack.pop();

                resultBuf.append(bemmo.getDN() + MSG_IS_EXISTING);
                ctrlStack.push(aMoType);

            }
        } catch (Exception e) {
            throw new WizardException("checkIsExisting(aMoStack, aMoType)", null, null, null, e);
        } finally {
            bemmo = null;
        }
    }

    /**
     * Checks that the product name of the MO instance is set. Updates the
     * resultBuf and ctrlStack.
     * 
     * @param aMoStack
     *            The stack with MO objects to check.
     * @param aMoType
     *            The MO type to check.
     */
    private void checkRbsProductName(Stack aMoStack, String aMoType) throws WizardException {
        BemMo bemmo = null;
        String productName = "";
        try {
            // Only the last popped MO's productName survives. Pops reverse the push order, so that
            // is the first matching child in baseMoChildren. With no matching MO the name stays
            // empty and the check fails.
            while (!aMoStack.isEmpty()) {

                bemmo = (BemMo) aMoStack.pop();
                productName = (String) bemmo.getAttribute("productName");

            }

            // A null productName makes this throw, which is reported as a WizardException rather
            // than as a failed check.
            if (productName.equals("")) {
                resultBuf.append(aMoType + CAUSE_CABINET);
                ctrlStack.push(aMoType);

            }
        } catch (Exception e) {
            throw new WizardException("checkRbsProductName(aMoStack, aMoType)", null, null, null, e);
        }

    }

    /**
     * Determines the probable cause for the failure
     * 
     */
    private void determineProbableCause() throws WizardException {

        // Called only when at least one check failed.
        BemMo bemmo = null;
        resultBuf.append(PROBABLE_CAUSE);

        try {
            String originatingApplication = currentPreconditions.getOriginatingApplication();

            // These names must match the originating application passed to the Preconditions
            // constructor; any other name gives the unknown cause. A null name throws and is
            // wrapped in a WizardException.
            if (originatingApplication.equals("Cabinet Equipment Wizard")) {
                resultBuf.append(CAUSE_BASIC_CV);
            } else if (originatingApplication.equals("O&M Access Wizard")) {
                resultBuf.append(CAUSE_CABINET);
            } else if (originatingApplication.equals("Site Equipment Wizard")) {
                resultBuf.append(CAUSE_CABINET);
            } else {
                resultBuf.append(CAUSE_UNKNOWN);
            }

        } catch (Exception e) {
            throw new WizardException("determineProbableCause()", null, null, null, e);
        } finally {
            bemmo = null;
        }
    }

    /**
     * Class for debugging purposes.
     */

    class Debug {
        private boolean isActive = false;

        void enableDebug(boolean anIsActive) {
            this.isActive = anIsActive;
        }

        void printTrace(String theMessage) {
            if (isActive) {
                System.out.println(theMessage);
            }
        }

        void printArray(Object[] theArray) {
            if (theArray != null) {
                if (isActive) {
                    for (Object o : theArray) {
                        printTrace(o.toString());
                    }
                }
            }

        }
    }
}
