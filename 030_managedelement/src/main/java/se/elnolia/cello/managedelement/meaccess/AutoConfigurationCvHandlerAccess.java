package se.elnolia.cello.managedelement.meaccess;

/**
 * Takes an absolute URL, while the handler variant takes a generation package id.
 */
public interface AutoConfigurationCvHandlerAccess {

    /**
     * Creates a Plug & Play CV and sets it as startable.
     */
    public void createPlugAndPlayCV_AndSetStartableFromMe(String absoluteUrl) throws Exception;
}
