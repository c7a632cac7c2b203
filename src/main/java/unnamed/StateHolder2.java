/*
 * Shares one two-field holder among many unrelated jobs. Each constructor puts objects of
 * particular types into state and cache, and each method casts those fields to the types it
 * expects. A method therefore works only on an instance built for it; otherwise it fails at a cast
 * or on a null field. The main jobs are a saved-state registry over a SavedStateStore, position
 * dispatch over layout nodes, and hex decoding against a table built by variant 4. In the
 * registry, performRestore must run before consumeRestoredState, and saveState merges unconsumed
 * restored data with provider output under one lock. For dispatch, flushPending drives the
 * recursive propagate. Smaller jobs cover spans, the clipboard, splash theming, a wrapper
 * registry, elapsed time and cancellation.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;

import com.xingyuan.xingmucast.R;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public class StateHolder2 implements StateSaver, Matcher2, CancelHandle, SpanCallback, ElapsedClock {
   /**
    * Primary object; its type depends on the constructor used, and each method casts it as it
    * needs.
    */
   public Object state;
   /**
    * Secondary object; several methods fill or replace it lazily, such as the clipboard, the
    * recreation tracker, the node buffer or the splash callback.
    */
   public Object cache;

   // Notifies position-aware nodes of this layout node, then walks its children.
   public static void propagate(LayoutNode2 node) {
      // A node with attach depth 0 gets nothing done, and its children are not visited.
      if (node.getAttachDepth() > 0) {
         // Position callbacks go only to an idle, placed, active node with no measure or layout
         // pending; the flag clearing and child walk below run regardless.
         if (node.getLayoutState() == LayoutPhase.Idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.deactivated && node.isPlaced()) {
            AbstractAction entry = node.getChainHead();
            // If the head's aggregateKindSet lacks the 256 bit, the chain is not walked; the walk
            // also stops at the first entry whose aggregate lacks it.
            if ((entry.aggregateKindSet & 256) != 0) {
               for (; entry != null; entry = entry.next) {
                  if ((entry.kindSet & 256) != 0) {
                     AbstractAction current = entry;
                     ElementList stack = null;

                     // Depth-first walk through delegating nodes. With exactly one matching child,
                     // the walk continues into it without the stack. Two or more matches are all
                     // pushed onto a stack created on first need. Any other step resumes from
                     // Coroutines2.pop.
                     while (current != null) {
                        if (current instanceof oc1) {
                           oc1 listener = (oc1)current;
                           listener.onPositioned(Coroutines2.coordinatorFor(listener, 256));
                        } else if ((current.kindSet & 256) != 0 && current instanceof DelegatingNode) {
                           DelegatingNode delegating = (DelegatingNode)current;
                           int matches = 0;

                           for (AbstractAction child = delegating.child;
                              child != null;
                              child = child.next
                           ) {
                              if ((child.kindSet & 256) != 0) {
                                 matches++;
                                 if (matches == 1) {
                                    current = child;
                                 } else {
                                    if (stack == null) {
                                       stack = new ElementList(new AbstractAction[16]);
                                    }

                                    if (current != null) {
                                       stack.add(current);
                                       current = null;
                                    }

                                    stack.add(child);
                                 }
                              }
                           }

                           if (matches == 1) {
                              continue;
                           }
                        }

                        current = Coroutines2.pop(stack);
                     }
                  }

                  if ((entry.aggregateKindSet & 256) == 0) {
                     break;
                  }
               }
            }
         }

         // The flag is cleared for every attached node reached, so flushPending skips descendants
         // an ancestor's pass already covered.
         node.needsPositionDispatch = false;
         ElementList children = node.children();
         Object[] items = children.elements;
         int size = children.size;

         for (int index = 0; index < size; index++) {
            propagate((LayoutNode2)items[index]);
         }
      }
   }

   @Override
   public Object transform(Object function1) {
      return ((u91)this.cache).invoke(function1);
   }

   @Override
   public boolean accept(CharSequence spanString, int start, int endIndexExclusive, MatchInfo range) {
      // Flag bit 4 on the match skips span creation; both paths return true.
      if ((range.flags & 4) > 0) {
         return true;
      } else {
         // The holder is made on the first span only, using the text as is when already Spannable
         // and otherwise copying it into a SpannableString. Later spans go onto that same text
         // even if a different spanString is passed.
         if ((SpanHolder)this.state == null) {
            Spannable spannable;
            if (spanString instanceof Spannable) {
               spannable = (Spannable)spanString;
            } else {
               spannable = new SpannableString(spanString);
            }

            this.state = new SpanHolder(spannable);
         }

         ((SpanFactory)this.cache).getClass();
         MetadataSpan span = new MetadataSpan(range);
         ((SpanHolder)this.state).setSpan(span, start, endIndexExclusive, 33);
         return true;
      }
   }

   @Override
   public Object apply(ScrollDelta delta, Object offset) {
      return ((TwoArgFunction)this.state).invoke(delta, offset);
   }

   @Override
   public void cancel() {
      if (!((AtomicInteger2)this.cache).compareAndSet(1, 1)) {
         ((ZeroArgFunction)this.state).invoke();
      }
   }

   public Bundle consumeRestoredState(String key) {
      SavedStateStore store = (SavedStateStore)this.state;
      Bundle result;
      // Allowed only after performRestore has marked the store restored; before that, Check.fail
      // is called.
      if (store.restored) {
         Bundle restoredState = store.restoredState;
         // A restore without saved data leaves restoredState null, so every key yields null.
         if (restoredState == null) {
            return null;
         } else {
            if (restoredState.containsKey(key)) {
               result = restoredState.getBundle(key);
               if (result == null) {
                  StateErrors.missingValue(key);
                  throw null;
               }
            } else {
               result = null;
            }

            // Each key is handed out once: it is removed after reading, and a second call for it
            // returns null.
            restoredState.remove(key);
            // Dropping the emptied bundle leaves saveState no restored entries to copy back.
            if (restoredState.isEmpty()) {
               store.restoredState = null;
            }

            return result;
         }
      } else {
         Check.fail("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
         return null;
      }
   }

   // Decodes the first `length` hex characters of `hex` using the lookup table in `cache`.
   public byte[] decodeHex(int length, String hex) {
      byte[] table = (byte[])this.cache;
      // The length must lie between 0 and hex.length(); otherwise outOfBounds is reported.
      if (length >= 0 && hex.length() - length >= 0) {
         if ((length & 1) == 0) {
            // Two characters make one byte, so a length of 6 yields 3 bytes from positions 0 to 5.
            int size = length >>> 1;
            byte[] out = new byte[size];
            int position = 0;

            for (int index = 0; index < size; index++) {
               int next = position + 1;
               char high = hex.charAt(position);
               // Characters at or beyond the table size count as -1. A -1 high half shifts to -16,
               // and a -1 low half ORs to -1, so value goes negative if either half is invalid. A
               // high half of 10 and a low half of 3 give 160 | 3 = 163, stored as the byte -93.
               int value = (high < table.length ? table[high] : -1) << 4;
               position = next + 1;
               char low = hex.charAt(next);
               value |= low < table.length ? table[low] : -1;
               if (value < 0) {
                  Assertions3.invalidInput("invalid characters encountered in Hex string");
                  return null;
               }

               out[index] = (byte)value;
            }

            return out;
         } else {
            Assertions3.invalidInput("a hexadecimal encoding must have an even number of characters");
            return null;
         }
      } else {
         KeyCreatorFactory.outOfBounds("invalid offset and/or length specified");
         return null;
      }
   }

   public void flushPending() {
      ElementList pending = (ElementList)this.state;
      Object[] items = pending.elements;
      int count = pending.size;
      // Pending nodes are sorted with DepthComparator and then processed from the end of the
      // sorted range back to its start.
      Arrays.sort(items, 0, count, DepthComparator.INSTANCE);
      int size = pending.size;
      LayoutNode2[] buffer = (LayoutNode2[])this.cache;
      LayoutNode2[] nodes;
      // The previous buffer is reused when large enough; otherwise a new one of at least 16 slots
      // is made.
      if (buffer == null || buffer.length < size) {
         nodes = new LayoutNode2[Math.max(16, size)];
      } else {
         nodes = buffer;
      }

      // cache is null during the pass, so a flushPending re-entered from a callback allocates its
      // own buffer instead of overwriting this one.
      this.cache = null;

      for (int index = 0; index < size; index++) {
         nodes[index] = (LayoutNode2)pending.elements[index];
      }

      // Clearing before dispatch means nodes queued during the callbacks wait for the next flush.
      pending.clear();

      for (int index = size - 1; -1 < index; index--) {
         LayoutNode2 node = nodes[index];
         node.getClass();
         // A node already covered as a descendant of an earlier node has its flag cleared by
         // propagate and is skipped.
         if (node.needsPositionDispatch) {
            propagate(node);
         }

         // Slots are nulled, so the kept buffer holds no nodes between flushes.
         nodes[index] = null;
      }

      this.cache = nodes;
   }

   /**
    * Yields the holder accept built, or state unchanged if accept never built one.
    */
   @Override
   public Object getResult() {
      return (SpanHolder)this.state;
   }

   public ClipboardManager getClipboard() {
      ClipboardManager clipboard = (ClipboardManager)this.cache;
      if (clipboard == null) {
         // Looked up from the Context in state on first use, then kept in cache. A null service
         // fails at getClass before anything is cached.
         Object service = ((Context)this.state).getSystemService("clipboard");
         service.getClass();
         clipboard = (ClipboardManager)service;
         this.cache = clipboard;
      }

      return clipboard;
   }

   /**
    * Milliseconds since boot, including deep sleep.
    */
   @Override
   public long getElapsedRealtime() {
      return SystemClock.elapsedRealtime();
   }

   public StateProvider getProvider(String key) {
      SavedStateStore store = (SavedStateStore)this.state;
      // Scans under store.lock, the lock registerProvider and saveState also take, and returns the
      // first provider whose key equals the argument, or null.
      synchronized(store.lock) {
         Iterator iterator = store.providers.entrySet().iterator();
         StateProvider provider;

         do {
            if (!iterator.hasNext()) {
               return null;
            }

            Map.Entry entry = (Map.Entry)iterator.next();
            String entryKey = (String)entry.getKey();
            StateProvider value = (StateProvider)entry.getValue();
            provider = null;
            if (ArgListsKt.areEqual(entryKey, key)) {
               provider = value;
            }
         } while (provider == null);

         return provider;
      }
   }

   public void applySplashTheme() {
      Activity activity = (Activity)this.state;
      // One TypedValue is reused for every lookup, so each check reads only the attribute resolved
      // just before it.
      TypedValue value = new TypedValue();
      Resources.Theme theme = activity.getTheme();
      theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true);
      if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
         DrawableLoader.load(activity, value.resourceId);
      }

      theme.resolveAttribute(R.attr.splashScreenIconSize, value, true);
      // A resource id of 0 names no theme, so the current theme is kept.
      if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
         activity.setTheme(value.resourceId);
      }
   }

   public void performRestore(Bundle savedState) {
      SavedStateStore store = (SavedStateStore)this.state;
      LifecycleOwner owner = store.owner;
      if (!store.attached) {
         store.attach();
      }

      // Restore must happen before the owner reaches STARTED, and only once per store.
      if (((LifecycleRegistry)owner.getLifecycle()).state.compareTo(LifecycleState.STARTED) >= 0) {
         CloseHelper.fail(((LifecycleRegistry)owner.getLifecycle()).state, "performRestore cannot be called when owner is ");
      } else if (!store.restored) {
         Bundle restoredBundle = null;
         if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            Bundle bundle = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if (bundle == null) {
               StateErrors.missingValue("androidx.lifecycle.BundlableSavedStateRegistry.key");
               throw null;
            }

            restoredBundle = bundle;
         }

         // restored becomes true even when no nested bundle was saved, letting
         // consumeRestoredState run and return null.
         store.restoredState = restoredBundle;
         store.restored = true;
      } else {
         Check.fail("SavedStateRegistry was already restored.");
      }
   }

   public void saveState(Bundle outState) {
      SavedStateStore store = (SavedStateStore)this.state;
      Bundle states = ViewUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
      Bundle restoredState = store.restoredState;
      if (restoredState != null) {
         // Unconsumed restored entries are copied first and survive into this save. A provider
         // with the same key overwrites its entry because it is written afterwards.
         states.putAll(restoredState);
      }

      synchronized(store.lock) {
         Iterator iterator = store.providers.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            // Each provider's saveState runs while store.lock is held.
            Bundle saved = ((StateProvider)entry.getValue()).saveState();
            key.getClass();
            states.putBundle(key, saved);
         }
      }

      // An empty result writes nothing, so outState gets no entry under the key.
      if (!states.isEmpty()) {
         outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", states);
      }
   }

   public void register(RegisteredWrapper wrapper) throws GeneralSecurityException {
      HashMap wrappers = (HashMap)this.cache;
      if (wrapper != null) {
         Class inputClass = wrapper.inputClass();
         // One wrapper per input class. The first one stays, an equal one (equal both ways) is a
         // no-op, and a non-equal one goes to securityError.
         if (wrappers.containsKey(inputClass)) {
            RegisteredWrapper existing = (RegisteredWrapper)wrappers.get(inputClass);
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
               Assertions3.securityError(inputClass, "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type");
            }
         } else {
            wrappers.put(inputClass, wrapper);
         }
      } else {
         throw new NullPointerException("wrapper must be non-null");
      }
   }

   public void registerProvider(String key, StateProvider provider) {
      SavedStateStore store = (SavedStateStore)this.state;
      synchronized(store.lock) {
         // A duplicate key throws IllegalArgumentException and keeps the existing provider.
         if (!store.providers.containsKey(key)) {
            store.providers.put(key, provider);
         } else {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
         }
      }
   }

   public void enableRecreation() {
      // Permitted only while the store allows saving; otherwise Check.fail is called.
      if (((SavedStateStore)this.state).savingAllowed) {
         RecreationTracker current = (RecreationTracker)this.cache;
         RecreationTracker tracker = current;
         if (current == null) {
            tracker = new RecreationTracker(this);
         }

         // The tracker is stored before the constructor check, so it stays in cache even when that
         // check throws.
         this.cache = tracker;

         try {
            // A null parameter-type array counts as no parameters, so this demands a no-argument
            // constructor.
            RestorableComponent.class.getDeclaredConstructor((Class[])null);
         } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + RestorableComponent.class.getSimpleName()
                  + " must have default constructor in order to be automatically recreated", e);
         }

         RecreationTracker registered = (RecreationTracker)this.cache;
         if (registered != null) {
            registered.addClass(RestorableComponent.class.getName());
         }

      } else {
         Check.fail("Can not perform this action after onSaveInstanceState");
      }
   }

   public long getElapsedSeconds() {
      // floorDiv rounds toward negative infinity: a reading of 2999 gives 2, and -1 gives -1 where
      // plain division would give 0.
      return Math.floorDiv(((TimeCounter)this.cache).read(), 1000L);
   }

   public void setCallback(s34 callback) {
      // The callback replaces whatever cache held, such as the CloseHelper from the Activity
      // constructor.
      this.cache = callback;
      View content = ((Activity)this.state).findViewById(android.R.id.content);
      // The listener goes on the activity's content view, so that view must already exist.
      content.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(this, content));
   }

   // The variant selects which kind of state this holder is created with.
   public StateHolder2(byte variant) {
      // Values with no case build a SimpleHolder; cases 6, 9 and the default leave cache null.
      switch(variant) {
      case 4:
         // Lookup table from ASCII hex digits to their values; -1 marks other characters.
         this.state = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
         byte[] table = new byte[128];
         this.cache = table;

         // Filling all 128 slots first means any index not assigned below fails decodeHex's
         // negative check.
         for (int index = 0; index < 128; index++) {
            table[index] = -1;
         }

         // Each listed byte's slot receives its position in the list, so the table inverts that
         // list.
         for (int index = 0; index < ((byte[])this.state).length; index++) {
            ((byte[])this.cache)[((byte[])this.state)[index]] = (byte)index;
         }

         ((byte[])this.cache)[65] = ((byte[])this.cache)[97];
         ((byte[])this.cache)[66] = ((byte[])this.cache)[98];
         ((byte[])this.cache)[67] = ((byte[])this.cache)[99];
         ((byte[])this.cache)[68] = ((byte[])this.cache)[100];
         ((byte[])this.cache)[69] = ((byte[])this.cache)[101];
         ((byte[])this.cache)[70] = ((byte[])this.cache)[102];
         break;
      case 6:
         this.state = ComposeUtils.createState(false);
         break;
      case 8:
         this.state = new EntryStore();
         this.cache = new EntryStore();
         break;
      case 9:
         // The pending-node list that flushPending sorts and drains; its reusable buffer later
         // lives in cache.
         this.state = new ElementList(new LayoutNode2[16]);
         break;
      case 11:
         this.state = new HashMap();
         this.cache = new HashMap();
         break;
      case 12:
         this.state = new LinkedHashMap();
         this.cache = new LinkedHashMap();
         break;
      case 20:
         this.state = new BodyFactory((byte)21);
         this.cache = new SizedStore(16);
         break;
      case 21:
         this.state = new ElementList(new Reference[16]);
         this.cache = new ReferenceQueue();
         break;
      default:
         this.state = new SimpleHolder((byte)0);
      }
   }

   public StateHolder2(Object state, Object cache) {
      this.state = state;
      this.cache = cache;
   }

   public StateHolder2(Object accessor) {
      this((byte)6);
      this.cache = ComposeUtils.createState(accessor);
      ComposeUtils.createState(accessor);
   }

   public StateHolder2(SavedStateStore store) {
      this.state = store;
      // cache holds a second holder over the same store, whose own cache is null.
      this.cache = new StateHolder2(store, false);
   }

   public StateHolder2(RouteTable table) {
      // Both maps are copied, so later changes to the table's handlers or filters do not reach
      // this holder.
      this.state = new HashMap<>(table.handlers);
      this.cache = new HashMap<>(table.filters);
   }

   public StateHolder2(Activity activity) {
      this.state = activity;
      this.cache = new CloseHelper();
   }

   public StateHolder2(ZeroArgFunction supplier, TimeCounter ticker) {
      // A null ticker fails here at getClass; the supplier is not checked.
      ticker.getClass();
      this.state = supplier;
      this.cache = ticker;
   }

   public StateHolder2(Object state, boolean unused) {
      // Only state is stored; cache stays null.
      this.state = state;
   }

   public StateHolder2() {
   }
}
