package unnamed;

/**
 * Marker interface that adds no members to CallableDescriptor.
 */
public interface Cancellable extends CallableDescriptor {
    // Tagging interface
}
