/*
 * Keeps one shared cache of paged chapters, keyed by their index in the chapter list, for the
 * reader. `loadChapters` stores the book and list, then `requestChapter` serves a cached chapter
 * or calls `fetch`. `fetch` posts `getChapterContent`, splits plain content into paragraphs when
 * none came, and writes the result back to the list and the chapter store. `page` then lays the
 * text out line by line with a `TextPaint` into `TxtPage`s and caches them. `init` must run with
 * the reader first, or layout falls back to a density of 2. The `find*` helpers locate pages
 * inside a reader list that mixes text and other page types.
 */
package com.jalvilia.page.read;

import android.text.TextPaint;

import com.google.gson.reflect.TypeToken;
import com.jalvilia.net.ApiEngine;
import com.jalvilia.net.BaseResponse;
import com.jalvilia.net.NetReq;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.Paragraph;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import bookdata.ChapterStore;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the chapters of the book being read from the server and pages them for the reader's
 * page size and text size. Chapters are held by their index in the chapter list.
 */
public class ChapterManager {
    /**
     * Created eagerly, so every reader shares one cache and one chapter list; `init` is what
     * resets the cache between readers.
     */
    private static final ChapterManager INSTANCE = new ChapterManager();
    /**
     * Multiplier on font spacing for each line; e.g. a font spacing of 40 px gives 60 px lines.
     */
    private static final float LINE_SPACE = 1.5f;
    /**
     * Held weakly so the singleton does not keep a closed reader alive; an empty reference only
     * loses the real screen density.
     */
    private WeakReference<ReadActivity> activityRef;
    private NovelBean book;
    private List<ChapterBean> chapters = new ArrayList<>();
    /**
     * Written by `page` on the io thread while getters read it on the main thread; only `init`
     * empties it.
     */
    private final Map<Integer, TxtChapter> loaded = new ConcurrentHashMap<>();

    public static ChapterManager getInstance() {
        return INSTANCE;
    }

    /** A new reader starts with no chapter loaded. */
    public void init(ReadActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        // Pages laid out for an earlier reader's size and text would otherwise be served again.
        loaded.clear();
    }

    /** Loads the chapter at pos and hands its pages to callback on the main thread (empty on failure). */
    public void loadChapters(NovelBean book, List<ChapterBean> chapters, int pos, Consumer<List<TxtPage>> callback) {
        this.book = book;
        this.chapters = chapters;
        // The list is saved before the request, so it is stored even when the fetch fails; a null
        // book skips saving.
        if (book != null) ChapterStore.getInstance().saveChapterList(book.getNovelId(), chapters);
        // Network and layout run on the io thread and the callback on the main thread; any error,
        // such as a `pos` outside the list, hands the callback an empty list.
        requestChapter(pos).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> callback.accept(c.txtPageList), e -> {
                    e.printStackTrace();
                    callback.accept(new ArrayList<>());
                });
    }

    public TxtChapter getChapter(int pos) {
        return loaded.get(pos);
    }

    public TxtChapter getChapterContent(int pos) {
        return loaded.get(pos);
    }

    public ChapterBean getChapterBean(int pos) {
        TxtChapter chapter = loaded.get(pos);
        if (chapter != null) return chapter.chapterBean;
        // An uncached chapter falls back to its list entry, and a `pos` outside the list gives
        // null.
        return pos >= 0 && pos < chapters.size() ? chapters.get(pos) : null;
    }

    /** The chapter from memory, else from the server. */
    public Observable<TxtChapter> requestChapter(int pos) {
        // The cache is checked when the Observable is subscribed, not when it is built.
        return Observable.fromCallable(() -> {
            TxtChapter chapter = loaded.get(pos);
            return chapter != null ? chapter : fetch(pos, 0);
        });
    }

    /** Asks the server for the chapter again, e.g. after it was bought. */
    public Observable<TxtChapter> reloadChapter(int pos) {
        // Always goes to the server and overwrites any cached paging of the chapter.
        return lockChapter(pos, 0);
    }

    /** Unlocks the chapter in the given way (1: a reward ad was watched) and loads it. */
    public Observable<TxtChapter> lockChapter(int pos, int type) {
        // No scheduler is set here, so the request runs on the subscribing thread unless the
        // caller adds `subscribeOn`.
        return Observable.fromCallable(() -> fetch(pos, type));
    }

    /** Pages the loaded chapter again, for a new text size. */
    public Observable<List<TxtPage>> loadChapter(ReadActivity activity, int pos) {
        return Observable.fromCallable(() -> {
            TxtChapter chapter = loaded.get(pos);
            // A cached chapter is re-paged from its stored bean with the current paint and sizes,
            // without the network.
            chapter = chapter != null ? page(chapter.chapterBean, pos) : fetch(pos, 0);
            TxtPageWrapper wrapper = new TxtPageWrapper();
            wrapper.addAll(chapter.txtPageList);
            // True when the chapter has no paragraphs even after `fetch`'s splitting, so only
            // title lines were laid out.
            wrapper.setTitle(chapter.chapterBean.getParagraphList().isEmpty());
            return wrapper;
        });
    }

    /** Keeps the reloaded (unlocked) chapter in the chapter store. */
    public void refreshChapter(int pos) {
        ChapterBean bean = getChapterBean(pos);
        // Does nothing when the chapter is neither cached nor in the list.
        if (bean != null) ChapterStore.getInstance().updateChapter(bean);
    }

    private TxtChapter fetch(int pos, int type) {
        // `pos` must be inside the list; `get` throws otherwise and the Observable ends in an
        // error.
        ChapterBean item = chapters.get(pos);
        // The loaded book's id wins, and the list item's own id is used only when no book was
        // given.
        long novelId = book != null ? book.getNovelId() : item.getNovelId();
        BaseResponse<ChapterBean> resp = ApiEngine.INSTANCE.post(
                new NetReq("getChapterContent", Map.of("novelId", novelId, "novelChapterId", item.getNovelChapterId(), "type", type)),
                new TypeToken<BaseResponse<ChapterBean>>() {});
        ChapterBean bean = resp.getResponseData();
        // Content that came as plain text becomes one paragraph per non-blank line, numbered by
        // running count; e.g. "A\n\nB" gives paragraphs 0 "A" and 1 "B".
        if (bean.getParagraphList().isEmpty() && bean.getContent() != null) {
            String[] parts = bean.getContent().split("\n");
            for (String part : parts) {
                if (!part.trim().isEmpty()) {
                    int no = bean.getParagraphList().size();
                    bean.getParagraphList().add(new Paragraph(no, no, part.trim(), "", 0, 0));
                }
            }
        }
        // The list entry becomes the full bean, so `getChapterBean` returns text even after the
        // cache is cleared.
        if (pos < chapters.size()) chapters.set(pos, bean);
        ChapterStore.getInstance().updateChapter(bean);
        return page(bean, pos);
    }

    private TxtChapter page(ChapterBean bean, int pos) {
        AppTimer timer = AppTimer.getInstance();
        timer.applyTextStyle();
        ReadActivity activity = activityRef != null ? activityRef.get() : null;
        // Falls back to 2 when no reader is held.
        float density = activity != null ? activity.getResources().getDisplayMetrics().density : 2f;
        int pad = (int) (BookView.PADDING_DP * density);
        int top = (int) (BookView.HEADER_DP * density);
        // Text width is the page width minus padding on both sides; with no measured page, 360 dp
        // is used. E.g. a 1080 px page with 32 px padding leaves 1016 px.
        int width = (timer.pageWidth > 0 ? timer.pageWidth : (int) (360 * density)) - 2 * pad;
        // The lowest baseline allowed on a page: the page height minus the footer.
        int bottom = (timer.pageHeight > 0 ? timer.pageHeight : (int) (640 * density)) - (int) (BookView.FOOTER_DP * density);
        TextPaint paint = timer.paint;
        TextPaint titlePaint = BookView.titlePaint(paint);
        float lineHeight = paint.getFontSpacing() * LINE_SPACE;

        TxtChapter chapter = new TxtChapter();
        chapter.chapterId = pos;
        chapter.chapterBean = bean;
        TxtPage page = newPage(bean, pos, 0, 0);
        float y = top;
        // Title lines come first on the first page, with paragraph index and id -1.
        for (String line : breakLines(bean.getChapterTitle(), titlePaint, width)) {
            y += titlePaint.getFontSpacing() * LINE_SPACE;
            page.lines.add(new TxtPage.TxtLine(line, -1, -1, true, y));
        }
        // Half a line of space separates the title from the body.
        y += lineHeight / 2;
        // Running count of characters in body lines, including the indent; each new page takes it
        // as its `readPosition`.
        int offset = 0;
        List<Paragraph> paragraphs = bean.getParagraphList();
        for (int i = 0; i < paragraphs.size(); i++) {
            Paragraph p = paragraphs.get(i);
            String text = p.getParagraphContent() == null ? "" : p.getParagraphContent().trim();
            // Two ideographic spaces indent each paragraph and count toward `offset`; an empty
            // paragraph still yields one indent-only line.
            for (String line : breakLines("\u3000\u3000" + text, paint, width)) {
                // When the next baseline would pass `bottom`, the page is closed with its used
                // height. A new one starts at `top` with the next page index; e.g. with `top` 100,
                // lines of 60 and `bottom` 1200, lines stop once y exceeds 1140.
                if (y + lineHeight > bottom) {
                    page.offsetY = (int) y;
                    chapter.txtPageList.add(page);
                    page = newPage(bean, pos, chapter.txtPageList.size(), offset);
                    y = top;
                }
                y += lineHeight;
                page.lines.add(new TxtPage.TxtLine(line, i, p.getParagraphId(), false, y));
                // Each paragraph is listed once per page, in order, with its correction count in
                // the parallel list; a paragraph split across pages is listed on both.
                if (!page.paragraphIndexes.contains(i)) {
                    page.paragraphIndexes.add(i);
                    page.corrections.add(p.getCorrectionNum());
                }
                offset += line.length();
            }
            // A third of a line separates paragraphs.
            y += lineHeight / 3;
        }
        page.offsetY = (int) y;
        page.isChapterEnd = true;
        page.rewardEnabled = true;
        // Share of the usable height the last page fills, at least 1; e.g. y 600 with `bottom`
        // 1200 gives 50.
        page.rewardPercent = bottom > 0 ? Math.max(1, (int) (y * 100 / bottom)) : 1;
        chapter.txtPageList.add(page);
        // The last chapter of the list gets an extra end-of-book page after its text.
        if (pos == chapters.size() - 1) {
            TxtPage end = newPage(bean, pos, chapter.txtPageList.size(), offset);
            end.pageType = 5;
            chapter.txtPageList.add(end);
        }
        // Replaces any earlier paging of this chapter.
        loaded.put(pos, chapter);
        return chapter;
    }

    private static TxtPage newPage(ChapterBean bean, int pos, int index, int readPosition) {
        TxtPage page = new TxtPage();
        page.chapterId = pos;
        page.pageIndex = index;
        page.readPosition = readPosition;
        page.title = bean.getChapterTitle();
        return page;
    }

    /**
     * Greedy wrapping: each line takes as many characters as fit in `width`. Null or empty text
     * gives no lines.
     */
    private static List<String> breakLines(String text, TextPaint paint, int width) {
        List<String> lines = new ArrayList<>();
        if (text == null) return lines;
        int start = 0;
        while (start < text.length()) {
            // At least one character is taken, so a glyph wider than the line still advances and
            // the loop ends.
            int n = Math.max(1, paint.breakText(text, start, text.length(), true, width, null));
            // A word cut at the line's end moves to the next line whole.
            int space = text.lastIndexOf(' ', start + n - 1);
            // E.g. "ab cd" with room for 4 characters: n is 4 and the character after the cut is
            // 'd'. The last space is at 2, so the line is "ab " and "cd" goes to the next line.
            if (start + n < text.length() && text.charAt(start + n) != ' ' && space > start) n = space + 1 - start;
            lines.add(text.substring(start, start + n));
            start += n;
        }
        return lines;
    }

    /** The first page of the chapter's pages that holds the paragraph, else 0. */
    public int findPageByParagraphId(List<TxtPage> pages, long paragraphId) {
        // Returns the position in `pages`, not the `pageIndex` field, and title lines are skipped;
        // not found gives 0, the same as the first page.
        for (int i = 0; i < pages.size(); i++) {
            for (TxtPage.TxtLine line : pages.get(i).lines) {
                if (!line.isTitle && line.paragraphId == paragraphId) return i;
            }
        }
        return 0;
    }

    /** The page of the chapter holding readPosition, else the chapter's first page, else 0. */
    public int findPageByChapter(List<TxtPage> pages, int chapterPos, int readPosition) {
        int found = -1;
        for (int i = 0; i < pages.size(); i++) {
            TxtPage page = pages.get(i);
            // Pages ascend by `readPosition`, so the last chapter text page not past
            // `readPosition` wins, or the first one when all are past it. E.g. pages at 0, 300 and
            // 650 with 400 give the page at 300.
            if (page.chapterId == chapterPos && page.pageType == 0 && (found == -1 || page.readPosition <= readPosition)) {
                found = i;
            }
        }
        // No text page of the chapter gives 0.
        return Math.max(found, 0);
    }

    /** Where the page is in pages, or -1 when that page is not there. */
    public int findLoadedPagePosition(List<TxtPage> pages, int chapterPos, int pageIndex) {
        for (int i = 0; i < pages.size(); i++) {
            TxtPage page = pages.get(i);
            // Only text pages count; ad pages carry a `chapterId` too.
            if (page.pageType == 0 && page.chapterId == chapterPos && page.pageIndex == pageIndex) return i;
        }
        return -1;
    }

    /** Where the chapter's first page is in pages, else 0. */
    public int getPageIndex(List<TxtPage> pages, int chapterPos) {
        return Math.max(findLoadedPagePosition(pages, chapterPos, 0), 0);
    }

    /** The first paragraph on the page, or -1 when it shows none. */
    public int getParagraphIndex(TxtPage page) {
        return page.paragraphIndexes.isEmpty() ? -1 : page.paragraphIndexes.get(0);
    }
}
