/*
 * Registers at init a factory that makes Unit MOs through UnitMo.create. Each Unit keeps userLabel
 * and level as persistent attributes of its own MoData and reads and writes them within the
 * caller's Coordinator transaction. create checks the given attributes before the MO is made. The
 * level range 0 to 10 is checked only after construction and after each setLevel, so a refused
 * value is already in place and depends on the transaction's roll-back.
 */
package se.elnolia.cello.moframework;

import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A Mopplet for the tests: it registers the factory of the MO class "Unit", whose MOs keep a
 * userLabel and a level (0 to 10, mandatory at create) in their MoData. Like the node's MOs, a
 * Unit checks its level after it is in the MO tree, so a refused level needs the roll-back.
 */
public class UnitMopplet implements MoppletExtended {

    /**
     * Counts calls of finish, so the test can check that loadMopplets ran it once.
     */
    static int finished = 0;

    public void init() {
        MoFactoryMgr.instance().register(new MoFactory() {
            public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
                    ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
                return UnitMo.create(parent, attributes, identity, coordinator);
            }

            // Always refuses, so a Unit is never made again from stored MoData.
            public ManagedObject recoverMo(MoData data) throws MoAccessException {
                throw new MoCanNotBeCreatedException("Unit");
            }
        }, "Unit");
    }

    public void start() {
    }

    public void finish() {
        finished++;
    }

    public static class UnitMo extends CelloMao {

        private final MoData data;
        private final StringAttribute userLabel;
        private final IntegerAttribute level;

        static ManagedObject create(ManagedObject parent, AttrList attributes, String identity, Coordinator c)
                throws MoAccessException {
            MoAttributeValidator.checkTransaction(c);
            MoAttributeValidator.checkIdentity("Unit", identity);
            // userLabel is optional with at most 16 characters. level is mandatory, and any int
            // passes here, its range being checked in the constructor.
            String label = MoAttributeValidator.checkAndGetStringAttributeWithLength("userLabel", attributes, false,
                    "", "Unit", 16, 0);
            int level = MoAttributeValidator.checkAndGetIntegerAttribute("level", attributes, true, 0,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, "Unit");
            // Any attribute other than these two is refused, as colour is in the tests.
            MoAttributeValidator.checkOtherAttributes(attributes, "Unit");
            return new UnitMo(parent, identity, label, level, c);
        }

        private UnitMo(ManagedObject parent, String identity, String label, int level, Coordinator c)
                throws MoAccessException {
            // The superclass constructor runs first, so the MoData can take the MO's local
            // distinguished name and type.
            super(parent, "Unit", identity, c);
            data = new MoData(getLocalDistinguishedName(), getType(), true, c);
            userLabel = new StringAttribute("userLabel", true, label);
            this.level = new IntegerAttribute("level", true, level);
            data.registerPersistentAttr(userLabel);
            data.registerPersistentAttr(this.level);
            // Checked last, once the MO and its data exist; a level of 11 throws here and leaves
            // the coordinator to undo the MO.
            MoAttributeValidator.checkIntegerAttribute("level", level, 0, 10, "Unit");
        }

        public String getUserLabel(Coordinator c) throws MoAccessException {
            data.handleTransaction(c, MoData.READ_ACCESS);
            return userLabel.getValue(c);
        }

        public void setUserLabel(String label, Coordinator c) throws MoAccessException {
            // The length is checked before write access is taken, so a label that is too long
            // changes nothing.
            MoAttributeValidator.checkStringWithLength(label, "userLabel", "Unit", 16, 0);
            data.handleTransaction(c, MoData.WRITE_ACCESS);
            userLabel.setValue(label);
        }

        public int getLevel(Coordinator c) throws MoAccessException {
            return level.getValue(c);
        }

        public void setLevel(int value, Coordinator c) throws MoAccessException {
            data.handleTransaction(c, MoData.WRITE_ACCESS);
            // The value is set before it is checked, so a failed check leaves it changed until the
            // transaction is rolled back.
            level.setValue(value);
            MoAttributeValidator.checkIntegerAttribute("level", value, 0, 10, "Unit");
        }

        public int raise(int by, Coordinator c) throws MoAccessException {
            // Adds by to the current level through setLevel, so the range check applies: 4 raised
            // by 2 gives 6, while 5 raised by 9 gives 14 and throws.
            setLevel(level.getValue(c) + by, c);
            return level.getValue(c);
        }

        public void delete(Coordinator c) throws MoAccessException {
            // The MoData is deleted within the same transaction, before the MO itself.
            data.delete(c);
            super.delete(c);
        }
    }
}
