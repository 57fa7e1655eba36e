/*
 * Reads the equipment element into an EquipmentElement and pushes its sector MO type and extra
 * attributes into the shared MIM model. It then turns each useTemplate and fallbackVoTemplate
 * entry into a VoTemplate. Each template name is looked up as a document in the DomContainer,
 * loaded into one TemplateConverter and converted with the entry's property keys and values. The
 * results go into two lists that the getters return. Entries that are missing or fail are logged
 * through Trace and skipped, so one failing template does not stop the others.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelLoadingException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment.EquipmentElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment.EquipmentXmlSchemaInfo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment.FallBackVoTemplateElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment.UseTemplateElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property.PropertyElement;

public class EquipmentConverter implements Converter, EquipmentXmlSchemaInfo {

    private EquipmentElement equipment;

    private TemplateConverter templateConverter;

    private DomContainer domTemplates;

    private CabinetViewerMimModel model;

    /**
     * Filled by load and never cleared, so calling load twice appends to the earlier results.
     */
    private List<VoTemplate> templatesToUse = new ArrayList();

    /**
     * Holds the fallback templates, each with its MO type overwritten from the fallback element's
     * own moType parameter.
     */
    private List<VoTemplate> fallbackVoTemplates = new ArrayList();

    public EquipmentConverter(CabinetViewerMimModel model, DomContainer domTemplates) {
        this.model = model;
        this.domTemplates = domTemplates;
    }

    /**
     * Leaves the model untouched when the equipment element names no sector MO type.
     */
    protected void setMoTypeForSector() {

        String moType = equipment.getMoTypeForSector();

        if (moType == null) {
            return;
        }

        model.setMoTypeForSectors(moType);
    }

    protected void addAdditionalAttributes() {
       NameValue[] attributes = equipment.getAdditionalAttributes();

        if (attributes == null) {
            return;
        }

        for (NameValue nameValue : attributes) {
         model.add(nameValue.getName(), nameValue.getValue().toString());
        }
    }

    @Override
    public void load(Hashtable rootTagAttributes, Node equipmentElement) {

        // A fresh TemplateConverter is made on each load; the create methods below use it, so they
        // must not run before load.
        templateConverter = new TemplateConverter(model);

        if ((equipmentElement == null) || !equipmentElement.hasChildNodes()) {
            throw new ModelException("The XML file \"se/elnolia/wcdma/rbs/cabinetviewer/model/Equipment.xml does NOT contain any xml elements. ");  //NOI18N
        }

        // Must be built before the two calls below, because both of them read equipment.
        equipment = new EquipmentElement(rootTagAttributes, equipmentElement);

        setMoTypeForSector();
        addAdditionalAttributes();

        /**
         * Go through the useTemplates elements.
         */
        List<UseTemplateElement> templates = equipment.getUseTemplates();
        for (UseTemplateElement useTemplate : templates) {
            String name = useTemplate.getTemplateName();
            Hashtable params = useTemplate.getParams();

            // A useTemplate without a name is logged and skipped; the empty second argument leaves
            // nothing after the file path in the message.
            if (name == null) {
                // warning
                logNotFoundTemplateWarning("useTemplate", ""); // NOI18N
                continue;
            }

            PropertyElement templatePropertyElement = useTemplate.getProperty();
            Hashtable keysAndValues = null;

            if (templatePropertyElement != null) {
                keysAndValues = templatePropertyElement.getKeysAndValues();
            }

            // The template name also serves as the DomContainer key, and is passed in here as
            // moType.
            createVoTemplateToUse(params, keysAndValues, name);
        }

        /**
         * Go through the fallbackVoTemplate elements.
         */
        List<FallBackVoTemplateElement> fallbackVoTemplateElements = equipment.getFallbackVoTemplates();
        for (FallBackVoTemplateElement fbElement : fallbackVoTemplateElements) {
            // There are two parameter sets: params from the fallback element itself supplies the
            // moType override, and paramsForFB from its nested useTemplate feeds the template
            // load.
            Hashtable params = fbElement.getParams();
            UseTemplateElement fbUseTemplate = fbElement.getTemplateToUse();

            // A fallback element with no nested useTemplate is skipped with a warning.
            if (fbUseTemplate == null) {
                // warning
                logNotFoundTemplateWarning("fallbackVoTemplate", ""); // NOI18N
                continue;
            }

            String name = fbUseTemplate.getTemplateName();
            Hashtable paramsForFB = fbUseTemplate.getParams();

            if (name == null) {
                // warning
                logNotFoundTemplateWarning("useTemplate", ""); // NOI18N
                continue;
            }

            PropertyElement templatePropertyElement = fbUseTemplate.getProperty();
            Hashtable keysAndValues = null;

            if (templatePropertyElement != null) {
                keysAndValues = templatePropertyElement.getKeysAndValues();
            }

            createFallbackVoTemplate(params, paramsForFB, keysAndValues, name);
        }
    }

    @Override
    public void load(Hashtable rootTagAttributes, Node equipmentElement, boolean isMultiConfig) {
        load(rootTagAttributes, equipmentElement);
    }

    /**
     * Builds the message from the element name, then the fixed file path, then xmlName1 appended
     * directly; every caller here passes an empty string.
     */
    protected void logNotFoundTemplateWarning(String elementName, String xmlName1) {
        Trace.warning(this, "The xml element " + elementName + " is missing in XML file \"" + "se/elnolia/wcdma/rbs/cabinetviewer/model/Equipment.xml" + xmlName1); // NOI18N
    }

    /**
     * Builds one VoTemplate from the document named moType. On success it is appended to
     * templatesToUse; otherwise only a Trace entry records why.
     */
    protected void createVoTemplateToUse(Hashtable params, Hashtable keysAndValues, String moType) {
        try {
            Document templateDoc = domTemplates.getDocument(moType);

            if (templateDoc != null) {
                // Replaces whatever template the shared converter held, so load and
                // createVoTemplate must stay paired for each name.
                templateConverter.load(params, templateDoc);

                VoTemplate template = null;

                try {
                    template = templateConverter.createVoTemplate(keysAndValues);
                    templatesToUse.add(template);
                } catch (ModelLoadingException e) {
                    Trace.observation(this, "Template file \"" + moType + "\" was NOT loaded. " + e.getMessage());
                }
            } else {
                Trace.warning(this, "Template file \"" + moType + "\" is missing.");
            }
        } catch (ModelException ex) {
            Trace.warning(this, "Error when using template file \"" + moType + "\". " + ex.getMessage()); // NOI18N
        } catch (RuntimeException ex) {
            Trace.warning(this, "Error when using template file \"" + moType + "\". " + ex.getMessage(), ex);   // NOI18N
        }
    }

    /**
     * Follows the same flow as createVoTemplateToUse, but loads with paramsForFB and then forces
     * the template's MO type from params.
     */
    protected void createFallbackVoTemplate(Hashtable params,
                                            Hashtable paramsForFB,
                                            Hashtable keysAndValues,
                                            String moType) {
        try {
            Document templateDoc = domTemplates.getDocument(moType);

            if (templateDoc != null) {
                templateConverter.load(paramsForFB, templateDoc);

                VoTemplate template = null;

                try {
                    template = templateConverter.createVoTemplate(keysAndValues);

                    // For example, params {moType=X} makes the template's type X whatever the
                    // template document said. If params lacks moType, toString on null throws and
                    // the RuntimeException catch logs it, so nothing is added.
                    String type = params.get("moType").toString();

                    template.setMoType(type);

                    fallbackVoTemplates.add(template);
                } catch (ModelLoadingException e) {
                    Trace.observation(this, "Template file \"" + moType + "\" was NOT loaded. " + e.getMessage());
                }
            } else {
                Trace.warning(this, "Template file \"" + moType + "\" is missing.");
            }
        } catch (ModelException ex) {
            Trace.warning(this, "Error when using template file \"" + moType + "\". " + ex.getMessage()); // NOI18N
        } catch (RuntimeException ex) {
            Trace.warning(this, "Error when using template file \"" + moType + "\". " + ex.getMessage(), ex);   // NOI18N
        }
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<VoTemplate> getVoTemplatesToUse() {
        return templatesToUse;
    }

    public List<VoTemplate> getFallbackVoTemplates() {
        return fallbackVoTemplates;
    }
}
