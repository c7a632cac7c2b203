// Stand-in for androidx.activity's addCallback lambda callback, renamed: a back press runs the block with the callback.
package unnamed;

public final class LambdaBackCallback extends BackCallback {
    private final OneArgFunction onBackPressed;

    public LambdaBackCallback(OneArgFunction onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
