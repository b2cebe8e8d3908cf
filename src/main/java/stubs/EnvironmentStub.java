/*
 * Declares an empty abstract class that has no fields or methods.
 */
package stubs;

public abstract class EnvironmentStub {

}
