import se.elnolia.cello.equipment.PlugInUnitMo;
import se.elnolia.cello.equipment.SlotMoInternal;
import se.elnolia.cello.equipment.SubrackMoInternal;
import se.elnolia.cello.managedelement.ManagedElementMoImpl;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.NodeStart;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The node start with the parents that the internal transport MOs need, while the Mopplets that
 * own them (EquipMgr, ManagedElementMgr) are not in the build yet: the ManagedElement singleton of
 * 019/030, as ManagedElementMgr makes it at its init, and factories for plain Equipment MOs, for
 * Subrack MOs (switchModuleNumber given at create, 0..31), Slot MOs (asciPortNumber given at
 * create, 0..31) and PlugInUnit MOs (resourceId given at create, 1..65535). Then NodeStart.main
 * with the command line (run in source-file mode, see README "SCTP, internal transport and
 * equipment").
 */
public class InternalTransportNode {

    public static void main(String[] args) throws Exception {
        ManagedElementMoImpl.instance();
        for (String type : new String[] { "Equipment", "Subrack", "Slot", "PlugInUnit" }) {
            MoFactoryMgr.instance().register(new ParentFactory(type), type);
        }
        NodeStart.main(args);
    }

    static class ParentFactory implements MoFactory {

        private final String type;

        ParentFactory(String type) {
            this.type = type;
        }

        public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
                ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
            ManagedObject mo;
            if (type.equals("PlugInUnit")) {
                int resourceId = MoAttributeValidator.checkAndGetIntegerAttribute("resourceId", attributes, true, 0, 1,
                        65535, type);
                mo = new PlugInUnit(parent, identity, resourceId, coordinator);
            } else if (type.equals("Slot")) {
                int port = MoAttributeValidator.checkAndGetIntegerAttribute("asciPortNumber", attributes, true, 0, 0,
                        31, type);
                mo = new Slot(parent, identity, port, coordinator);
            } else if (type.equals("Subrack")) {
                int number = MoAttributeValidator.checkAndGetIntegerAttribute("switchModuleNumber", attributes, true, 0,
                        0, 31, type);
                mo = new Subrack(parent, identity, number, coordinator);
            } else {
                mo = new ManagedObjectBase(parent, type, identity, coordinator) {
                };
            }
            MoAttributeValidator.checkOtherAttributes(attributes, type);
            return mo;
        }

        public ManagedObject recoverMo(MoData data) {
            return null;
        }
    }

    public static class Subrack extends ManagedObjectBase implements SubrackMoInternal {

        private final int switchModuleNumber;

        Subrack(ManagedObject parent, String identity, int switchModuleNumber, Coordinator coordinator)
                throws MoAccessException {
            super(parent, "Subrack", identity, coordinator);
            this.switchModuleNumber = switchModuleNumber;
        }

        public int getSwitchModuleNumber(Coordinator coordinator) {
            return switchModuleNumber;
        }

        public int getNumberOfSlots(Coordinator coordinator) {
            return 28;
        }

        public int getResourceId(Coordinator coordinator) {
            return switchModuleNumber + 1;
        }
    }

    public static class Slot extends ManagedObjectBase implements SlotMoInternal {

        private final int asciPortNumber;

        Slot(ManagedObject parent, String identity, int asciPortNumber, Coordinator coordinator)
                throws MoAccessException {
            super(parent, "Slot", identity, coordinator);
            this.asciPortNumber = asciPortNumber;
        }

        public int getAsciPortNumber(Coordinator coordinator) {
            return asciPortNumber;
        }

        public int getSlotNumber(Coordinator coordinator) {
            return Integer.parseInt(getNamingAttributeValue());
        }
    }

    public static class PlugInUnit extends ManagedObjectBase implements PlugInUnitMo {

        private final int resourceId;

        PlugInUnit(ManagedObject parent, String identity, int resourceId, Coordinator coordinator)
                throws MoAccessException {
            super(parent, "PlugInUnit", identity, coordinator);
            this.resourceId = resourceId;
        }

        public int getAdministrativeState(Coordinator coordinator) {
            return 1;
        }

        public int getOperationalState(Coordinator coordinator) {
            return 1;
        }

        public String getUnitType(Coordinator coordinator) {
            return "SCB";
        }

        public int getResourceId(Coordinator coordinator) {
            return resourceId;
        }

        public int getFroId(Coordinator coordinator) {
            return resourceId;
        }
    }
}
