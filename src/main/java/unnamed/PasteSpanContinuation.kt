/*
 * Runs two editor routines as one state machine chosen by mode. Mode 0 waits on editor.t, then
 * takes the pending text and range from editor.f and, if editor.i is set, awaits y03.e with them.
 * Mode 1 reads the first item of the primary clip and turns it into annotated text by decoding
 * every Compose SpanStyle annotation from a base64 parcel. When editor.h() allows, it splices that
 * text into the editor value and writes the result through editor.c, with the cursor after the
 * paste. label holds the resume point in both modes.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class PasteSpanContinuation(
    val editor: vc4,
    completion: Continuation<Any?>?,
    val mode: Byte
) : m84(2, completion), ia1 {
    /**
     * 0 starts, 1 follows the first await and 2 the second. Values outside these are reported as
     * an error and m returns null.
     */
    var label: Byte = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (mode.toInt()) {
            // Mode 0 builds its continuation directly and ignores value. Mode 1 goes through k,
            // which also ignores it.
            0 -> PasteSpanContinuation(editor, completion as Continuation<Any?>, 0).m(unit)
            else -> (k(completion as Continuation<Any?>, value) as PasteSpanContinuation).m(unit)
        }
    }

    /**
     * Only editor and mode carry over into the new instance; nothing from value is kept.
     */
    override fun k(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (mode.toInt()) {
            0 -> PasteSpanContinuation(editor, completion, 0)
            else -> PasteSpanContinuation(editor, completion, 1)
        }
    }

    override fun m(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        if (mode.toInt() == 0) {
            val state = label.toInt()
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        le1.N(result)
                        return unit
                    }
                    zd.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                le1.N(result)
            } else {
                le1.N(result)
                label = 1
                // With label already 1, a suspension here resumes into the step 1 branch, which
                // falls through to read the pending edit.
                if (editor.t(this) === suspended) {
                    return suspended
                }
            }
            // When editor.f() returns null or editor.i is unset, there is nothing to apply, and
            // the routine ends with Unit at label 1.
            val pending = editor.f()
            if (pending != null) {
                val text = pending.a as String
                val range = (pending.b as ce4).a
                val target = editor.i
                if (target != null) {
                    label = 2
                    val outcome = (target as y03).e(text, range, this)
                    // This reduces to checking whether e suspended. A call that finished just ends
                    // the routine.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
            }
            return unit
        }

        val state = label.toInt()
        val pasted: Any?
        if (state == 2) {
            le1.N(result)
            pasted = result
        } else {
            val clip: Any?
            if (state == 1) {
                le1.N(result)
                clip = result
            } else if (state == 0) {
                le1.N(result)
                // Without a clipboard, the routine ends at once and label stays 0.
                val clipboard = editor.g ?: return unit
                label = 1
                val primaryClip = (clipboard as ee).a.h().primaryClip
                // A missing primary clip gives null, which ends the routine below.
                clip = if (primaryClip != null) z40(primaryClip) else null
                if (clip === suspended) {
                    return suspended
                }
            } else {
                zd.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val entry = clip as z40? ?: return unit
            label = 2
            // Only the first item of the clip is read. A null item or null text pastes nothing.
            val itemAt: ClipData.Item? = entry.a.getItemAt(0)
            if (itemAt != null) {
                val text = itemAt.text
                if (text != null) {
                    // Plain text is wrapped with no style ranges.
                    if (text !is Spanned) {
                        pasted = zl(text.toString())
                    } else {
                        // Only Annotation spans with the SpanStyle key become ranges; other
                        // annotations are ignored.
                        val spans = text.getSpans(0, text.length, Annotation::class.java)
                        val ranges = ArrayList<yl>()
                        for (annotation in spans) {
                            if (annotation.key == "androidx.compose.text.SpanStyle") {
                                val spanStart = text.getSpanStart(annotation)
                                val spanEnd = text.getSpanEnd(annotation)
                                // The style is stored as a base64 parcel of tagged fields
                                val parcel = Parcel.obtain()
                                val bytes = Base64.decode(annotation.value, Base64.DEFAULT)
                                parcel.unmarshall(bytes, 0, bytes.size)
                                // Rewinds after unmarshall so that reading starts at the first
                                // tag.
                                parcel.setDataPosition(0)
                                // Each field starts at its unset default and keeps it unless a tag
                                // for it is read. A repeated tag overwrites the earlier value.
                                var color = e60.g
                                var fontSize = qe4.c
                                var background = e60.g
                                var letterSpacing = qe4.c
                                var fontWeight: FontWeight? = null
                                var fontStyle: g81? = null
                                var fontSynthesis: h81? = null
                                var fontFeatureSettings: String? = null
                                var baselineShift: mt? = null
                                var textGeometricTransform: gd4? = null
                                var textDecoration: ib4? = null
                                var shadow: ux3? = null
                                // Each pass reads a one-byte tag, then its payload. A payload with
                                // too few bytes left stops parsing but keeps the fields read so
                                // far. An unknown tag consumes only its own byte, and a single
                                // trailing byte is never read.
                                while (parcel.dataAvail() > 1) {
                                    val tag = parcel.readByte().toInt()
                                    if (tag == 1) {
                                        if (parcel.dataAvail() < 8) {
                                            break
                                        }
                                        color = parcel.readLong()
                                        // Color space ids from 16 upwards are shifted up by one
                                        val colorSpace = color and 0x3fL
                                        // Example: low six bits of 17 become 18, while 15 stays
                                        // 15; the mask keeps every upper bit unchanged.
                                        if (colorSpace >= 16L) {
                                            color = (color and 0x3fL.inv()) or (colorSpace + 1L)
                                        }
                                    } else if (tag == 2) {
                                        if (parcel.dataAvail() < 5) {
                                            break
                                        }
                                        // A unit byte of 1 or 2 maps to that number shifted left
                                        // by 32 bits; any other byte gives 0.
                                        val unitType = when (parcel.readByte().toInt()) {
                                            1 -> 4294967296L
                                            2 -> 8589934592L
                                            else -> 0L
                                        }
                                        // A zero unit keeps the unset size qe4.c. Otherwise the
                                        // next float is packed with the unit by TextUnitKind.pack.
                                        fontSize = if (re4.a(unitType, 0L)) qe4.c else TextUnitKind.pack(unitType, parcel.readFloat())
                                    } else if (tag == 3) {
                                        if (parcel.dataAvail() < 4) {
                                            break
                                        }
                                        // The four-byte int is passed to FontWeight as read.
                                        fontWeight = FontWeight(parcel.readInt())
                                    } else if (tag == 4) {
                                        if (parcel.dataAvail() < 1) {
                                            break
                                        }
                                        // Only a byte of 1 gives style 1; every other byte gives
                                        // 0.
                                        fontStyle = g81(if (parcel.readByte().toInt() == 1) 1 else 0)
                                    } else if (tag == 5) {
                                        if (parcel.dataAvail() < 1) {
                                            break
                                        }
                                        // The stored byte is remapped before reaching h81: 1 to
                                        // 65535, 2 to 1, 3 to 2, and anything else to 0.
                                        val synthesis = when (parcel.readByte().toInt()) {
                                            1 -> 65535
                                            3 -> 2
                                            2 -> 1
                                            else -> 0
                                        }
                                        fontSynthesis = h81(synthesis)
                                    } else if (tag == 6) {
                                        // Read with no byte-count check, unlike the other tags.
                                        // readString may return null, which leaves the settings
                                        // unset.
                                        fontFeatureSettings = parcel.readString()
                                    } else if (tag == 7) {
                                        if (parcel.dataAvail() < 5) {
                                            break
                                        }
                                        val unitType = when (parcel.readByte().toInt()) {
                                            1 -> 4294967296L
                                            2 -> 8589934592L
                                            else -> 0L
                                        }
                                        // Uses the same unit decoding as font size.
                                        letterSpacing = if (re4.a(unitType, 0L)) qe4.c else TextUnitKind.pack(unitType, parcel.readFloat())
                                    } else if (tag == 8) {
                                        if (parcel.dataAvail() < 4) {
                                            break
                                        }
                                        baselineShift = mt(parcel.readFloat())
                                    } else if (tag == 9) {
                                        if (parcel.dataAvail() < 8) {
                                            break
                                        }
                                        // Eight bytes, read as scale first and then skew.
                                        val scaleX = parcel.readFloat()
                                        val skewX = parcel.readFloat()
                                        textGeometricTransform = gd4(scaleX, skewX)
                                    } else if (tag == 10) {
                                        if (parcel.dataAvail() < 8) {
                                            break
                                        }
                                        // The background gets the same colour-space remap as tag
                                        // 1.
                                        background = parcel.readLong()
                                        val colorSpace = background and 0x3fL
                                        if (colorSpace >= 16L) {
                                            background = (background and 0x3fL.inv()) or (colorSpace + 1L)
                                        }
                                    } else if (tag == 11) {
                                        if (parcel.dataAvail() < 4) {
                                            break
                                        }
                                        // Bit 0 marks underline and bit 1 line-through. Example:
                                        // flags 3 gives both, joined by OR-ing the two a values;
                                        // flags 1 gives ib4.c; flags 0 gives ib4.b; flags 2 keeps
                                        // ib4.d.
                                        val flags = parcel.readInt()
                                        val lineThrough = (flags and 2) != 0
                                        val underline = (flags and 1) != 0
                                        textDecoration = ib4.d
                                        val underlineDecoration = ib4.c
                                        if (lineThrough && underline) {
                                            val decorations = listOf(textDecoration, underlineDecoration)
                                            var mask = 0
                                            for (decoration in decorations) {
                                                mask = mask or decoration.a
                                            }
                                            textDecoration = ib4(mask)
                                        } else if (!lineThrough) {
                                            textDecoration = if (underline) underlineDecoration else ib4.b
                                        }
                                    } else if (tag == 12) {
                                        // Twenty bytes: an 8-byte colour followed by three 4-byte
                                        // floats.
                                        if (parcel.dataAvail() < 20) {
                                            break
                                        }
                                        var shadowColor = parcel.readLong()
                                        val colorSpace = shadowColor and 0x3fL
                                        if (colorSpace >= 16L) {
                                            shadowColor = (shadowColor and 0x3fL.inv()) or (colorSpace + 1L)
                                        }
                                        val offsetX = parcel.readFloat()
                                        val offsetY = parcel.readFloat()
                                        // Both floats packed into one long, x in the high bits
                                        val offset = (offsetX.toRawBits().toLong() shl 32) or
                                            (offsetY.toRawBits().toLong() and 0xffffffffL)
                                        val blurRadius = parcel.readFloat()
                                        shadow = ux3(shadowColor, offset, blurRadius)
                                    }
                                }
                                // The parcel is recycled once the loop ends, whether it finished
                                // or broke early.
                                parcel.recycle()
                                // The sixth and eleventh style fields are always null here.
                                val style = h34(
                                    color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                    fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
                                    null, background, textDecoration, shadow
                                )
                                // Start and end come from the span on the clip text, so the ranges
                                // use offsets into the pasted text.
                                ranges.add(yl(spanStart, spanEnd, style))
                            }
                        }
                        // With no matching annotation, the range list passed on is null rather
                        // than empty.
                        pasted = zl(if (ranges.isEmpty()) null else ranges, text.toString())
                    }
                } else {
                    pasted = null
                }
            } else {
                pasted = null
            }
            if (pasted === suspended) {
                return suspended
            }
        }

        // The paste is applied only when editor.h() is true; otherwise it is dropped and the
        // editor value stays as it was.
        val pastedText = pasted as zl?
        if (pastedText != null && editor.h()) {
            // textBefore, the pasted text and textAfter are joined through two xl builders, each
            // seeded with the text built so far.
            val textBefore = SelectionText.H(editor.l(), editor.l().a.b.length)
            val withPaste = xl(textBefore)
            withPaste.a(pastedText)
            val joined = withPaste.e()
            val textAfter = SelectionText.G(editor.l(), editor.l().a.b.length)
            val withAfter = xl(joined)
            withAfter.a(textAfter)
            val newText = withAfter.e()
            // Example: a selection start of 4 and pasted text of length 3 give a collapsed cursor
            // at (7, 7).
            val selectionStart = ce4.f(editor.l().b)
            val cursor = pastedText.b.length + selectionStart
            val newValue = vc4.b(newText, ue1.e(cursor, cursor))
            // The new value goes to editor.c, then editor.r receives ae1.None, and then editor.a.e
            // is set, in that order.
            editor.c.invoke(newValue)
            editor.r(ae1.None)
            editor.a.e = true
        }
        return unit
    }
}
