package com.dalvalio.liulangmao.repo;

import java.util.List;

import unnamed.CategoryFilter;
import unnamed.SourceCategory;
import unnamed.SuspendContinuation;

/**
 * Contract every animation source implements. The methods taking a continuation are suspending
 * calls, which is why they return Object rather than a typed result.
 */
public interface AnimationSource {
    Object fetchDetailPage(String detailKey, SuspendContinuation continuation);

    Object fetchHomePageData(SuspendContinuation continuation);

    Object fetchVideoUrl(String detailKey, String episodeKey, SuspendContinuation continuation);

    SourceCategory getCategory();

    String getName();

    int getPageSize();

    String getSourceId();

    boolean getSupportsUrlPrefetch();

    Object getVideoCategories(SuspendContinuation continuation);

    Object queryByCategory(List<CategoryFilter> filters, int page, SuspendContinuation continuation);

    Object searchAnimation(String keyword, int page, SuspendContinuation continuation);

    String searchUnsupportedReason();

    boolean supportSearch();

    boolean supportSearchByCategory();
}
