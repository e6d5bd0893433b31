/*
 * Holds shared singleton operators, a no-op action and a default scheduler as constants, alongside
 * factory methods that return l0_2. fromSupplier wraps a non-null Supplier in a new l0_2 built
 * with the second argument 0.
 */
package app.core;

import androidx.recyclerview.widget.l0_2;
import androidx.work.d0_2;
import composer.ComposerEmpty;
import mappers.MapperOperator;
import observables.CountOperator;
import operators.DiskCacheFactory;
import operators.IntOperator;
import streams.CapacityOperator;
import streams.EmptyOperator;
import suppliers.Supplier;

public abstract class ObservableFactories {
    public static final EmptyOperator EMPTY_OPERATOR = new EmptyOperator();
    public static final CapacityOperator ZERO_CAPACITY_OPERATOR = new CapacityOperator(0);
    /**
     * IntOperator is built twice, with the arguments 1 and 2, giving two distinct shared
     * constants. DiskCacheFactory, built with 1 here, is also built with 2 in Preconditions.
     */
    public static final IntOperator ALWAYS_TRUE_OPERATOR = new IntOperator(1);
    public static final DiskCacheFactory IDENTITY_OPERATOR = new DiskCacheFactory(1);
    public static final ComposerEmpty NO_OP_ACTION = new ComposerEmpty();
    public static final IntOperator ONE_ARG_OPERATOR = new IntOperator(2);
    public static final d0_2 DEFAULT_SCHEDULER = new d0_2();
    public static final CountOperator NEVER_OPERATOR = new CountOperator(1);
    public static final MapperOperator MAPPER_OPERATOR = new MapperOperator(22);

    public static l0_2 empty() {
        throw new NullPointerException("f is null");
    }

    public static l0_2 error() {
        throw new NullPointerException("f is null");
    }

    public static l0_2 fromSupplier(Supplier supplier) {
        // A null supplier is rejected immediately with the "f is null" message, so the failure
        // surfaces where the l0_2 is created.
        if (supplier == null) {
            throw new NullPointerException("f is null");
        }
        return new l0_2(supplier, 0);
    }

    public static l0_2 never() {
        throw new NullPointerException("f is null");
    }
}
