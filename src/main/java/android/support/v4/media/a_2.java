/*
 * Rebuilds parcelled objects of many unrelated types through one Parcelable.Creator, with the
 * field a, fixed at construction, choosing which type to build. createFromParcel and newArray
 * switch on that same value, so each kind pairs one read routine with its matching array type.
 * Most kinds pass the whole parcel to the type's own Parcel constructor. A few read primitives or
 * strings inline, so their read order must match the order the writing side used. Kind 1 converts
 * a platform MediaDescription into a MediaDescriptionCompat, using a b_2 as a temporary field bag.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.appcompat.widget.p0_2;
import androidx.recyclerview.widget.k1_2;
import androidx.recyclerview.widget.w_2;
import androidx.versionedparcelable.ParcelImpl;

import cache.ExtrasKey;

import consent.StringResources;

import entry.EntryState;

import index.ParceledIndex;

import java.util.LinkedHashMap;

import records.EntryRecord;
import records.SourceEntry;
import records.SourceGroup;
import records.SourceItem;
import records.SourceList;

import request.RequestResult;
import request.SenderRequest;

import results.ParceledResult;

import saved.RestoredState;

import valuestate.DoubleValueState;
import valuestate.FloatValueState;
import valuestate.IntValueState;
import valuestate.LongValueState;

import xo.c_2;

// One Parcelable.Creator shared by many types; the type it builds is chosen by a.
public final class a_2 implements Parcelable.Creator {

    /**
     * The kind is final, so one creator instance always builds the same type. Values 0 to 28 have
     * their own cases, and any other value, including a negative one, falls to the EntryRecord
     * default.
     */
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (a) {
            case 0: {
                // Case 0 and most of the cases below give the parcel to the target type, and that
                // type reads its own fields.
                return new MediaBrowserCompat$MediaItem(parcel);
            }
            case 1: {
                // The SDK level is read once here and used only for the media URI fallback further
                // down.
                int sdkInt = Build.VERSION.SDK_INT;
                // The framework description is unparcelled first, and a null result makes this
                // branch return null rather than a compat object.
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription != null) {
                    // Built with 9, b_2 skips all of its default assignments and leaves every slot
                    // null. Here it is only a field bag: a id, c title, d subtitle, e description,
                    // X icon bitmap and b icon URI.
                    b_2 builder = new b_2(9);
                    builder.a = mediaDescription.getMediaId();
                    builder.c = mediaDescription.getTitle();
                    builder.d = mediaDescription.getSubtitle();
                    builder.e = mediaDescription.getDescription();
                    builder.X = mediaDescription.getIconBitmap();
                    builder.b = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri uri = null;
                    if (extras != null) {
                        // The class loader is set before getParcelable so the Uri stored inside
                        // the extras bundle can be unmarshalled.
                        extras.setClassLoader(StringResources.class.getClassLoader());
                        uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    // If the extras hold exactly the flag key plus the URI (size 2 with the flag
                    // present), the whole bundle becomes null. Otherwise only those two keys are
                    // removed and the rest is kept. For example, URI, flag and one custom key give
                    // size 3, so the custom key survives.
                    if (uri != null) {
                        // Drop the extras that only carried the media URI.
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        } else {
                            extras = null;
                        }
                    }
                    builder.Z = extras;
                    // A URI found in the extras wins. Only when there is none, and the SDK is 23
                    // or higher, does it fall back to getMediaUri, so on older releases the media
                    // URI stays null.
                    if (uri != null) {
                        builder.Y = uri;
                    } else if (sdkInt >= 23) {
                        builder.Y = mediaDescription.getMediaUri();
                    }
                    // The slots are cast back and passed to the compat constructor. Extras go in
                    // before the media URI, the reverse of their Y and Z slot order.
                    String mediaId = (String) builder.a;
                    CharSequence title = (CharSequence) builder.c;
                    CharSequence subtitle = (CharSequence) builder.d;
                    CharSequence description = (CharSequence) builder.e;
                    Bitmap bitmap = (Bitmap) builder.X;
                    Uri iconUri = (Uri) builder.b;
                    Bundle bundle = (Bundle) builder.Z;
                    Uri mediaUri = (Uri) builder.Y;
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, bitmap, iconUri, bundle, mediaUri);
                    // Field y0 keeps the framework object the compat instance was built from.
                    mediaDescriptionCompat.y0 = mediaDescription;
                    return mediaDescriptionCompat;
                }
                return null;
            }
            case 2: {
                return new MediaMetadataCompat(parcel);
            }
            case 3: {
                // The style int is read before the float value, and this order has to mirror the
                // writer.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            }
            case 4: {
                return new MediaSessionCompat$QueueItem(parcel);
            }
            case 5: {
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            }
            case 6: {
                // Only one nested Parcelable is read, with a null class loader, and it is wrapped
                // in a Token.
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            }
            case 7: {
                return new ParcelableVolumeInfo(parcel);
            }
            case 8: {
                return new PlaybackStateCompat(parcel);
            }
            case 9: {
                return new ParceledResult(parcel);
            }
            case 10: {
                return new RequestResult(parcel);
            }
            case 11: {
                c_2.g(parcel, "inParcel");
                // Reads four values in a fixed order: an IntentSender, an Intent, then two ints.
                // The IntentSender result goes through c_2.d before the cast.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                c_2.d(readParcelable);
                return new SenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 12: {
                return new p0_2(parcel);
            }
            case 13: {
                // Cases 13 to 17 each read a single primitive of the matching width and wrap it.
                int value = parcel.readInt();
                return new ParceledIndex(value);
            }
            case 14: {
                double value = parcel.readDouble();
                return new DoubleValueState(value);
            }
            case 15: {
                float value = parcel.readFloat();
                return new FloatValueState(value);
            }
            case 16: {
                int value = parcel.readInt();
                return new IntValueState(value);
            }
            case 17: {
                long value = parcel.readLong();
                return new LongValueState(value);
            }
            case 18: {
                return new RestoredState(parcel);
            }
            case 19: {
                c_2.g(parcel, "inParcel");
                return new EntryState(parcel);
            }
            case 20: {
                return new w_2(parcel);
            }
            case 21: {
                return new androidx.recyclerview.widget.j1_2(parcel);
            }
            case 22: {
                return new k1_2(parcel);
            }
            case 23: {
                return new ParcelImpl(parcel);
            }
            case 24: {
                // Layout: a leading string, an int count, then count key/value string pairs, each
                // passed through c_2.d. LinkedHashMap keeps the pairs in parcel order, and a
                // duplicate key keeps its first position but takes the later value. A count of 0
                // gives an empty map, and a negative count makes the LinkedHashMap constructor
                // throw IllegalArgumentException.
                String readString = parcel.readString();
                c_2.d(readString);
                int readInt = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                for (int i = 0; i < readInt; i++) {
                    String key = parcel.readString();
                    c_2.d(key);
                    String value = parcel.readString();
                    c_2.d(value);
                    linkedHashMap.put(key, value);
                }
                return new ExtrasKey(readString, linkedHashMap);
            }
            case 25: {
                // Cases 25 to 28 share one pattern: c_2.g is called with the parcel and the label
                // "source", then the parcel is passed to the type.
                c_2.g(parcel, "source");
                return new SourceItem(parcel);
            }
            case 26: {
                c_2.g(parcel, "source");
                return new SourceGroup(parcel);
            }
            case 27: {
                c_2.g(parcel, "source");
                return new SourceEntry(parcel);
            }
            case 28: {
                c_2.g(parcel, "source");
                return new SourceList(parcel);
            }
            default: {
                // Reads three ints and then four strings in that order. The last three constructor
                // arguments are fixed to null, null and false rather than read.
                c_2.g(parcel, "parcel");
                return new EntryRecord(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // This switch must keep the same kind-to-type mapping as createFromParcel. If a case
        // number changes in one switch only, arrays no longer match the objects produced.
        switch (a) {
            case 0: {
                return new MediaBrowserCompat$MediaItem[i];
            }
            case 1: {
                return new MediaDescriptionCompat[i];
            }
            case 2: {
                return new MediaMetadataCompat[i];
            }
            case 3: {
                return new RatingCompat[i];
            }
            case 4: {
                return new MediaSessionCompat$QueueItem[i];
            }
            case 5: {
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            }
            case 6: {
                return new MediaSessionCompat$Token[i];
            }
            case 7: {
                return new ParcelableVolumeInfo[i];
            }
            case 8: {
                return new PlaybackStateCompat[i];
            }
            case 9: {
                return new ParceledResult[i];
            }
            case 10: {
                return new RequestResult[i];
            }
            case 11: {
                return new SenderRequest[i];
            }
            case 12: {
                return new p0_2[i];
            }
            case 13: {
                return new ParceledIndex[i];
            }
            case 14: {
                return new DoubleValueState[i];
            }
            case 15: {
                return new FloatValueState[i];
            }
            case 16: {
                return new IntValueState[i];
            }
            case 17: {
                return new LongValueState[i];
            }
            case 18: {
                return new RestoredState[i];
            }
            case 19: {
                return new EntryState[i];
            }
            case 20: {
                return new w_2[i];
            }
            case 21: {
                return new androidx.recyclerview.widget.j1_2[i];
            }
            case 22: {
                return new k1_2[i];
            }
            case 23: {
                return new ParcelImpl[i];
            }
            case 24: {
                return new ExtrasKey[i];
            }
            case 25: {
                return new SourceItem[i];
            }
            case 26: {
                return new SourceGroup[i];
            }
            case 27: {
                return new SourceEntry[i];
            }
            case 28: {
                return new SourceList[i];
            }
            default: {
                // The default array type matches the default branch of createFromParcel, so
                // unlisted kinds stay consistent.
                return new EntryRecord[i];
            }
        }
    }
}
