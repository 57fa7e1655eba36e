/*
 * Parses the example summary file, and small XML files written into a temporary folder, with
 * SimpleXMLParser. It then checks the result of run, getElement, getChildElements and printOn.
 * NlhFileParser is given files that share the same status, format and rollback elements and differ
 * only inside the summary element. This shows which gap parseAndValidate reports with which
 * exception.
 */
package se.elnolia.wcdma.rbs.boam.common.xmlutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SimpleXMLParser on the example summary file, and the rules that its users (NlhFileParser,
 * RbsSummaryFileParsHelper) rest on.
 */
public class SimpleXMLParserTest {

    /**
     * A fresh folder for each test, removed afterwards, so written files never outlive their test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each call makes a new file holding exactly the given text, so these files have no XML
     * declaration.
     */
    private File write(String xml) throws IOException {
        File f = tmp.newFile();
        FileWriter w = new FileWriter(f);
        w.write(xml);
        w.close();
        return f;
    }

    @Test
    public void exampleFileIsParsedAndPrinted() {
        // The path is relative to the working directory, so the test must run from the project
        // root.
        SimpleXMLParser p = new SimpleXMLParser(new File("examples/boam/summary.xml"));
        assertTrue(p.run());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        p.printOn(new PrintStream(out));
        String printed = out.toString();
        // The printout begins with the name line of AutoIntegrationRbsSummaryFile and lists
        // attributes as name = value.
        assertTrue(printed, printed.startsWith("Name = AutoIntegrationRbsSummaryFile"));
        assertTrue(printed, printed.contains("revision = A"));
        assertTrue(printed, printed.contains("serverAddress = 127.0.0.1"));
    }

    @Test
    public void missingFileOrUnterminatedCommentGivesNoElements() throws IOException {
        SimpleXMLParser missing = new SimpleXMLParser(new File(tmp.getRoot(), "nosuch.xml"));
        // A missing file makes run return false and leaves no elements.
        assertFalse(missing.run());
        assertTrue(missing.getElements().isEmpty());

        // The comment never closes, so run fails as a whole: even A, which is complete before the
        // comment, is not kept.
        SimpleXMLParser open = new SimpleXMLParser(write("<A x=\"1\"/><!-- not closed <B/>"));
        assertFalse(open.run());
        assertTrue(open.getElements().isEmpty());
    }

    @Test
    public void commentsAreSkippedAndNestedElementsFound() throws IOException {
        SimpleXMLParser p = new SimpleXMLParser(write("<Top><!-- <Hidden/> --><Mid><Leaf v=\"7\"/></Mid></Top>"));
        assertTrue(p.run());
        // Elements are found by name at any depth; Leaf sits two levels below Top.
        assertEquals("7", p.getElement("Leaf").attributes.get("v"));
        // Markup inside a comment does not count as an element.
        assertNull(p.getElement("Hidden"));
        assertTrue(p.getChildElements("Mid").containsKey("Leaf"));
        // An element without children and an unknown name both give an empty map.
        assertTrue(p.getChildElements("Leaf").isEmpty());
        assertTrue(p.getChildElements("Nothing").isEmpty());
    }

    @Test
    public void numberTextBetweenTagsIsKeptAsItsDigits() throws IOException {
        SimpleXMLParser p = new SimpleXMLParser(write("<Server><Port>8080</Port></Server>"));
        assertTrue(p.run());
        // Text between tags is kept in cdata as the string of its digits, not as a number.
        assertEquals("8080", p.getElement("Port").cdata);
    }

    @Test
    public void nlhFileChecksItsNestedElementAndValues() throws Exception {
        // Status, format and rollback elements that every case shares, so only the summary element
        // varies.
        String head = "<NlhStatus status=\"FilesDownloadedSuccessfully\"/><Format revision=\"A\"/>"
                + "<NlRollBackCv name=\"cv1\"/>";
        NlhFileParser ok = new NlhFileParser(write(head + "<AutoIntegrationRbsSummaryFile>"
                + "<WcdmaConfigurationFiles cabinetEquipmentFilePath=\"c.xml\" oamAccessFilePath=\"o.xml\""
                + " siteEquipmentFilePath=\"s.xml\"/></AutoIntegrationRbsSummaryFile>"));
        // All three paths are present, so validation passes and the getters return the attribute
        // values.
        ok.parseAndValidate();
        assertEquals("c.xml", ok.getCabinetFilePath());
        assertEquals("s.xml", ok.getSiteEquipmentFilePath());

        // The summary element holds no WcdmaConfigurationFiles.
        NlhFileParser noFiles = new NlhFileParser(write(head
                + "<AutoIntegrationRbsSummaryFile><Other/></AutoIntegrationRbsSummaryFile>"));
        try {
            noFiles.parseAndValidate();
            fail("the nested WcdmaConfigurationFiles is missing");
        } catch (NlhFileParser.NlhParserElementMissingException expected) {
        }

        // The nested element exists but carries only the cabinet path, so the required attributes
        // are missing.
        NlhFileParser noPath = new NlhFileParser(write(head + "<AutoIntegrationRbsSummaryFile>"
                + "<WcdmaConfigurationFiles cabinetEquipmentFilePath=\"c.xml\"/></AutoIntegrationRbsSummaryFile>"));
        try {
            noPath.parseAndValidate();
            fail("the configuration files lack paths");
        } catch (NlhFileParser.NlhParserMissingRequiredAttributeException expected) {
        }
    }
}
