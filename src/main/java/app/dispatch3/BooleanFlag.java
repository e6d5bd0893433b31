/*
 * Supplies one boolean flag through FlagSupplier: get() reads a Boolean held statically in the
 * measurement library and returns it boxed, through a shared singleton.
 */
package app.dispatch3;

import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.fa_2;

import java.util.List;

public final class BooleanFlag implements FlagSupplier {

    public static final BooleanFlag INSTANCE = new BooleanFlag();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        ((fa_2) ((ea_2) da_2.b.a.zza())).getClass();
        boolean bl = (Boolean) fa_2.a.b();
        return bl;
    }
}
