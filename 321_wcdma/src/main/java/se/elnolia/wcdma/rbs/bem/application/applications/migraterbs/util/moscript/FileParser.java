package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.moscript;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;

public class FileParser extends StreamTokenizer {

    public FileParser(final Reader r) {
        super(r);
        // By default '_' is an ordinary character and would split a word. Here "max_power" stays
        // one word token.
        wordChars('_', '_');
    }

    // Gets the next integer from the stream
    // Blanks are skipped
    public int getNextInteger() throws IOException, ParseException {
        nextToken();
        if (ttype != TT_NUMBER) {
            throw new ParseException("a number", sval != null ? sval : "unknown");
        }
        // The number is read as a double and truncated toward zero, so 2.7 gives 2 and -2.7 gives
        // -2.
        return (int) nval;
    }

    // Get the next string from the stream
    // Blanks are skipped
    public String getNextString() throws IOException {
        nextToken();
        if (ttype == TT_NUMBER) {
            return (new Integer((int) nval)).toString();
        } else if (ttype == '$') {
            // '$' is an ordinary character token, so it is glued onto the following token: "$ abc"
            // gives "$abc". A '$' with no string after it gives null.
            String next = getNextString();
            return next == null ? null : "$".concat(next); // The $ is lost so unlost it
        } else {
            // Quoted strings come back without their quotes. Other single characters and end of
            // stream give null.
            return sval;
        }
    }

    // The next token in the file must be a ) end of parenthesis
    public void checkEnd() throws IOException, ParseException {
        nextToken();
        if (ttype != ')') {
            String token = "unknown";

            if (ttype == TT_WORD) {
                token = sval;
            } else if (ttype == TT_NUMBER) {
                token = (new Integer((int) nval)).toString();
            }

            // Tokens that are neither words nor numbers are reported as "unknown".
            throw new ParseException(")", token);
        }
    }

    // The next token in the file must be a ( begin of parenthesis
    public void checkBegin() throws IOException, ParseException {
        nextToken();
        if (ttype != '(') {
            String token = "unknown";

            if (ttype == TT_WORD) {
                token = sval;
            } else if (ttype == TT_NUMBER) {
                token = (new Integer((int) nval)).toString();
            }

            throw new ParseException("(", token);
        }
    }

    // Get the next token following the token specified by its value, if
    // successful.
    public String getTokenValue(final String tokenName) throws IOException, ParseException {
        // Expects a name token followed by its value, and returns only the value.
        String currToken = getNextString();
        if (!(tokenName.equals(currToken))) {
            throw new ParseException(tokenName, currToken);

        }

        return getNextString();
    }

    // check if the next word token have the expected value. Always advance one
    // token (if possible).
    public boolean checkNextToken(final String expectedToken) throws IOException {
        // The token is consumed even on a mismatch and is never pushed back.
        nextToken();
        if (ttype != TT_WORD) {
            return false;
        }

        if (sval.equals(expectedToken)) {
            return true;
        } else {
            return false;
        }
    }

}
