/*
 * Collects stateless static helpers for Compose-style layout code. They map small 1-based integer
 * codes to constant names, convert codes strictly, build weight modifiers, wrap intrinsic
 * measurement, add items to lazy list and grid scopes, open composer groups and join strings.
 * Every name mapper returns the literal string "null" for an unmatched code rather than a null
 * reference. The most involved helper is the modifier-local lookup. It walks matching nodes in the
 * caller's layout node and then in each following layout node, returning the first provider's
 * value for the key or else the key's default.
 */
package helpers;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.LayoutNode;

import collection.NodeVector;
import app.ui.lockscreen.ComposableLambda;
import constraints.ViewFinder;
import core.NodeUtils;
import functions.ComposableFunction1;
import app.ui3.LayoutKey;
import app.ui.screens.DispatchLambda;
import lambdas.ItemKeyHolder;
import app.ui.compose.AlignmentHolder;
import layout.AlignmentMode;
import layout.ComposeCalls;
import app.ui.compose.SwipeToDismissScope;
import lazygrid.ContentItem;
import lazygrid.ContentScope;
import lazygrid.ContentScopeImpl;
import lazylist.LazyItem;
import lazylist.LazyItemContent;
import app.feature.notebook.LazyListScope;
import lazylist.LazyListScopeImpl;
import measure.CompositionResult;
import measure.IntrinsicMeasurable;
import measure.IntrinsicRequest;
import measure.MeasureContext;
import measure.MeasureScope;
import messages.Checks;
import modifier.Modifier;
import modifier.ModifierNode;
import modifier.ShapeHolder;
import modifierlocal.ModifierLocalKey;
import modifierlocal.ModifierLocalNode;
import node.ComposeNodes;
import node.DelegatingNode;
import node.IntrinsicAxis;
import node.IntrinsicSize;
import node.MeasureBlock;
import node.NodeState;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import updater.ComposeHelper;

/**
 * Declared abstract and holding only static methods, so it is used without instances.
 */
public abstract class LayoutHelpers {
   /**
    * Codes 1 to 7 give layer type names, e.g. 3 gives "IMAGE". Zero, negatives and codes above 7
    * give the four-letter string "null".
    */
   public static String layerTypeName(int value) {
      if (value == 1) {
         return "PRE_COMP";
      } else if (value == 2) {
         return "SOLID";
      } else if (value == 3) {
         return "IMAGE";
      } else if (value == 4) {
         return "NULL";
      } else if (value == 5) {
         return "SHAPE";
      } else if (value == 6) {
         return "TEXT";
      } else {
         return value == 7 ? "UNKNOWN" : "null";
      }
   }

   /**
    * Codes 1 to 6 give encoder state names, e.g. 5 gives "ERROR_ENCODER"; any other code gives
    * "null".
    */
   public static String encoderStateName(int value) {
      if (value == 1) {
         return "INITIALIZING";
      } else if (value == 2) {
         return "IDLING";
      } else if (value == 3) {
         return "DISABLED";
      } else if (value == 4) {
         return "ENABLED";
      } else if (value == 5) {
         return "ERROR_ENCODER";
      } else {
         return value == 6 ? "ERROR_SOURCE" : "null";
      }
   }

   /**
    * Only 1 and 2 are named; every other code falls through to "null".
    */
   public static String activeStateName(int value) {
      if (value == 1) {
         return "ACTIVE";
      } else {
         return value == 2 ? "INACTIVE" : "null";
      }
   }

   /**
    * Codes 1 to 5 give lifecycle names in order, e.g. 4 gives "READY".
    */
   public static String initStateName(int value) {
      if (value == 1) {
         return "NOT_INITIALIZED";
      } else if (value == 2) {
         return "INITIALIZING";
      } else if (value == 3) {
         return "PENDING_RELEASE";
      } else if (value == 4) {
         return "READY";
      } else {
         return value == 5 ? "RELEASED" : "null";
      }
   }

   /**
    * Delegates to the scope, always passing true as the third argument.
    */
   public static Modifier applyWeightModifier(SwipeToDismissScope scope, Modifier modifier, float weight) {
      return scope.applyWeight(modifier, weight, true);
   }

   /**
    * Zero, negative and NaN weights all fail the comparison and throw IllegalArgumentException,
    * with a message that includes the rejected weight. For example, addWeight(m, 2f) returns m
    * followed by a weight element of 2.0.
    */
   public static Modifier addWeight(Modifier modifier, float weight) {
      boolean positive = (weight > 0.0);
      if (!positive) {
         String message = Checks.buildMessage("invalid weight ", weight, "; must be greater than zero");
         throw new IllegalArgumentException(message.toString());
      } else {
         // Only positive infinity exceeds Float.MAX_VALUE, so this caps an infinite weight at the
         // largest finite float.
         if (weight > Float.MAX_VALUE) {
            weight = Float.MAX_VALUE;
         }

         // The element is appended after the existing chain with its boolean flag set to true.
         return modifier.then(new LayoutWeightElement(weight, true));
      }
   }

   // Walks up through the ancestor nodes looking for one that provides the key; falls back to the key's default.
   public static Object findModifierLocal(ModifierLocalNode localNode, ModifierLocalKey key) {
      // The attached flag is read once from the backing node, before any traversal.
      ModifierNode modifierNode = ((ModifierNode) localNode).self;
      boolean attached = modifierNode.attached;
      // A node that is not attached is rejected here, before any walking starts.
      if (!attached) {
         throw new IllegalArgumentException("ModifierLocal accessed from an unattached node".toString());
      }
      if (!attached) {
         throw new IllegalStateException("visitAncestors called on an unattached node".toString());
      }
      // The search begins at the node linked as child and follows child links, so the starting
      // node itself is never tested as a provider.
      ModifierNode current = modifierNode.child;
      // Each pass of the outer loop covers one layout node's chain; the first is the one that owns
      // the local node.
      LayoutNode layoutNode = NodeUtils.findCoordinator(localNode);
      while (layoutNode != null) {
         // A whole chain is skipped when the aggregate mask lacks bit 0x20. Inside a chain, only
         // nodes whose kindSet has that bit are examined.
         if ((layoutNode.M0.tail.aggregateMask & 0x20) != 0) {
            for (; current != null; current = current.child) {
               if ((current.kindSet & 0x20) != 0) {
                  ModifierNode next = current;
                  NodeVector stack = null;
                  // The value in next is the node under examination, and stack holds pending
                  // delegates when a delegating node has several matches.
                  while (next != null) {
                     if (next instanceof ModifierLocalNode) {
                        ModifierLocalNode provider = (ModifierLocalNode) next;
                        // The first provider whose map contains the key wins, even if the stored
                        // value is null, because contains is tested rather than a non-null get.
                        if (provider.getLocalMap().contains(key)) {
                           return provider.getLocalMap().get(key);
                        }
                     } else if ((next.kindSet & 0x20) != 0 && next instanceof DelegatingNode) {
                        ModifierNode child = ((DelegatingNode) next).delegate;
                        int count = 0;
                        // Given delegates A (match), B (no match) and C (match), A first becomes
                        // next. When C arrives as the second match, A is pushed, next is cleared
                        // and C is pushed. Both are then popped from the stack.
                        for (; child != null; child = child.next) {
                           if ((child.kindSet & 0x20) != 0) {
                              if (++count == 1) {
                                 next = child;
                              } else {
                                 if (stack == null) {
                                    // The stack is created only when a second matching delegate
                                    // appears.
                                    stack = new NodeVector(new ModifierNode[16]);
                                 }
                                 if (next != null) {
                                    stack.add(next);
                                    next = null;
                                 }
                                 stack.add(child);
                              }
                           }
                        }
                        // A single matching delegate is visited directly instead of going through the stack.
                        if (count == 1) {
                           continue;
                        }
                     }
                     // Reached after a provider without the key, a non-matching node or a
                     // delegating node with zero or several matches. The inner walk ends once
                     // popNext yields null.
                     next = NodeUtils.popNext(stack);
                  }
               }
            }
         }
         // The walk moves to the layout node returned by q() and restarts at the head of its M0.
         // It stops when no layout node or M0 remains.
         layoutNode = layoutNode.q();
         if (layoutNode != null) {
            NodeState nodeState = layoutNode.M0;
            if (nodeState != null) {
               current = nodeState.head;
               continue;
            }
         }
         current = null;
      }
      // Reached only when no visited provider holds the key; the factory is invoked again on every
      // such miss.
      return key.defaultFactory.invoke();
   }

   /**
    * The four intrinsic helpers differ only in Min or Max and in axis. The height variants pack
    * the given width into the first constraint slot, and the width variants pack the given height
    * into the second. Each measures with a context carrying the scope's layout direction and
    * returns the matching dimension of the result.
    */
   public static int maxIntrinsicHeight(MeasureBlock block, MeasureScope measure, IntrinsicMeasurable measurable, int w) {
      IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicSize.Max, IntrinsicAxis.Height, 1);
      long constraints = ViewFinder.packConstraints(w, 0, 13);
      return block.measure(new MeasureContext(measure, measure.getLayoutDirection()), request, constraints).getHeight();
   }

   public static int maxIntrinsicWidth(MeasureBlock block, MeasureScope measure, IntrinsicMeasurable measurable, int h) {
      IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicSize.Max, IntrinsicAxis.Width, 1);
      long constraints = ViewFinder.packConstraints(0, h, 7);
      return block.measure(new MeasureContext(measure, measure.getLayoutDirection()), request, constraints).getWidth();
   }

   public static int minIntrinsicHeight(MeasureBlock block, MeasureScope measure, IntrinsicMeasurable measurable, int w) {
      IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicSize.Min, IntrinsicAxis.Height, 1);
      long constraints = ViewFinder.packConstraints(w, 0, 13);
      return block.measure(new MeasureContext(measure, measure.getLayoutDirection()), request, constraints).getHeight();
   }

   public static int minIntrinsicWidth(MeasureBlock block, MeasureScope measure, IntrinsicMeasurable measurable, int h) {
      IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicSize.Min, IntrinsicAxis.Width, 1);
      long constraints = ViewFinder.packConstraints(0, h, 7);
      return block.measure(new MeasureContext(measure, measure.getLayoutDirection()), request, constraints).getWidth();
   }

   /**
    * Returns 1 to 4 unchanged. Any other value executes throw null, which raises a
    * NullPointerException.
    */
   public static int checkedEnumValue(int value) {
      if (value == 1) {
         return 1;
      } else if (value == 2) {
         return 2;
      } else if (value == 3) {
         return 3;
      } else if (value == 4) {
         return 4;
      } else {
         throw null;
      }
   }

   /**
    * Codes 1 to 3 give false and codes 4 and 5 give true; anything else raises a
    * NullPointerException.
    */
   public static boolean toBooleanFlag(int value) {
      if (value == 1) {
         return false;
      } else if (value == 2) {
         return false;
      } else if (value == 3) {
         return false;
      } else if (value == 4) {
         return true;
      } else if (value == 5) {
         return true;
      } else {
         throw null;
      }
   }

   /**
    * Equivalent to value minus one for codes 1 to 5, e.g. 3 gives 2L; other codes raise a
    * NullPointerException.
    */
   public static long toLongValue(int value) {
      if (value == 1) {
         return 0L;
      } else if (value == 2) {
         return 1L;
      } else if (value == 3) {
         return 2L;
      } else if (value == 4) {
         return 3L;
      } else if (value == 5) {
         return 4L;
      } else {
         throw null;
      }
   }

   /**
    * Only 1 and 2 pass through; every other value raises a NullPointerException.
    */
   public static int toSmallInt(int value) {
      if (value == 1) {
         return 1;
      } else if (value == 2) {
         return 2;
      } else {
         throw null;
      }
   }

   /**
    * When bit 0 of defaults is set, the supplied key is discarded as if omitted. For example,
    * defaults=1 with key 5 adds an unkeyed item.
    */
   public static void emitWithOptionalKey(LazyListScope scope, Integer key, ComposableLambda content, int defaults) {
      if ((defaults & 1) != 0) {
         key = null;
      }

      LazyListScopeImpl impl = (LazyListScopeImpl) scope;
      // A null key produces no key holder at all, while the content-type holder is always created,
      // with a null value and tag 2.
      ItemKeyHolder itemKeyHolder = key != null ? new ItemKeyHolder(key, 1) : null;
      ItemKeyHolder typeHolder = new ItemKeyHolder(null, 2);
      LazyItemContent itemContent = new LazyItemContent(content, 0);
      ComposableLambda lambda = new ComposableLambda(-1010194746, itemContent, true);
      LazyItem item = new LazyItem(itemKeyHolder, typeHolder, lambda);
      // Exactly one item is appended to the scope's intervals per call.
      impl.intervals.addItem(1, item);
   }

   /**
    * The grid counterpart always adds one unkeyed item, with a fixed dispatch, a type holder
    * tagged 4 and content tagged 1.
    */
   public static void emitWithDefaultFlags(ContentScope scope, ComposableLambda content) {
      ContentScopeImpl impl = (ContentScopeImpl) scope;
      DispatchLambda dispatch = DispatchLambda.dispatch21;
      ItemKeyHolder typeHolder = new ItemKeyHolder(null, 4);
      LazyItemContent itemContent = new LazyItemContent(content, 1);
      ComposableLambda lambda = new ComposableLambda(-34608120, itemContent, true);
      ContentItem item = new ContentItem(null, dispatch, typeHolder, lambda);
      impl.intervals.addItem(1, item);
   }

   /**
    * Bit value 2 in defaults drops the content type, and bit value 4 selects
    * AlignmentMode.DEFAULT, otherwise the mode is null. For example, defaults=6 gives a null type
    * and DEFAULT.
    */
   public static void emitScoped(LazyListScope scope, int count, ComposableFunction1 contentType, ComposableLambda itemContent, int defaults) {
      ComposableFunction1 resolvedType = (defaults & 2) != 0 ? null : contentType;
      AlignmentMode mode = (defaults & 4) != 0 ? AlignmentMode.DEFAULT : null;
      ((LazyListScopeImpl) scope).addRangeItems(count, resolvedType, mode, itemContent);
   }

   /**
    * Passes the int through as the first argument with null for the next two arguments and
    * AlignmentMode.ALL.
    */
   public static void emitIndexed(ContentScope scope, int index, ComposableLambda content) {
      AlignmentMode mode = AlignmentMode.ALL;
      ((ContentScopeImpl) scope).addContent(index, null, null, mode, content);
   }

   /**
    * Multiplication runs before the integer division, so truncation happens once. For example, (3,
    * 10, 4, 1) gives 30/4=7, plus 1, which is 8. A max of zero throws ArithmeticException, and a
    * large product can overflow int.
    */
   public static int scaleAndOffset(int value, int w, int max, int offset) {
      return value * w / max + offset;
   }

   /**
    * Group key1 is opened before composing and key2 after it, and both groups are still open when
    * this returns.
    */
   public static CompositionResult createLayoutWithGroups(ComposerImpl groupComposer, int key1, AlignmentHolder alignmentHolder, ShapeHolder shapeHolder, ComposerImpl composer, int key2) {
      groupComposer.startGroup(key1);
      CompositionResult result = ComposeCalls.compose(alignmentHolder, shapeHolder, composer);
      groupComposer.startGroup(key2);
      return result;
   }

   /**
    * For example, ("x", 5, ' ') gives "x5 ".
    */
   public static String concatWithChar(String prefix, int other, char space) {
      return new StringBuilder(prefix).append(other).append(space).toString();
   }

   /**
    * Appends int, string and int in that order, e.g. ("a", 1, "b", 2) gives "a1b2".
    */
   public static String concatMixed(String prefix, int div, String sub1, int secret) {
      return new StringBuilder(prefix).append(div).append(sub1).append(secret).toString();
   }

   public static String concatThree(String prefix, String sub1, String sub2) {
      return new StringBuilder(prefix).append(sub1).append(sub2).toString();
   }

   /**
    * Returns the builder rather than a String, so the caller can keep appending.
    */
   public static StringBuilder concatTwo(String prefix, String suffix) {
      return new StringBuilder().append(prefix).append(suffix);
   }

   /**
    * Binds the result into the first slot and the context into the second slot, each through its
    * own composer, then returns the key of the pair slot.
    */
   public static LayoutKey bindPair(ComposerImpl composer, CompositionResult compositionResult, ComposerImpl contextComposer, CompositionContext context) {
      ComposeHelper.bind(composer, compositionResult, ComposeNodes.firstSlot());
      ComposeHelper.bind(contextComposer, context, ComposeNodes.secondSlot());
      return ComposeNodes.pairSlot();
   }

   /**
    * Codes 1 to 12 give value type names, e.g. 9 gives "GEO_POINT_VALUE"; any other code gives
    * "null".
    */
   public static String valueTypeName(int value) {
      if (value == 1) {
         return "NULL_VALUE";
      } else if (value == 2) {
         return "BOOLEAN_VALUE";
      } else if (value == 3) {
         return "INTEGER_VALUE";
      } else if (value == 4) {
         return "DOUBLE_VALUE";
      } else if (value == 5) {
         return "TIMESTAMP_VALUE";
      } else if (value == 6) {
         return "STRING_VALUE";
      } else if (value == 7) {
         return "BYTES_VALUE";
      } else if (value == 8) {
         return "REFERENCE_VALUE";
      } else if (value == 9) {
         return "GEO_POINT_VALUE";
      } else if (value == 10) {
         return "ARRAY_VALUE";
      } else if (value == 11) {
         return "MAP_VALUE";
      } else {
         return value == 12 ? "VALUETYPE_NOT_SET" : "null";
      }
   }

   /**
    * Codes 1 to 5 give measure and layout pass names, with 5 giving "Idle".
    */
   public static String measurePassName(int value) {
      if (value == 1) {
         return "Measuring";
      } else if (value == 2) {
         return "LookaheadMeasuring";
      } else if (value == 3) {
         return "LayingOut";
      } else if (value == 4) {
         return "LookaheadLayingOut";
      } else {
         return value == 5 ? "Idle" : "null";
      }
   }

   /**
    * Codes 1 to 5 give path operation names, e.g. 3 gives "SUBTRACT".
    */
   public static String pathOperationName(int value) {
      if (value == 1) {
         return "MERGE";
      } else if (value == 2) {
         return "ADD";
      } else if (value == 3) {
         return "SUBTRACT";
      } else if (value == 4) {
         return "INTERSECT";
      } else {
         return value == 5 ? "EXCLUDE_INTERSECTIONS" : "null";
      }
   }

   /**
    * Only 1 and 2 are named.
    */
   public static String orientationName(int value) {
      if (value == 1) {
         return "Horizontal";
      } else {
         return value == 2 ? "Vertical" : "null";
      }
   }

   /**
    * Only 1 ("Wrap") and 2 ("Expand") are named.
    */
   public static String overflowName(int value) {
      if (value == 1) {
         return "Wrap";
      } else {
         return value == 2 ? "Expand" : "null";
      }
   }

   /**
    * Codes 1 to 8 give names, e.g. 4 gives "LEFT". Code 1 gives "UNKNOWN", which is distinct from
    * the "null" returned for unmatched codes.
    */
   public static String alignmentName(int value) {
      if (value == 1) {
         return "UNKNOWN";
      } else if (value == 2) {
         return "HORIZONTAL_DIMENSION";
      } else if (value == 3) {
         return "VERTICAL_DIMENSION";
      } else if (value == 4) {
         return "LEFT";
      } else if (value == 5) {
         return "RIGHT";
      } else if (value == 6) {
         return "TOP";
      } else if (value == 7) {
         return "BOTTOM";
      } else {
         return value == 8 ? "BASELINE" : "null";
      }
   }
}
