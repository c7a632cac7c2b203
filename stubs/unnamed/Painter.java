// Stand-in for Compose UI graphics' Painter: something that can be drawn into a bounded area (an image, a vector).
// Nothing is drawn by the stand-ins; the members wait for their callers.
package unnamed;

public abstract class Painter {
}
