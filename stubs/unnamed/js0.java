// Stand-in for Compose foundation's DragInteraction.Start under R8's name: a marker that its stop and cancel refer back to.
package unnamed;

public final class js0 implements ProviderHolderContract {
}
