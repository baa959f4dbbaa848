/*
 * Declares three update policies, ALWAYS, ADAPTIVE and NEVER, with no further behaviour.
 */
package unnamed;

public enum UpdatePolicy {

    ALWAYS,

    ADAPTIVE,

    NEVER
}
