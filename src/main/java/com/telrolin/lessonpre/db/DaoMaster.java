/*
 * Owns the database handle and the DAO configurations for the two tables. The constructor
 * registers DownloadDbBeanDao and VideoDbBeanDao, so the base class holds a config for each in
 * daoConfigMap. newSession hands that map to DaoSession, which needs both entries. OpenHelper
 * opens the database at SCHEMA_VERSION and creates both tables on a fresh file.
 */
package com.telrolin.lessonpre.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1), written by hand in greenDAO's generated form.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        DownloadDbBeanDao.createTable(db, ifNotExists);
        VideoDbBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        DownloadDbBeanDao.dropTable(db, ifExists);
        VideoDbBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DownloadDbBeanDao.class);
        registerDaoClass(VideoDbBeanDao.class);
    }

    public DaoSession newSession() {
        // Session identity scope keeps one entity instance per key within the session, so repeated
        // loads of a row return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
