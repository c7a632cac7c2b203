// Stand-in for the visual transformation parameter's type of the lost text-field composable that ComposableTextFieldWrapper re-runs (TextFieldContent.show), renamed; nothing of it is read.
package unnamed;

public interface VisualTransform {
}
