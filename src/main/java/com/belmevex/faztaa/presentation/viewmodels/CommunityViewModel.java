/*
 * Plain holder for community screen state: paging values, filter and sort settings, the post and
 * comment sheets and several remembered posts, plus the preference helper and a post cache. Only
 * the constructor assigns fields here; all of them are public and mutable, so other code reads and
 * writes them directly.
 */
package com.belmevex.faztaa.presentation.viewmodels;

import android.app.Application;

import com.belmevex.faztaa.domain.models.PostData;

import app.media.AppPreferences;

import io.PostCache;

import app.ui2.PostEditorSheet;
import app.ui2.SearchArticleSheet;

import app.lifecycle.AndroidViewModel;
import app.lifecycle.ResultsSink;

import app.runtime.Intrinsics;

public final class CommunityViewModel extends AndroidViewModel {
    /**
     * page starts at 0, while every boxed Integer and object field starts as null until assigned,
     * so readers must handle null.
     */
    public int page;
    public Integer filterType;
    public Integer totalCount;
    public Integer limit;
    public Integer offset;
    public Integer lastPostId;
    public Integer sortOrder;
    public SearchArticleSheet postState;
    public PostEditorSheet commentState;
    public PostData lastPost;
    public PostData pinnedPost;
    public PostData trendPost;
    public PostData selectedPost;
    public final AppPreferences preferenceHelper;
    public final PostCache postCache;

    public CommunityViewModel(Application application, AppPreferences sharedPreferenceHelper) {
        super(application);
        Intrinsics.checkNotNullParameter(sharedPreferenceHelper, "sharedPreferenceHelper");
        this.preferenceHelper = sharedPreferenceHelper;
        this.postCache = new PostCache(0);
        new ResultsSink();
    }
}
