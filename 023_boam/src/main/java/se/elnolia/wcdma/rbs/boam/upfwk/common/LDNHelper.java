/*
 * Splits LDN strings on their last comma and that part's '='. None of the methods checks the
 * format, so each one returns whole strings or "" instead of failing; isLdnFormat is the only
 * check.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.common;

/**
 * Reads the parts of a local distinguished name ("A=1,B=2,C=3").
 */
public abstract class LDNHelper {

    /**
     * @return the relative distinguished name, the last "Type=id" ("C=3")
     */
    public static String getRelativeDistinguishedName(final String ldn) {
        // With no comma, lastIndexOf gives -1, so the whole LDN comes back ("A=1" gives "A=1").
        return ldn.substring(ldn.lastIndexOf(',') + 1);
    }

    /**
     * @return the MO type of the last part ("C")
     */
    public static String getMoTypeName(final String ldn) {
        final String rdn = getRelativeDistinguishedName(ldn);
        final int eq = rdn.indexOf('=');
        // An RDN with no '=' is returned whole as the type.
        return eq < 0 ? rdn : rdn.substring(0, eq);
    }

    /**
     * @return the identity of the last part ("3")
     */
    public static String getNamingAttributeValue(final String ldn) {
        final String rdn = getRelativeDistinguishedName(ldn);
        // With no '=', indexOf gives -1 and the whole RDN is returned. A value containing '='
        // keeps everything after the first one.
        return rdn.substring(rdn.indexOf('=') + 1);
    }

    /**
     * @return the LDN of the parent of the MO of that type ("A=1,B=2"), or "" for a top MO
     */
    public static String getParentLdn(final String ldn, final String moType) {
        // Searches for the last ",C=" in the LDN. For "A=1,B=2,C=3" with type "C", p is 7, giving
        // "A=1,B=2". A type found only at the start has no leading comma, so the result is "".
        final int p = ldn.lastIndexOf("," + moType + "=");
        return p < 0 ? "" : ldn.substring(0, p);
    }

    /**
     * @return true when the text is an LDN: one or more "Type=id" parts separated by commas
     */
    public static boolean isLdnFormat(final String text) {
        // Null gives false. Identities may contain anything except ',' and '=', and type names
        // must start with a letter.
        return text != null && text.matches("[A-Za-z][A-Za-z0-9_]*=[^,=]+(,[A-Za-z][A-Za-z0-9_]*=[^,=]+)*");
    }
}
