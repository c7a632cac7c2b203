// Stand-in for androidx.activity.result.ActivityResultLauncher (launches one registered key of a ResultRegistry), renamed.
package unnamed;

public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final pa2 contract;

    public ResultLauncher(ResultRegistry registry, String key, pa2 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /**
     * Only this one-argument form exists, so no ActivityOptionsCompat can be passed, unlike the
     * library's launch(input, options).
     */
    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
