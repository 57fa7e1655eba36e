/*
 * Walks the MO repository type by type and turns each matching MO into an ordered map of data name
 * to text or value, giving one collection per kind of data. Each method runs on its own with a
 * fresh lookup. An MO of another class under the looked-up type is skipped, and a type with no
 * MOs, or a null iterator, gives an empty collection. Any MoAccessException while reading an MO
 * ends the whole method with a ConfigurationVersionException naming that MO's ldn, so a caller
 * gets either all containers of a kind or none.
 */
package se.elnolia.cello.configurationversion.util.handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.equipment.JvmMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.swmanagement.LoadModuleMo;
import se.elnolia.cello.swmanagement.SwAllocationMo;

/**
 * Reads the software of the node for the software information file of a configuration version:
 * the software allocations, the slots that the Java virtual machine and the web server run on,
 * and the load modules. Each data container is a Map (in this order) of data name to value;
 * MOs are given by their ldn, lists of MOs as the ldns separated by blanks.
 */
public class SoftwareInformationHandler {

    /**
     * @return per SwAllocation MO: ldn, role, slots, repertoires
     */
    public Collection getSwAllocationDataContainers() throws ConfigurationVersionException {
        Collection all = new ArrayList();
        for (MoIterator i = MoRepository.instance().lookupType("SwAllocation"); i != null && i.hasMoreElements();) {
            ManagedObject mo = i.nextMo();
            if (!(mo instanceof SwAllocationMo)) {
                continue;
            }
            SwAllocationMo swAllocation = (SwAllocationMo) mo;
            try {
                // LinkedHashMap keeps the put order, so the data names come out as ldn, role,
                // slots, repertoires in every container.
                Map data = new LinkedHashMap();
                data.put("ldn", swAllocation.getLocalDistinguishedName());
                data.put("role", swAllocation.getRole(null));
                data.put("slots", ldns(swAllocation.getSlotList(null)));
                data.put("repertoires", ldns(swAllocation.getRepertoireList(null)));
                all.add(data);
            } catch (MoAccessException e) {
                throw failure(swAllocation, e);
            }
        }
        return all;
    }

    /**
     * @return per Jvm MO: ldn and the slot of the plug-in unit it runs on (its activePiuId)
     */
    public Collection getJvmSlotDataContainers() throws ConfigurationVersionException {
        Collection all = new ArrayList();
        for (MoIterator i = MoRepository.instance().lookupType("Jvm"); i != null && i.hasMoreElements();) {
            ManagedObject mo = i.nextMo();
            if (!(mo instanceof JvmMo)) {
                continue;
            }
            try {
                ManagedObject piu = ((JvmMo) mo).getActivePiuId(null);
                Map data = new LinkedHashMap();
                data.put("ldn", mo.getLocalDistinguishedName());
                // The slot is the parent of the active plug-in unit. With no active unit, or one
                // without a parent, the slot is empty.
                data.put("slots", piu == null || piu.getParent() == null ? "" : piu.getParent().getLocalDistinguishedName());
                all.add(data);
            } catch (MoAccessException e) {
                throw failure(mo, e);
            }
        }
        return all;
    }

    /**
     * @return per WebServer MO: ldn and the slots of the software allocations that reserve it
     *         (its reservedBySwAllocation), each once
     */
    public Collection getWebServerSlotDataContainers() throws ConfigurationVersionException {
        Collection all = new ArrayList();
        for (MoIterator i = MoRepository.instance().lookupType("WebServer"); i != null && i.hasMoreElements();) {
            // Unlike the other methods, no MO class is checked here, because only the generic
            // getAttribute is used.
            ManagedObject mo = i.nextMo();
            try {
                // The set drops repeated slots and keeps first-seen order, so allocations with
                // slots [s1, s2] and [s2, s3] give "s1 s2 s3".
                Set slots = new LinkedHashSet();
                Object reservedBy = null;
                // A web server without the reservedBySwAllocation attribute counts as reserved by
                // none. A value that is not an array, or an entry that is not a SwAllocationMo, is
                // likewise passed over.
                try {
                    reservedBy = mo.getAttribute("reservedBySwAllocation", null);
                } catch (NoSuchAttributeException e) {
                    // a web server that no software allocation can reserve
                }
                Object[] allocations = reservedBy instanceof Object[] ? (Object[]) reservedBy : new Object[0];
                for (int a = 0; a < allocations.length; a++) {
                    if (allocations[a] instanceof SwAllocationMo) {
                        // Reading a slot list can itself throw MoAccessException, which ends the
                        // method like any other read failure.
                        slots.addAll(Arrays.asList(((SwAllocationMo) allocations[a]).getSlotList(null)));
                    }
                }
                Map data = new LinkedHashMap();
                data.put("ldn", mo.getLocalDistinguishedName());
                data.put("slots", ldns((ManagedObject[]) slots.toArray(new ManagedObject[slots.size()])));
                all.add(data);
            } catch (MoAccessException e) {
                throw failure(mo, e);
            }
        }
        return all;
    }

    /**
     * @return per LoadModule MO: ldn, productNumber, productRevision, loadModuleFilePath,
     *         loaderType
     */
    public Collection getActiveOtherLMsSlotDataContainers() throws ConfigurationVersionException {
        Collection all = new ArrayList();
        for (MoIterator i = MoRepository.instance().lookupType("LoadModule"); i != null && i.hasMoreElements();) {
            ManagedObject mo = i.nextMo();
            if (!(mo instanceof LoadModuleMo)) {
                continue;
            }
            LoadModuleMo lm = (LoadModuleMo) mo;
            try {
                Struct productData = lm.getProductData(null);
                Map data = new LinkedHashMap();
                data.put("ldn", lm.getLocalDistinguishedName());
                // Without product data, the number and revision are stored as null rather than
                // left out, so every container has the same five keys.
                data.put("productNumber", productData == null ? null : productData.getValue("productNumber"));
                data.put("productRevision", productData == null ? null : productData.getValue("productRevision"));
                data.put("loadModuleFilePath", lm.getLoadModuleFilePath(null));
                // loaderType is stored boxed as an Integer, not as text.
                data.put("loaderType", Integer.valueOf(lm.getLoaderType(null)));
                all.add(data);
            } catch (MoAccessException e) {
                throw failure(lm, e);
            }
        }
        return all;
    }

    /**
     * Joins the ldns with single blanks and skips null entries, so [a, null, b] gives "a b". A
     * null or empty array gives an empty string.
     */
    private static String ldns(ManagedObject[] mos) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; mos != null && i < mos.length; i++) {
            if (mos[i] != null) {
                s.append(s.length() > 0 ? " " : "").append(mos[i].getLocalDistinguishedName());
            }
        }
        return s.toString();
    }

    /**
     * Wraps the access failure in the exception the public methods declare, keeping only its
     * message.
     */
    private static ConfigurationVersionException failure(ManagedObject mo, MoAccessException e) {
        return new ConfigurationVersionException("software information of " + mo.getLocalDistinguishedName()
                + " not readable: " + e.getMessage());
    }
}
