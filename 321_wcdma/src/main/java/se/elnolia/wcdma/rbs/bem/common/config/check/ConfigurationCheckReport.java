/*
 * Collects ReportEntry objects from a configuration check, added singly or in bulk, and returns
 * them all, only those with a given severity, or as newline-separated text.
 */
package se.elnolia.wcdma.rbs.bem.common.config.check;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConfigurationCheckReport {
    private final List reportEntries;

    public ConfigurationCheckReport() {
        reportEntries = new ArrayList();
    }

    public ConfigurationCheckReport(List entries) {
        // Copies the caller's entries, so later changes to that list leave this report unchanged.
        reportEntries = new ArrayList();
        reportEntries.addAll(entries);
    }

    public void addReportEntry(ReportEntry rEntry) {
        reportEntries.add(rEntry);
    }

    public void addReportEntry(List rEntriesList) {
        reportEntries.addAll(rEntriesList);
    }

    public List getAllReportEntries() {
        // Returns the internal list itself, so changes made through it alter this report.
        return reportEntries;
    }

    public List getAllReportEntries(String severityFilter) {
        List rEntries = new ArrayList();
        Iterator i = reportEntries.iterator();
        while (i.hasNext()) {
            ReportEntry rEntry = (ReportEntry) i.next();
            // The match is exact and case-sensitive; an entry whose severity is null throws
            // NullPointerException.
            if (rEntry.getSeverity().equals(severityFilter)) {
                rEntries.add(rEntry);
            }
        }
        return rEntries;
    }

    public String toString() {
        String contentAsString = "";
        Iterator i = reportEntries.iterator();
        while (i.hasNext()) {
            ReportEntry rEntry = (ReportEntry) i.next();
            // Each entry, the last included, ends with a newline; an empty report yields "".
            contentAsString += rEntry.toString() + "\n";
        }
        return contentAsString;
    }
}
