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
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * The node start with the parents that BoamMain needs when it starts, while the equipment Mopplet
 * (EquipMgr) that makes the Equipment MO is not in the build yet: the ManagedElement singleton of
 * 019/030 (as ManagedElementMgr makes it at its init) and a plain Equipment=1 under it, created
 * and committed before the Mopplets load. Then NodeStart.main with the command line (run in
 * source-file mode, see README "BOAM node").
 */
public class BoamNode {

    public static void main(String[] args) throws Exception {
        ManagedElementMoImpl me = ManagedElementMoImpl.instance();
        MoFactoryMgr.instance().register(new EquipmentFactory(), "Equipment");
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        MoFactoryMgr.instance().lookup("Equipment").createMo(me, null, "1", null, c.getCoordinator());
        c.getTerminator().commit();
        NodeStart.main(args);
    }

    static class EquipmentFactory implements MoFactory {

        public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
                ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
            MoAttributeValidator.checkOtherAttributes(attributes, "Equipment");
            return new ManagedObjectBase(parent, "Equipment", identity, coordinator) {
            };
        }

        public ManagedObject recoverMo(MoData data) {
            return null;
        }
    }
}
