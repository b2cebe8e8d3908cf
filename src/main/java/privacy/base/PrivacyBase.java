/*
 * Empty abstract base class with no members or behaviour of its own.
 */
package privacy.base;

public abstract class PrivacyBase {

}
