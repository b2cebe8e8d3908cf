package com.jalvilia.page.read;

import com.jalvilia.net.response.ChapterBean;

import java.util.ArrayList;
import java.util.List;

/** A chapter and its pages; chapterId is its index in the chapter list. */
public class TxtChapter {
    public int chapterId;
    public ChapterBean chapterBean;
    public List<TxtPage> txtPageList = new ArrayList<>();
}
