/*
 * Holds one ConfigEntry taken from a ContextProvider and gives it value semantics, so two holders
 * are equal and hash alike when their entries are equal.
 */
package app.auth3;

import app.core.AppUtils;

import java.util.Arrays;

public final class ConfigHolder {
    public final ConfigEntry entity;

    public ConfigHolder(ContextProvider mVFactory) {
        // The cast requires the provider's entry to be a ConfigEntry; any other type throws
        // ClassCastException here.
        this.entity = (ConfigEntry) mVFactory.entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigHolder)) {
            return false;
        }
        ConfigHolder configHolder = (ConfigHolder) obj;
        if (AppUtils.areEqual(this.entity, configHolder.entity) && AppUtils.areEqual((Object) null, (Object) null) && AppUtils.areEqual((Object) null, (Object) null) && AppUtils.areEqual((Object) null, (Object) null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four-slot shape that equals compares, so equal holders always get equal
        // hash codes.
        return Arrays.hashCode(new Object[]{this.entity, null, null, null});
    }
}
