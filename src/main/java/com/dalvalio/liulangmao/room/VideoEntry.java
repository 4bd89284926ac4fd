package com.dalvalio.liulangmao.room;

import android.database.Cursor;

/** One row of the favourite or history table; episode is null for favourites. */
public final class VideoEntry {
    public final String sourceKey;
    public final String videoId;
    public final String title;
    public final String episode;

    public VideoEntry(String sourceKey, String videoId, String title, String episode) {
        this.sourceKey = sourceKey;
        this.videoId = videoId;
        this.title = title;
        this.episode = episode;
    }

    static VideoEntry read(Cursor cursor) {
        return new VideoEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
    }
}
