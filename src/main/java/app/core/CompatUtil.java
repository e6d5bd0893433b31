/*
 * Mixes three unrelated groups of static helpers. DisplayText and TextField are composables that
 * follow the restart-group protocol: they compute dirty bits from the caller's changed mask and
 * the defaults mask, skip when nothing changed, otherwise emit UI, and then register a restart
 * object that re-invokes them with the same arguments. The feature checks query the PackageManager
 * and cache each answer in a static Boolean shared by all later calls, and isWearDevice builds on
 * hasCnGoogleFeature. combineSelectors merges values looked up in a map, and parseSeiMessages
 * walks SEI payloads and hands the qualifying ones to parseCaptionData.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.internal.ads.tv0;
import com.google.android.gms.internal.ads.vz0;

import java.util.Map;

import app.coroutines.MultiActionCallback;
import app.compat.MiscHelpers;
import app.dispatch.BorderStroke;
import app.ui.compose.BoxMeasurer;
import app.cards.TextFieldContentLambda;
import color.ColorConstants;
import composables.BuilderFinisher;
import composables.ClipboardManager2;
import factory.LayoutNodeFactory;
import functions.ComposableFunction1;
import functions.Function0;
import graphics.ImageVectorCache;
import helpers.ComposeHelper;
import intrinsics.Intrinsics;
import lambdas.ContentLambda;
import layout.CompositionResult;
import app.ui3.ColorScheme;
import app.ui3.ColorSchemeLocal;
import app.ui3.LayoutKey;
import app.ui3.TextComposables;
import material.TextFieldRestarter;
import modifier.Modifier;
import modifier.ModifierCompanion;
import nodes.ComposeNodes;
import nodes.ComposeNodesCompanion;
import platform.LocalUriHandler;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalValueMap;
import runtime.NodeUpdater;
import runtime.ScopeUpdateHolder;
import scopes.RestartLambda;
import screens.CommunityScreen;
import shape.CornerShape;
import shape.Shapes;
import app.mlmodel.AppTheme;
import app.mlmodel.EditIcon;
import s3.TextStyle;
import ui.theme.SpacingKt;
import app.ui.common.Dimens;

public abstract class CompatUtil
{
	/**
	 * Lazily filled cache of the watch hardware feature. Null means it has not been queried yet,
	 * and the code here never resets it once it is set.
	 */
	public static Boolean watchFeature = null;
	/**
	 * Cache for hasCnGoogleFeature, which isWearDevice also reads through that method.
	 */
	public static Boolean cnFeature = null;
	/**
	 * Cache for hasServicesUpdater; it holds the AND of its two feature checks.
	 */
	public static Boolean servicesUpdaterFeature = null;
	public static Boolean cachedFlagOne = null;
	public static Boolean cachedFlagTwo = null;
	public static Boolean cachedFlagThree = null;
	/**
	 * Draws str, or an empty string when str is null, inside a box node. Defaults bit 0 only sets
	 * str's dirty code to 6, and defaults bit 1 replaces function0 with null; both str and
	 * function0 go into the MultiActionCallback and the RestartLambda.
	 */
	public static final void DisplayText(String str, Function0 function0, Composer composer, int changed, int defaults)
	{
		ComposerImpl composerImpl = (ComposerImpl) composer;
		int dirty;
		composerImpl.startRestartGroup(-98571515);
		// Each parameter owns a three-bit slot in changed and dirty: mask 14 for str and 112 for
		// function0. When the caller left a slot at zero, the composer is asked, and the slot gets
		// the changed code (4 or 32) or the unchanged code (2 or 16).
		if ((defaults & 1) != 0)
		{
			dirty = changed | 6;
		}
		else if ((changed & 14) == 0)
		{
			dirty = changed | (composerImpl.changed(str) ? 4 : 2);
		}
		else
		{
			dirty = changed;
		}
		if ((defaults & 2) != 0)
		{
			dirty |= 48;
		}
		else if ((changed & 112) == 0)
		{
			dirty |= composerImpl.changedInstance(function0) ? 32 : 16;
		}
		// Mask 91 keeps bit 0 and parts of both slots, and the result is 18 only when bit 0 is
		// clear, str's slot is 2 or 6, and function0's slot is 16 or 48. For example, 2|16 masks
		// to 18 and can skip, while a changed str (4) masks to 16 and forces the body to run.
		if ((dirty & 91) == 18 && composerImpl.getSkipping())
		{
			composerImpl.skipToGroupEnd();
		}
		else
		{
			if ((defaults & 2) != 0)
			{
				function0 = null;
			}
			ClipboardManager2 uriHandler = (ClipboardManager2) composerImpl.consume(LocalUriHandler.uriHandler);
			Modifier clickModifier = androidx.compose.foundation.a_2.m(IconComponent.iconModifier(ModifierCompanion.instance, null), new MultiActionCallback(3, uriHandler, function0));
			// The border color is the theme text color at 0.6 alpha, the same color later passed
			// to the text.
			BorderStroke border = androidx.compose.foundation.a_2.a(0.6f, ColorConstants.withAlpha(AppTheme.get(composerImpl).textColor(), 0.6f));
			CornerShape shape = Shapes.defaultShape;
			Modifier paddedModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.a_2.i(border.width, clickModifier, border.brush, shape),
					SpacingKt.getSpacing(composerImpl).horizontalPadding, SpacingKt.getSpacing(composerImpl).verticalPadding);
			composerImpl.startReplaceableGroup(733328855);
			// The policy built from MiscHelpers.BOTTOM_LEFT becomes the node's measure policy
			// through setMeasurePolicy below.
			CompositionResult compositionResult = BoxMeasurer.measurePolicy(MiscHelpers.BOTTOM_LEFT, false, composerImpl);
			composerImpl.startReplaceableGroup(-1323940314);
			int keyHash = composerImpl.compoundKeyHash;
			LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
			ComposeNodesCompanion.INSTANCE.getClass();
			LayoutNodeFactory factory = ComposeNodes.nodeConstructor;
			ContentLambda materialized = androidx.compose.ui.layout.a_2.k(paddedModifier);
			if (composerImpl.applier instanceof Applier)
			{
				composerImpl.startReusableNode();
				// On first composition a node is created from the factory; on recomposition the
				// existing node is used instead.
				if (composerImpl.inserting)
				{
					composerImpl.createNode(factory);
				}
				else
				{
					composerImpl.useNode();
				}
				ComposeHelper.set(composerImpl, compositionResult, ComposeNodes.setMeasurePolicy);
				ComposeHelper.set(composerImpl, localMap, ComposeNodes.setLocalMap);
				LayoutKey setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
				// The composite key hash is written only on insertion or when the remembered value
				// differs from keyHash, so recompositions with an unchanged hash skip the write.
				if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash)))
				{
					BuilderFinisher.updateKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
				}
				// The text call sits between startContent and endNode, so it is emitted inside
				// this layout node.
				BuilderFinisher.startContent(0, materialized, new NodeUpdater(composerImpl), composerImpl, 2058660585);
				AlertDialogs.text(null, str == null ? "" : str, 0, ColorConstants.withAlpha(AppTheme.get(composerImpl).textColor(), 0.6f), null, Dimens.packInt(14), false, null, composerImpl, 196608, 213);
				BuilderFinisher.endNode(composerImpl, false, true, false, false);
			}
			else
			{
				ComposeHelper.invalidApplier();
				throw null;
			}
		}
		ScopeUpdateHolder updateScope = composerImpl.endRestartGroup();
		if (updateScope != null)
		{
			// The RestartLambda keeps str, function0 and the original changed and defaults masks,
			// so a later restart reruns this function with the same inputs.
			updateScope.updateBlock = new RestartLambda(str, function0, changed, defaults, 6);
		}
	}
	/**
	 * Shows an editable text field for str wired to onTextChanged, with a content lambda built
	 * from color, resolvedDirty and imageVectorCache. Defaults bit 1 makes color fall back to the
	 * scheme's onBackground, and defaults bit 2 makes the icon fall back to EditIcon.getIcon().
	 */
	public static final void TextField(String str, long color, ImageVectorCache imageVectorCache, ComposableFunction1 composableFunction1, Composer composer, int changed, int defaults)
	{
		int dirty;
		int resolvedDirty;
		int iconFlag;
		int colorFlag;
		Intrinsics.checkNotNullParameter(str, "text");
		Intrinsics.checkNotNullParameter(composableFunction1, "onTextChanged");
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-126100341);
		if ((defaults & 1) != 0)
		{
			dirty = changed | 6;
		}
		else if ((changed & 14) == 0)
		{
			dirty = changed | (composerImpl.changed(str) ? 4 : 2);
		}
		else
		{
			dirty = changed;
		}
		// For color and icon, the slot gets the changed code 32 or 256 only when the argument is
		// not defaulted and the composer reports a change. A defaulted argument always takes the
		// unchanged code 16 or 128.
		if ((changed & 112) == 0)
		{
			if ((defaults & 2) == 0 && composerImpl.changed(color))
			{
				colorFlag = 32;
			}
			else
			{
				colorFlag = 16;
			}
			dirty |= colorFlag;
		}
		if ((changed & 896) == 0)
		{
			if ((defaults & 4) == 0 && composerImpl.changed(imageVectorCache))
			{
				iconFlag = 256;
			}
			else
			{
				iconFlag = 128;
			}
			dirty |= iconFlag;
		}
		if ((defaults & 8) != 0)
		{
			dirty |= 3072;
		}
		else if ((changed & 7168) == 0)
		{
			dirty |= composerImpl.changedInstance(composableFunction1) ? 2048 : 1024;
		}
		int dirtyFlags = dirty;
		// 5851 applies the same per-slot mask to all four slots, and 1170 = 2+16+128+1024 is the
		// unchanged code in every slot.
		if ((dirtyFlags & 5851) == 1170 && composerImpl.getSkipping())
		{
			composerImpl.skipToGroupEnd();
			resolvedDirty = dirtyFlags;
		}
		else
		{
			composerImpl.startDefaults();
			// Defaults are computed when bit 0 of changed is clear or the composer reports them
			// invalid. Otherwise the defaults group is skipped and the passed values stand, with
			// only the dirty slots of defaulted arguments cleared.
			if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid())
			{
				if ((defaults & 2) != 0)
				{
					color = ((ColorScheme) composerImpl.consume(ColorSchemeLocal.local)).getOnBackground();
					// -113 clears the 112 slot and -897 clears the 896 slot. This drops the
					// caller's change code for an argument whose value now comes from a default.
					dirtyFlags &= -113;
				}
				if ((defaults & 4) != 0)
				{
					imageVectorCache = EditIcon.getIcon();
					dirtyFlags &= -897;
				}
				resolvedDirty = dirtyFlags;
			}
			else
			{
				composerImpl.skipToGroupEnd();
				if ((defaults & 2) != 0)
				{
					dirtyFlags &= -113;
				}
				if ((defaults & 4) != 0)
				{
					dirtyFlags &= -897;
				}
				resolvedDirty = dirtyFlags;
			}
			composerImpl.endDefaults();
			TextStyle textStyle = (TextStyle) composerImpl.consume(TextComposables.localTextStyle);
			// The first packed flag combines str's slot (resolvedDirty & 14) with the
			// onTextChanged slot shifted from bits 10-12 down to bits 4-6. For example,
			// resolvedDirty 2|2048 becomes 2|32 = 34.
			CommunityScreen.textField(str, composableFunction1, null, false, false,
					TextStyle.copyStyle(0, 16777213, 0L, Dimens.packInt(14), 0L, 0L, null, textStyle, null, null, null), null, null, false, 0,
					0, null, null, null, null, ComposableLambdaKt.rememberLambda(composerImpl, 1346180417, new TextFieldContentLambda(color, resolvedDirty, imageVectorCache)), composerImpl,
					(resolvedDirty & 14) | ((resolvedDirty >> 6) & 112), 196608, 32732);
		}
		ScopeUpdateHolder updateScope = composerImpl.endRestartGroup();
		if (updateScope != null)
		{
			// The restarter receives the current local values of color and icon, which may already
			// hold the defaults, together with the original changed and defaults masks.
			updateScope.updateBlock = new TextFieldRestarter(str, color, imageVectorCache, composableFunction1, changed, defaults);
		}
	}
	/**
	 * Returns the cached cn.google flag; only the context of the first call is used to query it.
	 */
	public static boolean hasCnGoogleFeature(Context context)
	{
		if (cnFeature == null)
		{
			cnFeature = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
		}
		return cnFeature.booleanValue();
	}
	/**
	 * True only when both the services_updater and cn.google.services features are present. The
	 * answer from the first call is cached for every later call.
	 */
	public static boolean hasServicesUpdater(Context context)
	{
		if (servicesUpdaterFeature == null)
		{
			PackageManager packageManager = context.getPackageManager();
			servicesUpdaterFeature = Boolean.valueOf(packageManager.hasSystemFeature("com.google.android.feature.services_updater")
					&& packageManager.hasSystemFeature("cn.google.services"));
		}
		return servicesUpdaterFeature.booleanValue();
	}
	/**
	 * True when the watch feature is present and SDK_INT is below 24, or when hasCnGoogleFeature
	 * holds and either isAtLeastOreo is false or isAtLeastR is true. For example, a watch on SDK
	 * 28 without cn.google gives false.
	 */
	public static boolean isWearDevice(Context context)
	{
		PackageManager packageManager = context.getPackageManager();
		if (watchFeature == null)
		{
			watchFeature = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
		}
		return(((watchFeature.booleanValue() && Build.VERSION.SDK_INT < 24) || (hasCnGoogleFeature(context) && (!AppUtils.isAtLeastOreo() || AppUtils.isAtLeastR()))));
	}
	/**
	 * Combines the selectors in {@code withSelectors} and {@code selectorsToFlatten} into a single
	 * instance.
	 *
	 * @param withSelectors         A selector to combine.
	 * @param selectorsToFlatten    An array of selector keys to flatten into {@code
	 *                              withSelectors}.
	 * @param styleIdsToUnsetParser Maps the selector keys to the selectors to combine.
	 * @return A combined selector, or {@code null} if {@code withSelectors} is null and {@code
	 * selectorsToFlatten} is null or empty.
	 */
	public static com.google.android.gms.internal.ads.b6_2 combineSelectors(com.google.android.gms.internal.ads.b6_2 withSelectors, String[] selectorsToFlatten,
																			Map styleIdsToUnsetParser)
	{
		com.google.android.gms.internal.ads.b6_2 combined;
		// With no base selector and a single key, the mapped value is returned directly. With
		// several keys, each mapped value is passed to b on a fresh instance, and an empty array
		// falls through to the final return, which yields null.
		if (withSelectors == null)
		{
			if (selectorsToFlatten == null)
			{
				return null;
			}
			else if (selectorsToFlatten.length == 1)
			{
				return (com.google.android.gms.internal.ads.b6_2) styleIdsToUnsetParser.get(selectorsToFlatten[0]);
			}
			else if (selectorsToFlatten.length > 1)
			{
				combined = new com.google.android.gms.internal.ads.b6_2();
				for (String styleId : selectorsToFlatten)
				{
					// A key missing from the map yields null, which is passed to b as is.
					combined.b((com.google.android.gms.internal.ads.b6_2) styleIdsToUnsetParser.get(styleId));
				}
				return combined;
			}
		}
		else if (selectorsToFlatten != null && selectorsToFlatten.length == 1)
		{
			withSelectors.b((com.google.android.gms.internal.ads.b6_2) styleIdsToUnsetParser.get(selectorsToFlatten[0]));
			return withSelectors;
		}
		else if (selectorsToFlatten != null && selectorsToFlatten.length > 1)
		{
			combined = withSelectors;
			for (String styleId : selectorsToFlatten)
			{
				combined.b((com.google.android.gms.internal.ads.b6_2) styleIdsToUnsetParser.get(styleId));
			}
		}
		return withSelectors;
	}
	/**
	 * Loops while seiBuffer.c - seiBuffer.b exceeds 1, reading each payload's type and size.
	 * Payloads of type 4 and at least 8 bytes whose header codes match go to parseCaptionData.
	 */
	public static void parseSeiMessages(long presentationTimeUs, vz0 seiBuffer, com.google.android.gms.internal.ads.k1_2[] captionTrackOutputs)
	{
		int typeByte;
		int sizeByte;
		int isUserDataRegistered;
		while (seiBuffer.c - seiBuffer.b > 1)
		{
			// Type and size are running sums: each byte of 255 adds 255 and continues, and the
			// first smaller byte ends the sum. For example, the bytes 255, 255, 4 give 514, and
			// running out of bytes gives -1.
			int payloadType = 0;
			do
			{
				if (seiBuffer.c - seiBuffer.b == 0)
				{
					payloadType = -1;
					break;
				}
				typeByte = seiBuffer.u();
				payloadType += typeByte;
			}
			while (typeByte == 255);
			int payloadSize = 0;
			do
			{
				if (seiBuffer.c - seiBuffer.b == 0)
				{
					payloadSize = -1;
					break;
				}
				sizeByte = seiBuffer.u();
				payloadSize += sizeByte;
			}
			while (sizeByte == 255);
			// nextPayloadPosition is fixed before any payload bytes are read, so the value passed
			// to i at the end of the loop does not depend on how much the branches read.
			int position = seiBuffer.b;
			int nextPayloadPosition = position + payloadSize;
			// A size of -1 or one beyond the remaining bytes ends processing of the unit. When the
			// type loop ran out of bytes, the size loop finds none either and lands here.
			if (payloadSize == -1 || payloadSize > seiBuffer.c - position)
			{
				tv0.e("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
				nextPayloadPosition = seiBuffer.c;
			}
			else if (payloadType == 4 && payloadSize >= 8)
			{
				// The fields are read in this order: country code, provider code, a user
				// identifier only for provider 49, then the data type code. For provider 47, j(1)
				// is called after these reads.
				int countryCode = seiBuffer.u();
				int providerCode = seiBuffer.x();
				int userIdentifier = providerCode == 49 ? seiBuffer.p() : 0;
				int userDataTypeCode = seiBuffer.u();
				if (providerCode == 47)
				{
					seiBuffer.j(1);
					providerCode = 47;
				}
				// Caption parsing happens only for country 181 with provider 49 or 47 and type
				// code 3. Provider 49 also requires userIdentifier to equal 1195456820.
				if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3)
				{
					isUserDataRegistered = 1;
				}
				else
				{
					isUserDataRegistered = 0;
				}
				if (providerCode == 49)
				{
					isUserDataRegistered &= userIdentifier == 1195456820 ? 1 : 0;
				}
				if (isUserDataRegistered != 0)
				{
					parseCaptionData(presentationTimeUs, seiBuffer, captionTrackOutputs);
				}
			}
			seiBuffer.i(nextPayloadPosition);
		}
	}
	/**
	 * Reads a flags byte and acts only when bit 64 is set. It then takes the low five bits as a
	 * count and passes count * 3 with seiBuffer to b on each output, then calls d with
	 * presentationTimeUs. For example, flags 69 gives a count of 5 and a length of 15.
	 */
	public static void parseCaptionData(long presentationTimeUs, vz0 seiBuffer, com.google.android.gms.internal.ads.k1_2[] captionTrackOutputs)
	{
		int flags = seiBuffer.u();
		if ((flags & 64) != 0)
		{
			int ccCount = flags & 31;
			seiBuffer.j(1);
			int startPosition = seiBuffer.b;
			for (com.google.android.gms.internal.ads.k1_2 output : captionTrackOutputs)
			{
				int sampleLength = ccCount * 3;
				// i(startPosition) is called before each output, so every output is handed the
				// buffer from the same start.
				seiBuffer.i(startPosition);
				output.b(sampleLength, seiBuffer);
				// requireState receives whether presentationTimeUs differs from
				// -9223372036854775807L, checked for each output before d.
				OutlinedTextFieldKt.requireState(presentationTimeUs != -9223372036854775807L);
				output.d(presentationTimeUs, 1, sampleLength, 0, null);
			}
		}
	}
}
