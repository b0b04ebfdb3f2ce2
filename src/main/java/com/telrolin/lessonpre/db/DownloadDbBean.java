/*
 * Holds one row of the DOWNLOAD_DB_BEAN table, read and written by DownloadDbBeanDao. GreenDaoUtil
 * looks rows up by url or by linkId and, since rows may repeat per url, keeps the newest by id.
 */
package com.telrolin.lessonpre.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DownloadDbBean {
    /**
     * Stays null until insert; DownloadDbBeanDao then stores the new row id here, and a null id at
     * insert lets SQLite choose the key.
     */
    @Id(autoincrement = true)
    private Long id;
    private String url;
    private String path;
    /**
     * Saved to a NOT NULL column, so an unset bean stores 0.
     */
    private int status;
    private int downloadId;
    private String linkId;
    private String sha256;
    private long size;

    /**
     * Parameter order matches the column order DownloadDbBeanDao.readEntity reads, from id at
     * offset 0 to size at offset 7.
     */
    public DownloadDbBean(Long id, String url, String path, int status, int downloadId, String linkId,
            String sha256, long size) {
        this.id = id;
        this.url = url;
        this.path = path;
        this.status = status;
        this.downloadId = downloadId;
        this.linkId = linkId;
        this.sha256 = sha256;
        this.size = size;
    }

    public DownloadDbBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDownloadId() {
        return this.downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public String getLinkId() {
        return this.linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getSha256() {
        return this.sha256;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
