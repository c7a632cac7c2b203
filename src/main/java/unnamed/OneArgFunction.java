package unnamed;

public interface OneArgFunction extends CallableDescriptor {
    Object invoke(Object obj);
}
