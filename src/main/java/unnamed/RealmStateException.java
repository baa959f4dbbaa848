/*
 * Carries an illegal-state error built from either a message or a wrapped cause.
 */
package unnamed;

public class RealmStateException extends IllegalStateException {

    public RealmStateException(String message) {
        super(message);
    }

    public RealmStateException(Throwable throwable) {
        super(throwable);
    }
}
