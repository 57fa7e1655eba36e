/*
 * Singleton MoFactory for the Vc4Ttp type. It refuses every createMo call, rebuilds recovered
 * objects from MoData, and registers itself with MoFactoryMgr under the name from getMoTypeName.
 * Callers obtain it through instance(), since the constructor is private.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

/*
 * Description: Vc4Ttp managed object factory implementation class. This is
 * singleton factory and hence have only single instance. Use instance() method
 * to get an instance.
 * 
 * Defined abstract methods are : createMo(). recoverMo(), getMoTypeName(),
 * registerFactory().
 */

public class Vc4TtpMoFactory implements MoFactory {

    /**
     * Created lazily by instance(); null until that method's first call.
     */
    private static Vc4TtpMoFactory instance = null;

    /**
     * Returns the single instance of the factory, creating it on first use.
     */
    public static synchronized Vc4TtpMoFactory instance() {
        // The method is synchronized on the class, so concurrent first calls still produce a
        // single instance.
        if (instance == null) {
            instance = new Vc4TtpMoFactory();
        }
        return instance;
    }

    /**
     * Vc4Ttp MOs cannot be created through the factory; always throws.
     * 
     * @param parent
     *                parent MO under which this new MO is to be created
     * @param attrList
     *                contains all the attributes values which are to be assigned
     * @param activityId
     *                activity id of the MO to be created
     * @param transaction -
     *                coordinator
     * @throws MoAccessException
     */
    public ManagedObject createMo(ManagedObject parent, AttrList attrList,
            String activityId, ManagedObject requestingMo,
            Coordinator transaction) throws MoAccessException {

        // Thrown on every call, whatever the arguments, so Vc4Ttp objects are never made through
        // this path.
        throw new MoCanNotBeCreatedException("Vc4Ttp");

    } // end of createMo method

    /**
     * Recovers a persistent Vc4TtpMo. Used internally when saved data is
     * recovered.
     * 
     * @param data
     *                recovered data for this Mo
     * 
     */
    public ManagedObject recoverMo(MoData data) throws MoNameAlreadyTakenException {

        // Builds the object from recovered data alone; it may throw MoNameAlreadyTakenException,
        // as declared.
        return new Vc4TtpMoImpl(data);

    } // end of recovery method

    /**
     * Retrieves type name of the this MO.
     */
    public String getMoTypeName() {

        return "Vc4Ttp";
    } // end of getMoTypeName() method

    public void registerFactory() {
        // Registers this singleton with MoFactoryMgr under "Vc4Ttp", the same name getMoTypeName
        // returns.
        MoFactoryMgr.instance().register(this, getMoTypeName());
    } // end of registerFactory
    

    // private constructor to make it ungenerateable from outside
    private Vc4TtpMoFactory() {
    }

} // end of factory class
