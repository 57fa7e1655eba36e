package se.elnolia.wcdma.rbs.bem.common.java14;

import java.util.ArrayList;

/**
 * String helpers that match the delimiter or search text literally, not as a regular expression.
 */
public class Java14String {

    /**
     * Splits this string around occurrences of the given delimiter string.
     * 
     * @param string
     *            the string to be split
     * @param regex
     *            the delimiter string, matched literally
     * @param limit
     *            &gt; 0: The resulting array will contain at most limit elements.
     *            The last entry of the array contains all input beyond the last
     *            matched delimiter.
     *            &lt;0: The array may contain an arbitrary number of entries.
     *            =0: The array may contain an arbitrary number of entries, but
     *            tailing empty strings will be removed.
     * @return a string array.
     */

    public static String[] split(String string, String regex, int limit) {

        int begin = 0;

        ArrayList l = new ArrayList();

        int i = string.indexOf(regex, begin);

        while (i >= begin) {

            // After limit-1 pieces, the rest from begin becomes the last piece. Moving begin past
            // i ends the loop. Example: split("a,b,c", ",", 2) gives ["a", "b,c"], and limit 1
            // returns the whole string as one piece.
            if (limit > 0 && l.size() >= limit - 1) {

                // this is only true in case of a limit

                if (l.size() == limit - 1) {

                    l.add(string.substring(begin, string.length()));

                    begin = i + regex.length();

                }

            } else {

                l.add(string.substring(begin, i));

                begin = i + regex.length();

                i = string.indexOf(regex, begin);

            }

        }

        // begin stays 0 only when no delimiter was found, because every match moves it past the
        // delimiter.
        if (begin == 0) {

            // no delimiter found, return the whole string

            return new String[] { string.toString() };

        }

        // Adds the tail after the last delimiter, unless a positive limit is already filled.
        if (limit <= 0 || l.size() < limit) {

            l.add(string.substring(begin, string.length()));

        }

        int n = l.size();

        // Example: split("a,b,,", ",", 0) gives ["a","b"], while a negative limit keeps
        // ["a","b","",""]. An input of only delimiters, like ",", gives an empty array.
        if (limit == 0) {

            // Locate last nonempty element

            int k = n;

            while (k > 0 && l.get(k - 1).equals("")) {

                k--;

            }

            if (k != n) { // Has trailing empty strings

                l.subList(k, n).clear();

            }

        }

        String[] returnArray = new String[l.size()];

        returnArray = (String[]) l.subList(0, l.size()).toArray(returnArray);

        return returnArray;

    }

    /**
     * @see Java14String#split(String, String, int)
     */

    public static String[] split(String string, String regex) {

        return split(string, regex, 0);

    }

    /**
     * Replace all occurrences of the first argument by the second argument
     * 
     * @param source
     *            string
     * @param ifound
     *            to be replaced
     * @param replace
     *            to replace with
     * 
     * @return String resulting String
     */
    public static String replaceAll(final String source, final String ifound, final String replace) {

        StringBuffer tobuff = new StringBuffer(source); // for efficiency use a SB

        String tosearch_n = tobuff.toString(); // conv to String at every loop
        // Each search restarts after the inserted text, so a replacement containing ifound is not
        // matched again. Example: replacing "a" with "aa" in "ab" gives "aab".
        int pos = tosearch_n.indexOf(ifound); // first occurance

        while (pos != -1) { // until no more occurrences
            tobuff.delete(pos, pos + ifound.length()); // remove the "REPLACE THIS"
            tobuff.insert(pos, replace); // insert the replacement.
            pos += replace.length(); // position after the replacement
            tosearch_n = tobuff.toString(); // conv again
            pos = tosearch_n.indexOf(ifound, pos); // skip the replacement
        }

        return new String(tobuff);

    }

}
