/*
 * Splits a name at its last comma, then at the first equals sign of the last part. For Type=id the
 * parent is empty; for A=1,Type the type is Type and the id is empty. A comma inside an id value
 * would be taken as a separator.
 */
package se.elnolia.crbs.omf.mao.pnp.request;

/**
 * The parts of a local distinguished name "A=1,B=2,Type=id": the parent's name "A=1,B=2" (empty
 * for a root MO), the MO class "Type" and the id "id".
 */
public class LdnSubStrings {

    private final String parentLdn;
    private final String moType;
    private final String id;

    public LdnSubStrings(String ldn) {
        int comma = ldn.lastIndexOf(',');
        parentLdn = comma < 0 ? "" : ldn.substring(0, comma);
        String rdn = ldn.substring(comma + 1);
        int eq = rdn.indexOf('=');
        moType = eq < 0 ? rdn : rdn.substring(0, eq);
        id = eq < 0 ? "" : rdn.substring(eq + 1);
    }

    public String getParentLdn() {
        return parentLdn;
    }

    public String getMoType() {
        return moType;
    }

    public String getId() {
        return id;
    }
}
