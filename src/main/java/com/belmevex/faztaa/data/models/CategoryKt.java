/*
 * Maps a stored Category to the domain CategoryNotebook and fills gaps with defaults. A missing
 * name or label becomes empty, a missing path falls back to the name, a missing date falls back to
 * the current time, and missing deleted and edited flags become false. Entries are not copied: the
 * result gets an empty list plus a flag that says whether the source had any.
 */
package com.belmevex.faztaa.data.models;

import android.media.MediaPlayer;

import com.belmevex.faztaa.domain.models.CategoryNotebook;

import app.ui.callbacks2.CommonUtilsKt;

import ep.EmptyList;

import j$.time.format.DateTimeFormatter;

import java.util.Collection;

import app.util.AppUtils;

import xo.Intrinsics;

public final class CategoryKt {
    public static final CategoryNotebook toCategoryNotebook(com.belmevex.faztaa.data.models.Category category) {
        Intrinsics.checkNotNullParameter(category, "<this>");
        Integer id = category.getId();
        String labelText = "";
        String nameText = category.getName();
        if (nameText == null) {
            nameText = "";
        }
        String path = category.getPath();
        // Path falls back to the name, then to the empty string; with path null and name "Verbs",
        // path becomes "Verbs".
        if (path == null && (path = category.getName()) == null) {
            path = "";
        }
        CategoryType type = category.getType();
        String label = type != null ? type.getLabel() : null;
        if (label != null) {
            labelText = label;
        }
        CategoryType notebookType = category.getType();
        EmptyList entries = EmptyList.INSTANCE;
        Collection<CategoryNotebookEntry> list = category.getEntry();
        boolean notEmpty = !(list == null || list.isEmpty());
        Boolean hasEntries = Boolean.valueOf(notEmpty);
        MediaPlayer mediaPlayer = AppUtils.mediaPlayer;
        Long date = category.getDate();
        // The date is treated as epoch seconds and formatted with the shared pattern formatter,
        // and the null check on that formatter fails fast if it is missing.
        long dateValue = date != null ? date.longValue() : CommonUtilsKt.nowEpochSeconds();
        DateTimeFormatter dateTimeFormatter = CommonUtilsKt.patternDateTimeFormatter;
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatter, "<get-patternDateTimeFormatter>(...)");
        String formattedDate = AppUtils.formatEpochSeconds(dateValue, dateTimeFormatter);
        Boolean isDeleted = category.isDeleted();
        boolean deletedFlag = isDeleted != null ? isDeleted.booleanValue() : false;
        Boolean isEdited = category.isEdited();
        return new CategoryNotebook(id, category.getIdServer(), nameText, path, labelText, entries, hasEntries, formattedDate, notebookType, deletedFlag, isEdited != null ? isEdited.booleanValue() : false, category.getLanguage(), category.isPublic(), category.getPassword());
    }
}
