package unnamed;

/**
 * Empty arrays constants
 */
public final class EmptyArrays {

    /**
     * A zero-length array has no elements to change, so one instance can be shared.
     */
    public static final Object[] EMPTY = {};

}
