/*
 * Maps VideoDbBean objects to rows of VIDEO_DB_BEAN for greenDAO. Each Properties ordinal is a
 * column position. createTable declares columns in that order, bindValues binds ordinal n to
 * parameter n+1, and readEntity reads ordinal n at cursor offset n. Loading goes through a single
 * setter-based readEntity, since the bean has no all-fields constructor, and insert writes the new
 * row id back with updateKeyAfterInsert.
 */
package com.telrolin.lessonpre.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_DB_BEAN", written by hand in greenDAO's generated form.
 */
public class VideoDbBeanDao extends AbstractDao<VideoDbBean, Long> {

    public static final String TABLENAME = "VIDEO_DB_BEAN";

    public static class Properties {
        /**
         * Id maps to the _id column, the only primary key; TAG_ID and UPDATED_AT hold longs, while
         * ALL_COUNT and NOW_PROGRESS hold ints.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        public final static Property AllCount = new Property(2, int.class, "allCount", false, "ALL_COUNT");
        public final static Property NowProgress = new Property(3, int.class, "nowProgress", false, "NOW_PROGRESS");
        public final static Property TagId = new Property(4, long.class, "tagId", false, "TAG_ID");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property UpdatedAt = new Property(6, long.class, "updatedAt", false, "UPDATED_AT");
        public final static Property VideoName = new Property(7, String.class, "videoName", false, "VIDEO_NAME");
    }

    public VideoDbBeanDao(DaoConfig config) {
        super(config);
    }

    public VideoDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so the call can run against a database that already has
        // the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_DB_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VIDEO_ID\" TEXT," + // 1: videoId
                "\"ALL_COUNT\" INTEGER NOT NULL ," + // 2: allCount
                "\"NOW_PROGRESS\" INTEGER NOT NULL ," + // 3: nowProgress
                "\"TAG_ID\" INTEGER NOT NULL ," + // 4: tagId
                "\"TYPE\" TEXT," + // 5: type
                "\"UPDATED_AT\" INTEGER NOT NULL ," + // 6: updatedAt
                "\"VIDEO_NAME\" TEXT);"); // 7: videoName
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_DB_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoDbBean entity) {
        // Cleared first because the statement is reused and null strings are skipped; a skipped
        // parameter must read as NULL, not as the last entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id on insert leaves _id NULL, so SQLite assigns the next AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        stmt.bindLong(3, entity.getAllCount());
        stmt.bindLong(4, entity.getNowProgress());
        stmt.bindLong(5, entity.getTagId());
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
        // Example: UpdatedAt has ordinal 6, so it binds to parameter 7 and reads back from cursor
        // offset 6.
        stmt.bindLong(7, entity.getUpdatedAt());
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(8, videoName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoDbBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor; it is nonzero when they follow
        // another table's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoDbBean readEntity(Cursor cursor, int offset) {
        // Reuses the setter version below, so the column offsets are listed once for both read
        // paths.
        VideoDbBean entity = new VideoDbBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoDbBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAllCount(cursor.getInt(offset + 2));
        entity.setNowProgress(cursor.getInt(offset + 3));
        // NOT NULL columns are read without an isNull check; a NULL there would be read as 0.
        entity.setTagId(cursor.getLong(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdatedAt(cursor.getLong(offset + 6));
        entity.setVideoName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(VideoDbBean entity, long rowId) {
        // Stores the SQLite row id on the entity so later update or delete calls can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoDbBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(VideoDbBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
