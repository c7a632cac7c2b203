// Stand-in for kotlin's FunctionAdapter (fun-interface adapters that expose the wrapped function), renamed; it is the real kotlin.jvm.internal.FunctionAdapter.
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

public interface DescriptorSource extends FunctionAdapter {
    @Override
    CallableDescriptor getFunctionDelegate();
}
