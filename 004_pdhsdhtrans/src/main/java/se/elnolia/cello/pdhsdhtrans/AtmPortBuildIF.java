/*
 * Declares no methods, so implementing it only tags a type.
 */
package se.elnolia.cello.pdhsdhtrans;

public interface AtmPortBuildIF{

}
