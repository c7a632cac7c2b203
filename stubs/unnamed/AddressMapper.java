// Stand-in for kotlin's filterIsInstance<Inet4Address>() predicate, renamed: keeps the IPv4 addresses.
package unnamed;

import java.net.Inet4Address;

public final class AddressMapper implements OneArgFunction {
    public static final AddressMapper INSTANCE = new AddressMapper();

    @Override
    public Object invoke(Object address) {
        return address instanceof Inet4Address;
    }
}
