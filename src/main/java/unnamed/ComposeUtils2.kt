/*
 * Gathers unrelated static helpers in the companion of an abstract base class: big-endian byte
 * packing, UTF-8 sizing, moving group ranges between slot tables, choosing which log entries to
 * write, atomic file writes, text style resolution, span application, ellipsis offsets, device and
 * key handling, and composable functions that show update status and an update dialog. The
 * composables share one pattern: open a restart group with a fixed key, fold per-parameter change
 * bits into a dirty mask, run the body or skip to the group end, then register a restart lambda on
 * the scope returned by endRestartGroup. The companion holds no fields of its own, and the
 * abstract members at the end are left to subclasses.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import com.xingyuan.xingmucast.R
import kotlin.ByteArray
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import okhttp3.MediaType
import unnamed.Composer as UiComposer
import unnamed.ComposerEmpty as ComposerSentinels
import unnamed.ZeroArgFunction as Callback
import unnamed.OneArgFunction as Callback1
import unnamed.TwoArgFunction as Callback2
import unnamed.OneArgFunction as OutputBlock
import unnamed.ZeroArgFunction as ResetCallback
import unnamed.LogSink as LogCallback
import unnamed.SlotMark as Anchor
import unnamed.ComposeHostView as OwnerView
import unnamed.ProvidedValue as LocalValue
import unnamed.Color as ColorBox
import unnamed.m60 as AppColors
import unnamed.p60 as ColorLocals
import unnamed.fk4 as AppTypography
import unnamed.ik4 as TypographyLocals
import unnamed.TextComposable as TextComponents
import unnamed.BlankSpace as Spacers
import unnamed.SizeModifiers as Sizing
import unnamed.ModifierChain as ModifierRoot
import unnamed.ModifierChain
import unnamed.ComposeContentRenderer as UpdateDialogContent
import unnamed.NodeAttachedProbe as SnapshotObserverHost
import unnamed.LayoutAwareNode2 as NodeHost
import unnamed.FrameClocks.FrameClock as MonotonicFrameClock
import unnamed.FrameClocks as ContextKeys
import unnamed.StateErrors as RuntimeErrors
import unnamed.StateErrors
import unnamed.KeyMapper as KeyMapping
import unnamed.FlushDecision as BaseDataContext
import unnamed.FlushDecision.RewriteEntries as DataListContext
import unnamed.FlushDecision.AppendEntries as FilteredDataContext
import unnamed.FlushDecision.NothingToWrite as EmptyDataContext
import unnamed.LogEntry as EntryItem
import unnamed.EntitlementManager as LocalDataStore
import unnamed.EndpointSelector as EndpointStore
import unnamed.DialogDefaults.Properties as DialogOptions
import unnamed.ContentColorLocals as ColorSource
import unnamed.ContentColorLocals
import unnamed.Event as ProviderHolder
import unnamed.StyleSpec as ParagraphAttributes
import unnamed.Element as SpanAttributes
import unnamed.Fill as FillStyle
import unnamed.IndentSpec as TextIndentValue
import unnamed.MotionSpec as TextMotionValue

abstract class ComposeUtils2 : BaseContract {

    companion object {
        // Computes the UTF-8 encoded byte length of a string, plus one.
        @JvmStatic
        fun utf8Length(s: String): Long {
            // The count starts at 1, so an empty string yields 1 and the result is always one more
            // than the encoded size; for example "aé" gives 1 + 1 + 2 = 4.
            var result = 1L
            var i = 0
            while (i < s.length) {
                // Works on UTF-16 code units: a unit below 0x80 takes one byte and one below 0x800
                // takes two.
                val c = s[i].code
                if (c < 128) {
                    result += 1L
                } else if (c < 0x800) {
                    result += 2L
                } else if (Character.isHighSurrogate(s[i]) && i + 1 < s.length && Character.isLowSurrogate(s[i + 1])) {
                    result += 4L
                    i++
                } else {
                    // Any other unit, including a lone surrogate, is counted as 3 bytes.
                    result += 3L
                }
                i++
            }
            return result
        }

        // Writes a long into a byte array at the given offset (big-endian).
        @JvmStatic
        fun putLong(value: Long, buf: ByteArray, offset: Int) {
            // The high word goes first and the low word at offset + 4, giving eight bytes with the
            // most significant first; 0x0102030405060708 writes 01 02 03 04 05 06 07 08, so the
            // buffer needs room for offset + 8.
            putInt((value ushr 32).toInt(), buf, offset)
            putInt((value and 0xffffffffL).toInt(), buf, offset + 4)
        }

        // Moves a range of groups from one slot table to another.
        @JvmStatic
        fun moveRange(
            src: SlotTable,
            srcGroup: Int,
            dst: SlotTable,
            refreshRemembered: Boolean,
            extractAnchors: Boolean,
            useReset: Boolean
        ): List<Anchor> {
            // Each group takes five ints in the groups array, so group g's fields start at g * 5;
            // the range is srcGroup plus the groupSize groups that follow it.
            val rangeCount = src.groupSize(srcGroup)
            val rangeEnd = srcGroup + rangeCount
            // Slot bounds come from the first group and the group just after the range, so
            // rangeSlotCount is the number of slots the moved groups own.
            val rangeSlotStart = src.slotIndexOf(src.groupAnchor(srcGroup), src.groups)
            val rangeSlotEnd = src.slotIndexOf(src.groupAnchor(rangeEnd), src.groups)
            val rangeSlotCount = rangeSlotEnd - rangeSlotStart
            // Read before anything moves: records whether the first group's flag word has any bit
            // of 0xc000000 set, so updateContainsMark can be called on the destination at the end.
            val containsMark = srcGroup >= 0 && (src.groups[src.groupAnchor(srcGroup) * 5 + 1] and 0xc000000) != 0

            // Room for the groups and slots is opened in the destination at dst.current before
            // anything is copied.
            dst.prepareInsert(rangeCount)
            dst.prepareSlotInsert(rangeSlotCount, dst.current)
            // Moving both source gaps past the range end keeps the range contiguous in the groups
            // and slots arrays, so one copy of each is enough.
            if (src.gapStart < rangeEnd) {
                src.moveGap(rangeEnd)
            }
            if (src.gapSlotStart < rangeSlotEnd) {
                src.moveSlotGap(rangeSlotEnd, rangeEnd)
            }
            val dstGroups = dst.groups
            val dstCurrent = dst.current
            val srcGroups = src.groups
            val dstStart = dstCurrent * 5
            ArrayUtils.copyInto(dstStart, srcGroup * 5, rangeEnd * 5, srcGroups, dstGroups)
            val dstSlots = dst.slots
            val slotCopyDst = dst.currentSlot
            System.arraycopy(src.slots, rangeSlotStart, dstSlots, slotCopyDst, rangeSlotCount)

            val baseVersion = dst.version
            // The first copied group's field at offset 2 is overwritten with the destination
            // version, and that value is kept as baseVersion for the reset and the mark update
            // below.
            dstGroups[dstStart + 2] = baseVersion

            // groupDelta is the distance from the old position to the new one; moving group 10 to
            // destination group 3 gives -7, which is added to field 2 of every later copied group
            // and to each moved anchor's location.
            val groupDelta = dstCurrent - srcGroup
            val groupInsertEnd = dstCurrent + rangeCount
            // slotDelta shifts the copied groups' slot indexes from their source positions to
            // where System.arraycopy placed their slots.
            val slotDelta = slotCopyDst - dst.slotIndexOf(dstCurrent, dstGroups)
            var parent = dst.anchorCount
            val gapEndAnchor = dst.gapEnd
            val slotLen = dstSlots.size

            // parent starts at dst.anchorCount and only advances when it equals i, so if
            // anchorCount equals dstCurrent it ends at groupInsertEnd, and if it is below
            // dstCurrent it never changes.
            for (i in dstCurrent until groupInsertEnd) {
                if (i != dstCurrent) {
                    dstGroups[i * 5 + 2] = dstGroups[i * 5 + 2] + groupDelta
                }
                val rawSlot = dst.slotIndexOf(i, dstGroups) + slotDelta
                // Groups at or below parent store their slot index relative to gapSlotStart, the
                // rest relative to zero; computeSlotIndex turns the raw index into the stored form
                // using the gap end and the slots length.
                val anchorBase = if (parent >= i) dst.gapSlotStart else 0
                dstGroups[i * 5 + 4] = SlotTable.computeSlotIndex(rawSlot, anchorBase, gapEndAnchor, slotLen)
                if (i == parent) {
                    parent++
                }
            }
            dst.anchorCount = parent

            // anchorsIn gives positions in the source anchor list, so the half-open span
            // [rangeAnchorStart, rangeAnchorEnd) holds the anchors that point into the moved
            // groups.
            val rangeAnchorStart = AnchorLists.anchorsIn(src.anchors, srcGroup, src.allAnchors())
            val rangeAnchorEnd = AnchorLists.anchorsIn(src.anchors, rangeEnd, src.allAnchors())
            val movedAnchors: List<Anchor> = if (rangeAnchorStart < rangeAnchorEnd) {
                val srcAnchors = src.anchors
                val out = ArrayList<Anchor>(rangeAnchorEnd - rangeAnchorStart)
                for (ai in rangeAnchorStart until rangeAnchorEnd) {
                    // Anchor objects are reused rather than copied: each location is rebased by
                    // groupDelta, the list is inserted into the destination at dst.current's
                    // position, and the same span is then cleared from the source list.
                    val anchor = srcAnchors[ai] as Anchor
                    anchor.location = anchor.location + groupDelta
                    out.add(anchor)
                }
                val insertPos = AnchorLists.anchorsIn(dst.anchors, dst.current, dst.allAnchors())
                dst.anchors.addAll(insertPos, out)
                srcAnchors.subList(rangeAnchorStart, rangeAnchorEnd).clear()
                out
            } else {
                emptyList()
            }

            // Extra info keyed by a moved anchor follows it into the destination map; if either
            // table has no map, nothing is transferred.
            if (movedAnchors.isNotEmpty()) {
                val srcMap = src.map
                val dstMap = dst.map
                if (srcMap != null && dstMap != null) {
                    for (a in movedAnchors) {
                        val info = srcMap.remove(a)
                        if (info != null) {
                            dstMap.put(a, info)
                        }
                    }
                }
            }

            val prevVersion = dst.version
            dst.resetVersion(baseVersion)
            // index is the anchor index found for srcGroup in the source; a negative value means
            // there is none, and the enclosing groups are then not entered.
            val index = src.indexOfAnchor(srcGroup, src.groups)
            val anchorsRemoved: Boolean
            // With useReset false the source groups stay in place and only the copy is made.
            if (!useReset) {
                anchorsRemoved = false
            } else if (refreshRemembered) {
                // With refreshRemembered the source writer walks to the group, first entering the
                // group at index when there is one, and removeGroup deletes it; the two
                // endGroup/skipGroup pairs match the two beginRemove calls.
                val hasMarks = index >= 0
                if (hasMarks) {
                    src.beginRemove()
                    src.advance(index - src.current)
                    src.beginRemove()
                }
                src.advance(srcGroup - src.current)
                anchorsRemoved = src.removeGroup()
                if (hasMarks) {
                    src.endGroup()
                    src.skipGroup()
                    src.endGroup()
                    src.skipGroup()
                }
            } else {
                // Otherwise the range is removed directly and the removed slot span is recorded
                // against the group before srcGroup.
                anchorsRemoved = src.removeAnchored(srcGroup, rangeCount)
                src.recordRemove(rangeSlotStart, rangeSlotCount, srcGroup - 1)
            }
            // The moved anchors were already taken out of the source list, so a removal that still
            // reports anchors is treated as an error.
            if (anchorsRemoved) {
                RuntimeErrors.fail("Unexpectedly removed anchors")
            }
            val groupFlags = dstGroups[dstStart + 1]
            // A node group counts as one node; otherwise the stored node count is used.
            dst.dataIndex = dst.dataIndex + (if ((0x40000000 and groupFlags) != 0) 1 else groupFlags and 0x3ffffff)
            // Only with extractAnchors does the destination cursor move past the inserted groups
            // and slots; otherwise it stays at the start of the inserted range.
            if (extractAnchors) {
                dst.current = groupInsertEnd
                dst.currentSlot = slotCopyDst + rangeSlotCount
            }
            // Uses the flag captured before the move, since the source group may already be
            // removed at this point.
            if (containsMark) {
                dst.updateContainsMark(baseVersion)
            }
            return movedAnchors
        }

        // Observes snapshot reads on a node; lazily creates a SnapshotObserverHost.
        @JvmStatic
        fun observeSnapshot(action: AbstractAction, block: Callback) {
            // The host is created once per action and stored back on it, so later calls reuse the
            // same observer; the cast requires the action to be a NodeHost.
            val host = action.observer ?: SnapshotObserverHost(action as NodeHost).also {
                action.observer = it
            }
            // block runs under observation by the owner view's snapshot observer, using the shared
            // default factory.
            val owner = ComposerHolder.owner(action) as OwnerView
            owner.snapshotObserver.observer.observe(host, SnapshotObserverHost.defaultFactory, block)
        }

        // Selects the entries newer than the given timestamp, falling back to the full list
        // when the count or size budget would be exceeded.
        @JvmStatic
        fun selectEntries(
            all: ArrayList<Any?>,
            latest: Long?,
            itemCount: Int,
            minBudget: Long,
            maxBudget: Long
        ): BaseDataContext {
            // With no timestamp to compare against, a non-empty list is rewritten in full and an
            // empty one falls through to NothingToWrite.
            if (latest == null) {
                if (!all.isEmpty()) {
                    return DataListContext(all)
                }
            } else {
                val filtered = ArrayList<Any?>()
                var found = false
                // Entries are taken from the first one newer than latest to the end, so later
                // entries are kept even when older: timestamps 90, 110, 95 with latest 100 yield
                // 110 and 95; each element is cast to EntryItem until that first match.
                for (timestampEntry in all) {
                    if (found) {
                        filtered.add(timestampEntry)
                    } else if ((timestampEntry as EntryItem).timestamp > latest) {
                        found = true
                        filtered.add(timestampEntry)
                    }
                }
                if (!filtered.isEmpty()) {
                    // A total above 15000 forces a full rewrite; 200 filtered entries with
                    // itemCount 14900 give 15100 and take this path.
                    if (filtered.size + itemCount > 15000) {
                        return DataListContext(all)
                    }
                    // utf8Length adds one per entry, so each entry costs one more than its encoded
                    // text.
                    var charCount = 0L
                    for (entry in filtered) {
                        charCount += utf8Length((entry as EntryItem).text)
                    }
                    // If the appended size would push minBudget past maxBudget the whole list is
                    // rewritten; otherwise only the filtered entries are appended.
                    if (minBudget + charCount > maxBudget) {
                        return DataListContext(all)
                    }
                    return FilteredDataContext(filtered)
                }
            }
            // Reached when the list is empty or no entry is newer than latest.
            return EmptyDataContext.instance
        }

        // Writes data to a file atomically via a temp file + rename.
        @Throws(IOException::class)
        @JvmStatic
        fun writeAtomically(file: File, block: OutputBlock) {
            // The temp file sits beside the target in the same directory, so the rename does not
            // cross directories.
            val temp = File(file.parentFile, file.name + ".tmp")
            try {
                val fos = java.io.FileOutputStream(temp)
                try {
                    // flush and fd.sync push the bytes to storage before the rename, so the target
                    // is only replaced by content that was fully written.
                    block.invoke(fos)
                    fos.flush()
                    fos.fd.sync()
                } catch (t: Throwable) {
                    // On failure the stream is still closed; a close error is attached as
                    // suppressed to the first error, which is then rethrown.
                    try {
                        fos.close()
                    } catch (t2: Throwable) {
                        t.addSuppressed(t2)
                    }
                    throw t
                }
                fos.close()
                // renameTo reports failure by returning false; turning that into an IOException
                // lets the outer handler delete the temp file.
                if (!temp.renameTo(file)) {
                    throw IOException("rename ${temp.name} -> ${file.name} failed")
                }
            } catch (e: Throwable) {
                temp.delete()
                throw e
            }
        }

        // Creates a fully-resolved TextStyle by filling unspecified attributes with defaults.
        @JvmStatic
        fun resolveTextStyle(style: TextStyle, layoutDirection: LayoutDirection2): TextStyle {
            val default = TextStyle.DEFAULT
            val span = style.spanStyle
            val foreground = span.foreground
            // Every unspecified span attribute is replaced by a default, so the returned style has
            // each field set.
            val resolvedForeground = if (foreground == UnspecifiedForeground.instance) SpanDefaults.foreground else foreground
            val fontSize = span.fontSize
            val unitTypes = TextUnitKind.types
            // A value whose bits under mask 0xff00000000 are all zero carries no unit and is
            // treated as unspecified; letter spacing and line height use the same test.
            val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) SpanDefaults.fontSize else fontSize
            val fontWeight = span.fontWeight ?: FontWeightValue.normal
            // A missing font style becomes 0 and a missing synthesis becomes 65535.
            val fontStyle = FontStyleValue(span.fontStyle?.value ?: 0)
            val fontSynthesis = FontSynthesisValue(span.fontSynthesis?.value ?: 65535)
            val fontFamily = span.fontFamily ?: FontFamilyValue.fallback
            val fontFeatureSettings = span.fontFeatureSettings ?: ""
            val letterSpacing = span.letterSpacing
            val resolvedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) SpanDefaults.letterSpacing else letterSpacing
            val shift = span.baselineShift?.multiplier ?: 0.0f
            // A NaN multiplier is replaced by 0, as is a missing baseline shift.
            val baselineShift = BaselineShiftValue(if (!shift.isNaN()) shift else 0.0f)
            val transform = span.geometricTransform ?: GeometricTransform.none
            var localeList = span.localeList
            // Without a locale list, the current one from LocaleProvider is used.
            if (localeList == null) {
                val emptyLocales = LocaleListValue.empty
                localeList = LocaleProvider.instance.current()
            }
            val background = span.background
            // Background 16 is treated as the unspecified color, the same value setColorSpan
            // skips.
            val resolvedBackground = if (background == 16L) SpanDefaults.background else background
            val decoration = span.decoration ?: TextDecorationValue.none
            val shadow = span.shadow ?: ShadowValue.none
            val drawStyle = span.drawStyle ?: FillStyle.instance
            val resolvedSpan = SpanAttributes(
                resolvedForeground, resolvedFontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, resolvedLetterSpacing, baselineShift, transform, localeList,
                resolvedBackground, decoration, shadow, span.platformStyle, drawStyle
            )

            val paragraph = style.paragraphStyle
            val defaultAlignment = ParagraphDefaults.alignment
            var textAlign = paragraph.textAlign
            // textAlign 0 is replaced by 5; any other value is kept.
            if (textAlign == 0) {
                textAlign = 5
            }
            var textDirection = paragraph.textDirection
            // Directions 3 and 0 depend on layoutDirection: 3 becomes 4 for Ltr and 5 for Rtl, 0
            // becomes 1 for Ltr and 2 for Rtl; other values are kept.
            if (textDirection == 3) {
                textDirection = when (layoutDirection) {
                    LayoutDirection2.Ltr -> 4
                    LayoutDirection2.Rtl -> 5
                }
            } else if (textDirection == 0) {
                textDirection = when (layoutDirection) {
                    LayoutDirection2.Ltr -> 1
                    LayoutDirection2.Rtl -> 2
                }
            }
            val lineHeight = paragraph.lineHeight
            val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) ParagraphDefaults.lineHeight else lineHeight
            val indent = paragraph.indent ?: TextIndentValue.none
            // lineBreak 0 becomes LineBreakValue.simple and hyphens 0 becomes 1; a missing indent
            // or motion falls back to none or standard.
            val lineBreak = if (paragraph.lineBreak == 0) LineBreakValue.simple else paragraph.lineBreak
            val hyphens = if (paragraph.hyphens == 0) 1 else paragraph.hyphens
            val motion = paragraph.motion ?: TextMotionValue.standard
            val resolvedParagraph = ParagraphAttributes(
                textAlign, textDirection, resolvedLineHeight, indent, paragraph.platformStyle,
                paragraph.lineHeightStyle, lineBreak, hyphens, motion
            )
            // Platform styles of the span, paragraph and whole style are passed through unchanged.
            return TextStyle(resolvedSpan, resolvedParagraph, style.platformStyle)
        }

        // Converts a TextUnit to pixels given the reference size and density.
        @JvmStatic
        fun convertTextUnit(textUnit: Long, density: Float, density3: Density3): Float {
            // Two unit types are handled: the type matched by 1 shl 32 goes through density3, the
            // one matched by 2 shl 32 is scaled by the density argument, and any other type
            // returns NaN.
            val type = TextUnitKind.of(textUnit)
            if (TextUnitType.matches(type, 4294967296L)) {
                // Above a font scale of 1.05 the value is divided by the value of
                // density3.toDpSize(density) and multiplied by density; otherwise density3.toPx
                // converts it.
                return if (density3.fontScale() > 1.05) {
                    TextUnitKind.value(textUnit) / TextUnitKind.value(density3.toDpSize(density)) * density
                } else {
                    density3.toPx(textUnit)
                }
            }
            return if (TextUnitType.matches(type, 8589934592L)) {
                // Example: value 1.5 with density 16 gives 24.
                TextUnitKind.value(textUnit) * density
            } else {
                Float.NaN
            }
        }

        // Applies a foreground color span to a spannable, unless the color is unspecified.
        @JvmStatic
        fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the
            // range is not colored.
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(UiUtils.toArgb(color)), start, end, 33)
            }
        }

        // Applies a size span (absolute or relative) to a spannable.
        @JvmStatic
        fun setSizeSpan(spannable: Spannable, textUnit: Long, density3: Density3, start: Int, end: Int) {
            val type = TextUnitKind.of(textUnit)
            // The first unit type becomes an AbsoluteSizeSpan of rounded pixels with dip false;
            // the second becomes a RelativeSizeSpan using the raw value as multiplier; other types
            // add no span.
            if (TextUnitType.matches(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(UiUtils.roundToInt(density3.toPx(textUnit)), false), start, end, 33)
            } else if (TextUnitType.matches(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(TextUnitKind.value(textUnit)), start, end, 33)
            }
        }

        // Converts integer rectangle values to an Android Rect.
        @JvmStatic
        fun toAndroidRect(r: RectValues): Rect {
            return Rect(r.left, r.top, r.right, r.bottom)
        }

        // Converts a RectData to Android RectF.
        @JvmStatic
        fun toAndroidRectF(r: RectData): RectF {
            return RectF(r.left, r.top, r.right, r.bottom)
        }

        // Converts an Android RectF to a RectData.
        @JvmStatic
        fun fromAndroidRectF(r: RectF): RectData {
            return RectData(r.left, r.top, r.right, r.bottom)
        }

        // Converts an unsigned long value to a double.
        @JvmStatic
        fun unsignedLongToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048.0 + (value and 2047L).toDouble()
        }

        // Validates min/max line count preconditions.
        @JvmStatic
        fun requireLineRange(minLines: Int, maxLines: Int) {
            // Non-positive counts fail first, so the ordering check only sees positive values; (3,
            // 2) fails the second check and (2, 2) passes both.
            if (minLines <= 0 || maxLines <= 0) {
                ErrorReporter.fail("both minLines $minLines and maxLines $maxLines must be greater than zero")
            }
            if (minLines > maxLines) {
                ErrorReporter.fail("minLines $minLines must be less than or equal to maxLines $maxLines")
            }
        }

        // Remembers whether the current device is a television.
        @JvmStatic
        fun rememberIsTelevision(composer: UiComposer): Boolean {
            // The context comes from the composition local, and the answer is recomputed only when
            // that context changes or nothing was remembered yet.
            val context = composer.consume(AndroidLocals.context) as Context
            val contextChanged = composer.changed(context)
            var remembered = composer.rememberedValue()
            if (contextChanged || remembered === ComposerSentinels.empty) {
                remembered = isTelevision(context)
                composer.updateRememberedValue(remembered)
            }
            return remembered as Boolean
        }

        // Checks if the current context is on a television (Leanback).
        @JvmStatic
        fun isTelevision(context: Context): Boolean {
            // The leanback feature answers true at once; otherwise UiModeManager's mode type must
            // be 4, Configuration.UI_MODE_TYPE_TELEVISION.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                val modeManager = context.getSystemService(Context.UI_MODE_SERVICE)
                if ((modeManager as UiModeManager).currentModeType != 4) {
                    return false
                }
            }
            return true
        }

        // Collects the pending update state and shows the update dialog once it is available.
        @JvmStatic
        fun UpdateStatusHost(
            error: StateValue,
            status: StateValue,
            onClick: Callback,
            onLongPress: Callback,
            onDismiss: Callback,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-67948086)
            // Each parameter has a two-bit slot, the high bit for changed and the low bit for
            // unchanged: 4/2, 32/16, 256/128, 2048/1024 and 16384/8192, merged with the caller's
            // bits.
            val dirty = (if (composer.changed(error)) 4 else 2) or changed or
                (if (composer.changed(status)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128) or
                (if (composer.changedInstance(onLongPress)) 2048 else 1024) or
                (if (composer.changedInstance(onDismiss)) 16384 else 8192)
            // 9362 is 0x2492, the five unchanged bits together; the body runs unless the masked
            // value equals exactly that, and bit 1 set also makes them differ.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // The first flow is collected with its own change bits from the low slot; the
                // value is cast to PendingUpdate and may be null.
                val errMsg = ComposeRuntimeHelpers.collectAsState(error, composer, dirty and 0xe).value as PendingUpdate?
                if (errMsg == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = UpdateStatusHostRestart(error, status, onClick, onLongPress, onDismiss, changed, 0.toByte())
                        return
                    }
                    return
                }
                // The status bits are shifted right by 3 into the first slot for collectAsState,
                // and 0xff80 passes on only the three callback slots.
                UpdateStatusContent(
                    errMsg,
                    ComposeRuntimeHelpers.collectAsState(status, composer, (dirty shr 3) and 0xe).value as PendingUpdateSource,
                    onClick,
                    onLongPress,
                    onDismiss,
                    composer,
                    dirty and 0xff80
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The normal exit registers a restart lambda flagged 1 with the same arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = UpdateStatusHostRestart(error, status, onClick, onLongPress, onDismiss, changed, 1.toByte())
            }
        }

        // Returns a new EmptyHolder instance.
        @JvmStatic
        fun emptyInstance(): EmptyHolder {
            return EmptyHolder(null)
        }

        // Shows the update dialog for the pending update.
        @JvmStatic
        fun UpdateStatusContent(
            pendingUpdate: PendingUpdate,
            status: PendingUpdateSource,
            onClick: Callback,
            onLongPress: Callback,
            onDismiss: Callback,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1214612776)
            val dirty = changed or (if (composer.changed(pendingUpdate)) 4 else 2) or
                (if (composer.changed(status)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128) or
                (if (composer.changedInstance(onLongPress)) 2048 else 1024) or
                (if (composer.changedInstance(onDismiss)) 16384 else 8192)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // IndexedAction(16) is created once and kept across recompositions as the dialog's
                // first callback, while onDismiss is passed as given.
                var remembered = composer.rememberedValue()
                if (remembered === ComposerSentinels.empty) {
                    remembered = IndexedAction(16.toByte())
                    composer.updateRememberedValue(remembered)
                }
                // The dialog gets three false option flags and a keyed lambda that renders the
                // pending update, its status and the two click callbacks.
                DialogHost.show(
                    remembered as Callback,
                    onDismiss,
                    DialogOptions(false, false, false),
                    ComposeHelpers.lambdaOf(-1778046162, UpdateDialogContent(pendingUpdate, status, onClick, onLongPress, 0.toByte()), composer),
                    composer,
                    ((dirty shr 9) and 0x70) or 0xd86
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = UpdateStatusContentRestart(pendingUpdate, status, onClick, onLongPress, onDismiss, changed, 0.toByte())
            }
        }

        // Shows a status line for the update state, with a progress bar while downloading.
        @JvmStatic
        fun UpdateStatusText(status: PendingUpdateSource, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1656102158)
            val dirty = changed or (if (composer.changed(status)) 4 else 2)
            // Mask 3 against 2 runs the body unless status is reported unchanged and bit 1 is
            // clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // Each status kind opens a replace group with its own key, so switching kind swaps
                // the content instead of reusing the other branch's slots.
                val downloading = status is DownloadingUpdate
                val text: String?
                if (downloading) {
                    composer.startReplaceGroup(-1918689296)
                    text = ComposeRuntimeHelpers.formatString(
                        R.string.setting_update_downloading,
                        arrayOf<Any?>((status as DownloadingUpdate).progress()),
                        composer
                    )
                    composer.endReplaceGroup(false)
                } else if (status is ReadyUpdate) {
                    composer.startReplaceGroup(-1918686119)
                    text = ComposeRuntimeHelpers.formatString(
                        R.string.setting_update_ready,
                        arrayOf<Any?>(status.release().version),
                        composer
                    )
                    composer.endReplaceGroup(false)
                } else if (status is FailedUpdate) {
                    composer.startReplaceGroup(-1918682656)
                    // The failure reason is mapped to a string resource by
                    // UpdateErrors.messageRes.
                    text = ComposeRuntimeHelpers.stringOf(UpdateErrors.messageRes(status.reason()), composer)
                    composer.endReplaceGroup(false)
                } else {
                    // Any other status opens and closes an empty group, so each kind still leaves
                    // one group, and yields no text.
                    composer.startReplaceGroup(650444847)
                    composer.endReplaceGroup(false)
                    text = null
                }
                // Without text nothing is drawn: the group is closed, a restart lambda flagged 0
                // is registered and the function returns early.
                if (text == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = UpdateStatusTextRestart(status, changed, 0.toByte())
                        return
                    }
                    return
                }
                val textStyle = (composer.consume(TypographyLocals.typography) as AppTypography).statusStyle
                val color: Long
                // Failures use the theme's error color; every other status uses the muted color.
                if (status is FailedUpdate) {
                    composer.startReplaceGroup(-1918674797)
                    color = (composer.consume(ColorLocals.colors) as AppColors).errorColor
                } else {
                    composer.startReplaceGroup(-1918673602)
                    color = (composer.consume(ColorLocals.colors) as AppColors).mutedColor
                }
                composer.endReplaceGroup(false)
                TextComponents.text(text, null, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066)
                val modifier = ModifierRoot.instance
                if (downloading) {
                    composer.startReplaceGroup(650731226)
                    Spacers.spacer(composer, Sizing.height(modifier, 8.0f))
                    // (dirty and 0xe) == 4 means status changed, and then BoundAction is rebuilt
                    // so the remembered callback holds the new status.
                    val statusChanged = (dirty and 0xe) == 4
                    var remembered = composer.rememberedValue()
                    if (statusChanged || remembered === ComposerSentinels.empty) {
                        remembered = BoundAction(status, 14.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    // The progress bar fills the full width and receives the remembered callback
                    // as its first argument.
                    ProgressBars.linear(remembered as Callback, Sizing.fillMaxWidth(modifier, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48, 124)
                    composer.endReplaceGroup(false)
                } else {
                    composer.startReplaceGroup(650909972)
                    composer.endReplaceGroup(false)
                }
                // While downloading a spacer of height 8 separates text and bar; a spacer of
                // height 16 always ends the block.
                Spacers.spacer(composer, Sizing.height(modifier, 16.0f))
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = UpdateStatusTextRestart(status, changed, 1.toByte())
            }
        }

        // Provides the content color and the merged text style to the given content.
        @JvmStatic
        fun ProvideColorAndTextStyle(color: Long, textStyle: TextStyle, content: Callback2, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-684938728)
            // Color and style take slots 4/2 and 32/16; content's slot is filled from
            // changedInstance only when the caller left bits 0x180 empty.
            var dirty = (if (composer.changedLong(color)) 4 else 2) or changed or (if (composer.changed(textStyle)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // 146 is 0x92, all three unchanged bits; any other value, or bit 1, runs the body.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val values = arrayOfNulls<LocalValue>(2)
                val styleLocal = TextComponents.localTextStyle
                // The current local text style is merged with the given one, and the merged
                // result, not the raw argument, is provided.
                val merged = (composer.consume(styleLocal) as TextStyle).merge(textStyle)
                values[0] = ContentColorLocals.local.provides(ColorBox(color))
                values[1] = styleLocal.provides(merged)
                // Shifting right by 3 moves content's slot from 128/256 to 16/32, and 8 is added
                // to the flags.
                ComposerHolder.provideLocals(values, content, composer, ((dirty shr 3) and 0x70) or 8)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProvideStylesRestart(color, textStyle, content, changed)
            }
        }

        // Builds a rounded rectangle whose four corners share the same radius.
        @JvmStatic
        fun roundRectOf(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundRectData {
            // radius packs two float bit patterns, the x radius in the high 32 bits and the y
            // radius in the low 32; repacking yields the same layout, shared by all four corners.
            val radiusX = Float.fromBits((radius shr 32).toInt())
            val radiusY = Float.fromBits((radius and 0xffffffffL).toInt())
            val packed = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
            return RoundRectData(left, top, right, bottom, packed, packed, packed, packed)
        }

        // Switches the server environment, clearing data bound to the previous one.
        @JvmStatic
        suspend fun applyServerEnv(
            env: ServerEnv,
            prefs: SharedPreferences,
            localData: LocalDataStore,
            endpoints: EndpointStore,
            resetSession: ResetCallback,
            log: LogCallback
        ): Boolean {
            // A stored value of test maps to TEST; anything else, including a missing key, maps to
            // PROD, and asking for the environment already in effect returns false with nothing
            // changed.
            val applied = prefs.getString("server_env_applied", null)
            if ((if (applied == "test") ServerEnv.TEST else ServerEnv.PROD) == env) {
                return false
            }
            // Suspends while the entitlement refresh runs on the store's I/O context, before any
            // endpoint data is touched.
            ComposerHolder.runWithContext(localData.ioContext, EntitlementRefreshCoroutine(localData, null, 6.toByte()))
            // Locking on endpoints keeps the prefs removal and the cache reset together for code
            // that also locks on it.
            synchronized(endpoints) {
                endpoints.prefs.edit().remove("endpoints_known_good").remove("endpoints_version").remove("endpoints_issued_at")
                    .remove("endpoints_not_after").remove("endpoints_base_urls").apply()
                endpoints.cachedEndpoints = null
                endpoints.cachedVersion = 0
            }
            // resetSession runs before the new environment is recorded.
            resetSession.invoke()
            // commit writes synchronously, unlike apply above; writing server_env_applied last
            // means a failure earlier leaves the old value, so a later call still sees a mismatch
            // and clears again.
            prefs.edit().remove("wechat_nickname").remove("wechat_avatar_url").putString("server_env_applied", env.value).commit()
            val current = env.value
            // The previous name is derived from the stored value again, so a missing key is logged
            // as the PROD value.
            log.invoke(
                Strings.concat(
                    "SERVER_ENV switched to ", current, " (was ",
                    (if (applied == "test") ServerEnv.TEST else ServerEnv.PROD).value,
                    "): cleared device registration, sign-in, certificate, endpoints and server config; registering again"
                )
            )
            return true
        }

        // Reads a big-endian int from a byte array at the given offset.
        @JvmStatic
        fun readInt(buf: ByteArray, offset: Int): Int {
            // Only the first byte is left unmasked, since shl 24 pushes its sign bits out; bytes
            // 12 34 56 78 read as 0x12345678 and 80 00 00 00 as Int.MIN_VALUE.
            val high = (buf[offset].toInt() shl 24) or ((buf[offset + 1].toInt() and 0xff) shl 16) or
                ((buf[offset + 2].toInt() and 0xff) shl 8)
            return (buf[offset + 3].toInt() and 0xff) or high
        }

        /**
         * Throws NullPointerException with the given message, which may itself be null, when value
         * is null; otherwise it has no effect.
         */
        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Picks the charset of a media type, adding a UTF-8 charset to types that declare none.
        @JvmStatic
        fun resolveCharset(type: MediaType?): CharsetAndType {
            var mediaType = type
            var charset: Charset = Charsets.UTF_8
            // Without a media type the result is UTF-8 with a null type.
            if (mediaType != null) {
                val declared = mediaType.charset()
                if (declared == null) {
                    // A type without a charset is re-parsed with charset=utf-8 appended, so
                    // text/plain becomes text/plain; charset=utf-8; if parsing throws
                    // IllegalArgumentException the type becomes null and the charset stays UTF-8.
                    val withCharset = "$mediaType; charset=utf-8"
                    mediaType = try {
                        Conversions.parseMediaType(withCharset)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    // A declared charset is used and the type is returned unchanged.
                    charset = declared
                }
            }
            return CharsetAndType(charset, mediaType)
        }

        // Offset of an item from its index; -1 for the skipped index.
        @JvmStatic
        fun itemOffset(start: Float, step: Float, gap: Float, index: Int, skipIndex: Int): Int {
            if (index == skipIndex) {
                return -1
            }
            val before = index - 2
            val previous = index - 1
            // At most one gap is added: index - 1 when it is at most 1, otherwise 1, and step
            // counts from index 2; with start 10, step 50 and gap 20, index 4 gives 20 + 100 + 10
            // = 130, index 1 gives 10 and index 0 gives -10.
            return UiUtils.roundToInt(gap * (if (previous <= 1) previous else 1) + (step * (if (before < 0) 0 else before) + start))
        }

        // Adds a remembered key handler bound to the two callbacks and the focus controller.
        @JvmStatic
        fun withFocusKeys(modifier: ModifierChain, onFirst: Callback, onSecond: Callback, composer: UiComposer): ModifierChain {
            // The handler is rebuilt when either callback differs by equality from the last one or
            // the focus controller instance changes, and reused otherwise.
            val focusController = composer.consume(UiLocals.focusManager) as FocusController
            val invalid = composer.changed(onFirst) or composer.changed(onSecond) or composer.changedInstance(focusController)
            var factory = composer.rememberedValue()
            if (invalid || factory === ComposerSentinels.empty) {
                factory = KeyHandlerFactory(onFirst, onSecond, focusController, 2.toByte())
                composer.updateRememberedValue(factory)
            }
            return UiUtils.applyModifier(modifier, factory as Callback1)
        }

        // Converts an Android KeyEvent to a long key code.
        @JvmStatic
        fun KeyEvent.toKey(): Long {
            return KeyMapping.map(keyCode)
        }

        // Extracts the MonotonicFrameClock from a coroutine context.
        @JvmStatic
        fun CoroutineContext.getMonotonicFrameClock(): MonotonicFrameClock? {
            // A missing clock is reported through StateErrors.fail; null is returned only if that
            // call comes back.
            val clock = this.get(ContextKeys.monotonicFrameClock) as MonotonicFrameClock?
            if (clock != null) return clock
            StateErrors.fail("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
            return null
        }

        // Adds D-pad focus handling to a Modifier; bits of defaults select default arguments.
        @JvmStatic
        fun dpadFocusable(
            modifier: ModifierChain,
            shape: RoundedShape?,
            color: Long,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ): ModifierChain {
            // Bit 1 selects the default shape, otherwise shape must be non-null or !! throws; bit
            // 2 selects the current content color; bit 4 selects scale 1.03, otherwise 1.0.
            val resolvedShape = (if ((defaults and 1) != 0) CornerShapes.DEFAULT_SHAPE else shape)!!
            val resolvedColor = if ((defaults and 2) != 0) ColorSource.current(composer) else color
            val scale = if ((defaults and 4) != 0) 1.03f else 1.0f
            val focusLocal = DpadFocus.local
            var handler = composer.rememberedValue()
            // The handler is created once and reused on every later composition at this call site.
            if (handler === ComposerSentinels.empty) {
                handler = FocusKeyHandler(4.toByte())
                composer.updateRememberedValue(handler)
            }
            // The caller's bits for the first four parameter slots are kept and combined with the
            // fixed bits 0x36000.
            return DpadFocus.modifier(
                modifier, resolvedShape, resolvedColor, scale, "dpadFocus", handler as Callback1, composer,
                (changed and 0xe) or 0x36000 or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00)
            )
        }

        // Returns the stored value for the key, or null.
        @JvmStatic
        fun ProviderHolder.getOrNull(key: AccessibilityKey): Any? {
            // Absent keys give null from the lookup.
            return values.lookup(key)
        }

        // Calculates the left offset for ellipsized text.
        @JvmStatic
        fun getEllipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
            // Only ellipsized lines with paragraph direction 1 (Layout.DIR_LEFT_TO_RIGHT) and a
            // negative left edge are corrected; every other line gets 0.
            val lineLeft = layout.getLineLeft(line)
            val layoutCache = LayoutCompat.threadLocal
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0f) {
                // ellipsisStart is where the ellipsis begins, measured from the line's left edge,
                // and totalWidth adds the measured width of one ellipsis character.
                val ellipsisStart = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) - lineLeft
                val totalWidth = ellipsisStart + paint.measureText("\u2026")
                val alignment = layout.getParagraphAlignment(line)
                // Centered paragraphs take half the free space, other alignments all of it, plus
                // the overhang |lineLeft|; lineLeft -10, width 200 and totalWidth 150 centered
                // give 10 + 25 = 35.
                return if (alignment == Layout.Alignment.ALIGN_CENTER) {
                    Math.abs(lineLeft) + (layout.width - totalWidth) / 2f
                } else {
                    Math.abs(lineLeft) + (layout.width - totalWidth)
                }
            }
            return 0f
        }

        // Calculates the right offset for ellipsized text.
        @JvmStatic
        fun getEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
            val layoutCache = LayoutCompat.threadLocal
            // Mirror case for direction -1 (Layout.DIR_RIGHT_TO_LEFT) lines whose right edge
            // passes the layout width; other lines get 0.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == -1 && layout.width < layout.getLineRight(line)) {
                val ellipsisStart = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))
                // rightOverflow spans from the ellipsis start to the line's right edge, and the
                // ellipsis character is added below.
                val rightOverflow = layout.getLineRight(line) - ellipsisStart
                val totalWidth = rightOverflow + paint.measureText("\u2026")
                val alignment = layout.getParagraphAlignment(line)
                // width - lineRight is the negative overhang, reduced by the free space, halved
                // when centered; width 200, lineRight 210 and totalWidth 150 not centered give -10
                // - 50 = -60.
                return if (alignment == Layout.Alignment.ALIGN_CENTER) {
                    (layout.width - layout.getLineRight(line)) - (layout.width - totalWidth) / 2f
                } else {
                    (layout.width - layout.getLineRight(line)) - (layout.width - totalWidth)
                }
            }
            return 0f
        }

        // Maps an Android key action to a key event type.
        @JvmStatic
        fun KeyEvent.toKeyEventType(): Int {
            // ACTION_DOWN (0) maps to 2, ACTION_UP (1) to 1 and any other action to 0.
            return when (action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        // Writes an int into a byte array at the given offset (big-endian).
        @JvmStatic
        fun putInt(value: Int, buf: ByteArray, offset: Int) {
            // toByte keeps the low 8 bits of each shifted value, so 0x12345678 writes 12 34 56 78
            // at offset through offset + 3.
            buf[offset + 0] = (value ushr 24).toByte()
            buf[offset + 1] = (value ushr 16).toByte()
            buf[offset + 2] = (value ushr 8).toByte()
            buf[offset + 3] = value.toByte()
        }

        // Checks if a 4x4 float matrix is the identity matrix.
        @JvmStatic
        fun isIdentityMatrix(m: FloatArray): Boolean {
            // Arrays shorter than 16 are never identity and longer ones are judged by their first
            // 16 values; comparisons are exact, and the pattern reads the same whether rows or
            // columns come first.
            if (m.size < 16) return false
            return m[0] == 1f && m[1] == 0f && m[2] == 0f && m[3] == 0f &&
                   m[4] == 0f && m[5] == 1f && m[6] == 0f && m[7] == 0f &&
                   m[8] == 0f && m[9] == 0f && m[10] == 1f && m[11] == 0f &&
                   m[12] == 0f && m[13] == 0f && m[14] == 0f && m[15] == 1f
        }

        // Checks whether all four corner radii are equal and circular.
        @JvmStatic
        fun hasUniformCorners(r: RoundRectData): Boolean {
            val tl = r.topLeftRadius
            // The high 32 bits equal the low 32 only for equal x and y radii, and the other three
            // corners must hold the identical packed value.
            return (tl ushr 32) == tl and 0xFFFFFFFFL && tl == r.topRightRadius && tl == r.bottomRightRadius && tl == r.bottomLeftRadius
        }

        // Constrains a measurement constraint to specified size bounds.
        @JvmStatic
        fun constrainSize(constraints: Long, shouldConstrainHeight: Boolean, measurePolicy: Int, size: Float): Long {
            // The bounded max is used only when shouldConstrainHeight is true or measurePolicy is
            // 2, 4 or 5; otherwise the upper limit is Int.MAX_VALUE.
            val maxConstraintWidth = if ((shouldConstrainHeight || measurePolicy == 2 || measurePolicy == 4 || measurePolicy == 5) && Constraints.hasBounded(constraints)) {
                Constraints.maxOf(constraints)
            } else {
                Int.MAX_VALUE
            }
            // When min equals that limit the value is fixed; otherwise size is rounded and
            // clamped, so min 0, max 300 and size 120.4 give 120, and size 400 gives 300.
            val minConstraintWidth = if (Constraints.minOf(constraints) != maxConstraintWidth) {
                Conversions.coerceIn(ComposeRuntimeHelpers.roundToInt(size), Constraints.minOf(constraints), maxConstraintWidth)
            } else {
                maxConstraintWidth
            }
            val maxHeightConstraint = Constraints.maxHeight(constraints)
            // Packed with zeros in the first and third positions and the incoming max height in
            // the last.
            return ComposeHelpers.packConstraints(0, minConstraintWidth, 0, maxHeightConstraint)
        }
    }

    /**
     * Does nothing unless a subclass overrides it, so it can be called on any instance.
     */
    open fun setOptionalEnabled(enabled: Boolean) {}

    /**
     * setEnabled, start, stop and select must be supplied by every concrete subclass.
     */
    abstract fun setEnabled(enabled: Boolean)

    abstract fun start()

    abstract fun stop()

    abstract fun select(index: Int)
}
