/*
 * Emits one text-style button per TabItems entry and pairs each entry with the focus requester at
 * the same index in items. Each button's modifier adds a remembered key handler built from the
 * index, owner and items. Its remembered click handler receives the index, the item and both state
 * holders.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class TabRowContent implements ComposableFunction {
	public final List items;
	public final FocusRequestHandle owner;
	public final MutableStateHolder selectedState;
	public final MutableStateHolder checkedState;

	public TabRowContent(List items, FocusRequestHandle owner, MutableStateHolder selectedState, MutableStateHolder checkedState) {
		this.items = items;
		this.owner = owner;
		this.selectedState = selectedState;
		this.checkedState = checkedState;
	}

	@Override
	public final Object invoke(Object o, Object o1, Object o2) {
		TabRowScope TabRow = (TabRowScope) o;
		Composer $composer = (Composer) o1;
		int $changed = (Integer) o2;
		TabRow.getClass();
		// The body is skipped only when bit 0 is clear and bit 16 of $changed is set.
		if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
			Iterator iterator = TabItems.entries.iterator();
			int index = 0;
			while (iterator.hasNext()) {
				Object eachItem = iterator.next();
				int nextIndex = index + 1;
				// A negative index means the int counter overflowed past Integer.MAX_VALUE
				// entries, and that case throws.
				if (index < 0) {
					ArgListsKt.throwIndexOverflow();
					throw null;
				}
				TabItem item = (TabItem) eachItem;
				PaddingSpec tabPadding = new PaddingSpec(8.0F, 8.0F, 8.0F, 8.0F);
				// items needs at least as many entries as TabItems, or get throws
				// IndexOutOfBoundsException.
				FocusRequestHandle itemOwner = (FocusRequestHandle) items.get(index);
				ModifierChain backgroundModifier = ComposeUtils2.dpadFocusable(ColorKt.focusRequester(ModifierChain.EMPTY, itemOwner), null, 0L, $composer, 0, 7);

				// key handling is remembered per tab index and list of focus requesters
				boolean invalid = $composer.changed(index) | $composer.changedInstance(items);
				Object value = $composer.rememberedValue();
				EmptyValue empty = ComposerEmpty.EMPTY;
				if (invalid || value == empty) {
					value = new TabKeyHandler((byte) 0, index, owner, items);
					$composer.updateRememberedValue(value);
				}
				ModifierChain tabModifier = ArgListsKt.applyModifier(backgroundModifier, (OneArgFunction) value);

				// click handling
				boolean clickInvalid = $composer.changed(index) | $composer.changed(item);
				Object clickValue = $composer.rememberedValue();
				if (clickInvalid || clickValue == empty) {
					clickValue = new TabClickHandler(index, item, selectedState, checkedState);
					$composer.updateRememberedValue(clickValue);
				}
				ZeroArgFunction tabClick = (ZeroArgFunction) clickValue;

				ComposableBlock tabLabel = ArgListsKt.rememberComposableLambda(1800614075, new TabLabelContent(item, (byte) 1), $composer);
				ActionButton.button(tabClick, tabModifier, false, ButtonStyle.TEXT, null, tabPadding, tabLabel, $composer, 1575936, 20);
				index = nextIndex;
			}
		} else {
			$composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
