// Stand-in for Compose material3's SliderColors (obfuscated name kept): the thumb, track and tick colours, enabled (a..e) and disabled (f..j).
package unnamed;

public final class i04 {
    public final long a; // thumbColor
    public final long b; // activeTrackColor
    public final long c; // activeTickColor
    public final long d; // inactiveTrackColor
    public final long e; // inactiveTickColor
    public final long f; // disabledThumbColor
    public final long g; // disabledActiveTrackColor
    public final long h; // disabledActiveTickColor
    public final long i; // disabledInactiveTrackColor
    public final long j; // disabledInactiveTickColor

    public i04(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    /** trackColor(enabled, active). */
    public long a(boolean enabled, boolean active) {
        return enabled ? (active ? b : d) : (active ? g : i);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i04)) {
            return false;
        }
        i04 o = (i04) other;
        return a == o.a && b == o.b && c == o.c && d == o.d && e == o.e && f == o.f && g == o.g && h == o.h
                && i == o.i && j == o.j;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new long[] {a, b, c, d, e, f, g, h, i, j});
    }
}
