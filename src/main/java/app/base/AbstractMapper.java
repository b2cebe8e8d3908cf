/*
 * Declares an empty abstract base class that defines no members.
 */
package app.base;

public abstract class AbstractMapper {
}
