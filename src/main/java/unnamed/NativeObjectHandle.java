package unnamed;

/**
 * An object backed by native memory.
 */
public interface NativeObjectHandle {
    long getNativePtr();
    /**
     * Pointer to the native routine that releases this object's memory.
     */
    long getNativeFinalizerPtr();
}
