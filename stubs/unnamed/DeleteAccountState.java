// Stand-in for the profile screen's account-deletion state: DELETED (Deleted.INSTANCE at call sites) once the deletion was requested, else IDLE.
package unnamed;

public final class DeleteAccountState {
    public static final DeleteAccountState IDLE = new DeleteAccountState();
    public static final DeleteAccountState DELETED = new DeleteAccountState();

    private DeleteAccountState() {}
}
