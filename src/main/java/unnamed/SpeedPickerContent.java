package unnamed;

import com.xingyuan.xingmucast.R;

import java.util.Iterator;
import kotlin.Unit;

/**
 * Composable body of the speed picker: a column holding a header row with icon, title and current
 * speed, followed by a row of speed options.
 */
public final class SpeedPickerContent implements ia1 {
    public final float speed;

    public SpeedPickerContent(float current) {
        this.speed = current;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        bb1 composer = (bb1) $composer;
        int changed = (Integer) $changed;
        // When this check fails, the whole body is skipped through composer.U().
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            m60 colorScheme = (m60) composer.j(p60.a);
            su verticalAlignment = bd.o;
            z60 columnMeasurePolicy = x60.a(new dn(14.0F, new zd((byte) 22)), verticalAlignment, composer, 54);
            int compositeKeyHashCode = Long.hashCode(composer.T);
            qy2 currentCompositionLocalMap = composer.l();
            si2 modifierBase = si2.a;
            vi2 modifier = of.I(composer, modifierBase);
            s90.Q.getClass();
            // Each node opened with c0 must be closed later with p(true), in reverse order of
            // opening.
            composer.c0();
            boolean inserting = composer.S;
            ta0 nodeFactory = kv1.f0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            x80 setMeasurePolicy = bd.w;
            wa1.U(setMeasurePolicy, composer, columnMeasurePolicy);
            x80 setLocalMap = bd.v;
            wa1.U(setLocalMap, composer, currentCompositionLocalMap);
            Integer hashKey = compositeKeyHashCode;
            x80 setCompositeHash = bd.x;
            wa1.U(setCompositeHash, composer, hashKey);
            wa1.R(composer);
            x80 setModifier = bd.u;
            wa1.U(setModifier, composer, modifier);
            tu horizontalAlignment = bd.l;
            ao3 rowMeasurePolicy = zn3.a(new dn(12.0F, new zd((byte) 22)), horizontalAlignment, composer, 54);
            int compositeKeyHashCode2 = Long.hashCode(composer.T);
            qy2 currentCompositionLocalMap2 = composer.l();
            vi2 modifier2 = of.I(composer, modifierBase);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            wa1.U(setMeasurePolicy, composer, rowMeasurePolicy);
            wa1.U(setLocalMap, composer, currentCompositionLocalMap2);
            ColorFormatter.updateCompositeHash(compositeKeyHashCode2, composer, setCompositeHash, composer);
            wa1.U(setModifier, composer, modifier2);
            nl1 icon = y53.u();
            String title = y92.V(R.string.select_playback_speed, composer);
            long primary = colorScheme.a;
            qk1.a(icon, title, e04.j(modifierBase, 32.0F), primary, composer, 384, 0);
            float current = this.speed;
            String label = PlaybackSpeeds.format(current);
            me4 textStyle = ((fk4) composer.j(ik4.a)).e;
            i81 fontWeight = i81.f;
            pd4.b(label, null, e60.c, null, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1573248, 0, 131002);
            // Closes the header row before the options row is opened.
            composer.p(true);
            ao3 optionsMeasurePolicy = zn3.a(new dn(8.0F, new zd((byte) 22)), bd.k, composer, 6);
            int compositeKeyHashCode3 = Long.hashCode(composer.T);
            qy2 currentCompositionLocalMap3 = composer.l();
            vi2 modifier3 = of.I(composer, modifierBase);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            wa1.U(setMeasurePolicy, composer, optionsMeasurePolicy);
            wa1.U(setLocalMap, composer, currentCompositionLocalMap3);
            ColorFormatter.updateCompositeHash(compositeKeyHashCode3, composer, setCompositeHash, composer);
            wa1.U(setModifier, composer, modifier3);
            // Opens a group around the option loop, closed by p(false) after the loop.
            composer.Z(196638816);
            Iterator iterator = PlaybackSpeeds.OPTIONS.iterator();
            while (iterator.hasNext()) {
                float option = ((Number) iterator.next()).floatValue();
                // Floats are compared with a 0.01 tolerance, so an option of 1.25 still shows as
                // selected when current is 1.2500001.
                boolean selected = Math.abs(option - current) < 0.01F;
                rn3 shape = sn3.b(8.0F);
                long containerColor = selected ? colorScheme.a : e60.b(e60.c, 0.08F);
                h84.a(null, shape, containerColor, 0L, 0.0F, null, oq1.Q(-82194308, new SpeedOptionContent(option, selected, colorScheme), composer), composer, 12582912, 121);
            }
            composer.p(false);
            // Closes the options row, then the outer column; the order must mirror the opens.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
