/*
 * Packs several small callbacks into one class, choosing behavior by the opcode fixed at
 * construction. Most opcodes treat the argument as a NodeVisitor and store target into its
 * primary, secondary or tertiary slot; opcode 6 instead installs a new instance with opcode 7 as
 * the start callback, and opcode 7 triggers target and ignores its argument. Every call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class OpcodeAction implements OneArgFunction {
    public final FocusRequestHandle target;
    public final byte opcode;

    public OpcodeAction(FocusRequestHandle target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Opcode 0 and any value outside 0 to 8 set primary; 1, 4 and 8 set secondary; 2 and 3 set
        // tertiary.
        switch (opcode) {
            case 0: {
                NodeVisitor v = (NodeVisitor) obj;
                v.setPrimary(target);
                break;
            }
            case 1: {
                NodeVisitor v = (NodeVisitor) obj;
                v.setSecondary(target);
                break;
            }
            case 2: {
                NodeVisitor v = (NodeVisitor) obj;
                v.setTertiary(target);
                break;
            }
            case 3: {
                NodeVisitor v = (NodeVisitor) obj;
                v.setTertiary(target);
                break;
            }
            case 4: {
                NodeVisitor v = (NodeVisitor) obj;
                v.setSecondary(target);
                break;
            }
            case 5: {
                NodeVisitor v = (NodeVisitor) obj;
                v.setSecondary(target);
                // Opcode 5 also overwrites tertiary with FALLBACK after setting secondary.
                v.setTertiary(FocusRequestHandle.FALLBACK);
                break;
            }
            case 6: {
                NodeVisitor v = (NodeVisitor) obj;
                // The nested action keeps the same target, so when the start callback runs it
                // triggers that target.
                v.setOnStart(new OpcodeAction(target, (byte) 7));
                break;
            }
            case 7: {
                FocusRequestHandle r = FocusRequestHandle.DEFAULT;
                target.trigger();
                break;
            }
            case 8: {
                NodeVisitor v = (NodeVisitor) obj;
                v.setSecondary(target);
                break;
            }
            default: {
                NodeVisitor v = (NodeVisitor) obj;
                v.setPrimary(target);
                break;
            }
        }
        return unit;
    }
}
