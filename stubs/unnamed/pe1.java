// Stand-in for Compose UI's vector PathBuilder under its obfuscated method names, handing on to PathBuilder: a is the path's nodes.
package unnamed;

import java.util.List;

public final class pe1 {
    private final PathBuilder builder;
    public final List a;

    public pe1(byte kind) {
        builder = new PathBuilder(kind);
        a = builder.nodes;
    }

    public void i(float x, float y) { builder.moveTo(x, y); }

    public void g(float x, float y) { builder.lineTo(x, y); }

    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }

    public void f(float dx) { builder.horizontalLineToRelative(dx); }

    public void m(float dy) { builder.verticalLineToRelative(dy); }

    public void h(float dx, float dy) { builder.lineToRelative(dx, dy); }

    public void j(float dx1, float dy1, float dx2, float dy2) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }

    public void b() { builder.close(); }
}
