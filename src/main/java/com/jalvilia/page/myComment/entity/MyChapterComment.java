/*
 * Public fields hold one comment from the comment list; commendId and novelId are what the delete
 * dialog receives.
 */
package com.jalvilia.page.myComment.entity;

/** A paragraph comment the user wrote. */
public class MyChapterComment {
    public long novelId;
    public long chapterId;
    public String paragraphId;
    public String commendId;
    public String content;
    public String commendTime;
    public String chapterTitle;
    public String novelName;

    public String getCommendId() {
        return commendId;
    }
}
