/*
 * Declares no methods; INSTANCE is one shared anonymous implementation.
 */
package unnamed;

public interface NoOpHandler {

    NoOpHandler INSTANCE = new NoOpHandler() {};

}
