/*
 * ValueProvider that builds one event sender on demand from a stored factory, with caseIndex
 * choosing the payload encoding and the encoder or transform given to the factory. Every branch
 * uses the same log source name. Even cases 0, 2, 4 and 6 request "json", while odd cases 1, 3 and
 * 5 and every other value request "proto". ModelEventTransport uses 0 for its JSON sender and 1
 * for its proto sender, each wrapped in a LazyValue so get runs only when a sender is needed.
 */
package app.mlmodel;

import androidx.work.d0_2;
import com.google.android.gms.internal.ads.fb0;
import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.l90;
import com.google.android.gms.internal.ads.za0;

import converters.ProtoEventConverter;
import dispatch.EventSenderFactory;
import providers.ValueProvider;
import serializers.JsonEventSerializer;
import transforms.ProtoPayloadTransform;
import transport.PayloadEncoding;
import transport.SenderFactory;

public final class TransportProvider implements ValueProvider {

    public final int caseIndex;
    /**
     * Stored as SenderFactory but always set from an EventSenderFactory in the constructor, which
     * is why the casts in get hold.
     */
    public final SenderFactory eventFactory;

    public TransportProvider(EventSenderFactory eventFactory, int caseIndex) {
        this.caseIndex = caseIndex;
        this.eventFactory = eventFactory;
    }

    @Override
    public final Object get() {
        // Each call to get builds a new sender request; keeping a single sender relies on the
        // caller caching the result.
        int i = caseIndex;
        SenderFactory delegate = this.eventFactory;
        switch (i) {
            case 0: {
                PayloadEncoding jsonEncoding = new PayloadEncoding("json");
                za0 commonParamsEncoder = za0.b;
                return ((EventSenderFactory) delegate).getSender("FIREBASE_ML_SDK", jsonEncoding, commonParamsEncoder);
            }
            case 1: {
                PayloadEncoding protoEncoding = new PayloadEncoding("proto");
                ProtoPayloadTransform printReqEncoder = ProtoPayloadTransform.INSTANCE;
                return ((EventSenderFactory) delegate).getSender("FIREBASE_ML_SDK", protoEncoding, printReqEncoder);
            }
            case 2: {
                PayloadEncoding jsonEncoding = new PayloadEncoding("json");
                l90 cameraParamsEncoder = l90.c;
                return ((EventSenderFactory) delegate).getSender("FIREBASE_ML_SDK", jsonEncoding, cameraParamsEncoder);
            }
            case 3: {
                PayloadEncoding protoEncoding = new PayloadEncoding("proto");
                ProtoEventConverter resultVectorEncoder = ProtoEventConverter.INSTANCE;
                return ((EventSenderFactory) delegate).getSender("FIREBASE_ML_SDK", protoEncoding, resultVectorEncoder);
            }
            case 4: {
                PayloadEncoding jsonEncoding = new PayloadEncoding("json");
                JsonEventSerializer trustEncoder = JsonEventSerializer.INSTANCE;
                return ((EventSenderFactory) delegate).getSender("FIREBASE_ML_SDK", jsonEncoding, trustEncoder);
            }
            case 5: {
                PayloadEncoding protoEncoding = new PayloadEncoding("proto");
                ka0 captureParamsEncoder = ka0.b;
                return ((EventSenderFactory) delegate).getSender("FIREBASE_ML_SDK", protoEncoding, captureParamsEncoder);
            }
            case 6: {
                PayloadEncoding jsonEncoding = new PayloadEncoding("json");
                fb0 tokenEncoder = fb0.b;
                return ((EventSenderFactory) delegate).getSender("FIREBASE_ML_SDK", jsonEncoding, tokenEncoder);
            }
            // Any index outside 0 to 6, including negative values, lands here and gets a proto
            // sender with d0_2.z0.
            default: {
                PayloadEncoding protoEncoding = new PayloadEncoding("proto");
                d0_2 result24Encoder = d0_2.z0;
                return ((EventSenderFactory) delegate).getSender("FIREBASE_ML_SDK", protoEncoding, result24Encoder);
            }
        }
    }
}
