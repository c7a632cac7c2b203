package unnamed;

public interface ZeroArgFunction extends CallableDescriptor {
  /**
   * Takes no arguments and hands its result back as a plain Object.
   */
  Object invoke();
}
