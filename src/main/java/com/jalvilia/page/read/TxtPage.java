package com.jalvilia.page.read;

import com.jalvilia.net.response.AnswerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the reader. pageType: 0 text, 1 loading, 2 native ad, 3 answer, 4 comment,
 * 5 end of book, 6 video ad, 7 mrec ad. chapterId is the chapter's index in the chapter list.
 */
public class TxtPage {
    public int pageType;
    public int chapterId;
    public int pageIndex;
    /** Offset in the chapter text of the page's first character. */
    public int readPosition;
    public String title;
    public boolean isChapterEnd;
    public List<TxtLine> lines = new ArrayList<>();
    /** Paragraph indexes shown on the page, and the correction count of each. */
    public List<Integer> paragraphIndexes = new ArrayList<>();
    public List<Integer> corrections = new ArrayList<>();
    /** Height used by the text, in pixels. */
    public int offsetY;
    public boolean rewardEnabled;
    public int rewardPercent;
    /** The text page an ad page stands in for. */
    public int altChapterId;
    public int altPageIndex;
    public String adData;
    public String answerTitle;
    public String answerIds;
    public int topPoints;
    public int ratingPoints;
    public List<AnswerItem> answerItems = new ArrayList<>();

    public static class TxtLine {
        public String text;
        public int paragraphIndex;
        public long paragraphId;
        public boolean isTitle;
        /** Baseline of the line on the page. */
        public float y;

        public TxtLine(String text, int paragraphIndex, long paragraphId, boolean isTitle, float y) {
            this.text = text;
            this.paragraphIndex = paragraphIndex;
            this.paragraphId = paragraphId;
            this.isTitle = isTitle;
            this.y = y;
        }
    }

    public boolean isContentPage() {
        return pageType == 0;
    }

    public static TxtPage createLoadingPage() {
        TxtPage page = new TxtPage();
        page.pageType = 1;
        return page;
    }

    public static TxtPage createAdPage(String adData, int chapterPos, String title, int pageIndex) {
        TxtPage page = new TxtPage();
        page.pageType = 2;
        page.adData = adData;
        page.chapterId = chapterPos;
        page.altChapterId = chapterPos;
        page.title = title;
        page.altPageIndex = pageIndex;
        return page;
    }

    public static TxtPage createMrecAdPage(String adData, int chapterPos, String title, int pageIndex) {
        TxtPage page = createAdPage(adData, chapterPos, title, pageIndex);
        page.pageType = 7;
        return page;
    }
}
