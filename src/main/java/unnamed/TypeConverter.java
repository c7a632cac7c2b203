package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import kotlin.Unit;

/**
 * The opcode selects the conversion. Packed longs keep x (or the first value) in the high 32 bits
 * and y in the low 32 bits.
 */
public final class TypeConverter implements OneArgFunction {
    public final byte opcode;

    public TypeConverter(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (opcode) {
            case 0: {
                // True as soon as any IPv4 address on the interface is site-local. It is false
                // when the interface has no addresses.
                Enumeration<InetAddress> enumeration = ((NetworkInterface) obj).getInetAddresses();
                Iterator iterator = rv3.X(new y50(enumeration)).iterator();
                boolean ret = false;
                while (iterator.hasNext()) {
                    InetAddress inetAddress = (InetAddress) iterator.next();
                    if (inetAddress instanceof Inet4Address && ((Inet4Address) inetAddress).isSiteLocalAddress()) {
                        ret = true;
                        break;
                    }
                }
                return ret;
            }
            case 1: {
                Event ev = (Event) obj;
                ev.set(KeyTable.isTraversalGroup, Boolean.TRUE);
                return Unit.INSTANCE;    
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return Unit.INSTANCE;
            }
            case 4: {
                ImageSource src = (ImageSource) obj;
                return src.getOrCreate();
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                PathPainter scope = (PathPainter) obj;
                PaintStyle style = ColorPalette.DEFAULT_PAINT;
                int lod = DimenTable.DEFAULT;
                ArrayList segments = new ArrayList(32);
                // Two half-circle arcs with end offsets (0,7) and then (0,-7) return to (12,8.5),
                // which closes a circle of radius 3.5 around (12,12).
                segments.add(new MoveCommand(12.0f, 8.5f));
                segments.add(new ArcCommand(3.5f, 3.5f, 0, true, true, 0.0f, 7.0f));
                segments.add(new ArcCommand(3.5f, 3.5f, 0, true, true, 0.0f, -7.0f));
                segments.add(IntegerAxisValue.DEFAULT);
                PathPainter.addPath(scope, segments, null, style, 2.0f, 0, 0, 4);

                // Eight rays: four of length 3 along the axes and four diagonal ones of 2.1 in
                // each direction.
                PathCommands rays = new PathCommands((byte) 1);
                rays.moveTo(12.0f, 2.5f);
                rays.verticalBy(3.0f);
                rays.moveTo(12.0f, 18.5f);
                rays.verticalBy(3.0f);
                rays.moveTo(2.5f, 12.0f);
                rays.horizontalBy(3.0f);
                rays.moveTo(18.5f, 12.0f);
                rays.horizontalBy(3.0f);
                rays.moveTo(5.2f, 5.2f);
                rays.lineBy(2.1f, 2.1f);
                rays.moveTo(16.7f, 16.7f);
                rays.lineBy(2.1f, 2.1f);
                rays.moveTo(18.8f, 5.2f);
                rays.lineBy(-2.1f, 2.1f);
                rays.moveTo(7.3f, 16.7f);
                rays.lineBy(-2.1f, 2.1f);
                PathPainter.addPath(scope, rays.nodes, null, style, 2.0f, 1, 0, 4);
                return Unit.INSTANCE;
            }
            case 7: {
                PathPainter scope = (PathPainter) obj;
                PaintStyle style = ColorPalette.DEFAULT_PAINT;
                int lod = DimenTable.DEFAULT;
                ArrayList segments = new ArrayList(32);
                segments.add(new MoveCommand(5.0f, 11.0f));
                // Arc of radius 6 from (5,11) with end offset (8,8). Below it, a second arc of
                // radius 2.5 with end offset (3.5,3.5).
                segments.add(new ArcCommand(6.0f, 6.0f, 0, false, true, 8.0f, 8.0f));
                PathPainter.addPath(scope, segments, null, style, 2.0f, 1, 0, 4);
        
                ArrayList segments2 = new ArrayList(32);
                segments2.add(new MoveCommand(5.0f, 15.5f));
                segments2.add(new ArcCommand(2.5f, 2.5f, 0, false, true, 3.5f, 3.5f));
                PathPainter.addPath(scope, segments2, null, style, 2.0f, 1, 0, 4);
        
                ArrayList segments3 = new ArrayList(32);
                segments3.add(new MoveCommand(6.4f, 19.0f));
                // An arc of only 0.01 makes a near-closed shape of radius 1.4, a dot at (6.4,19).
                // It uses style in the other paint slot with width 0, unlike the paths above.
                segments3.add(new ArcCommand(1.4f, 1.4f, 0, true, false, 0.01f, 0));
                segments3.add(IntegerAxisValue.DEFAULT);
                PathPainter.addPath(scope, segments3, style, null, 0.0f, 0, 0, 4);
                return Unit.INSTANCE;
            }
            case 8: {
                PathPainter rad = (PathPainter) obj;
                PaintStyle style = ColorPalette.DEFAULT_PAINT;
                int lod = DimenTable.DEFAULT;
        
                ArrayList segments = new ArrayList(32);
                // Circle of radius 4 around (12,8), made from two half arcs.
                segments.add(new MoveCommand(12.0f, 4.0f));
                segments.add(new ArcCommand(4.0f, 4.0f, 0, true, true, 0.0f, 8.0f));
                segments.add(new ArcCommand(4.0f, 4.0f, 0, true, true, 0.0f, -8.0f));
                segments.add(IntegerAxisValue.DEFAULT);
        
                PathPainter.addPath(rad, segments, null, style, 2.0f, 1, 0, 4);
        
                ArrayList orbit = new ArrayList(32);
                orbit.add(new MoveCommand(5.0f, 20.0f));
                // Arc of radius 7 from (5,20) to (19,20).
                orbit.add(new ArcCommand(7.0f, 7.0f, 0, false, true, 14.0f, 0.0f));
                PathPainter.addPath(rad, orbit, null, style, 2.0f, 1, 0, 4);
                return Unit.INSTANCE;
            }
            case 9: {
                float floatValue = (Float) obj;
                return new FloatValue(floatValue);
            }
            case 10: {
                int intValue = (Integer) obj;
                return new FloatValue(intValue);
            }
            case 11: {
                FloatValue iv = (FloatValue) obj;
                // The cast truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
                return (int) iv.value;
            }
            case 12: {
                VectorValue vq = (VectorValue) obj;
                return new FloatValue(vq.value);
            }
            case 13: {
                FloatValue fv = (FloatValue) obj;
                return new VectorValue(fv.value);
            }
            case 14: {
                PackedPoint pt = (PackedPoint) obj;
                long c = pt.packed;
                // The raw float bits of the high half become x and those of the low half become y.
                return new PointF2(Float.intBitsToFloat((int) (c >> 32)), Float.intBitsToFloat((int) (c & 0xffffffffL)));
            }
            case 15: {
                PointF2 tf = (PointF2) obj;
                float a = tf.x;
                float b = tf.y;
                // The mask stops y's bits from sign-extending over x's half.
                return new PackedPoint((Float.floatToRawIntBits(b) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(a) << 32));
            }
            case 16: {
                PackedSize gs = (PackedSize) obj;
                return new PointF2(Float.intBitsToFloat((int) (gs.packed >> 32)), Float.intBitsToFloat((int) (gs.packed & 0xffffffffL)));
            }
            case 17: {
                PointF2 tf = (PointF2) obj;
                long tmp = (long) Float.floatToRawIntBits(tf.x) << 32;
                long d = (long) Float.floatToRawIntBits(tf.y) & 0xFFFFFFFFL;
                return new PackedSize(tmp | d);
            }
            case 18: {
                Offset2 off = (Offset2) obj;
                return new PointF2(Float.intBitsToFloat((int) (off.packedValue >> 32)), Float.intBitsToFloat((int) (off.packedValue & 0xffffffffL)));
            }
            case 19:{
                PointF2 pt = (PointF2) obj;
                return new Offset2((Float.floatToRawIntBits(pt.y) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(pt.x) << 32));
            }
            case 20: {
                IntPoint pt = (IntPoint) obj;
                // The signed shift keeps a negative x, and the int cast restores the sign of y.
                return new PointF2((int) (pt.packed >> 32), (int)(pt.packed & 0xFFFFFFFFL));
            }
            case 21: {
                PointF2 pt = (PointF2) obj;
                // Each value is rounded before packing: (1.6, -2.4) packs as (2, -2). The mask
                // keeps a negative y out of the high half.
                return new IntPoint((((long)Math.round(pt.x)) << 32) | (Math.round(pt.y) & 0xFFFFFFFFL));
            }
            case 22: {
                IntSize sz = (IntSize) obj;
                return new PointF2((int) (sz.packedValue >> 32), (int)(sz.packedValue & 0xFFFFFFFFL));
            }
            case 23: {
                PointF2 pt = (PointF2) obj;
                int w = Math.round(pt.x);
                // Size components are clamped to at least 0.
                if (w < 0) w = 0;
                int h = Math.round(pt.y);
                if (h < 0) h = 0;
                return new IntSize((((long)w) << 32) | (h & 0xFFFFFFFFL));
            }
            case 24: {
                RectData input = (RectData) obj;
                return new RectF2(input.left, input.top, input.right, input.bottom);
            }
            case 25: {
                RectF2 limits = (RectF2) obj;
                return new RectData(limits.left, limits.top, limits.right, limits.bottom);
            }
            case 26: {
                FloatValue tv = (FloatValue) obj;
                return tv.value;
            }
            case 27: {
                StateHolder holder = (StateHolder) obj;
                return holder.secondaryValue;
            }
    
            default: {
                StateHolder holder = (StateHolder) obj;
                return holder.primaryValue;
            }
        }
    }
}
