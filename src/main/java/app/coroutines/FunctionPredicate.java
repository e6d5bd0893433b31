/*
 * Adapts a Kotlin Function1 to a java.util.function.Predicate, so a one-argument lambda returning
 * Boolean can be used where a Predicate is expected. The kind number picks the branch taken in
 * test: kinds 0 to 3 first check that the function is not null, and every other kind invokes it
 * directly. The and, or and negate combinators ignore kind and return the default compositions
 * from Predicate$_CC.
 */
package app.coroutines;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {

    /**
     * Selects the branch in test. Any value outside 0 to 6 falls to the default branch, which
     * behaves like kinds 4 to 6.
     */
    public final int kind;

    /**
     * The wrapped lambda. Its result must be a Boolean, since test casts it and unboxes it.
     */
    public final Function1 function;

    public FunctionPredicate(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * Every kind, including the default branch, returns the same default composition of this
     * predicate with other.
     */
    public final Predicate and(Predicate other) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$and(this, other);
            case 1:
                return Predicate$_CC.$default$and(this, other);
            case 2:
                return Predicate$_CC.$default$and(this, other);
            case 3:
                return Predicate$_CC.$default$and(this, other);
            case 4:
                return Predicate$_CC.$default$and(this, other);
            case 5:
                return Predicate$_CC.$default$and(this, other);
            case 6:
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate other) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$or(this, other);
            case 1:
                return Predicate$_CC.$default$or(this, other);
            case 2:
                return Predicate$_CC.$default$or(this, other);
            case 3:
                return Predicate$_CC.$default$or(this, other);
            case 4:
                return Predicate$_CC.$default$or(this, other);
            case 5:
                return Predicate$_CC.$default$or(this, other);
            case 6:
                return Predicate$_CC.$default$or(this, other);
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    /**
     * Kinds 0 to 3 throw NullPointerException naming $tmp0 when function is null, and the other
     * kinds reach invoke directly. A result that is not a Boolean fails at the cast, and a null
     * result fails at unboxing; for example, a lambda returning null gives NullPointerException.
     */
    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            case 4:
                return (Boolean) function1.invoke(obj);
            case 5:
                return (Boolean) function1.invoke(obj);
            case 6:
                return (Boolean) function1.invoke(obj);
            default:
                return (Boolean) function1.invoke(obj);
        }
    }
}
