/*
 * Combines several message-info factories, answering with the first one in array order that
 * supports a class. factories must be assigned before either method is called.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    @Override // unnamed.MessageInfoFactory
    public final boolean isSupported(Class cls) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.MessageInfoFactory
    public final RawMessageInfo messageInfoFor(Class cls) {
        // Uses the same first-match order as isSupported, so a class that isSupported accepts
        // never reaches the exception.
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.messageInfoFor(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }
}
