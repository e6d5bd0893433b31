/*
 * Coroutine body that splits plainText into plain and tagged TextSegment entries wherever a tag
 * occurs in text, then builds an s3 annotated value from those segments and publishes it to
 * output. Each tag becomes a TagMatch that holds its match ranges. All ranges are merged, walked
 * in order and cut out of plainText, and each tagged piece carries an annotation, a style from
 * theme and an ActionLambda bound to its TagMatch. The body runs straight through with no
 * suspension point, and when text is empty output is left unchanged.
 */
package app.cards;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

import app.coroutines.ComposeLambdas;
import app.ui2.ActionLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HighlightParser extends SuspendLambda implements Function2 {

    public Object scope;

    public final String text;
    public final List tags;
    public final String plainText;
    public final e2.c1_2 output;
    public final List segments;
    public final s3.w_2 theme;

    public HighlightParser(String text, List tags, String plainText, e2.c1_2 output, List segments, s3.w_2 theme, Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.tags = tags;
        this.plainText = plainText;
        this.output = output;
        this.segments = segments;
        this.theme = theme;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HighlightParser parser = new HighlightParser(text, tags, plainText, output, segments, theme, continuation);
        parser.scope = obj;
        return parser;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // Each invocation builds a fresh copy carrying the scope and runs the body synchronously,
        // returning Unit.
        HighlightParser parser = (HighlightParser) create((CoroutineScope) object, (Continuation) object1);
        Unit unit = Unit.INSTANCE;
        parser.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        String input = text;
        int start = 0;
        if (input.length() > 0) {
            List tagList = tags;
            s3.e_2 annotated;
            // With no tags, the whole plainText is published as one s3.e_2 and no matching runs.
            if (tagList.isEmpty()) {
                annotated = new s3.e_2(plainText, null, 6);
            } else {
                Iterable iterable = (Iterable) tagList;
                ArrayList matches = new ArrayList<>(ep.p_2.r(iterable, 10));
                for (String tag : (Iterable<String>) iterable) {
                    // Tags pass through yp.l_2.W and are lowercased with Locale.ROOT, so the
                    // result does not depend on the device locale.
                    String lower = yp.l_2.W(tag).toString().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    matches.add(new TagMatch(lower));
                }
                int index = 0;
                int failed = 0;
                for (Object item : matches) {
                    int next = index + 1;
                    if (index < 0) {
                        re.c0_2.q();
                        throw null;
                    }
                    TagMatch match = (TagMatch) item;
                    String tag = match.tag;
                    List ranges = match.ranges;
                    // Only tags that yp.l_2.s finds in text get their ranges cleared and refilled
                    // from a yp.g_2 built from the tag and mapped through MATCH_RANGE.
                    if (yp.l_2.s(input, tag, 0, false, 6) != -1) {
                        try {
                            if (!((Collection) ranges).isEmpty()) {
                                ranges.clear();
                            }
                            Collection collection = (Collection) ranges;
                            xp.l_2 found = yp.g_2.b(new yp.g_2(match.tag), input);
                            ComposeLambdas toRange = ComposeLambdas.MATCH_RANGE;
                            ep.r_2.x(collection, new xp.l_2(found, toRange, 1));
                        } catch (IndexOutOfBoundsException | PatternSyntaxException e) {
                            failed = 1;
                        }
                    }
                    index = next;
                }

                ArrayList rangeLists = new ArrayList<>(ep.p_2.r(matches, 10));
                for (TagMatch match : (ArrayList<TagMatch>) matches) {
                    rangeLists.add(match.ranges);
                }
                // The per-tag range lists are combined through ep.p_2.t, ep.s_2.D and ep.s_2.Z
                // with l3.m_2(15); the walk below takes the ranges in the order this returns.
                List sortedRanges = ep.s_2.Z((Iterable) ep.s_2.D(ep.p_2.t(rangeLists)), new l3.m_2(15));
                boolean hasRanges = !((Collection) sortedRanges).isEmpty();
                List segmentList = segments;
                TextSegment segment;
                if (hasRanges && failed == 0) {
                    Iterator iterator = ((Iterable) sortedRanges).iterator();
                    while (iterator.hasNext()) {
                        vp.e_2 range = (vp.g_2) iterator.next();
                        // The owning TagMatch is the first one, in tag order, whose ranges contain
                        // this range; a range with no owner is skipped.
                        Iterator matchIterator = matches.iterator();
                        Object found;
                        do {
                            if (!matchIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = matchIterator.next();
                        } while (!((TagMatch) found).ranges.contains(range));
                        TagMatch owner = (TagMatch) found;
                        if (owner != null) {
                            // Indices found in text are applied to plainText, so the two strings
                            // must line up position for position. Example: plainText "see cat"
                            // with range a=4, b=6 emits plain "see ", then "cat" tagged cat_tag,
                            // and start becomes 7.
                            int first = range.a;
                            if (first > start) {
                                String before = plainText.substring(start, first);
                                Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                                segmentList.add(new TextSegment(before, null, null, null));
                            }
                            // range.b is inclusive, so the next plain piece starts one past it.
                            start = range.b + 1;
                            String word = plainText.substring(range.a, start);
                            Intrinsics.checkNotNullExpressionValue(word, "substring(...)");
                            String tagName = word.concat("_tag");
                            ActionLambda action = new ActionLambda(owner, 7);
                            segmentList.add(new TextSegment(word, tagName, word, action));
                        }
                    }
                    // Text after the last tag is added only when yp.l_2.o(text) is at least start.
                    if (yp.l_2.o(input) >= start) {
                        String rest = plainText.substring(start);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        segment = new TextSegment(rest, null, null, null);
                        segmentList.add(segment);
                    }
                } else {
                    // segments is appended to and never cleared here, so entries from earlier runs
                    // stay ahead of these.
                    segment = new TextSegment(plainText, null, null, null);
                    segmentList.add(segment);
                }
                s3.c_2 builder = new s3.c_2();
                for (TextSegment item : (List<TextSegment>) segmentList) {
                    String tagName = item.tag;
                    String content = item.text;
                    // Only segments that have both a tag and an annotation get the annotated
                    // treatment; all others go straight to builder.c.
                    if (tagName != null) {
                        String annotation = item.annotation;
                        if (annotation != null) {
                            // The s3.b_2 record takes its start from builder.a.length(), read
                            // before c(content) is called, and is stored in both builder.e and
                            // builder.d.
                            int position = builder.a.length();
                            s3.b_2 annotationRange = new s3.b_2(annotation, position, 0, tagName, 4);
                            ArrayList annotationRanges = builder.e;
                            annotationRanges.add(annotationRange);
                            builder.d.add(annotationRange);
                            annotationRanges.size();
                            int styleIndex = builder.g(theme);
                            // f(styleIndex) sits in finally so the index returned by g(theme) is
                            // always passed back, even if c(content) throws; e() follows only on
                            // normal completion.
                            try {
                                builder.c(content);
                            } finally {
                                builder.f(styleIndex);
                            }
                            builder.e();
                            continue;
                        }
                    }
                    builder.c(content);
                }
                annotated = builder.h();
            }
            // output is written once per run, and only on the non-empty-text path.
            output.setValue(annotated);
        }
        return Unit.INSTANCE;
    }
}
