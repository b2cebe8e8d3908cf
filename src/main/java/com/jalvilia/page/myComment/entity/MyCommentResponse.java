package com.jalvilia.page.myComment.entity;

import java.util.List;

/** A page of the user's comments. */
public class MyCommentResponse {
    public List<MyChapterComment> list;
    public int total;
}
