// Stand-in for Compose runtime's Operation as an error names it, renamed: one operation of a deferred change list, by its name.
package unnamed;

public final class AccountRequest {
    public final String name;

    public AccountRequest(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
