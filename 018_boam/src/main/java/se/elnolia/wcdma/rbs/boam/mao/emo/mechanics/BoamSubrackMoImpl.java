/*
 * Holds no state of its own: both constructors hand everything to BoamPlainMo. The creating
 * constructor receives its MO type name from the factory, so one class serves every subrack type
 * name the factory knows.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.mechanics;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamPlainMo;

/**
 * A subrack of the RBS of one of the subrack types of BoamSubrackMoFactory: its user label and alarm status (BoamPlainMo), its MO type that of its factory.
 */
public class BoamSubrackMoImpl extends BoamPlainMo {

    public BoamSubrackMoImpl(final ManagedObject parent, final String moType, final AttrList attributes,
            final String identity, final Coordinator context) throws MoAccessException {
        // moType is passed through unchanged, so whatever string the caller gives becomes the MO
        // type.
        super(parent, moType, attributes, identity, context);
    }

    /**
     * Recovery constructor.
     */
    public BoamSubrackMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // Called by the factory's recoverMo; no type name is given here.
        super(recoveredData);
    }
}
