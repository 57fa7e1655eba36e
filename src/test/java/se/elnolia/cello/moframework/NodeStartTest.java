/*
 * Drives one NodeStart, made once for the class with UnitMopplet loaded, by feeding it operation
 * lines and reading the text it writes to a shared buffer. MoRepository is then asked which MOs
 * are in the tree. The tree stays from one test to the next, so each test uses MO names that no
 * other test uses.
 */
package se.elnolia.cello.moframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The node start with a Mopplet loaded by class name: MO operations from lines, each in its
 * own transaction, and the framework rules they rest on (roll-back of a failed operation,
 * attribute checks, unique names).
 */
public class NodeStartTest {

    /**
     * Holds everything the node prints; run empties it first, so each result holds only the output
     * of that call's lines.
     */
    private static final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private static NodeStart node;

    @BeforeClass
    public static void loadMopplet() throws Exception {
        // The stream flushes on each println and writes UTF-8, matching the decoding in run.
        node = new NodeStart(new PrintStream(buffer, true, "UTF-8"));
        node.loadMopplets(Arrays.asList(UnitMopplet.class.getName()));
        // The Unit factory the tests rely on is registered in the Mopplet's init, and loadMopplets
        // is also expected to have called finish exactly once by now.
        assertEquals("finish called once", 1, UnitMopplet.finished);
    }

    /**
     * Feeds the lines to node.run from a string and returns the text written meanwhile.
     */
    private static String run(String ops) throws Exception {
        buffer.reset();
        node.run(new BufferedReader(new StringReader(ops)));
        return buffer.toString("UTF-8");
    }

    /**
     * True when the distinguished name is in the MO tree; names are in the comma-separated form,
     * as Unit=job,Unit=child.
     */
    private static boolean exists(String dn) {
        return MoRepository.instance().lookup(dn) != null;
    }

    @Test
    public void operationsFromLinesCreateReadChangeAndDelete() throws Exception {
        // Comment and blank lines are not echoed; every other line is echoed with "> " before its
        // result. The set makes level 4 and the raise by 2 then gives 6, printed by the action. A
        // set of two attributes prints one line for each, in the order given, with the string
        // quoted.
        String out = run("# a unit and its child\n"
                + "create Unit=job userLabel=\"first unit\" level=3\n"
                + "\n"
                + "create Unit=job,Unit=child level=1\n"
                + "get Unit=job userLabel level\n"
                + "set Unit=job level=4 userLabel=renamed\n"
                + "action Unit=job raise by=2\n"
                + "list Unit=job\n"
                + "delete Unit=job,Unit=child\n"
                + "delete Unit=job\n");
        assertEquals("> create Unit=job userLabel=\"first unit\" level=3\n"
                + "created Unit=job\n"
                + "> create Unit=job,Unit=child level=1\n"
                + "created Unit=job,Unit=child\n"
                + "> get Unit=job userLabel level\n"
                + "Unit=job (Unit)\n"
                + "  userLabel=\"first unit\"\n"
                + "  level=3\n"
                + "> set Unit=job level=4 userLabel=renamed\n"
                + "set Unit=job level=4\n"
                + "set Unit=job userLabel=\"renamed\"\n"
                + "> action Unit=job raise by=2\n"
                + "action raise on Unit=job: 6\n"
                + "> list Unit=job\n"
                + "Unit=job,Unit=child\n"
                + "> delete Unit=job,Unit=child\n"
                + "deleted Unit=job,Unit=child\n"
                + "> delete Unit=job\n"
                + "deleted Unit=job\n", out.replace("\r\n", "\n"));
        // The child is deleted first, since a parent with children is refused, as
        // moWithChildrenIsNotDeleted shows.
        assertFalse(exists("Unit=job"));
    }

    @Test
    public void createThatFailsAfterTheMoIsInTheTreeLeavesNoMoBehind() throws Exception {
        // Level 11 passes the create's own checks and is refused only once the Unit is in the
        // tree, so the missing MO shows the roll-back took it out again.
        String out = run("create Unit=high level=11\n");
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: level, Unit"));
        assertFalse("rolled back out of the MO tree", exists("Unit=high"));
        // the name is free again, and its data too
        out = run("create Unit=high level=10\n");
        assertTrue(out, out.contains("created Unit=high"));
    }

    @Test
    public void createWithoutMandatoryAttributeOrWithUnknownOneIsRefused() throws Exception {
        // Each line fails a different create check: level missing, an attribute Unit does not
        // know, and a userLabel of 17 characters against the limit of 16.
        String out = run("create Unit=bare userLabel=x\n"
                + "create Unit=extra level=1 colour=red\n"
                + "create Unit=long level=1 userLabel=\"seventeen chars!!\"\n");
        assertTrue(out, out.contains("ERROR AttrMissingAtCreateException: level, Unit"));
        assertTrue(out, out.contains("ERROR NoSuchAttributeException: colour, Unit"));
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: userLabel, Unit"));
        assertFalse(exists("Unit=bare"));
        assertFalse(exists("Unit=extra"));
        assertFalse(exists("Unit=long"));
    }

    @Test
    public void secondMoOfTheSameNameIsRefusedAndTheFirstKept() throws Exception {
        // The second create names Unit=dup again; its level and label must not reach the first MO.
        String out = run("create Unit=dup level=1 userLabel=one\n"
                + "create Unit=dup level=2 userLabel=two\n"
                + "get Unit=dup userLabel level\n");
        assertTrue(out, out.contains("ERROR MoNameAlreadyTakenException: Unit=dup"));
        assertTrue(out, out.contains("  userLabel=\"one\"\n  level=1"));
    }

    @Test
    public void failedSetPutsBackTheValuesItChanged() throws Exception {
        // The set changes userLabel first and then fails on level 12. The raise by 9 would make 14
        // and fails too, so get must show both values from the create.
        String out = run("create Unit=set level=5 userLabel=before\n"
                + "set Unit=set userLabel=after level=12\n"
                + "action Unit=set raise by=9\n"
                + "get Unit=set userLabel level\n");
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: level, Unit"));
        assertTrue(out, out.contains("  userLabel=\"before\"\n  level=5"));
    }

    @Test
    public void wrongTypeUnknownAttributeAndMissingParentAreRefused() throws Exception {
        // level=high gives a word to an integer attribute, Other has no factory, and Unit=nowhere
        // is a parent that does not exist.
        String out = run("create Unit=typed level=1\n"
                + "set Unit=typed level=high\n"
                + "get Unit=typed colour\n"
                + "create Unit=nowhere,Unit=child level=1\n"
                + "create Other=1\n");
        assertTrue(out, out.contains("ERROR WrongAttributeTypeException: level, Unit"));
        assertTrue(out, out.contains("ERROR NoSuchAttributeException: colour, Unit"));
        assertTrue(out, out.contains("ERROR MoNotFoundException: Unit=nowhere"));
        assertTrue(out, out.contains("ERROR MoCanNotBeCreatedException: Other, no factory registered"));
        assertFalse(exists("Unit=nowhere,Unit=child"));
    }

    @Test
    public void moWithChildrenIsNotDeleted() throws Exception {
        String out = run("create Unit=parent level=1\n"
                + "create Unit=parent,Unit=kid level=1\n"
                + "delete Unit=parent\n");
        assertTrue(out, out.contains("ERROR MoHasChildrenException: Unit=parent"));
        assertTrue(exists("Unit=parent"));
        assertTrue(exists("Unit=parent,Unit=kid"));
    }

    @Test
    public void loadStoresTheValuesOfTheFileOrNoneOfIt() throws Exception {
        // The data file lies under target, and each write below replaces it.
        java.io.File f = new java.io.File("target/node-start-load.data");
        // Each stored MO is a header line with its name, class and revision, followed by its
        // attributes indented by two spaces.
        java.nio.file.Files.write(f.toPath(), ("# stored data\n"
                + "Load=1 (Load, revision 7)\n"
                + "  text=\"a b\"\n  count=3\n  flag=true\n  ref=Load=2\n  unset=null\n  word=plain\n").getBytes("UTF-8"));
        String out = run("load " + f.getPath() + "\ndata Load\n");
        // Values read back show their types: numbers and booleans print bare and null prints as
        // null, while ref and word, written without quotes, print quoted.
        assertEquals("> load " + f.getPath() + "\n"
                + "loaded 1 MO data from " + f.getPath() + "\n"
                + "> data Load\n"
                + "Load=1 (Load, revision 7)\n"
                + "  text=\"a b\"\n  count=3\n  flag=true\n  ref=\"Load=2\"\n  unset=null\n  word=\"plain\"\n",
                out.replace("\r\n", "\n"));
        // ref and unset are both held as ReferenceAttribute, the name-like value and the null
        // alike.
        for (MoData d : MoData.getStoredData()) {
            if (d.getLocalDistinguishedName().equals("Load=1")) {
                assertTrue(d.getAttribute("ref") instanceof ReferenceAttribute);
                assertTrue(d.getAttribute("unset") instanceof ReferenceAttribute);
            }
        }

        // data of a name already stored: the whole file is refused; an attribute before an MO too
        java.nio.file.Files.write(f.toPath(), "Load=3 (Load, revision 0)\nLoad=1 (Load, revision 0)\n".getBytes("UTF-8"));
        // Load=3 comes first in the file but is not stored, because Load=1 is already stored from
        // above; the check after the next load confirms it.
        out = run("load " + f.getPath() + "\n");
        assertTrue(out, out.contains("ERROR MoNameAlreadyTakenException"));
        // A file that begins with an attribute line is refused, and the message quotes that line.
        java.nio.file.Files.write(f.toPath(), "  count=1\n".getBytes("UTF-8"));
        out = run("load " + f.getPath() + "\ndata Load\n");
        assertTrue(out, out.contains("ERROR IllegalArgumentException: an attribute before the first MO:   count=1\n"));
        // data Load lists the stored data, so the absence of Load=3 shows that the refused files
        // stored nothing.
        assertFalse(out, out.contains("Load=3"));
    }

    @Test
    public void valuesOfTheOperationLines() {
        // value turns a word into an Integer, a Boolean, or a string with its quotes removed; a
        // name of no MO in the tree stays a String.
        assertEquals(Integer.valueOf(-3), NodeStart.value("-3"));
        assertEquals(Boolean.TRUE, NodeStart.value("true"));
        assertEquals("12", NodeStart.value("\"12\""));
        assertEquals("Unit=none", NodeStart.value("Unit=none"));
        assertNull(MoRepository.instance().lookup("Unit=none"));
        // split breaks on runs of spaces but keeps quoted text whole, quotes included.
        assertEquals(Arrays.asList("set", "X=1", "userLabel=\"a b\""), NodeStart.split("set  X=1 userLabel=\"a b\""));
    }
}
