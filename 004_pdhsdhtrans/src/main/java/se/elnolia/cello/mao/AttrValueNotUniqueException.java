package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Another MO has the same value of an attribute that must be unique.
 */
public class AttrValueNotUniqueException extends MoAccessException {

    public AttrValueNotUniqueException() {
        super();
    }

    public AttrValueNotUniqueException(String detail) {
        super(detail);
    }

    public AttrValueNotUniqueException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public AttrValueNotUniqueException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public AttrValueNotUniqueException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public AttrValueNotUniqueException(Throwable cause) {
        super(cause);
    }
}
