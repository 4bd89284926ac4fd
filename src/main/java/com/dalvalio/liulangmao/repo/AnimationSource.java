/*
 * Contract a source implements for home data, categories, category queries, keyword search, detail
 * pages and video URL lookup. The methods taking a Continuation are Kotlin suspend functions whose
 * results come back as Object. supportSearch, supportSearchByCategory and searchUnsupportedReason
 * report which of the search calls apply.
 */
package com.dalvalio.liulangmao.repo;

import java.util.List;

import unnamed.CategoryFilter;
import unnamed.SourceCategory;
import kotlin.coroutines.Continuation;

public interface AnimationSource {
    Object fetchDetailPage(String detailKey, Continuation continuation);

    Object fetchHomePageData(Continuation continuation);

    Object fetchVideoUrl(String detailKey, String episodeKey, Continuation continuation);

    SourceCategory getCategory();

    String getName();

    int getPageSize();

    String getSourceId();

    boolean getSupportsUrlPrefetch();

    Object getVideoCategories(Continuation continuation);

    Object queryByCategory(List<CategoryFilter> filters, int page, Continuation continuation);

    Object searchAnimation(String keyword, int page, Continuation continuation);

    String searchUnsupportedReason();

    boolean supportSearch();

    boolean supportSearchByCategory();
}
