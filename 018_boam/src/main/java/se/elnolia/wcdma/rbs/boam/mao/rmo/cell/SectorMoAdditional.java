package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * What the Carrier and AntennaBranch MOs ask of the Sector they stand under or reserve: the FRO
 * id of its RF access point, and whether the sector is initialized.
 */
public interface SectorMoAdditional {

    public int getRfAccessPointFroId(Coordinator context) throws MoAccessException;

    public boolean isSectorInitialized(Coordinator context) throws MoAccessException;
}
