/*
 * Opens one SQLite file at schema version 1 and creates three tables the first time it is opened.
 * The three DAO fields share this helper and ask it for a readable database on each query, so
 * building them opens no connection.
 */
package com.dalvalio.liulangmao.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's local database: favourites, watch history and search history. */
public final class AppDatabase extends SQLiteOpenHelper {
    /**
     * Field initializers run after the superclass constructor, so each DAO receives a fully
     * constructed helper.
     */
    public final FavoriteDao favoriteDao = new FavoriteDao(this);
    public final VideoHistoryDao videoHistoryDao = new VideoHistoryDao(this);
    public final SearchHistoryDao searchHistoryDao = new SearchHistoryDao(this);

    public AppDatabase(Context context) {
        super(context, "liulangmao.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Favourites and history are keyed by (source_key, video_id). The same video id under two
        // sources makes two rows, while a second row with the same pair violates the key.
        db.execSQL("CREATE TABLE favorite (source_key TEXT NOT NULL, video_id TEXT NOT NULL, title TEXT NOT NULL,"
                + " added_at INTEGER NOT NULL, PRIMARY KEY (source_key, video_id))");
        db.execSQL("CREATE TABLE video_history (source_key TEXT NOT NULL, video_id TEXT NOT NULL, title TEXT NOT NULL,"
                + " episode TEXT, watched_at INTEGER NOT NULL, PRIMARY KEY (source_key, video_id))");
        // The keyword is the primary key, so each distinct keyword has at most one row.
        db.execSQL("CREATE TABLE search_history (keyword TEXT PRIMARY KEY, searched_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
