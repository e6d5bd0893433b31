/*
 * Finds every installed service that answers the android.speech.RecognitionService intent and
 * keeps their component names in services. It then saves a JSON array of the last dot-separated
 * part of each short class name to preferences under "services_tts". All of this happens in the
 * constructor. Equality, hashing and the string form depend only on the context.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.speech.SpeechRecognizer;

import com.google.gson.Gson;

import app.data.PrefsFactory;
import app.media.AppPreferences;

import collections.CollectionMappers;
import collections.CollectionsKt2;
import collections.EmptyList;

import lang.LazyImpl;

import runtime.Intrinsics;

import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpeechRecognizerManager {
    /**
     * Neither recognizer nor intent is set in the constructor.
     */
    public SpeechRecognizer recognizer;
    public final Context context;
    public Intent intent;
    public final LazyImpl prefsLazy;
    public List services;

    public SpeechRecognizerManager(Context context) {
        this.context = context;
        // Starts as the empty list and is replaced by the query result a few lines below.
        this.services = EmptyList.INSTANCE;
        this.prefsLazy = new LazyImpl(new PrefsFactory(this, 2));
        List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(new Intent("android.speech.RecognitionService"), 0);
        // Presized from the query result so one ComponentName per resolved service can be added.
        ArrayList arrayList = new ArrayList(CollectionMappers.sizeOf(queryIntentServices, 10));
        Iterator<ResolveInfo> it = queryIntentServices.iterator();
        while (it.hasNext()) {
            ServiceInfo serviceInfo = it.next().serviceInfo;
            arrayList.add(new ComponentName(serviceInfo.packageName, serviceInfo.name));
        }
        this.services = arrayList;
        // Save the last segment of each recognition service's class name as JSON
        AppPreferences preferences = (AppPreferences) this.prefsLazy.getValue();
        Gson gson = new Gson();
        ArrayList shortNames = new ArrayList(CollectionMappers.sizeOf(arrayList, 10));
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            String shortClassName = ((ComponentName) iterator.next()).getShortClassName();
            // For example, a short class name ".speech.RecService" splits on "." and keeps
            // "RecService".
            shortNames.add((String) CollectionsKt2.last(StringUtils.split(shortClassName, new String[]{"."}, 0, 6)));
        }
        String jsonString = gson.toJson(shortNames);
        preferences.getClass();
        // apply stores the value without waiting for the write to finish; an empty service list is
        // saved as an empty JSON array.
        preferences.prefs.edit().putString("services_tts", jsonString).apply();
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeechRecognizerManager)) {
            return false;
        }
        SpeechRecognizerManager speechRecognizerManager = (SpeechRecognizerManager) other;
        // Two managers are equal when their contexts are equal, whatever their services or
        // recognizer hold.
        return Intrinsics.areEqual(this.context, speechRecognizerManager.context);
    }


    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpeechRecognizerManager(context=");
        sb.append(this.context);
        sb.append(")");
        return sb.toString();
    }

}
