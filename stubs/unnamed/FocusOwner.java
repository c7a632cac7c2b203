// Stand-in for Compose UI's FocusOwnerImpl, renamed: the focus owner of a compose view; here only its transaction manager.
package unnamed;

public final class FocusOwner {
    public final FocusTransactionManager transactionManager = new FocusTransactionManager();
}
