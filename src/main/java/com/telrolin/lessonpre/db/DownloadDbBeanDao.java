/*
 * Maps DownloadDbBean objects to rows of the DOWNLOAD_DB_BEAN table for greenDAO. Properties gives
 * each field an ordinal that is its column position. createTable declares the columns in that
 * order, bindValues binds ordinal n to statement parameter n+1, and both readEntity methods read
 * ordinal n at cursor offset n. The base AbstractDao calls bindValues on insert and update,
 * updateKeyAfterInsert after insert, and the read methods when loading, so all of them must agree
 * on that order.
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
 * DAO for table "DOWNLOAD_DB_BEAN", written by hand in greenDAO's generated form.
 */
public class DownloadDbBeanDao extends AbstractDao<DownloadDbBean, Long> {

    public static final String TABLENAME = "DOWNLOAD_DB_BEAN";

    public static class Properties {
        /**
         * Only Id is the primary key; its column is named _id, the name Android cursor adapters
         * expect, while the others use upper-case names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property DownloadId = new Property(4, int.class, "downloadId", false, "DOWNLOAD_ID");
        public final static Property LinkId = new Property(5, String.class, "linkId", false, "LINK_ID");
        public final static Property Sha256 = new Property(6, String.class, "sha256", false, "SHA256");
        public final static Property Size = new Property(7, long.class, "size", false, "SIZE");
    }

    public DownloadDbBeanDao(DaoConfig config) {
        super(config);
    }

    public DownloadDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and is harmless
        // on an existing table; with false it fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_DB_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"PATH\" TEXT," + // 2: path
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"DOWNLOAD_ID\" INTEGER NOT NULL ," + // 4: downloadId
                "\"LINK_ID\" TEXT," + // 5: linkId
                "\"SHA256\" TEXT," + // 6: sha256
                "\"SIZE\" INTEGER NOT NULL );"); // 7: size
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_DB_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadDbBean entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Without clearing, a skipped parameter would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so an insert lets AUTOINCREMENT assign the next
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        // Primitive fields are bound every time, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getDownloadId());
        String linkId = entity.getLinkId();
        if (linkId != null) {
            stmt.bindString(6, linkId);
        }
        String sha256 = entity.getSha256();
        if (sha256 != null) {
            stmt.bindString(7, sha256);
        }
        // Example: Size has ordinal 7, so it is parameter 8 here and cursor offset 7 in
        // readEntity.
        stmt.bindLong(8, entity.getSize());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadDbBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor; it is nonzero when they follow
        // other columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DownloadDbBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull; primitive columns are read directly, and a
        // NULL there would come back as 0.
        return new DownloadDbBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
                cursor.getInt(offset + 3), // status
                cursor.getInt(offset + 4), // downloadId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // linkId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sha256
                cursor.getLong(offset + 7) // size
        );
    }

    @Override
    public void readEntity(Cursor cursor, DownloadDbBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setDownloadId(cursor.getInt(offset + 4));
        entity.setLinkId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSha256(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSize(cursor.getLong(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadDbBean entity, long rowId) {
        // Writes the SQLite row id back so the same object can be updated or deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownloadDbBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DownloadDbBean entity) {
        // Unlike getKey, this does not accept a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
