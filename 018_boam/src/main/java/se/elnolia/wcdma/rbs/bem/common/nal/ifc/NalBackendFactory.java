package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

/**
 * A NAL factory of a backend: it also gives the node's MOs.
 */
public interface NalBackendFactory extends NalFactory {

    /**
     * @return the MO with this LDN (it need not exist on the node)
     */
    NalMo getMo(String ldn);
}
