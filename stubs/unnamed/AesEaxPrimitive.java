package unnamed;

// Stand-in for the AES-EAX key class whose serialization TinkAeadKeys registers; only its class is named.
public final class AesEaxPrimitive {
}
