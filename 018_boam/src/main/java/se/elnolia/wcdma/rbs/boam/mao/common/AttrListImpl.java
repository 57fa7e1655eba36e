package se.elnolia.wcdma.rbs.boam.mao.common;

/**
 * The attribute list that the BOAM builds for the creates it makes: the MO framework's list
 * (se.elnolia.cello.mao.AttrListImpl) under the name the BOAM uses.
 */
public class AttrListImpl extends se.elnolia.cello.mao.AttrListImpl {
}
