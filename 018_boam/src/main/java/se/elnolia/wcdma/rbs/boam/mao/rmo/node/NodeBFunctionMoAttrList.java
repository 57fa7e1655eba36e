package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;

/**
 * The attributes of the NodeBFunction MO that BoamMain creates: none, so that every attribute takes
 * its default.
 */
public class NodeBFunctionMoAttrList extends AttrListImpl {
}
