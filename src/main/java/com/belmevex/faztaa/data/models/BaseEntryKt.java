/*
 * Converts stored records to the domain SimpleWord: one method takes a history record whose extra
 * fields come from JSON through Gson, the other takes a notebook Entry. Both turn the numeric id
 * into text and replace missing text fields with empty strings.
 */
package com.belmevex.faztaa.data.models;

import com.belmevex.faztaa.domain.models.SimpleWord;
import com.google.gson.Gson;

import xo.Intrinsics;

public final class BaseEntryKt {
    public static final SimpleWord toSimpleWord(BaseHistoryData baseHistoryData) {
        Intrinsics.checkNotNullParameter(baseHistoryData, "<this>");
        // Gson reads the record's addition data into an AdditionData object, which then supplies
        // the pronounce, favorite, note and remember fields.
        AdditionData additionData = (AdditionData) new Gson().b(AdditionData.class, baseHistoryData.getAdditionData());
        String idText = String.valueOf(baseHistoryData.getId());
        // A null data id becomes the empty string, so dataIdText is never null.
        Object dataId = baseHistoryData.getDataId();
        if (dataId == null) {
            dataId = "";
        }
        String dataIdText = dataId.toString();
        String word = baseHistoryData.getWord();
        if (word == null) {
            word = "";
        }
        String mean = baseHistoryData.getMean();
        if (mean == null) {
            mean = "";
        }
        String pronounce = additionData.getPronounce();
        if (pronounce == null) {
            pronounce = "";
        }
        // Type, language and deleted are passed as null here, unlike the notebook variant below.
        return new SimpleWord(idText, dataIdText, word, mean, 0, pronounce, null, Boolean.valueOf(additionData.isFavorite()), additionData.getNote(), additionData.getRemember(), null, null, null, 7248, null);
    }

    public static final SimpleWord toSimpleWordNoteBook(Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "<this>");
        String idText = String.valueOf(entry.getId());
        String entry_id = entry.getEntry_id();
        String word = entry.getWord();
        String wordText = word == null ? "" : word;
        String mean = entry.getMean();
        String meanText = mean == null ? "" : mean;
        String type = entry.getType();
        String typeText = type == null ? "" : type;
        String phonetic = entry.getPhonetic();
        String phoneticText = phonetic == null ? "" : phonetic;
        // A null favorite counts as false.
        Boolean favorite = entry.getFavorite();
        return new SimpleWord(idText, entry_id, wordText, meanText, 0, phoneticText, typeText, Boolean.valueOf(favorite != null ? favorite.booleanValue() : false), entry.getNote(), entry.getRemember(), entry.getLanguage(), null, entry.isDeleted(), 2064, null);
    }
}
