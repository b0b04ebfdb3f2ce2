/*
 * Builds one DAO per table for a session from the configs DaoMaster registered. It registers each
 * DAO under its entity class, so the base session's generic insert, update and load calls route to
 * it.
 */
package com.telrolin.lessonpre.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session of the DAOs, written by hand in greenDAO's generated form.
 */
public class DaoSession extends AbstractDaoSession {

    private final DownloadDbBeanDao downloadDbBeanDao;
    private final VideoDbBeanDao videoDbBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session clones the shared config before giving it an identity scope, so entity
        // caches are not shared between sessions; a class missing from the map fails here with a
        // NullPointerException.
        DaoConfig downloadDbBeanDaoConfig = daoConfigMap.get(DownloadDbBeanDao.class).clone();
        downloadDbBeanDaoConfig.initIdentityScope(type);

        DaoConfig videoDbBeanDaoConfig = daoConfigMap.get(VideoDbBeanDao.class).clone();
        videoDbBeanDaoConfig.initIdentityScope(type);

        downloadDbBeanDao = new DownloadDbBeanDao(downloadDbBeanDaoConfig, this);
        videoDbBeanDao = new VideoDbBeanDao(videoDbBeanDaoConfig, this);

        registerDao(DownloadDbBean.class, downloadDbBeanDao);
        registerDao(VideoDbBean.class, videoDbBeanDao);
    }

    public DownloadDbBeanDao getDownloadDbBeanDao() {
        return downloadDbBeanDao;
    }

    public VideoDbBeanDao getVideoDbBeanDao() {
        return videoDbBeanDao;
    }
}
