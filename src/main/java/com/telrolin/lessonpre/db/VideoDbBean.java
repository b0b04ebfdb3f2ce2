/*
 * Holds one row of the VIDEO_DB_BEAN table. It has only a no-argument constructor, so
 * VideoDbBeanDao builds loaded rows by calling the setters, and id stays null until an insert
 * stores the new row id.
 */
package com.telrolin.lessonpre.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class VideoDbBean {
    @Id(autoincrement = true)
    private Long id;
    /**
     * This is a nullable TEXT column; the int and long fields beside it go to NOT NULL columns and
     * save 0 when unset.
     */
    private String videoId;
    /**
     * allCount and nowProgress are separate NOT NULL integers; nothing here keeps nowProgress
     * within allCount.
     */
    private int allCount;
    private int nowProgress;
    private long tagId;
    private String type;
    private long updatedAt;
    private String videoName;

    public VideoDbBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getAllCount() {
        return this.allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getNowProgress() {
        return this.nowProgress;
    }

    public void setNowProgress(int nowProgress) {
        this.nowProgress = nowProgress;
    }

    public long getTagId() {
        return this.tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getVideoName() {
        return this.videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
