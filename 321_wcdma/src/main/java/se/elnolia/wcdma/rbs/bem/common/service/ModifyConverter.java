package se.elnolia.wcdma.rbs.bem.common.service;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Converts old branch dependent attributes in the modify service to the new
 * equivalent.
 * 
 * 
 */
public class ModifyConverter {

    /**
     * Converts branch dependent attributes in the modify service.
     * 
     * @param serviceValue
     *            The service that contains the attributes that should be
     *            converted.
     */
    public void convert(BemServiceValue serviceValue) {
        // Each old attribute maps to one branch A and one branch B name, and the pairs are
        // independent, so their order does not matter. Both the fq and the freq spellings of the
        // band edges are converted.
        convertBranchAttribute(serviceValue, "dlAttenuation",
                "dlFeederAttenuationBranchA", "dlFeederAttenuationBranchB");
        convertBranchAttribute(serviceValue, "ulAttenuation",
                "ulFeederAttenuationBranchA", "ulFeederAttenuationBranchB");
        convertBranchAttribute(serviceValue, "dlDelay",
                "dlFeederDelayBranchA", "dlFeederDelayBranchB");
        convertBranchAttribute(serviceValue, "ulDelay",
                "ulFeederDelayBranchA", "ulFeederDelayBranchB");
        convertBranchAttribute(serviceValue, "fqBandHighEdge",
                "fqBandHighEdgeBranchA", "fqBandHighEdgeBranchB");
        convertBranchAttribute(serviceValue, "freqBandHiEdge",
                "freqBandHiEdgeBranchA", "freqBandHiEdgeBranchB");
        convertBranchAttribute(serviceValue, "fqBandLowEdge",
                "fqBandLowEdgeBranchA", "fqBandLowEdgeBranchB");
        convertBranchAttribute(serviceValue, "freqBandLoEdge",
                "freqBandLoEdgeBranchA", "freqBandLoEdgeBranchB");
        convertBranchAttribute(serviceValue, "antennaSupervision",
                "antennaSupervisionBranchA", "antennaSupervisionBranchB");
    }

    /**
     * Converts one branch dependent attribute.
     * 
     * @param serviceValue
     *            The service that contains the attributes that should be converted.
     * @param attribute
     *            The attribute to be converted.
     * @param newAttributeA
     *            The new equivalent of the attribute for branch A
     * @param newAttributeB
     *            The new equivalent of the attribute for branch B
     */
    private void convertBranchAttribute(BemServiceValue serviceValue, String attribute,
            String newAttributeA, String newAttributeB) {
        // Every attribute with this simple name is visited, whatever its prefix, so several RBS
        // and branch instances are converted in one call.
        for (ServiceNameValue snv : (Vector<ServiceNameValue>) serviceValue.getAllAttributesWithSimpleName(attribute)) {
            String rbsInternalPrefix = snv.getPrefix();
            // Consecutive underscores count as one separator, and prefixes with fewer than two
            // tokens are skipped. Example: "R1_A_" gives rbs "R1_" and branch "A".
            StringTokenizer tokenizer = new StringTokenizer(rbsInternalPrefix, "_");
            if (tokenizer.countTokens() > 1) {
                String token = tokenizer.nextToken();
                // The underscore is put back so the new prefix keeps the trailing separator form.
                String rbs = token + "_";
                String branch = tokenizer.nextToken();
                // Branch letters match in either case. Any other second token leaves the attribute
                // unconverted.
                if (branch.equalsIgnoreCase("A")) { //$NON-NLS-1$
                    convertTo(serviceValue, snv, newAttributeA, rbs);
                } else if (branch.equalsIgnoreCase("B")) { //$NON-NLS-1$
                    convertTo(serviceValue, snv, newAttributeB, rbs);
                }
            }
        }
    }

    /**
     * Adds a copy under the new name, with the branch token dropped from the prefix. The service
     * name, value and input source carry over, and the old attribute is not removed here.
     */
    private void convertTo(BemServiceValue serviceValue, ServiceNameValue snv, String newAttributeName, String newPrefix) {
        String serviceName = snv.getServiceName();
        String prefix = newPrefix;
        Source source = snv.getInputSource();
        String value = snv.getValueAsString();
        serviceValue.addAttribute(serviceName, new ServiceNameValue(serviceName, prefix, newAttributeName, value, source));
    }
}
