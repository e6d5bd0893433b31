/*
 * Writes a LanguagePair as two fields through an ObjectEncoderContext. The static initializer
 * builds sourceLanguageField and targetLanguageField with buildField, each from an mt0 created
 * with 20 whose b is 1 and 2. encode then adds the source value before the target.
 */
package app.auth3;

import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import com.google.android.gms.internal.ads.mt0;
import java.io.IOException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;

public final class LanguagePairEncoder implements ObjectEncoder {
	public static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();
	public static final ValueEncoder sourceLanguageField;
	public static final ValueEncoder targetLanguageField;

	static {
		FieldDescriptor sourceLanguageDescriptor = new FieldDescriptor("sourceLanguage");
		mt0 sourceLanguageTag = new mt0(20);
		sourceLanguageTag.b = 1;
		sourceLanguageField = DataEncoderUtils.buildField(sourceLanguageTag, sourceLanguageDescriptor);
		FieldDescriptor targetLanguageDescriptor = new FieldDescriptor("targetLanguage");
		mt0 targetLanguageTag = new mt0(20);
		targetLanguageTag.b = 2;
		targetLanguageField = DataEncoderUtils.buildField(targetLanguageTag, targetLanguageDescriptor);
	}

	@Override
	public final void encode(Object value, Object context) throws IOException {
		// A value that is not a LanguagePair throws ClassCastException here, before anything is
		// added to the context.
		LanguagePair languagePair = (LanguagePair) value;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		objectEncoderContext.add(sourceLanguageField, languagePair.sourceLanguage);
		objectEncoderContext.add(targetLanguageField, languagePair.targetLanguage);
	}
}
