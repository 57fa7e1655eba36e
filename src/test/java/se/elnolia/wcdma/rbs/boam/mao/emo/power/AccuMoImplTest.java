/*
 * Drives the generic factory for AccuMoImpl through three creates: one with no coordinator, one
 * with an attribute Accu lacks, and one that succeeds. Failed creates must leave nothing behind.
 * So the second is rolled back and Accu=2 is checked absent before the good create of Accu=1 is
 * committed and its label read back.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;

/**
 * An equipment MO that the node keeps with its user label (BoamPlainMo, here Accu through the
 * factory BoamMain gives it): created only in a transaction and only with the attributes it has.
 */
public class AccuMoImplTest {

    @Test
    public void createdInATransactionWithItsUserLabelOnly() throws Exception {
        BoamGenericMoFactory factory = new BoamGenericMoFactory(AccuMoImpl.class, "Accu");
        AttrListImpl attrs = new AttrListImpl();
        attrs.insert("userLabel", "battery 1");
        try {
            // Both parent and coordinator are null; the missing coordinator is what gets refused.
            factory.createMo(null, attrs, "1", null, null);
            fail("created without a transaction");
        } catch (TransactionRequiredException expected) {
        }

        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        AttrListImpl unknown = new AttrListImpl();
        unknown.insert("userLabel", "battery 2");
        // capacity is what makes this create fail, while userLabel alone is accepted below.
        unknown.insert("capacity", Integer.valueOf(80));
        try {
            factory.createMo(null, unknown, "2", null, c.getCoordinator());
            fail("an attribute Accu does not have accepted");
        } catch (NoSuchAttributeException expected) {
        }
        // Ends the transaction the failed create left open, so no half-made Accu=2 survives.
        c.getTerminator().rollback();
        assertNull(MoRepository.instance().lookup("Accu=2"));

        c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        attrs = new AttrListImpl();
        attrs.insert("userLabel", "battery 1");
        factory.createMo(null, attrs, "1", null, c.getCoordinator());
        c.getTerminator().commit();
        // With a null parent the MO's name is just its type and id.
        assertEquals("battery 1", MoRepository.instance().lookup("Accu=1").getAttribute("userLabel", null));
    }
}
