import se.elnolia.cello.equipment.PlugInUnitMo;
import se.elnolia.cello.managedelement.TransportNetworkMoImpl;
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
 * The node start with the parents that the PDH/SDH MOs need, while the Mopplets that own them
 * (EquipMgr, ManagedElementMgr) are not in the build yet: the ManagedElement and TransportNetwork
 * singletons of 019/030, as ManagedElementMgr makes them at its init, and factories for plain
 * Equipment, Subrack and Slot MOs and for PlugInUnit MOs (resourceId given at create, 1..65535;
 * administrativeState 1 unlocked, operationalState 1 enabled). Then NodeStart.main with the
 * command line (run in source-file mode, see README "PDH/SDH transport").
 */
public class PdhSdhNode {

    public static void main(String[] args) throws Exception {
        TransportNetworkMoImpl.instance();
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
            if (type.equals("PlugInUnit")) {
                int resourceId = MoAttributeValidator.checkAndGetIntegerAttribute("resourceId", attributes, true, 0, 1,
                        65535, type);
                MoAttributeValidator.checkOtherAttributes(attributes, type);
                return new PlugInUnit(parent, identity, resourceId, coordinator);
            }
            MoAttributeValidator.checkOtherAttributes(attributes, type);
            return new ManagedObjectBase(parent, type, identity, coordinator) {
            };
        }

        public ManagedObject recoverMo(MoData data) {
            return null;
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
            return "ET-MC1";
        }

        public int getResourceId(Coordinator coordinator) {
            return resourceId;
        }

        public int getFroId(Coordinator coordinator) {
            return resourceId;
        }
    }
}
