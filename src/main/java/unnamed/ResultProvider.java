package unnamed;

/** A holder of a result that RefInvoker's last kind hands back as it is. */
public interface ResultProvider {
    Object result();
}
